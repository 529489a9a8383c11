/*
 * Runs MainActivity for an H5S through RobotStandIn. Bluetooth permissions are granted and the
 * default adapter is enabled. One device named "Robot" is created at a fixed address. Each test
 * presses bluetooth_btn and works on the latest popup window. A connect attempt is counted by the
 * GATT connections recorded on the device. stand.accept(robot) then completes the link from the
 * robot's side. Which popup opens depends on the link: the search dialog when not connected, the
 * disconnect question when connected.
 */
package com.Mellador.bot.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanResult;
import android.os.Looper;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.Mellador.bot.BluetoothConnect.BLEManager;
import com.Mellador.bot.Device;
import com.Mellador.bot.MainActivity;
import com.Mellador.bot.R;
import com.Mellador.bot.RobotStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowToast;

/**
 * MainActivity's Bluetooth button: the search dialog connects to the robot picked from the scan,
 * and the disconnect question ends the link.
 */
@RunWith(RobolectricTestRunner.class)
public class BluetoothButtonTest {
    /**
     * Fixed address for the device whose GATT connections the tests count.
     */
    private static final String ADDRESS = "00:11:22:33:AA:02";
    private final Application app = RuntimeEnvironment.getApplication();
    private RobotStandIn stand;
    private MainActivity activity;
    private BluetoothDevice robot;

    @Before
    public void setUp() {
        // Granted on the application before RobotStandIn creates the activity below, so the
        // activity starts with them already held.
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        stand = new RobotStandIn(Device.H5S);
        activity = stand.activity;
        robot = ShadowBluetoothDevice.newInstance(ADDRESS);
        shadowOf(robot).setName("Robot");
        // Runs the main-looper tasks posted while the activity started, so each test begins from a
        // settled screen.
        idle();
    }

    @After
    public void tearDown() {
        stand.close();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Idles after the click so the popup the button posts is showing before it is fetched.
     */
    private PopupWindow pressBluetooth() {
        activity.findViewById(R.id.bluetooth_btn).performClick();
        idle();
        return shadowOf(app).getLatestPopupWindow();
    }

    @Test
    public void aScannedRobotIsListedAndChoosingItConnects() {
        // Queued before the press, so the scan that the search dialog starts returns this device:
        // signal strength -40, no scan record.
        shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner())
                .addScanResult(new ScanResult(robot, null, -40, 0L));
        ListView list = pressBluetooth().getContentView().findViewById(R.id.device_list);
        assertEquals(1, list.getAdapter().getCount());
        TextView title = list.getAdapter().getView(0, null, list).findViewById(R.id.item_device_title);
        assertEquals("Robot", title.getText().toString());

        // Choosing row 0 starts one GATT connection to the device; the link counts as connected
        // only after accept.
        list.performItemClick(null, 0, 0);
        idle();
        assertEquals(1, shadowOf(robot).getBluetoothGatts().size());
        stand.accept(robot);
        assertTrue(MainActivity.isConnected);
        assertEquals(activity.getString(R.string.bluetooth_state_connected), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theDisconnectQuestionEndsTheLinkOnlyOnOk() {
        // Connecting through the BLEManager singleton first makes the button open the disconnect
        // question instead of the search.
        BLEManager.getInstance().connect(robot);
        stand.accept(robot);
        pressBluetooth().getContentView().findViewById(R.id.normal_dialog_cancel).performClick();
        idle();
        assertTrue(BLEManager.getInstance().isConnected());

        pressBluetooth().getContentView().findViewById(R.id.normal_dialog_ok).performClick();
        idle();
        assertFalse(MainActivity.isConnected);
        assertEquals(activity.getString(R.string.disconnect_tips_succeed), ShadowToast.getTextOfLatestToast());
        // The only GATT is the one opened before the press, so ending the link started no new
        // connection.
        assertEquals("no reconnect", 1, shadowOf(robot).getBluetoothGatts().size());
    }

    @Test
    public void cancellingTheSearchStopsTheScanAndConnectsNothing() {
        PopupWindow search = pressBluetooth();
        search.getContentView().findViewById(R.id.search_cancel).performClick();
        idle();
        assertFalse(search.isShowing());
        // No scan callback is still registered with the scanner, so the search stopped its scan.
        assertTrue(shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner()).getScanCallbacks().isEmpty());
        assertTrue(shadowOf(robot).getBluetoothGatts().isEmpty());
    }
}
