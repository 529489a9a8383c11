/*
 * Binds the extension control layout, which holds three numbered buttons, grab and release
 * buttons, two dividers and two HorizontalControllerX views. Both inflate overloads hand their
 * root to bind, the single place where instances are built. bind resolves the nine children in a
 * fixed order and aborts on the first absent one with a NullPointerException naming that ID. Every
 * field is final and non-null once built, so callers may use any reference without a null check,
 * and each holder belongs to one inflated tree.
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

public final class MechdogExtensionControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bt1;

  @NonNull
  public final Button bt2;

  @NonNull
  public final Button bt3;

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
  public final Button releaseBtn;

  private MechdogExtensionControlBinding(@NonNull LinearLayout rootView, @NonNull Button bt1,
      @NonNull Button bt2, @NonNull Button bt3, @NonNull View dialogDivider,
      @NonNull View dialogDivider2, @NonNull Button grabBtn,
      @NonNull HorizontalControllerX horizontalController1,
      @NonNull HorizontalControllerX horizontalController2, @NonNull Button releaseBtn) {
    this.rootView = rootView;
    this.bt1 = bt1;
    this.bt2 = bt2;
    this.bt3 = bt3;
    this.dialogDivider = dialogDivider;
    this.dialogDivider2 = dialogDivider2;
    this.grabBtn = grabBtn;
    this.horizontalController1 = horizontalController1;
    this.horizontalController2 = horizontalController2;
    this.releaseBtn = releaseBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MechdogExtensionControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MechdogExtensionControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching afterwards keeps the parent's layout parameters while making
    // attachment optional. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.mechdog_extension_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MechdogExtensionControlBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step writes id first, so the error reports the failing lookup. For instance, if bt1
      // through dialog_divider2 are found but grab_btn is absent, id holds R.id.grab_btn, and the
      // controllers and the release button are never looked up.
      id = R.id.bt1;
      Button bt1 = ViewBindings.findChildViewById(rootView, id);
      if (bt1 == null) {
        break missingId;
      }

      id = R.id.bt2;
      Button bt2 = ViewBindings.findChildViewById(rootView, id);
      if (bt2 == null) {
        break missingId;
      }

      id = R.id.bt3;
      Button bt3 = ViewBindings.findChildViewById(rootView, id);
      if (bt3 == null) {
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
      // The result is cast to HorizontalControllerX on assignment. A view of another class at this
      // ID therefore throws ClassCastException rather than the missing-view error.
      HorizontalControllerX horizontalController1 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalController1 == null) {
        break missingId;
      }

      id = R.id.horizontal_controller2;
      HorizontalControllerX horizontalController2 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalController2 == null) {
        break missingId;
      }

      id = R.id.release_btn;
      Button releaseBtn = ViewBindings.findChildViewById(rootView, id);
      if (releaseBtn == null) {
        break missingId;
      }

      return new MechdogExtensionControlBinding((LinearLayout) rootView, bt1, bt2, bt3,
          dialogDivider, dialogDivider2, grabBtn, horizontalController1, horizontalController2,
          releaseBtn);
    }
    // Reached only through a break, when id holds the ID whose lookup returned null; the resource
    // name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
