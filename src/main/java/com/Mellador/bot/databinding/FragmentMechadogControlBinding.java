/*
 * Binds the fragment_mechadog_control layout to eighteen typed fields, among them three
 * SwitchButton toggles, a RectangleColorPicker, the rgbLightLayout row, the four num images and
 * the remote and controller views. Either inflate overload builds the tree and forwards its root
 * to bind, and bind can also be called on its own with a root inflated elsewhere. bind resolves
 * ids one after another beneath the root. Only when none is missing does it call the private
 * constructor, which stores each view once.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Mellador.bot.R;
import com.Mellador.bot.component.VerticalController;
import com.Mellador.bot.view.HandShakeX;
import com.Mellador.bot.view.RectangleColorPicker;
import com.Mellador.bot.component.RemoteControlView;
import com.suke.widget.SwitchButton;

public final class FragmentMechadogControlBinding implements ViewBinding {

    /**
     * Typed LinearLayout like rgbLightLayout, but the two are different views: this is the root
     * passed to bind, while rgbLightLayout was found beneath it, because the root itself is never
     * searched.
     */
    private final LinearLayout rootView;

    /**
     * balanceButton, rgbSwitchButton and switchButton share the SwitchButton type and are told
     * apart only by the id each was found under.
     */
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
     * Stores its arguments without checks. Three SwitchButton and four num ImageView parameters
     * sit next to others of the same type, so the argument list in bind must keep this exact
     * order. Otherwise views end up in the wrong fields with no compile error.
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

    /**
     * Returns the root unchanged. The narrowed LinearLayout type spares callers a cast.
     */
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Delegates with a null parent and no attachment, leaving the caller to place getRoot into a
     * container.
     */
    public static FragmentMechadogControlBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentMechadogControlBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return this layout's root instead of parent, and that
        // root is the view bind must receive. When attachToParent is true, the root is added by
        // addView, which needs a non-null parent. That happens before bind checks any id.
        View root = inflater.inflate(R.layout.fragment_mechadog_control, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the eighteen required ids under rootView in a fixed order and stops at the first
     * one that is absent. id tracks the id currently being checked, so the exception reports that
     * view and no later ones. A view of the wrong class under a correct id fails its cast with a
     * ClassCastException instead.
     */
    public static FragmentMechadogControlBinding bind(View rootView) {
        // Example: for a layout without rect_color_picker, ten lookups succeed, id becomes
        // R.id.rect_color_picker and the eleventh lookup returns null. The throw then reports
        // id/rect_color_picker, and later views such as reset_btn are never searched.
        int id = R.id.balance_button;
        // The search covers only the subtrees of rootView's children, in child order, and returns
        // the first match. A duplicated id therefore binds the earlier view.
        SwitchButton balanceButton = ViewBindings.findChildViewById(rootView, R.id.balance_button);
        if (balanceButton != null) {
            id = R.id.dance_btn;
            Button danceBtn = ViewBindings.findChildViewById(rootView, R.id.dance_btn);
            if (danceBtn != null) {
                id = R.id.hand_shake;
                HandShakeX handShake = ViewBindings.findChildViewById(rootView, R.id.hand_shake);
                if (handShake != null) {
                    id = R.id.height_control;
                    RelativeLayout heightControl = ViewBindings.findChildViewById(rootView, R.id.height_control);
                    if (heightControl != null) {
                        id = R.id.iv_remote;
                        ImageView ivRemote = ViewBindings.findChildViewById(rootView, R.id.iv_remote);
                        if (ivRemote != null) {
                            id = R.id.num1_imag;
                            ImageView num1Imag = ViewBindings.findChildViewById(rootView, R.id.num1_imag);
                            if (num1Imag != null) {
                                id = R.id.num2_imag;
                                ImageView num2Imag = ViewBindings.findChildViewById(rootView, R.id.num2_imag);
                                if (num2Imag != null) {
                                    id = R.id.num3_imag;
                                    ImageView num3Imag = ViewBindings.findChildViewById(rootView, R.id.num3_imag);
                                    if (num3Imag != null) {
                                        id = R.id.num4_imag;
                                        ImageView num4Imag = ViewBindings.findChildViewById(rootView, R.id.num4_imag);
                                        if (num4Imag != null) {
                                            id = R.id.rcv_remote;
                                            RemoteControlView rcvRemote = ViewBindings.findChildViewById(rootView, R.id.rcv_remote);
                                            if (rcvRemote != null) {
                                                id = R.id.rect_color_picker;
                                                RectangleColorPicker rectColorPicker = ViewBindings.findChildViewById(rootView, R.id.rect_color_picker);
                                                if (rectColorPicker != null) {
                                                    id = R.id.reset_btn;
                                                    Button resetBtn = ViewBindings.findChildViewById(rootView, R.id.reset_btn);
                                                    if (resetBtn != null) {
                                                        id = R.id.rgb_light_layout;
                                                        LinearLayout rgbLightLayout = ViewBindings.findChildViewById(rootView, R.id.rgb_light_layout);
                                                        if (rgbLightLayout != null) {
                                                            id = R.id.rgb_switch_button;
                                                            SwitchButton rgbSwitchButton = ViewBindings.findChildViewById(rootView, R.id.rgb_switch_button);
                                                            if (rgbSwitchButton != null) {
                                                                id = R.id.rl1;
                                                                RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, R.id.rl1);
                                                                if (rl1 != null) {
                                                                    id = R.id.switch_button;
                                                                    SwitchButton switchButton = ViewBindings.findChildViewById(rootView, R.id.switch_button);
                                                                    if (switchButton != null) {
                                                                        id = R.id.ultrasonic_text;
                                                                        TextView ultrasonicText = ViewBindings.findChildViewById(rootView, R.id.ultrasonic_text);
                                                                        if (ultrasonicText != null) {
                                                                            id = R.id.vertical_controller;
                                                                            VerticalController verticalController = ViewBindings.findChildViewById(rootView, R.id.vertical_controller);
                                                                            if (verticalController != null) {
                                                                                // The argument order follows the constructor. The
                                                                                // LinearLayout cast on rootView runs only now, so a
                                                                                // root of another class throws a ClassCastException
                                                                                // after all eighteen children were found.
                                                                                return new FragmentMechadogControlBinding((LinearLayout) rootView, balanceButton, danceBtn, handShake, heightControl, ivRemote, num1Imag, num2Imag, num3Imag, num4Imag, rcvRemote, rectColorPicker, resetBtn, rgbLightLayout, rgbSwitchButton, rl1, switchButton, ultrasonicText, verticalController);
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
        // Reached only when a lookup returned null. id holds the id that failed, and
        // getResourceName turns it into a readable name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
