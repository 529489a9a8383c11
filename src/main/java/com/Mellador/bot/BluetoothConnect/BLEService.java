/*
 * Keeps one BLE GATT link to the robot and reports its life to a single Listener, which BLEManager
 * sets. The path to a usable link is connect, then a connected state change, service discovery,
 * finding the serial characteristic, enabling notifications and finally onReady. A failure
 * anywhere on that path, or a later drop, goes through closeAndReport to onClosed. The fields
 * gatt, serial and ready are guarded by the service's own monitor. Every callback first checks
 * that its gatt is still the current one, so a replaced or closed link cannot report. write
 * returns false until the serial characteristic has been found.
 */
package com.Mellador.bot.BluetoothConnect;

import android.app.Service;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.BluetoothStatusCodes;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

import java.util.UUID;

/**
 * Owns the GATT link to the robot's BLE serial module and reports to BLEManager.
 */
public class BLEService extends Service {
    /** The common BLE serial-module service and characteristic (notify + write). */
    public static final UUID SERVICE_UUID = UUID.fromString("0000ffe0-0000-1000-8000-00805f9b34fb");
    public static final UUID CHARACTERISTIC_UUID = UUID.fromString("0000ffe1-0000-1000-8000-00805f9b34fb");
    /**
     * The standard client characteristic configuration descriptor; writing
     * ENABLE_NOTIFICATION_VALUE to it asks the peripheral to send notifications.
     */
    static final UUID CCCD_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    interface Listener {
        void onReady();

        /** The link closed; wasReady tells a lost connection from a failed attempt. */
        void onClosed(boolean wasReady);

        void onData(byte[] data);

        void onWritten(boolean ok);
    }

    private final BLEBinder binder = new BLEBinder();
    volatile Listener listener;
    private BluetoothGatt gatt;
    private BluetoothGattCharacteristic serial;
    private boolean ready;

    public class BLEBinder extends Binder {
        public BLEService getService() {
            return BLEService.this;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /** Drops any link and starts a new attempt; auto waits until the device is in range. */
    synchronized boolean connect(BluetoothDevice device, boolean auto) {
        // Closing first makes the old gatt stale, so isCurrent drops any of its late callbacks.
        close();
        // From API 23 the LE transport is asked for explicitly; older versions use the overload
        // without a transport.
        gatt = Build.VERSION.SDK_INT >= 23
                ? device.connectGatt(this, auto, callback, BluetoothDevice.TRANSPORT_LE)
                : device.connectGatt(this, auto, callback);
        // A null gatt means no attempt started and no callback will follow, so the caller gets
        // false.
        return gatt != null;
    }

    /** Closes the link without a report; true when there was one. */
    synchronized boolean close() {
        BluetoothGatt g = gatt;
        // The fields are cleared before disconnecting, so a callback racing this close already
        // sees the gatt as stale and reports nothing.
        gatt = null;
        serial = null;
        ready = false;
        if (g != null) {
            g.disconnect();
            g.close();
        }
        return g != null;
    }

    /** Starts one write; the result comes through Listener.onWritten. */
    boolean write(byte[] packet) {
        BluetoothGatt g;
        BluetoothGattCharacteristic c;
        // gatt and serial are read together under the lock, so a concurrent close cannot leave one
        // of them set and the other null. The write itself runs outside the lock.
        synchronized (this) {
            g = gatt;
            c = serial;
        }
        if (g == null || c == null) {
            return false;
        }
        // The write uses no-response when the characteristic supports it, and an acknowledged
        // write otherwise.
        int type = (c.getProperties() & BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE) != 0
                ? BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE : BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT;
        // From API 33 the value and write type are passed with the call, and success is the
        // SUCCESS status code. Older versions set both on the characteristic and return a boolean.
        if (Build.VERSION.SDK_INT >= 33) {
            return g.writeCharacteristic(c, packet, type) == BluetoothStatusCodes.SUCCESS;
        }
        c.setWriteType(type);
        c.setValue(packet);
        return g.writeCharacteristic(c);
    }

    private synchronized boolean isCurrent(BluetoothGatt g) {
        return g == gatt;
    }

    private void closeAndReport() {
        boolean wasReady;
        synchronized (this) {
            // ready is read before close clears it, so wasReady tells whether onReady had already
            // been sent.
            wasReady = ready;
        }
        close();
        Listener l = listener;
        if (l != null) {
            l.onClosed(wasReady);
        }
    }

    private void reportReady(BluetoothGatt g) {
        synchronized (this) {
            // This check stops a late callback from a closed gatt from marking the new attempt
            // ready.
            if (g != gatt) {
                return;
            }
            ready = true;
        }
        Listener l = listener;
        if (l != null) {
            l.onReady();
        }
    }

    private final BluetoothGattCallback callback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            if (!isCurrent(g)) {
                return;
            }
            // Any other combination is treated as the end of the link: a disconnect, or a connect
            // that failed with an error status.
            if (status == BluetoothGatt.GATT_SUCCESS && newState == BluetoothProfile.STATE_CONNECTED) {
                g.discoverServices();
            } else {
                closeAndReport();
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            if (!isCurrent(g)) {
                return;
            }
            BluetoothGattService s = g.getService(SERVICE_UUID);
            BluetoothGattCharacteristic c = s == null ? null : s.getCharacteristic(CHARACTERISTIC_UUID);
            // A device without the serial service or characteristic counts as a failed attempt.
            // ready is still false, so the report is onClosed(false).
            if (c == null) {
                closeAndReport();
                return;
            }
            synchronized (BLEService.this) {
                serial = c;
            }
            // This turns notifications on only locally; the descriptor write below tells the
            // device.
            g.setCharacteristicNotification(c, true);
            BluetoothGattDescriptor d = c.getDescriptor(CCCD_UUID);
            boolean pending;
            // Without the descriptor there is nothing to wait for, and the link is ready at once.
            if (d == null) {
                pending = false;
            } else if (Build.VERSION.SDK_INT >= 33) {
                pending = g.writeDescriptor(d, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE) == BluetoothStatusCodes.SUCCESS;
            } else {
                d.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                pending = g.writeDescriptor(d);
            }
            // With a descriptor write under way the link is ready once it is done.
            if (!pending) {
                reportReady(g);
            }
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
            // Ready is reported whatever the descriptor write's status is. reportReady still
            // ignores a stale gatt.
            reportReady(g);
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic c, byte[] value) {
            Listener l = listener;
            if (l != null && isCurrent(g)) {
                l.onData(value);
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic c) {
            // Below API 33 only this one is called.
            onCharacteristicChanged(g, c, c.getValue());
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
            Listener l = listener;
            if (l != null && isCurrent(g)) {
                // ok is true only for GATT_SUCCESS. Any other status makes BLEManager emit its
                // write-failed event.
                l.onWritten(status == BluetoothGatt.GATT_SUCCESS);
            }
        }
    };
}
