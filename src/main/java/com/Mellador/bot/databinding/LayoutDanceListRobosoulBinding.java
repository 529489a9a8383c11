/*
 * Gives typed access to layout_dance_list_robosoul, which holds two buttons, a ListView and a
 * divider in a LinearLayout root. bind resolves four ids in order and throws, naming the first
 * missing one. The inflate overloads are thin wrappers that build the tree first.
 */
package com.Mellador.bot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Mellador.bot.R;

public final class LayoutDanceListRobosoulBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button danceAdd;

  @NonNull
  public final Button danceCancel;

  /**
   * A ListView, unlike the RecyclerView of layout_dance_list, so it takes a ListAdapter.
   */
  @NonNull
  public final ListView danceList;

  /**
   * Plain View, matched whatever widget type carries dialog_divider.
   */
  @NonNull
  public final View dialogDivider;

  /**
   * Private; bind is the single entry point and guarantees non-null arguments.
   */
  private LayoutDanceListRobosoulBinding(@NonNull LinearLayout rootView, @NonNull Button danceAdd,
      @NonNull Button danceCancel, @NonNull ListView danceList, @NonNull View dialogDivider) {
    this.rootView = rootView;
    this.danceAdd = danceAdd;
    this.danceCancel = danceCancel;
    this.danceList = danceList;
    this.dialogDivider = dialogDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDanceListRobosoulBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDanceListRobosoulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent informs layout params only. addView below needs a non-null parent when attaching.
    View root = inflater.inflate(R.layout.layout_dance_list_robosoul, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDanceListRobosoulBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // With dance_list absent, the break leaves id at R.id.dance_list and dialog_divider is
    // skipped.
    missingId: {
      id = R.id.dance_add;
      Button danceAdd = ViewBindings.findChildViewById(rootView, id);
      if (danceAdd == null) {
        break missingId;
      }

      id = R.id.dance_cancel;
      Button danceCancel = ViewBindings.findChildViewById(rootView, id);
      if (danceCancel == null) {
        break missingId;
      }

      id = R.id.dance_list;
      ListView danceList = ViewBindings.findChildViewById(rootView, id);
      if (danceList == null) {
        break missingId;
      }

      id = R.id.dialog_divider;
      View dialogDivider = ViewBindings.findChildViewById(rootView, id);
      if (dialogDivider == null) {
        break missingId;
      }

      // Throws ClassCastException for a root that is not a LinearLayout.
      return new LayoutDanceListRobosoulBinding((LinearLayout) rootView, danceAdd, danceCancel,
          danceList, dialogDivider);
    }
    // Converts the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
