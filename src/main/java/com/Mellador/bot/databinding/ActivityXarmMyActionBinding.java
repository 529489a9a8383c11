/*
 * Holds typed references to the six required child views of the activity_xarm_my_action layout,
 * plus its LinearLayout root. The inflate overloads load that layout and hand the root to bind.
 * bind resolves the two image buttons, the file list, the menu image, rl and the model text in
 * that order, and builds the instance only when all six exist. A missing view ends in a
 * NullPointerException naming its id, so a caller never gets a partly filled binding.
 */
package com.Mellador.bot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Mellador.bot.R;

public final class ActivityXarmMyActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton bluetoothBtn;

  @NonNull
  public final ImageButton contactButton;

  @NonNull
  public final ListView fileList;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView tvModel;

  private ActivityXarmMyActionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton bluetoothBtn, @NonNull ImageButton contactButton,
      @NonNull ListView fileList, @NonNull ImageView ivMenu, @NonNull RelativeLayout rl,
      @NonNull TextView tvModel) {
    this.rootView = rootView;
    this.bluetoothBtn = bluetoothBtn;
    this.contactButton = contactButton;
    this.fileList = fileList;
    this.ivMenu = ivMenu;
    this.rl = rl;
    this.tvModel = tvModel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXarmMyActionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root keeps only the layout parameters it gets
    // without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXarmMyActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. A given parent only shapes the root's layout parameters,
    // and addView runs only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_xarm_my_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXarmMyActionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bluetooth_btn;
      // Each lookup covers only the root's descendants and yields null when the id is absent.
      ImageButton bluetoothBtn = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothBtn == null) {
        break missingId;
      }

      id = R.id.contact_button;
      ImageButton contactButton = ViewBindings.findChildViewById(rootView, id);
      if (contactButton == null) {
        break missingId;
      }

      id = R.id.fileList;
      ListView fileList = ViewBindings.findChildViewById(rootView, id);
      if (fileList == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.tv_model;
      TextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      // The root is cast only here, after the six lookups, so a root that is not a LinearLayout
      // fails with ClassCastException only once every child was found.
      return new ActivityXarmMyActionBinding((LinearLayout) rootView, bluetoothBtn, contactButton,
          fileList, ivMenu, rl, tvModel);
    }
    // id holds the last constant assigned before the break, for example R.id.fileList when the
    // list is absent but both buttons exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
