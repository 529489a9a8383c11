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

/**
 * Typed handle to the views of the fragment_mechadog layout. Instances come only from bind, which
 * builds one only after all twenty lookups succeed, so every public view field is non-null.
 */
public final class FragmentMechadogBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final ImageView backBtn;

    public final ImageView batView;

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

    public final SwitchButton switchButton;

    public final TextView tvElectricity;

    public final TextView tvModel;

    public final TextView ultrasonicText;

    public final VerticalController verticalController;

    /**
     * Arguments are positional, and many share a type: seven ImageViews, three RelativeLayouts,
     * three TextViews and two ImageButtons. An accidental swap compiles and silently binds, for
     * example, num2Imag to the num3 view. Keep this order matched to the call in bind.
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

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentMechadogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches on its own. The root is added to parent by hand, so bind always
     * gets the layout root and not the parent. parent still supplies layout parameters for the
     * root. attachToParent true with a null parent throws a NullPointerException at addView.
     */
    public static FragmentMechadogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_mechadog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the twenty required ids under rootView in a fixed order and stops at the first that
     * is absent. i is reassigned before each lookup, so the thrown message names the first missing
     * view only. Views missing further down the list stay unreported until that one is fixed. A
     * view under the right id but of a different class fails its cast with a ClassCastException,
     * not the NullPointerException below.
     */
    public static FragmentMechadogBinding bind(View rootView) {
        int i = R.id.back_btn;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.back_btn);
        if (imageView != null) {
            // batView is camel case, unlike the other ids. The layout id must match this spelling
            // exactly, or the lookup returns null.
            i = R.id.batView;
            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.batView);
            if (imageView2 != null) {
                i = R.id.bluetooth_btn;
                ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.bluetooth_btn);
                if (imageButton != null) {
                    i = R.id.contact_button;
                    ImageButton imageButton2 = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.contact_button);
                    if (imageButton2 != null) {
                        i = R.id.hand_shake;
                        HandShakeX handShakeX = (HandShakeX) ViewBindings.findChildViewById(rootView, R.id.hand_shake);
                        if (handShakeX != null) {
                            i = R.id.height_control;
                            RelativeLayout relativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.height_control);
                            if (relativeLayout != null) {
                                i = R.id.iv_remote;
                                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_remote);
                                if (imageView3 != null) {
                                    i = R.id.num1_imag;
                                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.num1_imag);
                                    if (imageView4 != null) {
                                        i = R.id.num2_imag;
                                        ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.num2_imag);
                                        if (imageView5 != null) {
                                            i = R.id.num3_imag;
                                            ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.num3_imag);
                                            if (imageView6 != null) {
                                                i = R.id.num4_imag;
                                                ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.num4_imag);
                                                if (imageView7 != null) {
                                                    i = R.id.rcv_remote;
                                                    // This RemoteControlView is the one from the view
                                                    // package, not the component class used by
                                                    // FragmentMaxarmBinding. The layout must declare the
                                                    // matching class or this cast throws.
                                                    RemoteControlView remoteControlView = (RemoteControlView) ViewBindings.findChildViewById(rootView, R.id.rcv_remote);
                                                    if (remoteControlView != null) {
                                                        i = R.id.reset_btn;
                                                        Button button = (Button) ViewBindings.findChildViewById(rootView, R.id.reset_btn);
                                                        if (button != null) {
                                                            i = R.id.rl;
                                                            RelativeLayout relativeLayout2 = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl);
                                                            if (relativeLayout2 != null) {
                                                                i = R.id.rl1;
                                                                RelativeLayout relativeLayout3 = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.rl1);
                                                                if (relativeLayout3 != null) {
                                                                    i = R.id.switch_button;
                                                                    // SwitchButton comes from the com.suke.widget
                                                                    // library. The layout has to use that class for the
                                                                    // cast to succeed.
                                                                    SwitchButton switchButton = (SwitchButton) ViewBindings.findChildViewById(rootView, R.id.switch_button);
                                                                    if (switchButton != null) {
                                                                        i = R.id.tv_electricity;
                                                                        TextView textView = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_electricity);
                                                                        if (textView != null) {
                                                                            i = R.id.tv_model;
                                                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_model);
                                                                            if (textView2 != null) {
                                                                                i = R.id.ultrasonic_text;
                                                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(rootView, R.id.ultrasonic_text);
                                                                                if (textView3 != null) {
                                                                                    i = R.id.vertical_controller;
                                                                                    VerticalController verticalController = (VerticalController) ViewBindings.findChildViewById(rootView, R.id.vertical_controller);
                                                                                    if (verticalController != null) {
                                                                                        // The root must be a LinearLayout. This cast is
                                                                                        // reached only after every lookup has returned a
                                                                                        // view.
                                                                                        return new FragmentMechadogBinding((LinearLayout) rootView, imageView, imageView2, imageButton, imageButton2, handShakeX, relativeLayout, imageView3, imageView4, imageView5, imageView6, imageView7, remoteControlView, button, relativeLayout2, relativeLayout3, switchButton, textView, textView2, textView3, verticalController);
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
        // Reached only when some lookup returned null. getResourceName maps the id held in i to
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
