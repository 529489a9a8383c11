/*
 * Drives BLEManager against Robolectric's shadow Bluetooth device and GATT. Each test connects,
 * plays the robot's side by offering a service and notifying bytes, then checks the BleEvent types
 * and payloads the recorder collected and MainActivity's static fields. setUp sets the statics the
 * tests depend on and adds the recorder; tearDown removes it and stops the manager, so no link or
 * listener carries into the next test.
 */
package com.Mellador.bot.BluetoothConnect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.Mellador.bot.BluetoothConnect.event.BleEvent;
import com.Mellador.bot.BluetoothConnect.event.BleEventListener;
import com.Mellador.bot.Device;
import com.Mellador.bot.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothDevice;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * BLEManager and BLEService as MainActivity's service binding hands them on, with Robolectric's
 * Bluetooth shadows as the robot's serial module.
 */
@RunWith(RobolectricTestRunner.class)
public class BLEManagerTest {
    private static final String ADDRESS = "00:11:22:33:AA:01";
    private final BLEManager manager = BLEManager.getInstance();
    private final List<BleEvent> events = new ArrayList<>();
    /**
     * Keeps every event in arrival order; types() and payloads() read it back.
     */
    private final BleEventListener recorder = events::add;
    private BluetoothDevice robot;
    private BluetoothGatt gatt;

    @Before
    public void setUp() {
        manager.init(Robolectric.setupService(BLEService.class));
        manager.addEventListener(recorder);
        robot = ShadowBluetoothDevice.newInstance(ADDRESS);
        shadowOf(robot).setName("Robot");
        // H5S to start; tests switch the current device to choose which event a text reply
        // becomes.
        MainActivity.CurrentEquipment = Device.H5S.id();
        MainActivity.handDisconnect = false;
        MainActivity.noShowConnect = false;
    }

    @After
    public void tearDown() {
        manager.removeEventListener(recorder);
        manager.stop();
    }

