/*
 * Gives typed access to the views of layout_control_mode: two buttons, a SwitchButton and two
 * ImageViews under a LinearLayout root. Both inflate overloads build the view tree and pass it to
 * bind. bind finds each child by id and fails on the first absent one, so callers read the public
 * fields instead of searching the tree.
 */
package com.Mellador.bot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Mellador.bot.R;
import com.suke.widget.SwitchButton;

public final class LayoutControlModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button controlModeCancel;

  @NonNull
  public final Button controlModeOk;

  @NonNull
  public final SwitchButton controlSwitch;

  @NonNull
  public final ImageView multiple;

  @NonNull
  public final ImageView single;

  /**
   * Private, so every instance comes from bind after all its lookups succeeded.
   */
  private LayoutControlModeBinding(@NonNull LinearLayout rootView,
      @NonNull Button controlModeCancel, @NonNull Button controlModeOk,
      @NonNull SwitchButton controlSwitch, @NonNull ImageView multiple, @NonNull ImageView single) {
    this.rootView = rootView;
    this.controlModeCancel = controlModeCancel;
    this.controlModeOk = controlModeOk;
    this.controlSwitch = controlSwitch;
    this.multiple = multiple;
    this.single = single;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutControlModeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater ignores the root's own layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutControlModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets it supply layout params without attaching. attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_control_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutControlModeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Lookups run in field order. If only control_mode_ok is absent, id stays R.id.control_mode_ok
    // and the error names that view alone.
    missingId: {
      id = R.id.control_mode_cancel;
      Button controlModeCancel = ViewBindings.findChildViewById(rootView, id);
      if (controlModeCancel == null) {
        break missingId;
      }

      id = R.id.control_mode_ok;
      Button controlModeOk = ViewBindings.findChildViewById(rootView, id);
      if (controlModeOk == null) {
        break missingId;
      }

      id = R.id.controlSwitch;
      SwitchButton controlSwitch = ViewBindings.findChildViewById(rootView, id);
      if (controlSwitch == null) {
        break missingId;
      }

      id = R.id.multiple;
      ImageView multiple = ViewBindings.findChildViewById(rootView, id);
      if (multiple == null) {
        break missingId;
      }

      id = R.id.single;
      ImageView single = ViewBindings.findChildViewById(rootView, id);
      if (single == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new LayoutControlModeBinding((LinearLayout) rootView, controlModeCancel, controlModeOk,
          controlSwitch, multiple, single);
    }
    // The full package:type/entry name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
