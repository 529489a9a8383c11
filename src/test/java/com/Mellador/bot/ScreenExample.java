package com.Mellador.bot;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.PopupWindow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Locale;

/**
 * Starts the app on the host: launches MainActivity as Android does, opens the page of
 * -Ddevice=NAME (a Device name) from the drawer if given, taps the views of -Dtap=ID,ID... (id names)
 * one after another, each on the screen, popup or dialog the one before opened, and saves what
 * shows last to target/screen-NAME[-ID...].png (target/screen.png without a device).
 * mvn -B test -Dtest=ScreenExample -Ddevice=LEARM -Dtap=iv1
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
        String file = name.isEmpty() ? "target/screen" : "target/screen-" + name;
        if (!name.isEmpty()) {
            RobotStandIn.card(activity, Device.valueOf(name.toUpperCase(Locale.ROOT))).performClick();
        }
        MainActivityTest.frames(activity);
        View screen = activity.getWindow().getDecorView();
        for (String tap : System.getProperty("tap", "").split(",")) {
            if (tap.isEmpty()) {
                continue;
            }
            int id = activity.getResources().getIdentifier(tap, "id", activity.getPackageName());
            View target = screen == activity.getWindow().getDecorView() && robot.view(id) != null
                    ? robot.view(id) : screen.findViewById(id);
            while (shadowOf(activity).getNextStartedActivity() != null) {
                // what was started before this tap (permission requests) is passed over
            }
            target.performClick();
            RobotStandIn.pass(500);
            PopupWindow popup = RobotStandIn.popup();
            Dialog dialog = ShadowDialog.getLatestDialog();
            Intent started = shadowOf(activity).peekNextStartedActivity();
            if (started != null && started.getComponent() != null) {
                screen = robot.openStarted().getWindow().getDecorView();
            } else if (dialog != null && dialog.isShowing() && dialog.getWindow().getDecorView() != screen) {
                screen = dialog.getWindow().getDecorView();
            } else if (popup != null && popup.isShowing()) {
                screen = popup.getContentView().getRootView();
            }
            RobotStandIn.pass(500);
            file += "-" + tap;
        }
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        file += ".png";
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen saved to " + file);
        robot.close();
    }
}
