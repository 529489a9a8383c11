/*
 * Binds the file_list_show layout, a LinearLayout holding title and content TextViews and
 * download, play and delete ImageButtons, to one holder. inflate creates the tree from the layout
 * and passes its root to bind; bind finds each of the five children by id in a fixed order and
 * either returns the holder or throws naming the first id that was not found.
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

public final class FileListShowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton downloadAction;

  @NonNull
  public final TextView itemFileContent;

  @NonNull
  public final ImageButton itemFileDelete;

  @NonNull
  public final TextView itemFileTitle;

  @NonNull
  public final ImageButton playAction;

  private FileListShowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton downloadAction, @NonNull TextView itemFileContent,
      @NonNull ImageButton itemFileDelete, @NonNull TextView itemFileTitle,
      @NonNull ImageButton playAction) {
    this.rootView = rootView;
    this.downloadAction = downloadAction;
    this.itemFileContent = itemFileContent;
    this.itemFileDelete = itemFileDelete;
    this.itemFileTitle = itemFileTitle;
    this.playAction = playAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileListShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileListShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here; it only matters for layout params, since attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.file_list_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileListShowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups go download_action, item_file_content, item_file_delete, item_file_title,
      // play_action; with item_file_delete and play_action both missing the message names
      // item_file_delete.
      id = R.id.download_action;
      ImageButton downloadAction = ViewBindings.findChildViewById(rootView, id);
      if (downloadAction == null) {
        break missingId;
      }

      id = R.id.item_file_content;
      TextView itemFileContent = ViewBindings.findChildViewById(rootView, id);
      if (itemFileContent == null) {
        break missingId;
      }

      id = R.id.item_file_delete;
      ImageButton itemFileDelete = ViewBindings.findChildViewById(rootView, id);
      if (itemFileDelete == null) {
        break missingId;
      }

      id = R.id.item_file_title;
      TextView itemFileTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemFileTitle == null) {
        break missingId;
      }

      id = R.id.play_action;
      // Last check; reaching the return below means all five ImageButton and TextView fields are
      // non-null.
      ImageButton playAction = ViewBindings.findChildViewById(rootView, id);
      if (playAction == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root other than a LinearLayout throws
      // ClassCastException.
      return new FileListShowBinding((LinearLayout) rootView, downloadAction, itemFileContent,
          itemFileDelete, itemFileTitle, playAction);
    }
    // id still holds the failed lookup's value, turned into package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
