package com.Mellador.bot.fragment.MiniAuto;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.ComponentName;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import org.robolectric.RuntimeEnvironment;

import com.Mellador.bot.BluetoothConnect.BLEManager;
import com.Mellador.bot.BluetoothConnect.BLEService;
import com.Mellador.bot.Device;
import com.Mellador.bot.MainActivity;
import com.Mellador.bot.navigation.DeviceSelectionStore;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGatt;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

/**
 * MainActivity opened on one robot's page, with a robot stand-in made of Robolectric's Bluetooth
 * shadows: every byte the app writes is recorded, and the robot can notify a reply.
 */
public final class PageRobot {
    private static final String ADDRESS = "00:11:22:33:44:55";

    public final ActivityController<MainActivity> controller;
    public final MainActivity activity;
    private final ByteArrayOutputStream written = new ByteArrayOutputStream();
    private BluetoothGatt gatt;
    private BluetoothGattCharacteristic serial;
    private BluetoothGattCallback appCallback;

    /** MainActivity as it opens when device was the last one chosen. */
    public PageRobot(Device device) {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("first_open", Context.MODE_PRIVATE).edit().putBoolean("FIRST", false).commit();
        new DeviceSelectionStore(app).save(device);
        BLEService service = Robolectric.setupService(BLEService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, BLEService.class), service.onBind(null));
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle();
    }

    /** The robot named name accepts the link and its serial service is found (event 3). */
    public PageRobot connect(String name) {
        BluetoothDevice device = ShadowBluetoothDevice.newInstance(ADDRESS);
        shadowOf(device).setName(name);
        BLEManager.getInstance().connect(device);
        gatt = shadowOf(device).getBluetoothGatts().get(shadowOf(device).getBluetoothGatts().size() - 1);
        ShadowBluetoothGatt shadowGatt = shadowOf(gatt);
        appCallback = shadowGatt.getGattCallback();
        shadowGatt.setGattCallback(new Recorder());
        BluetoothGattService service = new BluetoothGattService(BLEService.SERVICE_UUID,
                BluetoothGattService.SERVICE_TYPE_PRIMARY);
        serial = new BluetoothGattCharacteristic(BLEService.CHARACTERISTIC_UUID,
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                BluetoothGattCharacteristic.PERMISSION_WRITE);
        service.addCharacteristic(serial);
        shadowGatt.addDiscoverableService(service);
        shadowGatt.notifyConnection(ADDRESS);
        idle();
        return this;
    }

    /** A notification from the robot. */
    public void reply(String text) {
        appCallback.onCharacteristicChanged(gatt, serial, text.getBytes(StandardCharsets.ISO_8859_1));
        idle();
    }

    /** Everything written so far, one char per byte. */
    public String text() {
        synchronized (written) {
            return new String(written.toByteArray(), StandardCharsets.ISO_8859_1);
        }
    }

    public void clear() {
        synchronized (written) {
            written.reset();
        }
    }

    /** Waits (up to 3 s) until the writes hold expected; returns all writes. */
    public String await(String expected) {
        long end = System.currentTimeMillis() + 3000;
        while (!text().contains(expected) && System.currentTimeMillis() < end) {
            idle();
            SystemClock.sleep(10);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                break;
            }
        }
        return text();
    }

    public String await(byte... expected) {
        return await(new String(expected, StandardCharsets.ISO_8859_1));
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
    }

    /** A view of the shown page of class page (other pages may hold the same ids). */
    public <T extends View> T view(Class<? extends Fragment> page, int id) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f) && f.isVisible()) {
                return f.requireView().findViewById(id);
            }
        }
        throw new AssertionError(page.getSimpleName() + " is not shown");
    }

    /** Presses the view at (dx, dy) from its centre, then idles. */
    public void touch(View v, int action, float dx, float dy) {
        long t = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(t, t, action, v.getWidth() / 2f + dx, v.getHeight() / 2f + dy, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
        idle();
    }

    public static int drawableRes(ImageView v) {
        Drawable d = v.getDrawable();
        return d == null ? 0 : shadowOf(d).getCreatedFromResId();
    }

    /** Ends the activity and the link, so the next test starts disconnected. */
    public void close() {
        BLEManager.getInstance().stop();
        controller.pause().stop().destroy();
        idle();
        MainActivity.isConnected = false;
    }

    private final class Recorder extends BluetoothGattCallback {
        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            appCallback.onConnectionStateChange(g, status, newState);
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            appCallback.onServicesDiscovered(g, status);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            synchronized (written) {
                byte[] value = c.getValue();
                written.write(value, 0, value.length);
            }
            appCallback.onCharacteristicWrite(g, c, status);
        }
    }
}
