/*
 * Wraps the views of the activity_learm_xyz_control layout in one typed object, following the same
 * inflate, bind, constructor path as the slider binding. bind finds twenty-five required children
 * by id and throws a NullPointerException naming the first one absent. Compared with the slider
 * binding, it has two horizontal controllers instead of six, two left and right buttons and slider
 * values instead of six each, and no learmBackIv. It adds heightControl, ivRemote, rcvRemote and
 * verticalController.
 */
package com.Mellador.bot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Mellador.bot.R;
import com.Mellador.bot.component.HorizontalController;
import com.Mellador.bot.component.RemoteControlView;
import com.Mellador.bot.component.VerticalController;
import com.Mellador.bot.view.HandShakeX;

public final class ActivityLearmXyzControlBinding implements ViewBinding {
  /**
   * Private and reachable only via getRoot. bind casts the root to LinearLayout, so a layout whose
   * top element is any other class cannot produce a binding.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public final field is set once by bind from the child with the matching id, such as
   * danceBtn from dance_btn, and is never reassigned.
   */
  @NonNull
  public final ImageButton bluetoothBtn;

  @NonNull
  public final ImageButton chassisBtn;

  @NonNull
  public final ImageButton contactButton;

  @NonNull
  public final Button danceBtn;

  @NonNull
  public final HandShakeX handShake;

  /**
   * heightControl is a RelativeLayout bound from height_control. It is looked up from the root
   * like every other field, not from within any other bound view.
   */
  @NonNull
  public final RelativeLayout heightControl;

  @NonNull
  public final HorizontalController horizontalController1;

  @NonNull
  public final HorizontalController horizontalController2;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivRemote;

  @NonNull
  public final ImageButton left1;

  @NonNull
  public final ImageButton left2;

  /**
   * rcvRemote is a RemoteControlView taken from rcv_remote, and ivRemote an ImageView from
   * iv_remote. Both must exist in the layout, or bind fails.
   */
  @NonNull
  public final RemoteControlView rcvRemote;

  @NonNull
  public final Button reset;

  @NonNull
  public final ImageButton right1;

  @NonNull
  public final ImageButton right2;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final TextView slider1Value;

  @NonNull
  public final TextView slider2Value;

  @NonNull
  public final LinearLayout turnLayout;

  @NonNull
  public final Button turnLeft;

  @NonNull
  public final Button turnRight;

  @NonNull
  public final TextView tvModel;

  /**
   * verticalController comes from vertical_controller and is the only VerticalController in either
   * binding.
   */
  @NonNull
  public final VerticalController verticalController;

  @NonNull
  public final LinearLayout videoLayout;

