/*
 * Binds the seven views of the activity_direct_connection_mode layout to non-null fields: two
 * TextViews, a BluetoothProgressView, a Button, two ImageButtons and a ListView. Both inflate
 * overloads lead to bind, which looks up each child ID in order. bind builds the binding only when
 * all seven are found; otherwise it throws a NullPointerException with the missing ID's resource
 * name. getRoot hands back the LinearLayout root.
 */
package com.Mellador.bot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Mellador.bot.R;
import com.Mellador.bot.view.BluetoothProgressView;

public final class ActivityDirectConnectionModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final BluetoothProgressView bluetoothProgress;

  @NonNull
  public final Button btnWIFI;

  @NonNull
  public final ImageButton contactButton;

  @NonNull
  public final ImageButton leftButton;

  @NonNull
  public final TextView tvNoWifi;

  @NonNull
  public final ListView wifiList;

  /**
   * Only bind calls this. actionText and tvNoWifi are both TextViews, and contactButton and
   * leftButton are both ImageButtons, so swapping either pair in the call in bind compiles but
   * stores the wrong view.
   */
  private ActivityDirectConnectionModeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actionText, @NonNull BluetoothProgressView bluetoothProgress,
      @NonNull Button btnWIFI, @NonNull ImageButton contactButton,
      @NonNull ImageButton leftButton, @NonNull TextView tvNoWifi, @NonNull ListView wifiList) {
    this.rootView = rootView;
    this.actionText = actionText;
    this.bluetoothProgress = bluetoothProgress;
    this.btnWIFI = btnWIFI;
    this.contactButton = contactButton;
    this.leftButton = leftButton;
    this.tvNoWifi = tvNoWifi;
    this.wifiList = wifiList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDirectConnectionModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDirectConnectionModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_direct_connection_mode, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it without a check;
    // the inflater itself never attaches because it is always given false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDirectConnectionModeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups stop at the first miss. If left_button is absent, the four earlier views are
      // found, tvNo_wifi and wifi_list are never searched, and the exception names left_button.
      id = R.id.actionText;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.bluetooth_progress;
      // BluetoothProgressView is the only custom view type here; if the view under
      // bluetooth_progress has another class, this assignment throws ClassCastException instead of
      // reaching the missing-ID path.
      BluetoothProgressView bluetoothProgress = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothProgress == null) {
        break missingId;
      }

      id = R.id.btn_WIFI;
      Button btnWIFI = ViewBindings.findChildViewById(rootView, id);
      if (btnWIFI == null) {
        break missingId;
      }

      id = R.id.contact_button;
      ImageButton contactButton = ViewBindings.findChildViewById(rootView, id);
      if (contactButton == null) {
        break missingId;
      }

      id = R.id.left_button;
      ImageButton leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.tvNo_wifi;
      TextView tvNoWifi = ViewBindings.findChildViewById(rootView, id);
      if (tvNoWifi == null) {
        break missingId;
      }

      id = R.id.wifi_list;
      ListView wifiList = ViewBindings.findChildViewById(rootView, id);
      if (wifiList == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; the cast means the layout's root
      // must be a LinearLayout.
      return new ActivityDirectConnectionModeBinding((LinearLayout) rootView, actionText,
          bluetoothProgress, btnWIFI, contactButton, leftButton, tvNoWifi, wifiList);
    }
    // The resource name comes from the root view's Resources, so the message reads like tvNo_wifi
    // in package:type/entry form rather than as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
