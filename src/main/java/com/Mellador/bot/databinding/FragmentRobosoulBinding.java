/*
 * Binds the robosoul layout: bind requires one FrameLayout child, found by id under a LinearLayout
 * root, and keeps both in final fields. Either inflate overload inflates the layout detached,
 * optionally adds the root to parent, and then binds it, so a failed bind leaves an attached root
 * behind.
 */
package com.Mellador.bot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Mellador.bot.R;

public final class FragmentRobosoulBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flRobosoul;

  private FragmentRobosoulBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flRobosoul) {
    this.rootView = rootView;
    this.flRobosoul = flRobosoul;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRobosoulBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRobosoulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_robosoul, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRobosoulBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // With a single lookup, fl_robosoul is the only id a failure can report.
      id = R.id.fl_robosoul;
      FrameLayout flRobosoul = ViewBindings.findChildViewById(rootView, id);
      if (flRobosoul == null) {
        break missingId;
      }

      // Cast happens only after the child is found, so a root of another class throws
      // ClassCastException here rather than the missing-view error.
      return new FragmentRobosoulBinding((LinearLayout) rootView, flRobosoul);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
