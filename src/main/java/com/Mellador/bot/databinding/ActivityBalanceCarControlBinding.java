/*
 * Resolves the fifteen required child views of the activity_balance_car_control layout, plus its
 * LinearLayout root, into final typed fields. The inflate overloads build the tree and pass the
 * root to bind, and callers may also call bind directly on an already inflated root. bind looks up
 * each id in the order the fields are declared and builds the binding only when every lookup
 * succeeds. The first failure throws with that id's resource name.
 */
package com.Mellador.bot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Mellador.bot.R;
import com.Mellador.bot.view.ClockView;
import com.Mellador.bot.view.HandShake;

public final class ActivityBalanceCarControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView distanceTv;

  /**
   * gravityModeBtn and joystickModeBtn are RadioButtons and modeBtn is a RadioGroup. Each is bound
   * separately from the root, so bind does not require the buttons to sit inside that group.
   */
  @NonNull
  public final RadioButton gravityModeBtn;

  /**
   * HandShake and ClockView come from the app's view package, so the layout must declare those
   * classes at hand_shake, left_clock_view and right_clock_view for bind's typed assignments to
   * succeed.
   */
  @NonNull
  public final HandShake handShake;

  @NonNull
  public final RadioButton joystickModeBtn;

  @NonNull
  public final ClockView leftClockView;

  @NonNull
  public final TextView leftMotorTv;

  @NonNull
  public final LinearLayout leftRightLayout;

  @NonNull
  public final RadioGroup modeBtn;

  @NonNull
  public final ClockView rightClockView;

  @NonNull
  public final TextView rightMotorTv;

  @NonNull
  public final Button turnLeft;

  @NonNull
  public final Button turnRight;

  /**
   * bind checks xTv, yTv and zTv last, in that order, so a layout missing all three reports x_tv.
   */
  @NonNull
  public final TextView xTv;

  @NonNull
  public final TextView yTv;

  @NonNull
  public final TextView zTv;

  /**
   * Private, so instances only come from bind. Parameters of the same type sit next to each other,
   * such as turnLeft and turnRight or xTv, yTv and zTv, so the argument order at the call in bind
   * must match this list.
   */
  private ActivityBalanceCarControlBinding(@NonNull LinearLayout rootView,
      @NonNull TextView distanceTv, @NonNull RadioButton gravityModeBtn,
      @NonNull HandShake handShake, @NonNull RadioButton joystickModeBtn,
      @NonNull ClockView leftClockView, @NonNull TextView leftMotorTv,
      @NonNull LinearLayout leftRightLayout, @NonNull RadioGroup modeBtn,
      @NonNull ClockView rightClockView, @NonNull TextView rightMotorTv,
      @NonNull Button turnLeft, @NonNull Button turnRight, @NonNull TextView xTv,
      @NonNull TextView yTv, @NonNull TextView zTv) {
    this.rootView = rootView;
    this.distanceTv = distanceTv;
    this.gravityModeBtn = gravityModeBtn;
    this.handShake = handShake;
    this.joystickModeBtn = joystickModeBtn;
    this.leftClockView = leftClockView;
    this.leftMotorTv = leftMotorTv;
    this.leftRightLayout = leftRightLayout;
    this.modeBtn = modeBtn;
    this.rightClockView = rightClockView;
    this.rightMotorTv = rightMotorTv;
    this.turnLeft = turnLeft;
    this.turnRight = turnRight;
    this.xTv = xTv;
    this.yTv = yTv;
    this.zTv = zTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBalanceCarControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBalanceCarControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's root rather than parent, while a non-null
    // parent still supplies suitable layout params. Attaching happens separately below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_balance_car_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBalanceCarControlBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.distance_tv;
      TextView distanceTv = ViewBindings.findChildViewById(rootView, id);
      if (distanceTv == null) {
        break missingId;
      }

      id = R.id.gravity_mode_btn;
      // A view found at this id but of another class than RadioButton throws ClassCastException at
      // this assignment, not the missing-view error.
      RadioButton gravityModeBtn = ViewBindings.findChildViewById(rootView, id);
      if (gravityModeBtn == null) {
        break missingId;
      }

      id = R.id.hand_shake;
      HandShake handShake = ViewBindings.findChildViewById(rootView, id);
      if (handShake == null) {
        break missingId;
      }

      id = R.id.joystick_mode_btn;
      RadioButton joystickModeBtn = ViewBindings.findChildViewById(rootView, id);
      if (joystickModeBtn == null) {
        break missingId;
      }

      id = R.id.left_clock_view;
      ClockView leftClockView = ViewBindings.findChildViewById(rootView, id);
      if (leftClockView == null) {
        break missingId;
      }

      id = R.id.left_motor_tv;
      TextView leftMotorTv = ViewBindings.findChildViewById(rootView, id);
      if (leftMotorTv == null) {
        break missingId;
      }

      id = R.id.left_right_layout;
      LinearLayout leftRightLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftRightLayout == null) {
        break missingId;
      }

      id = R.id.mode_btn;
      RadioGroup modeBtn = ViewBindings.findChildViewById(rootView, id);
      if (modeBtn == null) {
        break missingId;
      }

      id = R.id.right_clock_view;
      ClockView rightClockView = ViewBindings.findChildViewById(rootView, id);
      if (rightClockView == null) {
        break missingId;
      }

      id = R.id.right_motor_tv;
      TextView rightMotorTv = ViewBindings.findChildViewById(rootView, id);
      if (rightMotorTv == null) {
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

      id = R.id.x_tv;
      TextView xTv = ViewBindings.findChildViewById(rootView, id);
      if (xTv == null) {
        break missingId;
      }

      id = R.id.y_tv;
      TextView yTv = ViewBindings.findChildViewById(rootView, id);
      if (yTv == null) {
        break missingId;
      }

      id = R.id.z_tv;
      TextView zTv = ViewBindings.findChildViewById(rootView, id);
      if (zTv == null) {
        break missingId;
      }

      // The cast requires the root of activity_balance_car_control to be a LinearLayout, matching
      // the rootView field and getRoot's return type.
      return new ActivityBalanceCarControlBinding((LinearLayout) rootView, distanceTv,
          gravityModeBtn, handShake, joystickModeBtn, leftClockView, leftMotorTv, leftRightLayout,
          modeBtn, rightClockView, rightMotorTv, turnLeft, turnRight, xTv, yTv, zTv);
    }
    // Only reached via a break. If distance_tv through left_motor_tv resolve but left_right_layout
    // does not, id is R.id.left_right_layout, and getResourceName gives the full name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
