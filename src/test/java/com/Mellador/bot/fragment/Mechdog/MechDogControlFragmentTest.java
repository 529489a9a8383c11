package com.Mellador.bot.fragment.Mechdog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;

import com.Mellador.bot.Device;
import com.Mellador.bot.R;
import com.Mellador.bot.RobotStandIn;
import com.suke.widget.SwitchButton;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The MechDog page through MainActivity: each control writes its CMD frame to the robot stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MechDogControlFragmentTest {

    private RobotStandIn robot;
    /**
     * Offset into robot.text() where the next search starts; sent only moves it forward, and
     * JUnit's new instance per test starts it at 0.
     */
    private int seen;

    private View open(Device device) {
        robot = RobotStandIn.open(device);
        return laidOut();
    }

    /** The page's view after a layout pass (frames run as the clock advances). */
    private View laidOut() {
        // Advances the clock by 100 ms so queued layout and frame work runs before the view is
        // returned.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        return page().getView();
    }

    private MechDogControlFragment page() {
        // Hidden fragments are skipped, so the page returned is the one on screen.
        for (Fragment f : robot.activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof MechDogControlFragment && !f.isHidden()) {
                return (MechDogControlFragment) f;
            }
        }
        throw new AssertionError("no MechDog page");
    }

    @After
    public void tearDown() {
        robot.close();
    }

    /** expected, once written after the frames found before (periodic frames may come between). */
    private String sent(String expected) {
        return sent(Pattern.compile(Pattern.quote(expected)));
    }

    /** The frame matching frame written after those found before, or all written since. */
    private String sent(Pattern frame) {
        // If no match appears at or after seen, the tail written since seen is returned, so the
        // assertEquals failure shows what was written instead.
        RobotStandIn.waitFor(() -> frame.matcher(robot.text()).find(seen));
        Matcher m = frame.matcher(robot.text());
        if (!m.find(seen)) {
            return robot.text().substring(seen);
        }
        // Moving seen past the match means a repeated frame needs a fresh write; for example, two
        // reset clicks need two CMD|1|5|$ entries.
        seen = m.end();
        return m.group();
    }

    private static void touch(View v, int action, float x, float y) {
        // Down time, event time and meta state are all 0; idling afterwards lets posted work and
        // writes finish before the caller checks.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
        RobotStandIn.idle();
    }

    @Test
    public void joystickUpDrivesForwardAndReleaseStops() throws InterruptedException {
        View hs = open(Device.MECHDOG).findViewById(R.id.hand_shake);
        float x = hs.getWidth() / 2f, y = hs.getHeight() / 2f;
        // x is the horizontal centre and y 0 the top edge, so this presses straight up.
        touch(hs, MotionEvent.ACTION_DOWN, x, 0);
        assertEquals("CMD|3|1|$", sent("CMD|3|1|$"));
        // x * 2 is the right edge at vertical centre, a push to the right.
        touch(hs, MotionEvent.ACTION_MOVE, x * 2, y);
        assertEquals("CMD|3|3|$", sent("CMD|3|3|$"));
        touch(hs, MotionEvent.ACTION_UP, x, y);
        assertEquals("CMD|3|0|$", sent("CMD|3|0|$"));
        // Pressing up again straight after release must win over the repeated stop: after about
        // 400 ms of sleeps and idles, the last frame written has to be forward.
        touch(hs, MotionEvent.ACTION_DOWN, x, 0);
        for (int i = 0; i < 10; i++) { // the stop repeats' 300 ms, each write let through
            Thread.sleep(40);
            RobotStandIn.idle();
        }
        assertTrue(robot.text(), robot.text().endsWith("CMD|3|1|$"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void posturePadSendsTerminatedFrames() {
        View pad = open(Device.MECHDOG).findViewById(R.id.rcv_remote);
        float x = pad.getWidth() / 2f, y = pad.getHeight() / 2f;
        // Between the pad's outer ring, (min - 50) / 2, and its inner one.
        int big = (Math.min(pad.getWidth(), pad.getHeight()) - 50) / 2;
        // With a 450 by 450 pad, big = 200 and (big - 20) / 3 = 60, so top = 225 - (200 + 60 + 20)
        // / 2 = 85, above the centre.
        float top = y - (big + (big - 20) / 3 + 20) / 2f;
        // The pad maps touches to its centre when it is first drawn.
        pad.draw(new Canvas(Bitmap.createBitmap(pad.getWidth(), pad.getHeight(), Bitmap.Config.ARGB_8888)));
        touch(pad, MotionEvent.ACTION_DOWN, x, top);
        assertEquals("CMD|1|2|1|$", sent("CMD|1|2|1|$"));
        touch(pad, MotionEvent.ACTION_UP, x, top);
        // The centre used to send the unterminated "CMD|1".
        touch(pad, MotionEvent.ACTION_DOWN, x, y);
        assertEquals("CMD|1|5|$", sent("CMD|1|5|$"));
        touch(pad, MotionEvent.ACTION_UP, x, y);
        // After release, the pad's image must be back to dog_remote_0.
        ImageView image = page().getView().findViewById(R.id.iv_remote);
        assertEquals(R.drawable.dog_remote_0, shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void heightLeverRepeatsWhileHeldUp() {
        View lever = open(Device.MECHDOG).findViewById(R.id.vertical_controller);
        touch(lever, MotionEvent.ACTION_DOWN, 10, lever.getHeight() / 2f);
        // Starting at mid height and moving to width / 2 - 3 from the top puts the touch near the
        // upper end; a 60 px wide lever ends at y 27.
        touch(lever, MotionEvent.ACTION_MOVE, 10, lever.getWidth() / 2f - 3);
        assertEquals("CMD|1|4|1|$", sent("CMD|1|4|1|$"));
        touch(lever, MotionEvent.ACTION_UP, 10, lever.getHeight() / 2f);
        touch(lever, MotionEvent.ACTION_DOWN, 10, lever.getHeight() / 2f);
        // The mirror of the move above, width / 2 - 3 short of the bottom, must send -1.
        touch(lever, MotionEvent.ACTION_MOVE, 10, lever.getHeight() - lever.getWidth() / 2f + 3);
        assertEquals("CMD|1|4|-1|$", sent("CMD|1|4|-1|$"));
        touch(lever, MotionEvent.ACTION_UP, 10, lever.getHeight() / 2f);
    }

    @Test
    public void resetDanceAndAvoidanceWriteTheirFrames() {
        View view = open(Device.MECHDOG);
        view.findViewById(R.id.reset_btn).performClick();
        assertEquals("CMD|1|5|$", sent("CMD|1|5|$"));

        SwitchButton avoid = view.findViewById(R.id.switch_button);
        avoid.setChecked(true);
        // Turning avoidance on writes its mode frame and sets the page flag; 100 ms later a
        // CMD|4|1|$ must follow.
        assertEquals("CMD|4|2|1|$", sent("CMD|4|2|1|$"));
        assertTrue(page().isAvoidanceEnabled());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals("CMD|4|1|$", sent("CMD|4|1|$"));
        avoid.setChecked(false);
        assertEquals("CMD|4|2|0|$", sent("CMD|4|2|0|$"));

        view.findViewById(R.id.dance_btn).performClick();
        // The first row of the dance list must send action 16.
        RobotStandIn.list(R.id.recyclerView).getChildAt(0).performClick();
        assertEquals("CMD|2|16|$", sent("CMD|2|16|$"));
    }

    @Test
    public void fallReplyUnchecksBalance() {
        SwitchButton balance = open(Device.MECHDOG).findViewById(R.id.balance_button);
        balance.setChecked(true);
        assertEquals("CMD|1|3|1|$", sent("CMD|1|3|1|$"));
        // The robot's balance frame with 0 must uncheck the switch without the test touching it.
        robot.reply("CMD|1|3|0|$");
        assertFalse(balance.isChecked());
    }

    @Test
    public void distanceReplyShowsCentimetres() {
        View view = open(Device.MECHDOG);
        // The test expects 1234 to show as the digits 0 1 2 3 on the four images, matching the
        // centimetres in the test name.
        robot.reply("CMD|4|1234|$");
        int[] ids = {R.id.num1_imag, R.id.num2_imag, R.id.num3_imag, R.id.num4_imag};
        int[] segs = {R.drawable.seg_0, R.drawable.seg_1, R.drawable.seg_2, R.drawable.seg_3};
        for (int i = 0; i < 4; i++) {
            ImageView digit = view.findViewById(ids[i]);
            assertEquals(segs[i], shadowOf(digit.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void colourSwitchLightsAndDarkens() {
        SwitchButton rgb = open(Device.MECHDOG).findViewById(R.id.rgb_switch_button);
        rgb.setChecked(true);
        // Any three decimal colour values pass, since the lit colour is not fixed here; turning it
        // off must send all zeros.
        String lit = "CMD\\|4\\|3\\|\\d+\\|\\d+\\|\\d+\\|\\$";
        assertTrue(sent(Pattern.compile(lit)).matches(lit));
        rgb.setChecked(false);
        assertEquals("CMD|4|3|0|0|0|$", sent("CMD|4|3|0|0|0|$"));
    }

    /** Opens MECHDOG_AI through its product card and the form. */
    private View openAi(boolean withArm) {
        robot = RobotStandIn.open(Device.MECHDOG);
        RobotStandIn.card(robot.activity, Device.MECHDOG_AI).performClick();
        RobotStandIn.idle();
        AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
        // Lets the dialog's delayed work run for 300 ms before an option is clicked.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        form.findViewById(withArm ? R.id.mechdog_with_arm_option : R.id.mechdog_without_arm_option).performClick();
        return laidOut();
    }

    @Test
    public void aiFormWithArmShowsArmControls() {
        View view = openAi(true);
        assertEquals(View.VISIBLE, view.findViewById(R.id.arm_action_controls).getVisibility());
        view.findViewById(R.id.grab_object_button).performClick();
        assertEquals("CMD|5|5|$", sent("CMD|5|5|$"));
        ((GridLayout) view.findViewById(R.id.action_grid)).getChildAt(0).performClick();
        assertEquals("CMD|2|1|$", sent("CMD|2|1|$"));

        View lever = view.findViewById(R.id.horizontal_controller);
        touch(lever, MotionEvent.ACTION_DOWN, lever.getWidth() / 2f, lever.getHeight() / 2f);
        // Moving to the left edge at mid height must send 1 for this lever.
        touch(lever, MotionEvent.ACTION_MOVE, 0, lever.getHeight() / 2f);
        assertEquals("CMD|5|1|1|$", sent("CMD|5|1|1|$"));
        touch(lever, MotionEvent.ACTION_UP, lever.getWidth() / 2f, lever.getHeight() / 2f);

        SeekBar speed = view.findViewById(R.id.seekbar_speed);
        // The frame is built from whatever progress the touch at 80% of the width produced, and
        // that progress must end above 50.
        touch(speed, MotionEvent.ACTION_DOWN, speed.getWidth() * 0.8f, speed.getHeight() / 2f);
        touch(speed, MotionEvent.ACTION_UP, speed.getWidth() * 0.8f, speed.getHeight() / 2f);
        String frame = "CMD|7|" + speed.getProgress() + "|$";
        assertEquals(frame, sent(frame));
        assertTrue(speed.getProgress() > 50);
    }

    @Test
    public void aiFormWithoutArmHidesArmControls() {
        View view = openAi(false);
        assertEquals(View.GONE, view.findViewById(R.id.arm_action_controls).getVisibility());
    }

    @Test
    public void extensionButtonOpensExtensionControls() {
        open(Device.MECHDOG);
        // The extension button sits on the activity, not on the page; its dialog's grab button
        // writes the same frame as the AI page's grab.
        robot.activity.findViewById(R.id.extension_btn).performClick();
        RobotStandIn.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.grab_btn).performClick();
        assertEquals("CMD|5|5|$", sent("CMD|5|5|$"));
    }

    @Test
    public void legacyActivitiesStillSendTheirFrames() {
        open(Device.MECHDOG);
        // The older standalone activities, started without extras, must still write the same reset
        // and action frames as the page.
        Activity control = robot.start(MechDogControlActivity.class, null);
        control.findViewById(R.id.reset_btn).performClick();
        assertEquals("CMD|1|5|$", sent("CMD|1|5|$"));
        Activity performance = robot.start(MechDogPerformanceActivity.class, null);
        performance.findViewById(R.id.action0).performClick();
        assertEquals("CMD|2|1|$", sent("CMD|2|1|$"));
    }
}
