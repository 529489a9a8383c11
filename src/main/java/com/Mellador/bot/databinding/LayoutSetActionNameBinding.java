/*
 * Inflates or binds the set-action-name layout and holds typed references to its divider, two
 * buttons, title and name field. Both inflate overloads route through bind. bind looks up each
 * child by ID in a fixed order and builds the instance only if all five are found; otherwise it
 * throws a NullPointerException naming the first missing ID. Once built, the references are final,
 * so a holder stays tied to the one view tree it was bound to.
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

public final class LayoutSetActionNameBinding implements ViewBinding {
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
  public final EditText nameEdit;

  private LayoutSetActionNameBinding(@NonNull LinearLayout rootView,
      @NonNull View dialogDivider, @NonNull Button dialogLeftBtn,
      @NonNull Button dialogRightBtn, @NonNull TextView dialogTitle, @NonNull EditText nameEdit) {
    this.rootView = rootView;
    this.dialogDivider = dialogDivider;
    this.dialogLeftBtn = dialogLeftBtn;
    this.dialogRightBtn = dialogRightBtn;
    this.dialogTitle = dialogTitle;
    this.nameEdit = nameEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSetActionNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the root is inflated without parent
    // layout parameters and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSetActionNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the parent only supplies layout parameters
    // and the attaching is done separately below. A true attachToParent needs a non-null parent,
    // or addView throws.
    View root = inflater.inflate(R.layout.layout_set_action_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSetActionNameBinding bind(@NonNull View rootView) {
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

      id = R.id.nameEdit;
      EditText nameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nameEdit == null) {
        break missingId;
      }

      return new LayoutSetActionNameBinding((LinearLayout) rootView, dialogDivider, dialogLeftBtn,
          dialogRightBtn, dialogTitle, nameEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
