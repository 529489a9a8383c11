/*
 * Binds one layout_add_dance view tree: a LinearLayout root with two Buttons, a TextView and two
 * EditTexts, exposed as public final fields. inflate creates the tree and passes it to bind, which
 * looks up the five children in a fixed order and only then calls the private constructor. A
 * returned binding therefore has every field set and stays tied to that single tree.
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

public final class LayoutAddDanceBinding implements ViewBinding {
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
   * Private, so a binding can only come out of bind with all five views already found.
   */
  private LayoutAddDanceBinding(@NonNull LinearLayout rootView, @NonNull Button addDanceCancel,
      @NonNull Button addDanceOk, @NonNull TextView addTitle, @NonNull EditText danceAddAction,
      @NonNull EditText danceAddTitle) {
    this.rootView = rootView;
    this.addDanceCancel = addDanceCancel;
    this.addDanceOk = addDanceOk;
    this.addTitle = addTitle;
    this.danceAddAction = danceAddAction;
    this.danceAddTitle = danceAddTitle;
  }

  /**
   * Gives back the root passed to bind, typed as LinearLayout rather than the plain View that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from one and is not attached
   * anywhere.
   */
  @NonNull
  public static LayoutAddDanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddDanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_add_dance, parent, false);
    // The root is attached here by hand because inflating with attachToRoot true would make the
    // inflater return the parent instead of the layout root that bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run add_dance_cancel, add_dance_ok, add_title, dance_add_action, dance_add_title. If
   * both add_dance_ok and add_title are absent, only add_dance_ok is reported.
   */
  @NonNull
  public static LayoutAddDanceBinding bind(@NonNull View rootView) {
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

      return new LayoutAddDanceBinding((LinearLayout) rootView, addDanceCancel, addDanceOk,
          addTitle, danceAddAction, danceAddTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
