/*
 * Holds a copy of an Android Message's what, arg1, arg2, obj and data Bundle, so the event stays
 * usable after the Message is recycled. It can later be turned back into a fresh Message through a
 * Handler.
 */
package com.Mellador.bot.BluetoothConnect.event;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

public final class BleEvent {
    public final int type;
    public final int arg1;
    public final int arg2;
    public final Object payload;
    public final Bundle data;

    public BleEvent(int type, int arg1, int arg2, Object payload, Bundle data) {
        this.type = type;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.payload = payload;
        // The Bundle is copied so that later changes to the caller's Bundle don't alter this
        // event; toMessage copies it again for the same reason.
        this.data = data == null ? null : new Bundle(data);
    }

    public static BleEvent from(Message msg) {
        // peekData returns null rather than creating an empty Bundle, so data stays null when the
        // message carries none.
        Bundle data = msg.peekData();
        return new BleEvent(msg.what, msg.arg1, msg.arg2, msg.obj, data);
    }

    public Message toMessage(Handler handler) {
        Message msg = handler.obtainMessage(type, arg1, arg2, payload);
        if (data != null) {
            msg.setData(new Bundle(data));
        }
        return msg;
    }
}
