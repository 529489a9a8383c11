/*
 * Binds the servo-time dialog layout, which pairs a SeekBar with an EditText for the time value
 * alongside a title, a divider and left and right buttons. Callers either inflate a fresh tree or
 * bind an existing one, and both paths end in bind. bind fetches the six children in declaration
 * order and fails fast on the first absent one. The binding holds no state beyond these final
 * references, and nothing here keeps the bar and the text field in step.
 */
package com.Mellador.bot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Mellador.bot.R;

public final class LayoutSetServoTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dialogDivider;

  @NonNull
  public final Button dialogLeftBtn;

  @NonNull
  public final Button dialogRightBtn;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final SeekBar seekbarSetTime;

  @NonNull
  public final EditText timeValueEdit;

  private LayoutSetServoTimeBinding(@NonNull LinearLayout rootView, @NonNull View dialogDivider,
      @NonNull Button dialogLeftBtn, @NonNull Button dialogRightBtn, @NonNull TextView dialogTitle,
      @NonNull SeekBar seekbarSetTime, @NonNull EditText timeValueEdit) {
    this.rootView = rootView;
    this.dialogDivider = dialogDivider;
    this.dialogLeftBtn = dialogLeftBtn;
    this.dialogRightBtn = dialogRightBtn;
    this.dialogTitle = dialogTitle;
    this.seekbarSetTime = seekbarSetTime;
    this.timeValueEdit = timeValueEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSetServoTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for when the caller places the root itself later; no parent is consulted
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSetServoTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then calling addView keeps the parent's layout parameters on the root
    // while leaving attachment optional.
    View root = inflater.inflate(R.layout.layout_set_servo_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSetServoTimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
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

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // seekbarSetTime and timeValueEdit use camelCase resource IDs, unlike the snake_case dialog
      // IDs. The lookup must match the layout's exact ID, so renaming either side alone makes bind
      // throw.
      id = R.id.seekbarSetTime;
      SeekBar seekbarSetTime = ViewBindings.findChildViewById(rootView, id);
      if (seekbarSetTime == null) {
        break missingId;
      }

      id = R.id.timeValueEdit;
      EditText timeValueEdit = ViewBindings.findChildViewById(rootView, id);
      if (timeValueEdit == null) {
        break missingId;
      }

      return new LayoutSetServoTimeBinding((LinearLayout) rootView, dialogDivider, dialogLeftBtn,
          dialogRightBtn, dialogTitle, seekbarSetTime, timeValueEdit);
    }
    // getResourceName turns the integer ID into its full resource name, so the message shows a
    // readable ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
