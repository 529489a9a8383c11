/*
 * Binds the views of the alert_gos_overflow layout: a LinearLayout root holding two buttons, a
 * divider, an image button, a password field, a title text and five LinearLayout groups. inflate
 * loads the layout and delegates to bind. bind looks up each of the eleven required children by id
 * in declaration order and calls the private constructor only when all of them are found. When one
 * is absent, bind stops at it and throws a NullPointerException whose message carries that view's
 * resource name.
 */
package com.Mellador.bot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Mellador.bot.R;

public final class AlertGosOverflowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelBtn;

  /**
   * Declared as plain View, so whatever widget class carries dialog_divider is accepted.
   */
  @NonNull
  public final View dialogDivider;

  @NonNull
  public final ImageButton eyePassword;

  @NonNull
  public final LinearLayout llAirlink;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llChoose;

  @NonNull
  public final LinearLayout llEnterPassword;

  @NonNull
  public final LinearLayout llSoftap;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final EditText passwordET;

  @NonNull
  public final TextView tvWifiTitle;

  /**
   * Only bind calls this constructor, after all eleven lookups have succeeded, so none of the
   * public fields is ever null.
   */
  private AlertGosOverflowBinding(@NonNull LinearLayout rootView, @NonNull Button cancelBtn,
      @NonNull View dialogDivider, @NonNull ImageButton eyePassword,
      @NonNull LinearLayout llAirlink, @NonNull LinearLayout llCancel,
      @NonNull LinearLayout llChoose, @NonNull LinearLayout llEnterPassword,
      @NonNull LinearLayout llSoftap, @NonNull Button okBtn, @NonNull EditText passwordET,
      @NonNull TextView tvWifiTitle) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.dialogDivider = dialogDivider;
    this.eyePassword = eyePassword;
    this.llAirlink = llAirlink;
    this.llCancel = llCancel;
    this.llChoose = llChoose;
    this.llEnterPassword = llEnterPassword;
    this.llSoftap = llSoftap;
    this.okBtn = okBtn;
    this.passwordET = passwordET;
    this.tvWifiTitle = tvWifiTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertGosOverflowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertGosOverflowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only to get layout parameters, never attaching there; the manual
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.alert_gos_overflow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertGosOverflowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cancelBtn;
      // findChildViewById looks below the root only and returns null for an absent id, which
      // triggers the break.
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.dialog_divider;
      // Here the lookup is typed as View, so only the view's presence is checked, not its widget
      // class.
      View dialogDivider = ViewBindings.findChildViewById(rootView, id);
      if (dialogDivider == null) {
        break missingId;
      }

      id = R.id.eye_password;
      ImageButton eyePassword = ViewBindings.findChildViewById(rootView, id);
      if (eyePassword == null) {
        break missingId;
      }

      id = R.id.llAirlink;
      LinearLayout llAirlink = ViewBindings.findChildViewById(rootView, id);
      if (llAirlink == null) {
        break missingId;
      }

      id = R.id.llCancel;
      LinearLayout llCancel = ViewBindings.findChildViewById(rootView, id);
      if (llCancel == null) {
        break missingId;
      }

      id = R.id.llChoose;
      LinearLayout llChoose = ViewBindings.findChildViewById(rootView, id);
      if (llChoose == null) {
        break missingId;
      }

      id = R.id.llEnterPassword;
      LinearLayout llEnterPassword = ViewBindings.findChildViewById(rootView, id);
      if (llEnterPassword == null) {
        break missingId;
      }

      id = R.id.llSoftap;
      LinearLayout llSoftap = ViewBindings.findChildViewById(rootView, id);
      if (llSoftap == null) {
        break missingId;
      }

      id = R.id.okBtn;
      Button okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.passwordET;
      EditText passwordET = ViewBindings.findChildViewById(rootView, id);
      if (passwordET == null) {
        break missingId;
      }

      id = R.id.tvWifiTitle;
      TextView tvWifiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiTitle == null) {
        break missingId;
      }

      // The root cast happens after every child check, so a missing child is reported ahead of a
      // wrong root type.
      return new AlertGosOverflowBinding((LinearLayout) rootView, cancelBtn, dialogDivider,
          eyePassword, llAirlink, llCancel, llChoose, llEnterPassword, llSoftap, okBtn, passwordET,
          tvWifiTitle);
    }
    // If passwordET were the first absent view, id would equal R.id.passwordET here, and the
    // message would end with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
