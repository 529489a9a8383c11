/*
 * Describes one device's page as fixed values: a product-name string resource also used as the
 * title, an asset image path, background and toolbar colour resources, four toolbar flags and a
 * factory that builds the page's Fragment. The constructor is package-private, so pages are built
 * inside this package, and FragmentNavigator uses createFragment and tag to add a page once and
 * find it later.
 */
package com.Mellador.bot.navigation;

import androidx.fragment.app.Fragment;

import com.Mellador.bot.Device;

/**
 * What MainActivity shows for one device: card, toolbar and the page itself.
 */
public final class DevicePage {

    /**
     * Called only when no Fragment exists under the page's tag, so it should return a new instance
     * each time.
     */
    public interface Factory {
        Fragment create();
    }

    public final Device device;
    public final int productName;
    public final String imagePath;
    public final int contentBackgroundRes;
    public final int toolbarColorRes;
    public final int titleRes;
    public final boolean bluetoothReflectsConnection;
    public final boolean modeToggleVisible;
    public final boolean cameraVisible;
    public final boolean extensionVisible;
    private final Factory factory;

    DevicePage(Device device, int productName, String imagePath, int contentBackgroundRes,
               int toolbarColorRes, int titleRes, boolean bluetoothReflectsConnection,
               boolean modeToggleVisible, boolean cameraVisible, boolean extensionVisible,
               Factory factory) {
        this.device = device;
        this.productName = productName;
        this.imagePath = imagePath;
        this.contentBackgroundRes = contentBackgroundRes;
        this.toolbarColorRes = toolbarColorRes;
        this.titleRes = titleRes;
        this.bluetoothReflectsConnection = bluetoothReflectsConnection;
        this.modeToggleVisible = modeToggleVisible;
        this.cameraVisible = cameraVisible;
        this.extensionVisible = extensionVisible;
        this.factory = factory;
    }

    Fragment createFragment() {
        return factory.create();
    }

    /**
     * Unique per device because it uses the enum constant name, e.g. page_MECHDOG.
     */
    String tag() {
        return "page_" + device.name();
    }
}
