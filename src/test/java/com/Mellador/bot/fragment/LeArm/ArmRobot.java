package com.Mellador.bot.fragment.LeArm;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.Mellador.bot.BluetoothConnect.BLEManager;
import com.Mellador.bot.BluetoothConnect.BLEService;
import com.Mellador.bot.Device;
import com.Mellador.bot.MainActivity;
import com.Mellador.bot.navigation.DeviceSelectionStore;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGatt;

import java.time.Duration;
import java.util.List;

/**
 * MainActivity on one robot's page, linked to a robot stand-in made of Robolectric's Bluetooth
 * shadows; records every byte written (as hex) and lets the robot notify a reply. Shared by the
 * LeArm, NexArm and MiniBalan tests.
 */
public final class ArmRobot {
    public final ActivityController<MainActivity> main;
    public ActivityController<? extends Activity> screen;
    private final StringBuilder written = new StringBuilder();
    private BluetoothGatt gatt;
    private BluetoothGattCharacteristic serial;
    private BluetoothGattCallback appCallback;

    public ArmRobot(Device device, String robotName) {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("first_open", Context.MODE_PRIVATE).edit().putBoolean("FIRST", false).commit();
        new DeviceSelectionStore(app).save(device);
        BLEService service = Robolectric.setupService(BLEService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, BLEService.class), service.onBind(null));
        main = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        BluetoothDevice remote = ShadowBluetoothDevice.newInstance("00:11:22:33:44:66");
        shadowOf(remote).setName(robotName);
        BLEManager.getInstance().connect(remote);
        gatt = shadowOf(remote).getBluetoothGatts().get(shadowOf(remote).getBluetoothGatts().size() - 1);
        ShadowBluetoothGatt shadowGatt = shadowOf(gatt);
        appCallback = shadowGatt.getGattCallback();
        shadowGatt.setGattCallback(new Recorder());
        BluetoothGattService s = new BluetoothGattService(BLEService.SERVICE_UUID, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        serial = new BluetoothGattCharacteristic(BLEService.CHARACTERISTIC_UUID,
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                BluetoothGattCharacteristic.PERMISSION_WRITE);
        s.addCharacteristic(serial);
        shadowGatt.addDiscoverableService(s);
        shadowGatt.notifyConnection(remote.getAddress());
        idle();
    }

    /** The robot notifies bytes given as "55 55 03 ..." (or text). */
    public void reply(String frame) {
        byte[] data;
        if (frame.matches("([0-9A-F]{2} ?)+")) {
            String[] b = frame.split(" ");
            data = new byte[b.length];
            for (int i = 0; i < b.length; i++) {
                data[i] = (byte) Integer.parseInt(b[i], 16);
            }
        } else {
            data = frame.getBytes(java.nio.charset.StandardCharsets.ISO_8859_1);
        }
        appCallback.onCharacteristicChanged(gatt, serial, data);
        idle();
    }

    /** Opens the activity the front screen asked for, MainActivity going to the back. */
    public Activity openStarted() throws ClassNotFoundException {
        Intent intent = shadowOf(main.get()).getNextStartedActivity();
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        main.pause().stop();
        screen = Robolectric.buildActivity(type, intent).setup();
        idle();
        return screen.get();
    }

    /** Writes so far as "55 55 08 ...". */
    public String hex() {
        synchronized (written) {
            return written.toString();
        }
    }

    public void clear() {
        synchronized (written) {
            written.setLength(0);
        }
    }

    /** Waits (up to 3 s) until the writes hold frame; returns all writes. */
    public String await(String frame) {
        long end = System.currentTimeMillis() + 3000;
        while (!hex().contains(frame) && System.currentTimeMillis() < end) {
            idle();
            SystemClock.sleep(10);
        }
        return hex();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
    }

    /** A view of the shown page (or tab inside it) of class page. */
    public <T extends View> T view(Class<? extends Fragment> page, int id) {
        T v = find(main.get().getSupportFragmentManager().getFragments(), page, id);
        if (v == null) {
            throw new AssertionError(page.getSimpleName() + " is not shown");
        }
        return v;
    }

    private static <T extends View> T find(List<Fragment> fragments, Class<? extends Fragment> page, int id) {
        for (Fragment f : fragments) {
            if (f.isVisible()) {
                T v = page.isInstance(f) ? f.requireView().findViewById(id) : find(f.getChildFragmentManager().getFragments(), page, id);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /** Presses v at (dx, dy) from its centre. */
    public static void touch(View v, int action, float dx, float dy) {
        long t = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(t, t, action, v.getWidth() / 2f + dx, v.getHeight() / 2f + dy, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
        idle();
    }

    public static void tap(View v) {
        touch(v, MotionEvent.ACTION_DOWN, 0, 0);
        touch(v, MotionEvent.ACTION_UP, 0, 0);
    }

    /** Pushes the stick of a laid-out joystick up and holds it. */
    public static void stickUp(View stick) {
        touch(stick, MotionEvent.ACTION_DOWN, 0, 0);
        touch(stick, MotionEvent.ACTION_MOVE, 0, -stick.getHeight());
    }

    public void close() {
        BLEManager.getInstance().stop();
        if (screen != null) {
            screen.pause().stop().destroy();
        } else {
            main.pause().stop();
        }
        main.destroy();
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
                for (byte b : c.getValue()) {
                    written.append(String.format("%02X ", b));
                }
            }
            appCallback.onCharacteristicWrite(g, c, status);
        }
    }
}
