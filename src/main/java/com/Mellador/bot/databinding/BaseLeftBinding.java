/*
 * Binds the base_left layout: six descendants, namely a version TextView, two ScrollViews, two
 * LinearLayout containers and an ImageButton, plus the LinearLayout root, which also fills the
 * llLeft field. The inflate overloads load base_left and call bind. bind checks the six ids in
 * order and builds the instance only when all are found; otherwise it throws a
 * NullPointerException naming the first one not found.
 */
package com.Mellador.bot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Mellador.bot.R;

public final class BaseLeftBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appVersionTv;

  @NonNull
  public final ScrollView categoryCatalogScroll;

  @NonNull
  public final LinearLayout categoryListContainer;

  @NonNull
  public final ScrollView deviceCatalogScroll;

  @NonNull
  public final LinearLayout deviceSectionsContainer;

  @NonNull
  public final ImageButton drawerContactButton;

  /**
   * Holds the same object as rootView, since bind assigns the root itself rather than searching
   * for it.
   */
  @NonNull
  public final LinearLayout llLeft;

  private BaseLeftBinding(@NonNull LinearLayout rootView, @NonNull TextView appVersionTv,
      @NonNull ScrollView categoryCatalogScroll, @NonNull LinearLayout categoryListContainer,
      @NonNull ScrollView deviceCatalogScroll, @NonNull LinearLayout deviceSectionsContainer,
      @NonNull ImageButton drawerContactButton, @NonNull LinearLayout llLeft) {
    this.rootView = rootView;
    this.appVersionTv = appVersionTv;
    this.categoryCatalogScroll = categoryCatalogScroll;
    this.categoryListContainer = categoryListContainer;
    this.deviceCatalogScroll = deviceCatalogScroll;
    this.deviceSectionsContainer = deviceSectionsContainer;
    this.drawerContactButton = drawerContactButton;
    this.llLeft = llLeft;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching mean the root's layout parameters are not derived from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLeftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches here; the parent, if given, only shapes layout parameters, and
    // addView below needs it to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.base_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLeftBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.app_version_tv;
      // The lookup covers the root's descendants only and returns null when no view has this id.
      TextView appVersionTv = ViewBindings.findChildViewById(rootView, id);
      if (appVersionTv == null) {
        break missingId;
      }

      id = R.id.category_catalog_scroll;
      ScrollView categoryCatalogScroll = ViewBindings.findChildViewById(rootView, id);
      if (categoryCatalogScroll == null) {
        break missingId;
      }

      id = R.id.category_list_container;
      LinearLayout categoryListContainer = ViewBindings.findChildViewById(rootView, id);
      if (categoryListContainer == null) {
        break missingId;
      }

      id = R.id.device_catalog_scroll;
      ScrollView deviceCatalogScroll = ViewBindings.findChildViewById(rootView, id);
      if (deviceCatalogScroll == null) {
        break missingId;
      }

      id = R.id.device_sections_container;
      LinearLayout deviceSectionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (deviceSectionsContainer == null) {
        break missingId;
      }

      id = R.id.drawer_contact_button;
      ImageButton drawerContactButton = ViewBindings.findChildViewById(rootView, id);
      if (drawerContactButton == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, because the lookup does not match the root.
      // This cast runs after all six checks, so a missing child is reported before a wrong root
      // type.
      LinearLayout llLeft = (LinearLayout) rootView;

      return new BaseLeftBinding((LinearLayout) rootView, appVersionTv, categoryCatalogScroll,
          categoryListContainer, deviceCatalogScroll, deviceSectionsContainer, drawerContactButton,
          llLeft);
    }
    // If drawer_contact_button is the first absent id, id holds R.id.drawer_contact_button here,
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
