/*
 * Binds the tip dialog layout (a title, a content text and an OK button) to typed fields. inflate
 * creates the views, and bind resolves the three children by ID in order. bind either returns the
 * holder or throws a NullPointerException whose message carries the resource name of the first
 * child it could not find.
 */
package com.Mellador.bot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Mellador.bot.R;

public final class LayoutTipDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView normalDialogContent;

  @NonNull
  public final Button normalDialogOk;

  @NonNull
  public final TextView normalDialogTitle;

  /**
   * Private, so instances come only from bind, after every reference has been checked for null.
   */
  private LayoutTipDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView normalDialogContent, @NonNull Button normalDialogOk,
      @NonNull TextView normalDialogTitle) {
    this.rootView = rootView;
    this.normalDialogContent = normalDialogContent;
    this.normalDialogOk = normalDialogOk;
    this.normalDialogTitle = normalDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters during inflation; attaching happens in the
    // explicit addView step.
    View root = inflater.inflate(R.layout.layout_tip_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTipDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The order here decides which ID is reported. With content and OK both missing, the first
      // check breaks at normal_dialog_content and the others are never tried.
      id = R.id.normal_dialog_content;
      TextView normalDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (normalDialogContent == null) {
        break missingId;
      }

      id = R.id.normal_dialog_ok;
      Button normalDialogOk = ViewBindings.findChildViewById(rootView, id);
      if (normalDialogOk == null) {
        break missingId;
      }

      id = R.id.normal_dialog_title;
      TextView normalDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (normalDialogTitle == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the layout root to be that type, and getRoot returns it
      // under that type.
      return new LayoutTipDialogBinding((LinearLayout) rootView, normalDialogContent,
          normalDialogOk, normalDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
