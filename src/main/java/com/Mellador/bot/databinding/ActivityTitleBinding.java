/*
 * Binds the activity_title layout, whose root is a LinearLayout, to typed fields for three
 * ImageButtons, a TextView and a FrameLayout named layoutContent. Both inflate overloads inflate
 * the layout and pass the root to bind. bind looks up the five children in a fixed order, throws
 * on the first absent one, and stores the root a second time as titleActivity.
 */
package com.Mellador.bot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Mellador.bot.R;

public final class ActivityTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton bluetoothButton;

  @NonNull
  public final ImageButton contactButton;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final ImageButton leftButton;

  @NonNull
  public final TextView logoTv;

  /**
   * Not a child view: bind fills this with the root itself, so it is the same object that
   * getRoot() returns.
   */
  @NonNull
  public final LinearLayout titleActivity;

  private ActivityTitleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton bluetoothButton, @NonNull ImageButton contactButton,
      @NonNull FrameLayout layoutContent, @NonNull ImageButton leftButton,
      @NonNull TextView logoTv, @NonNull LinearLayout titleActivity) {
    this.rootView = rootView;
    this.bluetoothButton = bluetoothButton;
    this.contactButton = contactButton;
    this.layoutContent = layoutContent;
    this.leftButton = leftButton;
    this.logoTv = logoTv;
    this.titleActivity = titleActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; attachToParent true is handled by the addView below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTitleBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out to report its ID.
    int id;
    // id is set before each lookup, so a break leaves it naming the first absent view. For
    // example, if bluetooth_button and contact_button resolve but layout_content does not, the
    // exception names layout_content.
    missingId: {
      id = R.id.bluetooth_button;
      ImageButton bluetoothButton = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothButton == null) {
        break missingId;
      }

      id = R.id.contact_button;
      ImageButton contactButton = ViewBindings.findChildViewById(rootView, id);
      if (contactButton == null) {
        break missingId;
      }

      id = R.id.layout_content;
      FrameLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.left_button;
      ImageButton leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.logo_tv;
      TextView logoTv = ViewBindings.findChildViewById(rootView, id);
      if (logoTv == null) {
        break missingId;
      }

      // The root gets no lookup or null check; the cast throws ClassCastException if the root is
      // not a LinearLayout, and only after all five children have been found.
      LinearLayout titleActivity = (LinearLayout) rootView;

      return new ActivityTitleBinding((LinearLayout) rootView, bluetoothButton, contactButton,
          layoutContent, leftButton, logoTv, titleActivity);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
