/*
 * Gives typed access to the twenty-eight child views of the fragment_miniauto layout, among them
 * three SwitchButton toggles from the com.suke.widget library, a SeekBar, a WebView and the app's
 * own HandShakeX, RectangleColorPicker and HorizontalController views. Callers get an instance
 * either from an inflate overload, which inflates the layout and passes the result on, or by
 * handing an already inflated view to bind. bind resolves every id in a fixed order and constructs
 * the binding only when all of them were found; otherwise it throws, naming the first id it could
 * not find. After construction the fields never change.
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
 * As a ViewBinding, getRoot gives generic code the view to display without it knowing this
 * layout's fields.
 */
public final class FragmentMiniautoBinding implements ViewBinding {
  /**
   * Declared as LinearLayout because bind casts the root to that type; it is not among the ids
   * looked up and is exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout avoidTextLayout;

  @NonNull
  public final LinearLayout gravityView;

  /**
   * Field names drop the underscores of the ids and capitalize what follows, so gravity_view_2 is
   * held as gravityView2 and num1_imag as num1Imag.
   */
  @NonNull
  public final RelativeLayout gravityView2;

  /**
   * Typed as the app's own HandShakeX, so the view at hand_shake must be that class or a subclass;
   * the same holds for rectColorPicker with RectangleColorPicker and horizontalController1 with
   * HorizontalController.
   */
  @NonNull
  public final HandShakeX handShake;

  @NonNull
  public final HorizontalController horizontalController1;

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
   * rgbSwitchButton, switchButton and ultrasonicSwitchButton are of the com.suke.widget
   * SwitchButton type, not a platform widget, so callers use that library's methods on them.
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
   * The id video is also looked up by the miniarm control binding; R.id values are shared across
   * the app, but each binding searches only below its own root, so the two lookups never reach
   * each other's views.
   */
  @NonNull
  public final WebView video;

  @NonNull
  public final RelativeLayout viewCenter;

  /**
   * Parameters follow the root in the same alphabetical order as the fields, and the argument list
   * in bind must keep that order: adjacent parameters often share a type, such as the four
   * ImageViews or turnLeft and turnRight, so a swap would still compile and silently mix up views.
   */
  private FragmentMiniautoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout avoidTextLayout, @NonNull LinearLayout gravityView,
      @NonNull RelativeLayout gravityView2, @NonNull HandShakeX handShake,
      @NonNull HorizontalController horizontalController1, @NonNull ImageView num1Imag,
      @NonNull ImageView num2Imag, @NonNull ImageView num3Imag, @NonNull ImageView num4Imag,
      @NonNull RectangleColorPicker rectColorPicker, @NonNull LinearLayout rgbLightLayout,
      @NonNull SwitchButton rgbSwitchButton, @NonNull RelativeLayout rl1,
      @NonNull SeekBar seekbarSpeed, @NonNull Button servoCenter,
      @NonNull LinearLayout servoControl, @NonNull TextView servoText,
      @NonNull TextView slider1Value, @NonNull TextView speedStr, @NonNull LinearLayout speedView,
      @NonNull SwitchButton switchButton, @NonNull Button turnLeft, @NonNull Button turnRight,
      @NonNull RelativeLayout ultrasonicLayout, @NonNull SwitchButton ultrasonicSwitchButton,
      @NonNull TextView ultrasonicText, @NonNull WebView video, @NonNull RelativeLayout viewCenter) {
    this.rootView = rootView;
    this.avoidTextLayout = avoidTextLayout;
    this.gravityView = gravityView;
    this.gravityView2 = gravityView2;
    this.handShake = handShake;
    this.horizontalController1 = horizontalController1;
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view bind was given; through the inflate overloads this is the newly inflated
    // layout root.
    return rootView;
  }

  @NonNull
  public static FragmentMiniautoBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without layout parameters from any parent; the caller adds it
    // to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMiniautoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root rather than parent;
    // parent is still passed so the root gets layout parameters built from it.
    View root = inflater.inflate(R.layout.fragment_miniauto, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly; the view is attached before binding, so a later failure in bind leaves it inside
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The generic result of each findChildViewById call is cast to the declared type at assignment,
   * so a view of another class at a looked-up id fails with ClassCastException rather than with
   * the missing-view message.
   */
  @NonNull
  public static FragmentMiniautoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // The labeled block gives all twenty-eight null checks one shared exit through break; its last
    // statement returns, so the code after it runs only after a break.
    missingId: {
      // The order of these lookups is the order of reporting: with avoid_text_layout present but
      // gravity_view and hand_shake both absent, the break happens at gravity_view and only that
      // id is named.
      id = R.id.avoid_text_layout;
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

      // Reached only when every lookup succeeded; the cast needs the layout root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new FragmentMiniautoBinding((LinearLayout) rootView, avoidTextLayout, gravityView,
          gravityView2, handShake, horizontalController1, num1Imag, num2Imag, num3Imag, num4Imag,
          rectColorPicker, rgbLightLayout, rgbSwitchButton, rl1, seekbarSpeed, servoCenter,
          servoControl, servoText, slider1Value, speedStr, speedView, switchButton, turnLeft,
          turnRight, ultrasonicLayout, ultrasonicSwitchButton, ultrasonicText, video, viewCenter);
    }
    // id still holds the lookup that failed; getResourceName expands it into its full name of the
    // form package:id/entry, so the message names, for example, view_center instead of showing a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with only the first missing id named; views later in the
    // order are never checked, so a second run can fail on the next one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
