/*
 * Wraps the twenty required child views of the fragment_mechadog layout in one object with a final
 * field per view, among them backBtn, batView, the four num images, the remote and hand-shake
 * controls, switchButton and the vertical controller. Creation flows from inflate to bind to the
 * private constructor. inflate builds the tree, bind resolves each id beneath the root and either
 * throws or passes all twenty views on, and the constructor stores them. Because the constructor
 * is reachable only from bind, a caller holding an instance can read any field without a null
 * check.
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

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Mellador.bot.R;
import com.Mellador.bot.component.VerticalController;
import com.Mellador.bot.view.HandShakeX;
import com.Mellador.bot.component.RemoteControlView;
import com.suke.widget.SwitchButton;

public final class FragmentMechadogBinding implements ViewBinding {

    /**
     * Holds the root given to bind, which is also returned by getRoot. Every other field was found
     * somewhere beneath it.
     */
    private final LinearLayout rootView;

    public final ImageView backBtn;

    public final ImageView batView;

    /**
     * Declared as ImageButton, unlike backBtn and batView. If the layout declares a plain
     * ImageView under bluetooth_btn, the assignment in bind fails with a ClassCastException.
     */
    public final ImageButton bluetoothBtn;

    public final ImageButton contactButton;

    public final HandShakeX handShake;

    public final RelativeLayout heightControl;

    public final ImageView ivRemote;

    public final ImageView num1Imag;

    public final ImageView num2Imag;

    public final ImageView num3Imag;

    public final ImageView num4Imag;

    public final RemoteControlView rcvRemote;

    public final Button resetBtn;

    public final RelativeLayout rl;

    public final RelativeLayout rl1;

    /**
     * Its class is imported from com.suke.widget, not the Android framework, so the layout must
     * declare that same class under switch_button for the assignment in bind to succeed.
     */
    public final SwitchButton switchButton;

    public final TextView tvElectricity;

    public final TextView tvModel;

    public final TextView ultrasonicText;

    public final VerticalController verticalController;

    /**
     * Only stores its arguments. The order of the twenty parameters must match the argument list
     * in bind. Several parameters share a type, such as the four num images and rl with rl1, so a
     * swapped pair would still compile but put views in the wrong fields.
     */
    private FragmentMechadogBinding(LinearLayout rootView, ImageView backBtn, ImageView batView,
                                    ImageButton bluetoothBtn, ImageButton contactButton, HandShakeX handShake,
                                    RelativeLayout heightControl, ImageView ivRemote, ImageView num1Imag,
                                    ImageView num2Imag, ImageView num3Imag, ImageView num4Imag, RemoteControlView rcvRemote,
                                    Button resetBtn, RelativeLayout rl, RelativeLayout rl1, SwitchButton switchButton,
                                    TextView tvElectricity, TextView tvModel, TextView ultrasonicText,
                                    VerticalController verticalController) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.batView = batView;
        this.bluetoothBtn = bluetoothBtn;
        this.contactButton = contactButton;
        this.handShake = handShake;
        this.heightControl = heightControl;
        this.ivRemote = ivRemote;
        this.num1Imag = num1Imag;
        this.num2Imag = num2Imag;
        this.num3Imag = num3Imag;
        this.num4Imag = num4Imag;
        this.rcvRemote = rcvRemote;
        this.resetBtn = resetBtn;
        this.rl = rl;
        this.rl1 = rl1;
        this.switchButton = switchButton;
        this.tvElectricity = tvElectricity;
        this.tvModel = tvModel;
        this.ultrasonicText = ultrasonicText;
        this.verticalController = verticalController;
    }

    /**
     * Narrows the interface's View return type to LinearLayout, so callers get the root without a
     * cast.
     */
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Same as inflate(inflater, null, false): no parent means no parent-derived layout parameters
     * and no attachment.
     */
    public static FragmentMechadogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentMechadogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value the layout root instead of parent, and bind
        // requires that root. parent is passed only so the root gets layout parameters that fit
        // it. Attachment, when asked for, is done by addView before bind runs, so a non-null
        // parent is needed whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_mechadog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the twenty required ids under rootView in a fixed order and stops at the first that
     * is absent. id is reassigned before each lookup, so the thrown message names the first missing
     * view only. Views missing further down the list stay unreported until that one is fixed. A
     * view under the right id but of a different class fails its cast with a ClassCastException,
     * not the NullPointerException below.
     */
    public static FragmentMechadogBinding bind(View rootView) {
        // Example: a layout missing switch_button passes the first fifteen lookups, sets id to
        // R.id.switch_button and gets null. It then drops through all fifteen open ifs to the
        // throw, whose message ends in id/switch_button.
        int id = R.id.back_btn;
        // findChildViewById walks rootView's children in order and searches each subtree,
        // returning the first match. If an id appears twice, the earlier one wins. It returns null
        // when rootView is not a ViewGroup.
        ImageView backBtn = ViewBindings.findChildViewById(rootView, R.id.back_btn);
        if (backBtn != null) {
            id = R.id.batView;
            ImageView batView = ViewBindings.findChildViewById(rootView, R.id.batView);
            if (batView != null) {
                id = R.id.bluetooth_btn;
                ImageButton bluetoothBtn = ViewBindings.findChildViewById(rootView, R.id.bluetooth_btn);
                if (bluetoothBtn != null) {
                    id = R.id.contact_button;
                    ImageButton contactButton = ViewBindings.findChildViewById(rootView, R.id.contact_button);
                    if (contactButton != null) {
                        id = R.id.hand_shake;
                        HandShakeX handShake = ViewBindings.findChildViewById(rootView, R.id.hand_shake);
                        if (handShake != null) {
                            id = R.id.height_control;
                            RelativeLayout heightControl = ViewBindings.findChildViewById(rootView, R.id.height_control);
                            if (heightControl != null) {
                                // iv_remote, rcv_remote, hand_shake, height_control and
                                // vertical_controller are also looked up by the other bindings
                                // here. Each search covers only its own rootView, so a view with
                                // the same id under another root is never picked up.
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
                                                        id = R.id.reset_btn;
                                                        Button resetBtn = ViewBindings.findChildViewById(rootView, R.id.reset_btn);
                                                        if (resetBtn != null) {
                                                            id = R.id.rl;
                                                            RelativeLayout rl = ViewBindings.findChildViewById(rootView, R.id.rl);
                                                            if (rl != null) {
                                                                id = R.id.rl1;
                                                                RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, R.id.rl1);
                                                                if (rl1 != null) {
                                                                    id = R.id.switch_button;
                                                                    SwitchButton switchButton = ViewBindings.findChildViewById(rootView, R.id.switch_button);
                                                                    if (switchButton != null) {
                                                                        id = R.id.tv_electricity;
                                                                        TextView tvElectricity = ViewBindings.findChildViewById(rootView, R.id.tv_electricity);
                                                                        if (tvElectricity != null) {
                                                                            id = R.id.tv_model;
                                                                            TextView tvModel = ViewBindings.findChildViewById(rootView, R.id.tv_model);
                                                                            if (tvModel != null) {
                                                                                id = R.id.ultrasonic_text;
                                                                                TextView ultrasonicText = ViewBindings.findChildViewById(rootView, R.id.ultrasonic_text);
                                                                                if (ultrasonicText != null) {
                                                                                    id = R.id.vertical_controller;
                                                                                    VerticalController verticalController = ViewBindings.findChildViewById(rootView, R.id.vertical_controller);
                                                                                    if (verticalController != null) {
                                                                                        // The argument order mirrors the constructor's
                                                                                        // parameters. The cast of rootView to LinearLayout
                                                                                        // is the last check and throws a ClassCastException
                                                                                        // for any other root class.
                                                                                        return new FragmentMechadogBinding((LinearLayout) rootView, backBtn, batView, bluetoothBtn, contactButton, handShake, heightControl, ivRemote, num1Imag, num2Imag, num3Imag, num4Imag, rcvRemote, resetBtn, rl, rl1, switchButton, tvElectricity, tvModel, ultrasonicText, verticalController);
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
            }
        }
        // Reached only when some lookup returned null. getResourceName maps the failed id to
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
