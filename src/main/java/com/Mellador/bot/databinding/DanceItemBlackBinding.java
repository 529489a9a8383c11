/*
 * Wraps the dance_item_black layout, whose only view is a Button used as both root and btnItem;
 * both inflate overloads end in bind.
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

public final class DanceItemBlackBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  @NonNull
  public final Button btnItem;

  private DanceItemBlackBinding(@NonNull Button rootView, @NonNull Button btnItem) {
    this.rootView = rootView;
    this.btnItem = btnItem;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static DanceItemBlackBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the caller to place getRoot() in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DanceItemBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dance_item_black, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DanceItemBlackBinding bind(@NonNull View rootView) {
    // A null view throws here, before the cast, with the parameter name as its message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as the root, cast to Button; no id lookup happens.
    Button btnItem = (Button) rootView;

    return new DanceItemBlackBinding((Button) rootView, btnItem);
  }
}
