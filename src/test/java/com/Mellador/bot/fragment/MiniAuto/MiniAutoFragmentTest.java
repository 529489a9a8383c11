package com.Mellador.bot.fragment.MiniAuto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;

import com.Mellador.bot.Device;
import com.Mellador.bot.RobotStandIn;
import com.Mellador.bot.R;
import com.Mellador.bot.util.PreferenceUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MiniAutoFragmentTest {
    private RobotStandIn robot;

    @Before
    public void setUp() {
        robot = new RobotStandIn(Device.MINIAUTO).connect("MiniAuto");
    }

    @After
    public void tearDown() {
        robot.close();
    }

    @Test
    public void connectSendsSpeedThenCentresServo() {
        // Everything written up to the servo-centring frame must contain the speed frame before it
        // and no G| frame; the Pro page sends G|0|$ and this page must not.
        String sent = robot.await("E|0|$");
        assertTrue(sent, sent.contains("C|20|$"));
        assertTrue(sent, sent.indexOf("C|20|$") < sent.indexOf("E|0|$"));
        assertTrue(sent, !sent.contains("G|"));
    }

    @Test
    public void joystickRightDrivesRight() {
        View stick = robot.view(MiniAutoFragment.class, R.id.hand_shake);
        robot.touch(stick, MotionEvent.ACTION_DOWN, 0, 0);
        robot.touch(stick, MotionEvent.ACTION_MOVE, stick.getWidth(), 0);
        // Right sends direction 4; release sends A|8|$, the stop.
        robot.expect("A|4|$");
        robot.touch(stick, MotionEvent.ACTION_UP, stick.getWidth(), 0);
        robot.expect("A|8|$");
    }

    @Test
    public void replyShowsDistance() {
        // The test expects 1230 to show as 1 2 3 on the last three digit images.
        robot.reply("$1230,7800$");
        assertEquals(R.drawable.seg_1, RobotStandIn.drawableRes(robot.view(MiniAutoFragment.class, R.id.num2_imag)));
        assertEquals(R.drawable.seg_2, RobotStandIn.drawableRes(robot.view(MiniAutoFragment.class, R.id.num3_imag)));
        assertEquals(R.drawable.seg_3, RobotStandIn.drawableRes(robot.view(MiniAutoFragment.class, R.id.num4_imag)));
    }

    @Test
    public void speedSliderSendsSpeedThenLastMoveAndKeepsIt() {
        robot.await("E|0|$");
        View slider = robot.view(MiniAutoFragment.class, R.id.seekbar_speed);
        // Touching at the full width drives progress to its maximum before release.
        robot.touch(slider, MotionEvent.ACTION_DOWN, slider.getWidth(), 0);
        robot.touch(slider, MotionEvent.ACTION_UP, slider.getWidth(), 0);
        // Progress 80 of 80 is speed 100; the last move (none yet: stop) follows at that speed.
        robot.expect("C|100|$A|8|$");
        // The raw progress of 80 is saved, not the speed of 100 that was sent.
        assertEquals(80, PreferenceUtils.getPrefInt(robot.activity, "arduino_car_speed", 0));
    }
}
