/*
 * Connects the fragment_miniautopro layout to typed references, with one final field per required
 * view id. Callers either inflate the layout through one of the two inflate overloads or pass an
 * already inflated tree to bind. Both paths end in bind, which looks up each view by id in a fixed
 * order and builds the instance through the private constructor. If any lookup fails, no instance
 * is created and bind throws, naming the first absent id. After construction the references never
 * change.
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
import android.widget.SeekBar;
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
 * Implements ViewBinding so generic code can reach the layout's top view through getRoot without
 * knowing this concrete type.
 */
public final class FragmentMiniautoproBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. bind casts the view it receives to LinearLayout, so the
   * layout's outermost element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is final and non-null once bind returns, because bind refuses to
   * construct the object when any of these ids is missing. Callers therefore need no null checks
   * before using them.
   */
  @NonNull
  public final LinearLayout avoidTextLayout;

  @NonNull
  public final LinearLayout gravityView;

  @NonNull
  public final RelativeLayout gravityView2;

  @NonNull
  public final HandShakeX handShake;

  @NonNull
  public final HorizontalController horizontalController1;

  @NonNull
  public final HorizontalController horizontalController2;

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
  public final LinearLayout rgbLightLayout;

  /**
   * Three fields share the SwitchButton type: this one, switchButton and ultrasonicSwitchButton.
   * They are told apart only by the id each was found under.
   */
  @NonNull
  public final SwitchButton rgbSwitchButton;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final SeekBar seekbarSpeed;

  @NonNull
  public final Button servoCenter;

  @NonNull
  public final LinearLayout servoControl;

  @NonNull
  public final TextView servoText;

  @NonNull
  public final TextView slider1Value;

  @NonNull
  public final TextView speedStr;

  @NonNull
  public final LinearLayout speedView;

  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final Button turnLeft;

  @NonNull
  public final Button turnRight;

  @NonNull
  public final RelativeLayout ultrasonicLayout;

  @NonNull
  public final SwitchButton ultrasonicSwitchButton;

  @NonNull
  public final TextView ultrasonicText;

  /**
   * Holds the WebView found under R.id.video as a plain reference; nothing here loads content into
   * it or configures it.
   */
  @NonNull
  public final WebView video;

  @NonNull
  public final RelativeLayout viewCenter;

  /**
   * Private, so bind is the only way to build an instance, which guarantees the null checks have
   * run. Arguments are positional and many share a type (several LinearLayout, RelativeLayout,
   * TextView, Button and SwitchButton parameters). A reordering here or in the call at the end of
   * bind would still compile yet put views in the wrong fields.
   */
  private FragmentMiniautoproBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout avoidTextLayout, @NonNull LinearLayout gravityView,
      @NonNull RelativeLayout gravityView2, @NonNull HandShakeX handShake,
      @NonNull HorizontalController horizontalController1,
      @NonNull HorizontalController horizontalController2, @NonNull ImageView num1Imag,
      @NonNull ImageView num2Imag, @NonNull ImageView num3Imag, @NonNull ImageView num4Imag,
      @NonNull RectangleColorPicker rectColorPicker, @NonNull LinearLayout rgbLightLayout,
      @NonNull SwitchButton rgbSwitchButton, @NonNull RelativeLayout rl1,
      @NonNull SeekBar seekbarSpeed, @NonNull Button servoCenter,
      @NonNull LinearLayout servoControl, @NonNull TextView servoText,
      @NonNull TextView slider1Value, @NonNull TextView speedStr,
      @NonNull LinearLayout speedView, @NonNull SwitchButton switchButton,
      @NonNull Button turnLeft, @NonNull Button turnRight, @NonNull RelativeLayout ultrasonicLayout,
      @NonNull SwitchButton ultrasonicSwitchButton, @NonNull TextView ultrasonicText,
      @NonNull WebView video, @NonNull RelativeLayout viewCenter) {
    // Stores references only; no view is modified, moved or detached.
    this.rootView = rootView;
    this.avoidTextLayout = avoidTextLayout;
    this.gravityView = gravityView;
    this.gravityView2 = gravityView2;
    this.handShake = handShake;
    this.horizontalController1 = horizontalController1;
    this.horizontalController2 = horizontalController2;
    this.num1Imag = num1Imag;
    this.num2Imag = num2Imag;
    this.num3Imag = num3Imag;
    this.num4Imag = num4Imag;
    this.rectColorPicker = rectColorPicker;
    this.rgbLightLayout = rgbLightLayout;
    this.rgbSwitchButton = rgbSwitchButton;
    this.rl1 = rl1;
    this.seekbarSpeed = seekbarSpeed;
    this.servoCenter = servoCenter;
    this.servoControl = servoControl;
    this.servoText = servoText;
    this.slider1Value = slider1Value;
    this.speedStr = speedStr;
    this.speedView = speedView;
    this.switchButton = switchButton;
    this.turnLeft = turnLeft;
    this.turnRight = turnRight;
    this.ultrasonicLayout = ultrasonicLayout;
    this.ultrasonicSwitchButton = ultrasonicSwitchButton;
    this.ultrasonicText = ultrasonicText;
    this.video = video;
    this.viewCenter = viewCenter;
  }

  /**
   * Returns the same view that bind received, without any new lookup.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a
   * container; adding it to one is left to the caller.
   */
  @NonNull
  public static FragmentMiniautoproBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since the view is added to it with
   * addView after inflating.
   */
  @NonNull
  public static FragmentMiniautoproBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, even when attaching is wanted. Passing parent still lets
    // the inflater build layout parameters for the root from it. False makes inflate return the
    // layout's own root rather than parent, and that root is what bind needs to cast and search.
    View root = inflater.inflate(R.layout.fragment_miniautopro, parent, false);
    // Attaching happens only after inflation, so the root is added as the last child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree built from fragment_miniautopro, whether inflated here or elsewhere.
   * The lookups run in a fixed order and stop at the first absent id. When several views are
   * missing, only the earliest in this sequence is reported.
   */
  @NonNull
  public static FragmentMiniautoproBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported after leaving the block.
    int id;
    // Leaving this labeled block by break skips the constructor call and falls through to the
    // error path below; the only normal exit is the return at its end.
    missingId: {
      id = R.id.avoid_text_layout;
      // The generic lookup result is cast to the declared type at this assignment. A view with
      // this id but of another class therefore raises ClassCastException here instead of the
      // missing-view message.
      LinearLayout avoidTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (avoidTextLayout == null) {
        break missingId;
      }

      id = R.id.gravity_view;
      LinearLayout gravityView = ViewBindings.findChildViewById(rootView, id);
      if (gravityView == null) {
        break missingId;
      }

      id = R.id.gravity_view_2;
      RelativeLayout gravityView2 = ViewBindings.findChildViewById(rootView, id);
      if (gravityView2 == null) {
        break missingId;
      }

      id = R.id.hand_shake;
      HandShakeX handShake = ViewBindings.findChildViewById(rootView, id);
      if (handShake == null) {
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

      id = R.id.servo_center;
      Button servoCenter = ViewBindings.findChildViewById(rootView, id);
      if (servoCenter == null) {
        break missingId;
      }

      id = R.id.servo_control;
      LinearLayout servoControl = ViewBindings.findChildViewById(rootView, id);
      if (servoControl == null) {
        break missingId;
      }

      id = R.id.servo_text;
      TextView servoText = ViewBindings.findChildViewById(rootView, id);
      if (servoText == null) {
        break missingId;
      }

      id = R.id.slider1_value;
      TextView slider1Value = ViewBindings.findChildViewById(rootView, id);
      if (slider1Value == null) {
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

      id = R.id.ultrasonic_switch_button;
      SwitchButton ultrasonicSwitchButton = ViewBindings.findChildViewById(rootView, id);
      if (ultrasonicSwitchButton == null) {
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

      id = R.id.view_center;
      RelativeLayout viewCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewCenter == null) {
        break missingId;
      }

      // Reached only after all 29 lookups succeed. The cast of rootView is not checked earlier, so
      // a root that is not a LinearLayout fails here even though every child was found.
      return new FragmentMiniautoproBinding((LinearLayout) rootView, avoidTextLayout, gravityView,
          gravityView2, handShake, horizontalController1, horizontalController2, num1Imag,
          num2Imag, num3Imag, num4Imag, rectColorPicker, rgbLightLayout, rgbSwitchButton, rl1,
          seekbarSpeed, servoCenter, servoControl, servoText, slider1Value, speedStr, speedView,
          switchButton, turnLeft, turnRight, ultrasonicLayout, ultrasonicSwitchButton, ultrasonicText,
          video, viewCenter);
    }
    // The id is turned into its full resource name for the message, for example
    // "com.Mellador.bot:id/video" when the video view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Reporting as NullPointerException makes a layout lacking a required view fail at bind time,
    // not later when a field is dereferenced. For example, if avoid_text_layout is found but
    // gravity_view is absent, the second check breaks out with id set to R.id.gravity_view. The
    // message then names that id, and none of the later lookups run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
