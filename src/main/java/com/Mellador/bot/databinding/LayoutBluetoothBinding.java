/*
 * Binds one layout_bluetooth view tree: a LinearLayout root with a ListView, the app's
 * CircularProgressView, a TextView and two Buttons. inflate creates the tree and passes it to
 * bind, which resolves the five children by id and builds the binding only when all are present.
 * The binding holds these references and no other state.
 */
package com.Mellador.bot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Mellador.bot.R;
import com.Mellador.bot.component.CircularProgressView;

public final class LayoutBluetoothBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView deviceList;

  /**
   * Uses the app's own CircularProgressView class, so the view under dialog_search_progress must
   * be that class or a subclass.
   */
  @NonNull
  public final CircularProgressView dialogSearchProgress;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final Button research;

  @NonNull
  public final Button searchCancel;

  /**
   * Only bind invokes this, with every lookup already non-null.
   */
  private LayoutBluetoothBinding(@NonNull LinearLayout rootView, @NonNull ListView deviceList,
      @NonNull CircularProgressView dialogSearchProgress, @NonNull TextView dialogTitle,
      @NonNull Button research, @NonNull Button searchCancel) {
    this.rootView = rootView;
    this.deviceList = deviceList;
    this.dialogSearchProgress = dialogSearchProgress;
    this.dialogTitle = dialogTitle;
    this.research = research;
    this.searchCancel = searchCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBluetoothBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null if attachToParent is true.
   */
  @NonNull
  public static LayoutBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself, which is what bind must
    // receive; the parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.layout_bluetooth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run device_list, dialog_search_progress, dialog_title, research, search_cancel. A tree
   * missing both research and search_cancel reports only research.
   */
  @NonNull
  public static LayoutBluetoothBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block
    // and its id is reported.
    int id;
    missingId: {
      id = R.id.device_list;
      ListView deviceList = ViewBindings.findChildViewById(rootView, id);
      if (deviceList == null) {
        break missingId;
      }

      id = R.id.dialog_search_progress;
      CircularProgressView dialogSearchProgress = ViewBindings.findChildViewById(rootView, id);
      if (dialogSearchProgress == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.research;
      Button research = ViewBindings.findChildViewById(rootView, id);
      if (research == null) {
        break missingId;
      }

      id = R.id.search_cancel;
      Button searchCancel = ViewBindings.findChildViewById(rootView, id);
      if (searchCancel == null) {
        break missingId;
      }

      return new LayoutBluetoothBinding((LinearLayout) rootView, deviceList, dialogSearchProgress,
          dialogTitle, research, searchCancel);
    }
    // Resolves the failing id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
