/*
 * Gives typed, named access to the views of the activity_xarm_ai_control2 layout so callers need
 * no findViewById calls or casts of their own. Control flows inflate → bind → private constructor:
 * inflate builds the view tree, bind looks up each required child by id in a fixed order, and the
 * constructor stores the results in final fields. A binding therefore exists only when every
 * required view was found with the expected class. If any view is absent, bind throws before any
 * object is built and names the first missing id.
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

/**
 * Immutable holder of view references, created only through inflate or bind because the
 * constructor is private. It registers no listeners and changes no view state; it only keeps
 * references that callers then use.
 */
public final class ActivityXarmAiControl2Binding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; typed as LinearLayout because bind casts the root it
   * receives to that class before passing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton bluetoothBtn;

  @NonNull
  public final Button bt11;

  @NonNull
  public final ImageButton contactButton;

  /**
   * These six controllers share the 1–6 numbering of the left, right and sliderNValue fields, but
   * this class stores each one separately and never relates any of them to another.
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

  @NonNull
  public final LinearLayout ivLimitArea;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView joint1;

  @NonNull
  public final ImageView joint2;

  @NonNull
  public final ImageView joint3;

  /**
   * Field names follow the layout ids in camel case with underscores removed, so joint_4_2 becomes
   * joint42, bt_11 becomes bt11 and slider1_value becomes slider1Value.
   */
  @NonNull
  public final ImageView joint42;

  @NonNull
  public final RelativeLayout joints1;

  @NonNull
  public final RelativeLayout joints2;

  @NonNull
  public final RelativeLayout joints3;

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
  public final Button reset;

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

  @NonNull
  public final RelativeLayout rl1;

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

  @NonNull
  public final LinearLayout videoLayout;

  /**
   * Called only from bind, after every lookup has returned non-null, so no field is ever null.
   * Many adjacent parameters share a type, such as the twelve left and right ImageButtons.
   * Swapping two of them in bind's call would still compile and would silently bind the wrong
   * view.
   */
  private ActivityXarmAiControl2Binding(@NonNull LinearLayout rootView,
      @NonNull ImageButton bluetoothBtn, @NonNull Button bt11, @NonNull ImageButton contactButton,
      @NonNull HorizontalController horizontalController1,
      @NonNull HorizontalController horizontalController2,
      @NonNull HorizontalController horizontalController3,
      @NonNull HorizontalController horizontalController4,
      @NonNull HorizontalController horizontalController5,
      @NonNull HorizontalController horizontalController6, @NonNull LinearLayout ivLimitArea,
      @NonNull ImageView ivMenu, @NonNull ImageView joint1, @NonNull ImageView joint2,
      @NonNull ImageView joint3, @NonNull ImageView joint42, @NonNull RelativeLayout joints1,
      @NonNull RelativeLayout joints2, @NonNull RelativeLayout joints3, @NonNull ImageButton left1,
      @NonNull ImageButton left2, @NonNull ImageButton left3, @NonNull ImageButton left4,
      @NonNull ImageButton left5, @NonNull ImageButton left6, @NonNull Button reset,
      @NonNull ImageButton right1, @NonNull ImageButton right2, @NonNull ImageButton right3,
      @NonNull ImageButton right4, @NonNull ImageButton right5, @NonNull ImageButton right6,
      @NonNull RelativeLayout rl, @NonNull RelativeLayout rl1, @NonNull TextView slider1Value,
      @NonNull TextView slider2Value, @NonNull TextView slider3Value,
      @NonNull TextView slider4Value, @NonNull TextView slider5Value,
      @NonNull TextView slider6Value, @NonNull TextView tvModel, @NonNull LinearLayout videoLayout) {
    this.rootView = rootView;
    this.bluetoothBtn = bluetoothBtn;
    this.bt11 = bt11;
    this.contactButton = contactButton;
    this.horizontalController1 = horizontalController1;
    this.horizontalController2 = horizontalController2;
    this.horizontalController3 = horizontalController3;
    this.horizontalController4 = horizontalController4;
    this.horizontalController5 = horizontalController5;
    this.horizontalController6 = horizontalController6;
    this.ivLimitArea = ivLimitArea;
    this.ivMenu = ivMenu;
    this.joint1 = joint1;
    this.joint2 = joint2;
    this.joint3 = joint3;
    this.joint42 = joint42;
    this.joints1 = joints1;
    this.joints2 = joints2;
    this.joints3 = joints3;
    this.left1 = left1;
    this.left2 = left2;
    this.left3 = left3;
    this.left4 = left4;
    this.left5 = left5;
    this.left6 = left6;
    this.reset = reset;
    this.right1 = right1;
    this.right2 = right2;
    this.right3 = right3;
    this.right4 = right4;
    this.right5 = right5;
    this.right6 = right6;
    this.rl = rl;
    this.rl1 = rl1;
    this.slider1Value = slider1Value;
    this.slider2Value = slider2Value;
    this.slider3Value = slider3Value;
    this.slider4Value = slider4Value;
    this.slider5Value = slider5Value;
    this.slider6Value = slider6Value;
    this.tvModel = tvModel;
    this.videoLayout = videoLayout;
  }

  /**
   * Returns the exact view given to bind, which is the top of the inflated layout and the view to
   * pass to setContentView or add to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching. Because LayoutInflater gets
   * no parent, the layout_ attributes on the XML root are not turned into LayoutParams until the
   * view is later added somewhere.
   */
  @NonNull
  public static ActivityXarmAiControl2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent, when given, supplies LayoutParams for the root even if attachToParent is false. When
   * attachToParent is true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static ActivityXarmAiControl2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false. When attaching, LayoutInflater returns the parent
    // rather than the new layout root, and bind needs that root to search its children and to cast
    // it to LinearLayout.
    View root = inflater.inflate(R.layout.activity_xarm_ai_control2, parent, false);
    if (attachToParent) {
      // The view is added only after inflation finishes, so the result matches what inflating with
      // attachment would produce while root still points at the layout's own top view.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Wraps an already inflated view tree without inflating anything. findChildViewById is generic
   * and takes its type from the local variable, so a view with the right id but an incompatible
   * class fails with ClassCastException at that assignment, not with the missing-view error below.
   */
  @NonNull
  public static ActivityXarmAiControl2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // The labeled block gives a single exit for every failed lookup: break skips the return and
    // reaches the throw with id still holding the lookup that failed. For example, if joint_3 is
    // absent, the first thirteen lookups succeed, id ends as R.id.joint_3, and later ids such as
    // joint_4_2 are never checked, so only the first gap is reported.
    missingId: {
      id = R.id.bluetooth_btn;
      // The search covers the views below rootView. The order of these lookups decides which id
      // appears in the error when several views are missing, but it does not affect a successful
      // binding.
      ImageButton bluetoothBtn = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothBtn == null) {
        break missingId;
      }

      id = R.id.bt_11;
      Button bt11 = ViewBindings.findChildViewById(rootView, id);
      if (bt11 == null) {
        break missingId;
      }

      id = R.id.contact_button;
      ImageButton contactButton = ViewBindings.findChildViewById(rootView, id);
      if (contactButton == null) {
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

      // Despite its prefix, this id must resolve to a LinearLayout. Changing its tag in the layout
      // without changing this type would fail here with ClassCastException.
      id = R.id.iv_limit_area;
      LinearLayout ivLimitArea = ViewBindings.findChildViewById(rootView, id);
      if (ivLimitArea == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.joint_1;
      ImageView joint1 = ViewBindings.findChildViewById(rootView, id);
      if (joint1 == null) {
        break missingId;
      }

      id = R.id.joint_2;
      ImageView joint2 = ViewBindings.findChildViewById(rootView, id);
      if (joint2 == null) {
        break missingId;
      }

      id = R.id.joint_3;
      ImageView joint3 = ViewBindings.findChildViewById(rootView, id);
      if (joint3 == null) {
        break missingId;
      }

      id = R.id.joint_4_2;
      ImageView joint42 = ViewBindings.findChildViewById(rootView, id);
      if (joint42 == null) {
        break missingId;
      }

      id = R.id.joints_1;
      RelativeLayout joints1 = ViewBindings.findChildViewById(rootView, id);
      if (joints1 == null) {
        break missingId;
      }

      id = R.id.joints_2;
      RelativeLayout joints2 = ViewBindings.findChildViewById(rootView, id);
      if (joints2 == null) {
        break missingId;
      }

      id = R.id.joints_3;
      RelativeLayout joints3 = ViewBindings.findChildViewById(rootView, id);
      if (joints3 == null) {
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

      // reset is a plain Button, like bt11, while the other clickable controls here are
      // ImageButtons, so the layout must keep this tag as Button or a subclass of it.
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

      id = R.id.rl_1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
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

      id = R.id.video_layout;
      LinearLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      // Reached only when all 41 child lookups have succeeded. The cast requires the given root to
      // be a LinearLayout; binding any other view fails here even if every child was found.
      return new ActivityXarmAiControl2Binding((LinearLayout) rootView, bluetoothBtn, bt11,
          contactButton, horizontalController1, horizontalController2, horizontalController3,
          horizontalController4, horizontalController5, horizontalController6, ivLimitArea, ivMenu,
          joint1, joint2, joint3, joint42, joints1, joints2, joints3, left1, left2, left3, left4,
          left5, left6, reset, right1, right2, right3, right4, right5, right6, rl, rl1, slider1Value,
          slider2Value, slider3Value, slider4Value, slider5Value, slider6Value, tvModel,
          videoLayout);
    }
    // Converts the numeric id into its full resource name, which ends in a form such as
    // id/joint_3, so the message points to the layout entry. getResourceName throws
    // Resources.NotFoundException if the id is not in the app's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller can never hold a partly filled binding.
    // The exception is unchecked, so it will crash the activity unless the caller catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
