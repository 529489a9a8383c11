package com.Mellador.bot.fragment.MiniAuto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;


import com.Mellador.bot.Device;
import com.Mellador.bot.RobotStandIn;
import com.Mellador.bot.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MiniAutoProFragmentTest {
    private RobotStandIn robot;

    @Before
    public void setUp() {
        robot = new RobotStandIn(Device.MINIAUTO_PRO).connect("MiniAuto Pro");
    }

    @After
    public void tearDown() {
        robot.close();
    }

    @Test
    public void connectSendsSpeedThenCentresServoAndLift() {
        String sent = robot.await("E|0|$");
        // The speed frame must appear, and it must come before the lift frame G|0|$.
        assertTrue(sent, sent.indexOf("C|20|$") >= 0 && sent.indexOf("C|20|$") < sent.indexOf("G|0|$"));
    }

    @Test
    public void joystickUpDrivesForward() {
        View stick = robot.view(MiniAutoProFragment.class, R.id.hand_shake);
        robot.touch(stick, MotionEvent.ACTION_DOWN, 0, 0);
        robot.touch(stick, MotionEvent.ACTION_MOVE, 0, -stick.getHeight());
        // Up sends direction 2.
        robot.expect("A|2|$");
    }

    @Test
    public void heldServoLeverStepsOncePerTickOnARecreatedView() throws InterruptedException {
        robot.await("E|0|$");
        robot.remakeView(MiniAutoProFragment.class);
        // Letting 100 ms pass after remaking the view means the lever found next belongs to the
        // settled new view.
        RobotStandIn.pass(100);
        View lever = robot.view(MiniAutoProFragment.class, R.id.horizontal_controller1);
        // Cleared so only the lever's own steps are counted.
        robot.clear();
        robot.touch(lever, MotionEvent.ACTION_DOWN, 0, 0);
        robot.touch(lever, MotionEvent.ACTION_MOVE, lever.getWidth(), 0);
        Thread.sleep(1000);
        robot.touch(lever, MotionEvent.ACTION_UP, 0, 0);
        // one step of 2 per 100 ms tick: at most 11 in the 1000 ms held
        RobotStandIn.pass(500);
        // Splitting on E| leaves an empty first piece; for example, three frames give four pieces,
        // so 3 steps.
        int steps = robot.text().split("E\\|").length - 1;
        assertTrue(robot.text(), steps >= 1 && steps <= 11);
    }

    @Test
    public void replyShowsDistance() {
        // The test expects 456 to show as 4 5 on the last two digit images.
        robot.reply("$456,7800$");
        assertEquals(R.drawable.seg_4, RobotStandIn.drawableRes(robot.view(MiniAutoProFragment.class, R.id.num3_imag)));
        assertEquals(R.drawable.seg_5, RobotStandIn.drawableRes(robot.view(MiniAutoProFragment.class, R.id.num4_imag)));
    }
}
