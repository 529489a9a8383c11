package com.Mellador.bot.fragment;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.ComponentName;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;

import java.time.Duration;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.Mellador.bot.BluetoothConnect.BLEManager;
import com.Mellador.bot.BluetoothConnect.BLEService;
import com.Mellador.bot.Device;
import com.Mellador.bot.MainActivity;
import com.Mellador.bot.navigation.DeviceSelectionStore;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothDevice;

/**
 * The robot's stand-in for the page tests: MainActivity on a chosen page, a GATT link through
 * Robolectric's Bluetooth shadows, the bytes last written to the robot, and the popups shown.
 */
public final class RobotStandIn {
    public BluetoothGatt gatt;
    public MainActivity activity;
    private BluetoothGattCharacteristic serial;

    /** Starts MainActivity on the page of device (not a first start), connected to a robot. */
    public static RobotStandIn open(Device device) {
        RobotStandIn robot = new RobotStandIn();
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences("first_open", 0).edit().putBoolean("FIRST", false).commit();
        new DeviceSelectionStore(context).save(device);
        BLEService ble = Robolectric.setupService(BLEService.class);
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(context, BLEService.class), ble.onBind(null));
        robot.activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        BluetoothDevice remote = ShadowBluetoothDevice.newInstance("00:11:22:33:AA:BB");
        shadowOf(remote).setName("Robot");
        BLEManager.getInstance().connect(remote);
        pass(100);
        robot.gatt = shadowOf(remote).getBluetoothGatts().get(0);
        BluetoothGattService service = new BluetoothGattService(BLEService.SERVICE_UUID,
                BluetoothGattService.SERVICE_TYPE_PRIMARY);
        robot.serial = new BluetoothGattCharacteristic(BLEService.CHARACTERISTIC_UUID,
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                BluetoothGattCharacteristic.PERMISSION_WRITE);
        service.addCharacteristic(robot.serial);
        shadowOf(robot.gatt).addDiscoverableService(service);
        shadowOf(robot.gatt).notifyConnection(remote.getAddress());
        pass(100);
        return robot;
    }

    /** Runs what is due on the main thread, the clock unchanged. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets ms of time pass on the main thread. */
    public static void pass(int ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** The bytes last written to the robot; the robot then acknowledges them, so the next write can go. */
    public byte[] written() {
        idle();
        byte[] bytes = shadowOf(gatt).getLatestWrittenBytes();
        shadowOf(gatt).getGattCallback().onCharacteristicWrite(gatt, serial, BluetoothGatt.GATT_SUCCESS);
        pass(20);
        return bytes;
    }

    /** The view with id on the page shown. */
    public View view(int id) {
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            if (page.isVisible() && page.getView().findViewById(id) != null) {
                return page.getView().findViewById(id);
            }
        }
        return null;
    }

    public static PopupWindow popup() {
        idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Clicks the view with id in the latest popup. */
    public static void clickInPopup(int id) {
        popup().getContentView().findViewById(id).performClick();
        idle();
    }

    /** The item views of the popup's list, laid out. */
    public static RecyclerView list(int id) {
        RecyclerView list = popup().getContentView().findViewById(id);
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 600, 2000);
        return list;
    }
}
