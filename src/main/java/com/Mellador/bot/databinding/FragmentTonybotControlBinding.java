/*
 * Binds the fragment_tonybot_control layout to typed references. inflate turns the layout into a
 * view tree and hands its top view to bind. bind finds 23 required children by id and passes them,
 * with the root, to the private constructor. Callers may also call bind directly on a view tree
 * they already inflated. The resulting object holds only final references and does no work of its
 * own. A layout lacking any of the ids makes bind throw, naming the first missing id in lookup
 * order.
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
import com.Mellador.bot.component.HorizontalController;
import com.Mellador.bot.view.HandShakeX;
import com.Mellador.bot.view.RectangleColorPicker;
import com.suke.widget.SwitchButton;

/**
 * Implements the ViewBinding contract, so code that accepts any ViewBinding can call getRoot on
 * it; every public field is final and set once in the constructor.
 */
public final class FragmentTonybotControlBinding implements ViewBinding {
  /**
   * Kept private so callers reach the top view only through getRoot, whose return type is the
   * narrower LinearLayout rather than View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout avoidTextLayout;

  @NonNull
  public final Button centerBtn;

  @NonNull
  public final Button danceBtn;

  @NonNull
  public final SwitchButton followSwitchButton;

  @NonNull
  public final HandShakeX handShake;

  @NonNull
  public final HorizontalController horizontalController;

  @NonNull
  public final LinearLayout layoutMid;

  @NonNull
  public final LinearLayout leftRightLayout;

  @NonNull
  public final ImageView num1Imag;

  @NonNull
  public final ImageView num2Imag;

  @NonNull
  public final ImageView num3Imag;

  @NonNull
  public final ImageView num4Imag;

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
  public final Button turnLeft;

  @NonNull
  public final Button turnRight;

  @NonNull
  public final RelativeLayout ultrasonicLayout;

  @NonNull
  public final TextView ultrasonicText;

  @NonNull
  public final WebView video;

  /**
   * Private: bind is the only caller, and it calls it only after every lookup returned a view, so
   * none of the public fields can be null.
   */
  private FragmentTonybotControlBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout avoidTextLayout, @NonNull Button centerBtn, @NonNull Button danceBtn,
      @NonNull SwitchButton followSwitchButton, @NonNull HandShakeX handShake,
      @NonNull HorizontalController horizontalController, @NonNull LinearLayout layoutMid,
      @NonNull LinearLayout leftRightLayout, @NonNull ImageView num1Imag,
      @NonNull ImageView num2Imag, @NonNull ImageView num3Imag, @NonNull ImageView num4Imag,
      @NonNull RectangleColorPicker rectColorPicker, @NonNull Button resetBtn,
      @NonNull LinearLayout rgbLightLayout, @NonNull SwitchButton rgbSwitchButton,
      @NonNull RelativeLayout rl1, @NonNull SwitchButton switchButton, @NonNull Button turnLeft,
      @NonNull Button turnRight, @NonNull RelativeLayout ultrasonicLayout,
      @NonNull TextView ultrasonicText, @NonNull WebView video) {
    this.rootView = rootView;
    this.avoidTextLayout = avoidTextLayout;
    this.centerBtn = centerBtn;
    this.danceBtn = danceBtn;
    this.followSwitchButton = followSwitchButton;
    this.handShake = handShake;
    this.horizontalController = horizontalController;
    this.layoutMid = layoutMid;
    this.leftRightLayout = leftRightLayout;
    this.num1Imag = num1Imag;
    this.num2Imag = num2Imag;
    this.num3Imag = num3Imag;
    this.num4Imag = num4Imag;
    this.rectColorPicker = rectColorPicker;
    this.resetBtn = resetBtn;
    this.rgbLightLayout = rgbLightLayout;
    this.rgbSwitchButton = rgbSwitchButton;
    this.rl1 = rl1;
    this.switchButton = switchButton;
    this.turnLeft = turnLeft;
    this.turnRight = turnRight;
    this.ultrasonicLayout = ultrasonicLayout;
    this.ultrasonicText = ultrasonicText;
    this.video = video;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTonybotControlBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so the
    // root's layout_ attributes from the XML are not applied; use the three-argument form when the
    // container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTonybotControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout parameters from the
    // parent while still returning the inflated root itself; with true it would return the parent,
    // and bind would search the wrong view.
    View root = inflater.inflate(R.layout.fragment_tonybot_control, parent, false);
    // attachToParent true with a null parent fails here on the addView call, so a parent is
    // required whenever attaching is asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if an id is missing it throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentTonybotControlBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id for the error message.
    int id;
    // Lookups run in a fixed order and stop at the first absent id, so when several children are
    // missing only the one listed earliest is reported, for example avoid_text_layout rather than
    // video.
    missingId: {
      // Assigning id before each lookup keeps it equal to the id being searched, which is the
      // value the code after the block reads when a break occurs.
      id = R.id.avoid_text_layout;
      LinearLayout avoidTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (avoidTextLayout == null) {
        break missingId;
      }

      id = R.id.center_btn;
      Button centerBtn = ViewBindings.findChildViewById(rootView, id);
      if (centerBtn == null) {
        break missingId;
      }

      id = R.id.dance_btn;
      Button danceBtn = ViewBindings.findChildViewById(rootView, id);
      if (danceBtn == null) {
        break missingId;
      }

      id = R.id.follow_switch_button;
      SwitchButton followSwitchButton = ViewBindings.findChildViewById(rootView, id);
      if (followSwitchButton == null) {
        break missingId;
      }

      id = R.id.hand_shake;
      HandShakeX handShake = ViewBindings.findChildViewById(rootView, id);
      if (handShake == null) {
        break missingId;
      }

      id = R.id.horizontal_controller;
      // Custom view types such as HorizontalController and HandShakeX are found the same way; a
      // view that has the id but another type fails at this assignment with ClassCastException
      // instead of taking the break.
      HorizontalController horizontalController = ViewBindings.findChildViewById(rootView, id);
      if (horizontalController == null) {
        break missingId;
      }

      id = R.id.layout_mid;
      LinearLayout layoutMid = ViewBindings.findChildViewById(rootView, id);
      if (layoutMid == null) {
        break missingId;
      }

      id = R.id.left_right_layout;
      LinearLayout leftRightLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftRightLayout == null) {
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

      id = R.id.video;
      WebView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeeded; the cast requires the layout's top element to
      // be a LinearLayout, matching getRoot's return type.
      return new FragmentTonybotControlBinding((LinearLayout) rootView, avoidTextLayout, centerBtn,
          danceBtn, followSwitchButton, handShake, horizontalController, layoutMid, leftRightLayout,
          num1Imag, num2Imag, num3Imag, num4Imag, rectColorPicker, resetBtn, rgbLightLayout,
          rgbSwitchButton, rl1, switchButton, turnLeft, turnRight, ultrasonicLayout, ultrasonicText,
          video);
    }
    // Converts the numeric id into its resource name of the form package:id/entry, so when
    // center_btn is absent the message reads Missing required view with ID: followed by a name
    // ending in id/center_btn.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException marks a required view that was not found; the layout and this class
    // have to change together whenever ids are added, removed or renamed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
