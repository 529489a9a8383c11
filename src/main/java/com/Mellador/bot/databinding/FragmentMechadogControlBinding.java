package com.Mellador.bot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Mellador.bot.R;
import com.Mellador.bot.component.VerticalController;
import com.Mellador.bot.view.HandShakeX;
import com.Mellador.bot.view.RectangleColorPicker;
import com.Mellador.bot.component.RemoteControlView;
import com.suke.widget.SwitchButton;

/**
 * Typed handle to the views of the fragment_mechadog_control layout. The private constructor is
 * called only from bind after all eighteen lookups succeed, so no public field is ever null.
 */
public final class FragmentMechadogControlBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final SwitchButton balanceButton;

    public final Button danceBtn;

    public final HandShakeX handShake;

    public final RelativeLayout heightControl;

    public final ImageView ivRemote;

    public final ImageView num1Imag;

    public final ImageView num2Imag;

    public final ImageView num3Imag;

    public final ImageView num4Imag;

    public final RemoteControlView rcvRemote;

    public final RectangleColorPicker rectColorPicker;

    public final Button resetBtn;

    public final LinearLayout rgbLightLayout;

    public final SwitchButton rgbSwitchButton;

    public final RelativeLayout rl1;

    public final SwitchButton switchButton;

    public final TextView ultrasonicText;

    public final VerticalController verticalController;

    /**
     * Arguments are positional, with repeated types: three SwitchButtons, five ImageViews, two
     * Buttons, two RelativeLayouts and two LinearLayouts counting the root. Swapping same-typed
     * arguments compiles without error but misbinds fields. Keep this order matched to bind.
     */
    private FragmentMechadogControlBinding(LinearLayout rootView, SwitchButton balanceButton, Button danceBtn,
                                           HandShakeX handShake, RelativeLayout heightControl, ImageView ivRemote,
                                           ImageView num1Imag, ImageView num2Imag, ImageView num3Imag, ImageView num4Imag,
                                           RemoteControlView rcvRemote, RectangleColorPicker rectColorPicker, Button resetBtn,
                                           LinearLayout rgbLightLayout, SwitchButton rgbSwitchButton, RelativeLayout rl1,
                                           SwitchButton switchButton, TextView ultrasonicText, VerticalController verticalController) {
        this.rootView = rootView;
        this.balanceButton = balanceButton;
        this.danceBtn = danceBtn;
        this.handShake = handShake;
        this.heightControl = heightControl;
        this.ivRemote = ivRemote;
        this.num1Imag = num1Imag;
        this.num2Imag = num2Imag;
        this.num3Imag = num3Imag;
        this.num4Imag = num4Imag;
        this.rcvRemote = rcvRemote;
        this.rectColorPicker = rectColorPicker;
        this.resetBtn = resetBtn;
        this.rgbLightLayout = rgbLightLayout;
        this.rgbSwitchButton = rgbSwitchButton;
        this.rl1 = rl1;
        this.switchButton = switchButton;
        this.ultrasonicText = ultrasonicText;
        this.verticalController = verticalController;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentMechadogControlBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, and the view is added by hand, so bind receives
     * the inflated root, not the parent. attachToParent true with a null parent throws a
     * NullPointerException at addView.
     */
    public static FragmentMechadogControlBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_mechadog_control, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the eighteen required ids under rootView in a fixed order and stops at the first
     * one that is absent. i tracks the id currently being checked, so the exception reports that
     * view and no later ones. A view of the wrong class under a correct id fails its cast with a
     * ClassCastException instead.
     */
    public static FragmentMechadogControlBinding bind(View rootView) {
        int i = R.id.balance_button;
        SwitchButton switchButton = (SwitchButton) ViewBindings.findChildViewById(rootView, R.id.balance_button);
        if (switchButton != null) {
            i = R.id.dance_btn;
            Button button = (Button) ViewBindings.findChildViewById(rootView, R.id.dance_btn);
            if (button != null) {
                i = R.id.hand_shake;
                HandShakeX handShakeX = (HandShakeX) ViewBindings.findChildViewById(rootView, R.id.hand_shake);
                if (handShakeX != null) {
                    i = R.id.height_control;
                    RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.height_control);
                    if (relativeLayout != null) {
                        i = R.id.iv_remote;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_remote);
                        if (imageView != null) {
                            i = R.id.num1_imag;
                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.num1_imag);
                            if (imageView2 != null) {
                                i = R.id.num2_imag;
                                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.num2_imag);
                                if (imageView3 != null) {
                                    i = R.id.num3_imag;
                                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.num3_imag);
                                    if (imageView4 != null) {
                                        i = R.id.num4_imag;
                                        ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.num4_imag);
                                        if (imageView5 != null) {
                                            i = R.id.rcv_remote;
                                            // RemoteControlView here is the view package class,
                                            // which is also what the layout has to declare.
                                            RemoteControlView remoteControlView = (RemoteControlView) ViewBindings.findChildViewById(rootView, R.id.rcv_remote);
                                            if (remoteControlView != null) {
                                                i = R.id.rect_color_picker;
                                                RectangleColorPicker rectangleColorPicker = (RectangleColorPicker) ViewBindings.findChildViewById(rootView, R.id.rect_color_picker);
                                                if (rectangleColorPicker != null) {
                                                    i = R.id.reset_btn;
                                                    Button button2 = (Button) ViewBindings.findChildViewById(rootView, R.id.reset_btn);
                                                    if (button2 != null) {
                                                        i = R.id.rgb_light_layout;
                                                        // rgb_light_layout is a LinearLayout nested under
                                                        // the root. It is distinct from rootView, which must
                                                        // also be a LinearLayout.
                                                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.rgb_light_layout);
                                                        if (linearLayout != null) {
                                                            i = R.id.rgb_switch_button;
                                                            // Three separate SwitchButton ids are looked up
                                                            // (balance_button, rgb_switch_button,
                                                            // switch_button). Each must exist on its own,
                                                            // because one cannot stand in for another.
                                                            SwitchButton switchButton2 = (SwitchButton) ViewBindings.findChildViewById(rootView, R.id.rgb_switch_button);
                                                            if (switchButton2 != null) {
                                                                i = R.id.rl1;
                                                                RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl1);
                                                                if (relativeLayout2 != null) {
                                                                    i = R.id.switch_button;
                                                                    SwitchButton switchButton3 = (SwitchButton) ViewBindings.findChildViewById(rootView, R.id.switch_button);
                                                                    if (switchButton3 != null) {
                                                                        i = R.id.ultrasonic_text;
                                                                        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.ultrasonic_text);
                                                                        if (textView != null) {
                                                                            i = R.id.vertical_controller;
                                                                            VerticalController verticalController = (VerticalController) ViewBindings.findChildViewById(rootView, R.id.vertical_controller);
                                                                            if (verticalController != null) {
                                                                                // rootView must be a LinearLayout. This cast runs
                                                                                // only after all eighteen lookups succeed.
                                                                                return new FragmentMechadogControlBinding((LinearLayout) rootView, switchButton, button, handShakeX, relativeLayout, imageView, imageView2, imageView3, imageView4, imageView5, remoteControlView, rectangleColorPicker, button2, linearLayout, switchButton2, relativeLayout2, switchButton3, textView, verticalController);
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
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. i holds the id that failed, and
        // getResourceName turns it into a readable name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
