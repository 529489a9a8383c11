/*
 * Binds the item_in_vision_play layout: a RelativeLayout root with an ImageView and a TextView.
 * inflate creates the view tree and attaches it to a parent only on request. bind finds
 * horizon_img, then horizon_te, returning a binding when both exist and otherwise throwing with
 * the first missing id's name.
 */
package com.Mellador.bot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Mellador.bot.R;

public final class ItemInVisionPlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView horizonImg;

  @NonNull
  public final TextView horizonTe;

  /**
   * Only bind calls this, after both lookups returned views, so horizonImg and horizonTe are never
   * null.
   */
  private ItemInVisionPlayBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView horizonImg, @NonNull TextView horizonTe) {
    this.rootView = rootView;
    this.horizonImg = horizonImg;
    this.horizonTe = horizonTe;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInVisionPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInVisionPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching is done by addView so the
    // inflater returns the root, not the parent.
    View root = inflater.inflate(R.layout.item_in_vision_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInVisionPlayBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.horizon_img;
      ImageView horizonImg = ViewBindings.findChildViewById(rootView, id);
      if (horizonImg == null) {
        break missingId;
      }

      id = R.id.horizon_te;
      TextView horizonTe = ViewBindings.findChildViewById(rootView, id);
      if (horizonTe == null) {
        break missingId;
      }

      // The cast requires the top element to be a RelativeLayout.
      return new ItemInVisionPlayBinding((RelativeLayout) rootView, horizonImg, horizonTe);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
