package com.Mellador.bot;

import static org.junit.Assert.assertTrue;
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
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.Mellador.bot.BluetoothConnect.BLEManager;
import com.Mellador.bot.BluetoothConnect.BLEService;
import com.Mellador.bot.fragment.LeArm.LeArmHomePageFragment;
import com.Mellador.bot.fragment.RoboSoulFragment.RoboSoulFragmentFight;
import com.Mellador.bot.fragment.RoboSoulFragment.RoboSoulFragmentFootBall;
import com.Mellador.bot.fragment.RoboSoulFragment.RoboSoulFragmentNormal;
import com.Mellador.bot.fragment.SpiderbotFragment;
import com.Mellador.bot.fragment.xArm_1s.XArmControlActivity;
import com.Mellador.bot.navigation.DevicePage;
import com.Mellador.bot.navigation.DeviceSelectionStore;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGatt;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The robot's stand-in for every test that opens MainActivity: the activity started as the program
 * starts it (service bound), a robot linked through Robolectric's Bluetooth shadows, every byte
 * written recorded (but the periodic polls), the robot's replies notified, and close()
 * ending the activities, the link and the app's static state, so the next test starts clean.
 */
public final class RobotStandIn {
    /** Bounded wait for what java.util.Timer threads write, long enough for a loaded machine. */
    private static final long WAIT_MS = 15000;
    /** Periodic polls, not recorded: battery (H5S and Spiderbot, MechDog, MiniBalan), MiniAuto distance, Tonybot infrared. */
    private static final List<String> POLLS = Arrays.asList("UU\u0002\u000f", "CMD|6|$", "CMD|7|$", "D|$", "CMD|5|$");

    public final ActivityController<MainActivity> controller;
    public final MainActivity activity;
    /** The activity opened last by openStarted or start, if any. */
    public ActivityController<? extends Activity> screen;
    public BluetoothGatt gatt;
    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();
    private final ByteArrayOutputStream written = new ByteArrayOutputStream();
    private byte[] last;
    private BluetoothGattCharacteristic serial;
    private BluetoothGattCallback appCallback;

