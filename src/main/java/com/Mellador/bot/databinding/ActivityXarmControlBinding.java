/*
 * Gives typed, non-null access to the views of the activity_xarm_control layout, following the
 * same inflate, bind and constructor path as the AI control binding. bind resolves each required
 * id under the given root in a fixed order and throws a NullPointerException naming the first id
 * it cannot find, so a returned binding always has every field set. Compared with that binding,
 * this layout holds three SeekBars and text views tv1 to tv3 instead of six HorizontalController
 * views with left and right buttons, and its iv_limit_area is a RelativeLayout.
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
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Mellador.bot.R;

public final class ActivityXarmControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton bluetoothBtn;

  /**
   * Bound from id bt_, whose trailing underscore is dropped in the field name; bt1 and bt11 come
   * from bt_1 and bt_11.
   */
  @NonNull
  public final Button bt;

  @NonNull
  public final Button bt1;

  @NonNull
  public final Button bt11;

  @NonNull
  public final ImageButton contactButton;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  /**
   * A RelativeLayout here but a LinearLayout in the AI control binding, so the same id has
   * different view types across the two screens.
   */
  @NonNull
  public final RelativeLayout ivLimitArea;

  @NonNull
  public final ImageView ivMenu;

  /**
   * Bound from lv_4, spelled with l, while the neighbouring image views use iv_1 to iv_3.
   */
  @NonNull
  public final ImageView lv4;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final RelativeLayout rl3;

  @NonNull
  public final RelativeLayout rlSeekbar;

  /**
   * seekbar1 to seekbar3 are bound from ids of the same names; no range or listener is set here,
   * so callers configure them after bind returns.
   */
  @NonNull
  public final SeekBar seekbar1;

  @NonNull
  public final SeekBar seekbar2;

  @NonNull
  public final SeekBar seekbar3;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final LinearLayout videoLayout;

  /**
   * Private, so only bind creates instances, and it passes no null argument.
   */
  private ActivityXarmControlBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton bluetoothBtn, @NonNull Button bt, @NonNull Button bt1,
      @NonNull Button bt11, @NonNull ImageButton contactButton, @NonNull ImageView iv1,
      @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull RelativeLayout ivLimitArea,
      @NonNull ImageView ivMenu, @NonNull ImageView lv4, @NonNull RelativeLayout rl,
      @NonNull RelativeLayout rl1, @NonNull RelativeLayout rl2, @NonNull RelativeLayout rl3,
      @NonNull RelativeLayout rlSeekbar, @NonNull SeekBar seekbar1, @NonNull SeekBar seekbar2,
      @NonNull SeekBar seekbar3, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView tv3, @NonNull TextView tvModel, @NonNull LinearLayout videoLayout) {
    this.rootView = rootView;
    this.bluetoothBtn = bluetoothBtn;
    this.bt = bt;
    this.bt1 = bt1;
    this.bt11 = bt11;
    this.contactButton = contactButton;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.ivLimitArea = ivLimitArea;
    this.ivMenu = ivMenu;
    this.lv4 = lv4;
    this.rl = rl;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rl3 = rl3;
    this.rlSeekbar = rlSeekbar;
    this.seekbar1 = seekbar1;
    this.seekbar2 = seekbar2;
    this.seekbar3 = seekbar3;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tvModel = tvModel;
    this.videoLayout = videoLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout bind was given; every other field was found beneath it.
    return rootView;
  }

  @NonNull
  public static ActivityXarmControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false so the inflater returns the new root rather than parent, which is
   * the tree bind must search. Attaching is then done by addView, which throws if attachToParent
   * is true and parent is null.
   */
  @NonNull
  public static ActivityXarmControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_xarm_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of lookups decides which id is reported when several are missing. A view with the
   * right id but another class raises a ClassCastException at its assignment instead.
   */
  @NonNull
  public static ActivityXarmControlBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below, with its id.
    int id;
    missingId: {
      id = R.id.bluetooth_btn;
      ImageButton bluetoothBtn = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothBtn == null) {
        break missingId;
      }

      id = R.id.bt_;
      Button bt = ViewBindings.findChildViewById(rootView, id);
      if (bt == null) {
        break missingId;
      }

      id = R.id.bt_1;
      Button bt1 = ViewBindings.findChildViewById(rootView, id);
      if (bt1 == null) {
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

      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv_limit_area;
      RelativeLayout ivLimitArea = ViewBindings.findChildViewById(rootView, id);
      if (ivLimitArea == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.lv_4;
      ImageView lv4 = ViewBindings.findChildViewById(rootView, id);
      if (lv4 == null) {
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

      id = R.id.rl_2;
      RelativeLayout rl2 = ViewBindings.findChildViewById(rootView, id);
      if (rl2 == null) {
        break missingId;
      }

      id = R.id.rl_3;
      RelativeLayout rl3 = ViewBindings.findChildViewById(rootView, id);
      if (rl3 == null) {
        break missingId;
      }

      id = R.id.rl_seekbar;
      RelativeLayout rlSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (rlSeekbar == null) {
        break missingId;
      }

      id = R.id.seekbar1;
      SeekBar seekbar1 = ViewBindings.findChildViewById(rootView, id);
      if (seekbar1 == null) {
        break missingId;
      }

      id = R.id.seekbar2;
      SeekBar seekbar2 = ViewBindings.findChildViewById(rootView, id);
      if (seekbar2 == null) {
        break missingId;
      }

      id = R.id.seekbar3;
      SeekBar seekbar3 = ViewBindings.findChildViewById(rootView, id);
      if (seekbar3 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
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

      // Reached only after all lookups succeed; the LinearLayout cast throws a ClassCastException
      // for any other root type.
      return new ActivityXarmControlBinding((LinearLayout) rootView, bluetoothBtn, bt, bt1, bt11,
          contactButton, iv1, iv2, iv3, ivLimitArea, ivMenu, lv4, rl, rl1, rl2, rl3, rlSeekbar,
          seekbar1, seekbar2, seekbar3, tv1, tv2, tv3, tvModel, videoLayout);
    }
    // Turns the failing integer id into its resource name, for example one ending in id/seekbar2
    // when that lookup is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
