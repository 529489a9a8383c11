/*
 * Gives typed access to layout_dance_list_dark, which bind expects to hold the same ids as
 * layout_dance_list: dance_add, dance_cancel and recyclerView under a LinearLayout root. Inflating
 * goes through bind. bind throws on the first id it cannot resolve and otherwise returns a binding
 * whose fields are all non-null.
 */
package com.Mellador.bot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Mellador.bot.R;

public final class LayoutDanceListDarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button danceAdd;

  @NonNull
  public final Button danceCancel;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Not looked up; bind assigns the root itself, so it equals getRoot().
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Only bind calls this, once all three children were found.
   */
  private LayoutDanceListDarkBinding(@NonNull LinearLayout rootView, @NonNull Button danceAdd,
      @NonNull Button danceCancel, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.danceAdd = danceAdd;
    this.danceCancel = danceCancel;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDanceListDarkBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root not attached anywhere, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDanceListDarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the layout resource differs from layout_dance_list; the field set and lookups are
    // identical.
    View root = inflater.inflate(R.layout.layout_dance_list_dark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDanceListDarkBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // If dance_cancel is missing, id stays R.id.dance_cancel and recyclerView is never looked up.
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

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      LinearLayout rootLayout = (LinearLayout) rootView;

      return new LayoutDanceListDarkBinding((LinearLayout) rootView, danceAdd, danceCancel,
          recyclerView, rootLayout);
    }
    // getResourceName gets a defined resource here, since id only ever holds one of the R.id
    // values assigned above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
