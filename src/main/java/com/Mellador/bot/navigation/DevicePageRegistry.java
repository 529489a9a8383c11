/*
 * Builds a DevicePage for each Device listed in the constructor and keeps them in an EnumMap keyed
 * by device. Each entry passes a product string, a toolbar colour, four toolbar flags and a
 * fragment factory to add. add derives the image path from the enum name and fills in the shared
 * page background. Callers read pages through get, which returns null for a device that has no
 * entry.
 */
package com.Mellador.bot.navigation;

import com.Mellador.bot.Device;
import com.Mellador.bot.R;
import com.Mellador.bot.fragment.LeArm.LeArmHomePageFragment;
import com.Mellador.bot.fragment.MaxArm.MaxArmFragment;
import com.Mellador.bot.fragment.Mechdog.MechDogControlFragment;
import com.Mellador.bot.fragment.MiniArm.MiniArmFragment;
import com.Mellador.bot.fragment.MiniAuto.MiniAutoFragment;
import com.Mellador.bot.fragment.MiniAuto.MiniAutoProFragment;
import com.Mellador.bot.fragment.MiniBalan.BalanceCarHomePageFragment;
import com.Mellador.bot.fragment.MiniHexa.MiniHexaFragment;
import com.Mellador.bot.fragment.NexArm.NexArmHomePageFragment;
import com.Mellador.bot.fragment.RoboSoulFragment.RoboSoulFragment;
import com.Mellador.bot.fragment.SpiderbotFragment;
import com.Mellador.bot.fragment.Tankbot.TankbotFragment;
import com.Mellador.bot.fragment.TonybotFragment.TonybotFragment;
import com.Mellador.bot.fragment.hand.HandControlFragment;
import com.Mellador.bot.fragment.xArm_1s.XArmAiHomePageFragment;
import com.Mellador.bot.fragment.xArm_1s.XArmHomePageFragment;

import java.util.EnumMap;
import java.util.Locale;
import java.util.Map;

/**
 * The DevicePage of every Device.
 */
public class DevicePageRegistry {

    /**
     * EnumMap iterates in the enum's declaration order and rejects a null key; a second put for
     * the same device replaces its page.
     */
    private final Map<Device, DevicePage> pages = new EnumMap<>(Device.class);

    /**
     * The booleans after the colour are, in order: bluetoothReflectsConnection, modeToggle,
     * camera, extension. MECHDOG and MECHDOG_AI share a fragment class and differ only in the flag
     * passed to newInstance, as do MINIHEXA and MINIHEXA_PRO.
     */
    public DevicePageRegistry() {
        // Method references such as RoboSoulFragment::new implement DevicePage.Factory, so no
        // fragment is built here, only when the navigator first shows the page.
        add(Device.H5S, R.string.product_h5s, R.color.toolbar_humanoid, true, false, false, false, RoboSoulFragment::new);
        add(Device.TONYBOT, R.string.product_tonybot, R.color.toolbar_humanoid, false, false, true, false, TonybotFragment::new);
        add(Device.SPIDERBOT, R.string.product_spiderbot, R.color.toolbar_legged, true, false, false, false, SpiderbotFragment::new);
        add(Device.MINIHEXA, R.string.product_minihexa, R.color.toolbar_legged, false, false, true, false, () -> MiniHexaFragment.newInstance(false));
        add(Device.MECHDOG, R.string.product_mechdog, R.color.toolbar_legged, false, false, true, true, () -> MechDogControlFragment.newInstance(false));
        add(Device.MINIAUTO, R.string.product_miniauto, R.color.toolbar_vehicle, false, false, true, false, MiniAutoFragment::new);
        add(Device.MINIAUTO_PRO, R.string.product_miniauto_pro, R.color.toolbar_vehicle, false, false, true, false, MiniAutoProFragment::new);
        add(Device.XARM, R.string.product_xarm, R.color.toolbar_arm, false, false, false, false, XArmHomePageFragment::new);
        add(Device.XARM_AI, R.string.product_xarm_ai, R.color.toolbar_arm, false, false, false, false, XArmAiHomePageFragment::new);
        add(Device.MAXARM, R.string.product_maxarm, R.color.toolbar_arm, false, false, false, false, MaxArmFragment::new);
        add(Device.UHAND, R.string.product_uhand, R.color.toolbar_arm, false, true, false, false, HandControlFragment::new);
        add(Device.MINIARM, R.string.product_miniarm, R.color.toolbar_arm, false, false, true, false, MiniArmFragment::new);
        add(Device.LEARM, R.string.product_learm, R.color.toolbar_arm, false, false, false, false, LeArmHomePageFragment::new);
        add(Device.MINIBALAN, R.string.product_minibalan, R.color.toolbar_vehicle, false, false, false, false, BalanceCarHomePageFragment::new);
        add(Device.TANKBOT, R.string.product_tankbot, R.color.toolbar_vehicle, false, false, true, false, TankbotFragment::new);
        add(Device.NEXARM, R.string.product_nexarm, R.color.toolbar_arm, false, false, false, false, NexArmHomePageFragment::new);
        add(Device.MECHDOG_AI, R.string.product_mechdog_ai, R.color.toolbar_legged, false, false, true, true, () -> MechDogControlFragment.newInstance(true));
        add(Device.MINIHEXA_PRO, R.string.product_minihexa_pro, R.color.toolbar_legged, false, false, true, false, () -> MiniHexaFragment.newInstance(true));
    }

    /**
     * The name resource is passed twice, as both productName and titleRes, and every page gets
     * R.color.page_background.
     */
    private void add(Device device, int name, int toolbarColor, boolean bluetoothReflectsConnection,
                     boolean modeToggle, boolean camera, boolean extension, DevicePage.Factory factory) {
        // Locale.ROOT keeps the path independent of the phone's language; under a Turkish locale,
        // MINIHEXA would otherwise lower-case to a dotless i and miss the asset, while here it
        // gives products/minihexa.png.
        String imagePath = "products/" + device.name().toLowerCase(Locale.ROOT) + ".png";
        pages.put(device, new DevicePage(device, name, imagePath, R.color.page_background, toolbarColor,
                name, bluetoothReflectsConnection, modeToggle, camera, extension, factory));
    }

    public DevicePage get(Device device) {
        return pages.get(device);
    }
}
