/*
 * Wraps the view tree of R.layout.layout_edit_action in an object that holds a typed reference to
 * each of eight required child views, plus the LinearLayout root. Callers either inflate the
 * layout through one of the two inflate overloads, both of which end in bind, or hand an already
 * inflated tree straight to bind. bind looks up each child by id and calls the private constructor
 * only when every lookup succeeds, so a returned instance never has a null field.
 */
package com.Mellador.bot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Mellador.bot.R;

public final class LayoutEditActionBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it holds the same object bind received, after
   * bind casts it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton changetimeAction;

  @NonNull
  public final ImageButton copyAction;

  @NonNull
  public final ImageButton deleteAction;

  @NonNull
  public final View dialogDivider;

  @NonNull
  public final Button dialogLeftBtn;

  @NonNull
  public final Button dialogRightBtn;

  @NonNull
  public final ImageButton modifyAction;

  @NonNull
  public final ImageButton pasteAction;

  /**
   * Arguments are positional and several share a type, so bind's call must keep this order;
   * swapping dialogLeftBtn and dialogRightBtn, or any two ImageButtons, would still compile but
   * bind each field to the wrong view.
   */
  private LayoutEditActionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton changetimeAction, @NonNull ImageButton copyAction,
      @NonNull ImageButton deleteAction, @NonNull View dialogDivider,
      @NonNull Button dialogLeftBtn, @NonNull Button dialogRightBtn,
      @NonNull ImageButton modifyAction, @NonNull ImageButton pasteAction) {
    this.rootView = rootView;
    this.changetimeAction = changetimeAction;
    this.copyAction = copyAction;
    this.deleteAction = deleteAction;
    this.dialogDivider = dialogDivider;
    this.dialogLeftBtn = dialogLeftBtn;
    this.dialogRightBtn = dialogRightBtn;
    this.modifyAction = modifyAction;
    this.pasteAction = pasteAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEditActionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no parent to build LayoutParams from its layout_
    // attributes, and it is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here; inflating with false always returns the new root
    // rather than the parent, and the optional addView below does the attaching.
    View root = inflater.inflate(R.layout.layout_edit_action, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditActionBinding bind(@NonNull View rootView) {
    // Every view is required; the first one missing is reported by its resource name.
    int id;
    // Each step stores the id before its lookup, so a null result breaks out with id still naming
    // that view. Lookups run in this order, so if copy_action and paste_action are both absent,
    // only copy_action is reported.
    missingId: {
      id = R.id.changetime_action;
      ImageButton changetimeAction = ViewBindings.findChildViewById(rootView, id);
      if (changetimeAction == null) {
        break missingId;
      }

      id = R.id.copy_action;
      ImageButton copyAction = ViewBindings.findChildViewById(rootView, id);
      if (copyAction == null) {
        break missingId;
      }

      id = R.id.delete_action;
      ImageButton deleteAction = ViewBindings.findChildViewById(rootView, id);
      if (deleteAction == null) {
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

      id = R.id.modify_action;
      ImageButton modifyAction = ViewBindings.findChildViewById(rootView, id);
      if (modifyAction == null) {
        break missingId;
      }

      id = R.id.paste_action;
      ImageButton pasteAction = ViewBindings.findChildViewById(rootView, id);
      if (pasteAction == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other view class throws ClassCastException
      // here, after all eight children were found.
      return new LayoutEditActionBinding((LinearLayout) rootView, changetimeAction, copyAction,
          deleteAction, dialogDivider, dialogLeftBtn, dialogRightBtn, modifyAction, pasteAction);
    }
    // Reached only through a break; getResourceName turns the int id into a package:type/entry
    // name, such as one ending in id/delete_action, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
