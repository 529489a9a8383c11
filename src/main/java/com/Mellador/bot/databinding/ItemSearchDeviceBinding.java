/*
 * Binds the item_search_device layout: a LinearLayout root with a content TextView, a delete
 * ImageButton and a title TextView. inflate creates the view tree and delegates to bind. bind
 * looks up item_device_content, item_device_delete and item_device_title in that order and builds
 * the binding only when all three are present. A missing id stops the lookups and is reported by
 * name in a NullPointerException.
 */
package com.Mellador.bot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Mellador.bot.R;

public final class ItemSearchDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemDeviceContent;

  /**
   * An ImageButton, so click handling is set on this field by the caller; the binding attaches no
   * listeners itself.
   */
  @NonNull
  public final ImageButton itemDeviceDelete;

  @NonNull
  public final TextView itemDeviceTitle;

  private ItemSearchDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemDeviceContent, @NonNull ImageButton itemDeviceDelete,
      @NonNull TextView itemDeviceTitle) {
    this.rootView = rootView;
    this.itemDeviceContent = itemDeviceContent;
    this.itemDeviceDelete = itemDeviceDelete;
    this.itemDeviceTitle = itemDeviceTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_device, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; the view is added before bind
      // validates it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchDeviceBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.item_device_content;
      TextView itemDeviceContent = ViewBindings.findChildViewById(rootView, id);
      if (itemDeviceContent == null) {
        break missingId;
      }

      id = R.id.item_device_delete;
      ImageButton itemDeviceDelete = ViewBindings.findChildViewById(rootView, id);
      if (itemDeviceDelete == null) {
        break missingId;
      }

      id = R.id.item_device_title;
      TextView itemDeviceTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemDeviceTitle == null) {
        break missingId;
      }

      return new ItemSearchDeviceBinding((LinearLayout) rootView, itemDeviceContent,
          itemDeviceDelete, itemDeviceTitle);
    }
    // getResourceName yields a package:id/entry name, for example one ending in
    // id/item_device_delete when that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
