/*
 * Binds the three CheckBoxes and the WaveformView of the activity_balance_car_wave layout to
 * non-null fields. inflate builds the view tree and passes its root to bind. bind finds the four
 * child views by ID and constructs the binding only if all are present; otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package com.Mellador.bot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Mellador.bot.R;
import com.Mellador.bot.view.WaveformView;

public final class ActivityBalanceCarWaveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox accCheck;

  @NonNull
  public final CheckBox gyroCheck;

  @NonNull
  public final CheckBox showCheck;

  /**
   * The lookup's return type is inferred from this field, so if the view with ID waveformview is
   * not a WaveformView, the assignment in bind throws ClassCastException rather than returning
   * null.
   */
  @NonNull
  public final WaveformView waveformview;

  private ActivityBalanceCarWaveBinding(@NonNull LinearLayout rootView, @NonNull CheckBox accCheck,
      @NonNull CheckBox gyroCheck, @NonNull CheckBox showCheck,
      @NonNull WaveformView waveformview) {
    this.rootView = rootView;
    this.accCheck = accCheck;
    this.gyroCheck = gyroCheck;
    this.showCheck = showCheck;
    this.waveformview = waveformview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBalanceCarWaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBalanceCarWaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater so that the returned view is this layout's root; when
    // attachToParent is true, the root is attached by addView instead, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_balance_car_wave, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBalanceCarWaveBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be named in the exception.
    int id;
    missingId: {
      // The lookups run in the order acc_check, gyro_check, show_check, waveformview. If
      // gyro_check is missing, the message names gyro_check, and show_check and waveformview are
      // never searched for.
      id = R.id.acc_check;
      CheckBox accCheck = ViewBindings.findChildViewById(rootView, id);
      if (accCheck == null) {
        break missingId;
      }

      id = R.id.gyro_check;
      CheckBox gyroCheck = ViewBindings.findChildViewById(rootView, id);
      if (gyroCheck == null) {
        break missingId;
      }

      id = R.id.show_check;
      CheckBox showCheck = ViewBindings.findChildViewById(rootView, id);
      if (showCheck == null) {
        break missingId;
      }

      id = R.id.waveformview;
      WaveformView waveformview = ViewBindings.findChildViewById(rootView, id);
      if (waveformview == null) {
        break missingId;
      }

      return new ActivityBalanceCarWaveBinding((LinearLayout) rootView, accCheck, gyroCheck,
          showCheck, waveformview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
