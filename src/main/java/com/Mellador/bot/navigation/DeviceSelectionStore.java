/*
 * Saves the last chosen Device as its integer id in a private preferences file. load passes the
 * stored id, or H5S's id when none is stored, to Device.fromIdOrDefault with H5S as the default.
 */
package com.Mellador.bot.navigation;

import android.content.Context;
import android.content.SharedPreferences;

import com.Mellador.bot.Device;

/**
 * Remembers the device page chosen last; H5S until something is saved.
 */
public class DeviceSelectionStore {

    private static final String PREFS = "device_selection";
    private static final String KEY_DEVICE = "device_id";
    private final SharedPreferences preferences;

    public DeviceSelectionStore(Context context) {
        preferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public Device load() {
        return Device.fromIdOrDefault(preferences.getInt(KEY_DEVICE, Device.H5S.id()), Device.H5S);
    }

    public void save(Device device) {
        // apply queues the disk write, so save returns at once.
        preferences.edit().putInt(KEY_DEVICE, device.id()).apply();
    }
}
