/*
 * Binds the dialog_xarm_motor_off layout: five children, a divider View, left and right Buttons, a
 * dialogTitle TextView and a timeValueEdit TextView, are resolved under a LinearLayout root.
 * inflate produces the tree, optionally adds it to a parent, and always finishes in bind, which
 * returns a holder only when every id resolves and otherwise throws with the first unresolved id's
 * name.
 */
package com.Mellador.bot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Mellador.bot.R;

public final class DialogXarmMotorOffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dialogDivider;

  @NonNull
  public final Button dialogLeftBtn;

  @NonNull
  public final Button dialogRightBtn;

  /**
   * Looked up by dialog_title; its absence fails bind after the three earlier lookups succeed.
   */
  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView timeValueEdit;

  private DialogXarmMotorOffBinding(@NonNull LinearLayout rootView, @NonNull View dialogDivider,
      @NonNull Button dialogLeftBtn, @NonNull Button dialogRightBtn,
      @NonNull TextView dialogTitle, @NonNull TextView timeValueEdit) {
    this.rootView = rootView;
    this.dialogDivider = dialogDivider;
    this.dialogLeftBtn = dialogLeftBtn;
    this.dialogRightBtn = dialogRightBtn;
    this.dialogTitle = dialogTitle;
    this.timeValueEdit = timeValueEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogXarmMotorOffBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the root are dropped until the view is placed in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogXarmMotorOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root rather than the parent, which is what
    // bind expects.
    View root = inflater.inflate(R.layout.dialog_xarm_motor_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogXarmMotorOffBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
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

      // Fourth of five lookups; a layout lacking both dialog_title and timeValueEdit reports
      // dialog_title.
      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.timeValueEdit;
      TextView timeValueEdit = ViewBindings.findChildViewById(rootView, id);
      if (timeValueEdit == null) {
        break missingId;
      }

      // Every value passed here is non-null, and since the fields are final the @NonNull
      // annotations hold for the holder's lifetime.
      return new DialogXarmMotorOffBinding((LinearLayout) rootView, dialogDivider, dialogLeftBtn,
          dialogRightBtn, dialogTitle, timeValueEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
