/*
 * Gives typed access to layout_dance_list: two buttons and a RecyclerView inside a LinearLayout
 * root. The inflate overloads produce the tree, and bind resolves each child by id, throwing on
 * the first one it cannot find. The root is exposed twice, through getRoot and as rootLayout.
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

public final class LayoutDanceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button danceAdd;

  @NonNull
  public final Button danceCancel;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object as rootView, so it needs no lookup and can never be the missing view.
   */
  @NonNull
  public final LinearLayout rootLayout;

  private LayoutDanceListBinding(@NonNull LinearLayout rootView, @NonNull Button danceAdd,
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
  public static LayoutDanceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDanceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_dance_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDanceListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // Only three ids are checked, and id holds the first absent one, in this order, at the break.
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

      // This cast throws ClassCastException when rootView is not a LinearLayout, before any error
      // below.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new LayoutDanceListBinding((LinearLayout) rootView, danceAdd, danceCancel, recyclerView,
          rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name; for example, it names recyclerView if only
    // that lookup failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
