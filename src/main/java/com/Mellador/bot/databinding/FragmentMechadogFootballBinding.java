/*
 * Gives typed access to the five required views of the fragment_mechadog_football layout: the
 * hand-shake and height controls, the left and right kick buttons and the vertical controller.
 * inflate produces the root, bind finds each id beneath it and the private constructor keeps the
 * results. An instance therefore exists only when all five views were found.
 */
package com.Mellador.bot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Mellador.bot.R;
import com.Mellador.bot.component.VerticalController;
import com.Mellador.bot.view.HandShakeX;

public final class FragmentMechadogFootballBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final HandShakeX handShake;

    public final RelativeLayout heightControl;

    public final Button leftKickBtn;

    public final Button rightKickBtn;

    public final VerticalController verticalController;

    /**
     * Reachable only from bind. leftKickBtn and rightKickBtn share the Button type, so swapping
     * them in the call would still compile but bind each button to the other field.
     */
    private FragmentMechadogFootballBinding(LinearLayout rootView, HandShakeX handShake, RelativeLayout heightControl,
                                            Button leftKickBtn, Button rightKickBtn, VerticalController verticalController) {
        this.rootView = rootView;
        this.handShake = handShake;
        this.heightControl = heightControl;
        this.leftKickBtn = leftKickBtn;
        this.rightKickBtn = rightKickBtn;
        this.verticalController = verticalController;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentMechadogFootballBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentMechadogFootballBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Because attachToRoot is false, inflate returns the layout root rather than parent, which
        // is the root bind needs. A true attachToParent needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.fragment_mechadog_football, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the five ids in a fixed order and stops at the first missing one. id names that view
     * in the exception. A wrong view class under a correct id fails with a ClassCastException.
     */
    public static FragmentMechadogFootballBinding bind(View rootView) {
        // Example: with left_kick_btn missing, two lookups succeed, id is set to
        // R.id.left_kick_btn and the third lookup returns null, so the throw names
        // id/left_kick_btn.
        int id = R.id.hand_shake;
        HandShakeX handShake = ViewBindings.findChildViewById(rootView, R.id.hand_shake);
        if (handShake != null) {
            id = R.id.height_control;
            RelativeLayout heightControl = ViewBindings.findChildViewById(rootView, R.id.height_control);
            if (heightControl != null) {
                id = R.id.left_kick_btn;
                Button leftKickBtn = ViewBindings.findChildViewById(rootView, R.id.left_kick_btn);
                if (leftKickBtn != null) {
                    id = R.id.right_kick_btn;
                    Button rightKickBtn = ViewBindings.findChildViewById(rootView, R.id.right_kick_btn);
                    if (rightKickBtn != null) {
                        id = R.id.vertical_controller;
                        VerticalController verticalController = ViewBindings.findChildViewById(rootView, R.id.vertical_controller);
                        if (verticalController != null) {
                            return new FragmentMechadogFootballBinding((LinearLayout) rootView, handShake, heightControl, leftKickBtn, rightKickBtn, verticalController);
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup. getResourceName converts the numeric id left in id
        // into its package:id/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
