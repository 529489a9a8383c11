/*
 * Binds the item_device_section layout: a LinearLayout root with a title TextView and a
 * LinearLayout named device_grid. inflate creates the tree and calls bind. bind finds device_grid,
 * then section_title, and hands both with the root to the private constructor, throwing for the
 * first id not found.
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

public final class ItemDeviceSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field's type is LinearLayout, so any children callers add to it are arranged by
   * LinearLayout rules.
   */
  @NonNull
  public final LinearLayout deviceGrid;

  @NonNull
  public final TextView sectionTitle;

  private ItemDeviceSectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout deviceGrid, @NonNull TextView sectionTitle) {
    this.rootView = rootView;
    this.deviceGrid = deviceGrid;
    this.sectionTitle = sectionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the returned view as the inflated root, which bind needs; the parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.item_device_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceSectionBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.device_grid;
      LinearLayout deviceGrid = ViewBindings.findChildViewById(rootView, id);
      if (deviceGrid == null) {
        break missingId;
      }

      id = R.id.section_title;
      TextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout top element; both children are non-null at this point.
      return new ItemDeviceSectionBinding((LinearLayout) rootView, deviceGrid, sectionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
