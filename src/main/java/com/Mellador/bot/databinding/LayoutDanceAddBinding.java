/*
 * Gives typed access to the views of layout_dance_add: two EditTexts, a title TextView, a divider
 * View and two buttons under a LinearLayout root. Each inflate overload builds the tree and hands
 * it to bind. bind checks every child by id in turn and throws on the first missing one, so a
 * built binding never holds a null field.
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

public final class LayoutDanceAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText danceAddAction;

  @NonNull
  public final EditText danceAddTitle;

  /**
   * Typed only as View, so any widget kind with the dialog_divider id matches.
   */
  @NonNull
  public final View dialogDivider;

  @NonNull
  public final Button dialogLeftBtn;

  @NonNull
  public final Button dialogRightBtn;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Reachable only through bind, which has already rejected nulls.
   */
  private LayoutDanceAddBinding(@NonNull LinearLayout rootView, @NonNull EditText danceAddAction,
      @NonNull EditText danceAddTitle, @NonNull View dialogDivider,
      @NonNull Button dialogLeftBtn, @NonNull Button dialogRightBtn,
      @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.danceAddAction = danceAddAction;
    this.danceAddTitle = danceAddTitle;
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
  public static LayoutDanceAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root is returned free-standing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDanceAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding the view is done below. That step needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_dance_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDanceAddBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Suppose dance_add_action is found but dance_add_title is not. The break leaves id at
    // R.id.dance_add_title, and only that view is reported.
    missingId: {
      id = R.id.dance_add_action;
      EditText danceAddAction = ViewBindings.findChildViewById(rootView, id);
      if (danceAddAction == null) {
        break missingId;
      }

      id = R.id.dance_add_title;
      EditText danceAddTitle = ViewBindings.findChildViewById(rootView, id);
      if (danceAddTitle == null) {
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
      // A view under this id that is not a TextView throws ClassCastException here rather than the
      // error below.
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      return new LayoutDanceAddBinding((LinearLayout) rootView, danceAddAction, danceAddTitle,
          dialogDivider, dialogLeftBtn, dialogRightBtn, dialogTitle);
    }
    // Resolves the numeric id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
