/*
 * Binds the fragment_mechdog_control_v2 layout to public final fields for its 29 id'd views. These
 * include switches, buttons, a speed SeekBar with its label, a GridLayout, image views, the app's
 * vertical and horizontal controllers, a remote control view, a color picker and a WebView. The
 * ids match FragmentMechdogControlBinding without dance_btn and reset_btn, plus action_grid,
 * arm_action_controls, grab_object_button, horizontal_controller, release_object_button,
 * remote_layout, seekbar_speed, speed_str and speed_view. inflate produces a detached root,
 * optionally adds it to the parent, and passes it to bind. bind either builds the binding or
 * throws on the first missing id, and fields never change after construction.
 */
package com.Mellador.bot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Mellador.bot.R;
import com.Mellador.bot.component.HorizontalController;
import com.Mellador.bot.component.VerticalController;
import com.Mellador.bot.view.HandShakeX;
import com.Mellador.bot.view.RectangleColorPicker;
import com.Mellador.bot.component.RemoteControlView;
import com.suke.widget.SwitchButton;

public final class FragmentMechdogControlV2Binding implements ViewBinding {
  /**
   * Root of the inflated tree, typed LinearLayout because bind casts to it; callers reach it
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the platform android.widget.GridLayout, so the layout must use that class. The
   * androidx GridLayout is not a subclass of it and would throw ClassCastException in bind.
   */
  @NonNull
  public final GridLayout actionGrid;

  @NonNull
  public final LinearLayout armActionControls;

  @NonNull
  public final LinearLayout avoidTextLayout;

  /**
   * balanceButton, rgbSwitchButton and switchButton share the SwitchButton type and differ only by
   * id. A mix-up of ids in the layout rebinds them without any error here.
   */
  @NonNull
  public final SwitchButton balanceButton;

  /**
   * grabObjectButton and releaseObjectButton are plain Buttons with separate ids. The binding
   * attaches no listeners, so clicks do nothing until the holder of the binding sets them.
   */
  @NonNull
  public final Button grabObjectButton;

  @NonNull
  public final HandShakeX handShake;

  @NonNull
  public final RelativeLayout heightControl;

  @NonNull
  public final HorizontalController horizontalController;

  @NonNull
  public final ImageView ivRemote;

  @NonNull
  public final LinearLayout layoutMid;

  /**
   * The four numbered ImageViews are looked up one by one and have no shared container field, so
   * handling them as a group means naming all four.
   */
  @NonNull
  public final ImageView num1Imag;

  @NonNull
  public final ImageView num2Imag;

  @NonNull
  public final ImageView num3Imag;

  @NonNull
  public final ImageView num4Imag;

  @NonNull
  public final RemoteControlView rcvRemote;

  @NonNull
  public final RectangleColorPicker rectColorPicker;

  @NonNull
  public final Button releaseObjectButton;

  @NonNull
  public final RelativeLayout remoteLayout;

  @NonNull
  public final LinearLayout rgbLightLayout;

  @NonNull
  public final SwitchButton rgbSwitchButton;

  @NonNull
  public final RelativeLayout rl1;

  /**
   * The binding reads neither progress nor max from this SeekBar. Any speed range comes from the
   * layout or from code that uses this field.
   */
  @NonNull
  public final SeekBar seekbarSpeed;

  /**
   * The binding never writes this TextView, so it keeps the layout's initial text until a caller
   * sets it.
   */
  @NonNull
  public final TextView speedStr;

  @NonNull
  public final LinearLayout speedView;

  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final RelativeLayout ultrasonicLayout;

  @NonNull
  public final TextView ultrasonicText;

  @NonNull
  public final VerticalController verticalController;

