package com.Mellador.bot.fragment.xArm_1s;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.Mellador.bot.Device;
import com.Mellador.bot.R;
import com.Mellador.bot.RobotStandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class XArmPagesTest {
    /** The arm's positions, read back: servo 1 at 800, the others at 500. */
    private static final String SERVO1_AT_800 = "55 55 15 15 06 01 20 03 02 F4 01 03 F4 01 04 F4 01 05 F4 01 06 F4 01";
    private RobotStandIn robot;

    @After
    public void tearDown() {
        robot.close();
    }

    /** Clicks the home page image and starts the screen it asked for. */
    private <T extends Activity> T open(Class<? extends XArmHomePageFragment> page, int image, Class<T> expected) {
        // The click only records an intent on the home activity; nothing is started until
        // robot.start gets it.
        robot.view(page, image).performClick();
        Intent intent = shadowOf(robot.activity).getNextStartedActivity();
        // Checks the class named by the intent, which fails early if the image asks for another
        // screen.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return robot.start(expected, intent);
    }

    private static View dialogView(FragmentActivity activity, String tag, int id) {
        // The looper is run first so a dialog asked for by the last click is shown before it is
        // searched for; an absent tag throws on the cast.
        RobotStandIn.idle();
        Dialog dialog = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)).getDialog();
        return dialog.findViewById(id);
    }

    @Test
    public void homeImageOpensControlWhoseSliderMovesItsServo() {
        robot = new RobotStandIn(Device.XARM).connect("xArm");
        XArmControlActivity control = open(XArmHomePageFragment.class, R.id.iv1, XArmControlActivity.class);
        SeekBar base = control.findViewById(R.id.seekbar3);
        base.setProgress(700);
        // Setting progress alone does not report a user change, so the listener is called by hand
        // with fromUser true.
        shadowOf(base).getOnSeekBarChangeListener().onProgressChanged(base, 700, true);
        // Seekbar 3 drives servo 6: time 50, 0 and position 0xBC, 2, which is 0x02BC, 700, low
        // byte first.
        String move = RobotStandIn.bytes(0x55, 0x55, 8, 3, 1, 50, 0, 6, 0xBC, 2);
        robot.expect(move);
        assertEquals("700", ((TextView) control.findViewById(R.id.tv3)).getText().toString());
    }

    @Test
    public void aiControlStepsAServoAndRunsADance() {
        robot = new RobotStandIn(Device.XARM_AI).connect("xArm");
        XArmAiControlActivity control = open(XArmAiHomePageFragment.class, R.id.iv1, XArmAiControlActivity.class);
        View plus = control.findViewById(R.id.right_1);
        long t = SystemClock.uptimeMillis();
        plus.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        // One press and release of plus sends servo 1 to 0x01FE, 510, in 50 ms.
        plus.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 1, 1, 0));
        String joint = RobotStandIn.bytes(0x55, 0x55, 8, 3, 1, 50, 0, 1, 0xFE, 1);
        robot.expect(joint);
        control.findViewById(R.id.bt_11).performClick();
        RobotStandIn.idle();
        ListView groups = (ListView) dialogView(control, "DanceXArm", R.id.device_list);
        // The third list row, index 2, picks action group 3, run once.
        groups.performItemClick(null, 2, 2);
        String dance = RobotStandIn.bytes(0x55, 0x55, 5, 6, 3, 1, 0);
        robot.expect(dance);
    }

    @Test
    public void aiControlTwoHeldSlidersKeepMovingTheirServos() {
        robot = new RobotStandIn(Device.XARM_AI).connect("xArm");
        XArmAiControlActivity control = open(XArmAiHomePageFragment.class, R.id.iv1, XArmAiControlActivity.class);
        for (int id : new int[]{R.id.horizontal_controller3, R.id.horizontal_controller4}) {
            View slider = control.findViewById(id);
            RobotStandIn.touch(slider, MotionEvent.ACTION_DOWN, 0, 0);
            // Both sliders stay held after the move, since no ACTION_UP is sent, so their
            // repeating steps go on side by side.
            RobotStandIn.touch(slider, MotionEvent.ACTION_MOVE, -slider.getWidth() / 2f, 0);
        }
        // both held left, ticks go on: servo 3 up from 500 past 520, servo 4 down past 480
        robot.expect(RobotStandIn.bytes(0x55, 0x55, 8, 3, 1, 50, 0, 3, 8, 2));
        // Servo 4 goes to 0x01E0, 480, moving the other way from servo 3's 0x0208, 520.
        robot.expect(RobotStandIn.bytes(0x55, 0x55, 8, 3, 1, 50, 0, 4, 0xE0, 1));
    }

    @Test
    public void actionSavedInEditorIsListedAndPlays() {
        robot = new RobotStandIn(Device.XARM).connect("xArm");
        XArmCreateActionActivity editor = open(XArmHomePageFragment.class, R.id.iv2, XArmCreateActionActivity.class);
        editor.findViewById(R.id.read_action).performClick();
        // The reply adds one step, the pose read back.
        robot.reply(SERVO1_AT_800);
        ListView actions = editor.findViewById(R.id.action_list);
        // copy the action, then paste it after itself: two actions
        actions.performItemClick(null, 0, 0);
        dialogView(editor, "SetActId", R.id.copy_action).performClick();
        actions.performItemClick(null, 0, 0);
        dialogView(editor, "SetActId", R.id.paste_action).performClick();
        assertEquals(2, actions.getAdapter().getCount());
        editor.findViewById(R.id.save).performClick();
        ((EditText) dialogView(editor, "BaseDialog", R.id.nameEdit)).setText("wave");
        // The right button saves the steps under the typed name.
        dialogView(editor, "BaseDialog", R.id.dialog_right_btn).performClick();

        XArmMyActionActivity myActions = open(XArmHomePageFragment.class, R.id.iv3, XArmMyActionActivity.class);
        ListView files = myActions.findViewById(R.id.fileList);
        // Exactly one saved file must exist, the one just written.
        assertEquals(1, files.getAdapter().getCount());
        // The row is built straight from the adapter, since the list view may not have laid out
        // its children.
        View row = files.getAdapter().getView(0, null, files);
        assertEquals("wave", ((TextView) row.findViewById(R.id.item_file_title)).getText().toString());
        robot.clear();
        // Clearing first leaves only the play frames in the traffic.
        row.findViewById(R.id.play_action).performClick();
        // both actions: the pose read back, in 1000 ms
        String pose = RobotStandIn.bytes(0x55, 0x55, 23, 3, 6, 0xE8, 3, 1, 0x20, 3, 2, 0xF4, 1, 3, 0xF4, 1,
                4, 0xF4, 1, 5, 0xF4, 1, 6, 0xF4, 1);
        // The looper is run up to 150 times, stopping early once 50 characters are recorded.
        for (int i = 0; i < 150 && robot.text().length() < 50; i++) {
            RobotStandIn.idle();
        }
        // Two steps give the same pose frame twice, back to back and with nothing else between.
        assertEquals(pose + pose, robot.text());
    }

    @Test
    public void readAddsTheStepOfThePoseTheArmSendsBack() {
        robot = new RobotStandIn(Device.XARM).connect("xArm");
        XArmCreateActionActivity editor = open(XArmHomePageFragment.class, R.id.iv2, XArmCreateActionActivity.class);
        ListView actions = editor.findViewById(R.id.action_list);
        editor.findViewById(R.id.read_action).performClick();
        // Read sends a query naming servos 1 to 6, and the list stays empty until the reply comes.
        robot.expect(RobotStandIn.bytes(0x55, 0x55, 9, 0x15, 6, 1, 2, 3, 4, 5, 6));
        assertEquals(0, actions.getAdapter().getCount());
        robot.reply(SERVO1_AT_800);
        assertEquals(1, actions.getAdapter().getCount());
        View step = actions.getAdapter().getView(0, null, actions);
        assertEquals("800", ((TextView) step.findViewById(R.id.action_angle1)).getText().toString());
    }

    @Test
    public void servoTimeFieldTakesDigitsOnlyAndFollowsItsSeekBar() {
        robot = new RobotStandIn(Device.XARM).connect("xArm");
        XArmCreateActionActivity editor = open(XArmHomePageFragment.class, R.id.iv2, XArmCreateActionActivity.class);
        editor.findViewById(R.id.time_edit).performClick();
        EditText time = (EditText) dialogView(editor, "BaseDialog", R.id.timeValueEdit);
        // Only the digits are kept from the appended text, so "1.5s" becomes "15".
        time.append("1.5s");
        assertEquals("15", time.getText().toString());
        ((SeekBar) dialogView(editor, "BaseDialog", R.id.seekbarSetTime)).setProgress(2000);
        assertEquals("2000", time.getText().toString());
        dialogView(editor, "BaseDialog", R.id.dialog_right_btn).performClick();
        editor.findViewById(R.id.read_action).performClick();
        robot.reply(SERVO1_AT_800);
        ListView actions = editor.findViewById(R.id.action_list);
        View step = actions.getAdapter().getView(0, null, actions);
        // The step read after confirming takes the time set in the dialog.
        assertEquals("2000", ((TextView) step.findViewById(R.id.action_time)).getText().toString());
    }

    @Test
    public void leavingTheEditorWithUnsavedActionsAsksFirst() {
        robot = new RobotStandIn(Device.XARM).connect("xArm");
        XArmCreateActionActivity editor = open(XArmHomePageFragment.class, R.id.iv2, XArmCreateActionActivity.class);
        editor.findViewById(R.id.read_action).performClick();
        robot.reply(SERVO1_AT_800);
        editor.findViewById(R.id.iv_menu).performClick();
        // With an unsaved step, the menu button opens a dialog instead of closing the editor.
        assertFalse(editor.isFinishing());
        dialogView(editor, "BaseDialog", R.id.dialog_left_btn).performClick();
        // The dialog's left button confirms leaving, and the editor finishes.
        assertTrue(editor.isFinishing());
    }
}
