package com.Mellador.bot.fragment.MiniAuto;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.Mellador.bot.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h400dp-land")
public class TmpShotTest {
    @Test
    public void shots() throws Exception {
        for (Device d : new Device[]{Device.TANKBOT, Device.MINIHEXA_PRO, Device.MINIAUTO_PRO, Device.TONYBOT, Device.MINIARM}) {
            PageRobot r = new PageRobot(d);
            View v = r.activity.getWindow().getDecorView();
            Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
            v.draw(new Canvas(b));
            try (FileOutputStream out = new FileOutputStream("/tmp/pages/" + d + ".png")) {
                b.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            r.close();
        }
    }
}
