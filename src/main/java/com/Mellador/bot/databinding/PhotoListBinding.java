/*
 * Gives typed access to the views of the photo_list layout: two TextViews, an ImageButton, a
 * ListView and the root LinearLayout. inflate creates the layout and passes it to bind. bind finds
 * each child by id and throws an exception naming the first one it cannot find.
 */
package com.Mellador.bot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Mellador.bot.R;

public final class PhotoListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView delete;

  @NonNull
  public final ImageButton exitPhotolist;

  /**
   * The same object as rootView, since bind fills it with the cast root instead of with a lookup.
   */
  @NonNull
  public final LinearLayout photoList;

  /**
   * Differs from photoList only by letter case; this one is the ListView child.
   */
  @NonNull
  public final ListView photolist;

  @NonNull
  public final TextView titlePhotolist;

  private PhotoListBinding(@NonNull LinearLayout rootView, @NonNull TextView delete,
      @NonNull ImageButton exitPhotolist, @NonNull LinearLayout photoList,
      @NonNull ListView photolist, @NonNull TextView titlePhotolist) {
    this.rootView = rootView;
    this.delete = delete;
    this.exitPhotolist = exitPhotolist;
    this.photoList = photoList;
    this.photolist = photolist;
    this.titlePhotolist = titlePhotolist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; parent, when given, only supplies layout parameters, and attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.photo_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoListBinding bind(@NonNull View rootView) {
    // Any missing view jumps out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.exit_photolist;
      ImageButton exitPhotolist = ViewBindings.findChildViewById(rootView, id);
      if (exitPhotolist == null) {
        break missingId;
      }

      // The root is taken by cast, not by id, so this cast runs after delete and exitPhotolist are
      // found but before photolist; a non-LinearLayout root that has those first two children
      // throws ClassCastException here.
      LinearLayout photoList = (LinearLayout) rootView;

      id = R.id.photolist;
      ListView photolist = ViewBindings.findChildViewById(rootView, id);
      if (photolist == null) {
        break missingId;
      }

      id = R.id.title_photolist;
      TextView titlePhotolist = ViewBindings.findChildViewById(rootView, id);
      if (titlePhotolist == null) {
        break missingId;
      }

      return new PhotoListBinding((LinearLayout) rootView, delete, exitPhotolist, photoList,
          photolist, titlePhotolist);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry, e.g. one
    // ending in id/title_photolist when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
