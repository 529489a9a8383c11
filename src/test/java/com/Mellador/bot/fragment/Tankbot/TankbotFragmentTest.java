/*
 * Opens the tank robot's page and checks its arm, drive, speed and dance controls by the byte
 * frames they send and the values they show. Every frame starts with 0x55 0x55, and
 * RobotStandIn.bytes builds the expected form from plain ints. Most tests connect first, and
 * connecting sends a full arm reset, so tests that step a servo wait for the end of that reset
 * before clearing. Values survive a rebuilt view and a connect made from another device's page.
 */
package com.Mellador.bot.fragment.Tankbot;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.Mellador.bot.Device;
import com.Mellador.bot.R;
import com.Mellador.bot.RobotStandIn;
import com.Mellador.bot.utils.SharePreferenceUtils;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TankbotFragmentTest {
    private RobotStandIn robot;

    @After
    public void tearDown() {
        robot.close();
    }

    @Test
    public void pageOpensWithArmControls() {
        // No connect is made here: the arm controls must be visible on opening, before any link
        // exists.
        robot = new RobotStandIn(Device.TANKBOT);
        assertEquals(View.VISIBLE, robot.view(TankbotFragment.class, R.id.action_controls).getVisibility());
    }

    @Test
    public void connectResetsArmToCentre() {
        robot = new RobotStandIn(Device.TANKBOT).connect("Tankbot");
        // MainActivity resets the arm on connect: six servos to 500 (0x01F4) in 1000 ms (0x03E8).
        String reset = RobotStandIn.bytes(0x55, 0x55, 23, 0x03, 6, 0xE8, 0x03,
                1, 0xF4, 0x01, 2, 0xF4, 0x01, 3, 0xF4, 0x01, 4, 0xF4, 0x01, 5, 0xF4, 0x01, 6, 0xF4, 0x01);
        robot.expect(reset);
        // The shown value of servo 6 follows the reset to 500.
        assertEquals("500", ((TextView) robot.view(TankbotFragment.class, R.id.slider6_value)).getText().toString());
    }

    @Test
    public void turnLeftButtonDrivesAndReleaseStops() {
        robot = new RobotStandIn(Device.TANKBOT).connect("Tankbot");
        View turnLeft = robot.view(TankbotFragment.class, R.id.turn_left);
        robot.touch(turnLeft, MotionEvent.ACTION_DOWN, 0, 0);
        // Pressing turn left sends a drive frame ending in 1; lifting the finger sends the same
        // frame ending in 0.
        robot.expect(RobotStandIn.bytes(0x55, 0x55, 4, 9, 0, 1));
        robot.clear();
        robot.touch(turnLeft, MotionEvent.ACTION_UP, 0, 0);
        robot.expect(RobotStandIn.bytes(0x55, 0x55, 4, 9, 0, 0));
    }

    @Test
    public void armButtonStepsServo() {
        robot = new RobotStandIn(Device.TANKBOT).connect("Tankbot");
        // The tail of the reset frame is servo 6 at 500, so once it is seen the whole reset has
        // been sent and clearing cannot lose part of it.
        robot.await(RobotStandIn.bytes(0xF4, 0x01, 6, 0xF4, 0x01));
        robot.clear();
        // Servo 1 one step (20) up from 500: 520 = 0x0208, in 50 ms.
        robot.view(TankbotFragment.class, R.id.right_1).performClick();
        // The time 50 is sent as 50, 0, and 520 as 0x08, 0x02, each low byte first.
        String step = RobotStandIn.bytes(0x55, 0x55, 8, 0x03, 1, 50, 0, 1, 0x08, 0x02);
        robot.expect(step);
    }

    @Test
    public void armButtonStepsShownValueAfterViewIsRecreated() {
        robot = new RobotStandIn(Device.TANKBOT).connect("Tankbot");
        robot.await(RobotStandIn.bytes(0xF4, 0x01, 6, 0xF4, 0x01));
        // The page's view is rebuilt after the reset, so the step must start from the kept value
        // of 500 and not from a fresh default.
        robot.remakeView(TankbotFragment.class);
        RobotStandIn.idle();
        robot.view(TankbotFragment.class, R.id.right_1).performClick();
        assertEquals("520", ((TextView) robot.view(TankbotFragment.class, R.id.slider1_value)).getText().toString());
    }

    @Test
    public void armOpenedAfterLinkingElsewhereStartsAtCentre() {
        // The link is made from the MINIARM page, then the tank card is opened; its sliders must
        // still start at 500, and the first step still sends 520.
        robot = new RobotStandIn(Device.MINIARM).connect("Tankbot");
        RobotStandIn.card(robot.activity, Device.TANKBOT).performClick();
        RobotStandIn.idle();
        assertEquals("500", ((TextView) robot.view(TankbotFragment.class, R.id.slider1_value)).getText().toString());
        robot.clear();
        robot.view(TankbotFragment.class, R.id.right_1).performClick();
        robot.expect(RobotStandIn.bytes(0x55, 0x55, 8, 0x03, 1, 50, 0, 1, 0x08, 0x02));
    }

    @Test
    public void speedSliderSendsSpeedAndKeepsIt() {
        robot = new RobotStandIn(Device.TANKBOT).connect("Tankbot");
        View slider = robot.view(TankbotFragment.class, R.id.seekbar_speed);
        robot.touch(slider, MotionEvent.ACTION_DOWN, slider.getWidth(), 0);
        robot.touch(slider, MotionEvent.ACTION_UP, slider.getWidth(), 0);
        // Progress 50 of 50 is speed 100.
        robot.expect(RobotStandIn.bytes(0x55, 0x55, 3, 0x0A, 100));
        // The speed is saved under tankbot_speed; 80 is only the default getInt gives back when
        // nothing is stored.
        assertEquals(100, SharePreferenceUtils.getInt(robot.activity, "tankbot_speed", 80));
    }

    @Test
    public void danceRunsTheChosenActionGroupOnce() {
        robot = new RobotStandIn(Device.TANKBOT).connect("Tankbot");
        robot.view(TankbotFragment.class, R.id.dance_btn).performClick();
        // The third row, index 2, picks action group 3, which runs once.
        RobotStandIn.list(R.id.recyclerView).getChildAt(2).performClick();
        String dance = RobotStandIn.bytes(0x55, 0x55, 5, 0x06, 3, 1, 0);
        robot.expect(dance);
    }
}
