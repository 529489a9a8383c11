/*
 * Gives typed, non-null access to the fragment_hand_control1 layout under a LinearLayout root. Its
 * views are five VerticalController views, each with a matching RelativeLayout, plus a
 * HorizontalController, two SwitchButton views, a ColorPickerView, two Buttons, five ImageButtons
 * and six TextViews. Both inflate overloads create the view tree with attachToRoot off and send
 * its root to bind. bind looks up 31 ids one by one in a fixed order, each typed by the field it
 * fills. It constructs the binding only when all are present, and otherwise throws, naming the
 * first id not found. Every field is final, so the binding never changes after construction.
 */
package com.Mellador.bot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Mellador.bot.R;
import com.Mellador.bot.component.HorizontalController;
import com.Mellador.bot.component.VerticalController;
import com.Mellador.bot.component.colorpicker.ColorPickerView;
import com.suke.widget.SwitchButton;

/**
 * Instances come only from bind, because the constructor is private and each field is set there
 * exactly once.
 */
public final class FragmentHandControl1Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RelativeLayout blockLayout;
    /**
     * Typed as the library's SwitchButton, so the layout element with this id must be that class
     * or a subclass, or the lookup in bind throws ClassCastException.
     */
    @NonNull
    public final SwitchButton buzzerSwitch;
    @NonNull
    public final ColorPickerView colorPicker;
    /**
     * control1 to control5 are VerticalController views, each matched by a RelativeLayout field
     * bound to the controlN_layout id of the same number.
     */
    @NonNull
    public final VerticalController control1;
    @NonNull
    public final RelativeLayout control1Layout;
    @NonNull
    public final VerticalController control2;
    @NonNull
    public final RelativeLayout control2Layout;
    @NonNull
    public final VerticalController control3;
    @NonNull
    public final RelativeLayout control3Layout;
    @NonNull
    public final VerticalController control4;
    @NonNull
    public final RelativeLayout control4Layout;
    @NonNull
    public final VerticalController control5;
    @NonNull
    public final RelativeLayout control5Layout;
    @NonNull
    public final RelativeLayout handControlLayout;
    @NonNull
    public final Button handOpenBtn;
    @NonNull
    public final RelativeLayout horizonSliderLayout;
    @NonNull
    public final HorizontalController horizontalController;
    @NonNull
    public final SwitchButton lightSwitch;
    @NonNull
    public final Button resetBtn;
    /**
     * square1 to square5 are ImageButtons; a plain ImageView carrying one of these ids would fail
     * the typed lookup.
     */
    @NonNull
    public final ImageButton square1;
    @NonNull
    public final ImageButton square2;
    @NonNull
    public final ImageButton square3;
    @NonNull
    public final ImageButton square4;
    @NonNull
    public final ImageButton square5;
    /**
     * textAngle1 to textAngle6 are six TextViews, one more than the VerticalController fields;
     * only the sixth also has a separate LinearLayout field, textAngle6Layout.
     */
    @NonNull
    public final TextView textAngle1;
    @NonNull
    public final TextView textAngle2;
    @NonNull
    public final TextView textAngle3;
    @NonNull
    public final TextView textAngle4;
    @NonNull
    public final TextView textAngle5;
    @NonNull
    public final TextView textAngle6;
    @NonNull
    public final LinearLayout textAngle6Layout;

    /**
     * Takes the root plus 31 child views in field order; bind is its only caller, so the argument
     * list at the end of bind must stay in this same order.
     */
    private FragmentHandControl1Binding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout blockLayout, @NonNull SwitchButton buzzerSwitch,
            @NonNull ColorPickerView colorPicker, @NonNull VerticalController control1,
            @NonNull RelativeLayout control1Layout, @NonNull VerticalController control2,
            @NonNull RelativeLayout control2Layout, @NonNull VerticalController control3,
            @NonNull RelativeLayout control3Layout, @NonNull VerticalController control4,
            @NonNull RelativeLayout control4Layout, @NonNull VerticalController control5,
            @NonNull RelativeLayout control5Layout, @NonNull RelativeLayout handControlLayout,
            @NonNull Button handOpenBtn, @NonNull RelativeLayout horizonSliderLayout,
            @NonNull HorizontalController horizontalController,
            @NonNull SwitchButton lightSwitch, @NonNull Button resetBtn,
            @NonNull ImageButton square1, @NonNull ImageButton square2,
            @NonNull ImageButton square3, @NonNull ImageButton square4,
            @NonNull ImageButton square5, @NonNull TextView textAngle1,
            @NonNull TextView textAngle2, @NonNull TextView textAngle3,
            @NonNull TextView textAngle4, @NonNull TextView textAngle5,
            @NonNull TextView textAngle6, @NonNull LinearLayout textAngle6Layout) {
        this.rootView = rootView;
        this.blockLayout = blockLayout;
        this.buzzerSwitch = buzzerSwitch;
        this.colorPicker = colorPicker;
        this.control1 = control1;
        this.control1Layout = control1Layout;
        this.control2 = control2;
        this.control2Layout = control2Layout;
        this.control3 = control3;
        this.control3Layout = control3Layout;
        this.control4 = control4;
        this.control4Layout = control4Layout;
        this.control5 = control5;
        this.control5Layout = control5Layout;
        this.handControlLayout = handControlLayout;
        this.handOpenBtn = handOpenBtn;
        this.horizonSliderLayout = horizonSliderLayout;
        this.horizontalController = horizontalController;
        this.lightSwitch = lightSwitch;
        this.resetBtn = resetBtn;
        this.square1 = square1;
        this.square2 = square2;
        this.square3 = square3;
        this.square4 = square4;
        this.square5 = square5;
        this.textAngle1 = textAngle1;
        this.textAngle2 = textAngle2;
        this.textAngle3 = textAngle3;
        this.textAngle4 = textAngle4;
        this.textAngle5 = textAngle5;
        this.textAngle6 = textAngle6;
        this.textAngle6Layout = textAngle6Layout;
    }

    /**
     * Returns the same root passed to bind, typed as LinearLayout, which the cast in bind
     * guarantees.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the top element's layout params are dropped and the caller
     * chooses them when attaching.
     */
    @NonNull
    public static FragmentHandControl1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing false keeps the return value the inflated LinearLayout itself, which bind needs.
     * When attachToParent is true, the parent is joined afterwards by addView, so a non-null
     * parent is then required.
     */
    @NonNull
    public static FragmentHandControl1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_hand_control1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Every one of the 31 ids must resolve among rootView's children to a view of the field's
     * declared type. The first absent one aborts the whole bind, and none of the views found
     * before it are kept.
     */
    @NonNull
    public static FragmentHandControl1Binding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id so it can be reported.
        int id;
        missingId: {
            // Lookups run in this fixed order, so when several ids are missing only the earliest
            // is named; for example, with both control3 and square2 absent, the message reports
            // control3.
            id = R.id.block_layout;
            // findChildViewById is generic, so the assigned type decides the check: a view with
            // this id that is not a RelativeLayout throws ClassCastException rather than reaching
            // the null test.
            RelativeLayout blockLayout = ViewBindings.findChildViewById(rootView, id);
            if (blockLayout == null) {
                break missingId;
            }

            id = R.id.buzzer_switch;
            SwitchButton buzzerSwitch = ViewBindings.findChildViewById(rootView, id);
            if (buzzerSwitch == null) {
                break missingId;
            }

            id = R.id.colorPicker;
            // This id is written in camel case, unlike most others here, so the layout must keep
            // the exact name colorPicker or R.id.colorPicker no longer exists and this line stops
            // compiling.
            ColorPickerView colorPicker = ViewBindings.findChildViewById(rootView, id);
            if (colorPicker == null) {
                break missingId;
            }

            id = R.id.control1;
            // Each controlN lookup comes before its controlN_layout lookup, so a layout that has
            // the layout id but lacks the controller reports the controller's id.
            VerticalController control1 = ViewBindings.findChildViewById(rootView, id);
            if (control1 == null) {
                break missingId;
            }

            id = R.id.control1_layout;
            RelativeLayout control1Layout = ViewBindings.findChildViewById(rootView, id);
            if (control1Layout == null) {
                break missingId;
            }

            id = R.id.control2;
            VerticalController control2 = ViewBindings.findChildViewById(rootView, id);
            if (control2 == null) {
                break missingId;
            }

            id = R.id.control2_layout;
            RelativeLayout control2Layout = ViewBindings.findChildViewById(rootView, id);
            if (control2Layout == null) {
                break missingId;
            }

            id = R.id.control3;
            VerticalController control3 = ViewBindings.findChildViewById(rootView, id);
            if (control3 == null) {
                break missingId;
            }

            id = R.id.control3_layout;
            RelativeLayout control3Layout = ViewBindings.findChildViewById(rootView, id);
            if (control3Layout == null) {
                break missingId;
            }

            id = R.id.control4;
            VerticalController control4 = ViewBindings.findChildViewById(rootView, id);
            if (control4 == null) {
                break missingId;
            }

            id = R.id.control4_layout;
            RelativeLayout control4Layout = ViewBindings.findChildViewById(rootView, id);
            if (control4Layout == null) {
                break missingId;
            }

            id = R.id.control5;
            VerticalController control5 = ViewBindings.findChildViewById(rootView, id);
            if (control5 == null) {
                break missingId;
            }

            id = R.id.control5_layout;
            RelativeLayout control5Layout = ViewBindings.findChildViewById(rootView, id);
            if (control5Layout == null) {
                break missingId;
            }

            id = R.id.hand_control_layout;
            RelativeLayout handControlLayout = ViewBindings.findChildViewById(rootView, id);
            if (handControlLayout == null) {
                break missingId;
            }

            id = R.id.hand_open_btn;
            Button handOpenBtn = ViewBindings.findChildViewById(rootView, id);
            if (handOpenBtn == null) {
                break missingId;
            }

            id = R.id.horizon_slider_layout;
            RelativeLayout horizonSliderLayout = ViewBindings.findChildViewById(rootView, id);
            if (horizonSliderLayout == null) {
                break missingId;
            }

            id = R.id.horizontal_controller;
            // This is the only HorizontalController bound here, separate from the five
            // VerticalController fields.
            HorizontalController horizontalController = ViewBindings.findChildViewById(rootView, id);
            if (horizontalController == null) {
                break missingId;
            }

            id = R.id.light_switch;
            SwitchButton lightSwitch = ViewBindings.findChildViewById(rootView, id);
            if (lightSwitch == null) {
                break missingId;
            }

            id = R.id.reset_btn;
            Button resetBtn = ViewBindings.findChildViewById(rootView, id);
            if (resetBtn == null) {
                break missingId;
            }

            id = R.id.square1;
            ImageButton square1 = ViewBindings.findChildViewById(rootView, id);
            if (square1 == null) {
                break missingId;
            }

            id = R.id.square2;
            ImageButton square2 = ViewBindings.findChildViewById(rootView, id);
            if (square2 == null) {
                break missingId;
            }

            id = R.id.square3;
            ImageButton square3 = ViewBindings.findChildViewById(rootView, id);
            if (square3 == null) {
                break missingId;
            }

            id = R.id.square4;
            ImageButton square4 = ViewBindings.findChildViewById(rootView, id);
            if (square4 == null) {
                break missingId;
            }

            id = R.id.square5;
            ImageButton square5 = ViewBindings.findChildViewById(rootView, id);
            if (square5 == null) {
                break missingId;
            }

            id = R.id.text_angle1;
            TextView textAngle1 = ViewBindings.findChildViewById(rootView, id);
            if (textAngle1 == null) {
                break missingId;
            }

            id = R.id.text_angle2;
            TextView textAngle2 = ViewBindings.findChildViewById(rootView, id);
            if (textAngle2 == null) {
                break missingId;
            }

            id = R.id.text_angle3;
            TextView textAngle3 = ViewBindings.findChildViewById(rootView, id);
            if (textAngle3 == null) {
                break missingId;
            }

            id = R.id.text_angle4;
            TextView textAngle4 = ViewBindings.findChildViewById(rootView, id);
            if (textAngle4 == null) {
                break missingId;
            }

            id = R.id.text_angle5;
            TextView textAngle5 = ViewBindings.findChildViewById(rootView, id);
            if (textAngle5 == null) {
                break missingId;
            }

            // textAngle6 is checked before textAngle6Layout, so if both ids are gone the error
            // names text_angle6.
            id = R.id.text_angle6;
            TextView textAngle6 = ViewBindings.findChildViewById(rootView, id);
            if (textAngle6 == null) {
                break missingId;
            }

            id = R.id.text_angle6_layout;
            LinearLayout textAngle6Layout = ViewBindings.findChildViewById(rootView, id);
            if (textAngle6Layout == null) {
                break missingId;
            }

            // Reached only when all 31 lookups returned non-null, which is what lets every public
            // field be @NonNull. The cast on rootView requires the layout's top element to be a
            // LinearLayout.
            return new FragmentHandControl1Binding((LinearLayout) rootView, blockLayout,
                    buzzerSwitch, colorPicker, control1, control1Layout, control2, control2Layout,
                    control3, control3Layout, control4, control4Layout, control5, control5Layout,
                    handControlLayout, handOpenBtn, horizonSliderLayout, horizontalController,
                    lightSwitch, resetBtn, square1, square2, square3, square4, square5, textAngle1,
                    textAngle2, textAngle3, textAngle4, textAngle5, textAngle6, textAngle6Layout);
        }
        // id was reassigned just before each lookup, so it holds the failing one; getResourceName
        // turns it into the package:type/entry form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is thrown during bind itself, so a layout that drops one of these ids
        // fails at bind time rather than later, when a field is first used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
