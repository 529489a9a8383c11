/*
 * Checks Device's lookups. fromBluetoothName matches names regardless of case, hyphens,
 * underscores, spaces and suffixes, and prefers the more specific device; it gives null for null
 * or unknown names. fromIdOrDefault returns the device with that id or else the given default.
 */
package com.Mellador.bot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class DeviceTest {

    @Test
    public void bluetoothNameIsNormalisedAndMatchedMostSpecificFirst() {
        // "Mini-Hexa Pro" must not stop at MINIHEXA, so the Pro name is checked first.
        assertEquals(Device.MINIHEXA_PRO, Device.fromBluetoothName("Mini-Hexa Pro"));
        assertEquals(Device.MINIHEXA, Device.fromBluetoothName("minihexa_01"));
        assertEquals(Device.MECHDOG, Device.fromBluetoothName("MechDog_AI"));
        assertEquals(Device.MINIAUTO_PRO, Device.fromBluetoothName("miniAuto pro"));
        assertEquals(Device.TONYBOT, Device.fromBluetoothName("Tony-Bot"));
        assertEquals(Device.NEXARM, Device.fromBluetoothName("NexArm"));
    }

    @Test
    public void unknownOrMissingBluetoothNameGivesNull() {
        assertNull(Device.fromBluetoothName(null));
        // A bare "MiniAuto" matches nothing, although "miniAuto pro" does.
        assertNull(Device.fromBluetoothName("MiniAuto"));
        assertNull(Device.fromBluetoothName("Speaker"));
    }

    @Test
    public void idLooksUpTheDeviceOrFallsBackToTheDefault() {
        assertEquals(Device.MINIHEXA_PRO, Device.fromIdOrDefault(17, Device.H5S));
        assertEquals(Device.H5S, Device.fromIdOrDefault(-1, Device.H5S));
        // 99 is no device's id, so the default comes back.
        assertEquals(Device.TONYBOT, Device.fromIdOrDefault(99, Device.TONYBOT));
    }
}
