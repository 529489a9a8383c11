package com.Mellador.bot.fragment.RoboSoulFragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.Mellador.bot.Device;
import com.Mellador.bot.R;
import com.Mellador.bot.db.ShareDb.CommandDAO;
import com.Mellador.bot.db.ShareDb.CommandModel;
import com.Mellador.bot.RobotStandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RoboSoulPageTest {

    private RobotStandIn robot;

    @After
    public void tearDown() {
        robot.close();
    }

    /**
     * Returns null when the activity holds no RoboSoulFragment; the instanceof checks then fail
     * instead of throwing.
     */
    private static Fragment child(RobotStandIn robot) {
        for (Fragment page : robot.activity.getSupportFragmentManager().getFragments()) {
            if (page instanceof RoboSoulFragment) {
                return page.getChildFragmentManager().findFragmentById(R.id.fl_robosoul);
            }
        }
        return null;
    }

    /**
     * The settings button opens a popup, work_mode opens the list of modes in it, and the given
     * option id picks one; this order has to be kept because each popup only exists after the
     * click before it.
     */
    private static void chooseWorkMode(RobotStandIn robot, int option) {
        robot.activity.findViewById(R.id.set_btn).performClick();
        RobotStandIn.clickInPopup(R.id.work_mode);
        RobotStandIn.clickInPopup(option);
    }

    @Test
    public void pageShowsTheChildOfEachWorkMode() {
        robot = RobotStandIn.open(Device.H5S);
        assertTrue(child(robot) instanceof RoboSoulFragmentNormal);
        chooseWorkMode(robot, R.id.football_mode);
        assertTrue(child(robot) instanceof RoboSoulFragmentFootBall);
        chooseWorkMode(robot, R.id.fight_mode);
        assertTrue(child(robot) instanceof RoboSoulFragmentFight);
    }

    @Test
    public void joystickPushAndActionButtonWriteTheirFrames() {
        robot = RobotStandIn.open(Device.H5S);
        View stick = robot.view(R.id.hand_shake);
        // Pressing at half the width and y 0 lands on the top middle of the stick, which is the
        // forward direction.
        float x = stick.getWidth() / 2f;
        long t = SystemClock.uptimeMillis();
        stick.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 0, 0));
        // Forward: action group 1, repeated until stopped.
        assertArrayEquals(new byte[]{0x55, 0x55, 5, 6, 1, 0, 0}, robot.written());
        stick.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, 0, 0));
        // Lifting the finger sends this short stop frame, which ends the repeat begun on press.
        assertArrayEquals(new byte[]{0x55, 0x55, 2, 7}, robot.written());

        robot.view(R.id.cheer_btn).performClick();
        // A button runs its group once: group 9, count 1, where the forward stick used 0 to
        // repeat.
        assertArrayEquals(new byte[]{0x55, 0x55, 5, 6, 9, 1, 0}, robot.written());
    }

    @Test
    public void restoreGivesTheCustomButtonsTheirDefaultLabels() {
        robot = RobotStandIn.open(Device.H5S);
        CommandDAO dao = new CommandDAO(robot.activity, "RoboSoul");
        CommandModel custom = dao.query(1).get(0);
        dao.update(new CommandModel(custom.getId(), "x", "x", "Spin", 40, false, 1));
        // The static flag makes the normal child reload its buttons from the table; the 600 ms
        // pass gives it time to do so.
        RoboSoulFragmentNormal.data_reset1 = true;
        RobotStandIn.pass(600);
        Button button = (Button) robot.view(R.id.custom_btn);
        assertEquals("Spin", button.getText().toString());

        robot.activity.findViewById(R.id.set_btn).performClick();
        RobotStandIn.clickInPopup(R.id.reset);
        RobotStandIn.clickInPopup(R.id.restore_dialog_ok);
        RobotStandIn.pass(600);
        // Restore writes the default label back to the same row, and the button shown earlier
        // takes it without being looked up again.
        assertEquals("Action 15", button.getText().toString());
        button.performClick();
        // The restored button now runs action group 15 once.
        assertArrayEquals(new byte[]{0x55, 0x55, 5, 6, 15, 1, 0}, robot.written());
    }

    @Test
    public void batteryUnder9600ShowsTheEmptyIcon() {
        robot = RobotStandIn.open(Device.H5S);
        // In the reply, 28 23 is 0x2328, low byte first, which is 9000; that falls under 9600.
        robot.reply("55 55 04 0F 28 23"); // 9000 mV
        // Fixed time is let pass for the periodic battery refresh to run before the icon is read.
        RobotStandIn.pass(2100);
        assertEquals(R.drawable.bat_0, RobotStandIn.drawableRes(robot.activity.findViewById(R.id.batView)));
    }
}
