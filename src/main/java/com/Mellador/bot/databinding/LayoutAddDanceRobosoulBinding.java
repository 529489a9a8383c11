/*
 * Binds one layout_add_dance_robosoul view tree. It looks up the same five ids as the other
 * add-dance bindings plus dialog_divider, which is held as a plain View, so no subtype is assumed
 * for it. inflate produces the tree and passes it on to bind, and bind creates the binding only
 * after all six children were found.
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

public final class LayoutAddDanceRobosoulBinding implements ViewBinding {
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
   * Required like the other fields: a tree without dialog_divider makes bind throw, even though
   * this field is typed only as View.
   */
  @NonNull
  public final View dialogDivider;

  /**
   * Invoked only from bind, once all six lookups succeeded.
   */
  private LayoutAddDanceRobosoulBinding(@NonNull LinearLayout rootView,
      @NonNull Button addDanceCancel, @NonNull Button addDanceOk, @NonNull TextView addTitle,
      @NonNull EditText danceAddAction, @NonNull EditText danceAddTitle,
      @NonNull View dialogDivider) {
    this.rootView = rootView;
    this.addDanceCancel = addDanceCancel;
    this.addDanceOk = addDanceOk;
    this.addTitle = addTitle;
    this.danceAddAction = danceAddAction;
    this.danceAddTitle = danceAddTitle;
    this.dialogDivider = dialogDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching by delegating to the three-argument form.
   */
  @NonNull
  public static LayoutAddDanceRobosoulBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddDanceRobosoulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned value equal to the layout root, while
    // the parent, if any, still supplies layout params.
    View root = inflater.inflate(R.layout.layout_add_dance_robosoul, parent, false);
    // A true attachToParent with a null parent ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddDanceRobosoulBinding bind(@NonNull View rootView) {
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

      // Last lookup: a tree that has the five add-dance views but no dialog_divider still fails
      // here, and the message names dialog_divider.
      id = R.id.dialog_divider;
      View dialogDivider = ViewBindings.findChildViewById(rootView, id);
      if (dialogDivider == null) {
        break missingId;
      }

      return new LayoutAddDanceRobosoulBinding((LinearLayout) rootView, addDanceCancel, addDanceOk,
          addTitle, danceAddAction, danceAddTitle, dialogDivider);
    }
    // Maps the id of the first missing view to its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
