/*
 * Binds one layout_add_voice view tree: a LinearLayout root with two Buttons, a TextView, a
 * SwitchButton from an imported widget library and three EditTexts. inflate builds the tree and
 * calls bind, and bind finds the seven children in a fixed order. It calls the private constructor
 * only when none is missing. The button and title ids are the same ones the add-dance bindings
 * use; ids are searched only inside the given tree, so reusing them across layouts does not clash.
 */
package com.Mellador.bot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Mellador.bot.R;
import com.suke.widget.SwitchButton;

public final class LayoutAddVoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addDanceCancel;

  @NonNull
  public final Button addDanceOk;

  @NonNull
  public final TextView addTitle;

  /**
   * Typed as the imported SwitchButton; if the view under switch_button is some other class, the
   * assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final SwitchButton switchButton;

  @NonNull
  public final EditText voiceAddAction;

  @NonNull
  public final EditText voiceAddName;

  @NonNull
  public final EditText voiceAddVoices;

  /**
   * Private; bind calls it only with all seven views found.
   */
  private LayoutAddVoiceBinding(@NonNull LinearLayout rootView, @NonNull Button addDanceCancel,
      @NonNull Button addDanceOk, @NonNull TextView addTitle, @NonNull SwitchButton switchButton,
      @NonNull EditText voiceAddAction, @NonNull EditText voiceAddName,
      @NonNull EditText voiceAddVoices) {
    this.rootView = rootView;
    this.addDanceCancel = addDanceCancel;
    this.addDanceOk = addDanceOk;
    this.addTitle = addTitle;
    this.switchButton = switchButton;
    this.voiceAddAction = voiceAddAction;
    this.voiceAddName = voiceAddName;
    this.voiceAddVoices = voiceAddVoices;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false.
   */
  @NonNull
  public static LayoutAddVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root for bind rather than the
    // parent.
    View root = inflater.inflate(R.layout.layout_add_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: a tree lacking voice_add_name fails at the sixth lookup, after switch_button and
   * voice_add_action were found, and voice_add_voices is never looked up.
   */
  @NonNull
  public static LayoutAddVoiceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block
    // and its id is reported.
    int id;
    missingId: {
      id = R.id.add_dance_cancel;
      Button addDanceCancel = ViewBindings.findChildViewById(rootView, id);
      if (addDanceCancel == null) {
        break missingId;
      }

      id = R.id.add_dance_ok;
      Button addDanceOk = ViewBindings.findChildViewById(rootView, id);
      if (addDanceOk == null) {
        break missingId;
      }

      id = R.id.add_title;
      TextView addTitle = ViewBindings.findChildViewById(rootView, id);
      if (addTitle == null) {
        break missingId;
      }

      id = R.id.switch_button;
      SwitchButton switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      id = R.id.voice_add_action;
      EditText voiceAddAction = ViewBindings.findChildViewById(rootView, id);
      if (voiceAddAction == null) {
        break missingId;
      }

      id = R.id.voice_add_name;
      EditText voiceAddName = ViewBindings.findChildViewById(rootView, id);
      if (voiceAddName == null) {
        break missingId;
      }

      id = R.id.voice_add_voices;
      EditText voiceAddVoices = ViewBindings.findChildViewById(rootView, id);
      if (voiceAddVoices == null) {
        break missingId;
      }

      return new LayoutAddVoiceBinding((LinearLayout) rootView, addDanceCancel, addDanceOk,
          addTitle, switchButton, voiceAddAction, voiceAddName, voiceAddVoices);
    }
    // The id here is the one set just before the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
