/*
 * Wraps the views of the activity_learm_slider_control layout in one object, so callers reach each
 * child through a typed final field instead of looking it up by id. Both inflate overloads inflate
 * the layout and pass the new root to bind. bind finds all thirty-eight required children by id
 * and hands them to the private constructor; calling bind on an already inflated view takes the
 * same path. If any child is absent, bind throws a NullPointerException that names the first
 * absent id, so a binding is only returned with every field set and its root a LinearLayout.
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
import com.Mellador.bot.view.HandShakeX;

public final class ActivityLearmSliderControlBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is typed as LinearLayout because bind casts
   * the inflated root to that class before constructing the binding.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is filled once by bind from the child whose id matches its name, such as
   * bluetoothBtn from bluetooth_btn. All are final, so a binding keeps pointing at the same view
   * objects for its whole life.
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
   * Six HorizontalController fields, numbered 1 to 6, are bound from horizontal_controller1
   * through horizontal_controller6. Their numbering lines up with left1..6, right1..6 and
   * slider1Value..6 only by name; this class creates no link between those views.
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
  public final ImageView ivMenu;

  @NonNull
  public final ImageView learmBackIv;

  /**
   * left1 to left6 come from the ids left_1 to left_6, with an underscore before the digit, unlike
   * the horizontal_controller ids.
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

  /**
   * slider1Value to slider6Value are TextViews bound from slider1_value to slider6_value.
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
  public final LinearLayout turnLayout;

  @NonNull
  public final Button turnLeft;

  @NonNull
  public final Button turnRight;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final LinearLayout videoLayout;

  /**
   * The constructor is private, so bind is the only place a binding is built. It stores its
   * arguments without checking them, because bind has already stopped at the first null.
   */
  private ActivityLearmSliderControlBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton bluetoothBtn, @NonNull ImageButton chassisBtn,
      @NonNull ImageButton contactButton, @NonNull Button danceBtn, @NonNull HandShakeX handShake,
      @NonNull HorizontalController horizontalController1,
      @NonNull HorizontalController horizontalController2,
      @NonNull HorizontalController horizontalController3,
      @NonNull HorizontalController horizontalController4,
      @NonNull HorizontalController horizontalController5,
      @NonNull HorizontalController horizontalController6, @NonNull ImageView ivMenu,
      @NonNull ImageView learmBackIv, @NonNull ImageButton left1, @NonNull ImageButton left2,
      @NonNull ImageButton left3, @NonNull ImageButton left4, @NonNull ImageButton left5,
      @NonNull ImageButton left6, @NonNull Button reset, @NonNull ImageButton right1,
      @NonNull ImageButton right2, @NonNull ImageButton right3, @NonNull ImageButton right4,
      @NonNull ImageButton right5, @NonNull ImageButton right6, @NonNull RelativeLayout rl,
      @NonNull TextView slider1Value, @NonNull TextView slider2Value,
      @NonNull TextView slider3Value, @NonNull TextView slider4Value,
      @NonNull TextView slider5Value, @NonNull TextView slider6Value,
      @NonNull LinearLayout turnLayout, @NonNull Button turnLeft, @NonNull Button turnRight,
      @NonNull TextView tvModel, @NonNull LinearLayout videoLayout) {
    this.rootView = rootView;
    this.bluetoothBtn = bluetoothBtn;
    this.chassisBtn = chassisBtn;
    this.contactButton = contactButton;
    this.danceBtn = danceBtn;
    this.handShake = handShake;
    this.horizontalController1 = horizontalController1;
    this.horizontalController2 = horizontalController2;
    this.horizontalController3 = horizontalController3;
    this.horizontalController4 = horizontalController4;
    this.horizontalController5 = horizontalController5;
    this.horizontalController6 = horizontalController6;
    this.ivMenu = ivMenu;
    this.learmBackIv = learmBackIv;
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
    this.slider1Value = slider1Value;
    this.slider2Value = slider2Value;
    this.slider3Value = slider3Value;
    this.slider4Value = slider4Value;
    this.slider5Value = slider5Value;
    this.slider6Value = slider6Value;
    this.turnLayout = turnLayout;
    this.turnLeft = turnLeft;
    this.turnRight = turnRight;
    this.tvModel = tvModel;
    this.videoLayout = videoLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the exact view that was handed to bind. After inflate, that is the freshly inflated
    // layout root.
    return rootView;
  }

  @NonNull
  public static ActivityLearmSliderControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no LayoutParams from a container and stays
    // detached. The caller must place it, for example by passing getRoot() to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLearmSliderControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can build LayoutParams that suit the parent's type.
    // attachToRoot is false, so whether the view is attached is decided just below, not by the
    // inflater.
    View root = inflater.inflate(R.layout.activity_learm_slider_control, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly. The root is added before bind runs, so the returned binding's root is already in
    // the parent's hierarchy.
    if (attachToParent) {
      parent.addView(root);
    }
    // All id lookups happen in bind, so a layout that lacks any required id fails here, after
    // inflation and any attachment.
    return bind(root);
  }

  @NonNull
  public static ActivityLearmSliderControlBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the id of the first missing one is reported.
    int id;
    // Labeled block: a failed lookup breaks out with id still holding the id that was just
    // searched. This skips the return at the end of the block and falls through to the exception.
    missingId: {
      // The order of these checks decides which id is reported when several are missing. For
      // example, if both reset and rl are absent, reset is checked first and is the one named.
      id = R.id.bluetooth_btn;
      // findChildViewById returns a generic type that is cast at this assignment. A view that has
      // this id but is not an ImageButton therefore throws ClassCastException here rather than
      // breaking out as missing.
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

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.learm_back_iv;
      ImageView learmBackIv = ViewBindings.findChildViewById(rootView, id);
      if (learmBackIv == null) {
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

      id = R.id.video_layout;
      LinearLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      // Reached only when all thirty-eight lookups succeed. The cast also requires the root itself
      // to be a LinearLayout; otherwise a ClassCastException is thrown instead of the missing-view
      // exception.
      return new ActivityLearmSliderControlBinding((LinearLayout) rootView, bluetoothBtn, chassisBtn,
          contactButton, danceBtn, handShake, horizontalController1, horizontalController2,
          horizontalController3, horizontalController4, horizontalController5,
          horizontalController6, ivMenu, learmBackIv, left1, left2, left3, left4, left5, left6,
          reset, right1, right2, right3, right4, right5, right6, rl, slider1Value, slider2Value,
          slider3Value, slider4Value, slider5Value, slider6Value, turnLayout, turnLeft, turnRight,
          tvModel, videoLayout);
    }
    // getResourceName turns the numeric id into a full name of the form package:type/entry. For
    // example, a missing left_3 yields a name ending in ":id/left_3".
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name. It is thrown as a
    // NullPointerException, so callers must catch that type to recover from an incomplete layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
