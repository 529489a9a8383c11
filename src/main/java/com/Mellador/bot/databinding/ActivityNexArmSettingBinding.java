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

/**
 * Binding for R.layout.activity_nex_arm_setting. Every field is non-null once bind returns,
 * because a missing child makes bind throw instead.
 */
public final class ActivityNexArmSettingBinding implements ViewBinding {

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

    public final LinearLayout viewBg;

    public final View viewDivider;

    /**
     * Same object as rootView, not a separate child; viewBg holds the view_bg child.
     */
    public final LinearLayout viewbg;

    public final View viewline;

    private ActivityNexArmSettingBinding(LinearLayout linearLayout, Button button, Button button2, Button button3, Button button4, TextView textView, TextView textView2, TextView textView3, EditText editText, EditText editText2, LinearLayout linearLayout2, View view, LinearLayout linearLayout3, View view2)
    {
        this.rootView = linearLayout;
        this.buttonSet = button;
        this.buttonSet2 = button2;
        this.buttonSync = button3;
        this.buttonSync2 = button4;
        this.labelWifi = textView;
        this.labelWifi2 = textView2;
        this.lableTitle = textView3;
        this.tfNexArm1 = editText;
        this.tfNexArm2 = editText2;
        this.viewBg = linearLayout2;
        this.viewDivider = view;
        this.viewbg = linearLayout3;
        this.viewline = view2;
    }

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
    public static ActivityNexArmSettingBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z)
    {
        View inflate = layoutInflater.inflate(R.layout.activity_nex_arm_setting, viewGroup, false);
        // z needs a non-null viewGroup; inflate itself only borrows its layout params, since
        // attachToRoot is false.
        if (z)
            viewGroup.addView(inflate);
        return bind(inflate);
    }

    @NonNull
    public static ActivityNexArmSettingBinding bind(@NonNull View view)
    {
        // i always holds the ID being looked up, so the exception below names the first missing
        // child. Lookups run in this order, so when several are missing only the earliest is
        // reported.
        int i = R.id.buttonSet;
        Button button = (Button)ViewBindings.findChildViewById(view, R.id.buttonSet);
        if (button != null) {
            i = R.id.buttonSet2;
            Button button2 = (Button)ViewBindings.findChildViewById(view, R.id.buttonSet2);
            if (button2 != null) {
                i = R.id.buttonSync;
                Button button3 = (Button)ViewBindings.findChildViewById(view, R.id.buttonSync);
                if (button3 != null) {
                    i = R.id.buttonSync2;
                    Button button4 = (Button)ViewBindings.findChildViewById(view, R.id.buttonSync2);
                    if (button4 != null) {
                        i = R.id.labelWifi;
                        TextView textView = (TextView)ViewBindings.findChildViewById(view, R.id.labelWifi);
                        if (textView != null) {
                            i = R.id.labelWifi2;
                            TextView textView2 = (TextView)ViewBindings.findChildViewById(view, R.id.labelWifi2);
                            if (textView2 != null) {
                                i = R.id.lableTitle;
                                TextView textView3 = (TextView)ViewBindings.findChildViewById(view, R.id.lableTitle);
                                if (textView3 != null) {
                                    i = R.id.tfNexArm1;
                                    EditText editText = (EditText)ViewBindings.findChildViewById(view, R.id.tfNexArm1);
                                    if (editText != null) {
                                        i = R.id.tfNexArm2;
                                        EditText editText2 = (EditText)ViewBindings.findChildViewById(view, R.id.tfNexArm2);
                                        if (editText2 != null) {
                                            i = R.id.view_bg;
                                            LinearLayout linearLayout = (LinearLayout)ViewBindings.findChildViewById(view, R.id.view_bg);
                                            if (linearLayout != null) {
                                                i = R.id.view_divider;
                                                // Looked up as a plain View, so any widget type
                                                // satisfies view_divider.
                                                View view2 = ViewBindings.findChildViewById(view, R.id.view_divider);
                                                if (view2 != null) {
                                                    // The root is cast only after all earlier lookups
                                                    // succeed; a root that is not a LinearLayout throws
                                                    // ClassCastException here.
                                                    LinearLayout linearLayout2 = (LinearLayout)view;
                                                    i = R.id.viewline;
                                                    View view3 = ViewBindings.findChildViewById(view, R.id.viewline);
                                                    if (view3 != null) {
                                                        // Arguments are positional: linearLayout2 fills both
                                                        // rootView and viewbg, and linearLayout fills
                                                        // viewBg. Swapping two of the same type would
                                                        // compile and bind the wrong widget.
                                                        return new ActivityNexArmSettingBinding(linearLayout2, button, button2, button3, button4, textView, textView2, textView3, editText, editText2, linearLayout, view2, linearLayout2, view3);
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
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
