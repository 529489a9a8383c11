/*
 * Binds the delete_admin layout, a LinearLayout root holding title, note, ok and cancel TextViews,
 * to final fields a caller can fill and wire. inflate creates the view tree and passes it to bind,
 * which finds each child by id and either returns a complete holder or throws naming the first id
 * it could not find.
 */
package com.Mellador.bot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Mellador.bot.R;

public final class DeleteAdminBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView delCancelBtn;

  @NonNull
  public final TextView delNote;

  @NonNull
  public final TextView delOkBtn;

  @NonNull
  public final TextView delTitle;

  /**
   * Refers to the same object as rootView, giving public access to the root under its own name.
   */
  @NonNull
  public final LinearLayout deleteAdmin1;

  private DeleteAdminBinding(@NonNull LinearLayout rootView, @NonNull TextView delCancelBtn,
      @NonNull TextView delNote, @NonNull TextView delOkBtn, @NonNull TextView delTitle,
      @NonNull LinearLayout deleteAdmin1) {
    this.rootView = rootView;
    this.delCancelBtn = delCancelBtn;
    this.delNote = delNote;
    this.delOkBtn = delOkBtn;
    this.delTitle = delTitle;
    this.deleteAdmin1 = deleteAdmin1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteAdminBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteAdminBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.delete_admin, parent, false);
    // Attaching is done by hand after inflating with false, so the layout root, not the parent,
    // reaches bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteAdminBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are absent the error names the
      // earliest; with del_note and del_title both missing it reports del_note.
      id = R.id.del_cancel_btn;
      TextView delCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (delCancelBtn == null) {
        break missingId;
      }

      id = R.id.del_note;
      TextView delNote = ViewBindings.findChildViewById(rootView, id);
      if (delNote == null) {
        break missingId;
      }

      id = R.id.del_ok_btn;
      TextView delOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (delOkBtn == null) {
        break missingId;
      }

      id = R.id.del_title;
      TextView delTitle = ViewBindings.findChildViewById(rootView, id);
      if (delTitle == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root of another type throws ClassCastException rather
      // than the missing-view error.
      LinearLayout deleteAdmin1 = (LinearLayout) rootView;

      return new DeleteAdminBinding((LinearLayout) rootView, delCancelBtn, delNote, delOkBtn,
          delTitle, deleteAdmin1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