    /** The robot answers the latest connection attempt with the serial service. */
    private void accept(boolean withSerial) {
        List<BluetoothGatt> gatts = shadowOf(robot).getBluetoothGatts();
        // Takes the newest GATT, so after a reconnect the robot answers the latest attempt and not
        // the first.
        gatt = gatts.get(gatts.size() - 1);
        BluetoothGattService service = new BluetoothGattService(
                withSerial ? BLEService.SERVICE_UUID : BLEService.CCCD_UUID, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic serial = new BluetoothGattCharacteristic(BLEService.CHARACTERISTIC_UUID,
                BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_NOTIFY,
                BluetoothGattCharacteristic.PERMISSION_WRITE);
        serial.addDescriptor(new BluetoothGattDescriptor(BLEService.CCCD_UUID, BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(serial);
        shadowOf(gatt).addDiscoverableService(service);
        // Runs the app's callback through connection and service discovery.
        shadowOf(gatt).notifyConnection(ADDRESS);
    }

    private void connect() {
        assertTrue(manager.connect(robot));
        accept(true);
    }

    private BluetoothGattCharacteristic serial() {
        return gatt.getService(BLEService.SERVICE_UUID).getCharacteristic(BLEService.CHARACTERISTIC_UUID);
    }

    private void notify(String text) {
        notify(text.getBytes(StandardCharsets.ISO_8859_1));
    }

    private void notify(byte... bytes) {
        // Calls the app's callback directly, as if the robot had notified these bytes.
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, serial(), bytes);
    }

    private List<Integer> types() {
        List<Integer> types = new ArrayList<>();
        for (BleEvent e : events) {
            types.add(e.type);
        }
        return types;
    }

    private List<Object> payloads(int type) {
        List<Object> payloads = new ArrayList<>();
        for (BleEvent e : events) {
            if (e.type == type) {
                payloads.add(e.payload);
            }
        }
        return payloads;
    }

    @Test
    public void aModuleWithoutTheSerialServiceFailsWithEvent4() {
        assertTrue(manager.connect(robot));
        accept(false);
        // Only event 4 is recorded, with no connect event 3, and the link is not kept.
        assertEquals(List.of(4), types());
        assertFalse(manager.isConnected());
    }

    @Test
    public void aStringGoesOutOneAcknowledgedPacketOfAtMost20BytesAtATime() {
        connect();
        final BluetoothGattCallback app = shadowOf(gatt).getGattCallback();
        final List<byte[]> out = new ArrayList<>();
        // Writes are captured but not acknowledged; the loop below acknowledges each one through
        // the app's own callback.
        shadowOf(gatt).setGattCallback(new BluetoothGattCallback() {
            @Override
            public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
                out.add(c.getValue().clone()); // the acknowledgement is held back
            }
        });
        // The frame is 29 bytes and the command 7, 36 in all; at 20 bytes a packet that needs at
        // least two writes, and the test expects exactly three, in order.
        String frame = "CMD|2|1|-30|60|40|1000|2000|$";
        manager.sendDirect(frame);
        manager.send("CMD|3|$", 5L);
        StringBuilder joined = new StringBuilder();
        for (int acks = 0; acks < 3; acks++) {
            // Before each acknowledgement exactly one more packet has gone out, so a write waits
            // for the previous one.
            assertEquals("one write waits for its acknowledgement", acks + 1, out.size());
            byte[] packet = out.get(acks);
            assertTrue(packet.length <= 20);
            joined.append(new String(packet, StandardCharsets.US_ASCII));
            app.onCharacteristicWrite(gatt, serial(), BluetoothGatt.GATT_SUCCESS);
        }
        assertEquals(frame + "CMD|3|$", joined.toString());
    }

    @Test
    public void nothingIsSentOrThrownWhileNotConnected() {
        connect();
        // The last bytes written while connected; assertSame checks by identity that nothing
        // written after stop replaced them.
        byte[] notificationsOn = shadowOf(gatt).getLatestWrittenBytes();
        manager.stop();
        manager.sendDirect("CMD|1|$");
        manager.write(new byte[]{0x55, 0x55, 0x02, 0x0F}, 0);
        assertSame(notificationsOn, shadowOf(gatt).getLatestWrittenBytes());
    }

    @Test
    public void textRepliesReachTheEventTheCurrentDeviceReads() {
        connect();
        MainActivity.CurrentEquipment = Device.TONYBOT.id();
        notify("CMD|3|2");
        // The first frame is split across two notifications and joined, and this second
        // notification also holds a whole second frame, so there are two payloads.
        notify("50|$CMD|5|11000|$");
        assertEquals(List.of("CMD|3|250|$", "CMD|5|11000|$"), payloads(78));

        MainActivity.CurrentEquipment = Device.MINIAUTO_PRO.id();
        notify("$120,7");
        notify("400$");
        // For this device the frame starts and ends with $, and two notifications still form one
        // payload.
        assertEquals(List.of("$120,7400$"), payloads(86));

        MainActivity.CurrentEquipment = Device.MINIHEXA.id();
        notify("250$$7800$250$");
        // The leading "250$" closes a frame that never began and is dropped; the rest arrives as
        // one payload.
        assertEquals("a frame begun before the link is skipped", List.of("$7800$250$"), payloads(87));
    }

    @Test
    public void theOlderActivitiesGetMechDogRepliesAs78() {
        connect();
        final List<Integer> legacy = new ArrayList<>();
        // Records msg.what instead of queueing the message, so the test sees which codes reach the
        // older handler.
        manager.setHandler(new Handler(Looper.getMainLooper()) {
            @Override
            public boolean sendMessageAtTime(Message msg, long uptimeMillis) {
                return legacy.add(msg.what);
            }
        });
        MainActivity.CurrentEquipment = Device.MECHDOG.id();
        notify("CMD|6|7400|$");
        assertEquals(List.of("CMD|6|7400|$"), payloads(13));
        // One MechDog reply becomes event 13 for listeners and what 78 for the handler.
        assertEquals(List.of(78), legacy);
    }

    @Test
    public void binaryRepliesSetBatteryAndServoVersion() {
        connect();
        notify((byte) 0x55, (byte) 0x55, (byte) 0x04, (byte) 0x0F, (byte) 0xE8, (byte) 0x2C);
        // The last two bytes, 0xE8 and 0x2C, read low byte first give 0x2CE8 = 11264 + 232 =
        // 11496.
        assertEquals(11496, MainActivity.m_Bat);

        MainActivity.CurrentEquipment = Device.LEARM.id();
        MainActivity.learmServoVersion = 0;
        notify((byte) 0x55, (byte) 0x55, (byte) 0x03);
        // A binary frame split after its third byte is still parsed once the rest arrives.
        notify((byte) 0x01, (byte) 0x02);
        assertEquals(2, MainActivity.learmServoVersion);
        // 3 is the connect event and 92 comes from the servo version frame; the battery frame adds
        // no event.
        assertEquals(List.of(3, 92), types());
    }

    @Test
    public void aLostLinkReconnectsAndTheNextConnectToastsRecovery() {
        connect();
        shadowOf(gatt).notifyDisconnection(ADDRESS);
        // A lost link gives event 6, and the manager calls connectGatt again.
        assertEquals(List.of(3, 6), types());
        assertEquals("a new attempt", 2, shadowOf(robot).getBluetoothGatts().size());
        accept(true);
        assertEquals(List.of(3, 6, 3), types());
        // The recovered link sets noShowConnect.
        assertTrue(MainActivity.noShowConnect);
    }

    @Test
    public void bluetoothSwitchedOffEndsAsDisconnected() {
        manager.register(RuntimeEnvironment.getApplication());
        connect();
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_TURNING_OFF));
        // The broadcast is only delivered once the main looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        manager.unregister(RuntimeEnvironment.getApplication());
        assertEquals(List.of(3, 6), types());
        // Still one GATT: switching Bluetooth off starts no reconnect, unlike a lost link.
        assertEquals(1, shadowOf(robot).getBluetoothGatts().size());
    }
}
