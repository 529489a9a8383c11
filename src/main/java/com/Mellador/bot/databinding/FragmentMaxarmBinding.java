/*
 * Holds typed references to the views of the fragment_maxarm layout, so a caller can reach the
 * absorb, dance and release buttons, the two controllers, the remote view and the labels without
 * searching the tree again. A caller either inflates the layout through one of the two inflate
 * methods or hands an already inflated root to bind. Both inflate paths end in bind, which looks
 * up every required id under the root. The private constructor then stores each result once in a
 * final field. An instance exists only if all thirteen lookups succeeded, so none of its view
 * fields is null.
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
import com.Mellador.bot.component.HorizontalController;
import com.Mellador.bot.component.RemoteControlView;
import com.Mellador.bot.component.VerticalController;

public final class FragmentMaxarmBinding implements ViewBinding {

    /**
     * Kept private and exposed through getRoot. It is typed as LinearLayout because bind casts the
     * root it is given to that class.
     */
    private final LinearLayout rootView;

    public final Button absorbBtn;

    public final TextView axisControlTv;

    public final RelativeLayout buttonsLayout;

    public final Button danceBtn;

    public final RelativeLayout horizonControlLayout;

    public final HorizontalController horizontalController;

    public final ImageView ivRemote;

    public final TextView leftText;

    public final TextView nozzleTv;

    public final RemoteControlView rcvRemote;

    public final Button releaseBtn;

    public final TextView rightText;

    public final VerticalController verticalController;

    /**
     * Private so that bind is the only way to build an instance, which is what guarantees every
     * argument has already passed a null check. It assigns its arguments without checking anything
     * itself.
     */
    private FragmentMaxarmBinding(LinearLayout rootView, Button absorbBtn, TextView axisControlTv,
                                  RelativeLayout buttonsLayout, Button danceBtn, RelativeLayout horizonControlLayout,
                                  HorizontalController horizontalController, ImageView ivRemote, TextView leftText,
                                  TextView nozzleTv, RemoteControlView rcvRemote, Button releaseBtn, TextView rightText,
                                  VerticalController verticalController) {
        this.rootView = rootView;
        this.absorbBtn = absorbBtn;
        this.axisControlTv = axisControlTv;
        this.buttonsLayout = buttonsLayout;
        this.danceBtn = danceBtn;
        this.horizonControlLayout = horizonControlLayout;
        this.horizontalController = horizontalController;
        this.ivRemote = ivRemote;
        this.leftText = leftText;
        this.nozzleTv = nozzleTv;
        this.rcvRemote = rcvRemote;
        this.releaseBtn = releaseBtn;
        this.rightText = rightText;
        this.verticalController = verticalController;
    }

    /**
     * Returns the same object that was passed to bind, narrowed from the interface's View return
     * type to LinearLayout.
     */
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters generated from a parent and
     * is not attached anywhere. The caller must add getRoot to a container itself.
     */
    public static FragmentMaxarmBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentMaxarmBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so that inflate returns the layout's own root rather
        // than parent, and bind needs that root. parent is still passed so the root's layout
        // parameters are generated for it. With attachToParent true, parent must not be null, or
        // addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.fragment_maxarm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each required id under rootView in a fixed order and stops at the first one that is
     * absent. id always holds the id being checked, so the exception names exactly that view and no
     * later missing ones. A view found under the right id but of another class fails its cast with
     * a ClassCastException instead.
     */
    public static FragmentMaxarmBinding bind(View rootView) {
        // Example: if the layout lacks nozzle_tv, the first eight lookups succeed, id is set to
        // R.id.nozzle_tv and the ninth lookup returns null. Every enclosing if then falls through,
        // and the throw below reports that id in the form package:id/nozzle_tv.
        int id = R.id.absorb_btn;
        // findChildViewById searches below rootView, not rootView itself. It returns null rather
        // than throwing, and the result is cast to the declared local type at this assignment.
        Button absorbBtn = ViewBindings.findChildViewById(rootView, R.id.absorb_btn);
        if (absorbBtn != null) {
            id = R.id.axis_control_tv;
            TextView axisControlTv = ViewBindings.findChildViewById(rootView, R.id.axis_control_tv);
            if (axisControlTv != null) {
                id = R.id.buttons_layout;
                RelativeLayout buttonsLayout = ViewBindings.findChildViewById(rootView, R.id.buttons_layout);
                if (buttonsLayout != null) {
                    id = R.id.dance_btn;
                    Button danceBtn = ViewBindings.findChildViewById(rootView, R.id.dance_btn);
                    if (danceBtn != null) {
                        id = R.id.horizon_control_layout;
                        RelativeLayout horizonControlLayout = ViewBindings.findChildViewById(rootView, R.id.horizon_control_layout);
                        if (horizonControlLayout != null) {
                            id = R.id.horizontal_controller;
                            HorizontalController horizontalController = ViewBindings.findChildViewById(rootView, R.id.horizontal_controller);
                            if (horizontalController != null) {
                                id = R.id.iv_remote;
                                ImageView ivRemote = ViewBindings.findChildViewById(rootView, R.id.iv_remote);
                                if (ivRemote != null) {
                                    id = R.id.left_text;
                                    TextView leftText = ViewBindings.findChildViewById(rootView, R.id.left_text);
                                    if (leftText != null) {
                                        id = R.id.nozzle_tv;
                                        TextView nozzleTv = ViewBindings.findChildViewById(rootView, R.id.nozzle_tv);
                                        if (nozzleTv != null) {
                                            id = R.id.rcv_remote;
                                            RemoteControlView rcvRemote = ViewBindings.findChildViewById(rootView, R.id.rcv_remote);
                                            if (rcvRemote != null) {
                                                id = R.id.release_btn;
                                                Button releaseBtn = ViewBindings.findChildViewById(rootView, R.id.release_btn);
                                                if (releaseBtn != null) {
                                                    id = R.id.right_text;
                                                    TextView rightText = ViewBindings.findChildViewById(rootView, R.id.right_text);
                                                    if (rightText != null) {
                                                        id = R.id.vertical_controller;
                                                        VerticalController verticalController = ViewBindings.findChildViewById(rootView, R.id.vertical_controller);
                                                        if (verticalController != null) {
                                                            // The root is cast only after all lookups pass, so a
                                                            // root that is not a LinearLayout fails here with a
                                                            // ClassCastException even though every child was
                                                            // found.
                                                            return new FragmentMaxarmBinding((LinearLayout) rootView, absorbBtn, axisControlTv, buttonsLayout, danceBtn, horizonControlLayout, horizontalController, ivRemote, leftText, nozzleTv, rcvRemote, releaseBtn, rightText, verticalController);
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
        // Reached only when a lookup returned null. getResourceName turns that numeric id into
        // its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
