/*
 * Wraps the settings-menu layout of six buttons (about, cancel, contact, control mode, reset, work
 * mode), so callers get each one as a typed field instead of calling findViewById. inflate
 * produces the view tree and hands it to bind. bind resolves every button by ID and either returns
 * a filled holder or throws when one is absent. The holder sets no listeners or text; it only
 * stores the references.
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

public final class LayoutSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button about;

  @NonNull
  public final Button cancelSet;

  @NonNull
  public final Button contact;

  @NonNull
  public final Button controlMode;

  @NonNull
  public final Button reset;

  @NonNull
  public final Button workMode;

  private LayoutSetBinding(@NonNull LinearLayout rootView, @NonNull Button about,
      @NonNull Button cancelSet, @NonNull Button contact, @NonNull Button controlMode,
      @NonNull Button reset, @NonNull Button workMode) {
    this.rootView = rootView;
    this.about = about;
    this.cancelSet = cancelSet;
    this.contact = contact;
    this.controlMode = controlMode;
    this.reset = reset;
    this.workMode = workMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so inflation only borrows the parent's layout parameters. The
    // explicit addView below does the attaching, which is why a null parent with attachToParent
    // true fails there.
    View root = inflater.inflate(R.layout.layout_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is assigned before each lookup so that, on any break, it still names the view that
      // failed. For example, if about is present but cancel_set is not, the exception names
      // cancel_set and the remaining four lookups are skipped.
      id = R.id.about;
      Button about = ViewBindings.findChildViewById(rootView, id);
      if (about == null) {
        break missingId;
      }

      id = R.id.cancel_set;
      Button cancelSet = ViewBindings.findChildViewById(rootView, id);
      if (cancelSet == null) {
        break missingId;
      }

      id = R.id.contact;
      Button contact = ViewBindings.findChildViewById(rootView, id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.control_mode;
      Button controlMode = ViewBindings.findChildViewById(rootView, id);
      if (controlMode == null) {
        break missingId;
      }

      id = R.id.reset;
      Button reset = ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.work_mode;
      Button workMode = ViewBindings.findChildViewById(rootView, id);
      if (workMode == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type makes bind
      // throw ClassCastException even after all six buttons were found.
      return new LayoutSetBinding((LinearLayout) rootView, about, cancelSet, contact, controlMode,
          reset, workMode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
