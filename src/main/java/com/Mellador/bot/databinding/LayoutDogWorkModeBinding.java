/*
 * Gives typed access to layout_dog_work_mode: two ImageButtons and two TextViews under a
 * LinearLayout root. bind resolves the four ids in order and throws on the first one missing. Both
 * inflate overloads build the tree and end in bind.
 */
package com.Mellador.bot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Mellador.bot.R;

public final class LayoutDogWorkModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton footballMode;

  @NonNull
  public final TextView footballModeText;

  @NonNull
  public final ImageButton normalMode;

  @NonNull
  public final TextView normalModeText;

  /**
   * Private; bind supplies each argument after confirming it is non-null.
   */
  private LayoutDogWorkModeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton footballMode, @NonNull TextView footballModeText,
      @NonNull ImageButton normalMode, @NonNull TextView normalModeText) {
    this.rootView = rootView;
    this.footballMode = footballMode;
    this.footballModeText = footballModeText;
    this.normalMode = normalMode;
    this.normalModeText = normalModeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDogWorkModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives an unattached root with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDogWorkModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens in a separate addView below; a null parent with attachToParent true fails
    // there.
    View root = inflater.inflate(R.layout.layout_dog_work_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDogWorkModeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // If normal_mode is absent, id is R.id.normal_mode at the break. The text view after it is
    // never searched, and the message names normal_mode.
    missingId: {
      id = R.id.football_mode;
      ImageButton footballMode = ViewBindings.findChildViewById(rootView, id);
      if (footballMode == null) {
        break missingId;
      }

      id = R.id.football_mode_text;
      TextView footballModeText = ViewBindings.findChildViewById(rootView, id);
      if (footballModeText == null) {
        break missingId;
      }

      id = R.id.normal_mode;
      // A view under normal_mode that is not an ImageButton throws ClassCastException at this
      // assignment.
      ImageButton normalMode = ViewBindings.findChildViewById(rootView, id);
      if (normalMode == null) {
        break missingId;
      }

      id = R.id.normal_mode_text;
      TextView normalModeText = ViewBindings.findChildViewById(rootView, id);
      if (normalModeText == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when rootView is not a LinearLayout.
      return new LayoutDogWorkModeBinding((LinearLayout) rootView, footballMode, footballModeText,
          normalMode, normalModeText);
    }
    // Converts id to its resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
