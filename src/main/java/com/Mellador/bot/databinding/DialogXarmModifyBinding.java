/*
 * Binds the dialog_xarm_modify layout, whose children and ids match the exit-save dialog's: a
 * divider, left and right Buttons and timeValueEdit under a LinearLayout root. The inflate
 * overloads create the tree from dialog_xarm_modify and pass it to bind, which resolves the four
 * ids in order and builds the holder, or throws naming the first unresolved id.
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

public final class DialogXarmModifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View dialogDivider;

  @NonNull
  public final Button dialogLeftBtn;

  @NonNull
  public final Button dialogRightBtn;

  @NonNull
  public final TextView timeValueEdit;

  private DialogXarmModifyBinding(@NonNull LinearLayout rootView, @NonNull View dialogDivider,
      @NonNull Button dialogLeftBtn, @NonNull Button dialogRightBtn,
      @NonNull TextView timeValueEdit) {
    this.rootView = rootView;
    this.dialogDivider = dialogDivider;
    this.dialogLeftBtn = dialogLeftBtn;
    this.dialogRightBtn = dialogRightBtn;
    this.timeValueEdit = timeValueEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogXarmModifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached view; the caller adds getRoot() to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogXarmModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_xarm_modify, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogXarmModifyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.dialog_divider;
      // findChildViewById is generic, so each result is assigned to the declared type without an
      // explicit cast.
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

      // Last lookup; if it fails, id is R.id.timeValueEdit when the message is built.
      id = R.id.timeValueEdit;
      TextView timeValueEdit = ViewBindings.findChildViewById(rootView, id);
      if (timeValueEdit == null) {
        break missingId;
      }

      return new DialogXarmModifyBinding((LinearLayout) rootView, dialogDivider, dialogLeftBtn,
          dialogRightBtn, timeValueEdit);
    }
    // The exception type is NullPointerException even though the cause is a missing view, so
    // callers catching other types will not see it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
