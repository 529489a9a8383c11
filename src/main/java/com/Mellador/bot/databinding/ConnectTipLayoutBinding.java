/*
 * Binds the connect_tip_layout, whose RelativeLayout root contains a TextView and a Button, both
 * required. inflate loads the layout and calls bind, which resolves connect_tip and then
 * connect_wifi and throws a NullPointerException naming the first absent id.
 */
package com.Mellador.bot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Mellador.bot.R;

public final class ConnectTipLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView connectTip;

  @NonNull
  public final Button connectWifi;

  private ConnectTipLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView connectTip,
      @NonNull Button connectWifi) {
    this.rootView = rootView;
    this.connectTip = connectTip;
    this.connectWifi = connectWifi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The return type is narrowed to RelativeLayout, the type bind casts the root to.
    return rootView;
  }

  @NonNull
  public static ConnectTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConnectTipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root to the parent only when asked, which then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.connect_tip_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConnectTipLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.connect_tip;
      // Searches below the root; a null result breaks out with id still set to connect_tip.
      TextView connectTip = ViewBindings.findChildViewById(rootView, id);
      if (connectTip == null) {
        break missingId;
      }

      id = R.id.connect_wifi;
      Button connectWifi = ViewBindings.findChildViewById(rootView, id);
      if (connectWifi == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a root that is not a
      // RelativeLayout surfaces as ClassCastException after the presence checks.
      return new ConnectTipLayoutBinding((RelativeLayout) rootView, connectTip, connectWifi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
