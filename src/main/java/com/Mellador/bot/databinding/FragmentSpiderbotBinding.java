/*
 * Gives typed access to the thirteen required children of R.layout.fragment_spiderbot, including a
 * ServoAttitude and a HandShake view, under a LinearLayout root. The inflate overloads produce the
 * tree and pass it to bind. bind checks each id in sequence before calling the private
 * constructor, so a binding exists only when every field refers to a real view. A missing id ends
 * bind with an exception naming it.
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
import com.Mellador.bot.view.ServoAttitude;

public final class FragmentSpiderbotBinding implements ViewBinding {
    /**
     * Private root, exposed through getRoot. It is stored as a LinearLayout because bind casts the
     * incoming view to that type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ServoAttitude attitudeChange;

    @NonNull
    public final Button catchBackward;

    @NonNull
    public final Button catchForward;

    @NonNull
    public final Button customBtn;

    @NonNull
    public final Button fightBtn;

    @NonNull
    public final HandShake handShake;

    @NonNull
    public final Button kickBtn;

    @NonNull
    public final ImageButton leftRoll;

    @NonNull
    public final Button moreBtn;

    @NonNull
    public final ImageButton rightRoll;

    @NonNull
    public final ImageButton standUpBtn;

    @NonNull
    public final Button twistingBtn;

    @NonNull
    public final Button waveBtn;

    /**
     * Private so that instances come only from bind, whose null checks guarantee that every
     * argument is a real view.
     */
    private FragmentSpiderbotBinding(@NonNull LinearLayout rootView, @NonNull ServoAttitude attitudeChange,
            @NonNull Button catchBackward, @NonNull Button catchForward, @NonNull Button customBtn,
            @NonNull Button fightBtn, @NonNull HandShake handShake, @NonNull Button kickBtn,
            @NonNull ImageButton leftRoll, @NonNull Button moreBtn, @NonNull ImageButton rightRoll,
            @NonNull ImageButton standUpBtn, @NonNull Button twistingBtn, @NonNull Button waveBtn) {
        this.rootView = rootView;
        this.attitudeChange = attitudeChange;
        this.catchBackward = catchBackward;
        this.catchForward = catchForward;
        this.customBtn = customBtn;
        this.fightBtn = fightBtn;
        this.handShake = handShake;
        this.kickBtn = kickBtn;
        this.leftRoll = leftRoll;
        this.moreBtn = moreBtn;
        this.rightRoll = rightRoll;
        this.standUpBtn = standUpBtn;
        this.twistingBtn = twistingBtn;
        this.waveBtn = waveBtn;
    }

    /**
     * Returns the stored root with its concrete LinearLayout type instead of the View declared by
     * ViewBinding.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attaching. The resulting root has no layout
     * params from a container.
     */
    @NonNull
    public static FragmentSpiderbotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches, so the returned view is the layout root that bind needs. Attaching
     * happens afterwards through addView, which requires a non-null parent when attachToParent is
     * true.
     */
    @NonNull
    public static FragmentSpiderbotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_spiderbot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an existing tree. It requires a LinearLayout root and all thirteen ids beneath it, and
     * stops at the first id that is absent.
     */
    @NonNull
    public static FragmentSpiderbotBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one leaves the block
        // with its id, which is then reported in the exception.
        int id;
        missingId: {
            // The id is assigned before every lookup, so on failure the break leaves the missing
            // id in place for the message. Example: with only kick_btn absent, the first six
            // lookups succeed and the exception reports kick_btn.
            id = R.id.attitude_change;
            ServoAttitude attitudeChange = ViewBindings.findChildViewById(rootView, id);
            if (attitudeChange == null) {
                break missingId;
            }

            id = R.id.catch_backward;
            Button catchBackward = ViewBindings.findChildViewById(rootView, id);
            if (catchBackward == null) {
                break missingId;
            }

            id = R.id.catch_forward;
            Button catchForward = ViewBindings.findChildViewById(rootView, id);
            if (catchForward == null) {
                break missingId;
            }

            id = R.id.custom_btn;
            Button customBtn = ViewBindings.findChildViewById(rootView, id);
            if (customBtn == null) {
                break missingId;
            }

            id = R.id.fight_btn;
            Button fightBtn = ViewBindings.findChildViewById(rootView, id);
            if (fightBtn == null) {
                break missingId;
            }

            id = R.id.hand_shake;
            HandShake handShake = ViewBindings.findChildViewById(rootView, id);
            if (handShake == null) {
                break missingId;
            }

            id = R.id.kick_btn;
            Button kickBtn = ViewBindings.findChildViewById(rootView, id);
            if (kickBtn == null) {
                break missingId;
            }

            id = R.id.left_roll;
            ImageButton leftRoll = ViewBindings.findChildViewById(rootView, id);
            if (leftRoll == null) {
                break missingId;
            }

            id = R.id.more_btn;
            Button moreBtn = ViewBindings.findChildViewById(rootView, id);
            if (moreBtn == null) {
                break missingId;
            }

            id = R.id.right_roll;
            ImageButton rightRoll = ViewBindings.findChildViewById(rootView, id);
            if (rightRoll == null) {
                break missingId;
            }

            id = R.id.stand_up_btn;
            ImageButton standUpBtn = ViewBindings.findChildViewById(rootView, id);
            if (standUpBtn == null) {
                break missingId;
            }

            id = R.id.twisting_btn;
            Button twistingBtn = ViewBindings.findChildViewById(rootView, id);
            if (twistingBtn == null) {
                break missingId;
            }

            id = R.id.wave_btn;
            Button waveBtn = ViewBindings.findChildViewById(rootView, id);
            if (waveBtn == null) {
                break missingId;
            }

            // Only reached after all thirteen views were found. The root cast is the one remaining
            // way this call can fail.
            return new FragmentSpiderbotBinding((LinearLayout) rootView, attitudeChange, catchBackward, catchForward,
                    customBtn, fightBtn, handShake, kickBtn, leftRoll, moreBtn, rightRoll, standUpBtn, twistingBtn,
                    waveBtn);
        }
        // Resolves the stored id to its package:type/entry form for the error text.
        String missingId = rootView.getResources().getResourceName(id);
        // Signals the missing view with a message built from the fixed prefix and that name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
