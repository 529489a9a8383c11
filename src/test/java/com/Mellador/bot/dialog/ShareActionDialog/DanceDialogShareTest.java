/*
 * Opens a TONYBOT through RobotStandIn, presses dance_btn and reads the dance list as the Button
 * children of its RecyclerView. The tests check three things: that a tap writes an action command
 * to the robot and closes the popup, that an action added through the add form is listed and sent
 * when the dialog is opened again, and that a long-pressed action deleted through the choose
 * dialog is gone. The dance dialog is kept as a PopupWindow reference, because
 * RobotStandIn.popup() returns whichever popup opened last.
 */
package com.Mellador.bot.dialog.ShareActionDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.Mellador.bot.Device;
import com.Mellador.bot.R;
import com.Mellador.bot.RobotStandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DanceDialogShareTest {
    /**
     * Set by each test and closed in tearDown, so a test that leaves it null fails in tearDown.
     */
    private RobotStandIn robot;

    @After
    public void tearDown() {
        robot.close();
    }

    /** Opens Tonybot's dance dialog and returns its list. */
    private static RecyclerView openDances(RobotStandIn robot) {
        robot.view(R.id.dance_btn).performClick();
        return RobotStandIn.list(R.id.recyclerView);
    }

    /**
     * Reads only the laid-out children, so it sees every entry only while the list lays out all of
     * them.
     */
    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((Button) list.getChildAt(i)).getText().toString());
        }
        return titles;
    }

    @Test
    public void danceButtonListsTheDeviceActionsAndATapSendsOne() {
        robot = RobotStandIn.open(Device.TONYBOT);
        RecyclerView list = openDances(robot);
        assertEquals(10, list.getChildCount());
        assertEquals("Action 3", titles(list).get(2));
        list.getChildAt(2).performClick();
        // Row index 2 ("Action 3") sends action number 3; the written bytes are decoded as ASCII.
        assertEquals("CMD|2|3|$", new String(robot.written(), StandardCharsets.US_ASCII));
        assertFalse(RobotStandIn.popup().isShowing());
    }

    @Test
    public void addedActionIsListedWhenOpenedAgain() {
        robot = RobotStandIn.open(Device.TONYBOT);
        openDances(robot);
        // Kept because the add form opened next becomes the latest popup, while the dance dialog
        // still has to be cancelled.
        PopupWindow dialog = RobotStandIn.popup();
        RobotStandIn.clickInPopup(R.id.dance_add);
        ((EditText) RobotStandIn.popup().getContentView().findViewById(R.id.dance_add_title)).setText("Spin");
        ((EditText) RobotStandIn.popup().getContentView().findViewById(R.id.dance_add_action)).setText("30");
        RobotStandIn.clickInPopup(R.id.add_dance_ok);
        dialog.getContentView().findViewById(R.id.dance_cancel).performClick();

        RecyclerView list = openDances(robot);
        // The new entry follows the ten default entries at index 10 and sends the action number
        // typed in, giving "CMD|2|30|$".
        assertEquals("Spin", titles(list).get(10));
        list.getChildAt(10).performClick();
        assertEquals("CMD|2|30|$", new String(robot.written(), StandardCharsets.US_ASCII));
    }

    @Test
    public void deletedActionIsGone() {
        robot = RobotStandIn.open(Device.TONYBOT);
        RecyclerView list = openDances(robot);
        PopupWindow dialog = RobotStandIn.popup();
        // A long press on row 0 opens the choose dialog, whose delete removes "Action 1", leaving
        // nine entries.
        list.getChildAt(0).performLongClick();
        RobotStandIn.clickInPopup(R.id.choose_dialog_delete);
        dialog.getContentView().findViewById(R.id.dance_cancel).performClick();

        List<String> titles = titles(openDances(robot));
        assertEquals(9, titles.size());
        assertFalse(titles.contains("Action 1"));
        assertTrue(titles.contains("Action 2"));
    }
}
