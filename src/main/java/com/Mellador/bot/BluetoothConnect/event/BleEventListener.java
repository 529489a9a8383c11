/*
 * Callback that BleEventDispatcher invokes once for each dispatched BleEvent.
 */
package com.Mellador.bot.BluetoothConnect.event;

public interface BleEventListener {
    void onBleEvent(BleEvent event);
}
