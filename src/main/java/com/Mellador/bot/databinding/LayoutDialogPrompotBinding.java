/*
 * Gives typed access to layout_dialog_prompot: a title TextView, a content TextView, a divider and
 * two buttons under a LinearLayout root. inflate produces the tree, and bind resolves each id in
 * order and throws on the first absent one. getRoot returns the root for display.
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

public final class LayoutDialogPrompotBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by dialog_content; any TextView subclass under that id is accepted.
   */
  @NonNull
  public final TextView dialogContent;

  @NonNull
  public final View dialogDivider;

  @NonNull
  public final Button dialogLeftBtn;

  @NonNull
  public final Button dialogRightBtn;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Called only from bind, whose checks keep every field non-null.
   */
  private LayoutDialogPrompotBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogContent, @NonNull View dialogDivider,
      @NonNull Button dialogLeftBtn, @NonNull Button dialogRightBtn,
      @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.dialogContent = dialogContent;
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
  public static LayoutDialogPrompotBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached, and its own layout_ attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogPrompotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent gives matching layout params; with attachToParent true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.layout_dialog_prompot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogPrompotBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Lookup order decides the report: if dialog_divider and dialog_title are both missing, only
    // dialog_divider's name is given.
    missingId: {
      id = R.id.dialog_content;
      TextView dialogContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogContent == null) {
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
      // Assigning to TextView throws ClassCastException if this id is on a widget that is not a
      // TextView.
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout.
      return new LayoutDialogPrompotBinding((LinearLayout) rootView, dialogContent, dialogDivider,
          dialogLeftBtn, dialogRightBtn, dialogTitle);
    }
    // getResourceName maps the id back to its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
