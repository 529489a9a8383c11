/*
 * Wraps one inflated item_voice_info view tree and exposes its five children as typed final fields
 * beside the LinearLayout root. inflate builds the tree and hands it to bind, and bind also
 * accepts a tree built elsewhere. bind calls the private constructor only after every child id was
 * found, so no instance holds a null view.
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

public final class ItemVoiceInfoBinding implements ViewBinding {
  /**
   * Returned through getRoot. bind casts the passed view to LinearLayout, so a root of another
   * type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView voiceAccept;

  @NonNull
  public final TextView voiceAction;

  @NonNull
  public final ImageButton voiceDelete;

  @NonNull
  public final TextView voiceName;

  /**
   * Only bind calls this, after all five lookups returned a view.
   */
  private ItemVoiceInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvOne,
      @NonNull TextView voiceAccept, @NonNull TextView voiceAction,
      @NonNull ImageButton voiceDelete, @NonNull TextView voiceName) {
    this.rootView = rootView;
    this.tvOne = tvOne;
    this.voiceAccept = voiceAccept;
    this.voiceAction = voiceAction;
    this.voiceDelete = voiceDelete;
    this.voiceName = voiceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoiceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build layout params for the root;
    // attaching is left to the next step.
    View root = inflater.inflate(R.layout.item_voice_info, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if every id but voice_action is present, the third lookup returns null and id keeps
   * R.id.voice_action. The ids voice_delete and voice_name are then never checked.
   */
  @NonNull
  public static ItemVoiceInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block
    // and its id is reported.
    int id;
    missingId: {
      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.voice_accept;
      TextView voiceAccept = ViewBindings.findChildViewById(rootView, id);
      if (voiceAccept == null) {
        break missingId;
      }

      id = R.id.voice_action;
      TextView voiceAction = ViewBindings.findChildViewById(rootView, id);
      if (voiceAction == null) {
        break missingId;
      }

      id = R.id.voice_delete;
      ImageButton voiceDelete = ViewBindings.findChildViewById(rootView, id);
      if (voiceDelete == null) {
        break missingId;
      }

      id = R.id.voice_name;
      TextView voiceName = ViewBindings.findChildViewById(rootView, id);
      if (voiceName == null) {
        break missingId;
      }

      return new ItemVoiceInfoBinding((LinearLayout) rootView, tvOne, voiceAccept, voiceAction,
          voiceDelete, voiceName);
    }
    // Turns the id kept from the failed step into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
