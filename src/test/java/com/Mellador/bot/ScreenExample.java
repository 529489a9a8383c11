package com.Mellador.bot;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Locale;

/**
 * Starts the app on the host: launches MainActivity as Android does, opens the page of
 * -Ddevice=NAME (a Device name) from the drawer if given, and saves the screen to
 * target/screen-NAME.png (target/screen.png without a device).
 * mvn -B test -Dtest=ScreenExample -Ddevice=TONYBOT
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w900dp-h420dp-land")
public class ScreenExample {

    @Test
    public void showScreen() throws Exception {
        RobotStandIn robot = new RobotStandIn(null);
        MainActivity activity = robot.activity;
        String name = System.getProperty("device", "");
        if (!name.isEmpty()) {
            RobotStandIn.card(activity, Device.valueOf(name.toUpperCase(Locale.ROOT))).performClick();
        }
        MainActivityTest.frames(activity);
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        String file = name.isEmpty() ? "target/screen.png" : "target/screen-" + name + ".png";
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved to " + file);
        robot.close();
    }
}
