/*
 * Wraps the view tree of R.layout.fragment_robosoul_fight and exposes its sixteen required
 * children as typed public fields. An instance comes either from inflate, which builds the tree
 * and passes it to bind, or from calling bind on a tree that already exists. bind looks up every
 * id in a fixed order and constructs the object only when all of them are found, so no field is
 * ever null. If an id is absent, bind throws instead. The root must be a LinearLayout, because
 * bind casts it to that type.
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

public final class FragmentRobosoulFightBinding implements ViewBinding {
    /**
     * Root of the bound tree, returned by getRoot. It is typed LinearLayout because bind casts the
     * root before storing it here.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton fallBtn;

    @NonNull
    public final Button forwardBox;

    @NonNull
    public final HandShake handShake;

    @NonNull
    public final Button jinggangBox;

    @NonNull
    public final Button leftBox;

    @NonNull
    public final Button leftHook;

    @NonNull
    public final ImageButton leftRoll;

    @NonNull
    public final Button rightBox;

    @NonNull
    public final Button rightHook;

    @NonNull
    public final ImageButton rightRoll;

    @NonNull
    public final Button squatBox;

    @NonNull
    public final ImageButton standUpBtn;

    @NonNull
    public final Button undefine1;

    @NonNull
    public final Button undefine2;

    @NonNull
    public final ImageButton voiceBtn;

    @NonNull
    public final Button yongchunBox;

    /**
     * The constructor is private, so the only way to get an instance is through bind, which passes
     * views it has already checked for null. Because the fields are final, a binding always points
     * at the same views for its whole life.
     */
    private FragmentRobosoulFightBinding(@NonNull LinearLayout rootView, @NonNull ImageButton fallBtn,
            @NonNull Button forwardBox, @NonNull HandShake handShake, @NonNull Button jinggangBox,
            @NonNull Button leftBox, @NonNull Button leftHook, @NonNull ImageButton leftRoll,
            @NonNull Button rightBox, @NonNull Button rightHook, @NonNull ImageButton rightRoll,
            @NonNull Button squatBox, @NonNull ImageButton standUpBtn, @NonNull Button undefine1,
            @NonNull Button undefine2, @NonNull ImageButton voiceBtn, @NonNull Button yongchunBox) {
        this.rootView = rootView;
        this.fallBtn = fallBtn;
        this.forwardBox = forwardBox;
        this.handShake = handShake;
        this.jinggangBox = jinggangBox;
        this.leftBox = leftBox;
        this.leftHook = leftHook;
        this.leftRoll = leftRoll;
        this.rightBox = rightBox;
        this.rightHook = rightHook;
        this.rightRoll = rightRoll;
        this.squatBox = squatBox;
        this.standUpBtn = standUpBtn;
        this.undefine1 = undefine1;
        this.undefine2 = undefine2;
        this.voiceBtn = voiceBtn;
        this.yongchunBox = yongchunBox;
    }

    /**
     * Narrows ViewBinding's View return type to LinearLayout, so callers can use layout methods
     * without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no container. With a null parent the inflater has nothing to build layout
     * params from, so none derived from a container are set on the root.
     */
    @NonNull
    public static FragmentRobosoulFightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot set to false, so the inflater returns the layout's own
     * root rather than the parent, which is the tree bind must search. The parent is still passed
     * so the inflater can create matching layout params. When attachToParent is true, parent must
     * be non-null, because addView is called on it directly.
     */
    @NonNull
    public static FragmentRobosoulFightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_robosoul_fight, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds to an already inflated tree. All sixteen ids must be present among the root's
     * descendants, and rootView must be a LinearLayout, otherwise the cast at the end throws
     * ClassCastException.
     */
    @NonNull
    public static FragmentRobosoulFightBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one leaves the block
        // with its id, which is then reported in the exception.
        int id;
        missingId: {
            // id is set before each lookup, so a break leaves it holding the id of the view that
            // was not found. For example, if both fall_btn and voice_btn are absent, the first
            // check breaks out and the exception names fall_btn.
            id = R.id.fall_btn;
            ImageButton fallBtn = ViewBindings.findChildViewById(rootView, id);
            if (fallBtn == null) {
                break missingId;
            }

            id = R.id.forward_box;
            Button forwardBox = ViewBindings.findChildViewById(rootView, id);
            if (forwardBox == null) {
                break missingId;
            }

            id = R.id.hand_shake;
            HandShake handShake = ViewBindings.findChildViewById(rootView, id);
            if (handShake == null) {
                break missingId;
            }

            id = R.id.jinggang_box;
            Button jinggangBox = ViewBindings.findChildViewById(rootView, id);
            if (jinggangBox == null) {
                break missingId;
            }

            id = R.id.left_box;
            Button leftBox = ViewBindings.findChildViewById(rootView, id);
            if (leftBox == null) {
                break missingId;
            }

            id = R.id.left_hook;
            Button leftHook = ViewBindings.findChildViewById(rootView, id);
            if (leftHook == null) {
                break missingId;
            }

            id = R.id.left_roll;
            ImageButton leftRoll = ViewBindings.findChildViewById(rootView, id);
            if (leftRoll == null) {
                break missingId;
            }

            id = R.id.right_box;
            Button rightBox = ViewBindings.findChildViewById(rootView, id);
            if (rightBox == null) {
                break missingId;
            }

            id = R.id.right_hook;
            Button rightHook = ViewBindings.findChildViewById(rootView, id);
            if (rightHook == null) {
                break missingId;
            }

            id = R.id.right_roll;
            ImageButton rightRoll = ViewBindings.findChildViewById(rootView, id);
            if (rightRoll == null) {
                break missingId;
            }

            id = R.id.squat_box;
            Button squatBox = ViewBindings.findChildViewById(rootView, id);
            if (squatBox == null) {
                break missingId;
            }

            id = R.id.stand_up_btn;
            ImageButton standUpBtn = ViewBindings.findChildViewById(rootView, id);
            if (standUpBtn == null) {
                break missingId;
            }

            id = R.id.undefine1;
            Button undefine1 = ViewBindings.findChildViewById(rootView, id);
            if (undefine1 == null) {
                break missingId;
            }

            id = R.id.undefine2;
            Button undefine2 = ViewBindings.findChildViewById(rootView, id);
            if (undefine2 == null) {
                break missingId;
            }

            id = R.id.voice_btn;
            ImageButton voiceBtn = ViewBindings.findChildViewById(rootView, id);
            if (voiceBtn == null) {
                break missingId;
            }

            id = R.id.yongchun_box;
            Button yongchunBox = ViewBindings.findChildViewById(rootView, id);
            if (yongchunBox == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded, so the constructor never receives a null.
            return new FragmentRobosoulFightBinding((LinearLayout) rootView, fallBtn, forwardBox, handShake,
                    jinggangBox, leftBox, leftHook, leftRoll, rightBox, rightHook, rightRoll, squatBox, standUpBtn,
                    undefine1, undefine2, voiceBtn, yongchunBox);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix followed by that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
