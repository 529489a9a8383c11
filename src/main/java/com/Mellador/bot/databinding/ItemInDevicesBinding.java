/*
 * Binds the item_in_devices layout, a CardView holding an image and a text. bind treats the root
 * itself as the card field, then finds device_img and device_tv by id, so only those two can be
 * reported missing. inflate creates the card and delegates to bind.
 */
package com.Mellador.bot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Mellador.bot.R;

public final class ItemInDevicesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same object as rootView, so getRoot() and cardviewDevices are interchangeable.
   */
  @NonNull
  public final CardView cardviewDevices;

  @NonNull
  public final ImageView deviceImg;

  @NonNull
  public final TextView deviceTv;

  private ItemInDevicesBinding(@NonNull CardView rootView, @NonNull CardView cardviewDevices,
      @NonNull ImageView deviceImg, @NonNull TextView deviceTv) {
    this.rootView = rootView;
    this.cardviewDevices = cardviewDevices;
    this.deviceImg = deviceImg;
    this.deviceTv = deviceTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInDevicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_in_devices, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInDevicesBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // No lookup is done for the card: the root is cast directly, so a non-CardView root throws
      // ClassCastException before any id is checked. id is still unassigned here, which Java
      // allows because no break comes before it is set.
      CardView cardviewDevices = (CardView) rootView;

      id = R.id.device_img;
      ImageView deviceImg = ViewBindings.findChildViewById(rootView, id);
      if (deviceImg == null) {
        break missingId;
      }

      id = R.id.device_tv;
      TextView deviceTv = ViewBindings.findChildViewById(rootView, id);
      if (deviceTv == null) {
        break missingId;
      }

      return new ItemInDevicesBinding((CardView) rootView, cardviewDevices, deviceImg, deviceTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
