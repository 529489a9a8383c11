package com.Mellador.bot.fragment.MiniArm;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;


import com.Mellador.bot.Device;
import com.Mellador.bot.R;
import com.Mellador.bot.RobotStandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MiniArmFragmentTest {
    private RobotStandIn robot;

    @After
    public void tearDown() {
        robot.close();
    }

    @Test
    public void servoButtonStepsServoC() {
        robot = new RobotStandIn(Device.MINIARM).connect("MiniArm");
        stepServoC();
    }

    @Test
    public void viewMadeAgainStepsAndShowsServoC() {
        robot = new RobotStandIn(Device.MINIARM).connect("MiniArm");
        // The step must still write and show on the remade views, not only on the first ones.
        robot.remakeView(MiniArmFragment.class);
        stepServoC();
    }

    private void stepServoC() {
        View plus = robot.view(MiniArmFragment.class, R.id.right_3);
        // Down and then up at the same point make one tap.
        robot.touch(plus, MotionEvent.ACTION_DOWN, 0, 0);
        robot.touch(plus, MotionEvent.ACTION_UP, 0, 0);
        // A tap is one 2 degree step from 90.
        robot.expect("C92$");
        assertEquals("92", ((TextView) robot.view(MiniArmFragment.class, R.id.slider3_value)).getText().toString());
    }
}
