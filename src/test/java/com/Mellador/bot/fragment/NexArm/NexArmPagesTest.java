/*
 * Opens the arm's home page, starts its slider and XYZ screens from the home images, and checks
 * the hex frames each control sends and the battery text a reply produces. The open helper clicks
 * an image, clears the recorded traffic and returns the activity that click started, so each later
 * await only sees frames from that screen. The joystick frame is kept as a constant because
 * chassis mode sends it on both screens and it can arrive between other frames.
 */
package com.Mellador.bot.fragment.NexArm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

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
public class NexArmPagesTest {
    /**
     * Frame the held chassis stick sends when it is pushed up; both screens must produce exactly
     * this frame.
     */
    private static final String JOYSTICK_UP = "FF FF FF 05 22 50 00 00 89 ";
    private RobotStandIn robot;

    @Before
    public void setUp() {
        robot = new RobotStandIn(Device.NEXARM).connect("NexArm");
    }

    @After
    public void tearDown() {
        robot.close();
    }

    private Activity open(int image) throws Exception {
        robot.view(NexArmHomePageFragment.class, image).performClick();
        robot.clear();
        // The click only requests the screen; openStarted brings up the activity that was asked
        // for and returns it.
        return robot.openStarted();
    }

    private String await(String frame) {
        // Returns the traffic that expectHex saw, so a caller can check what came before the
        // awaited frame.
        return robot.expectHex(frame);
    }

    @Test
    public void homeImagesStartTheirScreens() throws Exception {
        assertTrue(open(R.id.iv1) instanceof NexArmSliderControlActivity);
        // The first screen is taken down and the home activity is brought back to the front, so
        // the second image click happens on a resumed home page, as after pressing back.
        robot.screen.pause().stop().destroy();
        robot.controller.restart().resume();
        assertTrue(open(R.id.iv2) instanceof NexArmXYZControlActivity);
    }

    @Test
    public void sliderScreenStepsJointDrivesChassisAndResets() throws Exception {
        Activity a = open(R.id.iv1);
        // Opening the slider screen sends this frame by itself; it has to arrive before clearing,
        // or it would mix with the step frame.
        await("FF FF 01 0A 03 29 B4 00 08 00 00 00 00 0C ");
        robot.clear();
        RobotStandIn.tap(a.findViewById(R.id.right_1));
        // joint index 0 is bus id 6: 1792 + 20, time 50, speed 2200
        await("FF FF 06 0A 03 29 32 14 07 00 00 98 08 D6 ");
        a.findViewById(R.id.chassis_btn).performClick();
        // Switching to chassis mode swaps the controls, so the main looper runs before the stick
        // is looked up and pushed.
        RobotStandIn.idle();
        RobotStandIn.stickUp(a.findViewById(R.id.hand_shake));
        await(JOYSTICK_UP);
        robot.clear();
        a.findViewById(R.id.reset).performClick();
        String sent = await("FF FF 01 0A 03 29 B4 00 08 00 00 00 00 0C ");
        // the held stick's frames may come between: the reset starts with joint 6
        assertTrue(sent, sent.replace(JOYSTICK_UP, "").startsWith("FF FF 06 0A 03 29 B4 00 07 00 00 00 00 08 "));
        // Reset also puts the first slider's label back to 1792, the base value named in the step
        // comment above.
        assertEquals("1792", ((TextView) a.findViewById(R.id.slider1_value)).getText().toString());
    }

    @Test
    public void xyzScreenTurnsWristDrivesChassisAndResets() throws Exception {
        Activity a = open(R.id.iv2);
        RobotStandIn.tap(a.findViewById(R.id.right_1));
        // yaw +10 in 500 ms
        await("FF FF FF 0A 32 F4 01 00 00 00 00 00 0A C5 ");
        a.findViewById(R.id.chassis_btn).performClick();
        RobotStandIn.idle();
        RobotStandIn.stickUp(a.findViewById(R.id.hand_shake));
        await(JOYSTICK_UP);
        a.findViewById(R.id.reset).performClick();
        // On this screen reset is a single short frame, unlike the run of per-joint frames the
        // slider screen sends.
        await("FF FF FF 02 36 C8 ");
    }

    @Test
    public void batteryReplyShowsVolts() throws Exception {
        Activity a = open(R.id.iv2);
        // The reply's voltage is shown with one decimal and a V suffix, here as 7.4V.
        robot.reply("FF FF FF 04 02 E8 1C F6");
        assertEquals("7.4V", ((TextView) a.findViewById(R.id.batText)).getText().toString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the pad's areas are Regions
    public void xyzPadLeftNudgesX() throws Exception {
        View pad = open(R.id.iv2).findViewById(R.id.rcv_remote);
        // The pad is drawn once into a throwaway ARGB bitmap of its own size before any touch, so
        // its Regions exist when the touch is tested against them.
        pad.draw(new Canvas(Bitmap.createBitmap(pad.getWidth(), pad.getHeight(), Bitmap.Config.ARGB_8888)));
        RobotStandIn.touch(pad, MotionEvent.ACTION_DOWN, -pad.getWidth() / 4f, 0);
        // x +20 in 500 ms
        await("FF FF FF 0A 32 F4 01 14 00 00 00 00 00 BB ");
        // The finger is lifted at the same point where it went down.
        RobotStandIn.touch(pad, MotionEvent.ACTION_UP, -pad.getWidth() / 4f, 0);
    }
}
