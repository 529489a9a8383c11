package com.Mellador.bot.fragment.TonybotFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
public class TonybotFragmentTest {
    private RobotStandIn robot;

    @Before
    public void setUp() {
        robot = new RobotStandIn(Device.TONYBOT).connect("Tonybot");
    }

    @After
    public void tearDown() {
        robot.close();
    }

    @Test
    public void joystickPressedThenPushedUpWalksForwardWithoutStops() throws InterruptedException {
        View stick = robot.view(TonybotFragment.class, R.id.hand_shake);
        robot.touch(stick, MotionEvent.ACTION_DOWN, 0, 0);
        robot.touch(stick, MotionEvent.ACTION_MOVE, 0, -stick.getHeight());
        robot.expect("CMD|1|1|$");
        // a press inside the dead zone is no release: no stop (CMD|1|8|$) before or after the walk
        Thread.sleep(400);
        RobotStandIn.idle();
        // The full recorded text must be just the single walk command, with no stop frame before
        // or after it.
        assertEquals("CMD|1|1|$", robot.text());
    }

    @Test
    public void joystickPushedAgainRightAfterReleaseKeepsWalking() throws InterruptedException {
        View stick = robot.view(TonybotFragment.class, R.id.hand_shake);
        // The stick is pushed up, released, and at once pushed up again; whatever the release
        // sends, the last command after 400 ms must be the walk.
        RobotStandIn.stickUp(stick);
        robot.touch(stick, MotionEvent.ACTION_UP, 0, 0);
        RobotStandIn.stickUp(stick);
        Thread.sleep(400);
        RobotStandIn.idle();
        assertTrue(robot.text(), robot.text().endsWith("CMD|1|1|$"));
    }

    @Test
    public void replyShowsDistance() {
        // The third field, 1230, is drawn digit by digit: num2 shows 1 and num4 shows 3.
        robot.reply("CMD|3|1230|$");
        assertEquals(R.drawable.seg_1, RobotStandIn.drawableRes(robot.view(TonybotFragment.class, R.id.num2_imag)));
        assertEquals(R.drawable.seg_3, RobotStandIn.drawableRes(robot.view(TonybotFragment.class, R.id.num4_imag)));
    }

    @Test
    public void distanceQueriesStopWhileThePageIsHidden() throws InterruptedException {
        SwitchButton avoid = robot.view(TonybotFragment.class, R.id.switch_button);
        // Turning avoidance on starts the distance queries, and one must arrive before the page is
        // left.
        avoid.setChecked(true);
        robot.expect("CMD|3|1|$");

        // Opening the MINIARM card hides this page; after clearing, a full second may not bring
        // one query.
        RobotStandIn.card(robot.activity, Device.MINIARM).performClick();
        RobotStandIn.idle();
        robot.clear();
        Thread.sleep(1000);
        RobotStandIn.idle();
        assertFalse(robot.text().contains("CMD|3|1|$"));
    }

    @Test
    public void recreatedViewQueriesDistanceAtTheSameRate() throws InterruptedException {
        // The view is rebuilt before avoidance is turned on, so a timer left from the old view
        // would double the query count.
        robot.remakeView(TonybotFragment.class);
        SwitchButton avoid = robot.view(TonybotFragment.class, R.id.switch_button);
        avoid.setChecked(true);
        robot.expect("CMD|3|1|$");
        robot.clear();
        long start = System.nanoTime();
        // For 1.4 s of real time the looper is run every 10 ms, so timer posts are handled as they
        // fall due.
        while (System.nanoTime() - start < 1400000000L) {
            RobotStandIn.idle();
            Thread.sleep(10);
        }
        // A limit of -1 keeps trailing empty pieces, so a query at the very end of the text still
        // counts.
        int queries = robot.text().split("CMD\\|3\\|1\\|\\$", -1).length - 1;
        // one query each 350 ms of the timer
        assertTrue(robot.text(), queries <= (System.nanoTime() - start) / 350000000 + 1);
    }
}
