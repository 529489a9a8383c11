/*
 * Binds one layout_choose_operation view tree, a LinearLayout root with two Buttons found by id.
 * inflate builds the tree and passes it to bind, which constructs the binding only when both
 * buttons exist.
 */
package com.Mellador.bot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Mellador.bot.R;

public final class LayoutChooseOperationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button chooseDialogDelete;

  @NonNull
  public final Button chooseDialogModify;

  /**
   * Private, so every instance comes from bind with both buttons found.
   */
  private LayoutChooseOperationBinding(@NonNull LinearLayout rootView,
      @NonNull Button chooseDialogDelete, @NonNull Button chooseDialogModify) {
    this.rootView = rootView;
    this.chooseDialogDelete = chooseDialogDelete;
    this.chooseDialogModify = chooseDialogModify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching.
   */
  @NonNull
  public static LayoutChooseOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChooseOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept at attachToRoot false so the returned view is the layout root. Attaching, if asked for,
    // happens next through addView on the parent, which must then be non-null.
    View root = inflater.inflate(R.layout.layout_choose_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if choose_dialog_delete is absent, the first check breaks out at once and
   * choose_dialog_modify is never looked up.
   */
  @NonNull
  public static LayoutChooseOperationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block
    // and its id is reported.
    int id;
    missingId: {
      id = R.id.choose_dialog_delete;
      Button chooseDialogDelete = ViewBindings.findChildViewById(rootView, id);
      if (chooseDialogDelete == null) {
        break missingId;
      }

      id = R.id.choose_dialog_modify;
      Button chooseDialogModify = ViewBindings.findChildViewById(rootView, id);
      if (chooseDialogModify == null) {
        break missingId;
      }

      return new LayoutChooseOperationBinding((LinearLayout) rootView, chooseDialogDelete,
          chooseDialogModify);
    }
    // The id still holds the value set before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
