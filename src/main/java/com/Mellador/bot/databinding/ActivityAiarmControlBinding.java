/*
 * Exposes the 34 required child views of the activity_aiarm_control layout, plus its LinearLayout
 * root, as typed public fields. Either inflate overload builds the tree and hands the root to
 * bind, and a caller that inflated the layout elsewhere can call bind itself. bind looks each view
 * up by id in the order the fields are declared. It stops at the first id that finds nothing and
 * throws with that id's resource name, so a binding is only constructed with every field filled.
 * The fields are final and set once, so each binding keeps pointing at the views of the root it
 * was built from.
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

public final class ActivityAiarmControlBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as LinearLayout rather
   * than as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * bluetoothBtn and contactButton are ImageButtons. If the layout puts another view class under
   * their ids, bind fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final ImageButton bluetoothBtn;

  @NonNull
  public final ImageButton contactButton;

  @NonNull
  public final LinearLayout controlArmLayout;

  /**
   * The six HorizontalController fields use a type from the app's component package, so the layout
   * must declare that class at these ids for the assignments in bind to succeed.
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
   * ivMenu is an ImageView rather than an ImageButton like its neighbours, so bind expects exactly
   * that class at iv_menu.
   */
  @NonNull
  public final ImageView ivMenu;

  /**
   * left1 to left6 and right1 to right6 are twelve ImageButtons. bind looks them up in that order,
   * with the two reset buttons between the runs, and this order decides which id an error names
   * when several are missing.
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

  /**
   * resetArm and resetBtn are both plain Buttons, checked one after the other between left6 and
   * right1.
   */
  @NonNull
  public final Button resetArm;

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

  @NonNull
  public final RelativeLayout rl;

  /**
   * servo0AdjustLayout and servo1AdjustLayout are numbered from 0, unlike the 1-to-6 groups, and
   * follow the layout ids servo0_adjust_layout and servo1_adjust_layout.
   */
  @NonNull
  public final RelativeLayout servo0AdjustLayout;

  @NonNull
  public final RelativeLayout servo1AdjustLayout;

  /**
   * slider1Value to slider6Value are six TextViews, checked just before tvModel, which is the last
   * lookup in bind.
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
  public final TextView tvModel;

  /**
   * Private, so only bind constructs instances, and only after all 34 lookups returned non-null.
   * The argument order must match the call at the end of bind, because many adjacent parameters
   * share a type and a swap would still compile.
   */
  private ActivityAiarmControlBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton bluetoothBtn, @NonNull ImageButton contactButton,
      @NonNull LinearLayout controlArmLayout,
      @NonNull HorizontalController horizontalController1,
      @NonNull HorizontalController horizontalController2,
      @NonNull HorizontalController horizontalController3,
      @NonNull HorizontalController horizontalController4,
      @NonNull HorizontalController horizontalController5,
      @NonNull HorizontalController horizontalController6, @NonNull ImageView ivMenu,
      @NonNull ImageButton left1, @NonNull ImageButton left2, @NonNull ImageButton left3,
      @NonNull ImageButton left4, @NonNull ImageButton left5, @NonNull ImageButton left6,
      @NonNull Button resetArm, @NonNull Button resetBtn, @NonNull ImageButton right1,
      @NonNull ImageButton right2, @NonNull ImageButton right3, @NonNull ImageButton right4,
      @NonNull ImageButton right5, @NonNull ImageButton right6, @NonNull RelativeLayout rl,
      @NonNull RelativeLayout servo0AdjustLayout, @NonNull RelativeLayout servo1AdjustLayout,
      @NonNull TextView slider1Value, @NonNull TextView slider2Value, @NonNull TextView slider3Value,
      @NonNull TextView slider4Value, @NonNull TextView slider5Value,
      @NonNull TextView slider6Value, @NonNull TextView tvModel) {
    this.rootView = rootView;
    this.bluetoothBtn = bluetoothBtn;
    this.contactButton = contactButton;
    this.controlArmLayout = controlArmLayout;
    this.horizontalController1 = horizontalController1;
    this.horizontalController2 = horizontalController2;
    this.horizontalController3 = horizontalController3;
    this.horizontalController4 = horizontalController4;
    this.horizontalController5 = horizontalController5;
    this.horizontalController6 = horizontalController6;
    this.ivMenu = ivMenu;
    this.left1 = left1;
    this.left2 = left2;
    this.left3 = left3;
    this.left4 = left4;
    this.left5 = left5;
    this.left6 = left6;
    this.resetArm = resetArm;
    this.resetBtn = resetBtn;
    this.right1 = right1;
    this.right2 = right2;
    this.right3 = right3;
    this.right4 = right4;
    this.right5 = right5;
    this.right6 = right6;
    this.rl = rl;
    this.servo0AdjustLayout = servo0AdjustLayout;
    this.servo1AdjustLayout = servo1AdjustLayout;
    this.slider1Value = slider1Value;
    this.slider2Value = slider2Value;
    this.slider3Value = slider3Value;
    this.slider4Value = slider4Value;
    this.slider5Value = slider5Value;
    this.slider6Value = slider6Value;
    this.tvModel = tvModel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiarmControlBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params derived from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiarmControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root rather than parent. A
    // non-null parent still lets the inflater generate fitting layout params for that root.
    View root = inflater.inflate(R.layout.activity_aiarm_control, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which therefore needs a non-null parent. The
      // view is attached after inflation and before bind runs.
      parent.addView(root);
    }
    // bind is also the entry point for a root inflated elsewhere, so both paths go through the
    // same checks.
    return bind(root);
  }

  @NonNull
  public static ActivityAiarmControlBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be named in the error.
    int id;
    // The labeled block gives one exit for every failed lookup. Each break skips the constructor
    // call and lands on the error code after the block.
    missingId: {
      id = R.id.bluetooth_btn;
      // findChildViewById is generic, so the declared type of this local picks the type it
      // returns. A view of another class at this id throws ClassCastException here.
      ImageButton bluetoothBtn = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothBtn == null) {
        break missingId;
      }

      id = R.id.contact_button;
      ImageButton contactButton = ViewBindings.findChildViewById(rootView, id);
      if (contactButton == null) {
        break missingId;
      }

      id = R.id.control_arm_layout;
      LinearLayout controlArmLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlArmLayout == null) {
        break missingId;
      }

      id = R.id.horizontal_controller1;
      // Each lookup searches the tree below rootView by id on its own, so binding this layout
      // costs 34 searches per bind call.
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

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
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

      id = R.id.reset_arm;
      Button resetArm = ViewBindings.findChildViewById(rootView, id);
      if (resetArm == null) {
        break missingId;
      }

      id = R.id.reset_btn;
      Button resetBtn = ViewBindings.findChildViewById(rootView, id);
      if (resetBtn == null) {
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

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.servo0_adjust_layout;
      RelativeLayout servo0AdjustLayout = ViewBindings.findChildViewById(rootView, id);
      if (servo0AdjustLayout == null) {
        break missingId;
      }

      id = R.id.servo1_adjust_layout;
      RelativeLayout servo1AdjustLayout = ViewBindings.findChildViewById(rootView, id);
      if (servo1AdjustLayout == null) {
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

      id = R.id.tv_model;
      TextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      // The cast assumes the root view of activity_aiarm_control is a LinearLayout. A root of
      // another class throws ClassCastException even when all 34 children were found.
      return new ActivityAiarmControlBinding((LinearLayout) rootView, bluetoothBtn, contactButton,
          controlArmLayout, horizontalController1, horizontalController2, horizontalController3,
          horizontalController4, horizontalController5, horizontalController6, ivMenu, left1, left2,
          left3, left4, left5, left6, resetArm, resetBtn, right1, right2, right3, right4, right5,
          right6, rl, servo0AdjustLayout, servo1AdjustLayout, slider1Value, slider2Value,
          slider3Value, slider4Value, slider5Value, slider6Value, tvModel);
    }
    // Only reached via a break, with id still set to the failing lookup. If left_1 through left_3
    // resolve and left_4 does not, id is R.id.left_4, and getResourceName turns it into the full
    // resource name ending in id/left_4 for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here leaves bind without returning a binding, so no partly filled instance reaches
    // callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
