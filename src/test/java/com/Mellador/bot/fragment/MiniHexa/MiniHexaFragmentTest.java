package com.Mellador.bot.fragment.MiniHexa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;


import com.Mellador.bot.Device;
import com.Mellador.bot.R;
import com.Mellador.bot.RobotStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MiniHexaFragmentTest {
    private RobotStandIn robot;

    @Before
    public void setUp() {
        robot = new RobotStandIn(Device.MINIHEXA).connect("MiniHexa");
    }

    @After
    public void tearDown() {
        robot.close();
    }

    @Test
    public void connectResetsPosture() {
        // Nothing is clicked here, so this frame can only come from the connect done in setUp.
        robot.expect("O&");
    }

    @Test
    public void joystickRightMovesRight() {
        View stick = robot.view(MiniHexaFragment.class, R.id.hand_shake);
        // The press starts at the stick's origin and the move goes one full width along x with no
        // y, so the expected frame carries 50 in its first field and zeros in the others.
        robot.touch(stick, MotionEvent.ACTION_DOWN, 0, 0);
        robot.touch(stick, MotionEvent.ACTION_MOVE, stick.getWidth(), 0);
        robot.expect("C|50|0|0&");
    }

    @Test
    public void heldHeightLeverStepsOncePerTickOnARecreatedView() throws InterruptedException {
        robot.remakeView(MiniHexaFragment.class);
        // The recreated view's timers get 100 ms to settle before the lever is looked up again, so
        // the test touches the new view and not the one it replaced.
        RobotStandIn.pass(100);
        View lever = robot.view(MiniHexaFragment.class, R.id.horizontal_controller1);
        // Clearing here drops the posture frame from connect, so only lever steps are counted.
        robot.clear();
        robot.touch(lever, MotionEvent.ACTION_DOWN, 0, 0);
        robot.touch(lever, MotionEvent.ACTION_MOVE, lever.getWidth(), 0);
        Thread.sleep(500);
        robot.touch(lever, MotionEvent.ACTION_UP, 0, 0);
        // one step of 2 per 100 ms tick: at most 6 in the 500 ms held
        int steps = robot.text().split("F\\|").length - 1;
        assertTrue(robot.text(), steps >= 1 && steps <= 6);
    }

    @Test
    public void replyShowsDistance() {
        // The digits of the reply's second field are shown on separate segment images: for 1230,
        // num2 shows 1 and num4 shows 3.
        robot.reply("$8000$1230$");
        assertEquals(R.drawable.seg_1, RobotStandIn.drawableRes(robot.view(MiniHexaFragment.class, R.id.num2_imag)));
        assertEquals(R.drawable.seg_3, RobotStandIn.drawableRes(robot.view(MiniHexaFragment.class, R.id.num4_imag)));
    }
}
