/*
 * Binds the views of the activity_balance_car_pid layout to typed, non-null fields so callers can
 * use them without their own ID lookups. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up 34 child views by ID in a fixed order and calls the private
 * constructor only when every lookup succeeds. A caller therefore gets either a binding with every
 * field set or a NullPointerException naming the first absent ID. The class keeps no state beyond
 * these references and never reads or changes the views itself.
 */
package com.Mellador.bot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Mellador.bot.R;

public final class ActivityBalanceCarPidBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view object that was passed to
   * bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The seven TextViews angleText, bdText, bpText, siText, spText, tdText and tpText share one
   * type, so swapping two of them in the constructor call still compiles.
   */
  @NonNull
  public final TextView angleText;

  @NonNull
  public final TextView bdText;

  @NonNull
  public final TextView bpText;

  @NonNull
  public final Button getPidBtn;

  /**
   * left1 to left7 and right1 to right7 are fourteen ImageButtons found through left_1 to left_7
   * and right_1 to right_7, and the digit in each field matches the digit in its ID.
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
  public final ImageButton left7;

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
  public final ImageButton right7;

  /**
   * The seven SeekBars are looked up from seekbar_angle, seekbar_bd, seekbar_bp, seekbar_si,
   * seekbar_sp, seekbar_td and seekbar_tp; like the TextViews, they share one type, so only their
   * argument position ties each one to its field.
   */
  @NonNull
  public final SeekBar seekbarAngle;

  @NonNull
  public final SeekBar seekbarBd;

  @NonNull
  public final SeekBar seekbarBp;

  @NonNull
  public final SeekBar seekbarSi;

  @NonNull
  public final SeekBar seekbarSp;

  @NonNull
  public final SeekBar seekbarTd;

  @NonNull
  public final SeekBar seekbarTp;

  @NonNull
  public final TextView siText;

  /**
   * The only CheckBox in this binding, found through the mixed-case ID slider_updateCheck.
   */
  @NonNull
  public final CheckBox sliderUpdateCheck;

  @NonNull
  public final TextView spText;

  @NonNull
  public final TextView tdText;

  @NonNull
  public final TextView tpText;

  @NonNull
  public final Button updateBalance;

  @NonNull
  public final Button updateSpeed;

  @NonNull
  public final Button updateTurnBtn;

  /**
   * Private, so bind is the only way to get an instance, and every field is non-null once it
   * exists. Arguments are positional and many share a type. For example, passing bpText where
   * bdText belongs would compile but store the view from bp_text in bdText. Adding a view
   * therefore means changing the field, this parameter list and the call in bind in the same
   * order.
   */
  private ActivityBalanceCarPidBinding(@NonNull LinearLayout rootView,
      @NonNull TextView angleText, @NonNull TextView bdText, @NonNull TextView bpText,
      @NonNull Button getPidBtn, @NonNull ImageButton left1, @NonNull ImageButton left2,
      @NonNull ImageButton left3, @NonNull ImageButton left4, @NonNull ImageButton left5,
      @NonNull ImageButton left6, @NonNull ImageButton left7, @NonNull Button resetBtn,
      @NonNull ImageButton right1, @NonNull ImageButton right2, @NonNull ImageButton right3,
      @NonNull ImageButton right4, @NonNull ImageButton right5, @NonNull ImageButton right6,
      @NonNull ImageButton right7, @NonNull SeekBar seekbarAngle, @NonNull SeekBar seekbarBd,
      @NonNull SeekBar seekbarBp, @NonNull SeekBar seekbarSi, @NonNull SeekBar seekbarSp,
      @NonNull SeekBar seekbarTd, @NonNull SeekBar seekbarTp, @NonNull TextView siText,
      @NonNull CheckBox sliderUpdateCheck, @NonNull TextView spText, @NonNull TextView tdText,
      @NonNull TextView tpText, @NonNull Button updateBalance, @NonNull Button updateSpeed,
      @NonNull Button updateTurnBtn) {
    this.rootView = rootView;
    this.angleText = angleText;
    this.bdText = bdText;
    this.bpText = bpText;
    this.getPidBtn = getPidBtn;
    this.left1 = left1;
    this.left2 = left2;
    this.left3 = left3;
    this.left4 = left4;
    this.left5 = left5;
    this.left6 = left6;
    this.left7 = left7;
    this.resetBtn = resetBtn;
    this.right1 = right1;
    this.right2 = right2;
    this.right3 = right3;
    this.right4 = right4;
    this.right5 = right5;
    this.right6 = right6;
    this.right7 = right7;
    this.seekbarAngle = seekbarAngle;
    this.seekbarBd = seekbarBd;
    this.seekbarBp = seekbarBp;
    this.seekbarSi = seekbarSi;
    this.seekbarSp = seekbarSp;
    this.seekbarTd = seekbarTd;
    this.seekbarTp = seekbarTp;
    this.siText = siText;
    this.sliderUpdateCheck = sliderUpdateCheck;
    this.spText = spText;
    this.tdText = tdText;
    this.tpText = tpText;
    this.updateBalance = updateBalance;
    this.updateSpeed = updateSpeed;
    this.updateTurnBtn = updateTurnBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBalanceCarPidBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater gives the root no parent-derived layout params and attaches
    // it nowhere, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBalanceCarPidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so it returns the layout's own root rather than parent,
    // while a non-null parent still supplies the root's layout params. Attaching is done
    // separately by addView. When attachToParent is true, parent must be non-null, because addView
    // is called on it directly.
    View root = inflater.inflate(R.layout.activity_balance_car_pid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new root whether or not it was attached, so a layout missing any required
    // ID fails here and not later.
    return bind(root);
  }

  @NonNull
  public static ActivityBalanceCarPidBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be named in the exception.
    int id;
    // Each break jumps past the return straight to the throw, with id still holding the ID whose
    // lookup returned null. The block label and the String declared after it share a name, which
    // Java allows because labels have their own namespace.
    missingId: {
      // The 34 lookups run in this order and stop at the first miss, so later IDs are not checked.
      // For example, if left_3 is absent, the six lookups from angle_text to left_2 succeed, id is
      // left at R.id.left_3, and the exception names left_3 even if other views are also missing.
      id = R.id.angle_text;
      TextView angleText = ViewBindings.findChildViewById(rootView, id);
      if (angleText == null) {
        break missingId;
      }

      id = R.id.bd_text;
      TextView bdText = ViewBindings.findChildViewById(rootView, id);
      if (bdText == null) {
        break missingId;
      }

      id = R.id.bp_text;
      TextView bpText = ViewBindings.findChildViewById(rootView, id);
      if (bpText == null) {
        break missingId;
      }

      id = R.id.get_pid_btn;
      Button getPidBtn = ViewBindings.findChildViewById(rootView, id);
      if (getPidBtn == null) {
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

      id = R.id.left_7;
      ImageButton left7 = ViewBindings.findChildViewById(rootView, id);
      if (left7 == null) {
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

      id = R.id.right_7;
      ImageButton right7 = ViewBindings.findChildViewById(rootView, id);
      if (right7 == null) {
        break missingId;
      }

      id = R.id.seekbar_angle;
      SeekBar seekbarAngle = ViewBindings.findChildViewById(rootView, id);
      if (seekbarAngle == null) {
        break missingId;
      }

      id = R.id.seekbar_bd;
      SeekBar seekbarBd = ViewBindings.findChildViewById(rootView, id);
      if (seekbarBd == null) {
        break missingId;
      }

      id = R.id.seekbar_bp;
      SeekBar seekbarBp = ViewBindings.findChildViewById(rootView, id);
      if (seekbarBp == null) {
        break missingId;
      }

      id = R.id.seekbar_si;
      SeekBar seekbarSi = ViewBindings.findChildViewById(rootView, id);
      if (seekbarSi == null) {
        break missingId;
      }

      id = R.id.seekbar_sp;
      SeekBar seekbarSp = ViewBindings.findChildViewById(rootView, id);
      if (seekbarSp == null) {
        break missingId;
      }

      id = R.id.seekbar_td;
      SeekBar seekbarTd = ViewBindings.findChildViewById(rootView, id);
      if (seekbarTd == null) {
        break missingId;
      }

      id = R.id.seekbar_tp;
      SeekBar seekbarTp = ViewBindings.findChildViewById(rootView, id);
      if (seekbarTp == null) {
        break missingId;
      }

      id = R.id.si_text;
      TextView siText = ViewBindings.findChildViewById(rootView, id);
      if (siText == null) {
        break missingId;
      }

      id = R.id.slider_updateCheck;
      CheckBox sliderUpdateCheck = ViewBindings.findChildViewById(rootView, id);
      if (sliderUpdateCheck == null) {
        break missingId;
      }

      id = R.id.sp_text;
      TextView spText = ViewBindings.findChildViewById(rootView, id);
      if (spText == null) {
        break missingId;
      }

      id = R.id.td_text;
      TextView tdText = ViewBindings.findChildViewById(rootView, id);
      if (tdText == null) {
        break missingId;
      }

      id = R.id.tp_text;
      TextView tpText = ViewBindings.findChildViewById(rootView, id);
      if (tpText == null) {
        break missingId;
      }

      id = R.id.update_balance;
      Button updateBalance = ViewBindings.findChildViewById(rootView, id);
      if (updateBalance == null) {
        break missingId;
      }

      id = R.id.update_speed;
      Button updateSpeed = ViewBindings.findChildViewById(rootView, id);
      if (updateSpeed == null) {
        break missingId;
      }

      id = R.id.update_turn_btn;
      Button updateTurnBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateTurnBtn == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view tree whose root is another class
      // throws ClassCastException here, even after all 34 children were found.
      return new ActivityBalanceCarPidBinding((LinearLayout) rootView, angleText, bdText, bpText,
          getPidBtn, left1, left2, left3, left4, left5, left6, left7, resetBtn, right1, right2,
          right3, right4, right5, right6, right7, seekbarAngle, seekbarBd, seekbarBp, seekbarSi,
          seekbarSp, seekbarTd, seekbarTp, siText, sliderUpdateCheck, spText, tdText, tpText,
          updateBalance, updateSpeed, updateTurnBtn);
    }
    // getResourceName turns the numeric ID into a readable name in package:type/entry form, so the
    // message shows the ID's entry name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception instead of returning null means no caller ever receives a binding
    // with some fields unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
