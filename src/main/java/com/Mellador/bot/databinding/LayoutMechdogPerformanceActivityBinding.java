/*
 * Binds R.layout.layout_mechdog_performance_activity, whose RelativeLayout root must contain
 * twenty-five required views: sixteen Buttons named action0 through action15, two TextViews, an
 * ImageView, three ImageButtons, a SwitchButton from com.suke.widget, a nested RelativeLayout and
 * a LinearLayout. Callers inflate the layout, or pass an inflated tree, to bind. bind looks each
 * view up by id in a fixed order and calls the private constructor only after all are found. The
 * first missing view stops the search and is reported in a NullPointerException, so a returned
 * binding never holds a null field.
 */
package com.Mellador.bot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.suke.widget.SwitchButton;

public final class LayoutMechdogPerformanceActivityBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same view given to bind, narrowed to RelativeLayout by the
     * cast there.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * action0 to action15 are declared in string order of their names, so action10 to action15
     * come before action2; the constructor parameters and the call in bind follow that same order.
     */
    @NonNull
    public final Button action0;

    @NonNull
    public final Button action1;

    @NonNull
    public final Button action10;

    @NonNull
    public final Button action11;

    @NonNull
    public final Button action12;

    @NonNull
    public final Button action13;

    @NonNull
    public final Button action14;

    @NonNull
    public final Button action15;

    @NonNull
    public final Button action2;

    @NonNull
    public final Button action3;

    @NonNull
    public final Button action4;

    @NonNull
    public final Button action5;

    @NonNull
    public final Button action6;

    @NonNull
    public final Button action7;

    @NonNull
    public final Button action8;

    @NonNull
    public final Button action9;

    /**
     * Assigned once in the constructor like every field here; since the field is final, a rebound
     * layout needs a new binding from bind.
     */
    @NonNull
    public final TextView actionText;

    @NonNull
    public final ImageView batView;

    @NonNull
    public final ImageButton bluetoothBtn;

    @NonNull
    public final ImageButton contactButton;

    @NonNull
    public final ImageButton leftButton;

    /**
     * Typed as the com.suke.widget SwitchButton rather than a platform widget, so the view under
     * R.id.switch_button must be that class or a subclass.
     */
    @NonNull
    public final SwitchButton switchButton;

    /**
     * Found by a search below the root, so this is a nested RelativeLayout distinct from rootView.
     */
    @NonNull
    public final RelativeLayout titleView;

    /**
     * A plain TextView reference; the binding only locates it, and any text it shows is set by
     * callers.
     */
    @NonNull
    public final TextView tvElectricity;

    /**
     * Declared as LinearLayout, so the view with id video_layout must be that class or a subclass.
     */
    @NonNull
    public final LinearLayout videoLayout;

    /**
     * All twenty-five arguments are positional, and sixteen consecutive ones are Buttons; moving
     * one action argument in bind's call would still compile but attach a field to a different
     * button.
     */
    private LayoutMechdogPerformanceActivityBinding(@NonNull RelativeLayout rootView,
            @NonNull Button action0, @NonNull Button action1, @NonNull Button action10,
            @NonNull Button action11, @NonNull Button action12, @NonNull Button action13,
            @NonNull Button action14, @NonNull Button action15, @NonNull Button action2,
            @NonNull Button action3, @NonNull Button action4, @NonNull Button action5,
            @NonNull Button action6, @NonNull Button action7, @NonNull Button action8,
            @NonNull Button action9, @NonNull TextView actionText, @NonNull ImageView batView,
            @NonNull ImageButton bluetoothBtn, @NonNull ImageButton contactButton,
            @NonNull ImageButton leftButton, @NonNull SwitchButton switchButton,
            @NonNull RelativeLayout titleView, @NonNull TextView tvElectricity,
            @NonNull LinearLayout videoLayout) {
        this.rootView = rootView;
        this.action0 = action0;
        this.action1 = action1;
        this.action10 = action10;
        this.action11 = action11;
        this.action12 = action12;
        this.action13 = action13;
        this.action14 = action14;
        this.action15 = action15;
        this.action2 = action2;
        this.action3 = action3;
        this.action4 = action4;
        this.action5 = action5;
        this.action6 = action6;
        this.action7 = action7;
        this.action8 = action8;
        this.action9 = action9;
        this.actionText = actionText;
        this.batView = batView;
        this.bluetoothBtn = bluetoothBtn;
        this.contactButton = contactButton;
        this.leftButton = leftButton;
        this.switchButton = switchButton;
        this.titleView = titleView;
        this.tvElectricity = tvElectricity;
        this.videoLayout = videoLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Gives callers the root to hand to setContentView or a parent container.
        return rootView;
    }

    @NonNull
    public static LayoutMechdogPerformanceActivityBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes get no parent to build
        // LayoutParams from and the root is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutMechdogPerformanceActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false always returns the new root; attaching, when asked for, happens
        // separately below.
        View root = inflater.inflate(R.layout.layout_mechdog_performance_activity, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent throws here, since addView is called on
            // parent directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutMechdogPerformanceActivityBinding bind(@NonNull View rootView) {
        // Every view is required; the first one missing is reported by its resource name.
        int id;
        // Setting id before each search lets the break leave it on the first missing view. The
        // search follows declaration order, so if both action2 and action10 are missing, action10
        // is reported because it is checked first.
        missingId: {
            id = R.id.action0;
            Button action0 = ViewBindings.findChildViewById(rootView, id);
            if (action0 == null) {
                break missingId;
            }

            id = R.id.action1;
            Button action1 = ViewBindings.findChildViewById(rootView, id);
            if (action1 == null) {
                break missingId;
            }

            id = R.id.action10;
            Button action10 = ViewBindings.findChildViewById(rootView, id);
            if (action10 == null) {
                break missingId;
            }

            id = R.id.action11;
            Button action11 = ViewBindings.findChildViewById(rootView, id);
            if (action11 == null) {
                break missingId;
            }

            id = R.id.action12;
            Button action12 = ViewBindings.findChildViewById(rootView, id);
            if (action12 == null) {
                break missingId;
            }

            id = R.id.action13;
            Button action13 = ViewBindings.findChildViewById(rootView, id);
            if (action13 == null) {
                break missingId;
            }

            id = R.id.action14;
            Button action14 = ViewBindings.findChildViewById(rootView, id);
            if (action14 == null) {
                break missingId;
            }

            id = R.id.action15;
            Button action15 = ViewBindings.findChildViewById(rootView, id);
            if (action15 == null) {
                break missingId;
            }

            id = R.id.action2;
            Button action2 = ViewBindings.findChildViewById(rootView, id);
            if (action2 == null) {
                break missingId;
            }

            id = R.id.action3;
            Button action3 = ViewBindings.findChildViewById(rootView, id);
            if (action3 == null) {
                break missingId;
            }

            id = R.id.action4;
            Button action4 = ViewBindings.findChildViewById(rootView, id);
            if (action4 == null) {
                break missingId;
            }

            id = R.id.action5;
            Button action5 = ViewBindings.findChildViewById(rootView, id);
            if (action5 == null) {
                break missingId;
            }

            id = R.id.action6;
            Button action6 = ViewBindings.findChildViewById(rootView, id);
            if (action6 == null) {
                break missingId;
            }

            id = R.id.action7;
            Button action7 = ViewBindings.findChildViewById(rootView, id);
            if (action7 == null) {
                break missingId;
            }

            id = R.id.action8;
            Button action8 = ViewBindings.findChildViewById(rootView, id);
            if (action8 == null) {
                break missingId;
            }

            id = R.id.action9;
            Button action9 = ViewBindings.findChildViewById(rootView, id);
            if (action9 == null) {
                break missingId;
            }

            id = R.id.actionText;
            TextView actionText = ViewBindings.findChildViewById(rootView, id);
            if (actionText == null) {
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

            id = R.id.contact_button;
            ImageButton contactButton = ViewBindings.findChildViewById(rootView, id);
            if (contactButton == null) {
                break missingId;
            }

            id = R.id.left_button;
            ImageButton leftButton = ViewBindings.findChildViewById(rootView, id);
            if (leftButton == null) {
                break missingId;
            }

            id = R.id.switch_button;
            // If a view with this id exists but is not a SwitchButton, the assignment throws
            // ClassCastException instead of taking the missing-view path.
            SwitchButton switchButton = ViewBindings.findChildViewById(rootView, id);
            if (switchButton == null) {
                break missingId;
            }

            id = R.id.titleView;
            // Same typing rule: a view of another class under titleView throws ClassCastException
            // on this assignment.
            RelativeLayout titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.tv_electricity;
            TextView tvElectricity = ViewBindings.findChildViewById(rootView, id);
            if (tvElectricity == null) {
                break missingId;
            }

            id = R.id.video_layout;
            LinearLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
            if (videoLayout == null) {
                break missingId;
            }

            // Reached only when all twenty-five lookups succeeded; the cast then requires the root
            // itself to be a RelativeLayout.
            return new LayoutMechdogPerformanceActivityBinding((RelativeLayout) rootView, action0,
                    action1, action10, action11, action12, action13, action14, action15, action2,
                    action3, action4, action5, action6, action7, action8, action9, actionText,
                    batView, bluetoothBtn, contactButton, leftButton, switchButton, titleView,
                    tvElectricity, videoLayout);
        }
        // getResourceName turns the numeric id left by the break into a package:type/entry name,
        // such as one ending in id/batView, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
