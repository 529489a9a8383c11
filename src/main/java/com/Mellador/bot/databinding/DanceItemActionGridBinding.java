/*
 * Wraps the dance_item_action_grid layout, whose root is a single Button, in a typed holder: the
 * inflate overloads create the view and pass it to bind, which casts it and exposes it both as the
 * root and as btnItem.
 */
package com.Mellador.bot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.Mellador.bot.R;

public final class DanceItemActionGridBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  @NonNull
  public final Button btnItem;

  private DanceItemActionGridBinding(@NonNull Button rootView, @NonNull Button btnItem) {
    this.rootView = rootView;
    this.btnItem = btnItem;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static DanceItemActionGridBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout_ attributes of the inflated root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DanceItemActionGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dance_item_action_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DanceItemActionGridBinding bind(@NonNull View rootView) {
    // The annotation is not checked at runtime, so a null view is rejected here with a message
    // naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    Button btnItem = (Button) rootView;

    return new DanceItemActionGridBinding((Button) rootView, btnItem);
  }
}
