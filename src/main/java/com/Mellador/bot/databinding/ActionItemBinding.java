/*
 * Gives typed access to the nine child views of the action_item layout and its LinearLayout root.
 * The inflate overloads create the view tree and pass its root to bind, and callers that already
 * hold an inflated row can call bind directly. bind resolves each child by id in a fixed order and
 * builds the binding only when all nine are found. Otherwise it throws, naming the first id that
 * was missing.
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

public final class ActionItemBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting the view it was given, so the layout root must
   * be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind checks the six actionAngle fields in numeric order, so when several are missing, the
   * error names the lowest-numbered one.
   */
  @NonNull
  public final TextView actionAngle1;

  @NonNull
  public final TextView actionAngle2;

  @NonNull
  public final TextView actionAngle3;

  @NonNull
  public final TextView actionAngle4;

  @NonNull
  public final TextView actionAngle5;

  @NonNull
  public final TextView actionAngle6;

  @NonNull
  public final TextView actionId;

  @NonNull
  public final TextView actionTime;

  @NonNull
  public final LinearLayout idLayout;

  /**
   * Private, so instances only come from bind, after every argument has been checked against null.
   */
  private ActionItemBinding(@NonNull LinearLayout rootView, @NonNull TextView actionAngle1,
      @NonNull TextView actionAngle2, @NonNull TextView actionAngle3,
      @NonNull TextView actionAngle4, @NonNull TextView actionAngle5,
      @NonNull TextView actionAngle6, @NonNull TextView actionId, @NonNull TextView actionTime,
      @NonNull LinearLayout idLayout) {
    this.rootView = rootView;
    this.actionAngle1 = actionAngle1;
    this.actionAngle2 = actionAngle2;
    this.actionAngle3 = actionAngle3;
    this.actionAngle4 = actionAngle4;
    this.actionAngle5 = actionAngle5;
    this.actionAngle6 = actionAngle6;
    this.actionId = actionId;
    this.actionTime = actionTime;
    this.idLayout = idLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of parent. A non-null
    // parent still shapes the root's layout params, and attaching is done just after.
    View root = inflater.inflate(R.layout.action_item, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and in that case parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionItemBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.action_angle1;
      TextView actionAngle1 = ViewBindings.findChildViewById(rootView, id);
      if (actionAngle1 == null) {
        break missingId;
      }

      id = R.id.action_angle2;
      TextView actionAngle2 = ViewBindings.findChildViewById(rootView, id);
      if (actionAngle2 == null) {
        break missingId;
      }

      id = R.id.action_angle3;
      TextView actionAngle3 = ViewBindings.findChildViewById(rootView, id);
      if (actionAngle3 == null) {
        break missingId;
      }

      id = R.id.action_angle4;
      TextView actionAngle4 = ViewBindings.findChildViewById(rootView, id);
      if (actionAngle4 == null) {
        break missingId;
      }

      id = R.id.action_angle5;
      TextView actionAngle5 = ViewBindings.findChildViewById(rootView, id);
      if (actionAngle5 == null) {
        break missingId;
      }

      id = R.id.action_angle6;
      TextView actionAngle6 = ViewBindings.findChildViewById(rootView, id);
      if (actionAngle6 == null) {
        break missingId;
      }

      id = R.id.action_id;
      TextView actionId = ViewBindings.findChildViewById(rootView, id);
      if (actionId == null) {
        break missingId;
      }

      id = R.id.action_time;
      TextView actionTime = ViewBindings.findChildViewById(rootView, id);
      if (actionTime == null) {
        break missingId;
      }

      id = R.id.id_layout;
      LinearLayout idLayout = ViewBindings.findChildViewById(rootView, id);
      if (idLayout == null) {
        break missingId;
      }

      return new ActionItemBinding((LinearLayout) rootView, actionAngle1, actionAngle2, actionAngle3,
          actionAngle4, actionAngle5, actionAngle6, actionId, actionTime, idLayout);
    }
    // Only reached through a break, so id holds the failed lookup. With action_angle1 found and
    // action_angle2 absent, id is R.id.action_angle2, getResourceName gives its full resource
    // name, and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
