/*
 * Binds the fragment_mechdog_control layout to one public final field per id'd view, so callers
 * reach its switches, buttons, image views, custom controllers, color picker and WebView without
 * findViewById. inflate always inflates the layout detached, optionally adds it to the parent,
 * then hands the root to bind. bind looks up each required id under the root in a fixed
 * alphabetical order. It either builds the binding with all 22 views or throws, naming the first
 * absent id. The binding holds no other state, and every field is set once in the private
 * constructor.
 */
package com.Mellador.bot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Mellador.bot.R;
import com.Mellador.bot.component.VerticalController;
import com.Mellador.bot.view.HandShakeX;
import com.Mellador.bot.view.RectangleColorPicker;
import com.Mellador.bot.component.RemoteControlView;
import com.suke.widget.SwitchButton;

public final class FragmentMechdogControlBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is typed LinearLayout because bind casts to it, and it is
   * exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout avoidTextLayout;

  /**
   * Three fields share the SwitchButton type: balanceButton, rgbSwitchButton and switchButton.
   * Each is matched only by its own id, so swapping those ids in the layout swaps which widget a
   * caller wires up, with no error.
   */
  @NonNull
  public final SwitchButton balanceButton;

  @NonNull
  public final Button danceBtn;

  @NonNull
  public final HandShakeX handShake;

  @NonNull
  public final RelativeLayout heightControl;

  @NonNull
  public final ImageView ivRemote;

  @NonNull
  public final LinearLayout layoutMid;

  /**
   * num1Imag to num4Imag are four separate ImageView lookups. Nothing here groups them, so code
   * that treats them as a set must list all four.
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
  public final Button resetBtn;

  @NonNull
  public final LinearLayout rgbLightLayout;

  @NonNull
  public final SwitchButton rgbSwitchButton;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final RelativeLayout ultrasonicLayout;

  @NonNull
  public final TextView ultrasonicText;

  @NonNull
  public final VerticalController verticalController;

  /**
   * The WebView is only looked up here; the binding applies no settings or content to it.
   */
  @NonNull
  public final WebView video;

  /**
   * Private, so a binding can only come from bind, which passes only non-null views found under
   * rootView.
   */
  private FragmentMechdogControlBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout avoidTextLayout, @NonNull SwitchButton balanceButton,
      @NonNull Button danceBtn, @NonNull HandShakeX handShake,
      @NonNull RelativeLayout heightControl, @NonNull ImageView ivRemote,
      @NonNull LinearLayout layoutMid, @NonNull ImageView num1Imag, @NonNull ImageView num2Imag,
      @NonNull ImageView num3Imag, @NonNull ImageView num4Imag, @NonNull RemoteControlView rcvRemote,
      @NonNull RectangleColorPicker rectColorPicker, @NonNull Button resetBtn,
      @NonNull LinearLayout rgbLightLayout, @NonNull SwitchButton rgbSwitchButton,
      @NonNull RelativeLayout rl1, @NonNull SwitchButton switchButton,
      @NonNull RelativeLayout ultrasonicLayout, @NonNull TextView ultrasonicText,
      @NonNull VerticalController verticalController, @NonNull WebView video) {
    this.rootView = rootView;
    this.avoidTextLayout = avoidTextLayout;
    this.balanceButton = balanceButton;
    this.danceBtn = danceBtn;
    this.handShake = handShake;
    this.heightControl = heightControl;
    this.ivRemote = ivRemote;
    this.layoutMid = layoutMid;
    this.num1Imag = num1Imag;
    this.num2Imag = num2Imag;
    this.num3Imag = num3Imag;
    this.num4Imag = num4Imag;
    this.rcvRemote = rcvRemote;
    this.rectColorPicker = rectColorPicker;
    this.resetBtn = resetBtn;
    this.rgbLightLayout = rgbLightLayout;
    this.rgbSwitchButton = rgbSwitchButton;
    this.rl1 = rl1;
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
  public static FragmentMechdogControlBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMechdogControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with false so that it returns the layout's own root rather than parent,
    // which bind needs to cast to LinearLayout. Attaching is done afterwards by addView.
    View root = inflater.inflate(R.layout.fragment_mechdog_control, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMechdogControlBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported below.
    int id;
    // Each step stores the id before looking it up, so when a lookup returns null and breaks out,
    // id still names that view. For example, if dance_btn is absent, the first two lookups succeed
    // and id holds R.id.dance_btn at the throw.
    missingId: {
      id = R.id.avoid_text_layout;
      // findChildViewById searches the descendants of rootView, not rootView itself. The generic
      // result is cast to the local's type, so a view of the wrong class throws ClassCastException
      // here instead of returning null.
      LinearLayout avoidTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (avoidTextLayout == null) {
        break missingId;
      }

      id = R.id.balance_button;
      SwitchButton balanceButton = ViewBindings.findChildViewById(rootView, id);
      if (balanceButton == null) {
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

      id = R.id.height_control;
      RelativeLayout heightControl = ViewBindings.findChildViewById(rootView, id);
      if (heightControl == null) {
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

      id = R.id.reset_btn;
      Button resetBtn = ViewBindings.findChildViewById(rootView, id);
      if (resetBtn == null) {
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

      // Reached only when all 22 lookups succeeded. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new FragmentMechdogControlBinding((LinearLayout) rootView, avoidTextLayout,
          balanceButton, danceBtn, handShake, heightControl, ivRemote, layoutMid, num1Imag,
          num2Imag, num3Imag, num4Imag, rcvRemote, rectColorPicker, resetBtn, rgbLightLayout,
          rgbSwitchButton, rl1, switchButton, ultrasonicLayout, ultrasonicText,
          verticalController, video);
    }
    // getResourceName yields the full resource name in the form package:id/dance_btn, and that
    // text is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
