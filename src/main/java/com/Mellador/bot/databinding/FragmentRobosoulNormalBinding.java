/*
 * Binds the views of R.layout.fragment_robosoul_normal, whose root is a RelativeLayout, to
 * fourteen typed non-null fields. inflate creates the tree and passes it on to bind. bind can also
 * be called directly on an existing tree. bind resolves each required id in alphabetical-by-name
 * order and either builds the binding or throws an exception naming the first id it could not
 * resolve. The constructor stays private, so bind's checks are the sole route to an instance.
 */
package com.Mellador.bot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Mellador.bot.R;
import com.Mellador.bot.view.HandShake;

public final class FragmentRobosoulNormalBinding implements ViewBinding {
    /**
     * The root is held as a RelativeLayout, unlike the LinearLayout roots of the other bindings,
     * because bind casts it to that type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button cheerBtn;

    @NonNull
    public final Button customBtn;

    @NonNull
    public final ImageButton danceBtn;

    @NonNull
    public final HandShake handShake;

    @NonNull
    public final ImageButton leftRoll;

    @NonNull
    public final Button moreBtn;

    @NonNull
    public final Button pushUpBtn;

    @NonNull
    public final ImageButton rightRoll;

    @NonNull
    public final Button sitUpBtn;

    @NonNull
    public final Button squatBtn;

    @NonNull
    public final ImageButton standUpBtn;

    @NonNull
    public final ImageButton voiceBtn;

    @NonNull
    public final Button waveBtn;

    @NonNull
    public final Button waveWingsBtn;

    /**
     * Called only from bind with views already confirmed present. The final fields fix the
     * references for the binding's lifetime.
     */
    private FragmentRobosoulNormalBinding(@NonNull RelativeLayout rootView, @NonNull Button cheerBtn,
            @NonNull Button customBtn, @NonNull ImageButton danceBtn, @NonNull HandShake handShake,
            @NonNull ImageButton leftRoll, @NonNull Button moreBtn, @NonNull Button pushUpBtn,
            @NonNull ImageButton rightRoll, @NonNull Button sitUpBtn, @NonNull Button squatBtn,
            @NonNull ImageButton standUpBtn, @NonNull ImageButton voiceBtn, @NonNull Button waveBtn,
            @NonNull Button waveWingsBtn) {
        this.rootView = rootView;
        this.cheerBtn = cheerBtn;
        this.customBtn = customBtn;
        this.danceBtn = danceBtn;
        this.handShake = handShake;
        this.leftRoll = leftRoll;
        this.moreBtn = moreBtn;
        this.pushUpBtn = pushUpBtn;
        this.rightRoll = rightRoll;
        this.sitUpBtn = sitUpBtn;
        this.squatBtn = squatBtn;
        this.standUpBtn = standUpBtn;
        this.voiceBtn = voiceBtn;
        this.waveBtn = waveBtn;
        this.waveWingsBtn = waveWingsBtn;
    }

    /**
     * Covariant override: the return type is RelativeLayout, so callers need no cast to use its
     * layout methods.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with parent null and attachToParent false, leaving the root detached and without
     * container-derived layout params.
     */
    @NonNull
    public static FragmentRobosoulNormalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is never asked to attach, so it returns the layout root itself. parent is used
     * for layout params and, when attachToParent is true, for addView, which requires parent to be
     * non-null.
     */
    @NonNull
    public static FragmentRobosoulNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_robosoul_normal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any tree whose root is a RelativeLayout and which contains all fourteen ids. A
     * different root type makes the final cast throw ClassCastException.
     */
    @NonNull
    public static FragmentRobosoulNormalBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one leaves the block
        // with its id, which is then reported in the exception.
        int id;
        missingId: {
            // Each step stores the id first, so that on a null result the break carries that id
            // out of the block. If cheer_btn and wave_btn are both missing, the message names
            // cheer_btn, since it is checked first.
            id = R.id.cheer_btn;
            Button cheerBtn = ViewBindings.findChildViewById(rootView, id);
            if (cheerBtn == null) {
                break missingId;
            }

            id = R.id.custom_btn;
            Button customBtn = ViewBindings.findChildViewById(rootView, id);
            if (customBtn == null) {
                break missingId;
            }

            id = R.id.dance_btn;
            ImageButton danceBtn = ViewBindings.findChildViewById(rootView, id);
            if (danceBtn == null) {
                break missingId;
            }

            id = R.id.hand_shake;
            HandShake handShake = ViewBindings.findChildViewById(rootView, id);
            if (handShake == null) {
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

            id = R.id.push_up_btn;
            Button pushUpBtn = ViewBindings.findChildViewById(rootView, id);
            if (pushUpBtn == null) {
                break missingId;
            }

            id = R.id.right_roll;
            ImageButton rightRoll = ViewBindings.findChildViewById(rootView, id);
            if (rightRoll == null) {
                break missingId;
            }

            id = R.id.sit_up_btn;
            Button sitUpBtn = ViewBindings.findChildViewById(rootView, id);
            if (sitUpBtn == null) {
                break missingId;
            }

            id = R.id.squat_btn;
            Button squatBtn = ViewBindings.findChildViewById(rootView, id);
            if (squatBtn == null) {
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

            id = R.id.wave_btn;
            Button waveBtn = ViewBindings.findChildViewById(rootView, id);
            if (waveBtn == null) {
                break missingId;
            }

            id = R.id.wave_wings_btn;
            Button waveWingsBtn = ViewBindings.findChildViewById(rootView, id);
            if (waveWingsBtn == null) {
                break missingId;
            }

            // Every lookup succeeded, so none of the constructor arguments is null.
            return new FragmentRobosoulNormalBinding((RelativeLayout) rootView, cheerBtn, customBtn, danceBtn,
                    handShake, leftRoll, moreBtn, pushUpBtn, rightRoll, sitUpBtn, squatBtn, standUpBtn, voiceBtn,
                    waveBtn, waveWingsBtn);
        }
        // Looks up the readable name of the id that caused the break.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown instead of returning a partly filled binding. The text is the prefix plus the
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
