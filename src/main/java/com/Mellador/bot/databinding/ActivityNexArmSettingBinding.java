/*
 * Turns the activity_nex_arm_setting layout into an object with a public final field for each
 * required widget. Both inflate overloads inflate the layout and pass its root to bind, which
 * looks up twelve IDs one after another below that root and also keeps the root itself, cast to
 * LinearLayout. The first lookup to return null ends bind with a NullPointerException naming that
 * ID, so a binding only exists once every widget has been found. The references are fixed in the
 * constructor and never change afterwards.
 */
package com.Mellador.bot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Mellador.bot.R;

public final class ActivityNexArmSettingBinding implements ViewBinding {

    /**
     * Private and exposed only through getRoot; typed LinearLayout because bind casts the root
     * before building the binding.
     */
    private final LinearLayout rootView;

    public final Button buttonSet;

    public final Button buttonSet2;

    public final Button buttonSync;

    public final Button buttonSync2;

    public final TextView labelWifi;

    public final TextView labelWifi2;

    public final TextView lableTitle;

    public final EditText tfNexArm1;

    public final EditText tfNexArm2;

    /**
     * Filled from the child with ID view_bg, found by a search below the root, so it can never be
     * the root and never the same object as viewbg despite the similar name.
     */
    public final LinearLayout viewBg;

    /**
     * viewDivider and viewline are bound as plain View, so any widget class under view_divider or
     * viewline passes; only their presence is checked.
     */
    public final View viewDivider;

    public final LinearLayout viewbg;

    public final View viewline;

    /**
     * Private, so instances come only from bind; it stores its 14 arguments and touches no view.
     */
    private ActivityNexArmSettingBinding(LinearLayout rootView, Button buttonSet, Button buttonSet2, Button buttonSync, Button buttonSync2, TextView labelWifi, TextView labelWifi2, TextView lableTitle, EditText tfNexArm1, EditText tfNexArm2, LinearLayout viewBg, View viewDivider, LinearLayout viewbg, View viewline)
    {
        this.rootView = rootView;
        this.buttonSet = buttonSet;
        this.buttonSet2 = buttonSet2;
        this.buttonSync = buttonSync;
        this.buttonSync2 = buttonSync2;
        this.labelWifi = labelWifi;
        this.labelWifi2 = labelWifi2;
        this.lableTitle = lableTitle;
        this.tfNexArm1 = tfNexArm1;
        this.tfNexArm2 = tfNexArm2;
        this.viewBg = viewBg;
        this.viewDivider = viewDivider;
        this.viewbg = viewbg;
        this.viewline = viewline;
    }

    /**
     * Returns the LinearLayout that bind received and cast.
     */
    public LinearLayout getRoot()
    {
        return this.rootView;
    }

    @NonNull
    public static ActivityNexArmSettingBinding inflate(@NonNull LayoutInflater layoutInflater)
    {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityNexArmSettingBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent)
    {
        // attachToRoot is false in every call, so inflate returns the layout's own root rather
        // than viewGroup, which is the view bind expects.
        View root = layoutInflater.inflate(R.layout.activity_nex_arm_setting, viewGroup, false);
        // attachToParent needs a non-null viewGroup; inflate itself only borrows its layout params, since
        // attachToRoot is false.
        if (attachToParent)
            viewGroup.addView(root);
        // Any missing view makes bind throw after addView has already run, leaving the new root
        // attached to viewGroup.
        return bind(root);
    }

    @NonNull
    public static ActivityNexArmSettingBinding bind(@NonNull View view)
    {
        // id always holds the ID being looked up, so the exception below names the first missing
        // child. Lookups run in this order, so when several are missing only the earliest is
        // reported.
        int id = R.id.buttonSet;
        // findChildViewById looks only below view and returns null when nothing there carries the
        // ID; a null here ends the search.
        Button buttonSet = ViewBindings.findChildViewById(view, R.id.buttonSet);
        if (buttonSet != null) {
            id = R.id.buttonSet2;
            Button buttonSet2 = ViewBindings.findChildViewById(view, R.id.buttonSet2);
            if (buttonSet2 != null) {
                id = R.id.buttonSync;
                Button buttonSync = ViewBindings.findChildViewById(view, R.id.buttonSync);
                if (buttonSync != null) {
                    id = R.id.buttonSync2;
                    Button buttonSync2 = ViewBindings.findChildViewById(view, R.id.buttonSync2);
                    if (buttonSync2 != null) {
                        id = R.id.labelWifi;
                        TextView labelWifi = ViewBindings.findChildViewById(view, R.id.labelWifi);
                        if (labelWifi != null) {
                            id = R.id.labelWifi2;
                            TextView labelWifi2 = ViewBindings.findChildViewById(view, R.id.labelWifi2);
                            if (labelWifi2 != null) {
                                id = R.id.lableTitle;
                                TextView lableTitle = ViewBindings.findChildViewById(view, R.id.lableTitle);
                                if (lableTitle != null) {
                                    id = R.id.tfNexArm1;
                                    // tfNexArm1 and tfNexArm2 are typed EditText; a plain TextView
                                    // under those IDs would throw ClassCastException at the
                                    // assignment instead of the missing-view error.
                                    EditText tfNexArm1 = ViewBindings.findChildViewById(view, R.id.tfNexArm1);
                                    if (tfNexArm1 != null) {
                                        id = R.id.tfNexArm2;
                                        EditText tfNexArm2 = ViewBindings.findChildViewById(view, R.id.tfNexArm2);
                                        if (tfNexArm2 != null) {
                                            id = R.id.view_bg;
                                            LinearLayout viewBg = ViewBindings.findChildViewById(view, R.id.view_bg);
                                            if (viewBg != null) {
                                                id = R.id.view_divider;
                                                View viewDivider = ViewBindings.findChildViewById(view, R.id.view_divider);
                                                if (viewDivider != null) {
                                                    // The root is cast only after eleven children are
                                                    // found; a root that is not a LinearLayout then
                                                    // throws ClassCastException, but if an earlier
                                                    // lookup failed the missing-view error comes first.
                                                    // Example: the root is a FrameLayout and labelWifi2
                                                    // is missing, so the message names labelWifi2 and
                                                    // this cast is never reached.
                                                    LinearLayout viewbg = (LinearLayout)view;
                                                    id = R.id.viewline;
                                                    // viewline is the last of the twelve lookups; if it
                                                    // alone is missing, id already holds R.id.viewline.
                                                    View viewline = ViewBindings.findChildViewById(view, R.id.viewline);
                                                    if (viewline != null) {
                                                        // Arguments are positional: the root fills both
                                                        // rootView and viewbg, and the view_bg child fills
                                                        // viewBg. Swapping two of the same type would
                                                        // compile and bind the wrong widget.
                                                        return new ActivityNexArmSettingBinding(viewbg, buttonSet, buttonSet2, buttonSync, buttonSync2, labelWifi, labelWifi2, lableTitle, tfNexArm1, tfNexArm2, viewBg, viewDivider, viewbg, viewline);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the package:type/entry form, for example
        // com.Mellador.bot:id/buttonSync when that ID is the one missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
