/*
 * Binds one layout_contact view tree: a LinearLayout root holding five TextViews, a Button, an
 * ImageView and a RelativeLayout, all exposed as final fields. inflate builds the tree and passes
 * it to bind. bind checks the eight ids in a fixed order and calls the private constructor only
 * when each was found. Nothing here sets text or listeners; the binding only hands out references.
 */
package com.Mellador.bot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Mellador.bot.R;

public final class LayoutContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView company;

  @NonNull
  public final Button contactOk;

  @NonNull
  public final TextView email;

  @NonNull
  public final ImageView logo1Img;

  @NonNull
  public final TextView scanCode;

  @NonNull
  public final TextView website;

  @NonNull
  public final TextView www;

  /**
   * A RelativeLayout looked up like the other children; it is required too, so a tree without
   * wwwlayout makes bind throw.
   */
  @NonNull
  public final RelativeLayout wwwlayout;

  /**
   * Reached only from bind, after all eight lookups returned views.
   */
  private LayoutContactBinding(@NonNull LinearLayout rootView, @NonNull TextView company,
      @NonNull Button contactOk, @NonNull TextView email, @NonNull ImageView logo1Img,
      @NonNull TextView scanCode, @NonNull TextView website, @NonNull TextView www,
      @NonNull RelativeLayout wwwlayout) {
    this.rootView = rootView;
    this.company = company;
    this.contactOk = contactOk;
    this.email = email;
    this.logo1Img = logo1Img;
    this.scanCode = scanCode;
    this.website = website;
    this.www = www;
    this.wwwlayout = wwwlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, since it receives addView.
   */
  @NonNull
  public static LayoutContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the layout root; with true the inflater would return
    // the parent, and bind would receive the parent instead of the layout root.
    View root = inflater.inflate(R.layout.layout_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order is company, contact_ok, email, logo1_img, scan_code, website, www, wwwlayout. A tree
   * missing only wwwlayout passes seven checks and then fails on the eighth.
   */
  @NonNull
  public static LayoutContactBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the block
    // and its id is reported.
    int id;
    missingId: {
      id = R.id.company;
      TextView company = ViewBindings.findChildViewById(rootView, id);
      if (company == null) {
        break missingId;
      }

      id = R.id.contact_ok;
      Button contactOk = ViewBindings.findChildViewById(rootView, id);
      if (contactOk == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.logo1_img;
      ImageView logo1Img = ViewBindings.findChildViewById(rootView, id);
      if (logo1Img == null) {
        break missingId;
      }

      id = R.id.scan_code;
      TextView scanCode = ViewBindings.findChildViewById(rootView, id);
      if (scanCode == null) {
        break missingId;
      }

      id = R.id.website;
      TextView website = ViewBindings.findChildViewById(rootView, id);
      if (website == null) {
        break missingId;
      }

      id = R.id.www;
      TextView www = ViewBindings.findChildViewById(rootView, id);
      if (www == null) {
        break missingId;
      }

      id = R.id.wwwlayout;
      RelativeLayout wwwlayout = ViewBindings.findChildViewById(rootView, id);
      if (wwwlayout == null) {
        break missingId;
      }

      // The cast requires the passed view to be a LinearLayout; any other root type throws a
      // ClassCastException here.
      return new LayoutContactBinding((LinearLayout) rootView, company, contactOk, email,
          logo1Img, scanCode, website, www, wwwlayout);
    }
    // Converts the numeric id of the first missing view into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
