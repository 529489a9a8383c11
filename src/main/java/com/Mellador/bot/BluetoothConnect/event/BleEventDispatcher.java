/*
 * Passes each BleEvent to every registered listener on the caller's thread. The copy-on-write set
 * ignores null and duplicate listeners and lets listeners be added or removed during a dispatch
 * without breaking its iteration.
 */
package com.Mellador.bot.BluetoothConnect.event;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class BleEventDispatcher {
    private final Set<BleEventListener> listeners = new CopyOnWriteArraySet<>();

    public void addListener(BleEventListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    public void removeListener(BleEventListener listener) {
        listeners.remove(listener);
    }

    public void dispatch(BleEvent event) {
        for (BleEventListener listener : listeners) {
            listener.onBleEvent(event);
        }
    }

    public void clear() {
        listeners.clear();
    }
}
