package com.Mellador.bot.BluetoothConnect;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Looper;

import com.Mellador.bot.BluetoothConnect.event.BleEvent;
import com.Mellador.bot.BluetoothConnect.event.BleEventDispatcher;
import com.Mellador.bot.BluetoothConnect.event.BleEventListener;
import com.Mellador.bot.Device;
import com.Mellador.bot.MainActivity;
import com.Mellador.bot.fragment.xArm_1s.XArmControlActivity;
import com.Mellador.bot.model.ByteCommand;

import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.ArrayList;
import java.util.List;

/**
 * The robot link for every screen. Events: 3 connected, 4 connect failed, 6 disconnected,
 * 21 write failed, and the robot's replies under the number the current device's screen reads
 * (see {@link #receive}). Writes go out in order, one at a time (the next after the robot's
 * write acknowledgement), in packets of at most 20 bytes; nothing is sent while not connected.
 */
public final class BLEManager {
    private static final int PACKET_SIZE = 20;
    private static final long WRITE_TIMEOUT_MS = 1000;
    private static final Charset LATIN1 = Charset.forName("ISO-8859-1");
    private static final BLEManager INSTANCE = new BLEManager();

    private final BleEventDispatcher dispatcher = new BleEventDispatcher();
    private final Handler main = new Handler(Looper.getMainLooper());
    /** Packets to write; it also guards current and pumping. */
    private final List<Packet> queue = new ArrayList<>();
    /** The packet being written or waited after; null when the link is free. */
    private Packet current;
    private boolean pumping;
    /** Received bytes not yet framed, one char per byte. */
    private final StringBuilder rx = new StringBuilder();
    private volatile WeakReference<Handler> legacyHandler = new WeakReference<>(null);
    private volatile BLEService service;
    private volatile BluetoothDevice device;
    private volatile boolean connected;
    private volatile boolean userStop;
    private volatile boolean reconnecting;

    private static final class Packet {
        final byte[] data;
        final int delayMs;

        Packet(byte[] data, int delayMs) {
            this.data = data;
            this.delayMs = delayMs;
        }
    }

    public static BLEManager getInstance() {
        return INSTANCE;
    }

    public void init(BLEService service) {
        this.service = service;
        service.listener = serviceListener;
    }

    /** The service is gone, and its link with it. Listeners stay registered. */
    public void destroy() {
        BLEService s = service;
        service = null;
        connected = false;
        clearQueue();
        if (s != null) {
            s.listener = null;
            if (s.close()) {
                emit(6, null);
            }
        }
    }

