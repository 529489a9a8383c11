/*
 * Binds the fragment_hand_control2 layout, exposing only its LinearLayout root and no child views,
 * so bind does no id lookups.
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

public final class FragmentHandControl2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentHandControl2Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHandControl2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHandControl2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the inflated LinearLayout, not the parent.
    View root = inflater.inflate(R.layout.fragment_hand_control2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHandControl2Binding bind(@NonNull View rootView) {
    // The parameter is only annotated @NonNull, so this explicit check is what rejects a null
    // root, with a message naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentHandControl2Binding((LinearLayout) rootView);
  }
}
