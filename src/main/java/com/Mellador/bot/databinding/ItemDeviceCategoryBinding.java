/*
 * Binds the item_device_category layout, whose only view is an AppCompatTextView root with no
 * child lookups. inflate creates and optionally attaches it, and bind wraps the given view after a
 * null check.
 */
package com.Mellador.bot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.Mellador.bot.R;

public final class ItemDeviceCategoryBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private ItemDeviceCategoryBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_device_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceCategoryBinding bind(@NonNull View rootView) {
    // Explicit null check despite the annotation, so a null argument fails at once with the
    // message rootView instead of somewhere later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any view that is not an AppCompatTextView fails here with ClassCastException.
    return new ItemDeviceCategoryBinding((AppCompatTextView) rootView);
  }
}
