package com.Mellador.bot.fragment.LeArm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.Mellador.bot.Device;
import com.Mellador.bot.R;
import com.Mellador.bot.RobotStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class LeArmPagesTest {
    /**
     * Written when a screen opens with bus servos, and again by each reset button; it uses the
     * same space-separated, space-terminated hex text as every other expected frame here.
     */
    private static final String BUS_RESET = "55 55 17 03 06 E8 03 01 F4 01 02 F4 01 03 F4 01 04 F4 01 05 F4 01 06 F4 01 ";
    private RobotStandIn robot;

    @Before
    public void setUp() {
        robot = new RobotStandIn(Device.LEARM).connect("LeArm");
        // The version request is awaited before replying, so every test starts with the servo type
        // already set to bus.
        robot.awaitHex("55 55 02 01 ");
        robot.reply("55 55 03 01 02"); // bus servos
    }

    @After
    public void tearDown() {
        robot.close();
    }

    private Activity open(int image) throws Exception {
        robot.view(LeArmHomePageFragment.class, image).performClick();
        // Clearing before taking the started activity means later expectations see only what the
        // new screen writes, starting with its reset pose.
        robot.clear();
        return robot.openStarted();
    }

    @Test
    public void homeImagesStartTheirScreens() throws Exception {
        assertTrue(open(R.id.iv1) instanceof LeArmSliderControlActivity);
        // Tears down the first screen and restarts the main controller, so the second click starts
        // again from the home page.
        robot.screen.pause().stop().destroy();
        robot.controller.restart().resume();
        assertTrue(open(R.id.iv2) instanceof LeArmXYZControlActivity);
    }

    @Test
    public void sliderScreenStepsServoDrivesChassisAndResets() throws Exception {
        Activity a = open(R.id.iv1);
        // Opening a screen writes the reset pose before anything else.
        robot.expectHex(BUS_RESET);
        RobotStandIn.tap(a.findViewById(R.id.right_1));
        // servo 1 from 500 up one step of 20, in 50 ms
        robot.expectHex("55 55 08 03 01 32 00 01 08 02 ");
        a.findViewById(R.id.chassis_btn).performClick();
        // Idling lets the chassis click take effect before the stick's visibility is checked.
        RobotStandIn.idle();
        View stick = a.findViewById(R.id.hand_shake);
        assertEquals(View.VISIBLE, stick.getVisibility());
        RobotStandIn.stickUp(stick);
        robot.expectHex("55 55 04 09 03 00 ");
        // Cleared so the reset frame below can only come from the reset click, not from the one
        // written on opening.
        robot.clear();
        a.findViewById(R.id.reset).performClick();
        robot.expectHex(BUS_RESET);
    }

    @Test
    public void versionReplySetsPwmRangesAndPose() throws Exception {
        open(R.id.iv1);
        // This second reply arrives after the screen is open; the reset frame, the static ranges
        // and the step must all switch to the PWM values.
        robot.reply("55 55 03 01 01"); // PWM servos
        String pwmReset = "55 55 17 03 06 E8 03 01 DC 05 02 DC 05 03 DC 05 04 DC 05 05 DC 05 06 DC 05 ";
        robot.expectHex(pwmReset);
        assertEquals(600, LeArmHomePageFragment.servoRanges.get(0).getMinValue());
        assertEquals(2500, LeArmHomePageFragment.servoRanges.get(5).getMaxValue());
        // Compare the step of 20 given in the bus-servo comments.
        assertEquals(40, LeArmHomePageFragment.step);
    }

    @Test
    public void xyzScreenStepsServoDrivesChassisAndResets() throws Exception {
        Activity a = open(R.id.iv2);
        robot.expectHex(BUS_RESET);
        RobotStandIn.tap(a.findViewById(R.id.right_2));
        // servo 2 from 500 up to 520
        robot.expectHex("55 55 08 03 01 32 00 02 08 02 ");
        a.findViewById(R.id.chassis_btn).performClick();
        RobotStandIn.idle();
        RobotStandIn.stickUp(a.findViewById(R.id.hand_shake));
        robot.expectHex("55 55 04 09 03 00 ");
        robot.clear();
        a.findViewById(R.id.reset).performClick();
        robot.expectHex(BUS_RESET);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the pad's areas are Regions
    public void xyzPadLeftNudgesX() throws Exception {
        View pad = open(R.id.iv2).findViewById(R.id.rcv_remote);
        // Draws into a throwaway bitmap so the pad has its touch areas before the touch; x is a
        // quarter of the width on the negative side of 0.
        pad.draw(new Canvas(Bitmap.createBitmap(pad.getWidth(), pad.getHeight(), Bitmap.Config.ARGB_8888)));
        RobotStandIn.touch(pad, MotionEvent.ACTION_DOWN, -pad.getWidth() / 4f, 0);
        // x -6 as a signed byte
        robot.expectHex("55 55 05 04 FA 00 00 ");
        RobotStandIn.touch(pad, MotionEvent.ACTION_UP, -pad.getWidth() / 4f, 0);
    }

    @Test
    public void danceRunsActionGroupOnBothScreens() throws Exception {
        for (int image : new int[]{R.id.iv1, R.id.iv2}) {
            open(image).findViewById(R.id.dance_btn).performClick();
            RecyclerView list = RobotStandIn.list(R.id.recyclerView);
            // Takes the third row and reads its action number by stripping every non-digit from
            // the label, so the test does not fix the list's numbering.
            TextView item = (TextView) list.getChildAt(2);
            int action = Integer.parseInt(item.getText().toString().replaceAll("\\D", ""));
            item.performClick();
            // For example, a label yielding 5 expects "55 55 05 06 05 01 00 ".
            String frame = String.format("55 55 05 06 %02X 01 00 ", action); // run once
            robot.expectHex(frame);
            // Each pass ends the screen and returns to the home page, so the second image is
            // clicked from the same state as the first.
            robot.screen.pause().stop().destroy();
            robot.controller.restart().resume();
        }
    }
}
