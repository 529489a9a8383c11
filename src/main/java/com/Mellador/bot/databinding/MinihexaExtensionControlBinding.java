/*
 * Holds typed references to the views of the minihexa_extension_control layout, so callers can
 * reach its two switches, three buttons, two dividers and three HorizontalControllerX widgets
 * without doing their own lookups. Both inflate overloads end in bind. bind looks up each required
 * child by id in a fixed order and either returns an instance holding all of them or throws on the
 * first one that is absent. Instances are built only through bind, and every field is set once in
 * the constructor.
 */
package com.Mellador.bot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Mellador.bot.R;
import com.Mellador.bot.component.HorizontalControllerX;
import com.suke.widget.SwitchButton;

public final class MinihexaExtensionControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchButton attitudeButton;

  @NonNull
  public final SwitchButton balanceButton;

  @NonNull
  public final View dialogDivider;

  @NonNull
  public final View dialogDivider2;

  @NonNull
  public final Button grabBtn;

  @NonNull
  public final HorizontalControllerX horizontalController1;

  @NonNull
  public final HorizontalControllerX horizontalController2;

  @NonNull
  public final HorizontalControllerX horizontalController3;

  @NonNull
  public final Button releaseBtn;

  @NonNull
  public final Button resetBtn;

  /**
   * Private, so bind is the only way to build an instance, and only after every lookup has
   * returned a non-null view.
   */
  private MinihexaExtensionControlBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchButton attitudeButton, @NonNull SwitchButton balanceButton,
      @NonNull View dialogDivider, @NonNull View dialogDivider2, @NonNull Button grabBtn,
      @NonNull HorizontalControllerX horizontalController1,
      @NonNull HorizontalControllerX horizontalController2,
      @NonNull HorizontalControllerX horizontalController3, @NonNull Button releaseBtn,
      @NonNull Button resetBtn) {
    this.rootView = rootView;
    this.attitudeButton = attitudeButton;
    this.balanceButton = balanceButton;
    this.dialogDivider = dialogDivider;
    this.dialogDivider2 = dialogDivider2;
    this.grabBtn = grabBtn;
    this.horizontalController1 = horizontalController1;
    this.horizontalController2 = horizontalController2;
    this.horizontalController3 = horizontalController3;
    this.releaseBtn = releaseBtn;
    this.resetBtn = resetBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MinihexaExtensionControlBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout parameters from, so the root gets
    // none from its XML attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MinihexaExtensionControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated unattached, with parent used only for layout parameters;
    // attaching is done separately below so that bind receives the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.minihexa_extension_control, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MinihexaExtensionControlBinding bind(@NonNull View rootView) {
    // Any missing view jumps out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.attitude_button;
      SwitchButton attitudeButton = ViewBindings.findChildViewById(rootView, id);
      if (attitudeButton == null) {
        break missingId;
      }

      id = R.id.balance_button;
      SwitchButton balanceButton = ViewBindings.findChildViewById(rootView, id);
      if (balanceButton == null) {
        break missingId;
      }

      id = R.id.dialog_divider;
      View dialogDivider = ViewBindings.findChildViewById(rootView, id);
      if (dialogDivider == null) {
        break missingId;
      }

      id = R.id.dialog_divider2;
      View dialogDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogDivider2 == null) {
        break missingId;
      }

      id = R.id.grab_btn;
      Button grabBtn = ViewBindings.findChildViewById(rootView, id);
      if (grabBtn == null) {
        break missingId;
      }

      id = R.id.horizontal_controller1;
      HorizontalControllerX horizontalController1 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalController1 == null) {
        break missingId;
      }

      id = R.id.horizontal_controller2;
      HorizontalControllerX horizontalController2 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalController2 == null) {
        break missingId;
      }

      id = R.id.horizontal_controller3;
      HorizontalControllerX horizontalController3 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalController3 == null) {
        break missingId;
      }

      id = R.id.release_btn;
      Button releaseBtn = ViewBindings.findChildViewById(rootView, id);
      if (releaseBtn == null) {
        break missingId;
      }

      id = R.id.reset_btn;
      Button resetBtn = ViewBindings.findChildViewById(rootView, id);
      if (resetBtn == null) {
        break missingId;
      }

      // The root cast happens only after all ten lookups succeed, so a root that is not a
      // LinearLayout fails here with a ClassCastException rather than with the missing-view error.
      return new MinihexaExtensionControlBinding((LinearLayout) rootView, attitudeButton,
          balanceButton, dialogDivider, dialogDivider2, grabBtn, horizontalController1,
          horizontalController2, horizontalController3, releaseBtn, resetBtn);
    }
    // Only the first absent view in lookup order is named; e.g. if both grab_btn and reset_btn are
    // missing, the message ends in id/grab_btn because grab_btn is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
