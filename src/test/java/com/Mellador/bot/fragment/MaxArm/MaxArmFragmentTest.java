package com.Mellador.bot.fragment.MaxArm;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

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
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MaxArmFragmentTest {
    private RobotStandIn robot;

    @Before
    public void setUp() {
        robot = new RobotStandIn(Device.MAXARM).connect("MaxArm");
    }

    @After
    public void tearDown() {
        robot.close();
    }

    @Test
    public void padLeftMovesXDown() {
        View pad = robot.view(MaxArmFragment.class, R.id.rcv_remote);
        // the pad maps touches to its areas once drawn (native graphics)
        pad.draw(new Canvas(Bitmap.createBitmap(pad.getWidth(), pad.getHeight(), Bitmap.Config.ARGB_8888)));
        // The x offset is 10 less than half of width minus 50, on the negative side; with a 450 px
        // wide pad that is 10 - 200 = -190.
        robot.touch(pad, MotionEvent.ACTION_DOWN, 10 - (pad.getWidth() - 50) / 2f, 0);
        String xyz = RobotStandIn.bytes(0x55, 0x55, 5, 4, -6, 0, 0);
        robot.expect(xyz);
        robot.touch(pad, MotionEvent.ACTION_UP, 10 - (pad.getWidth() - 50) / 2f, 0);
    }

    @Test
    public void zLeverUpMovesZUp() {
        View lever = robot.view(MaxArmFragment.class, R.id.vertical_controller);
        robot.touch(lever, MotionEvent.ACTION_DOWN, 0, 0);
        // The target y is width / 2 - 3 - height / 2; for a 100 by 400 lever that is 50 - 3 - 200
        // = -153, far above the touch-down point.
        robot.touch(lever, MotionEvent.ACTION_MOVE, 0, lever.getWidth() / 2 - 3 - lever.getHeight() / 2);
        String xyz = RobotStandIn.bytes(0x55, 0x55, 5, 4, 0, 0, 6);
        // The written text is kept so it can be checked after the lever is released.
        String sent = robot.await(xyz);
        robot.touch(lever, MotionEvent.ACTION_UP, 0, 0);
        assertTrue(sent.contains(xyz));
    }

    @Test
    public void absorbAndReleaseMoveTheSuctionServo() {
        robot.view(MaxArmFragment.class, R.id.absorb_btn).performClick();
        robot.view(MaxArmFragment.class, R.id.release_btn).performClick();
        String absorb = RobotStandIn.bytes(0x55, 0x55, 8, 3, 1, 50, 0, 1, 0xBC, 2);
        String release = RobotStandIn.bytes(0x55, 0x55, 8, 3, 1, 50, 0, 1, 0, 0);
        // Looking for absorb immediately followed by release checks that the two clicks were
        // written in order.
        assertTrue(robot.await(release).contains(absorb + release));
    }
}
