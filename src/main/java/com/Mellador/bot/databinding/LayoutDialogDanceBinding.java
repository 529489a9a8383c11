/*
 * Gives typed access to layout_dialog_dance: a ListView, a divider, two buttons and a title under
 * a LinearLayout root. Either inflate overload builds the tree and passes it to bind. bind
 * resolves the five ids in turn and throws, naming the first one absent; otherwise every public
 * field refers to a view inside getRoot().
 */
package com.Mellador.bot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Mellador.bot.R;

public final class LayoutDialogDanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by device_list; as a ListView it shows rows supplied by an adapter.
   */
  @NonNull
  public final ListView deviceList;

  @NonNull
  public final View dialogDivider;

  @NonNull
  public final Button dialogLeftBtn;

  @NonNull
  public final Button dialogRightBtn;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Private; only bind constructs it, after all five lookups returned non-null.
   */
  private LayoutDialogDanceBinding(@NonNull LinearLayout rootView, @NonNull ListView deviceList,
      @NonNull View dialogDivider, @NonNull Button dialogLeftBtn, @NonNull Button dialogRightBtn,
      @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.deviceList = deviceList;
    this.dialogDivider = dialogDivider;
    this.dialogLeftBtn = dialogLeftBtn;
    this.dialogRightBtn = dialogRightBtn;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogDanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent or parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogDanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. Attaching is done by addView below, which needs
    // parent non-null.
    View root = inflater.inflate(R.layout.layout_dialog_dance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogDanceBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // For instance, a layout lacking dialog_left_btn leaves id at R.id.dialog_left_btn. That name
    // appears in the error, and the later ids are not checked.
    missingId: {
      id = R.id.device_list;
      ListView deviceList = ViewBindings.findChildViewById(rootView, id);
      if (deviceList == null) {
        break missingId;
      }

      id = R.id.dialog_divider;
      View dialogDivider = ViewBindings.findChildViewById(rootView, id);
      if (dialogDivider == null) {
        break missingId;
      }

      id = R.id.dialog_left_btn;
      Button dialogLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogLeftBtn == null) {
        break missingId;
      }

      id = R.id.dialog_right_btn;
      Button dialogRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogRightBtn == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // ClassCastException here if the root view is not a LinearLayout.
      return new LayoutDialogDanceBinding((LinearLayout) rootView, deviceList, dialogDivider,
          dialogLeftBtn, dialogRightBtn, dialogTitle);
    }
    // Full resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