    /** Bluetooth switched off ends the link as a disconnect. */
    public void register(Context context) {
        context.registerReceiver(adapterReceiver, new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED));
    }

    public void unregister(Context context) {
        try {
            context.unregisterReceiver(adapterReceiver);
        } catch (IllegalArgumentException e) {
            // not registered
        }
    }

    /** Also drops a handler left by setHandler: the listener's screen is in front again. */
    public void addEventListener(BleEventListener listener) {
        legacyHandler = new WeakReference<>(null);
        dispatcher.addListener(listener);
    }

    public void removeEventListener(BleEventListener listener) {
        dispatcher.removeListener(listener);
    }

    /** The older activities get every event as a message on their handler. */
    public void setHandler(Handler handler) {
        legacyHandler = new WeakReference<>(handler);
    }

    public boolean isConnected() {
        return connected;
    }

    /** True when an attempt started; the outcome comes as event 3 or 4. */
    public boolean connect(BluetoothDevice device) {
        BLEService s = service;
        if (s == null || device == null) {
            return false;
        }
        this.device = device;
        userStop = false;
        reconnecting = false;
        connected = false;
        clearQueue();
        return s.connect(device, false);
    }

    public String getDeviceName() {
        BluetoothDevice d = device;
        return d == null ? null : d.getName();
    }

    /** Disconnect asked for (by the user or a screen): event 6 and no reconnect. */
    public void stop() {
        userStop = true;
        reconnecting = false;
        connected = false;
        clearQueue();
        BLEService s = service;
        if (s != null && s.close()) {
            emit(6, null);
        }
    }

    public void sendDirect(String s) {
        enqueue(s.getBytes(Charset.forName("UTF-8")), 0);
    }

    /** Sends s, then leaves at least intervalMs before the next frame. */
    public void send(String s, long intervalMs) {
        enqueue(s.getBytes(Charset.forName("UTF-8")), (int) intervalMs);
    }

    public void send(ByteCommand command) {
        if (!connected) {
            return;
        }
        synchronized (queue) {
            for (int i = 0; i < command.packets.size(); i++) {
                add(command.packets.get(i), command.delays.get(i));
            }
        }
        pump();
    }

    /** One packet, then delayMs (0: none) before the next. */
    public void write(byte[] packet, int delayMs) {
        enqueue(packet, delayMs);
    }

    private void enqueue(byte[] data, int delayMs) {
        if (!connected) {
            return;
        }
        // Held so that a frame's packets are not interleaved with another thread's.
        synchronized (queue) {
            add(data, delayMs);
        }
        pump();
    }

    private void add(byte[] data, int delayMs) {
        for (int i = 0; i < data.length; i += PACKET_SIZE) {
            int end = Math.min(data.length, i + PACKET_SIZE);
            queue.add(new Packet(Arrays.copyOfRange(data, i, end), end == data.length ? delayMs : 0));
        }
    }

    /**
     * Starts the next write when none is under way. One thread at a time pumps; a write that
     * completes at once (inside write) lets the same loop go on.
     */
    private void pump() {
        synchronized (queue) {
            if (pumping) {
                return;
            }
            pumping = true;
        }
        while (true) {
            Packet p;
            synchronized (queue) {
                if (current != null || queue.isEmpty()) {
                    pumping = false;
                    return;
                }
                p = queue.remove(0);
                current = p;
            }
            BLEService s = service;
            if (connected && s != null && s.write(p.data)) {
                final Packet written = p;
                main.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        finish(written);
                    }
                }, WRITE_TIMEOUT_MS);
            } else {
                if (connected) {
                    emit(21, null);
                }
                finish(p);
            }
        }
    }

    /** The write of p is done (or given up): the next may start after p's delay. */
    private void finish(final Packet p) {
        Runnable release = new Runnable() {
            @Override
            public void run() {
                synchronized (queue) {
                    if (current != p) {
                        return;
                    }
                    current = null;
                }
                pump();
            }
        };
        if (p.delayMs > 0) {
            main.postDelayed(release, p.delayMs);
        } else {
            release.run();
        }
    }

    private void clearQueue() {
        synchronized (queue) {
            queue.clear();
            current = null;
            pumping = false;
        }
    }

    private void emit(int type, Object payload) {
        dispatcher.dispatch(new BleEvent(type, 0, 0, payload, null));
        Handler h = legacyHandler.get();
        if (h != null) {
            // The older activities read MechDog replies as 78 and the LeArm version as 101.
            int legacyType = type == 13 ? 78 : type == 92 ? 101 : type;
            new BleEvent(legacyType, 0, 0, payload, null).toMessage(h).sendToTarget();
        }
    }

    private final BLEService.Listener serviceListener = new BLEService.Listener() {
        @Override
        public void onReady() {
            synchronized (rx) {
                rx.setLength(0);
            }
            connected = true;
            if (reconnecting) {
                // The screen in front toasts recovery instead of "connected".
                reconnecting = false;
                if (legacyHandler.get() != null) {
                    XArmControlActivity.noShowConnect = true;
                } else {
                    MainActivity.noShowConnect = true;
                }
            }
            emit(3, null);
        }

        @Override
        public void onClosed(boolean wasReady) {
            connected = false;
            clearQueue();
            if (!wasReady) {
                reconnecting = false;
                emit(4, null);
                return;
            }
            emit(6, null);
            BLEService s = service;
            BluetoothDevice d = device;
            if (!userStop && !MainActivity.handDisconnect && s != null && d != null) {
                // Lost without being asked: wait for the robot to come back.
                reconnecting = true;
                s.connect(d, true);
            }
        }

        @Override
        public void onData(byte[] data) {
            receive(data);
        }

        @Override
        public void onWritten(boolean ok) {
            if (!ok) {
                emit(21, null);
            }
            Packet p;
            synchronized (queue) {
                p = current;
            }
            if (p != null) {
                finish(p);
            }
        }
    };

    private final BroadcastReceiver adapterReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
            if (state == BluetoothAdapter.STATE_TURNING_OFF || state == BluetoothAdapter.STATE_OFF) {
                stop();
            }
        }
    };

    /**
     * Joins notifications into frames and routes them by MainActivity.CurrentEquipment, since
     * MechDog, Tonybot and MiniBalan all answer "CMD|...|$":
     * MECHDOG(_AI) 13, TONYBOT 78, MINIBALAN 103 (text frames); MINIAUTO(_PRO) 86 ("$dist,bat$");
     * MINIHEXA(_PRO) 87 ("$bat$dist$"); H5S, SPIDERBOT, TANKBOT battery "55 55 04 0F lo hi" into
     * m_Bat (TANKBOT then 104); LEARM version "55 55 03 01 v" into learmServoVersion, then 92;
     * NEXARM battery "FF FF id len 02 lo hi chk" into m_Bat, then 105; XARM(_AI) servo positions
     * "55 55 len 15 count (id lo hi)..." as 11 with the frame's bytes (the xArm screens read it).
     */
    private void receive(byte[] data) {
        synchronized (rx) {
            rx.append(new String(data, LATIN1));
            Device d = Device.fromIdOrDefault(MainActivity.CurrentEquipment, Device.H5S);
            while (nextFrame(d)) {
                // one frame handled
            }
            if (rx.length() > 512) {
                rx.setLength(0);
            }
        }
    }

    /** Handles or drops one frame at the start of rx; false when more bytes are needed. */
    private boolean nextFrame(Device d) {
        switch (d) {
            case MECHDOG:
            case MECHDOG_AI:
                return textFrame(13);
            case TONYBOT:
                return textFrame(78);
            case MINIBALAN:
                return textFrame(103);
            case MINIAUTO:
            case MINIAUTO_PRO:
                return dollarFrame(86, 2);
            case MINIHEXA:
            case MINIHEXA_PRO:
                return dollarFrame(87, 3);
            case H5S:
            case SPIDERBOT:
            case TANKBOT:
            case LEARM:
            case XARM:
            case XARM_AI:
                return busFrame(d);
            case NEXARM:
                return nexArmFrame();
            default:
                rx.setLength(0);
                return false;
        }
    }

    /** "CMD|...|$", from the last "CMD|" before the first "|$". */
    private boolean textFrame(int type) {
        int end = rx.indexOf("|$");
        if (end < 0) {
            return false;
        }
        int start = rx.lastIndexOf("CMD|", end);
        String frame = start < 0 ? null : rx.substring(start, end + 2);
        rx.delete(0, end + 2);
        if (frame != null) {
            emit(type, frame);
        }
        return true;
    }

    /** A frame of count '$' marks with text between each; "$$" resynchronises. */
    private boolean dollarFrame(int type, int count) {
        int start = rx.indexOf("$");
        int end = start;
        for (int i = 1; i < count && end >= 0; i++) {
            int next = rx.indexOf("$", end + 1);
            if (next == end + 1) {
                rx.delete(0, next);
                return true;
            }
            end = next;
        }
        if (start < 0 || end < 0) {
            return false;
        }
        String frame = rx.substring(start, end + 1);
        rx.delete(0, end + 1);
        emit(type, frame);
        return true;
    }

    private int at(int i) {
        return rx.charAt(i) & 0xFF;
    }

    /** "55 55 len cmd data...", len counting itself, cmd and data. */
    private boolean busFrame(Device d) {
        int start = rx.indexOf("UU");
        if (start < 0) {
            rx.delete(0, Math.max(0, rx.length() - 1));
            return false;
        }
        rx.delete(0, start);
        if (rx.length() < 4) {
            return false;
        }
        int len = at(2);
        if (len < 2) {
            rx.delete(0, 2);
            return true;
        }
        if (rx.length() < len + 2) {
            return false;
        }
        int cmd = at(3);
        if (cmd == 0x0F && len == 4 && d != Device.LEARM) {
            MainActivity.m_Bat = at(4) | (at(5) << 8);
            if (d == Device.TANKBOT) {
                emit(104, null);
            }
        } else if (cmd == 0x01 && len == 3 && d == Device.LEARM) {
            MainActivity.learmServoVersion = at(4);
            emit(92, null);
        } else if (cmd == 0x15 && (d == Device.XARM || d == Device.XARM_AI)) {
            emit(11, rx.substring(0, len + 2).getBytes(LATIN1));
        }
        rx.delete(0, len + 2);
        return true;
    }

    /** "FF FF id len cmd data chk", len = data + 2; command 2 is the battery in mV. */
    private boolean nexArmFrame() {
        int start = rx.indexOf("\u00ff\u00ff");
        if (start < 0) {
            rx.delete(0, Math.max(0, rx.length() - 1));
            return false;
        }
        rx.delete(0, start);
        if (rx.length() < 5) {
            return false;
        }
        int len = at(3);
        if (rx.length() < len + 4) {
            return false;
        }
        if (at(4) == 2 && len == 4) {
            MainActivity.m_Bat = at(5) | (at(6) << 8);
            emit(105, null);
        }
        rx.delete(0, len + 4);
        return true;
    }
}
