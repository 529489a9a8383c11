/*
 * Binds the dialog_mechdog_ai_form layout: bind finds the two LinearLayout options, with arm and
 * without arm, under a LinearLayout root and returns them in one holder, or throws if either is
 * absent. Both inflate overloads create the view from the layout and finish in bind, so callers
 * get the same checks however the view was obtained.
 */
package com.Mellador.bot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Mellador.bot.R;

public final class DialogMechdogAiFormBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mechdogWithArmOption;

  @NonNull
  public final LinearLayout mechdogWithoutArmOption;

  private DialogMechdogAiFormBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mechdogWithArmOption,
      @NonNull LinearLayout mechdogWithoutArmOption) {
    this.rootView = rootView;
    this.mechdogWithArmOption = mechdogWithArmOption;
    this.mechdogWithoutArmOption = mechdogWithoutArmOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMechdogAiFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMechdogAiFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root from its layout params
    // without adding it; the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_mechdog_ai_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMechdogAiFormBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.mechdog_with_arm_option;
      // A null result means no view with this id exists below rootView, which sends control to the
      // exception with id still set to this value.
      LinearLayout mechdogWithArmOption = ViewBindings.findChildViewById(rootView, id);
      if (mechdogWithArmOption == null) {
        break missingId;
      }

      id = R.id.mechdog_without_arm_option;
      LinearLayout mechdogWithoutArmOption = ViewBindings.findChildViewById(rootView, id);
      if (mechdogWithoutArmOption == null) {
        break missingId;
      }

      return new DialogMechdogAiFormBinding((LinearLayout) rootView, mechdogWithArmOption,
          mechdogWithoutArmOption);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
