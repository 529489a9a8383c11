/*
 * Exposes the work-mode picker layout as three image buttons (fight, football, normal), each
 * paired with a text label. Inflation and binding follow one path: either inflate overload
 * produces a root, and bind fetches the six children in the order fight, football, normal, image
 * before label. A missing child stops bind at that point with a NullPointerException naming its
 * resource. A complete holder therefore means all six views exist beneath the root.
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

public final class LayoutWorkModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields come in button and label pairs. Nothing here links a button to its label, so keeping a
   * pair consistent is up to the caller.
   */
  @NonNull
  public final ImageButton fightMode;

  @NonNull
  public final TextView fightModeText;

  @NonNull
  public final ImageButton footballMode;

  @NonNull
  public final TextView footballModeText;

  @NonNull
  public final ImageButton normalMode;

  @NonNull
  public final TextView normalModeText;

  private LayoutWorkModeBinding(@NonNull LinearLayout rootView, @NonNull ImageButton fightMode,
      @NonNull TextView fightModeText, @NonNull ImageButton footballMode,
      @NonNull TextView footballModeText, @NonNull ImageButton normalMode,
      @NonNull TextView normalModeText) {
    this.rootView = rootView;
    this.fightMode = fightMode;
    this.fightModeText = fightModeText;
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
  public static LayoutWorkModeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWorkModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then optionally calls addView; a true attachToParent with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.layout_work_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWorkModeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // findChildViewById searches the children of rootView, so each ID must sit below the root. A
      // root that itself carries one of these IDs does not satisfy the lookup.
      id = R.id.fight_mode;
      ImageButton fightMode = ViewBindings.findChildViewById(rootView, id);
      if (fightMode == null) {
        break missingId;
      }

      id = R.id.fight_mode_text;
      TextView fightModeText = ViewBindings.findChildViewById(rootView, id);
      if (fightModeText == null) {
        break missingId;
      }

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
      ImageButton normalMode = ViewBindings.findChildViewById(rootView, id);
      if (normalMode == null) {
        break missingId;
      }

      id = R.id.normal_mode_text;
      TextView normalModeText = ViewBindings.findChildViewById(rootView, id);
      if (normalModeText == null) {
        break missingId;
      }

      return new LayoutWorkModeBinding((LinearLayout) rootView, fightMode, fightModeText,
          footballMode, footballModeText, normalMode, normalModeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
