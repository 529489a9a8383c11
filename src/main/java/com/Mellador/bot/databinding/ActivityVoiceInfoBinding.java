/*
 * Binds the activity_voice_info layout to a FrameLayout root plus an ImageView, an ImageButton and
 * a ListView. Both inflate overloads inflate the layout and defer to bind, which looks up the
 * three children by ID and throws on the first missing one. Only when all three are found does
 * bind build the binding through the private constructor.
 */
package com.Mellador.bot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Mellador.bot.R;

public final class ActivityVoiceInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as ImageView, so any ImageView subclass placed at add_voice_btn, such as an ImageButton,
   * satisfies bind.
   */
  @NonNull
  public final ImageView addVoiceBtn;

  @NonNull
  public final ImageButton backArrow;

  @NonNull
  public final ListView voiceInfoList;

  private ActivityVoiceInfoBinding(@NonNull FrameLayout rootView, @NonNull ImageView addVoiceBtn,
      @NonNull ImageButton backArrow, @NonNull ListView voiceInfoList) {
    this.rootView = rootView;
    this.addVoiceBtn = addVoiceBtn;
    this.backArrow = backArrow;
    this.voiceInfoList = voiceInfoList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoiceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; with attachToParent true, the root is added to parent by hand,
    // so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_voice_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its ID.
    int id;
    // Lookup order is add_voice_btn, backArrow, voice_info_list; if two of them are absent, the
    // exception names whichever comes first here.
    missingId: {
      id = R.id.add_voice_btn;
      ImageView addVoiceBtn = ViewBindings.findChildViewById(rootView, id);
      if (addVoiceBtn == null) {
        break missingId;
      }

      id = R.id.backArrow;
      ImageButton backArrow = ViewBindings.findChildViewById(rootView, id);
      if (backArrow == null) {
        break missingId;
      }

      id = R.id.voice_info_list;
      ListView voiceInfoList = ViewBindings.findChildViewById(rootView, id);
      if (voiceInfoList == null) {
        break missingId;
      }

      return new ActivityVoiceInfoBinding((FrameLayout) rootView, addVoiceBtn, backArrow,
          voiceInfoList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
