/*
 * Turns the inflated minihexa control layout into one object that holds typed references to its
 * root LinearLayout and 36 views inside it. Callers either use an inflate overload, which inflates
 * the layout detached, optionally adds it to a parent and then calls bind, or hand an already
 * inflated tree straight to bind. bind looks up each view by resource id in a fixed order and
 * builds the object only after all lookups succeed; otherwise it throws, naming the first absent
 * id. The private constructor only stores the references, and the fields never change afterwards.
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
import com.Mellador.bot.view.HandShakeP;
import com.Mellador.bot.view.RectangleColorPicker;
import com.Mellador.bot.view.VerticalSeek;
import com.suke.widget.SwitchButton;

public final class FragmentMinihexaControlBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. It is the exact view passed to bind, cast to
   * LinearLayout, so it is the top of the layout rather than any parent the layout was added to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout armLayout;

  @NonNull
  public final SwitchButton attitudeButton;

  @NonNull
  public final LinearLayout avoidTextLayout;

  @NonNull
  public final SwitchButton balanceButton;

  @NonNull
  public final Button danceBtn;

  @NonNull
  public final RelativeLayout functionLayout;

  @NonNull
  public final HandShakeP handShake;

  @NonNull
  public final LinearLayout heightAdjustLayout;

  @NonNull
  public final RelativeLayout heightControlLayout;

  @NonNull
  public final LinearLayout heightLayout;

  @NonNull
  public final TextView heightLevelTv;

  @NonNull
  public final VerticalSeek heightSeekbar;

  @NonNull
  public final LinearLayout heightTextLayout;

  @NonNull
  public final HorizontalController horizontalController1;

  @NonNull
  public final HorizontalController horizontalController2;

  @NonNull
  public final HorizontalController horizontalController3;

  @NonNull
  public final Button ibtnLeft1;

  @NonNull
  public final Button ibtnRight1;

  @NonNull
  public final Button move1Btn;

  @NonNull
  public final Button move2Btn;

  @NonNull
  public final LinearLayout moveSetLayout;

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
  public final Button resetArmBtn;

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
  public final LinearLayout turnLayout;

  @NonNull
  public final RelativeLayout ultrasonicLayout;

  @NonNull
  public final TextView ultrasonicText;

  /**
   * Bound like every other field; bind does not configure the WebView, so its settings and any
   * loading are left to the caller.
   */
  @NonNull
  public final WebView video;

  /**
   * Called only from bind, after every lookup has returned non-null, and stores each argument
   * unchanged. Arguments match by position, and many share a type, so a swapped pair such as
   * ibtnLeft1 and ibtnRight1 would still compile. Keep this order identical to the call in bind.
   */
  private FragmentMinihexaControlBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout armLayout, @NonNull SwitchButton attitudeButton,
      @NonNull LinearLayout avoidTextLayout, @NonNull SwitchButton balanceButton,
      @NonNull Button danceBtn, @NonNull RelativeLayout functionLayout,
      @NonNull HandShakeP handShake, @NonNull LinearLayout heightAdjustLayout,
      @NonNull RelativeLayout heightControlLayout, @NonNull LinearLayout heightLayout,
      @NonNull TextView heightLevelTv, @NonNull VerticalSeek heightSeekbar,
      @NonNull LinearLayout heightTextLayout, @NonNull HorizontalController horizontalController1,
      @NonNull HorizontalController horizontalController2,
      @NonNull HorizontalController horizontalController3, @NonNull Button ibtnLeft1,
      @NonNull Button ibtnRight1, @NonNull Button move1Btn, @NonNull Button move2Btn,
      @NonNull LinearLayout moveSetLayout, @NonNull ImageView num1Imag,
      @NonNull ImageView num2Imag, @NonNull ImageView num3Imag, @NonNull ImageView num4Imag,
      @NonNull RectangleColorPicker rectColorPicker, @NonNull Button resetArmBtn,
      @NonNull Button resetBtn, @NonNull LinearLayout rgbLightLayout,
      @NonNull SwitchButton rgbSwitchButton, @NonNull RelativeLayout rl1,
      @NonNull SwitchButton switchButton, @NonNull LinearLayout turnLayout,
      @NonNull RelativeLayout ultrasonicLayout, @NonNull TextView ultrasonicText,
      @NonNull WebView video) {
    this.rootView = rootView;
    this.armLayout = armLayout;
    this.attitudeButton = attitudeButton;
    this.avoidTextLayout = avoidTextLayout;
    this.balanceButton = balanceButton;
    this.danceBtn = danceBtn;
    this.functionLayout = functionLayout;
    this.handShake = handShake;
    this.heightAdjustLayout = heightAdjustLayout;
    this.heightControlLayout = heightControlLayout;
    this.heightLayout = heightLayout;
    this.heightLevelTv = heightLevelTv;
    this.heightSeekbar = heightSeekbar;
    this.heightTextLayout = heightTextLayout;
    this.horizontalController1 = horizontalController1;
    this.horizontalController2 = horizontalController2;
    this.horizontalController3 = horizontalController3;
    this.ibtnLeft1 = ibtnLeft1;
    this.ibtnRight1 = ibtnRight1;
    this.move1Btn = move1Btn;
    this.move2Btn = move2Btn;
    this.moveSetLayout = moveSetLayout;
    this.num1Imag = num1Imag;
    this.num2Imag = num2Imag;
    this.num3Imag = num3Imag;
    this.num4Imag = num4Imag;
    this.rectColorPicker = rectColorPicker;
    this.resetArmBtn = resetArmBtn;
    this.resetBtn = resetBtn;
    this.rgbLightLayout = rgbLightLayout;
    this.rgbSwitchButton = rgbSwitchButton;
    this.rl1 = rl1;
    this.switchButton = switchButton;
    this.turnLayout = turnLayout;
    this.ultrasonicLayout = ultrasonicLayout;
    this.ultrasonicText = ultrasonicText;
    this.video = video;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Satisfies ViewBinding and returns the same root object on every call.
    return rootView;
  }

  @NonNull
  public static FragmentMinihexaControlBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params from.
    // Those params from the XML root are dropped, and the view is returned detached for the caller
    // to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMinihexaControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, even when attachToParent is true, because inflating with attach
    // set would return parent instead of the layout root, and bind needs the root. parent is still
    // passed so the root gets layout params that suit it.
    View root = inflater.inflate(R.layout.fragment_minihexa_control, parent, false);
    if (attachToParent) {
      // Appends the root as parent's last child. If attachToParent is true and parent is null,
      // this line throws NullPointerException.
      parent.addView(root);
    }
    // bind runs after any addView, so if a required view is missing, the exception is thrown with
    // the root already attached to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMinihexaControlBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Labeled block: each failed lookup breaks to the code after the block, while success returns
    // from inside it, so the lines after the block run only on failure.
    missingId: {
      // id is set just before each lookup, so after a break it still names the lookup that failed.
      // For example, if the first eleven lookups succeed and height_seekbar is absent, the break
      // leaves id equal to R.id.height_seekbar. The eleven found views are discarded, and later
      // ids are never searched.
      id = R.id.arm_layout;
      // findChildViewById looks among the root's descendants and yields null when none has the id;
      // if two views share an id, the first one found is bound. The result is cast to the
      // variable's type, so a view of another class throws ClassCastException here instead of
      // taking the missing-view path.
      LinearLayout armLayout = ViewBindings.findChildViewById(rootView, id);
      if (armLayout == null) {
        break missingId;
      }

      id = R.id.attitude_button;
      SwitchButton attitudeButton = ViewBindings.findChildViewById(rootView, id);
      if (attitudeButton == null) {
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

      id = R.id.dance_btn;
      Button danceBtn = ViewBindings.findChildViewById(rootView, id);
      if (danceBtn == null) {
        break missingId;
      }

      id = R.id.function_layout;
      RelativeLayout functionLayout = ViewBindings.findChildViewById(rootView, id);
      if (functionLayout == null) {
        break missingId;
      }

      id = R.id.hand_shake;
      HandShakeP handShake = ViewBindings.findChildViewById(rootView, id);
      if (handShake == null) {
        break missingId;
      }

      id = R.id.height_adjust_layout;
      LinearLayout heightAdjustLayout = ViewBindings.findChildViewById(rootView, id);
      if (heightAdjustLayout == null) {
        break missingId;
      }

      id = R.id.height_control_layout;
      RelativeLayout heightControlLayout = ViewBindings.findChildViewById(rootView, id);
      if (heightControlLayout == null) {
        break missingId;
      }

      id = R.id.height_layout;
      LinearLayout heightLayout = ViewBindings.findChildViewById(rootView, id);
      if (heightLayout == null) {
        break missingId;
      }

      id = R.id.height_level_tv;
      TextView heightLevelTv = ViewBindings.findChildViewById(rootView, id);
      if (heightLevelTv == null) {
        break missingId;
      }

      id = R.id.height_seekbar;
      VerticalSeek heightSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (heightSeekbar == null) {
        break missingId;
      }

      id = R.id.height_text_layout;
      LinearLayout heightTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (heightTextLayout == null) {
        break missingId;
      }

      // The three HorizontalController lookups use separate ids, and no lookup depends on an
      // earlier one; the order only decides which absent id is reported first.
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

      id = R.id.ibtn_left1;
      Button ibtnLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (ibtnLeft1 == null) {
        break missingId;
      }

      id = R.id.ibtn_right1;
      Button ibtnRight1 = ViewBindings.findChildViewById(rootView, id);
      if (ibtnRight1 == null) {
        break missingId;
      }

      id = R.id.move1_btn;
      Button move1Btn = ViewBindings.findChildViewById(rootView, id);
      if (move1Btn == null) {
        break missingId;
      }

      id = R.id.move2_btn;
      Button move2Btn = ViewBindings.findChildViewById(rootView, id);
      if (move2Btn == null) {
        break missingId;
      }

      id = R.id.move_set_layout;
      LinearLayout moveSetLayout = ViewBindings.findChildViewById(rootView, id);
      if (moveSetLayout == null) {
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

      id = R.id.reset_arm_btn;
      Button resetArmBtn = ViewBindings.findChildViewById(rootView, id);
      if (resetArmBtn == null) {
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

      id = R.id.turn_layout;
      LinearLayout turnLayout = ViewBindings.findChildViewById(rootView, id);
      if (turnLayout == null) {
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

      // Last lookup; getting past it means all 36 ids were found.
      id = R.id.video;
      WebView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      // The root is cast only here, after every child lookup. A root that is not a LinearLayout
      // therefore throws ClassCastException only when all children exist, and no binding is built
      // in either failure case.
      return new FragmentMinihexaControlBinding((LinearLayout) rootView, armLayout, attitudeButton,
          avoidTextLayout, balanceButton, danceBtn, functionLayout, handShake, heightAdjustLayout,
          heightControlLayout, heightLayout, heightLevelTv, heightSeekbar, heightTextLayout,
          horizontalController1, horizontalController2, horizontalController3, ibtnLeft1, ibtnRight1,
          move1Btn, move2Btn, moveSetLayout, num1Imag, num2Imag, num3Imag, num4Imag, rectColorPicker,
          resetArmBtn, resetBtn, rgbLightLayout, rgbSwitchButton, rl1, switchButton, turnLayout,
          ultrasonicLayout, ultrasonicText, video);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // The local missingId does not clash with the label of the same name, because Java keeps
    // labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, whose message is the fixed prefix followed by that
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