    /** MainActivity as it opens when device was the last one chosen; null: the first start. */
    public RobotStandIn(Device device) {
        resetStatics();
        Application app = RuntimeEnvironment.getApplication();
        if (device != null) {
            app.getSharedPreferences("first_open", Context.MODE_PRIVATE).edit().putBoolean("FIRST", false).commit();
            new DeviceSelectionStore(app).save(device);
        }
        BLEService service = Robolectric.setupService(BLEService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, BLEService.class), service.onBind(null));
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        opened.add(controller);
        activity = controller.get();
        idle();
    }

    /** Opened on device's page and connected to a robot. */
    public static RobotStandIn open(Device device) {
        return new RobotStandIn(device).connect("Robot");
    }

    /** The robot named name accepts the link and its serial service is found (event 3). */
    public RobotStandIn connect(String name) {
        BluetoothDevice remote = ShadowBluetoothDevice.newInstance("00:11:22:33:44:55");
        shadowOf(remote).setName(name);
        BLEManager.getInstance().connect(remote);
        return accept(remote);
    }

    /** The robot answers the app's latest connection attempt with its serial service. */
    public RobotStandIn accept(BluetoothDevice remote) {
        List<BluetoothGatt> gatts = shadowOf(remote).getBluetoothGatts();
        gatt = gatts.get(gatts.size() - 1);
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
        shadowGatt.notifyConnection(remote.getAddress());
        idle();
        return this;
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
            data = frame.getBytes(StandardCharsets.ISO_8859_1);
        }
        appCallback.onCharacteristicChanged(gatt, serial, data);
        idle();
    }

    /** Everything written so far, one char per byte. */
    public String text() {
        synchronized (written) {
            return new String(written.toByteArray(), StandardCharsets.ISO_8859_1);
        }
    }

    /** Everything written so far as "55 55 08 ...". */
    public String hex() {
        StringBuilder s = new StringBuilder();
        for (char c : text().toCharArray()) {
            s.append(String.format("%02X ", (int) c));
        }
        return s.toString();
    }

    public void clear() {
        synchronized (written) {
            written.reset();
        }
    }

    /** The last write, once what is due on the main thread has run. */
    public byte[] written() {
        idle();
        synchronized (written) {
            return last;
        }
    }

    /** Lets the main thread and the pages' timer threads run until done holds (at most WAIT_MS). */
    public static void waitFor(BooleanSupplier done) {
        long end = System.nanoTime() + WAIT_MS * 1000000;
        while (!done.getAsBoolean() && System.nanoTime() < end) {
            idle();
            SystemClock.sleep(10);
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                break;
            }
        }
    }

    /** Waits until the writes hold expected (one char per byte); returns all writes. */
    public String await(String expected) {
        waitFor(() -> text().contains(expected));
        return text();
    }

    /** Waits until the writes hold frame ("55 55 ..."); returns all writes as hex. */
    public String awaitHex(String frame) {
        waitFor(() -> hex().contains(frame));
        return hex();
    }

    /** Asserts that expected is written (one char per byte); returns all writes. */
    public String expect(String expected) {
        String sent = await(expected);
        assertTrue(sent, sent.contains(expected));
        return sent;
    }

    /** Asserts that frame ("55 55 ...") is written; returns all writes as hex. */
    public String expectHex(String frame) {
        String sent = awaitHex(frame);
        assertTrue(sent, sent.contains(frame));
        return sent;
    }

    /** Runs what is due on the main thread, 10 ms of its clock passing. */
    public static void idle() {
        pass(10);
    }

    /** Lets ms of time pass on the main thread. */
    public static void pass(int ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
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

    /** A view of the shown page (or tab inside it) of class page (other pages may hold the same ids). */
    public <T extends View> T view(Class<? extends Fragment> page, int id) {
        T v = find(activity.getSupportFragmentManager().getFragments(), page, id);
        if (v == null) {
            throw new AssertionError(page.getSimpleName() + " is not shown");
        }
        return v;
    }

    private static <T extends View> T find(List<Fragment> fragments, Class<? extends Fragment> page, int id) {
        for (Fragment f : fragments) {
            if (f.isVisible()) {
                T v = page.isInstance(f) ? f.requireView().findViewById(id)
                        : find(f.getChildFragmentManager().getFragments(), page, id);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /** Destroys the view of the page of class page and makes it again, the fragment kept. */
    public void remakeView(Class<? extends Fragment> page) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) {
                f.getParentFragmentManager().beginTransaction().detach(f).commitNow();
                f.getParentFragmentManager().beginTransaction().attach(f).commitNow();
            }
        }
    }

    /** Starts an activity of type as Android would, ended by close(). */
    public <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        opened.add(c);
        screen = c;
        idle();
        return c.get();
    }

    /** Opens the activity the front screen asked for, MainActivity going to the back. */
    public Activity openStarted() throws ClassNotFoundException {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        controller.pause().stop();
        return start(type, intent);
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

    /** The drawer's product card of device. */
    public static View card(MainActivity activity, Device device) {
        return findTagged(activity.findViewById(R.id.device_sections_container), device);
    }

    private static View findTagged(View view, Device device) {
        if (view.getTag() instanceof DevicePage && ((DevicePage) view.getTag()).device == device) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findTagged(((ViewGroup) view).getChildAt(i), device);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The bytes as text() holds them, one char per byte. */
    public static String bytes(int... bytes) {
        StringBuilder s = new StringBuilder();
        for (int b : bytes) {
            s.append((char) (b & 0xFF));
        }
        return s.toString();
    }

    public static int drawableRes(ImageView v) {
        Drawable d = v.getDrawable();
        return d == null ? 0 : shadowOf(d).getCreatedFromResId();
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

    /** The popup's list with id, its item views laid out. */
    public static RecyclerView list(int id) {
        RecyclerView list = popup().getContentView().findViewById(id);
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 600, 2000);
        return list;
    }

    /** Ends the link and every activity opened, and puts back the app's static state. */
    public void close() {
        BLEManager.getInstance().stop();
        for (int i = opened.size() - 1; i >= 0; i--) {
            opened.get(i).close();
        }
        idle();
        resetStatics();
    }

    private static void resetStatics() {
        MainActivity.CurrentEquipment = 0;
        MainActivity.cardChoosed = 0;
        MainActivity.workMode = -1;
        MainActivity.dogWorkMode = 0;
        MainActivity.controlMode = false;
        MainActivity.isConnected = false;
        MainActivity.m_Bat = 0xFFFF;
        MainActivity.noShowConnect = false;
        MainActivity.handDisconnect = false;
        MainActivity.learmServoVersion = 2;
        XArmControlActivity.noShowConnect = false;
        new LeArmHomePageFragment().updateServoRange();
        LeArmHomePageFragment.showChassis = false;
        RoboSoulFragmentNormal.data_reset1 = false;
        RoboSoulFragmentFootBall.data_reset2 = false;
        RoboSoulFragmentFight.data_reset3 = false;
        SpiderbotFragment.data_reset4 = false;
    }

    /** Records each write the app makes (but the periodic polls), then acknowledges it. */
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
            byte[] value = c.getValue().clone();
            if (!POLLS.contains(new String(value, StandardCharsets.ISO_8859_1))) {
                synchronized (written) {
                    written.write(value, 0, value.length);
                    last = value;
                }
            }
            appCallback.onCharacteristicWrite(g, c, status);
        }
    }
}
