package com.Mellador.bot.fragment.Mechdog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.bluetooth.BluetoothGattCharacteristic;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.fragment.app.Fragment;

import com.Mellador.bot.BluetoothConnect.BLEService;
import com.Mellador.bot.Device;
import com.Mellador.bot.R;
import com.Mellador.bot.fragment.RobotStandIn;
import com.Mellador.bot.navigation.DevicePage;
import com.suke.widget.SwitchButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

/**
 * The MechDog page through MainActivity: each control writes its CMD frame to the robot stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MechDogControlFragmentTest {

    private RobotStandIn robot;

    private View open(Device device) {
        robot = RobotStandIn.open(device);
        return laidOut();
    }

    /** The page's view after a layout pass (frames run as the clock advances). */
    private View laidOut() {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        return page().getView();
    }

    private MechDogControlFragment page() {
        for (Fragment f : robot.activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof MechDogControlFragment && !f.isHidden()) {
                return (MechDogControlFragment) f;
            }
        }
        throw new AssertionError("no MechDog page");
    }

    /** The last frame written to the robot, once it equals expected or after 3 s. */
    private String sent(String expected) {
        String last = null;
        for (int i = 0; i < 150 && !expected.equals(last); i++) {
            byte[] bytes = robot.written();
            last = bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                break;
            }
        }
        return last;
    }

    private static void touch(View v, int action, float x, float y) {
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
        RobotStandIn.idle();
    }

    private void reply(String frame) {
        BluetoothGattCharacteristic c = robot.gatt.getService(BLEService.SERVICE_UUID)
                .getCharacteristic(BLEService.CHARACTERISTIC_UUID);
        shadowOf(robot.gatt).getGattCallback().onCharacteristicChanged(robot.gatt, c,
                frame.getBytes(StandardCharsets.UTF_8));
        RobotStandIn.idle();
    }

    @Test
    public void joystickUpDrivesForwardAndReleaseStops() {
        View hs = open(Device.MECHDOG).findViewById(R.id.hand_shake);
        float x = hs.getWidth() / 2f, y = hs.getHeight() / 2f;
        touch(hs, MotionEvent.ACTION_DOWN, x, 0);
        assertEquals("CMD|3|1|$", sent("CMD|3|1|$"));
        touch(hs, MotionEvent.ACTION_MOVE, x * 2, y);
        assertEquals("CMD|3|3|$", sent("CMD|3|3|$"));
        touch(hs, MotionEvent.ACTION_UP, x, y);
        assertEquals("CMD|3|0|$", sent("CMD|3|0|$"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void posturePadSendsTerminatedFrames() {
        View pad = open(Device.MECHDOG).findViewById(R.id.rcv_remote);
        float x = pad.getWidth() / 2f, y = pad.getHeight() / 2f;
        // Between the pad's outer ring, (min - 50) / 2, and its inner one.
        int big = (Math.min(pad.getWidth(), pad.getHeight()) - 50) / 2;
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
        ImageView image = page().getView().findViewById(R.id.iv_remote);
        assertEquals(R.drawable.dog_remote_0, shadowOf(image.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void heightLeverRepeatsWhileHeldUp() {
        View lever = open(Device.MECHDOG).findViewById(R.id.vertical_controller);
        touch(lever, MotionEvent.ACTION_DOWN, 10, lever.getHeight() / 2f);
        touch(lever, MotionEvent.ACTION_MOVE, 10, lever.getWidth() / 2f - 3);
        assertEquals("CMD|1|4|1|$", sent("CMD|1|4|1|$"));
        touch(lever, MotionEvent.ACTION_UP, 10, lever.getHeight() / 2f);
        touch(lever, MotionEvent.ACTION_DOWN, 10, lever.getHeight() / 2f);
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
        assertEquals("CMD|4|2|1|$", sent("CMD|4|2|1|$"));
        assertTrue(page().isAvoidanceEnabled());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals("CMD|4|1|$", sent("CMD|4|1|$"));
        avoid.setChecked(false);
        assertEquals("CMD|4|2|0|$", sent("CMD|4|2|0|$"));

        view.findViewById(R.id.dance_btn).performClick();
        RobotStandIn.list(R.id.recyclerView).getChildAt(0).performClick();
        assertEquals("CMD|2|16|$", sent("CMD|2|16|$"));
    }

    @Test
    public void fallReplyUnchecksBalance() {
        SwitchButton balance = open(Device.MECHDOG).findViewById(R.id.balance_button);
        balance.setChecked(true);
        assertEquals("CMD|1|3|1|$", sent("CMD|1|3|1|$"));
        reply("CMD|1|3|0|$");
        assertFalse(balance.isChecked());
    }

    @Test
    public void distanceReplyShowsCentimetres() {
        View view = open(Device.MECHDOG);
        reply("CMD|4|1234|$");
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
        assertTrue(sent("CMD|4|3|255|0|0|$").matches("CMD\\|4\\|3\\|\\d+\\|\\d+\\|\\d+\\|\\$"));
        rgb.setChecked(false);
        assertEquals("CMD|4|3|0|0|0|$", sent("CMD|4|3|0|0|0|$"));
    }

    /** Opens MECHDOG_AI through its product card and the form. */
    private View openAi(boolean withArm) {
        robot = RobotStandIn.open(Device.MECHDOG);
        findCard(robot.activity.getWindow().getDecorView()).performClick();
        RobotStandIn.idle();
        AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        form.findViewById(withArm ? R.id.mechdog_with_arm_option : R.id.mechdog_without_arm_option).performClick();
        return laidOut();
    }

    private static View findCard(View v) {
        if (v.getTag() instanceof DevicePage && ((DevicePage) v.getTag()).device == Device.MECHDOG_AI) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findCard(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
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
        touch(lever, MotionEvent.ACTION_MOVE, 0, lever.getHeight() / 2f);
        assertEquals("CMD|5|1|1|$", sent("CMD|5|1|1|$"));
        touch(lever, MotionEvent.ACTION_UP, lever.getWidth() / 2f, lever.getHeight() / 2f);

        SeekBar speed = view.findViewById(R.id.seekbar_speed);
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
        Activity control = Robolectric.buildActivity(MechDogControlActivity.class).setup().get();
        control.findViewById(R.id.reset_btn).performClick();
        assertEquals("CMD|1|5|$", sent("CMD|1|5|$"));
        Activity performance = Robolectric.buildActivity(MechDogPerformanceActivity.class).setup().get();
        performance.findViewById(R.id.action0).performClick();
        assertEquals("CMD|2|1|$", sent("CMD|2|1|$"));
    }
}
