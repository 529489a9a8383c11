package com.Mellador.bot.fragment.TonybotFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.view.View;

import com.Mellador.bot.Device;
import com.Mellador.bot.R;
import com.Mellador.bot.fragment.MiniAuto.PageRobot;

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
}
