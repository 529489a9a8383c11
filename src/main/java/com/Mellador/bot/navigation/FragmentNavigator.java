/*
 * Switches the page container between devices in a single transaction. Every other device's
 * visible page is hidden, then the chosen page is shown, or on first use built by its DevicePage
 * factory and added under its tag. Fragments are looked up by tag each time, so nothing is cached
 * here.
 */
package com.Mellador.bot.navigation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.Mellador.bot.Device;

/**
 * Shows one device page at a time in the container. Pages are created once and then only hidden
 * and shown, synchronously, so a page can be found right after show().
 */
public class FragmentNavigator {

    private final FragmentManager fragmentManager;
    private final DevicePageRegistry pages;
    private final int containerId;

    public FragmentNavigator(FragmentManager fragmentManager, DevicePageRegistry pages, int containerId) {
        this.fragmentManager = fragmentManager;
        this.pages = pages;
        this.containerId = containerId;
    }

    public void show(Device device) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (Device other : Device.values()) {
            Fragment fragment = lookup(other);
            if (other != device && fragment != null && !fragment.isHidden()) {
                transaction.hide(fragment);
            }
        }
        Fragment target = lookup(device);
        if (target == null) {
            DevicePage page = pages.get(device);
            transaction.add(containerId, page.createFragment(), page.tag());
        } else {
            transaction.show(target);
        }
        // Committing now lets find see a newly added fragment at once; allowing state loss keeps
        // the commit from throwing after the state has been saved.
        transaction.commitNowAllowingStateLoss();
    }

    public <T extends Fragment> T find(Device device, Class<T> type) {
        Fragment fragment = lookup(device);
        // Returns null when no fragment exists yet or it is of another class, since isInstance is
        // false for null.
        return type.isInstance(fragment) ? type.cast(fragment) : null;
    }

    private Fragment lookup(Device device) {
        return fragmentManager.findFragmentByTag(pages.get(device).tag());
    }
}
