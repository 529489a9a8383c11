/*
 * Exercises MainActivity through Robolectric. Each test launches it with RobotStandIn, which binds
 * the service and resets the static fields, then drives the drawer catalogue, settings popups,
 * dialogs and camera button by clicks. It lets the main looper run with idle or frames, then
 * checks the visible fragment, the saved selection, titles, drawer state and static fields. Native
 * graphics mode lets frames draw the decor into a real bitmap.
 */
package com.Mellador.bot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.location.LocationManager;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.Mellador.bot.dialog.ContactDialog;
import com.Mellador.bot.fragment.Mechdog.MechDogControlFragment;
import com.Mellador.bot.fragment.RoboSoulFragment.RoboSoulFragment;
import com.Mellador.bot.fragment.RoboSoulFragment.RoboSoulFragmentFootBall;
import com.Mellador.bot.fragment.TonybotFragment.TonybotFragment;
import com.Mellador.bot.navigation.DevicePage;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWifiInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * MainActivity's jobs, each through the activity as Android runs it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Every RobotStandIn launched in the current test, closed afterwards so its activities and
     * link don't hear the next test.
     */
    private final List<RobotStandIn> launched = new ArrayList<>();

    /** Closes what a test opened, so no activity of it hears the next test's robot. */
    @After
    public void closeActivities() {
        for (RobotStandIn robot : launched) {
            robot.close();
        }
    }

    /** MainActivity as it starts (the first start unless an earlier one saved a page). */
    private RobotStandIn launch() {
        // With null nothing is saved beforehand, so a page saved earlier in the same test is still
        // what the activity restores.
        RobotStandIn robot = new RobotStandIn(null);
        launched.add(robot);
        idle();
        return robot;
    }

    private MainActivity open() {
        return launch().activity;
    }

    static void idle() {
        // Runs a second of main-looper time, enough for posted work to finish.
        RobotStandIn.pass(1000);
    }

    /** Draws a second of frames, as the host does while scrolls and the drawer animate. */
    static void frames(MainActivity activity) {
        View decor = activity.getWindow().getDecorView();
        // The bitmap takes the decor's laid-out size; createBitmap rejects a zero width or height.
        Canvas canvas = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888));
        // 60 frames of 17 ms, about 1020 ms, each drawn, so smooth scrolls and the drawer
        // animation run to the end.
        for (int i = 0; i < 60; i++) {
            RobotStandIn.pass(17);
            decor.draw(canvas);
        }
    }

    private static boolean drawerOpen(MainActivity activity) {
        return ((DrawerLayout) activity.findViewById(R.id.drawer_layout)).isDrawerOpen(activity.findViewById(R.id.ll_left));
    }

    private static Fragment shownPage(MainActivity activity) {
        // The first visible fragment, or null when none is shown.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) {
                return f;
            }
        }
        return null;
    }

    private static String title(MainActivity activity) {
        return ((TextView) activity.findViewById(R.id.tv_model)).getText().toString();
    }

    private static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static void clickInPopup(int id) {
        latestPopup().getContentView().findViewById(id).performClick();
        // Runs what the click posted, such as the next popup.
        idle();
    }

    @Test
    public void firstStartShowsH5sWithDrawerOpenLaterStartTheSavedPageClosed() {
        RobotStandIn first = launch();
        // On a first start the drawer is open and the H5S page is shown.
        assertTrue(drawerOpen(first.activity));
        assertTrue(shownPage(first.activity) instanceof RoboSoulFragment);
        RobotStandIn.card(first.activity, Device.TONYBOT).performClick();
        // Closing resets the statics, but the saved Tonybot choice stays for the next launch.
        first.close();

        MainActivity later = open();
        assertFalse(drawerOpen(later));
        assertTrue(shownPage(later) instanceof TonybotFragment);
    }

    @Test
    public void categoryTabScrollsPanelAndScrollingMovesHighlight() {
        MainActivity activity = open();
        ViewGroup tabs = activity.findViewById(R.id.category_list_container);
        ViewGroup sections = activity.findViewById(R.id.device_sections_container);
        ScrollView panel = activity.findViewById(R.id.device_catalog_scroll);

        tabs.getChildAt(2).performClick();
        frames(activity);
        // Tabs and sections share indices; once the scroll settles, section 2's top is at the
        // panel's top.
        assertEquals(sections.getChildAt(2).getTop(), panel.getScrollY());
        assertTrue(isHighlighted(tabs.getChildAt(2)));

        // Scrolling the panel directly, with no tab click, still moves the highlight.
        panel.scrollTo(0, sections.getChildAt(1).getTop());
        idle();
        assertTrue(isHighlighted(tabs.getChildAt(1)));
        assertFalse(isHighlighted(tabs.getChildAt(2)));
    }

    @Test
    public void catalogueHoldsOneCardForEveryDevice() {
        MainActivity activity = open();
        for (Device device : Device.values()) {
            assertTrue(device.name(), RobotStandIn.card(activity, device) != null);
        }
        ViewGroup sections = activity.findViewById(R.id.device_sections_container);
        int cards = 0;
        for (int i = 0; i < sections.getChildCount(); i++) {
            ViewGroup grid = sections.getChildAt(i).findViewById(R.id.device_grid);
            for (int row = 0; row < grid.getChildCount(); row++) {
                for (int cell = 0; cell < ((ViewGroup) grid.getChildAt(row)).getChildCount(); cell++) {
                    // Cards sit in rows inside each section's grid; only views tagged with a
                    // DevicePage count.
                    cards += ((ViewGroup) grid.getChildAt(row)).getChildAt(cell).getTag() instanceof DevicePage ? 1 : 0;
                }
            }
        }
        // With every device found above and the total equal to the number of devices, each device
        // has exactly one card.
        assertEquals(Device.values().length, cards);
    }

    private static boolean isHighlighted(View tab) {
        Typeface typeface = ((TextView) tab).getTypeface();
        // A highlighted tab is recognised by its bold typeface.
        return typeface != null && typeface.isBold();
    }

    @Test
    public void cardOpensItsPageSavesItClosesDrawerAndHighlightsItself() {
        MainActivity activity = open();
        View card = RobotStandIn.card(activity, Device.TONYBOT);
        card.performClick();
        frames(activity);
        assertTrue(shownPage(activity) instanceof TonybotFragment);
        // A fresh store reading Tonybot shows the choice was persisted, not just held in memory.
        assertEquals(Device.TONYBOT, new com.Mellador.bot.navigation.DeviceSelectionStore(activity).load());
        assertFalse(drawerOpen(activity));
        assertTrue(card.isSelected());
        // Selection moves to the clicked card; the H5S card shown at start loses it.
        assertFalse(RobotStandIn.card(activity, Device.H5S).isSelected());
    }

    @Test
    public void mechDogAiCardAsksWithOrWithoutArmFirst() {
        MainActivity activity = open();
        RobotStandIn.card(activity, Device.MECHDOG_AI).performClick();
        AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(form.isShowing());
        // While the dialog is open the current device is still H5S.
        assertEquals(Device.H5S.id(), MainActivity.CurrentEquipment);

        idle();
        form.findViewById(R.id.mechdog_with_arm_option).performClick();
        idle();
        assertFalse(form.isShowing());
        Fragment page = shownPage(activity);
        assertTrue(page instanceof MechDogControlFragment);
        // The with-arm option is what makes the arm action controls visible.
        assertEquals(View.VISIBLE, page.getView().findViewById(R.id.arm_action_controls).getVisibility());
    }

    @Test
    public void headerTitleFollowsTheDevice() {
        MainActivity activity = open();
        assertEquals(app.getString(R.string.normal_mode), title(activity));
        RobotStandIn.card(activity, Device.TONYBOT).performClick();
        assertEquals(app.getString(R.string.product_tonybot), title(activity));
        // Set directly, it only shows once the H5S card is clicked again.
        MainActivity.workMode = 2;
        RobotStandIn.card(activity, Device.H5S).performClick();
        assertEquals(app.getString(R.string.fight_mode), title(activity));
    }

    @Test
    public void h5sSettingsOpenControlModeWorkModeAndRestore() {
        MainActivity activity = open();
        activity.findViewById(R.id.set_btn).performClick();
        clickInPopup(R.id.control_mode);
        clickInPopup(R.id.multiple);
        // Choosing multiple dims the single option below full alpha.
        assertTrue(latestPopup().getContentView().findViewById(R.id.single).getAlpha() < 1);
        clickInPopup(R.id.control_mode_ok);
        assertTrue(MainActivity.controlMode);

        activity.findViewById(R.id.set_btn).performClick();
        clickInPopup(R.id.work_mode);
        clickInPopup(R.id.football_mode);
        // Football mode sets workMode to 1 and renames the header.
        assertEquals(1, MainActivity.workMode);
        assertEquals(app.getString(R.string.football_mode), title(activity));

        // Cleared first, so the assertion shows that restore set it.
        RoboSoulFragmentFootBall.data_reset2 = false;
        activity.findViewById(R.id.set_btn).performClick();
        clickInPopup(R.id.reset);
        // No idle after OK, so the flag must be set within the click itself.
        latestPopup().getContentView().findViewById(R.id.restore_dialog_ok).performClick();
        assertTrue(RoboSoulFragmentFootBall.data_reset2);
    }

    @Test
    public void contactDialogOpensFromToolbarAndDrawer() {
        MainActivity activity = open();
        activity.findViewById(R.id.drawer_contact_button).performClick();
        assertTrue(latestPopup() instanceof ContactDialog && latestPopup().isShowing());
        clickInPopup(R.id.contact_ok);
        assertFalse(latestPopup().isShowing());

        RobotStandIn.card(activity, Device.TONYBOT).performClick();
        // On the Tonybot page the toolbar's contact button is visible.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.contact_button).getVisibility());
        activity.findViewById(R.id.contact_button).performClick();
        assertTrue(latestPopup() instanceof ContactDialog && latestPopup().isShowing());
    }

    @Test
    public void batteryReplyShowsVoltageAndIconOfItsDevice() {
        RobotStandIn robot = launch();
        MainActivity activity = robot.activity;
        RobotStandIn.card(activity, Device.TONYBOT).performClick();
        robot.connect("Robot").reply("CMD|5|11500|$");
        idle();
        // 11500 becomes "11.5V", that is 11500 / 1000, and picks the bat8 icon.
        assertEquals("11.5V", ((TextView) activity.findViewById(R.id.batText)).getText().toString());
        ImageView icon = activity.findViewById(R.id.batView);
        assertEquals(R.drawable.bat8, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void cameraButtonShowsVideoOnEsp32WifiAndConnectTipOtherwise() {
        // Wi-Fi, permissions and location are all set up so the app can read the SSID.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.NEARBY_WIFI_DEVICES);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(true);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSupplicantState(SupplicantState.COMPLETED);
        // The SSID is quoted, as WifiInfo reports it.
        shadowOf(info).setSSID("\"Home\"");
        shadowOf(wifi).setConnectionInfo(info);
        MainActivity activity = open();
        RobotStandIn.card(activity, Device.MINIAUTO).performClick();
        idle();

        activity.findViewById(R.id.camera_open).performClick();
        idle();
        AlertDialog tip = ShadowAlertDialog.getLatestAlertDialog();
        // On an ordinary network the button shows the connect tip instead of video.
        assertTrue(tip.isShowing() && tip.findViewById(R.id.connect_wifi) != null);
        tip.dismiss();

        // Only after switching to the camera's network does the same button show the WebView
        // stream.
        shadowOf(info).setSSID("\"HW_ESP32_CAM\"");
        activity.findViewById(R.id.camera_open).performClick();
        idle();
        WebView video = shownPage(activity).getView().findViewById(R.id.video);
        assertEquals(View.VISIBLE, video.getVisibility());
        assertEquals("http://192.168.5.1:81/stream", shadowOf(video).getLastLoadedUrl());
    }
}
