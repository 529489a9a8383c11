/*
 * Groups Device values into titled sections, and values() gives them in declaration order.
 * forDevice scans the sections and their devices in that order and returns the first section
 * listing the device.
 */
package com.Mellador.bot.navigation;

import com.Mellador.bot.Device;
import com.Mellador.bot.R;

/**
 * Drawer catalogue sections, top to bottom; together they hold every Device.
 */
public enum DeviceCategory {
    HUMANOID(R.string.category_humanoid, Device.H5S, Device.TONYBOT),
    LEGGED(R.string.category_legged, Device.SPIDERBOT, Device.MINIHEXA, Device.MINIHEXA_PRO,
            Device.MECHDOG, Device.MECHDOG_AI),
    VEHICLE(R.string.category_vehicle, Device.MINIAUTO, Device.MINIAUTO_PRO, Device.MINIBALAN,
            Device.TANKBOT),
    ARM(R.string.category_arm, Device.XARM, Device.XARM_AI, Device.MAXARM, Device.MINIARM,
            Device.LEARM, Device.NEXARM, Device.UHAND);

    private final int titleRes;
    private final Device[] devices;

    DeviceCategory(int titleRes, Device... devices) {
        this.titleRes = titleRes;
        this.devices = devices;
    }

    public int titleRes() {
        return titleRes;
    }

    public Device[] devices() {
        // A copy, so callers can't change a section's devices or their order.
        return devices.clone();
    }

    public static DeviceCategory forDevice(Device device) {
        for (DeviceCategory category : values()) {
            for (Device d : category.devices) {
                if (d == device) {
                    return category;
                }
            }
        }
        // Null when no section lists the device, which includes a null device.
        return null;
    }
}
