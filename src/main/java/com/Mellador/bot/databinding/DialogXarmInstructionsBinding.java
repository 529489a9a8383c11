/*
 * Binds the dialog_xarm_instructions layout to a holder with a Button, an ImageView and a
 * RelativeLayout found under a RelativeLayout root. inflate creates the view and bind performs the
 * lookups, so a layout lacking any of the three ids fails at bind with that id's name rather than
 * later at use.
 */
package com.Mellador.bot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Mellador.bot.R;

public final class DialogXarmInstructionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button bt1;

  @NonNull
  public final ImageView iv1;

  /**
   * A separate view from rootView, found by id under it, though both are RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rl1;

  private DialogXarmInstructionsBinding(@NonNull RelativeLayout rootView, @NonNull Button bt1,
      @NonNull ImageView iv1, @NonNull RelativeLayout rl1) {
    this.rootView = rootView;
    this.bt1 = bt1;
    this.iv1 = iv1;
    this.rl1 = rl1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogXarmInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogXarmInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_xarm_instructions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogXarmInstructionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Checked in order bt1, iv1, rl1; the first that is absent ends the search and is the one
      // reported.
      id = R.id.bt1;
      Button bt1 = ViewBindings.findChildViewById(rootView, id);
      if (bt1 == null) {
        break missingId;
      }

      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.rl1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      // The root itself is cast to RelativeLayout without a lookup.
      return new DialogXarmInstructionsBinding((RelativeLayout) rootView, bt1, iv1, rl1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
