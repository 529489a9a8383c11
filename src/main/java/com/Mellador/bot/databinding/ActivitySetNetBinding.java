/*
 * Binds the activity_set_net layout to three typed view fields. inflate builds the tree and
 * optionally attaches it to a parent. bind then finds bluetooth_progress, getWifi and wifi_list
 * under the root and constructs the holder only when all three exist. Otherwise it throws
 * NullPointerException with the missing id's resource name.
 */
package com.Mellador.bot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Mellador.bot.R;
import com.Mellador.bot.view.BluetoothProgressView;

/**
 * The root is cast to LinearLayout at construction, so bind fails with ClassCastException for any
 * other root class.
 */
public final class ActivitySetNetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BluetoothProgressView bluetoothProgress;

    @NonNull
    public final ImageButton getWifi;

    @NonNull
    public final ListView wifiList;

    private ActivitySetNetBinding(@NonNull LinearLayout rootView,
            @NonNull BluetoothProgressView bluetoothProgress, @NonNull ImageButton getWifi,
            @NonNull ListView wifiList) {
        this.rootView = rootView;
        this.bluetoothProgress = bluetoothProgress;
        this.getWifi = getWifi;
        this.wifiList = wifiList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySetNetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySetNetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is manual, so the value passed to bind is the inflated root and not the
        // parent. A null parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.activity_set_net, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySetNetBinding bind(@NonNull View rootView) {
        int id;
        // id holds the last id tried, so a break leaves it naming the first of the three lookups
        // that returned null. For example, if the progress view is found but getWifi is missing,
        // the message reports R.id.getWifi.
        missingId: {
            id = R.id.bluetooth_progress;
            BluetoothProgressView bluetoothProgress = ViewBindings.findChildViewById(rootView, id);
            if (bluetoothProgress == null) {
                break missingId;
            }

            id = R.id.getWifi;
            ImageButton getWifi = ViewBindings.findChildViewById(rootView, id);
            if (getWifi == null) {
                break missingId;
            }

            id = R.id.wifi_list;
            ListView wifiList = ViewBindings.findChildViewById(rootView, id);
            if (wifiList == null) {
                break missingId;
            }

            return new ActivitySetNetBinding((LinearLayout) rootView, bluetoothProgress, getWifi,
                    wifiList);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
