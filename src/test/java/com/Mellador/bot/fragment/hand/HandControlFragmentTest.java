/*
 * Connects the uHand device and checks the text frames its finger levers, press squares, buzzer,
 * light and colour picker send. Each frame is a letter, a value and a $, the letter telling the
 * finger or feature. setUp waits until the connect-time reset has fully run and then clears, so
 * every test starts with empty traffic and no reset frames still to come.
 */
package com.Mellador.bot.fragment.hand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;

import com.Mellador.bot.Device;
import com.Mellador.bot.R;
import com.Mellador.bot.RobotStandIn;
import com.suke.widget.SwitchButton;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HandControlFragmentTest {
    private RobotStandIn robot;

    @Before
    public void setUp() {
        robot = new RobotStandIn(Device.UHAND).connect("uHand");
        // MainActivity resets the hand on connect: ten steps, then every servo at 90 (11 frame
        // pairs from its thread); a lever moved before the end would be put back to 90.
        RobotStandIn.waitFor(() -> robot.text().split("D90\\$E90\\$F90\\$", -1).length > 11);
        // The other three fingers, A to C, must have reached 90 in the same reset.
        assertTrue(robot.text().contains("A90$B90$C90$"));
        robot.clear();
    }

    @After
    public void tearDown() {
        robot.close();
    }

    @Test
    public void leverHeldUpRaisesItsFinger() {
        View lever = robot.view(HandControlFragment.class, R.id.control2);
        robot.touch(lever, MotionEvent.ACTION_DOWN, 0, 0);
        // The move point is worked out from the lever's measured width and height, so it scales
        // with the laid-out size.
        robot.touch(lever, MotionEvent.ACTION_MOVE, 0, lever.getWidth() / 2 - 3 - lever.getHeight() / 2);
        // The finger climbs from 90 in steps of 2, so 94 must come right after 92.
        assertTrue(robot.await("B94$").contains("B92$B94$"));
        robot.touch(lever, MotionEvent.ACTION_UP, 0, 0);
    }

    @Test
    public void pressModeClosesFingerWhileSquareIsHeld() {
        // The mode button swaps the layouts: the press squares show and the lever layout is gone.
        robot.activity.findViewById(R.id.change_mode_btn).performClick();
        assertEquals(View.VISIBLE, robot.view(HandControlFragment.class, R.id.block_layout).getVisibility());
        assertEquals(View.GONE, robot.view(HandControlFragment.class, R.id.hand_control_layout).getVisibility());
        View square = robot.view(HandControlFragment.class, R.id.square3);
        robot.touch(square, MotionEvent.ACTION_DOWN, 0, 0);
        robot.expect("C180$");
        robot.touch(square, MotionEvent.ACTION_UP, 0, 0);
        // Releasing the square opens finger C again, with 0 sent right after 180.
        assertTrue(robot.await("C0$").endsWith("C180$C0$"));
    }

    @Test
    public void buzzerLightAndColourSendTheirFrames() {
        robot.<SwitchButton>view(HandControlFragment.class, R.id.buzzer_switch).setChecked(true);
        robot.<SwitchButton>view(HandControlFragment.class, R.id.light_switch).setChecked(true);
        View picker = robot.view(HandControlFragment.class, R.id.colorPicker);
        robot.touch(picker, MotionEvent.ACTION_DOWN, -picker.getWidth() / 2f, 0);
        robot.touch(picker, MotionEvent.ACTION_UP, -picker.getWidth() / 2f, 0);
        // The frames come in the order of the calls, buzzer G then light H, and the picker touch
        // gives pure red for I.
        assertEquals("G1$H1$I255,0,0$", robot.await("I255,0,0$"));
    }
}
