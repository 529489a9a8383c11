package com.Mellador.bot.fragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import com.Mellador.bot.Device;
import com.Mellador.bot.RobotStandIn;
import com.Mellador.bot.R;
import com.Mellador.bot.db.Spiderbot.CommandDAO_Spiderbot;
import com.Mellador.bot.model.CommandModelSpiderbot;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SpiderbotPageTest {
    private RobotStandIn robot;

    @After
    public void tearDown() {
        robot.close();
    }

    @Test
    public void actionButtonAndHeightWriteTheirFrames() {
        robot = RobotStandIn.open(Device.SPIDERBOT);
        robot.view(R.id.twisting_btn).performClick();
        // Twisting runs action group 9 once.
        assertArrayEquals(new byte[]{0x55, 0x55, 5, 6, 9, 1, 0}, robot.written());

        View height = robot.view(R.id.attitude_change);
        long t = SystemClock.uptimeMillis();
        // A press at x 10, near the left edge of the height control, followed by a release picks
        // its high setting.
        height.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 0, 0));
        height.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 10, 0, 0));
        // High: action group 15.
        assertArrayEquals(new byte[]{0x55, 0x55, 5, 6, 15, 1, 0}, robot.written());
    }

    @Test
    public void restoreGivesTheActionButtonsTheirDefaults() {
        robot = RobotStandIn.open(Device.SPIDERBOT);
        CommandDAO_Spiderbot dao = new CommandDAO_Spiderbot(robot.activity);
        // Row 1 is replaced rather than updated: it is deleted, then inserted again with the same
        // id and the label Spin.
        dao.delete(1);
        dao.insert(new CommandModelSpiderbot(1, "x", "Spin", "x", 40, false, 2));
        // The flag makes the page reload its buttons; the 600 ms pass lets that happen before the
        // label is read.
        SpiderbotFragment.data_reset4 = true;
        RobotStandIn.pass(600);
        Button twisting = (Button) robot.view(R.id.twisting_btn);
        assertEquals("Spin", twisting.getText().toString());

        robot.activity.findViewById(R.id.set_btn).performClick();
        RobotStandIn.clickInPopup(R.id.reset);
        RobotStandIn.clickInPopup(R.id.restore_dialog_ok);
        RobotStandIn.pass(600);
        // The button keeps its view; only its text goes back to Twisting.
        assertEquals("Twisting", twisting.getText().toString());
        twisting.performClick();
        assertArrayEquals(new byte[]{0x55, 0x55, 5, 6, 9, 1, 0}, robot.written());
    }
}