  @NonNull
  public final WebView video;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private FragmentMechdogControlV2Binding(@NonNull LinearLayout rootView,
      @NonNull GridLayout actionGrid, @NonNull LinearLayout armActionControls,
      @NonNull LinearLayout avoidTextLayout, @NonNull SwitchButton balanceButton,
      @NonNull Button grabObjectButton, @NonNull HandShakeX handShake,
      @NonNull RelativeLayout heightControl, @NonNull HorizontalController horizontalController,
      @NonNull ImageView ivRemote, @NonNull LinearLayout layoutMid, @NonNull ImageView num1Imag,
      @NonNull ImageView num2Imag, @NonNull ImageView num3Imag, @NonNull ImageView num4Imag,
      @NonNull RemoteControlView rcvRemote, @NonNull RectangleColorPicker rectColorPicker,
      @NonNull Button releaseObjectButton, @NonNull RelativeLayout remoteLayout,
      @NonNull LinearLayout rgbLightLayout, @NonNull SwitchButton rgbSwitchButton,
      @NonNull RelativeLayout rl1, @NonNull SeekBar seekbarSpeed, @NonNull TextView speedStr,
      @NonNull LinearLayout speedView, @NonNull SwitchButton switchButton,
      @NonNull RelativeLayout ultrasonicLayout, @NonNull TextView ultrasonicText,
      @NonNull VerticalController verticalController, @NonNull WebView video) {
    this.rootView = rootView;
    this.actionGrid = actionGrid;
    this.armActionControls = armActionControls;
    this.avoidTextLayout = avoidTextLayout;
    this.balanceButton = balanceButton;
    this.grabObjectButton = grabObjectButton;
    this.handShake = handShake;
    this.heightControl = heightControl;
    this.horizontalController = horizontalController;
    this.ivRemote = ivRemote;
    this.layoutMid = layoutMid;
    this.num1Imag = num1Imag;
    this.num2Imag = num2Imag;
    this.num3Imag = num3Imag;
    this.num4Imag = num4Imag;
    this.rcvRemote = rcvRemote;
    this.rectColorPicker = rectColorPicker;
    this.releaseObjectButton = releaseObjectButton;
    this.remoteLayout = remoteLayout;
    this.rgbLightLayout = rgbLightLayout;
    this.rgbSwitchButton = rgbSwitchButton;
    this.rl1 = rl1;
    this.seekbarSpeed = seekbarSpeed;
    this.speedStr = speedStr;
    this.speedView = speedView;
    this.switchButton = switchButton;
    this.ultrasonicLayout = ultrasonicLayout;
    this.ultrasonicText = ultrasonicText;
    this.verticalController = verticalController;
    this.video = video;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMechdogControlV2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMechdogControlV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Called with false so the returned view is the layout's own root and not parent, which bind
    // needs for its LinearLayout cast. Attaching is done separately by addView.
    View root = inflater.inflate(R.layout.fragment_mechdog_control_v2, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMechdogControlV2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    // Each step assigns id before its lookup, so a break leaves id naming the missing view. For
    // example, if remote_layout is absent, 17 lookups succeed and id holds R.id.remote_layout at
    // the throw. The order is alphabetical, so with both action_grid and video missing,
    // action_grid is reported.
    missingId: {
      id = R.id.action_grid;
      // findChildViewById searches only the descendants of rootView, never rootView itself. Its
      // generic result is cast to GridLayout here, so a view of another class throws
      // ClassCastException instead of giving null.
      GridLayout actionGrid = ViewBindings.findChildViewById(rootView, id);
      if (actionGrid == null) {
        break missingId;
      }

      id = R.id.arm_action_controls;
      LinearLayout armActionControls = ViewBindings.findChildViewById(rootView, id);
      if (armActionControls == null) {
        break missingId;
      }

      id = R.id.avoid_text_layout;
      LinearLayout avoidTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (avoidTextLayout == null) {
        break missingId;
      }

      id = R.id.balance_button;
      SwitchButton balanceButton = ViewBindings.findChildViewById(rootView, id);
      if (balanceButton == null) {
        break missingId;
      }

      id = R.id.grab_object_button;
      Button grabObjectButton = ViewBindings.findChildViewById(rootView, id);
      if (grabObjectButton == null) {
        break missingId;
      }

      id = R.id.hand_shake;
      HandShakeX handShake = ViewBindings.findChildViewById(rootView, id);
      if (handShake == null) {
        break missingId;
      }

      id = R.id.height_control;
      RelativeLayout heightControl = ViewBindings.findChildViewById(rootView, id);
      if (heightControl == null) {
        break missingId;
      }

      id = R.id.horizontal_controller;
      // As with every lookup, the layout's view must be a HorizontalController or a subclass, or
      // this assignment throws ClassCastException.
      HorizontalController horizontalController = ViewBindings.findChildViewById(rootView, id);
      if (horizontalController == null) {
        break missingId;
      }

      id = R.id.iv_remote;
      ImageView ivRemote = ViewBindings.findChildViewById(rootView, id);
      if (ivRemote == null) {
        break missingId;
      }

      id = R.id.layout_mid;
      LinearLayout layoutMid = ViewBindings.findChildViewById(rootView, id);
      if (layoutMid == null) {
        break missingId;
      }

      id = R.id.num1_imag;
      ImageView num1Imag = ViewBindings.findChildViewById(rootView, id);
      if (num1Imag == null) {
        break missingId;
      }

      id = R.id.num2_imag;
      ImageView num2Imag = ViewBindings.findChildViewById(rootView, id);
      if (num2Imag == null) {
        break missingId;
      }

      id = R.id.num3_imag;
      ImageView num3Imag = ViewBindings.findChildViewById(rootView, id);
      if (num3Imag == null) {
        break missingId;
      }

      id = R.id.num4_imag;
      ImageView num4Imag = ViewBindings.findChildViewById(rootView, id);
      if (num4Imag == null) {
        break missingId;
      }

      id = R.id.rcv_remote;
      RemoteControlView rcvRemote = ViewBindings.findChildViewById(rootView, id);
      if (rcvRemote == null) {
        break missingId;
      }

      id = R.id.rect_color_picker;
      RectangleColorPicker rectColorPicker = ViewBindings.findChildViewById(rootView, id);
      if (rectColorPicker == null) {
        break missingId;
      }

      id = R.id.release_object_button;
      Button releaseObjectButton = ViewBindings.findChildViewById(rootView, id);
      if (releaseObjectButton == null) {
        break missingId;
      }

      id = R.id.remote_layout;
      RelativeLayout remoteLayout = ViewBindings.findChildViewById(rootView, id);
      if (remoteLayout == null) {
        break missingId;
      }

      id = R.id.rgb_light_layout;
      LinearLayout rgbLightLayout = ViewBindings.findChildViewById(rootView, id);
      if (rgbLightLayout == null) {
        break missingId;
      }

      id = R.id.rgb_switch_button;
      SwitchButton rgbSwitchButton = ViewBindings.findChildViewById(rootView, id);
      if (rgbSwitchButton == null) {
        break missingId;
      }

      id = R.id.rl1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.seekbar_speed;
      SeekBar seekbarSpeed = ViewBindings.findChildViewById(rootView, id);
      if (seekbarSpeed == null) {
        break missingId;
      }

      id = R.id.speed_str;
      TextView speedStr = ViewBindings.findChildViewById(rootView, id);
      if (speedStr == null) {
        break missingId;
      }

      id = R.id.speed_view;
      LinearLayout speedView = ViewBindings.findChildViewById(rootView, id);
      if (speedView == null) {
        break missingId;
      }

      id = R.id.switch_button;
      SwitchButton switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.ultrasonic_layout;
      RelativeLayout ultrasonicLayout = ViewBindings.findChildViewById(rootView, id);
      if (ultrasonicLayout == null) {
        break missingId;
      }

      id = R.id.ultrasonic_text;
      TextView ultrasonicText = ViewBindings.findChildViewById(rootView, id);
      if (ultrasonicText == null) {
        break missingId;
      }

      id = R.id.vertical_controller;
      VerticalController verticalController = ViewBindings.findChildViewById(rootView, id);
      if (verticalController == null) {
        break missingId;
      }

      id = R.id.video;
      WebView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      // Reached only when all 29 lookups found a view. The cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new FragmentMechdogControlV2Binding((LinearLayout) rootView, actionGrid,
          armActionControls, avoidTextLayout, balanceButton, grabObjectButton, handShake,
          heightControl, horizontalController, ivRemote, layoutMid, num1Imag, num2Imag, num3Imag,
          num4Imag, rcvRemote, rectColorPicker, releaseObjectButton, remoteLayout, rgbLightLayout,
          rgbSwitchButton, rl1, seekbarSpeed, speedStr, speedView, switchButton, ultrasonicLayout,
          ultrasonicText, verticalController, video);
    }
    // getResourceName gives the full name, such as package:id/remote_layout, and that string ends
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
