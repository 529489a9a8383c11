/*
 * Binds the activity_set_threshold_color layout to one typed final field per view, so callers can
 * reach each view without doing their own lookups. Both inflate overloads inflate the layout and
 * pass its root to bind, and bind is the only caller of the private constructor. bind resolves 32
 * children by ID in a fixed order and takes colorSetLayout from the root itself. It throws on the
 * first ID it cannot find, so a returned binding never holds a null field.
 */
package com.Mellador.bot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Mellador.bot.R;

public final class ActivitySetThresholdColorBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout; getRoot returns it, and colorSetLayout holds
   * the same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The fields from here through LMinValue come in trios of two ImageButtons and a TextView, one
   * trio each for Max and Min under the A, B and L prefixes; bind looks up every one of them by
   * its own ID.
   */
  @NonNull
  public final ImageButton AMaxAdd;

  @NonNull
  public final ImageButton AMaxMinus;

  @NonNull
  public final TextView AMaxValue;

  @NonNull
  public final ImageButton AMinAdd;

  @NonNull
  public final ImageButton AMinMinus;

  @NonNull
  public final TextView AMinValue;

  @NonNull
  public final ImageButton BMaxAdd;

  @NonNull
  public final ImageButton BMaxMinus;

  @NonNull
  public final TextView BMaxValue;

  @NonNull
  public final ImageButton BMinAdd;

  @NonNull
  public final ImageButton BMinMinus;

  @NonNull
  public final TextView BMinValue;

  @NonNull
  public final ImageButton LMaxAdd;

  @NonNull
  public final ImageButton LMaxMinus;

  @NonNull
  public final TextView LMaxValue;

  @NonNull
  public final ImageButton LMinAdd;

  @NonNull
  public final ImageButton LMinMinus;

  @NonNull
  public final TextView LMinValue;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final ImageButton blackBtn;

  @NonNull
  public final ImageButton blueBtn;

  /**
   * Unlike the other fields, this one is not found by ID: bind assigns it the root view itself, so
   * it is the same RelativeLayout that getRoot() returns.
   */
  @NonNull
  public final RelativeLayout colorSetLayout;

  @NonNull
  public final WebView colorVideo;

  @NonNull
  public final ImageButton contactButton;

  @NonNull
  public final ImageButton greenBtn;

  @NonNull
  public final ImageButton hideView;

  @NonNull
  public final Button instructionBtn;

  @NonNull
  public final ImageButton leftButton;

  @NonNull
  public final ImageButton redBtn;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final RelativeLayout titleView;

  @NonNull
  public final WebView video;

  @NonNull
  public final ImageButton whiteBtn;

  private ActivitySetThresholdColorBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton AMaxAdd, @NonNull ImageButton AMaxMinus, @NonNull TextView AMaxValue,
      @NonNull ImageButton AMinAdd, @NonNull ImageButton AMinMinus, @NonNull TextView AMinValue,
      @NonNull ImageButton BMaxAdd, @NonNull ImageButton BMaxMinus, @NonNull TextView BMaxValue,
      @NonNull ImageButton BMinAdd, @NonNull ImageButton BMinMinus, @NonNull TextView BMinValue,
      @NonNull ImageButton LMaxAdd, @NonNull ImageButton LMaxMinus, @NonNull TextView LMaxValue,
      @NonNull ImageButton LMinAdd, @NonNull ImageButton LMinMinus, @NonNull TextView LMinValue,
      @NonNull TextView actionText, @NonNull ImageButton blackBtn, @NonNull ImageButton blueBtn,
      @NonNull RelativeLayout colorSetLayout, @NonNull WebView colorVideo,
      @NonNull ImageButton contactButton, @NonNull ImageButton greenBtn,
      @NonNull ImageButton hideView, @NonNull Button instructionBtn,
      @NonNull ImageButton leftButton, @NonNull ImageButton redBtn, @NonNull Button saveBtn,
      @NonNull RelativeLayout titleView, @NonNull WebView video, @NonNull ImageButton whiteBtn) {
    this.rootView = rootView;
    this.AMaxAdd = AMaxAdd;
    this.AMaxMinus = AMaxMinus;
    this.AMaxValue = AMaxValue;
    this.AMinAdd = AMinAdd;
    this.AMinMinus = AMinMinus;
    this.AMinValue = AMinValue;
    this.BMaxAdd = BMaxAdd;
    this.BMaxMinus = BMaxMinus;
    this.BMaxValue = BMaxValue;
    this.BMinAdd = BMinAdd;
    this.BMinMinus = BMinMinus;
    this.BMinValue = BMinValue;
    this.LMaxAdd = LMaxAdd;
    this.LMaxMinus = LMaxMinus;
    this.LMaxValue = LMaxValue;
    this.LMinAdd = LMinAdd;
    this.LMinMinus = LMinMinus;
    this.LMinValue = LMinValue;
    this.actionText = actionText;
    this.blackBtn = blackBtn;
    this.blueBtn = blueBtn;
    this.colorSetLayout = colorSetLayout;
    this.colorVideo = colorVideo;
    this.contactButton = contactButton;
    this.greenBtn = greenBtn;
    this.hideView = hideView;
    this.instructionBtn = instructionBtn;
    this.leftButton = leftButton;
    this.redBtn = redBtn;
    this.saveBtn = saveBtn;
    this.titleView = titleView;
    this.video = video;
    this.whiteBtn = whiteBtn;
  }

  /**
   * Typed as RelativeLayout rather than View, so callers can use the root's RelativeLayout methods
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the returned root has no parent
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ActivitySetThresholdColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates activity_set_threshold_color and hands the root to bind; when attachToParent is true,
   * parent must be non-null because it receives the addView call.
   */
  @NonNull
  public static ActivitySetThresholdColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; parent is still passed so that it can supply the
    // root's layout params, and any attaching is done below by hand.
    View root = inflater.inflate(R.layout.activity_set_threshold_color, parent, false);
    // Attaching happens before bind, so if bind throws, the root has already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetThresholdColorBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its ID.
    int id;
    // id is overwritten before every lookup, so when a lookup returns null and breaks out, id
    // still names the view that failed and every later lookup is skipped. Example: if A_max_add
    // resolves but A_max_minus does not, id is R.id.A_max_minus at the break.
    missingId: {
      id = R.id.A_max_add;
      // The lookup searches under rootView, and the declared type is enforced at the assignment,
      // so a view with this ID but of an unrelated class throws ClassCastException instead of
      // reaching the null check.
      ImageButton AMaxAdd = ViewBindings.findChildViewById(rootView, id);
      if (AMaxAdd == null) {
        break missingId;
      }

      id = R.id.A_max_minus;
      ImageButton AMaxMinus = ViewBindings.findChildViewById(rootView, id);
      if (AMaxMinus == null) {
        break missingId;
      }

      id = R.id.A_max_value;
      TextView AMaxValue = ViewBindings.findChildViewById(rootView, id);
      if (AMaxValue == null) {
        break missingId;
      }

      id = R.id.A_min_add;
      ImageButton AMinAdd = ViewBindings.findChildViewById(rootView, id);
      if (AMinAdd == null) {
        break missingId;
      }

      id = R.id.A_min_minus;
      ImageButton AMinMinus = ViewBindings.findChildViewById(rootView, id);
      if (AMinMinus == null) {
        break missingId;
      }

      id = R.id.A_min_value;
      TextView AMinValue = ViewBindings.findChildViewById(rootView, id);
      if (AMinValue == null) {
        break missingId;
      }

      id = R.id.B_max_add;
      ImageButton BMaxAdd = ViewBindings.findChildViewById(rootView, id);
      if (BMaxAdd == null) {
        break missingId;
      }

      id = R.id.B_max_minus;
      ImageButton BMaxMinus = ViewBindings.findChildViewById(rootView, id);
      if (BMaxMinus == null) {
        break missingId;
      }

      id = R.id.B_max_value;
      TextView BMaxValue = ViewBindings.findChildViewById(rootView, id);
      if (BMaxValue == null) {
        break missingId;
      }

      id = R.id.B_min_add;
      ImageButton BMinAdd = ViewBindings.findChildViewById(rootView, id);
      if (BMinAdd == null) {
        break missingId;
      }

      id = R.id.B_min_minus;
      ImageButton BMinMinus = ViewBindings.findChildViewById(rootView, id);
      if (BMinMinus == null) {
        break missingId;
      }

      id = R.id.B_min_value;
      TextView BMinValue = ViewBindings.findChildViewById(rootView, id);
      if (BMinValue == null) {
        break missingId;
      }

      id = R.id.L_max_add;
      ImageButton LMaxAdd = ViewBindings.findChildViewById(rootView, id);
      if (LMaxAdd == null) {
        break missingId;
      }

      id = R.id.L_max_minus;
      ImageButton LMaxMinus = ViewBindings.findChildViewById(rootView, id);
      if (LMaxMinus == null) {
        break missingId;
      }

      id = R.id.L_max_value;
      TextView LMaxValue = ViewBindings.findChildViewById(rootView, id);
      if (LMaxValue == null) {
        break missingId;
      }

      id = R.id.L_min_add;
      ImageButton LMinAdd = ViewBindings.findChildViewById(rootView, id);
      if (LMinAdd == null) {
        break missingId;
      }

      id = R.id.L_min_minus;
      ImageButton LMinMinus = ViewBindings.findChildViewById(rootView, id);
      if (LMinMinus == null) {
        break missingId;
      }

      id = R.id.L_min_value;
      TextView LMinValue = ViewBindings.findChildViewById(rootView, id);
      if (LMinValue == null) {
        break missingId;
      }

      id = R.id.actionText;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.black_btn;
      ImageButton blackBtn = ViewBindings.findChildViewById(rootView, id);
      if (blackBtn == null) {
        break missingId;
      }

      id = R.id.blue_btn;
      ImageButton blueBtn = ViewBindings.findChildViewById(rootView, id);
      if (blueBtn == null) {
        break missingId;
      }

      // colorSetLayout is the root itself, so it gets no lookup and no null check; the cast throws
      // ClassCastException when the root is not a RelativeLayout, even if every earlier ID was
      // found.
      RelativeLayout colorSetLayout = (RelativeLayout) rootView;

      id = R.id.colorVideo;
      WebView colorVideo = ViewBindings.findChildViewById(rootView, id);
      if (colorVideo == null) {
        break missingId;
      }

      id = R.id.contact_button;
      ImageButton contactButton = ViewBindings.findChildViewById(rootView, id);
      if (contactButton == null) {
        break missingId;
      }

      id = R.id.green_btn;
      ImageButton greenBtn = ViewBindings.findChildViewById(rootView, id);
      if (greenBtn == null) {
        break missingId;
      }

      id = R.id.hide_view;
      ImageButton hideView = ViewBindings.findChildViewById(rootView, id);
      if (hideView == null) {
        break missingId;
      }

      id = R.id.instruction_btn;
      Button instructionBtn = ViewBindings.findChildViewById(rootView, id);
      if (instructionBtn == null) {
        break missingId;
      }

      id = R.id.left_button;
      ImageButton leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.red_btn;
      ImageButton redBtn = ViewBindings.findChildViewById(rootView, id);
      if (redBtn == null) {
        break missingId;
      }

      id = R.id.save_btn;
      Button saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.titleView;
      RelativeLayout titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.video;
      WebView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      id = R.id.white_btn;
      ImageButton whiteBtn = ViewBindings.findChildViewById(rootView, id);
      if (whiteBtn == null) {
        break missingId;
      }

      // Reached only when all 32 lookups succeed; the root is cast again for the rootView
      // parameter, so rootView and colorSetLayout end up as the same object.
      return new ActivitySetThresholdColorBinding((RelativeLayout) rootView, AMaxAdd, AMaxMinus,
          AMaxValue, AMinAdd, AMinMinus, AMinValue, BMaxAdd, BMaxMinus, BMaxValue, BMinAdd,
          BMinMinus, BMinValue, LMaxAdd, LMaxMinus, LMaxValue, LMinAdd, LMinMinus, LMinValue,
          actionText, blackBtn, blueBtn, colorSetLayout, colorVideo, contactButton, greenBtn,
          hideView, instructionBtn, leftButton, redBtn, saveBtn, titleView, video, whiteBtn);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name, which ends in id/A_max_minus for the case traced above.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so a mismatch between the layout and the IDs above shows up at
    // runtime when bind is called, not at build time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
