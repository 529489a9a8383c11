/*
 * Binds the base_content layout. Its LinearLayout root is exposed both through getRoot and as
 * baseContentRoot, alongside fourteen descendants: a battery text and image, seven image buttons,
 * a menu image, a FrameLayout, a LinearLayout, a RelativeLayout and a model text. Both inflate
 * overloads load base_content and pass the root to bind. bind takes the root first, then checks
 * the fourteen ids in order, throwing a NullPointerException for the first one absent, and builds
 * the instance only when all of them are present.
 */
package com.Mellador.bot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Mellador.bot.R;

public final class BaseContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind takes it from the root instead of looking it up, because the
   * child lookup searches only below the root.
   */
  @NonNull
  public final LinearLayout baseContentRoot;

  @NonNull
  public final TextView batText;

  @NonNull
  public final ImageView batView;

  @NonNull
  public final ImageButton bluetoothBtn;

  @NonNull
  public final ImageButton cameraOpen;

  @NonNull
  public final ImageButton changeModeBtn;

  @NonNull
  public final ImageButton contactButton;

  @NonNull
  public final ImageButton extensionBtn;

  @NonNull
  public final ImageView ivMenu;

  /**
   * If layout_content belongs to a widget that is not a FrameLayout, bind fails with
   * ClassCastException when assigning this field.
   */
  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final LinearLayout llfragment;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final ImageButton scanBtn;

  @NonNull
  public final ImageButton setBtn;

  @NonNull
  public final TextView tvModel;

  /**
   * Called only from bind, once every child has been found; rootView and baseContentRoot receive
   * the same object.
   */
  private BaseContentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout baseContentRoot, @NonNull TextView batText, @NonNull ImageView batView,
      @NonNull ImageButton bluetoothBtn, @NonNull ImageButton cameraOpen,
      @NonNull ImageButton changeModeBtn, @NonNull ImageButton contactButton,
      @NonNull ImageButton extensionBtn, @NonNull ImageView ivMenu,
      @NonNull FrameLayout layoutContent, @NonNull LinearLayout llfragment,
      @NonNull RelativeLayout rl, @NonNull ImageButton scanBtn, @NonNull ImageButton setBtn,
      @NonNull TextView tvModel) {
    this.rootView = rootView;
    this.baseContentRoot = baseContentRoot;
    this.batText = batText;
    this.batView = batView;
    this.bluetoothBtn = bluetoothBtn;
    this.cameraOpen = cameraOpen;
    this.changeModeBtn = changeModeBtn;
    this.contactButton = contactButton;
    this.extensionBtn = extensionBtn;
    this.ivMenu = ivMenu;
    this.layoutContent = layoutContent;
    this.llfragment = llfragment;
    this.rl = rl;
    this.scanBtn = scanBtn;
    this.setBtn = setBtn;
    this.tvModel = tvModel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and does not attach, so the root is inflated without parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater so the parent, if given, only supplies layout parameters;
    // attaching happens in the branch below and requires a non-null parent.
    View root = inflater.inflate(R.layout.base_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when children are missing.
      LinearLayout baseContentRoot = (LinearLayout) rootView;

      id = R.id.batText;
      // Each findChildViewById call searches the root's descendants and returns null when the id
      // is absent, which breaks out with id still set.
      TextView batText = ViewBindings.findChildViewById(rootView, id);
      if (batText == null) {
        break missingId;
      }

      id = R.id.batView;
      ImageView batView = ViewBindings.findChildViewById(rootView, id);
      if (batView == null) {
        break missingId;
      }

      id = R.id.bluetooth_btn;
      ImageButton bluetoothBtn = ViewBindings.findChildViewById(rootView, id);
      if (bluetoothBtn == null) {
        break missingId;
      }

      id = R.id.camera_open;
      ImageButton cameraOpen = ViewBindings.findChildViewById(rootView, id);
      if (cameraOpen == null) {
        break missingId;
      }

      id = R.id.change_mode_btn;
      ImageButton changeModeBtn = ViewBindings.findChildViewById(rootView, id);
      if (changeModeBtn == null) {
        break missingId;
      }

      id = R.id.contact_button;
      ImageButton contactButton = ViewBindings.findChildViewById(rootView, id);
      if (contactButton == null) {
        break missingId;
      }

      id = R.id.extension_btn;
      ImageButton extensionBtn = ViewBindings.findChildViewById(rootView, id);
      if (extensionBtn == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.layout_content;
      FrameLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.llfragment;
      LinearLayout llfragment = ViewBindings.findChildViewById(rootView, id);
      if (llfragment == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.scan_btn;
      ImageButton scanBtn = ViewBindings.findChildViewById(rootView, id);
      if (scanBtn == null) {
        break missingId;
      }

      id = R.id.set_btn;
      ImageButton setBtn = ViewBindings.findChildViewById(rootView, id);
      if (setBtn == null) {
        break missingId;
      }

      id = R.id.tv_model;
      TextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      // rootView is cast again here and given twice, as the private root and as baseContentRoot.
      return new BaseContentBinding((LinearLayout) rootView, baseContentRoot, batText, batView,
          bluetoothBtn, cameraOpen, changeModeBtn, contactButton, extensionBtn, ivMenu,
          layoutContent, llfragment, rl, scanBtn, setBtn, tvModel);
    }
    // For example, if set_btn is absent but all earlier ids exist, id equals R.id.set_btn and its
    // resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
