/*
 * Wraps the nexarm control layout's root LinearLayout in a binding that exposes no child views, so
 * bind does no lookups and only checks for null and casts. Both inflate overloads inflate the
 * layout detached, optionally add the root to parent, and then call bind.
 */
package com.Mellador.bot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.Mellador.bot.R;

public final class FragmentNexarmControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentNexarmControlBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNexarmControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNexarmControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_nexarm_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNexarmControlBinding bind(@NonNull View rootView) {
    // This is the only validation: a null root throws here with the message rootView, while a
    // non-null root of another class fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentNexarmControlBinding((LinearLayout) rootView);
  }
}
