/*
 * Binds R.layout.layout_set_act_num, a LinearLayout whose required children are an EditText, a
 * divider View, two Buttons and a TextView. inflate creates the tree and passes it to bind. bind
 * resolves each child by id and constructs the instance only when all five are present, so callers
 * get either a binding with no null field or a NullPointerException naming the first missing view.
 */
package com.Mellador.bot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Mellador.bot.R;

public final class LayoutSetActNumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field keeps the id's name, IdValueEdit, as written; the view under that id must be an
   * EditText or subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText IdValueEdit;

  @NonNull
  public final View dialogDivider;

  @NonNull
  public final Button dialogLeftBtn;

  @NonNull
  public final Button dialogRightBtn;

  @NonNull
  public final TextView dialogTitle;

  /**
   * dialogLeftBtn and dialogRightBtn are both Buttons, so their order here and in bind's call must
   * agree; a swap would compile and invert the two buttons.
   */
  private LayoutSetActNumBinding(@NonNull LinearLayout rootView, @NonNull EditText IdValueEdit,
      @NonNull View dialogDivider, @NonNull Button dialogLeftBtn, @NonNull Button dialogRightBtn,
      @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.IdValueEdit = IdValueEdit;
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
  public static LayoutSetActNumBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, returning a root that is not attached and has no
    // parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSetActNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the new root rather than the parent, which bind needs.
    View root = inflater.inflate(R.layout.layout_set_act_num, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSetActNumBinding bind(@NonNull View rootView) {
    // Every view is required; the first one missing is reported by its resource name.
    int id;
    // Setting id before each lookup means a break leaves it on the first missing view; IdValueEdit
    // is checked first, so it is reported whenever it is absent.
    missingId: {
      id = R.id.IdValueEdit;
      EditText IdValueEdit = ViewBindings.findChildViewById(rootView, id);
      if (IdValueEdit == null) {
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

      // The cast requires the root given to bind to be a LinearLayout.
      return new LayoutSetActNumBinding((LinearLayout) rootView, IdValueEdit, dialogDivider,
          dialogLeftBtn, dialogRightBtn, dialogTitle);
    }
    // getResourceName converts the numeric id into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
