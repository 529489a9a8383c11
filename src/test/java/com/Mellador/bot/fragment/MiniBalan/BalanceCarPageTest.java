package com.Mellador.bot.fragment.MiniBalan;

import static org.junit.Assert.assertEquals;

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
        await("CMD|6|0|$");
        RobotStandIn.stickUp(robot.view(BalanceCarControlFragment.class, R.id.hand_shake));
        await("CMD|3|1|0|$");
    }

    @Test
    public void pidTabTitlesHeaderAndGainSendsItsPair() {
        robot.view(BalanceCarHomePageFragment.class, R.id.pid_mode_btn).performClick();
        RobotStandIn.idle();
        assertEquals(robot.activity.getString(R.string.pid_mode),
                ((TextView) robot.activity.findViewById(R.id.tv_model)).getText().toString());
        await("CMD|8|1|$");
        robot.view(BalanceCarPidFragment.class, R.id.slider_updateCheck).performClick();
        RobotStandIn.tap(robot.view(BalanceCarPidFragment.class, R.id.right_2));
        // balance D 0 -> 1, sent with balance P
        await("CMD|2|1|0|1|$");
    }

    @Test
    public void speedReplyMovesClocks() {
        robot.reply("CMD|4|-120|80|$");
        View left = robot.view(BalanceCarControlFragment.class, R.id.left_clock_view);
        View right = robot.view(BalanceCarControlFragment.class, R.id.right_clock_view);
        assertEquals(120, (int) ReflectionHelpers.getField(left, "currentValue"));
        assertEquals(80, (int) ReflectionHelpers.getField(right, "currentValue"));
    }

    @Test
    public void batteryReplyShowsVoltageAndANonNumberOneIsSkipped() {
        robot.reply("CMD|7|11.5|$");
        robot.reply("CMD|7|11500|$");
        assertEquals("11.5V", ((TextView) robot.activity.findViewById(R.id.batText)).getText().toString());
    }
}
