/*
 * Holds typed references to the thirteen required children of
 * R.layout.fragment_robosoul_foot_ball, plus its LinearLayout root. The inflate overloads create
 * the tree and delegate to bind. bind walks the ids one after another and either returns a fully
 * populated instance or throws for the first id it cannot find. Because the constructor is
 * reachable only from bind, every public field is non-null whenever a binding exists.
 */
package com.Mellador.bot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Mellador.bot.R;
import com.Mellador.bot.view.HandShake;

public final class FragmentRobosoulFootBallBinding implements ViewBinding {
    /**
     * Kept private so callers reach the root only through getRoot. It is always the same object
     * that bind received, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final HandShake handShake;

    @NonNull
    public final Button leftKick;

    @NonNull
    public final Button leftPass;

    @NonNull
    public final ImageButton leftRoll;

    @NonNull
    public final Button rightKick;

    @NonNull
    public final Button rightPass;

    @NonNull
    public final ImageButton rightRoll;

    @NonNull
    public final Button selfdefine1;

    @NonNull
    public final Button selfdefine2;

    @NonNull
    public final Button selfdefine3;

    @NonNull
    public final Button selfdefine4;

    @NonNull
    public final ImageButton standUpBtn;

    @NonNull
    public final ImageButton voiceBtn;

    /**
     * Only bind calls this, and only after all thirteen lookups have returned non-null views.
     */
    private FragmentRobosoulFootBallBinding(@NonNull LinearLayout rootView, @NonNull HandShake handShake,
            @NonNull Button leftKick, @NonNull Button leftPass, @NonNull ImageButton leftRoll,
            @NonNull Button rightKick, @NonNull Button rightPass, @NonNull ImageButton rightRoll,
            @NonNull Button selfdefine1, @NonNull Button selfdefine2, @NonNull Button selfdefine3,
            @NonNull Button selfdefine4, @NonNull ImageButton standUpBtn, @NonNull ImageButton voiceBtn) {
        this.rootView = rootView;
        this.handShake = handShake;
        this.leftKick = leftKick;
        this.leftPass = leftPass;
        this.leftRoll = leftRoll;
        this.rightKick = rightKick;
        this.rightPass = rightPass;
        this.rightRoll = rightRoll;
        this.selfdefine1 = selfdefine1;
        this.selfdefine2 = selfdefine2;
        this.selfdefine3 = selfdefine3;
        this.selfdefine4 = selfdefine4;
        this.standUpBtn = standUpBtn;
        this.voiceBtn = voiceBtn;
    }

    /**
     * Returns the root as a LinearLayout rather than a plain View, matching the cast performed in
     * bind.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with a null parent and no attaching, so the root gets no
     * layout params from a container.
     */
    @NonNull
    public static FragmentRobosoulFootBallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing false to the inflater keeps its return value as the layout root. The optional
     * addView then attaches it by hand. attachToParent set to true with a null parent fails at
     * addView.
     */
    @NonNull
    public static FragmentRobosoulFootBallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_robosoul_foot_ball, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts a tree inflated elsewhere. Its root must be a LinearLayout, and every one of the
     * thirteen ids must resolve beneath it.
     */
    @NonNull
    public static FragmentRobosoulFootBallBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one leaves the block
        // with its id, which is then reported in the exception.
        int id;
        missingId: {
            // Recording the id before the lookup is what lets the code after the block report
            // which view was missing. Example: if left_pass is the only absent view, hand_shake
            // and left_kick are found, the third check breaks, and the message names left_pass.
            id = R.id.hand_shake;
            HandShake handShake = ViewBindings.findChildViewById(rootView, id);
            if (handShake == null) {
                break missingId;
            }

            id = R.id.left_kick;
            Button leftKick = ViewBindings.findChildViewById(rootView, id);
            if (leftKick == null) {
                break missingId;
            }

            id = R.id.left_pass;
            Button leftPass = ViewBindings.findChildViewById(rootView, id);
            if (leftPass == null) {
                break missingId;
            }

            id = R.id.left_roll;
            ImageButton leftRoll = ViewBindings.findChildViewById(rootView, id);
            if (leftRoll == null) {
                break missingId;
            }

            id = R.id.right_kick;
            Button rightKick = ViewBindings.findChildViewById(rootView, id);
            if (rightKick == null) {
                break missingId;
            }

            id = R.id.right_pass;
            Button rightPass = ViewBindings.findChildViewById(rootView, id);
            if (rightPass == null) {
                break missingId;
            }

            id = R.id.right_roll;
            ImageButton rightRoll = ViewBindings.findChildViewById(rootView, id);
            if (rightRoll == null) {
                break missingId;
            }

            id = R.id.selfdefine1;
            Button selfdefine1 = ViewBindings.findChildViewById(rootView, id);
            if (selfdefine1 == null) {
                break missingId;
            }

            id = R.id.selfdefine2;
            Button selfdefine2 = ViewBindings.findChildViewById(rootView, id);
            if (selfdefine2 == null) {
                break missingId;
            }

            id = R.id.selfdefine3;
            Button selfdefine3 = ViewBindings.findChildViewById(rootView, id);
            if (selfdefine3 == null) {
                break missingId;
            }

            id = R.id.selfdefine4;
            Button selfdefine4 = ViewBindings.findChildViewById(rootView, id);
            if (selfdefine4 == null) {
                break missingId;
            }

            id = R.id.stand_up_btn;
            ImageButton standUpBtn = ViewBindings.findChildViewById(rootView, id);
            if (standUpBtn == null) {
                break missingId;
            }

            id = R.id.voice_btn;
            ImageButton voiceBtn = ViewBindings.findChildViewById(rootView, id);
            if (voiceBtn == null) {
                break missingId;
            }

            // All lookups returned views, so the cast of the root is the only step left that can
            // still fail.
            return new FragmentRobosoulFootBallBinding((LinearLayout) rootView, handShake, leftKick, leftPass,
                    leftRoll, rightKick, rightPass, rightRoll, selfdefine1, selfdefine2, selfdefine3, selfdefine4,
                    standUpBtn, voiceBtn);
        }
        // Converts the remembered id into its full resource name for the error text.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports only the first absent view in lookup order. Others that are also missing are not
        // checked.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
