/*
 * Binds the activity_voice layout, rooted in a FrameLayout, to five typed child fields: two
 * ImageButtons, two Buttons and a TextView. Either inflate overload inflates the layout and calls
 * bind. bind checks the children in declaration order and throws a NullPointerException naming the
 * first one it cannot find, so a returned binding holds no null field.
 */
package com.Mellador.bot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Mellador.bot.R;

public final class ActivityVoiceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton backArrow;

  @NonNull
  public final Button centerBtn;

  @NonNull
  public final TextView recognizeResult;

  @NonNull
  public final ImageButton recorderBtn;

  @NonNull
  public final Button voiceInfo;

  /**
   * Private: bind is the only caller, and it passes only views it has already checked for null.
   */
  private ActivityVoiceBinding(@NonNull FrameLayout rootView, @NonNull ImageButton backArrow,
      @NonNull Button centerBtn, @NonNull TextView recognizeResult,
      @NonNull ImageButton recorderBtn, @NonNull Button voiceInfo) {
    this.rootView = rootView;
    this.backArrow = backArrow;
    this.centerBtn = centerBtn;
    this.recognizeResult = recognizeResult;
    this.recorderBtn = recorderBtn;
    this.voiceInfo = voiceInfo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Typed as FrameLayout, so callers get the root without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here whatever the argument; the conditional addView below does the
    // attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its ID.
    int id;
    // Types are enforced at each assignment: a Button under recognize_result passes because Button
    // extends TextView, but a TextView under center_btn throws ClassCastException instead of
    // breaking out.
    missingId: {
      id = R.id.backArrow;
      ImageButton backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.center_btn;
      Button centerBtn = ViewBindings.findChildViewById(rootView, id);
      if (centerBtn == null) {
        break missingId;
      }

      id = R.id.recognize_result;
      TextView recognizeResult = ViewBindings.findChildViewById(rootView, id);
      if (recognizeResult == null) {
        break missingId;
      }

      id = R.id.recorder_btn;
      ImageButton recorderBtn = ViewBindings.findChildViewById(rootView, id);
      if (recorderBtn == null) {
        break missingId;
      }

      id = R.id.voice_info;
      Button voiceInfo = ViewBindings.findChildViewById(rootView, id);
      if (voiceInfo == null) {
        break missingId;
      }

      // The FrameLayout cast comes last, so a root of another type fails only once all five
      // children have been found.
      return new ActivityVoiceBinding((FrameLayout) rootView, backArrow, centerBtn, recognizeResult,
          recorderBtn, voiceInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
