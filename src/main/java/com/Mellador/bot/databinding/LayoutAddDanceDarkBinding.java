/*
 * Binds one layout_add_dance_dark view tree, looking up the same five ids, with the same field
 * names and types, as LayoutAddDanceBinding. The two classes share no type beyond ViewBinding, so
 * code that works with either must handle them separately. inflate creates the tree and defers to
 * bind, and bind builds an instance only when every child is present.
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

public final class LayoutAddDanceDarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addDanceCancel;

  @NonNull
  public final Button addDanceOk;

  @NonNull
  public final TextView addTitle;

  @NonNull
  public final EditText danceAddAction;

  @NonNull
  public final EditText danceAddTitle;

  /**
   * Called only from bind after each lookup gave a view; it just stores the references.
   */
  private LayoutAddDanceDarkBinding(@NonNull LinearLayout rootView, @NonNull Button addDanceCancel,
      @NonNull Button addDanceOk, @NonNull TextView addTitle, @NonNull EditText danceAddAction,
      @NonNull EditText danceAddTitle) {
    this.rootView = rootView;
    this.addDanceCancel = addDanceCancel;
    this.addDanceOk = addDanceOk;
    this.addTitle = addTitle;
    this.danceAddAction = danceAddAction;
    this.danceAddTitle = danceAddTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * One-argument shorthand: a null parent and no attaching.
   */
  @NonNull
  public static LayoutAddDanceDarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddDanceDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false makes the inflater return the layout's own root, which bind
    // needs; with true it would return the parent instead.
    View root = inflater.inflate(R.layout.layout_add_dance_dark, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The passed view must be a LinearLayout containing all five ids, or this throws. A missing id
   * gives a NullPointerException naming it, and a wrong root type gives a ClassCastException at
   * the constructor call.
   */
  @NonNull
  public static LayoutAddDanceDarkBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block
    // and its id is reported.
    int id;
    missingId: {
      id = R.id.add_dance_cancel;
      Button addDanceCancel = ViewBindings.findChildViewById(rootView, id);
      if (addDanceCancel == null) {
        break missingId;
      }

      id = R.id.add_dance_ok;
      Button addDanceOk = ViewBindings.findChildViewById(rootView, id);
      if (addDanceOk == null) {
        break missingId;
      }

      id = R.id.add_title;
      TextView addTitle = ViewBindings.findChildViewById(rootView, id);
      if (addTitle == null) {
        break missingId;
      }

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

      return new LayoutAddDanceDarkBinding((LinearLayout) rootView, addDanceCancel, addDanceOk,
          addTitle, danceAddAction, danceAddTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
