/*
 * Binds R.layout.layout_input, a LinearLayout holding six required children: two Buttons, an
 * EditText, an ImageButton, a TextView and a divider View. inflate creates the tree and passes it
 * to bind. bind finds each child by id and builds the instance through the private constructor
 * only when none is missing; otherwise it throws NullPointerException naming the first absent
 * view.
 */
package com.Mellador.bot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Mellador.bot.R;

public final class LayoutInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final View dialogDivider;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final ImageButton eyePassword;

  @NonNull
  public final Button okBtn;

  @NonNull
  public final EditText passwordET;

  /**
   * cancelBtn and okBtn share the Button type, so exchanging their positions here or in bind's
   * call would compile yet bind each field to the other button.
   */
  private LayoutInputBinding(@NonNull LinearLayout rootView, @NonNull Button cancelBtn,
      @NonNull View dialogDivider, @NonNull TextView dialogTitle,
      @NonNull ImageButton eyePassword, @NonNull Button okBtn, @NonNull EditText passwordET) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.dialogDivider = dialogDivider;
    this.dialogTitle = dialogTitle;
    this.eyePassword = eyePassword;
    this.okBtn = okBtn;
    this.passwordET = passwordET;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the caller must add
    // the returned root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false always returns the new root; passing parent still lets it supply
    // LayoutParams for that root.
    View root = inflater.inflate(R.layout.layout_input, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInputBinding bind(@NonNull View rootView) {
    // Every view is required; the first one missing is reported by its resource name.
    int id;
    // id is reassigned before every search, so the break leaves it on the first view not found;
    // the search order therefore decides which view is reported when several are absent.
    missingId: {
      id = R.id.cancelBtn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.dialog_divider;
      View dialogDivider = ViewBindings.findChildViewById(rootView, id);
      if (dialogDivider == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.eye_password;
      ImageButton eyePassword = ViewBindings.findChildViewById(rootView, id);
      if (eyePassword == null) {
        break missingId;
      }

      id = R.id.okBtn;
      Button okBtn = ViewBindings.findChildViewById(rootView, id);
      if (okBtn == null) {
        break missingId;
      }

      id = R.id.passwordET;
      // The layout's view under passwordET must be an EditText or subclass; a view of another
      // class fails with ClassCastException on this assignment rather than returning null.
      EditText passwordET = ViewBindings.findChildViewById(rootView, id);
      if (passwordET == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout.
      return new LayoutInputBinding((LinearLayout) rootView, cancelBtn, dialogDivider, dialogTitle,
          eyePassword, okBtn, passwordET);
    }
    // getResourceName turns the stored int into a readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
