/*
 * Wraps the activity_nexarm_slider_control layout in an object whose public final fields point at
 * 41 required child widgets, with the root itself kept as a LinearLayout. Both inflate overloads
 * build the tree and pass its root to bind, which looks up each ID in turn beneath the root and
 * returns a binding only when every lookup succeeds; the first null ends the search with a
 * NullPointerException naming that ID. The binding keeps no state beyond these references, which
 * are set once in the private constructor and never change. Callers read widgets straight from the
 * fields and reach the root through getRoot.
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
import com.Mellador.bot.view.HandShakeX;

public final class ActivityNexarmSliderControlBinding implements ViewBinding {

    /**
     * The view handed to bind, cast to LinearLayout only after all 41 children are found; getRoot
     * is its only reader, and unlike the other fields it is not public.
     */
    private final LinearLayout rootView;

    /**
     * Each public field below is filled from the child whose ID spells its name with underscores,
     * such as bluetoothBtn from bluetooth_btn, except batText and batView, whose IDs are spelled
     * exactly like the fields.
     */
    public final TextView batText;

    /**
     * Typed ImageView, so an ImageButton under batView would also bind here, since ImageButton
     * extends ImageView; a TextView would not.
     */
    public final ImageView batView;

    /**
     * bluetoothBtn, chassisBtn and contactButton are ImageButtons; ImageButton extends ImageView,
     * not Button, so declaring any of them as a Button in the layout makes bind throw
     * ClassCastException at its lookup.
     */
    public final ImageButton bluetoothBtn;

    public final ImageButton chassisBtn;

    public final ImageButton contactButton;

    /**
     * danceBtn, reset, turnLeft and turnRight are the only plain Button fields; a layout that
     * declares one of them as an ImageButton fails the same way.
     */
    public final Button danceBtn;

    /**
     * HandShakeX must extend View for the generic lookup in bind to compile, and the layout entry
     * for hand_shake must be that class or a subclass of it.
     */
    public final HandShakeX handShake;

    /**
     * The six HorizontalController fields pair with horizontal_controller1 to
     * horizontal_controller6, where the digit follows the word directly; they are looked up in
     * ascending order, so if the third is missing the first two have already been found and the
     * exception names horizontal_controller3.
     */
    public final HorizontalController horizontalController1;

    public final HorizontalController horizontalController2;

    public final HorizontalController horizontalController3;

    public final HorizontalController horizontalController4;

    public final HorizontalController horizontalController5;

    public final HorizontalController horizontalController6;

    /**
     * Typed as ImageView, so an ImageButton under iv_menu would also bind here, since ImageButton
     * extends ImageView.
     */
    public final ImageView ivMenu;

    /**
     * learmBackIv comes from learm_back_iv; the spelling must match the layout ID exactly, as the
     * R.id constant is named after it.
     */
    public final ImageView learmBackIv;

    /**
     * left1 to left6 come from left_1 to left_6, with an underscore before the digit, while the
     * slider and horizontal_controller IDs have none; the two spellings must not be mixed up when
     * IDs are renamed.
     */
    public final ImageButton left1;

    public final ImageButton left2;

    public final ImageButton left3;

    public final ImageButton left4;

    public final ImageButton left5;

    public final ImageButton left6;

    /**
     * reset is a Button read from R.id.reset, one of the few IDs spelled exactly like its field.
     */
    public final Button reset;

    /**
     * right1 to right6 follow the same pattern as the left fields, coming from right_1 to right_6,
     * and are looked up after reset in ascending order.
     */
    public final ImageButton right1;

    public final ImageButton right2;

    public final ImageButton right3;

    public final ImageButton right4;

    public final ImageButton right5;

    public final ImageButton right6;

    public final RelativeLayout rl;

    /**
     * settingBtn comes from setting_btn and is looked up right after rl.
     */
    public final ImageButton settingBtn;

    /**
     * slider1Value to slider6Value hold TextViews from slider1_value to slider6_value; they are
     * separate fields from the six HorizontalControllers, and bind does not link a value view to
     * any controller.
     */
    public final TextView slider1Value;

    public final TextView slider2Value;

    public final TextView slider3Value;

    public final TextView slider4Value;

    public final TextView slider5Value;

    public final TextView slider6Value;

    /**
     * turnLayout, turnLeft and turnRight are found as turn_layout, turn_left and turn_right, in
     * that order, which matches their field order.
     */
    public final LinearLayout turnLayout;

    /**
     * turnLeft and turnRight are Buttons while the numbered left and right fields are
     * ImageButtons; the two families differ in both name and type.
     */
    public final Button turnLeft;

    public final Button turnRight;

    /**
     * tvModel is bound from tv_model as a TextView and is the second-to-last lookup, just before
     * video_layout.
     */
    public final TextView tvModel;

    /**
     * videoLayout is the last field and the last lookup, so reaching its check means the other 40
     * children were all present.
     */
    public final LinearLayout videoLayout;

    /**
     * Private, so bind is the only way to obtain an instance; the 42 parameters match the fields
     * one for one in declaration order.
     */
    private ActivityNexarmSliderControlBinding(LinearLayout rootView, TextView batText, ImageView batView, ImageButton bluetoothBtn, ImageButton chassisBtn, ImageButton contactButton, Button danceBtn, HandShakeX handShake, HorizontalController horizontalController1, HorizontalController horizontalController2, HorizontalController horizontalController3, HorizontalController horizontalController4, HorizontalController horizontalController5, HorizontalController horizontalController6, ImageView ivMenu, ImageView learmBackIv, ImageButton left1, ImageButton left2, ImageButton left3, ImageButton left4, ImageButton left5, ImageButton left6, Button reset, ImageButton right1, ImageButton right2, ImageButton right3, ImageButton right4, ImageButton right5, ImageButton right6, RelativeLayout rl, ImageButton settingBtn, TextView slider1Value, TextView slider2Value, TextView slider3Value, TextView slider4Value, TextView slider5Value, TextView slider6Value, LinearLayout turnLayout, Button turnLeft, Button turnRight, TextView tvModel, LinearLayout videoLayout)
    {
        // Plain assignments in field order; nothing here touches the views, so constructing the
        // binding has no effect on what they show.
        this.rootView = rootView;
        this.batText = batText;
        this.batView = batView;
        this.bluetoothBtn = bluetoothBtn;
        this.chassisBtn = chassisBtn;
        this.contactButton = contactButton;
        this.danceBtn = danceBtn;
        this.handShake = handShake;
        this.horizontalController1 = horizontalController1;
        this.horizontalController2 = horizontalController2;
        this.horizontalController3 = horizontalController3;
        this.horizontalController4 = horizontalController4;
        this.horizontalController5 = horizontalController5;
        this.horizontalController6 = horizontalController6;
        this.ivMenu = ivMenu;
        this.learmBackIv = learmBackIv;
        this.left1 = left1;
        this.left2 = left2;
        this.left3 = left3;
        this.left4 = left4;
        this.left5 = left5;
        this.left6 = left6;
        this.reset = reset;
        this.right1 = right1;
        this.right2 = right2;
        this.right3 = right3;
        this.right4 = right4;
        this.right5 = right5;
        this.right6 = right6;
        this.rl = rl;
        this.settingBtn = settingBtn;
        this.slider1Value = slider1Value;
        this.slider2Value = slider2Value;
        this.slider3Value = slider3Value;
        this.slider4Value = slider4Value;
        this.slider5Value = slider5Value;
        this.slider6Value = slider6Value;
        this.turnLayout = turnLayout;
        this.turnLeft = turnLeft;
        this.turnRight = turnRight;
        this.tvModel = tvModel;
        this.videoLayout = videoLayout;
    }

    /**
     * Returns the LinearLayout that bind received, the same object whether the binding came from
     * inflate or from a view the caller inflated and passed to bind.
     */
    public LinearLayout getRoot()
    {
        return this.rootView;
    }

    @NonNull
    public static ActivityNexarmSliderControlBinding inflate(@NonNull LayoutInflater layoutInflater)
    {
        // No parent is given, so the root gets default layout params rather than those of a
        // container, and attachToParent is false so nothing is attached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityNexarmSliderControlBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent)
    {
        // attachToRoot is always false here; viewGroup only supplies layout params, and attaching
        // is done by the addView below when attachToParent is set.
        View root = layoutInflater.inflate(R.layout.activity_nexarm_slider_control, viewGroup, false);
        // attachToParent requires a non-null viewGroup, since addView is called on it without a check; the
        // one-argument inflate passes false and so never reaches it.
        if (attachToParent)
            viewGroup.addView(root);
        // bind runs after the optional addView, so when a required view is missing the exception
        // is thrown while the new root is already attached to viewGroup.
        return bind(root);
    }

    @NonNull
    public static ActivityNexarmSliderControlBinding bind(@NonNull View view)
    {
        // id is set to each ID just before its lookup, so when a lookup returns null the exception
        // at the end names exactly that ID. Every check nests inside the previous one, so the
        // first missing view ends the search and no later ID is tried.
        int id = R.id.batText;
        // findChildViewById searches the views below view and returns null when none carries the
        // ID, so the root's own ID is never matched here; a view with no children fails at this
        // first lookup and the message names batText.
        TextView batText = ViewBindings.findChildViewById(view, R.id.batText);
        if (batText != null) {
            id = R.id.batView;
            // batView is looked up only once batText is found; because the checks nest, a layout
            // missing both reports batText, the earlier ID.
            ImageView batView = ViewBindings.findChildViewById(view, R.id.batView);
            if (batView != null) {
                id = R.id.bluetooth_btn;
                // Worked case: with batText and batView found and bluetooth_btn absent, id already
                // equals R.id.bluetooth_btn when this call returns null, the branch is skipped and
                // the message names bluetooth_btn.
                ImageButton bluetoothBtn = ViewBindings.findChildViewById(view, R.id.bluetooth_btn);
                if (bluetoothBtn != null) {
                    id = R.id.chassis_btn;
                    // chassis_btn and contact_button are checked in that order, so their messages
                    // appear only when every earlier view, from batText through bluetooth_btn,
                    // exists.
                    ImageButton chassisBtn = ViewBindings.findChildViewById(view, R.id.chassis_btn);
                    if (chassisBtn != null) {
                        id = R.id.contact_button;
                        ImageButton contactButton = ViewBindings.findChildViewById(view, R.id.contact_button);
                        if (contactButton != null) {
                            id = R.id.dance_btn;
                            // The local type decides the cast; changing danceBtn here without also
                            // changing the field and constructor parameter would not compile.
                            Button danceBtn = ViewBindings.findChildViewById(view, R.id.dance_btn);
                            if (danceBtn != null) {
                                id = R.id.hand_shake;
                                // The assignment casts before the null check, so a view with this ID but
                                // a different class throws ClassCastException rather than the
                                // missing-view error.
                                HandShakeX handShake = ViewBindings.findChildViewById(view, R.id.hand_shake);
                                if (handShake != null) {
                                    id = R.id.horizontal_controller1;
                                    // The horizontal_controller lookups run one through six with
                                    // no shared loop; each has its own local and branch, so adding
                                    // a seventh means a new field, constructor parameter, lookup
                                    // and nested check.
                                    HorizontalController horizontalController1 = ViewBindings.findChildViewById(view, R.id.horizontal_controller1);
                                    if (horizontalController1 != null) {
                                        id = R.id.horizontal_controller2;
                                        // Each controller check repeats the same three steps: set
                                        // id, look up, test for null. Leaving out the id
                                        // assignment for one of them would make a missing
                                        // controller be reported under the previous ID.
                                        HorizontalController horizontalController2 = ViewBindings.findChildViewById(view, R.id.horizontal_controller2);
                                        if (horizontalController2 != null) {
                                            id = R.id.horizontal_controller3;
                                            HorizontalController horizontalController3 = ViewBindings.findChildViewById(view, R.id.horizontal_controller3);
                                            if (horizontalController3 != null) {
                                                id = R.id.horizontal_controller4;
                                                HorizontalController horizontalController4 = ViewBindings.findChildViewById(view, R.id.horizontal_controller4);
                                                if (horizontalController4 != null) {
                                                    id = R.id.horizontal_controller5;
                                                    HorizontalController horizontalController5 = ViewBindings.findChildViewById(view, R.id.horizontal_controller5);
                                                    if (horizontalController5 != null) {
                                                        id = R.id.horizontal_controller6;
                                                        // horizontal_controller6 closes the controller
                                                        // group; after it the search moves to iv_menu, so a
                                                        // failure from here on means all six controllers
                                                        // were found.
                                                        HorizontalController horizontalController6 = ViewBindings.findChildViewById(view, R.id.horizontal_controller6);
                                                        if (horizontalController6 != null) {
                                                            id = R.id.iv_menu;
                                                            ImageView ivMenu = ViewBindings.findChildViewById(view, R.id.iv_menu);
                                                            if (ivMenu != null) {
                                                                id = R.id.learm_back_iv;
                                                                // learm_back_iv is looked up only after iv_menu is
                                                                // found; if both are missing the message names
                                                                // iv_menu.
                                                                ImageView learmBackIv = ViewBindings.findChildViewById(view, R.id.learm_back_iv);
                                                                if (learmBackIv != null) {
                                                                    id = R.id.left_1;
                                                                    // left_1 through left_6 are checked in ascending
                                                                    // order; a missing left_4 is reported as left_4 even
                                                                    // if left_5 and left_6 are absent too.
                                                                    ImageButton left1 = ViewBindings.findChildViewById(view, R.id.left_1);
                                                                    if (left1 != null) {
                                                                        id = R.id.left_2;
                                                                        ImageButton left2 = ViewBindings.findChildViewById(view, R.id.left_2);
                                                                        if (left2 != null) {
                                                                            id = R.id.left_3;
                                                                            // left_3 is reached only with left_1 and left_2
                                                                            // already bound; the locals stay in scope through
                                                                            // the nesting, which lets the final constructor call
                                                                            // use every one of them.
                                                                            ImageButton left3 = ViewBindings.findChildViewById(view, R.id.left_3);
                                                                            if (left3 != null) {
                                                                                id = R.id.left_4;
                                                                                ImageButton left4 = ViewBindings.findChildViewById(view, R.id.left_4);
                                                                                if (left4 != null) {
                                                                                    id = R.id.left_5;
                                                                                    // Example for this group: if left_1 to left_4 are
                                                                                    // present and left_5 is missing, id equals
                                                                                    // R.id.left_5, left_6 is never searched, and the
                                                                                    // exception names left_5.
                                                                                    ImageButton left5 = ViewBindings.findChildViewById(view, R.id.left_5);
                                                                                    if (left5 != null) {
                                                                                        id = R.id.left_6;
                                                                                        ImageButton left6 = ViewBindings.findChildViewById(view, R.id.left_6);
                                                                                        if (left6 != null) {
                                                                                            id = R.id.reset;
                                                                                            // reset sits between left_6 and right_1 because the
                                                                                            // lookups follow field order, which is alphabetical
                                                                                            // by field name.
                                                                                            Button reset = ViewBindings.findChildViewById(view, R.id.reset);
                                                                                            if (reset != null) {
                                                                                                id = R.id.right_1;
                                                                                                // right_1 through right_6 are checked the same way
                                                                                                // as the left IDs, each only after the previous one
                                                                                                // was found.
                                                                                                ImageButton right1 = ViewBindings.findChildViewById(view, R.id.right_1);
                                                                                                if (right1 != null) {
                                                                                                    id = R.id.right_2;
                                                                                                    ImageButton right2 = ViewBindings.findChildViewById(view, R.id.right_2);
                                                                                                    if (right2 != null) {
                                                                                                        id = R.id.right_3;
                                                                                                        // right_3 is searched from the root again rather
                                                                                                        // than near right_2; every lookup starts from the
                                                                                                        // same root view.
                                                                                                        ImageButton right3 = ViewBindings.findChildViewById(view, R.id.right_3);
                                                                                                        if (right3 != null) {
                                                                                                            id = R.id.right_4;
                                                                                                            ImageButton right4 = ViewBindings.findChildViewById(view, R.id.right_4);
                                                                                                            if (right4 != null) {
                                                                                                                id = R.id.right_5;
                                                                                                                // right_5 and right_6 finish the group; once right6
                                                                                                                // is non-null, all twelve left and right buttons
                                                                                                                // have been found.
                                                                                                                ImageButton right5 = ViewBindings.findChildViewById(view, R.id.right_5);
                                                                                                                if (right5 != null) {
                                                                                                                    id = R.id.right_6;
                                                                                                                    ImageButton right6 = ViewBindings.findChildViewById(view, R.id.right_6);
                                                                                                                    if (right6 != null) {
                                                                                                                        id = R.id.rl;
                                                                                                                        // rl is bound as a RelativeLayout; a layout that
                                                                                                                        // changes its type must change this local and the
                                                                                                                        // field together.
                                                                                                                        RelativeLayout rl = ViewBindings.findChildViewById(view, R.id.rl);
                                                                                                                        if (rl != null) {
                                                                                                                            id = R.id.setting_btn;
                                                                                                                            // setting_btn is checked after rl and bound as an
                                                                                                                            // ImageButton, like the left and right views.
                                                                                                                            ImageButton settingBtn = ViewBindings.findChildViewById(view, R.id.setting_btn);
                                                                                                                            if (settingBtn != null) {
                                                                                                                                id = R.id.slider1_value;
                                                                                                                                // The six slider value TextViews follow; a TextView
                                                                                                                                // found here keeps whatever text the layout gave it,
                                                                                                                                // since bind sets no content.
                                                                                                                                TextView slider1Value = ViewBindings.findChildViewById(view, R.id.slider1_value);
                                                                                                                                if (slider1Value != null) {
                                                                                                                                    id = R.id.slider2_value;
                                                                                                                                    TextView slider2Value = ViewBindings.findChildViewById(view, R.id.slider2_value);
                                                                                                                                    if (slider2Value != null) {
                                                                                                                                        id = R.id.slider3_value;
                                                                                                                                        TextView slider3Value = ViewBindings.findChildViewById(view, R.id.slider3_value);
                                                                                                                                        if (slider3Value != null) {
                                                                                                                                            id = R.id.slider4_value;
                                                                                                                                            // slider4_value and the slider IDs after it are
                                                                                                                                            // searched only when the earlier slider IDs were
                                                                                                                                            // found.
                                                                                                                                            TextView slider4Value = ViewBindings.findChildViewById(view, R.id.slider4_value);
                                                                                                                                            if (slider4Value != null) {
                                                                                                                                                id = R.id.slider5_value;
                                                                                                                                                // This lookup, like all the others, walks the tree
                                                                                                                                                // from the root, so each call to bind performs 41
                                                                                                                                                // separate searches when every view is present.
                                                                                                                                                TextView slider5Value = ViewBindings.findChildViewById(view, R.id.slider5_value);
                                                                                                                                                if (slider5Value != null) {
                                                                                                                                                    id = R.id.slider6_value;
                                                                                                                                                    TextView slider6Value = ViewBindings.findChildViewById(view, R.id.slider6_value);
                                                                                                                                                    if (slider6Value != null) {
                                                                                                                                                        id = R.id.turn_layout;
                                                                                                                                                        // turn_layout and video_layout are both
                                                                                                                                                        // LinearLayouts; they reach the constructor as
                                                                                                                                                        // turnLayout and videoLayout, in that order, so
                                                                                                                                                        // swapping them would still compile.
                                                                                                                                                        LinearLayout turnLayout = ViewBindings.findChildViewById(view, R.id.turn_layout);
                                                                                                                                                        if (turnLayout != null) {
                                                                                                                                                            id = R.id.turn_left;
                                                                                                                                                            // turn_left and turn_right are bound as Buttons
                                                                                                                                                            // after turn_layout; finding them does not depend on
                                                                                                                                                            // their sitting inside turn_layout, since each
                                                                                                                                                            // search covers every view below the root.
                                                                                                                                                            Button turnLeft = ViewBindings.findChildViewById(view, R.id.turn_left);
                                                                                                                                                            if (turnLeft != null) {
                                                                                                                                                                id = R.id.turn_right;
                                                                                                                                                                Button turnRight = ViewBindings.findChildViewById(view, R.id.turn_right);
                                                                                                                                                                if (turnRight != null) {
                                                                                                                                                                    id = R.id.tv_model;
                                                                                                                                                                    // tv_model is read as a TextView; an EditText would
                                                                                                                                                                    // also bind here because EditText extends TextView.
                                                                                                                                                                    TextView tvModel = ViewBindings.findChildViewById(view, R.id.tv_model);
                                                                                                                                                                    if (tvModel != null) {
                                                                                                                                                                        id = R.id.video_layout;
                                                                                                                                                                        // video_layout is the last lookup, so id holds
                                                                                                                                                                        // R.id.video_layout if it is the only missing view.
                                                                                                                                                                        LinearLayout videoLayout = ViewBindings.findChildViewById(view, R.id.video_layout);
                                                                                                                                                                        if (videoLayout != null) {
                                                                                                                                                                            // The root cast happens only here, after all 41
                                                                                                                                                                            // lookups; a root that is not a LinearLayout passes
                                                                                                                                                                            // every check and then throws ClassCastException.
                                                                                                                                                                            // Example: a layout whose root is a FrameLayout with
                                                                                                                                                                            // all children present fails at this line, not with
                                                                                                                                                                            // the missing-view message.
                                                                                                                                                                            return new ActivityNexarmSliderControlBinding((LinearLayout)view, batText, batView, bluetoothBtn, chassisBtn, contactButton, danceBtn, handShake, horizontalController1, horizontalController2, horizontalController3, horizontalController4, horizontalController5, horizontalController6, ivMenu, learmBackIv, left1, left2, left3, left4, left5, left6, reset, right1, right2, right3, right4, right5, right6, rl, settingBtn, slider1Value, slider2Value, slider3Value, slider4Value, slider5Value, slider6Value, turnLayout, turnLeft, turnRight, tvModel, videoLayout);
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
        }
        // Reached only when some lookup returned null. getResourceName yields the
        // package:type/entry form, for example com.Mellador.bot:id/turn_left when turn_left is the
        // first missing view.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
