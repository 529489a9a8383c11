/*
 * Binds R.layout.layout_restore_dialog, a LinearLayout with two Buttons and two TextViews, all
 * four required. inflate creates the tree and hands it to bind, or a caller passes an existing
 * tree to bind directly. bind looks up each child by id and calls the private constructor only
 * when none is missing; otherwise it throws NullPointerException naming the first absent id.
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

public final class LayoutRestoreDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button restoreDialogCancel;

  @NonNull
  public final TextView restoreDialogContent;

  @NonNull
  public final Button restoreDialogOk;

  @NonNull
  public final TextView restoreDialogTitle;

  /**
   * Arguments are matched by position, and each type appears twice, so the order in bind's call is
   * the only thing keeping restoreDialogOk and restoreDialogCancel on the right views.
   */
  private LayoutRestoreDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button restoreDialogCancel, @NonNull TextView restoreDialogContent,
      @NonNull Button restoreDialogOk, @NonNull TextView restoreDialogTitle) {
    this.rootView = rootView;
    this.restoreDialogCancel = restoreDialogCancel;
    this.restoreDialogContent = restoreDialogContent;
    this.restoreDialogOk = restoreDialogOk;
    this.restoreDialogTitle = restoreDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRestoreDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no parent LayoutParams and
    // the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRestoreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false always returns the new root; the attach, when requested, happens in the
    // separate addView below.
    View root = inflater.inflate(R.layout.layout_restore_dialog, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRestoreDialogBinding bind(@NonNull View rootView) {
    // Every view is required; the first one missing is reported by its resource name.
    int id;
    // id is updated before every search, so when a lookup returns null the break carries the id of
    // that first missing view to the code after the block.
    missingId: {
      id = R.id.restore_dialog_cancel;
      Button restoreDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (restoreDialogCancel == null) {
        break missingId;
      }

      id = R.id.restore_dialog_content;
      TextView restoreDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (restoreDialogContent == null) {
        break missingId;
      }

      id = R.id.restore_dialog_ok;
      Button restoreDialogOk = ViewBindings.findChildViewById(rootView, id);
      if (restoreDialogOk == null) {
        break missingId;
      }

      id = R.id.restore_dialog_title;
      TextView restoreDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (restoreDialogTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast demands the root itself be a
      // LinearLayout.
      return new LayoutRestoreDialogBinding((LinearLayout) rootView, restoreDialogCancel,
          restoreDialogContent, restoreDialogOk, restoreDialogTitle);
    }
    // getResourceName turns the numeric id into a package:type/entry string, for example ending in
    // id/restore_dialog_ok, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