  /**
   * The private constructor stores its twenty-five views and the root as they are, relying on bind
   * to have rejected every null before calling it.
   */
  private ActivityLearmXyzControlBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton bluetoothBtn, @NonNull ImageButton chassisBtn,
      @NonNull ImageButton contactButton, @NonNull Button danceBtn, @NonNull HandShakeX handShake,
      @NonNull RelativeLayout heightControl, @NonNull HorizontalController horizontalController1,
      @NonNull HorizontalController horizontalController2, @NonNull ImageView ivMenu,
      @NonNull ImageView ivRemote, @NonNull ImageButton left1, @NonNull ImageButton left2,
      @NonNull RemoteControlView rcvRemote, @NonNull Button reset, @NonNull ImageButton right1,
      @NonNull ImageButton right2, @NonNull RelativeLayout rl, @NonNull TextView slider1Value,
      @NonNull TextView slider2Value, @NonNull LinearLayout turnLayout, @NonNull Button turnLeft,
      @NonNull Button turnRight, @NonNull TextView tvModel,
      @NonNull VerticalController verticalController, @NonNull LinearLayout videoLayout) {
    this.rootView = rootView;
    this.bluetoothBtn = bluetoothBtn;
    this.chassisBtn = chassisBtn;
    this.contactButton = contactButton;
    this.danceBtn = danceBtn;
    this.handShake = handShake;
    this.heightControl = heightControl;
    this.horizontalController1 = horizontalController1;
    this.horizontalController2 = horizontalController2;
    this.ivMenu = ivMenu;
    this.ivRemote = ivRemote;
    this.left1 = left1;
    this.left2 = left2;
    this.rcvRemote = rcvRemote;
    this.reset = reset;
    this.right1 = right1;
    this.right2 = right2;
    this.rl = rl;
    this.slider1Value = slider1Value;
    this.slider2Value = slider2Value;
    this.turnLayout = turnLayout;
    this.turnLeft = turnLeft;
    this.turnRight = turnRight;
    this.tvModel = tvModel;
    this.verticalController = verticalController;
    this.videoLayout = videoLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view passed to bind, already cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityLearmXyzControlBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container LayoutParams and left detached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLearmXyzControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only guides LayoutParams creation here. attachToRoot is false, so attaching is
    // handled separately just below.
    View root = inflater.inflate(R.layout.activity_learm_xyz_control, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly. Attaching happens before bind, so a bind failure still leaves the root added to
    // the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLearmXyzControlBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the id of the first missing one is reported.
    int id;
    // Labeled block: every failed lookup breaks out with id set to the id just searched, bypassing
    // the return and reaching the exception.
    missingId: {
      id = R.id.bluetooth_btn;
      ImageButton bluetoothBtn = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothBtn == null) {
        break missingId;
      }

      id = R.id.chassis_btn;
      ImageButton chassisBtn = ViewBindings.findChildViewById(rootView, id);
      if (chassisBtn == null) {
        break missingId;
      }

      id = R.id.contact_button;
      ImageButton contactButton = ViewBindings.findChildViewById(rootView, id);
      if (contactButton == null) {
        break missingId;
      }

      id = R.id.dance_btn;
      Button danceBtn = ViewBindings.findChildViewById(rootView, id);
      if (danceBtn == null) {
        break missingId;
      }

      id = R.id.hand_shake;
      HandShakeX handShake = ViewBindings.findChildViewById(rootView, id);
      if (handShake == null) {
        break missingId;
      }

      // Lookups run in field order, so if both height_control and iv_remote are missing,
      // height_control is the id reported.
      id = R.id.height_control;
      RelativeLayout heightControl = ViewBindings.findChildViewById(rootView, id);
      if (heightControl == null) {
        break missingId;
      }

      id = R.id.horizontal_controller1;
      HorizontalController horizontalController1 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalController1 == null) {
        break missingId;
      }

      id = R.id.horizontal_controller2;
      HorizontalController horizontalController2 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalController2 == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.iv_remote;
      ImageView ivRemote = ViewBindings.findChildViewById(rootView, id);
      if (ivRemote == null) {
        break missingId;
      }

      id = R.id.left_1;
      ImageButton left1 = ViewBindings.findChildViewById(rootView, id);
      if (left1 == null) {
        break missingId;
      }

      id = R.id.left_2;
      ImageButton left2 = ViewBindings.findChildViewById(rootView, id);
      if (left2 == null) {
        break missingId;
      }

      // The assignment casts the found view to RemoteControlView. A view with this id but another
      // class throws ClassCastException instead of being treated as missing.
      id = R.id.rcv_remote;
      RemoteControlView rcvRemote = ViewBindings.findChildViewById(rootView, id);
      if (rcvRemote == null) {
        break missingId;
      }

      id = R.id.reset;
      Button reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.right_1;
      ImageButton right1 = ViewBindings.findChildViewById(rootView, id);
      if (right1 == null) {
        break missingId;
      }

      id = R.id.right_2;
      ImageButton right2 = ViewBindings.findChildViewById(rootView, id);
      if (right2 == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.slider1_value;
      TextView slider1Value = ViewBindings.findChildViewById(rootView, id);
      if (slider1Value == null) {
        break missingId;
      }

      id = R.id.slider2_value;
      TextView slider2Value = ViewBindings.findChildViewById(rootView, id);
      if (slider2Value == null) {
        break missingId;
      }

      id = R.id.turn_layout;
      LinearLayout turnLayout = ViewBindings.findChildViewById(rootView, id);
      if (turnLayout == null) {
        break missingId;
      }

      id = R.id.turn_left;
      Button turnLeft = ViewBindings.findChildViewById(rootView, id);
      if (turnLeft == null) {
        break missingId;
      }

      id = R.id.turn_right;
      Button turnRight = ViewBindings.findChildViewById(rootView, id);
      if (turnRight == null) {
        break missingId;
      }

      id = R.id.tv_model;
      TextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      // verticalController is checked second to last. A layout missing only vertical_controller
      // and video_layout reports vertical_controller.
      id = R.id.vertical_controller;
      VerticalController verticalController = ViewBindings.findChildViewById(rootView, id);
      if (verticalController == null) {
        break missingId;
      }

      id = R.id.video_layout;
      LinearLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      // Reached only after all twenty-five lookups succeed. The root cast can still fail with
      // ClassCastException if the root is not a LinearLayout.
      return new ActivityLearmXyzControlBinding((LinearLayout) rootView, bluetoothBtn, chassisBtn,
          contactButton, danceBtn, handShake, heightControl, horizontalController1,
          horizontalController2, ivMenu, ivRemote, left1, left2, rcvRemote, reset, right1, right2,
          rl, slider1Value, slider2Value, turnLayout, turnLeft, turnRight, tvModel,
          verticalController, videoLayout);
    }
    // The id left from the failed lookup is converted to its package:type/entry resource name. For
    // example, a missing rcv_remote gives a name ending in ":id/rcv_remote".
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException with the fixed prefix plus that name, which is the only failure
    // bind signals for an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
