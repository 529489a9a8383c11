/*
 * Binds R.layout.layout_normal_dialog, a LinearLayout with two Buttons and two TextViews, all
 * required. Either inflate overload creates the tree and passes it to bind. bind looks each child
 * up by id and, once all four are found, builds the instance through the private constructor. The
 * first missing child is reported in a NullPointerException instead.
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

public final class LayoutNormalDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button normalDialogCancel;

  @NonNull
  public final TextView normalDialogContent;

  @NonNull
  public final Button normalDialogOk;

  @NonNull
  public final TextView normalDialogTitle;

  /**
   * Two Buttons and two TextViews alternate in this parameter list, so the order in bind's call
   * must match exactly; swapping normalDialogOk and normalDialogCancel would compile and silently
   * swap the buttons.
   */
  private LayoutNormalDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button normalDialogCancel, @NonNull TextView normalDialogContent,
      @NonNull Button normalDialogOk, @NonNull TextView normalDialogTitle) {
    this.rootView = rootView;
    this.normalDialogCancel = normalDialogCancel;
    this.normalDialogContent = normalDialogContent;
    this.normalDialogOk = normalDialogOk;
    this.normalDialogTitle = normalDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNormalDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNormalDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled below rather than passed here, so this call always returns the
    // inflated root and not the parent.
    View root = inflater.inflate(R.layout.layout_normal_dialog, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNormalDialogBinding bind(@NonNull View rootView) {
    // Every view is required; the first one missing is reported by its resource name.
    int id;
    // Each id is stored before its lookup, so if normal_dialog_content and normal_dialog_title are
    // both absent, the break leaves id on normal_dialog_content, the first checked.
    missingId: {
      id = R.id.normal_dialog_cancel;
      Button normalDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (normalDialogCancel == null) {
        break missingId;
      }

      id = R.id.normal_dialog_content;
      TextView normalDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (normalDialogContent == null) {
        break missingId;
      }

      id = R.id.normal_dialog_ok;
      Button normalDialogOk = ViewBindings.findChildViewById(rootView, id);
      if (normalDialogOk == null) {
        break missingId;
      }

      id = R.id.normal_dialog_title;
      TextView normalDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (normalDialogTitle == null) {
        break missingId;
      }

      // The root given to bind must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutNormalDialogBinding((LinearLayout) rootView, normalDialogCancel,
          normalDialogContent, normalDialogOk, normalDialogTitle);
    }
    // getResourceName converts the numeric id into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
