/*
 * Maps numeric product ids and Bluetooth device names to device constants, each holding a fixed
 * id. Id lookups scan all constants, while name lookups normalise the name and test substrings in
 * a set order.
 */
package com.Mellador.bot;

import java.util.Locale;

public enum Device {
    H5S(0),
    TONYBOT(1),
    SPIDERBOT(2),
    MINIHEXA(3),
    MECHDOG(4),
    MINIAUTO(5),
    MINIAUTO_PRO(6),
    XARM(7),
    XARM_AI(8),
    MAXARM(9),
    UHAND(10),
    MINIARM(11),
    LEARM(12),
    MINIBALAN(13),
    TANKBOT(14),
    NEXARM(15),
    MECHDOG_AI(16),
    MINIHEXA_PRO(17);

    private final int productId;

    Device(int productId) {
        this.productId = productId;
    }

    public int id() {
        return productId;
    }

    /**
     * Linear scan over values(); an id with no constant, such as 18, throws.
     */
    public static Device fromId(int id) {
        for (Device d : values()) {
            if (d.productId == id) return d;
        }
        throw new IllegalArgumentException("Unknown product ID: " + id);
    }

    /**
     * Turns that exception into the caller's fallback, which may be null.
     */
    public static Device fromIdOrDefault(int id, Device defaultDevice) {
        try {
            return fromId(id);
        } catch (IllegalArgumentException e) {
            return defaultDevice;
        }
    }

    public static Device fromBluetoothName(String name) {
        if (name == null) return null;

        // Root locale keeps uppercasing locale-independent; "Mini-Hexa Pro" becomes "MINIHEXAPRO".
        String n = name
                .toUpperCase(Locale.ROOT)
                .replace("_", "")
                .replace("-", "")
                .replace(" ", "");

        // A name like "MechDog_AI" also matches here and resolves to MECHDOG.
        if (n.contains("MECHDOG")) return MECHDOG;

        // MINIHEXAPRO before MINIHEXA, since the PRO name contains the base name.
        if (n.contains("MINIHEXAPRO")) return MINIHEXA_PRO;
        if (n.contains("MINIHEXA")) return MINIHEXA;
        if (n.contains("TONYBOT")) return TONYBOT;
        if (n.contains("NEXARM"))    return NEXARM;
        // Only the PRO form is matched; "MiniAuto" alone falls through to null.
        if (n.contains("MINIAUTOPRO")) return MINIAUTO_PRO;

        // No match.
        return null;
    }
}
