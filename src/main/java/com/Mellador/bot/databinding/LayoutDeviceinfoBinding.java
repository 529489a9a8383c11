/*
 * Gives typed access to layout_deviceinfo: three TextViews, a button, a divider and an ImageView
 * under a LinearLayout root. inflate builds the tree, and bind checks six ids in sequence,
 * throwing on the first missing one. A returned binding therefore has every field set.
 */
package com.Mellador.bot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Mellador.bot.R;

public final class LayoutDeviceinfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by device_id; a widget of another type under that id ends bind with ClassCastException.
   */
  @NonNull
  public final TextView deviceId;

  @NonNull
  public final TextView deviceIp;

  @NonNull
  public final Button dialogBtn;

  /**
   * Typed as View, so bind accepts any widget with this id.
   */
  @NonNull
  public final View dialogDivider;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ImageView imgListItem;

  /**
   * Argument order matches the lookup order in bind.
   */
  private LayoutDeviceinfoBinding(@NonNull LinearLayout rootView, @NonNull TextView deviceId,
      @NonNull TextView deviceIp, @NonNull Button dialogBtn, @NonNull View dialogDivider,
      @NonNull TextView dialogTitle, @NonNull ImageView imgListItem) {
    this.rootView = rootView;
    this.deviceId = deviceId;
    this.deviceIp = deviceIp;
    this.dialogBtn = dialogBtn;
    this.dialogDivider = dialogDivider;
    this.dialogTitle = dialogTitle;
    this.imgListItem = imgListItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeviceinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeviceinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView; false returns the tree unattached.
    View root = inflater.inflate(R.layout.layout_deviceinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeviceinfoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // There are six lookups in order. If device_ip and img_list_item are both missing, only
    // device_ip is reported, because the first break ends the block.
    missingId: {
      id = R.id.device_id;
      TextView deviceId = ViewBindings.findChildViewById(rootView, id);
      if (deviceId == null) {
        break missingId;
      }

      id = R.id.device_ip;
      TextView deviceIp = ViewBindings.findChildViewById(rootView, id);
      if (deviceIp == null) {
        break missingId;
      }

      id = R.id.dialog_btn;
      Button dialogBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtn == null) {
        break missingId;
      }

      id = R.id.dialog_divider;
      View dialogDivider = ViewBindings.findChildViewById(rootView, id);
      if (dialogDivider == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.img_list_item;
      ImageView imgListItem = ViewBindings.findChildViewById(rootView, id);
      if (imgListItem == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout root is not a LinearLayout.
      return new LayoutDeviceinfoBinding((LinearLayout) rootView, deviceId, deviceIp, dialogBtn,
          dialogDivider, dialogTitle, imgListItem);
    }
    // Turns id into its full resource name, so the message shows the view's name instead of a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
