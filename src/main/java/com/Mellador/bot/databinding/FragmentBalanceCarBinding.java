/*
 * Binds the fragment_balance_car layout: three mode ImageButtons (control, pid, wave) and a
 * FrameLayout fl_robosoul under a LinearLayout root. inflate builds the tree and bind resolves
 * each child by id, returning the holder only when all four exist and otherwise throwing with the
 * first missing id's resource name.
 */
package com.Mellador.bot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Mellador.bot.R;

public final class FragmentBalanceCarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton controlModeBtn;

  /**
   * A FrameLayout found by id, distinct from the LinearLayout root.
   */
  @NonNull
  public final FrameLayout flRobosoul;

  @NonNull
  public final ImageButton pidModeBtn;

  @NonNull
  public final ImageButton waveModeBtn;

  private FragmentBalanceCarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton controlModeBtn, @NonNull FrameLayout flRobosoul,
      @NonNull ImageButton pidModeBtn, @NonNull ImageButton waveModeBtn) {
    this.rootView = rootView;
    this.controlModeBtn = controlModeBtn;
    this.flRobosoul = flRobosoul;
    this.pidModeBtn = pidModeBtn;
    this.waveModeBtn = waveModeBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBalanceCarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are ignored and the caller must attach
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBalanceCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_balance_car, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBalanceCarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.control_mode_btn;
      ImageButton controlModeBtn = ViewBindings.findChildViewById(rootView, id);
      if (controlModeBtn == null) {
        break missingId;
      }

      // Second lookup; a missing fl_robosoul is reported even if the mode buttons after it are
      // also absent.
      id = R.id.fl_robosoul;
      FrameLayout flRobosoul = ViewBindings.findChildViewById(rootView, id);
      if (flRobosoul == null) {
        break missingId;
      }

      id = R.id.pid_mode_btn;
      ImageButton pidModeBtn = ViewBindings.findChildViewById(rootView, id);
      if (pidModeBtn == null) {
        break missingId;
      }

      id = R.id.wave_mode_btn;
      ImageButton waveModeBtn = ViewBindings.findChildViewById(rootView, id);
      if (waveModeBtn == null) {
        break missingId;
      }

      // All four lookups succeeded; the remaining failure is a ClassCastException if the root is
      // not a LinearLayout.
      return new FragmentBalanceCarBinding((LinearLayout) rootView, controlModeBtn, flRobosoul,
          pidModeBtn, waveModeBtn);
    }
    // The message carries the full resource name of id, the value set just before the failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
