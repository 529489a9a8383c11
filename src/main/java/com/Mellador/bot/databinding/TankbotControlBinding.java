/*
 * Collects typed references to the thirty-eight child views of the tankbot_control layout plus its
 * root LinearLayout. These are nested layouts, buttons, six HorizontalController widgets, six left
 * and six right ImageButtons, a SeekBar, a speed TextView, six slider value TextViews, a
 * SwitchButton, a HandShake8 view and a WebView. Callers either inflate the layout, which passes
 * the fresh root to bind, or call bind on an existing root. bind checks the children one at a time
 * in a fixed order and builds the binding only when all are present; otherwise it throws an
 * exception naming the first absent id.
 */
package com.Mellador.bot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Mellador.bot.R;
import com.Mellador.bot.component.HorizontalController;
import com.Mellador.bot.view.HandShake8;
import com.suke.widget.SwitchButton;

public final class TankbotControlBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to LinearLayout, and every child
   * field below was found by searching under it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionControls;

  @NonNull
  public final FrameLayout actionLayout;

  @NonNull
  public final LinearLayout armLayout;

  @NonNull
  public final Button danceBtn;

  @NonNull
  public final LinearLayout gravityView;

  @NonNull
  public final HandShake8 handShake;

  /**
   * The six HorizontalController fields map one-to-one to ids horizontal_controller1 through
   * horizontal_controller6, with the number in each field name matching the number in its id.
   */
  @NonNull
  public final HorizontalController horizontalController1;

  @NonNull
  public final HorizontalController horizontalController2;

  @NonNull
  public final HorizontalController horizontalController3;

  @NonNull
  public final HorizontalController horizontalController4;

  @NonNull
  public final HorizontalController horizontalController5;

  @NonNull
  public final HorizontalController horizontalController6;

  /**
   * left1 to left6 are bound to ids left_1 to left_6, and right1 to right6 below to right_1 to
   * right_6; the underscore in each id is dropped in the field name, so a search of the layout for
   * these views must use the underscored form.
   */
  @NonNull
  public final ImageButton left1;

  @NonNull
  public final ImageButton left2;

  @NonNull
  public final ImageButton left3;

  @NonNull
  public final ImageButton left4;

  @NonNull
  public final ImageButton left5;

  @NonNull
  public final ImageButton left6;

  @NonNull
  public final LinearLayout leftRightLayout;

  @NonNull
  public final Button resetBtn;

  @NonNull
  public final ImageButton right1;

  @NonNull
  public final ImageButton right2;

  @NonNull
  public final ImageButton right3;

  @NonNull
  public final ImageButton right4;

  @NonNull
  public final ImageButton right5;

  @NonNull
  public final ImageButton right6;

  /**
   * seekbarSpeed and speedStr are separate fields, and nothing in this class links the bar's
   * progress to the text, so any syncing is up to the caller.
   */
  @NonNull
  public final SeekBar seekbarSpeed;

  /**
   * slider1Value to slider6Value come from ids slider1_value to slider6_value.
   */
  @NonNull
  public final TextView slider1Value;

  @NonNull
  public final TextView slider2Value;

  @NonNull
  public final TextView slider3Value;

  @NonNull
  public final TextView slider4Value;

  @NonNull
  public final TextView slider5Value;

  @NonNull
  public final TextView slider6Value;

  @NonNull
  public final TextView speedStr;

  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final Button turnLeft;

  @NonNull
  public final Button turnRight;

  /**
   * The WebView is bound like any other child; bind only finds it and does not load any content
   * into it.
   */
  @NonNull
  public final WebView video;

  private TankbotControlBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionControls, @NonNull FrameLayout actionLayout,
      @NonNull LinearLayout armLayout, @NonNull Button danceBtn,
      @NonNull LinearLayout gravityView, @NonNull HandShake8 handShake,
      @NonNull HorizontalController horizontalController1,
      @NonNull HorizontalController horizontalController2,
      @NonNull HorizontalController horizontalController3,
      @NonNull HorizontalController horizontalController4,
      @NonNull HorizontalController horizontalController5,
      @NonNull HorizontalController horizontalController6, @NonNull ImageButton left1,
      @NonNull ImageButton left2, @NonNull ImageButton left3, @NonNull ImageButton left4,
      @NonNull ImageButton left5, @NonNull ImageButton left6,
      @NonNull LinearLayout leftRightLayout, @NonNull Button resetBtn,
      @NonNull ImageButton right1, @NonNull ImageButton right2, @NonNull ImageButton right3,
      @NonNull ImageButton right4, @NonNull ImageButton right5, @NonNull ImageButton right6,
      @NonNull SeekBar seekbarSpeed, @NonNull TextView slider1Value,
      @NonNull TextView slider2Value, @NonNull TextView slider3Value,
      @NonNull TextView slider4Value, @NonNull TextView slider5Value,
      @NonNull TextView slider6Value, @NonNull TextView speedStr,
      @NonNull SwitchButton switchButton, @NonNull Button turnLeft, @NonNull Button turnRight,
      @NonNull WebView video) {
    this.rootView = rootView;
    this.actionControls = actionControls;
    this.actionLayout = actionLayout;
    this.armLayout = armLayout;
    this.danceBtn = danceBtn;
    this.gravityView = gravityView;
    this.handShake = handShake;
    this.horizontalController1 = horizontalController1;
    this.horizontalController2 = horizontalController2;
    this.horizontalController3 = horizontalController3;
    this.horizontalController4 = horizontalController4;
    this.horizontalController5 = horizontalController5;
    this.horizontalController6 = horizontalController6;
    this.left1 = left1;
    this.left2 = left2;
    this.left3 = left3;
    this.left4 = left4;
    this.left5 = left5;
    this.left6 = left6;
    this.leftRightLayout = leftRightLayout;
    this.resetBtn = resetBtn;
    this.right1 = right1;
    this.right2 = right2;
    this.right3 = right3;
    this.right4 = right4;
    this.right5 = right5;
    this.right6 = right6;
    this.seekbarSpeed = seekbarSpeed;
    this.slider1Value = slider1Value;
    this.slider2Value = slider2Value;
    this.slider3Value = slider3Value;
    this.slider4Value = slider4Value;
    this.slider5Value = slider5Value;
    this.slider6Value = slider6Value;
    this.speedStr = speedStr;
    this.switchButton = switchButton;
    this.turnLeft = turnLeft;
    this.turnRight = turnRight;
    this.video = video;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TankbotControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no layout parameters taken from its XML until a
    // container assigns them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TankbotControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout root; passing true would
    // return parent, and bind would then receive parent instead of the layout root.
    View root = inflater.inflate(R.layout.tankbot_control, parent, false);
    if (attachToParent) {
      // Runs before bind, so the view is already in the parent even if bind then throws for a
      // missing child; parent must be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TankbotControlBinding bind(@NonNull View rootView) {
    // Any missing view jumps out of the block with its id, which is reported below.
    int id;
    // id is declared outside the labelled block, so its last value is still in scope for the error
    // message after a break.
    missingId: {
      // Lookups run in alphabetical order of id name, from action_controls to video; that order
      // decides which id is reported when several are absent.
      id = R.id.action_controls;
      LinearLayout actionControls = ViewBindings.findChildViewById(rootView, id);
      if (actionControls == null) {
        break missingId;
      }

      id = R.id.action_layout;
      FrameLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.arm_layout;
      LinearLayout armLayout = ViewBindings.findChildViewById(rootView, id);
      if (armLayout == null) {
        break missingId;
      }

      id = R.id.dance_btn;
      Button danceBtn = ViewBindings.findChildViewById(rootView, id);
      if (danceBtn == null) {
        break missingId;
      }

      id = R.id.gravity_view;
      LinearLayout gravityView = ViewBindings.findChildViewById(rootView, id);
      if (gravityView == null) {
        break missingId;
      }

      // findChildViewById returns the view as the requested type without checking it, so an id
      // that names a different widget class in the layout fails with a ClassCastException at this
      // assignment, not with the missing-view message.
      id = R.id.hand_shake;
      HandShake8 handShake = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.horizontal_controller3;
      HorizontalController horizontalController3 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalController3 == null) {
        break missingId;
      }

      id = R.id.horizontal_controller4;
      HorizontalController horizontalController4 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalController4 == null) {
        break missingId;
      }

      id = R.id.horizontal_controller5;
      HorizontalController horizontalController5 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalController5 == null) {
        break missingId;
      }

      id = R.id.horizontal_controller6;
      HorizontalController horizontalController6 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalController6 == null) {
        break missingId;
      }

      // left_1 through left_6 are checked before left_right_layout; e.g. if left_3 and
      // left_right_layout were both absent, the message would name left_3.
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

      id = R.id.left_3;
      ImageButton left3 = ViewBindings.findChildViewById(rootView, id);
      if (left3 == null) {
        break missingId;
      }

      id = R.id.left_4;
      ImageButton left4 = ViewBindings.findChildViewById(rootView, id);
      if (left4 == null) {
        break missingId;
      }

      id = R.id.left_5;
      ImageButton left5 = ViewBindings.findChildViewById(rootView, id);
      if (left5 == null) {
        break missingId;
      }

      id = R.id.left_6;
      ImageButton left6 = ViewBindings.findChildViewById(rootView, id);
      if (left6 == null) {
        break missingId;
      }

      id = R.id.left_right_layout;
      LinearLayout leftRightLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftRightLayout == null) {
        break missingId;
      }

      id = R.id.reset_btn;
      Button resetBtn = ViewBindings.findChildViewById(rootView, id);
      if (resetBtn == null) {
        break missingId;
      }

      // The right_ buttons are checked after reset_btn, so a layout missing only right_6 passes
      // twenty-five lookups before failing on the twenty-sixth.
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

      id = R.id.right_3;
      ImageButton right3 = ViewBindings.findChildViewById(rootView, id);
      if (right3 == null) {
        break missingId;
      }

      id = R.id.right_4;
      ImageButton right4 = ViewBindings.findChildViewById(rootView, id);
      if (right4 == null) {
        break missingId;
      }

      id = R.id.right_5;
      ImageButton right5 = ViewBindings.findChildViewById(rootView, id);
      if (right5 == null) {
        break missingId;
      }

      id = R.id.right_6;
      ImageButton right6 = ViewBindings.findChildViewById(rootView, id);
      if (right6 == null) {
        break missingId;
      }

      id = R.id.seekbar_speed;
      SeekBar seekbarSpeed = ViewBindings.findChildViewById(rootView, id);
      if (seekbarSpeed == null) {
        break missingId;
      }

      // Each TextView lookup here is independent; a layout that keeps slider1_value to
      // slider5_value but drops slider6_value still fails the whole bind.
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

      id = R.id.slider3_value;
      TextView slider3Value = ViewBindings.findChildViewById(rootView, id);
      if (slider3Value == null) {
        break missingId;
      }

      id = R.id.slider4_value;
      TextView slider4Value = ViewBindings.findChildViewById(rootView, id);
      if (slider4Value == null) {
        break missingId;
      }

      id = R.id.slider5_value;
      TextView slider5Value = ViewBindings.findChildViewById(rootView, id);
      if (slider5Value == null) {
        break missingId;
      }

      id = R.id.slider6_value;
      TextView slider6Value = ViewBindings.findChildViewById(rootView, id);
      if (slider6Value == null) {
        break missingId;
      }

      id = R.id.speed_str;
      TextView speedStr = ViewBindings.findChildViewById(rootView, id);
      if (speedStr == null) {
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

      // video is the last of the thirty-eight checks; reaching the return below means every field
      // has a non-null view.
      id = R.id.video;
      WebView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      // The root cast sits inside the return, after all lookups, so a root that is not a
      // LinearLayout throws ClassCastException only once every child has been found.
      return new TankbotControlBinding((LinearLayout) rootView, actionControls, actionLayout,
          armLayout, danceBtn, gravityView, handShake, horizontalController1, horizontalController2,
          horizontalController3, horizontalController4, horizontalController5, horizontalController6,
          left1, left2, left3, left4, left5, left6, leftRightLayout, resetBtn, right1, right2,
          right3, right4, right5, right6, seekbarSpeed, slider1Value, slider2Value, slider3Value,
          slider4Value, slider5Value, slider6Value, speedStr, switchButton, turnLeft, turnRight,
          video);
    }
    // Builds the message from the resource name of the failing id; e.g. if turn_right is absent,
    // id still holds R.id.turn_right, and the text ends with id/turn_right.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the failure type, so callers that catch only other exceptions will
    // not see a missing view; the throw ends bind without returning a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
