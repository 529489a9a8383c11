/*
 * Provides typed access to the threshold-instruction layout: a title, a scrollable instruction
 * text, an image, a mode label and a single button. The static inflate methods build the tree and
 * pass its root to bind. bind checks each of the six children in turn and constructs the holder
 * only when none is missing. Because the constructor is private, bind is the only place an
 * instance is created, so every holder has all fields non-null.
 */
package com.Mellador.bot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Mellador.bot.R;

public final class LayoutThresholdInstructionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogBtn;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView instruction1;

  @NonNull
  public final ImageView labImg;

  @NonNull
  public final TextView labModeTv;

  @NonNull
  public final ScrollView scrollText;

  private LayoutThresholdInstructionBinding(@NonNull LinearLayout rootView,
      @NonNull Button dialogBtn, @NonNull TextView dialogTitle, @NonNull TextView instruction1,
      @NonNull ImageView labImg, @NonNull TextView labModeTv, @NonNull ScrollView scrollText) {
    this.rootView = rootView;
    this.dialogBtn = dialogBtn;
    this.dialogTitle = dialogTitle;
    this.instruction1 = instruction1;
    this.labImg = labImg;
    this.labModeTv = labModeTv;
    this.scrollText = scrollText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutThresholdInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutThresholdInstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here whatever attachToParent is, so inflation itself never attaches. A
    // true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_threshold_instruction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutThresholdInstructionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.dialog_btn;
      Button dialogBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtn == null) {
        break missingId;
      }

      id = R.id.dialog_title;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // instruction_1 maps to the field instruction1. The field name drops the underscore, but the
      // lookup uses the ID exactly as the layout declares it.
      id = R.id.instruction_1;
      TextView instruction1 = ViewBindings.findChildViewById(rootView, id);
      if (instruction1 == null) {
        break missingId;
      }

      id = R.id.lab_img;
      ImageView labImg = ViewBindings.findChildViewById(rootView, id);
      if (labImg == null) {
        break missingId;
      }

      id = R.id.lab_mode_tv;
      TextView labModeTv = ViewBindings.findChildViewById(rootView, id);
      if (labModeTv == null) {
        break missingId;
      }

      id = R.id.scroll_text;
      // The ScrollView is looked up last, so if it is missing along with an earlier view, the
      // error names the earlier one.
      ScrollView scrollText = ViewBindings.findChildViewById(rootView, id);
      if (scrollText == null) {
        break missingId;
      }

      return new LayoutThresholdInstructionBinding((LinearLayout) rootView, dialogBtn, dialogTitle,
          instruction1, labImg, labModeTv, scrollText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
