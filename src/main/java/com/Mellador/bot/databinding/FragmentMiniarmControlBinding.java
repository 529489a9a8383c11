/*
 * Holds typed references to the views of the fragment_miniarm_control layout so callers can reach
 * them without repeated id lookups. A caller either inflates the layout through one of the inflate
 * overloads or hands an already inflated view to bind; both paths end in bind, which looks up
 * every required child by id and only then calls the private constructor. An instance therefore
 * exists only when all twenty-four child views were found, so every public field is non-null for
 * its whole lifetime. The fields are fixed at construction and no state is shared between
 * instances.
 */
package com.Mellador.bot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Mellador.bot.R;
import com.Mellador.bot.component.HorizontalController;

/**
 * Implementing ViewBinding lets generic code take any binding and call getRoot to get the view to
 * show, without knowing this layout's fields.
 */
public final class FragmentMiniarmControlBinding implements ViewBinding {
  /**
   * Not among the ids that bind looks up; it is the view bind was given, exposed only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout controlArmLayout;

  /**
   * horizontalController1 to 5, left1 to 5, right1 to 5 and slider1Value to slider5Value are
   * numbered 1 to 5, each matching the same-numbered id in the layout, for example left_3, right_3
   * and slider3_value.
   */
  @NonNull
  public final HorizontalController horizontalController1;

  @NonNull
  public final HorizontalController horizontalController2;

  @NonNull
  public final HorizontalController horizontalController3;

  @NonNull
  public final HorizontalController horizontalController4;

  @NonNull
  public final HorizontalController horizontalController5;

  @NonNull
  public final ImageButton left1;

  @NonNull
  public final ImageButton left2;

  @NonNull
  public final ImageButton left3;

  @NonNull
  public final ImageButton left4;

  @NonNull
  public final ImageButton left5;

  @NonNull
  public final Button resetBtn;

  @NonNull
  public final ImageButton right1;

  @NonNull
  public final ImageButton right2;

  @NonNull
  public final ImageButton right3;

  @NonNull
  public final ImageButton right4;

  @NonNull
  public final ImageButton right5;

  @NonNull
  public final TextView slider1Value;

  @NonNull
  public final TextView slider2Value;

  @NonNull
  public final TextView slider3Value;

  @NonNull
  public final TextView slider4Value;

  @NonNull
  public final TextView slider5Value;

  @NonNull
  public final WebView video;

  @NonNull
  public final ImageView videoImg;

