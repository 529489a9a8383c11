package com.Mellador.bot.fragment.MiniBalan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.Mellador.bot.Device;
import com.Mellador.bot.R;
import com.Mellador.bot.RobotStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.util.ReflectionHelpers;

import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class BalanceCarPageTest {
    private RobotStandIn robot;

    @Before
    public void setUp() {
        robot = new RobotStandIn(Device.MINIBALAN).connect("MiniBalan");
    }

    @After
    public void tearDown() {
        robot.close();
    }

    /**
     * ISO-8859-1 maps each character to one byte, so "C" becomes "43 "; the trailing space matches
     * the format of the expected frames.
     */
    private static String hex(String text) {
        StringBuilder s = new StringBuilder();
        for (byte b : text.getBytes(StandardCharsets.ISO_8859_1)) {
            s.append(String.format("%02X ", b));
        }
        return s.toString();
    }

    private void await(String text) {
        robot.expectHex(hex(text));
    }

    @Test
    public void joystickUpDrivesForward() {
        // Waits for CMD|6|0|$ first, so the stick frame is checked after it.
        await("CMD|6|0|$");
        RobotStandIn.stickUp(robot.view(BalanceCarControlFragment.class, R.id.hand_shake));
        await("CMD|3|1|0|$");
    }

    @Test
    public void pidTabTitlesHeaderAndGainSendsItsPair() {
        robot.view(BalanceCarHomePageFragment.class, R.id.pid_mode_btn).performClick();
        RobotStandIn.idle();
        // Choosing the PID tab must retitle the header and then write CMD|8|1|$.
        assertEquals(robot.activity.getString(R.string.pid_mode),
                ((TextView) robot.activity.findViewById(R.id.tv_model)).getText().toString());
        await("CMD|8|1|$");
        robot.view(BalanceCarPidFragment.class, R.id.slider_updateCheck).performClick();
        RobotStandIn.tap(robot.view(BalanceCarPidFragment.class, R.id.right_2));
        // balance D 0 -> 1, sent with balance P
        await("CMD|2|1|0|1|$");
    }

    /** Tilt mode picked on a phone with a gravity sensor; returns the control tab. */
    private BalanceCarControlFragment tiltMode(Sensor gravity) {
        View mode = robot.view(BalanceCarControlFragment.class, R.id.gravity_mode_btn);
        BalanceCarControlFragment page = FragmentManager.findFragment(mode);
        shadowOf(sensors()).addSensor(gravity);
        // Set by reflection using the field's name, so the page uses this sensor; renaming that
        // field in the page breaks these tests.
        ReflectionHelpers.setField(page, "gravitySensor", gravity);
        mode.performClick();
        return page;
    }

    private SensorManager sensors() {
        return (SensorManager) robot.activity.getSystemService(Context.SENSOR_SERVICE);
    }

    @Test
    public void tiltForwardAfterSideTiltDrivesStraight() {
        Sensor gravity = ShadowSensor.newInstance(Sensor.TYPE_GRAVITY);
        tiltMode(gravity);
        // A gravity vector of {0, -5, 8} must produce CMD|3|0|-1|$.
        shadowOf(sensors()).sendSensorEventToListeners(SensorEventBuilder.newBuilder(gravity, new float[] {0, -5, 8}).build());
        await("CMD|3|0|-1|$");
        // the side tilt back inside the dead band
        shadowOf(sensors()).sendSensorEventToListeners(SensorEventBuilder.newBuilder(gravity, new float[] {-5, 1, 8}).build());
        await("CMD|3|1|0|$");
    }

    @Test
    public void pauseLetsGoOfTiltAndResumeTakesItUp() {
        BalanceCarControlFragment page = tiltMode(ShadowSensor.newInstance(Sensor.TYPE_GRAVITY));
        assertTrue(shadowOf(sensors()).hasListener(page));
        // Pausing must remove the page as a listener; after resume, idling lets any posted
        // registration run before the check.
        robot.controller.pause();
        assertFalse(shadowOf(sensors()).hasListener(page));
        robot.controller.resume();
        RobotStandIn.idle();
        assertTrue(shadowOf(sensors()).hasListener(page));
    }

    @Test
    public void restoredPageShowsOneTab() {
        // A recreated activity must still show just one visible child tab under the home page.
        robot.controller.recreate();
        RobotStandIn.idle();
        for (Fragment page : robot.controller.get().getSupportFragmentManager().getFragments()) {
            if (page instanceof BalanceCarHomePageFragment) {
                assertEquals(1, page.getChildFragmentManager().getFragments().stream().filter(Fragment::isVisible).count());
                return;
            }
        }
        throw new AssertionError("page not restored");
    }

    @Test
    public void speedReplyMovesClocks() {
        // The test expects the left speed of -120 to show as 120 on its clock, and the right to
        // show 80; currentValue is read by reflection.
        robot.reply("CMD|4|-120|80|$");
        View left = robot.view(BalanceCarControlFragment.class, R.id.left_clock_view);
        View right = robot.view(BalanceCarControlFragment.class, R.id.right_clock_view);
        assertEquals(120, (int) ReflectionHelpers.getField(left, "currentValue"));
        assertEquals(80, (int) ReflectionHelpers.getField(right, "currentValue"));
    }

    @Test
    public void batteryReplyShowsVoltageAndANonNumberOneIsSkipped() {
        robot.reply("CMD|7|11.5|$");
        // After all three replies the label must still read 11.5V, so neither the x frame nor
        // 11500 replaces it.
        robot.reply("CMD|4|1.5|2|$CMD|5|x|$");
        robot.reply("CMD|7|11500|$");
        assertEquals("11.5V", ((TextView) robot.activity.findViewById(R.id.batText)).getText().toString());
    }
}
