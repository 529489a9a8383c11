/*
 * Binds the photo_listitem layout to typed fields: two TextViews, two ImageViews and the root
 * LinearLayout, reached through data, date, del, photonum and photoListitem. inflate builds the
 * view tree. bind then checks each required child by id and either returns a populated instance or
 * throws for the first absent one.
 */
package com.Mellador.bot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Mellador.bot.R;

public final class PhotoListitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView data;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView del;

  /**
   * Holds the same LinearLayout as rootView; bind assigns it from the cast root.
   */
  @NonNull
  public final LinearLayout photoListitem;

  @NonNull
  public final ImageView photonum;

  private PhotoListitemBinding(@NonNull LinearLayout rootView, @NonNull TextView data,
      @NonNull TextView date, @NonNull ImageView del, @NonNull LinearLayout photoListitem,
      @NonNull ImageView photonum) {
    this.rootView = rootView;
    this.data = data;
    this.date = date;
    this.del = del;
    this.photoListitem = photoListitem;
    this.photonum = photonum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoListitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoListitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the inflater returns the item root itself, which bind
    // needs; attaching to parent happens afterwards when requested.
    View root = inflater.inflate(R.layout.photo_listitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoListitemBinding bind(@NonNull View rootView) {
    // Any missing view jumps out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.data;
      TextView data = ViewBindings.findChildViewById(rootView, id);
      if (data == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.del;
      ImageView del = ViewBindings.findChildViewById(rootView, id);
      if (del == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails with ClassCastException at this cast, after data,
      // date and del were found and before photonum is checked.
      LinearLayout photoListitem = (LinearLayout) rootView;

      id = R.id.photonum;
      ImageView photonum = ViewBindings.findChildViewById(rootView, id);
      if (photonum == null) {
        break missingId;
      }

      return new PhotoListitemBinding((LinearLayout) rootView, data, date, del, photoListitem,
          photonum);
    }
    // Only one id is reported: if del and photonum are both absent, the chain of checks stops at
    // del, so the message names id/del.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
