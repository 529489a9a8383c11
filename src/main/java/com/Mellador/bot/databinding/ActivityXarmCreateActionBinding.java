/*
 * Wraps the views of the activity_xarm_create_action layout in one object, so callers reach each
 * view through a typed final field instead of repeated lookups. Callers either use one of the two
 * inflate methods, which both end in bind, or call bind directly on a tree that is already
 * inflated. bind looks up the thirteen required child views in a fixed order and passes them, with
 * the root, to the private constructor, so every instance holds all of them. If any one is absent,
 * no instance is made and a NullPointerException names the first missing id.
 */
package com.Mellador.bot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.suke.widget.SwitchButton;

public final class ActivityXarmCreateActionBinding implements ViewBinding {
  /**
   * The inflated root stays private and is reached only through getRoot; bind casts it to
   * LinearLayout, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView actionList;

  @NonNull
  public final ImageButton bluetoothBtn;

  @NonNull
  public final ImageButton contactButton;

  @NonNull
  public final Button download;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final Button motorOff;

  @NonNull
  public final Button readAction;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final Button runOnline;

  @NonNull
  public final Button save;

  /**
   * The field type is the SwitchButton widget class, so if the view with id switch_button is
   * another class, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final Button timeEdit;

  @NonNull
  public final TextView tvModel;

  private ActivityXarmCreateActionBinding(@NonNull LinearLayout rootView,
      @NonNull ListView actionList, @NonNull ImageButton bluetoothBtn,
      @NonNull ImageButton contactButton, @NonNull Button download, @NonNull ImageView ivMenu,
      @NonNull Button motorOff, @NonNull Button readAction, @NonNull RelativeLayout rl,
      @NonNull Button runOnline, @NonNull Button save, @NonNull SwitchButton switchButton,
      @NonNull Button timeEdit, @NonNull TextView tvModel) {
    this.rootView = rootView;
    this.actionList = actionList;
    this.bluetoothBtn = bluetoothBtn;
    this.contactButton = contactButton;
    this.download = download;
    this.ivMenu = ivMenu;
    this.motorOff = motorOff;
    this.readAction = readAction;
    this.rl = rl;
    this.runOnline = runOnline;
    this.save = save;
    this.switchButton = switchButton;
    this.timeEdit = timeEdit;
    this.tvModel = tvModel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXarmCreateActionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root's layout parameters are not derived from
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXarmCreateActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false and attaching is done by hand below, so a given parent still
    // supplies the root's layout parameters while this method decides about attaching.
    // attachToParent set to true needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_xarm_create_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXarmCreateActionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.action_list;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no view has the id.
      ListView actionList = ViewBindings.findChildViewById(rootView, id);
      if (actionList == null) {
        break missingId;
      }

      id = R.id.bluetooth_btn;
      ImageButton bluetoothBtn = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothBtn == null) {
        break missingId;
      }

      id = R.id.contact_button;
      ImageButton contactButton = ViewBindings.findChildViewById(rootView, id);
      if (contactButton == null) {
        break missingId;
      }

      id = R.id.download;
      Button download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.motor_off;
      Button motorOff = ViewBindings.findChildViewById(rootView, id);
      if (motorOff == null) {
        break missingId;
      }

      id = R.id.read_action;
      Button readAction = ViewBindings.findChildViewById(rootView, id);
      if (readAction == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.run_online;
      Button runOnline = ViewBindings.findChildViewById(rootView, id);
      if (runOnline == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.switch_button;
      SwitchButton switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.time_edit;
      Button timeEdit = ViewBindings.findChildViewById(rootView, id);
      if (timeEdit == null) {
        break missingId;
      }

      id = R.id.tv_model;
      TextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      // The root is cast only after all thirteen lookups succeed, so a missing child is reported
      // before a wrong root type.
      return new ActivityXarmCreateActionBinding((LinearLayout) rootView, actionList, bluetoothBtn,
          contactButton, download, ivMenu, motorOff, readAction, rl, runOnline, save, switchButton,
          timeEdit, tvModel);
    }
    // Reached only through a break. id still holds the constant set just before the failed lookup,
    // for example R.id.tv_model when that is the only absent view, and getResourceName turns it
    // into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