  /**
   * Only stores views that were already found and does no lookups or checks of its own, so it
   * stays private and is reached only through bind once every lookup has succeeded.
   */
  private FragmentMiniarmControlBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout controlArmLayout, @NonNull HorizontalController horizontalController1,
      @NonNull HorizontalController horizontalController2,
      @NonNull HorizontalController horizontalController3,
      @NonNull HorizontalController horizontalController4,
      @NonNull HorizontalController horizontalController5, @NonNull ImageButton left1,
      @NonNull ImageButton left2, @NonNull ImageButton left3, @NonNull ImageButton left4,
      @NonNull ImageButton left5, @NonNull Button resetBtn, @NonNull ImageButton right1,
      @NonNull ImageButton right2, @NonNull ImageButton right3, @NonNull ImageButton right4,
      @NonNull ImageButton right5, @NonNull TextView slider1Value, @NonNull TextView slider2Value,
      @NonNull TextView slider3Value, @NonNull TextView slider4Value,
      @NonNull TextView slider5Value, @NonNull WebView video, @NonNull ImageView videoImg) {
    this.rootView = rootView;
    this.controlArmLayout = controlArmLayout;
    this.horizontalController1 = horizontalController1;
    this.horizontalController2 = horizontalController2;
    this.horizontalController3 = horizontalController3;
    this.horizontalController4 = horizontalController4;
    this.horizontalController5 = horizontalController5;
    this.left1 = left1;
    this.left2 = left2;
    this.left3 = left3;
    this.left4 = left4;
    this.left5 = left5;
    this.resetBtn = resetBtn;
    this.right1 = right1;
    this.right2 = right2;
    this.right3 = right3;
    this.right4 = right4;
    this.right5 = right5;
    this.slider1Value = slider1Value;
    this.slider2Value = slider2Value;
    this.slider3Value = slider3Value;
    this.slider4Value = slider4Value;
    this.slider5Value = slider5Value;
    this.video = video;
    this.videoImg = videoImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view given to bind; through the inflate overloads this is the freshly inflated
    // layout root.
    return rootView;
  }

  @NonNull
  public static FragmentMiniarmControlBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is left unattached and the inflater gives it no layout parameters
    // from a parent, so the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMiniarmControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true: passing parent still
    // lets the inflater build the root's layout parameters from it, while attaching by hand below
    // keeps root as the layout's own root instead of the parent that inflate returns when it
    // attaches.
    View root = inflater.inflate(R.layout.fragment_miniarm_control, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing bind throws while root is already
    // inside parent.
    return bind(root);
  }

  /**
   * Each lookup searches the views below rootView through ViewBindings.findChildViewById; the
   * order of the lookups decides which id is reported when several are missing.
   */
  @NonNull
  public static FragmentMiniarmControlBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it.
    int id;
    // The labeled block lets every null check jump to the error path with a single break; control
    // cannot fall off its end, because its last statement returns.
    missingId: {
      // id is set before each lookup, so at any break it still names the view that was just
      // searched for.
      id = R.id.control_arm_layout;
      LinearLayout controlArmLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlArmLayout == null) {
        break missingId;
      }

      id = R.id.horizontal_controller1;
      HorizontalController horizontalController1 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalController1 == null) {
        break missingId;
      }

      id = R.id.horizontal_controller2;
      HorizontalController horizontalController2 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalController2 == null) {
        break missingId;
      }

      id = R.id.horizontal_controller3;
      HorizontalController horizontalController3 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalController3 == null) {
        break missingId;
      }

      id = R.id.horizontal_controller4;
      HorizontalController horizontalController4 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalController4 == null) {
        break missingId;
      }

      id = R.id.horizontal_controller5;
      HorizontalController horizontalController5 = ViewBindings.findChildViewById(rootView, id);
      if (horizontalController5 == null) {
        break missingId;
      }

      id = R.id.left_1;
      ImageButton left1 = ViewBindings.findChildViewById(rootView, id);
      if (left1 == null) {
        break missingId;
      }

      id = R.id.left_2;
      ImageButton left2 = ViewBindings.findChildViewById(rootView, id);
      if (left2 == null) {
        break missingId;
      }

      id = R.id.left_3;
      ImageButton left3 = ViewBindings.findChildViewById(rootView, id);
      if (left3 == null) {
        break missingId;
      }

      id = R.id.left_4;
      ImageButton left4 = ViewBindings.findChildViewById(rootView, id);
      if (left4 == null) {
        break missingId;
      }

      id = R.id.left_5;
      ImageButton left5 = ViewBindings.findChildViewById(rootView, id);
      if (left5 == null) {
        break missingId;
      }

      id = R.id.reset_btn;
      Button resetBtn = ViewBindings.findChildViewById(rootView, id);
      if (resetBtn == null) {
        break missingId;
      }

      id = R.id.right_1;
      ImageButton right1 = ViewBindings.findChildViewById(rootView, id);
      if (right1 == null) {
        break missingId;
      }

      id = R.id.right_2;
      ImageButton right2 = ViewBindings.findChildViewById(rootView, id);
      if (right2 == null) {
        break missingId;
      }

      id = R.id.right_3;
      ImageButton right3 = ViewBindings.findChildViewById(rootView, id);
      if (right3 == null) {
        break missingId;
      }

      id = R.id.right_4;
      ImageButton right4 = ViewBindings.findChildViewById(rootView, id);
      if (right4 == null) {
        break missingId;
      }

      id = R.id.right_5;
      ImageButton right5 = ViewBindings.findChildViewById(rootView, id);
      if (right5 == null) {
        break missingId;
      }

      id = R.id.slider1_value;
      TextView slider1Value = ViewBindings.findChildViewById(rootView, id);
      if (slider1Value == null) {
        break missingId;
      }

      id = R.id.slider2_value;
      TextView slider2Value = ViewBindings.findChildViewById(rootView, id);
      if (slider2Value == null) {
        break missingId;
      }

      id = R.id.slider3_value;
      TextView slider3Value = ViewBindings.findChildViewById(rootView, id);
      if (slider3Value == null) {
        break missingId;
      }

      id = R.id.slider4_value;
      TextView slider4Value = ViewBindings.findChildViewById(rootView, id);
      if (slider4Value == null) {
        break missingId;
      }

      id = R.id.slider5_value;
      TextView slider5Value = ViewBindings.findChildViewById(rootView, id);
      if (slider5Value == null) {
        break missingId;
      }

      id = R.id.video;
      WebView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      id = R.id.video_img;
      ImageView videoImg = ViewBindings.findChildViewById(rootView, id);
      if (videoImg == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups found a view; the cast requires the layout root
      // to be a LinearLayout and throws ClassCastException otherwise.
      return new FragmentMiniarmControlBinding((LinearLayout) rootView, controlArmLayout,
          horizontalController1, horizontalController2, horizontalController3, horizontalController4,
          horizontalController5, left1, left2, left3, left4, left5, resetBtn, right1, right2,
          right3, right4, right5, slider1Value, slider2Value, slider3Value, slider4Value,
          slider5Value, video, videoImg);
    }
    // Example: with control_arm_layout and horizontal_controller1 found but horizontal_controller2
    // not, id is still R.id.horizontal_controller2 here, and getResourceName turns it into the
    // full name of the form package:id/horizontal_controller2 for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is named; views later in the lookup order are not checked once
    // one fails, so binding again after adding it may report the next.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
