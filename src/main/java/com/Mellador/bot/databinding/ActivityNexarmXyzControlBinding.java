/*
 * Binds the view tree of the activity_nexarm_xyz_control layout to typed, final fields, so callers
 * reach each child without doing their own lookups. Either inflate overload builds the tree from
 * the layout, attaches it to a parent if asked, and hands the root to bind. bind can also be used
 * on a tree inflated elsewhere. It looks up every required child by id in a fixed order and
 * constructs the object only once all of them are found, so a built instance never carries a null
 * field. If any id is absent, no instance is made and a NullPointerException names that id
 * instead.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Mellador.bot.R;
import com.Mellador.bot.component.HorizontalController;
import com.Mellador.bot.component.RemoteControlView;
import com.Mellador.bot.component.VerticalController;
import com.Mellador.bot.view.HandShakeX;

/**
 * Instances are immutable holders. The 31 public view fields and the root are set once in the
 * private constructor and never change, so a binding stays tied to the one tree it was built from.
 */
public final class ActivityNexarmXyzControlBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot. Its type is LinearLayout because bind casts the
     * passed root to that class before constructing.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each public field below is non-null by construction, because bind breaks out before calling
     * the constructor if the matching lookup returns null.
     */
    @NonNull
    public final TextView batText;

    @NonNull
    public final ImageView batView;

    @NonNull
    public final ImageButton bluetoothBtn;

    @NonNull
    public final ImageButton chassisBtn;

    @NonNull
    public final ImageButton contactButton;

    @NonNull
    public final Button danceBtn;

    @NonNull
    public final HandShakeX handShake;

    @NonNull
    public final RelativeLayout heightControl;

    @NonNull
    public final HorizontalController horizontalController1;

    @NonNull
    public final HorizontalController horizontalController2;

    @NonNull
    public final HorizontalController horizontalController3;

    @NonNull
    public final ImageView ivMenu;

    @NonNull
    public final ImageView ivRemote;

    @NonNull
    public final ImageButton left1;

    @NonNull
    public final ImageButton left2;

    @NonNull
    public final ImageButton left3;

    @NonNull
    public final RemoteControlView rcvRemote;

    @NonNull
    public final ImageButton right1;

    @NonNull
    public final ImageButton right2;

    @NonNull
    public final ImageButton right3;

    @NonNull
    public final RelativeLayout rl;

    @NonNull
    public final ImageButton settingBtn;

    @NonNull
    public final TextView slider1Value;

    @NonNull
    public final TextView slider2Value;

    @NonNull
    public final TextView slider3Value;

    @NonNull
    public final LinearLayout turnLayout;

    @NonNull
    public final Button turnLeft;

    @NonNull
    public final Button turnRight;

    @NonNull
    public final TextView tvModel;

    @NonNull
    public final VerticalController verticalController;

    @NonNull
    public final LinearLayout videoLayout;

    /**
     * Private, so instances come only from bind, which has already verified every argument. The
     * constructor itself only stores references and performs no checks.
     */
    private ActivityNexarmXyzControlBinding(@NonNull LinearLayout rootView,
            @NonNull TextView batText, @NonNull ImageView batView,
            @NonNull ImageButton bluetoothBtn, @NonNull ImageButton chassisBtn,
            @NonNull ImageButton contactButton, @NonNull Button danceBtn,
            @NonNull HandShakeX handShake, @NonNull RelativeLayout heightControl,
            @NonNull HorizontalController horizontalController1,
            @NonNull HorizontalController horizontalController2,
            @NonNull HorizontalController horizontalController3, @NonNull ImageView ivMenu,
            @NonNull ImageView ivRemote, @NonNull ImageButton left1, @NonNull ImageButton left2,
            @NonNull ImageButton left3, @NonNull RemoteControlView rcvRemote,
            @NonNull ImageButton right1, @NonNull ImageButton right2, @NonNull ImageButton right3,
            @NonNull RelativeLayout rl, @NonNull ImageButton settingBtn,
            @NonNull TextView slider1Value, @NonNull TextView slider2Value,
            @NonNull TextView slider3Value, @NonNull LinearLayout turnLayout,
            @NonNull Button turnLeft, @NonNull Button turnRight, @NonNull TextView tvModel,
            @NonNull VerticalController verticalController, @NonNull LinearLayout videoLayout) {
        this.rootView = rootView;
        this.batText = batText;
        this.batView = batView;
        this.bluetoothBtn = bluetoothBtn;
        this.chassisBtn = chassisBtn;
        this.contactButton = contactButton;
        this.danceBtn = danceBtn;
        this.handShake = handShake;
        this.heightControl = heightControl;
        this.horizontalController1 = horizontalController1;
        this.horizontalController2 = horizontalController2;
        this.horizontalController3 = horizontalController3;
        this.ivMenu = ivMenu;
        this.ivRemote = ivRemote;
        this.left1 = left1;
        this.left2 = left2;
        this.left3 = left3;
        this.rcvRemote = rcvRemote;
        this.right1 = right1;
        this.right2 = right2;
        this.right3 = right3;
        this.rl = rl;
        this.settingBtn = settingBtn;
        this.slider1Value = slider1Value;
        this.slider2Value = slider2Value;
        this.slider3Value = slider3Value;
        this.turnLayout = turnLayout;
        this.turnLeft = turnLeft;
        this.turnRight = turnRight;
        this.tvModel = tvModel;
        this.verticalController = verticalController;
        this.videoLayout = videoLayout;
    }

    /**
     * Returns the same root view that was passed to bind, typed as LinearLayout rather than the
     * plain View that the ViewBinding interface declares.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent, LayoutInflater cannot build layout parameters for the root, so layout_
     * attributes on the layout's root element are not applied. Use the three-argument form when a
     * parent is known.
     */
    @NonNull
    public static ActivityNexarmXyzControlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNexarmXyzControlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root receives layout parameters suited to it. Attachment is
        // always done by hand below, because inflating with attachToRoot false returns the
        // inflated layout root rather than the parent, and that root is what bind needs.
        View root = inflater.inflate(R.layout.activity_nexarm_xyz_control, parent, false);
        // When attachToParent is true the parent must not be null; with a null parent the addView
        // call throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attachment, so a missing view is reported only after the root has
        // already been added to the parent.
        return bind(root);
    }

    /**
     * Accepts any root view, whether inflated here or elsewhere. ViewBindings.findChildViewById
     * searches the views inside the given root for each id. The root must be a LinearLayout for
     * the final cast to succeed.
     */
    @NonNull
    public static ActivityNexarmXyzControlBinding bind(@NonNull View rootView) {
        // Always holds the id of the lookup currently being tried, so after a break it names
        // exactly the view that was not found.
        int id;
        // A labeled block replaces repeated throw statements. Each failed lookup breaks out of the
        // block, skipping the return and landing at the error code after it. For example, if
        // batText is found but batView is not, id equals R.id.batView at the break, and the
        // exception message carries that resource's name.
        missingId: {
            // Lookups run in a fixed order and stop at the first missing view, so only one missing
            // id is reported even when several are absent.
            id = R.id.batText;
            TextView batText = ViewBindings.findChildViewById(rootView, id);
            if (batText == null) {
                break missingId;
            }

            id = R.id.batView;
            ImageView batView = ViewBindings.findChildViewById(rootView, id);
            if (batView == null) {
                break missingId;
            }

            id = R.id.bluetooth_btn;
            ImageButton bluetoothBtn = ViewBindings.findChildViewById(rootView, id);
            if (bluetoothBtn == null) {
                break missingId;
            }

            id = R.id.chassis_btn;
            ImageButton chassisBtn = ViewBindings.findChildViewById(rootView, id);
            if (chassisBtn == null) {
                break missingId;
            }

            id = R.id.contact_button;
            ImageButton contactButton = ViewBindings.findChildViewById(rootView, id);
            if (contactButton == null) {
                break missingId;
            }

            id = R.id.dance_btn;
            Button danceBtn = ViewBindings.findChildViewById(rootView, id);
            if (danceBtn == null) {
                break missingId;
            }

            id = R.id.hand_shake;
            HandShakeX handShake = ViewBindings.findChildViewById(rootView, id);
            if (handShake == null) {
                break missingId;
            }

            id = R.id.height_control;
            RelativeLayout heightControl = ViewBindings.findChildViewById(rootView, id);
            if (heightControl == null) {
                break missingId;
            }

            id = R.id.horizontal_controller1;
            HorizontalController horizontalController1 = ViewBindings.findChildViewById(rootView, id);
            if (horizontalController1 == null) {
                break missingId;
            }

            id = R.id.horizontal_controller2;
            HorizontalController horizontalController2 = ViewBindings.findChildViewById(rootView, id);
            if (horizontalController2 == null) {
                break missingId;
            }

            id = R.id.horizontal_controller3;
            HorizontalController horizontalController3 = ViewBindings.findChildViewById(rootView, id);
            if (horizontalController3 == null) {
                break missingId;
            }

            id = R.id.iv_menu;
            ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
            if (ivMenu == null) {
                break missingId;
            }

            id = R.id.iv_remote;
            ImageView ivRemote = ViewBindings.findChildViewById(rootView, id);
            if (ivRemote == null) {
                break missingId;
            }

            id = R.id.left_1;
            ImageButton left1 = ViewBindings.findChildViewById(rootView, id);
            if (left1 == null) {
                break missingId;
            }

            id = R.id.left_2;
            ImageButton left2 = ViewBindings.findChildViewById(rootView, id);
            if (left2 == null) {
                break missingId;
            }

            id = R.id.left_3;
            ImageButton left3 = ViewBindings.findChildViewById(rootView, id);
            if (left3 == null) {
                break missingId;
            }

            id = R.id.rcv_remote;
            // The lookup is generic and its result is cast at this assignment. If a view with this
            // id exists but is not a RemoteControlView, a ClassCastException is thrown rather than
            // taking the missing-id path; the same holds for every lookup here.
            RemoteControlView rcvRemote = ViewBindings.findChildViewById(rootView, id);
            if (rcvRemote == null) {
                break missingId;
            }

            id = R.id.right_1;
            ImageButton right1 = ViewBindings.findChildViewById(rootView, id);
            if (right1 == null) {
                break missingId;
            }

            id = R.id.right_2;
            ImageButton right2 = ViewBindings.findChildViewById(rootView, id);
            if (right2 == null) {
                break missingId;
            }

            id = R.id.right_3;
            ImageButton right3 = ViewBindings.findChildViewById(rootView, id);
            if (right3 == null) {
                break missingId;
            }

            id = R.id.rl;
            RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
            if (rl == null) {
                break missingId;
            }

            id = R.id.setting_btn;
            ImageButton settingBtn = ViewBindings.findChildViewById(rootView, id);
            if (settingBtn == null) {
                break missingId;
            }

            id = R.id.slider1_value;
            TextView slider1Value = ViewBindings.findChildViewById(rootView, id);
            if (slider1Value == null) {
                break missingId;
            }

            id = R.id.slider2_value;
            TextView slider2Value = ViewBindings.findChildViewById(rootView, id);
            if (slider2Value == null) {
                break missingId;
            }

            id = R.id.slider3_value;
            TextView slider3Value = ViewBindings.findChildViewById(rootView, id);
            if (slider3Value == null) {
                break missingId;
            }

            id = R.id.turn_layout;
            LinearLayout turnLayout = ViewBindings.findChildViewById(rootView, id);
            if (turnLayout == null) {
                break missingId;
            }

            id = R.id.turn_left;
            Button turnLeft = ViewBindings.findChildViewById(rootView, id);
            if (turnLeft == null) {
                break missingId;
            }

            id = R.id.turn_right;
            Button turnRight = ViewBindings.findChildViewById(rootView, id);
            if (turnRight == null) {
                break missingId;
            }

            id = R.id.tv_model;
            TextView tvModel = ViewBindings.findChildViewById(rootView, id);
            if (tvModel == null) {
                break missingId;
            }

            id = R.id.vertical_controller;
            VerticalController verticalController = ViewBindings.findChildViewById(rootView, id);
            if (verticalController == null) {
                break missingId;
            }

            id = R.id.video_layout;
            LinearLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
            if (videoLayout == null) {
                break missingId;
            }

            // Reached only after all lookups succeed. The cast makes a root of any other class
            // fail with ClassCastException instead of a missing-id error.
            return new ActivityNexarmXyzControlBinding((LinearLayout) rootView, batText, batView,
                    bluetoothBtn, chassisBtn, contactButton, danceBtn, handShake, heightControl,
                    horizontalController1, horizontalController2, horizontalController3, ivMenu,
                    ivRemote, left1, left2, left3, rcvRemote, right1, right2, right3, rl,
                    settingBtn, slider1Value, slider2Value, slider3Value, turnLayout, turnLeft,
                    turnRight, tvModel, verticalController, videoLayout);
        }
        // getResourceName returns the full package, type and entry name of the id, which makes the
        // message readable rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, so callers that want to handle missing views must catch
        // that type. Nothing is constructed on this path.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
