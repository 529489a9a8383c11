package com.Mellador.bot.fragment.TonybotFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.Mellador.bot.Device;
import com.Mellador.bot.R;
import com.Mellador.bot.fragment.MiniAuto.PageRobot;
import com.Mellador.bot.navigation.DevicePage;
import com.suke.widget.SwitchButton;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TonybotFragmentTest {
    private PageRobot robot;

    @Before
    public void setUp() {
        robot = new PageRobot(Device.TONYBOT).connect("Tonybot");
    }

    @After
    public void tearDown() {
        robot.close();
    }

    @Test
    public void joystickUpWalksForward() {
        View stick = robot.view(TonybotFragment.class, R.id.hand_shake);
        robot.touch(stick, MotionEvent.ACTION_DOWN, 0, 0);
        robot.touch(stick, MotionEvent.ACTION_MOVE, 0, -stick.getHeight());
        assertTrue(robot.await("CMD|1|1|$").contains("CMD|1|1|$"));
    }

    @Test
    public void replyShowsDistance() {
        robot.reply("CMD|3|1230|$");
        assertEquals(R.drawable.seg_1, PageRobot.drawableRes(robot.view(TonybotFragment.class, R.id.num2_imag)));
        assertEquals(R.drawable.seg_3, PageRobot.drawableRes(robot.view(TonybotFragment.class, R.id.num4_imag)));
    }

    @Test
    public void distanceQueriesStopWhileThePageIsHidden() throws InterruptedException {
        SwitchButton avoid = robot.view(TonybotFragment.class, R.id.switch_button);
        avoid.setChecked(true);
        assertTrue(robot.await("CMD|3|1|$").contains("CMD|3|1|$"));

        card(robot.activity.getWindow().getDecorView(), Device.MINIARM).performClick();
        PageRobot.idle();
        robot.clear();
        Thread.sleep(1000);
        PageRobot.idle();
        assertFalse(robot.text().contains("CMD|3|1|$"));
    }

    /** The drawer's product card of device. */
    private static View card(View v, Device device) {
        if (v.getTag() instanceof DevicePage && ((DevicePage) v.getTag()).device == device) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = card(((ViewGroup) v).getChildAt(i), device);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
