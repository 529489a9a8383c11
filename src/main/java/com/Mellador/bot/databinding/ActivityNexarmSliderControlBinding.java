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

/**
 * Binding for R.layout.activity_nexarm_slider_control. A returned instance always has all 41 child
 * fields plus the root non-null, because bind throws rather than construct with a missing view.
 * Fields are public final, so callers read widgets directly and cannot replace one after binding.
 */
public final class ActivityNexarmSliderControlBinding implements ViewBinding {

    /**
     * The view handed to bind, cast to LinearLayout; it is never looked up by ID, so it can never
     * be the subject of the missing-view message.
     */
    private final LinearLayout rootView;

    /**
     * batText and batView are separate widgets, a TextView and an ImageView; both IDs keep their
     * camel case in the field names.
     */
    public final TextView batText;

    public final ImageView batView;

    /**
     * bluetooth_btn, chassis_btn and contact_button become bluetoothBtn, chassisBtn and
     * contactButton; renaming an ID in the layout renames the field and breaks every caller.
     */
    public final ImageButton bluetoothBtn;

    public final ImageButton chassisBtn;

    public final ImageButton contactButton;

    public final Button danceBtn;

    /**
     * The layout's hand_shake entry must be a HandShakeX or a subclass.
     */
    public final HandShakeX handShake;

    /**
     * Six separate fields rather than an array, numbered to match horizontal_controller1 through
     * horizontal_controller6; code that treats them as a set has to name each one, and a seventh
     * needs a new field, constructor parameter and lookup.
     */
    public final HorizontalController horizontalController1;

    public final HorizontalController horizontalController2;

    public final HorizontalController horizontalController3;

    public final HorizontalController horizontalController4;

    public final HorizontalController horizontalController5;

    public final HorizontalController horizontalController6;

    /**
     * ivMenu and learmBackIv are ImageViews, not ImageButtons, bound from iv_menu and
     * learm_back_iv.
     */
    public final ImageView ivMenu;

    public final ImageView learmBackIv;

    /**
     * left1 to left6 come from left_1 to left_6 and right1 to right6 from right_1 to right_6; the
     * underscore in the ID is dropped in the field name.
     */
    public final ImageButton left1;

    public final ImageButton left2;

    public final ImageButton left3;

    public final ImageButton left4;

    public final ImageButton left5;

    public final ImageButton left6;

    /**
     * reset is a Button, while the controls on either side of it in the constructor are
     * ImageButtons, so an ImageButton passed in its place fails to compile.
     */
    public final Button reset;

    public final ImageButton right1;

    public final ImageButton right2;

    public final ImageButton right3;

    public final ImageButton right4;

    public final ImageButton right5;

    public final ImageButton right6;

    public final RelativeLayout rl;

    public final ImageButton settingBtn;

    /**
     * slider1Value to slider6Value come from slider1_value to slider6_value; all six are plain
     * TextViews.
     */
    public final TextView slider1Value;

    public final TextView slider2Value;

    public final TextView slider3Value;

    public final TextView slider4Value;

    public final TextView slider5Value;

    public final TextView slider6Value;

    /**
     * turnLayout is the turn_layout child, a different object from rootView even though both are
     * LinearLayouts; videoLayout is a third one.
     */
    public final LinearLayout turnLayout;

    /**
     * turnLeft and turnRight are Buttons from turn_left and turn_right, bound separately from
     * their container turnLayout.
     */
    public final Button turnLeft;

    public final Button turnRight;

    public final TextView tvModel;

    public final LinearLayout videoLayout;

    /**
     * All 42 parameters are positional and long runs share a type, such as six ImageButtons for
     * left_1 to left_6 and six more for right_1 to right_6. Swapping two of one type compiles and
     * silently binds the wrong widget, so this order must stay in step with the call at the end of
     * bind.
     */
    private ActivityNexarmSliderControlBinding(LinearLayout linearLayout, TextView textView, ImageView imageView, ImageButton imageButton, ImageButton imageButton2, ImageButton imageButton3, Button button, HandShakeX handShakeX, HorizontalController horizontalController, HorizontalController horizontalController2, HorizontalController horizontalController3, HorizontalController horizontalController4, HorizontalController horizontalController5, HorizontalController horizontalController6, ImageView imageView2, ImageView imageView3, ImageButton imageButton4, ImageButton imageButton5, ImageButton imageButton6, ImageButton imageButton7, ImageButton imageButton8, ImageButton imageButton9, Button button2, ImageButton imageButton10, ImageButton imageButton11, ImageButton imageButton12, ImageButton imageButton13, ImageButton imageButton14, ImageButton imageButton15, RelativeLayout relativeLayout, ImageButton imageButton16, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, LinearLayout linearLayout2, Button button3, Button button4, TextView textView8, LinearLayout linearLayout3)
    {
        this.rootView = linearLayout;
        this.batText = textView;
        this.batView = imageView;
        this.bluetoothBtn = imageButton;
        this.chassisBtn = imageButton2;
        this.contactButton = imageButton3;
        this.danceBtn = button;
        this.handShake = handShakeX;
        this.horizontalController1 = horizontalController;
        this.horizontalController2 = horizontalController2;
        this.horizontalController3 = horizontalController3;
        this.horizontalController4 = horizontalController4;
        this.horizontalController5 = horizontalController5;
        this.horizontalController6 = horizontalController6;
        this.ivMenu = imageView2;
        this.learmBackIv = imageView3;
        this.left1 = imageButton4;
        this.left2 = imageButton5;
        this.left3 = imageButton6;
        this.left4 = imageButton7;
        this.left5 = imageButton8;
        this.left6 = imageButton9;
        this.reset = button2;
        this.right1 = imageButton10;
        this.right2 = imageButton11;
        this.right3 = imageButton12;
        this.right4 = imageButton13;
        this.right5 = imageButton14;
        this.right6 = imageButton15;
        this.rl = relativeLayout;
        this.settingBtn = imageButton16;
        this.slider1Value = textView2;
        this.slider2Value = textView3;
        this.slider3Value = textView4;
        this.slider4Value = textView5;
        this.slider5Value = textView6;
        this.slider6Value = textView7;
        this.turnLayout = linearLayout2;
        this.turnLeft = button3;
        this.turnRight = button4;
        this.tvModel = textView8;
        this.videoLayout = linearLayout3;
    }

    /**
     * Returns the same LinearLayout that bind received, not a fresh view.
     */
    public LinearLayout getRoot()
    {
        return this.rootView;
    }

    @NonNull
    public static ActivityNexarmSliderControlBinding inflate(@NonNull LayoutInflater layoutInflater)
    {
        // No parent is given, so the root gets default layout params rather than those of a
        // container, and z is false so nothing is attached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityNexarmSliderControlBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z)
    {
        // attachToRoot is always false here; viewGroup only supplies layout params, and attaching
        // is done by the addView below when z is set.
        View inflate = layoutInflater.inflate(R.layout.activity_nexarm_slider_control, viewGroup, false);
        // z requires a non-null viewGroup, since addView is called on it without a check; the
        // one-argument inflate passes false and so never reaches it.
        if (z)
            viewGroup.addView(inflate);
        return bind(inflate);
    }

    @NonNull
    public static ActivityNexarmSliderControlBinding bind(@NonNull View view)
    {
        // i is set to each ID just before its lookup, so when a lookup returns null the exception
        // at the end names exactly that ID. Every check nests inside the previous one, so the
        // first missing view ends the search and no later ID is tried.
        int i = R.id.batText;
        // findChildViewById searches the descendants of view, not view itself, so these IDs must
        // sit inside the root. When an ID occurs more than once, whichever match the search
        // reaches first is bound.
        TextView textView = (TextView)ViewBindings.findChildViewById(view, R.id.batText);
        if (textView != null) {
            i = R.id.batView;
            ImageView imageView = (ImageView)ViewBindings.findChildViewById(view, R.id.batView);
            if (imageView != null) {
                i = R.id.bluetooth_btn;
                ImageButton imageButton = (ImageButton)ViewBindings.findChildViewById(view, R.id.bluetooth_btn);
                if (imageButton != null) {
                    i = R.id.chassis_btn;
                    ImageButton imageButton2 = (ImageButton)ViewBindings.findChildViewById(view, R.id.chassis_btn);
                    if (imageButton2 != null) {
                        i = R.id.contact_button;
                        ImageButton imageButton3 = (ImageButton)ViewBindings.findChildViewById(view, R.id.contact_button);
                        if (imageButton3 != null) {
                            i = R.id.dance_btn;
                            Button button = (Button)ViewBindings.findChildViewById(view, R.id.dance_btn);
                            if (button != null) {
                                i = R.id.hand_shake;
                                // The cast runs before the null check, so a view with this ID but
                                // a different class throws ClassCastException rather than the
                                // missing-view error.
                                HandShakeX handShakeX = (HandShakeX)ViewBindings.findChildViewById(view, R.id.hand_shake);
                                if (handShakeX != null) {
                                    i = R.id.horizontal_controller1;
                                    HorizontalController horizontalController = (HorizontalController)ViewBindings.findChildViewById(view, R.id.horizontal_controller1);
                                    if (horizontalController != null) {
                                        i = R.id.horizontal_controller2;
                                        HorizontalController horizontalController2 = (HorizontalController)ViewBindings.findChildViewById(view, R.id.horizontal_controller2);
                                        if (horizontalController2 != null) {
                                            i = R.id.horizontal_controller3;
                                            HorizontalController horizontalController3 = (HorizontalController)ViewBindings.findChildViewById(view, R.id.horizontal_controller3);
                                            if (horizontalController3 != null) {
                                                i = R.id.horizontal_controller4;
                                                HorizontalController horizontalController4 = (HorizontalController)ViewBindings.findChildViewById(view, R.id.horizontal_controller4);
                                                if (horizontalController4 != null) {
                                                    i = R.id.horizontal_controller5;
                                                    HorizontalController horizontalController5 = (HorizontalController)ViewBindings.findChildViewById(view, R.id.horizontal_controller5);
                                                    if (horizontalController5 != null) {
                                                        i = R.id.horizontal_controller6;
                                                        HorizontalController horizontalController6 = (HorizontalController)ViewBindings.findChildViewById(view, R.id.horizontal_controller6);
                                                        // All six controllers are required; one missing
                                                        // controller fails the whole bind even if the other
                                                        // five exist.
                                                        if (horizontalController6 != null) {
                                                            i = R.id.iv_menu;
                                                            ImageView imageView2 = (ImageView)ViewBindings.findChildViewById(view, R.id.iv_menu);
                                                            if (imageView2 != null) {
                                                                i = R.id.learm_back_iv;
                                                                ImageView imageView3 = (ImageView)ViewBindings.findChildViewById(view, R.id.learm_back_iv);
                                                                if (imageView3 != null) {
                                                                    // The lookups run in alphabetical order of ID, which
                                                                    // is why reset falls between left_6 and right_1;
                                                                    // with several views missing, the one reported is
                                                                    // the alphabetically first.
                                                                    i = R.id.left_1;
                                                                    ImageButton imageButton4 = (ImageButton)ViewBindings.findChildViewById(view, R.id.left_1);
                                                                    if (imageButton4 != null) {
                                                                        i = R.id.left_2;
                                                                        ImageButton imageButton5 = (ImageButton)ViewBindings.findChildViewById(view, R.id.left_2);
                                                                        if (imageButton5 != null) {
                                                                            i = R.id.left_3;
                                                                            ImageButton imageButton6 = (ImageButton)ViewBindings.findChildViewById(view, R.id.left_3);
                                                                            if (imageButton6 != null) {
                                                                                i = R.id.left_4;
                                                                                ImageButton imageButton7 = (ImageButton)ViewBindings.findChildViewById(view, R.id.left_4);
                                                                                if (imageButton7 != null) {
                                                                                    i = R.id.left_5;
                                                                                    ImageButton imageButton8 = (ImageButton)ViewBindings.findChildViewById(view, R.id.left_5);
                                                                                    if (imageButton8 != null) {
                                                                                        i = R.id.left_6;
                                                                                        ImageButton imageButton9 = (ImageButton)ViewBindings.findChildViewById(view, R.id.left_6);
                                                                                        if (imageButton9 != null) {
                                                                                            i = R.id.reset;
                                                                                            Button button2 = (Button)ViewBindings.findChildViewById(view, R.id.reset);
                                                                                            if (button2 != null) {
                                                                                                i = R.id.right_1;
                                                                                                ImageButton imageButton10 = (ImageButton)ViewBindings.findChildViewById(view, R.id.right_1);
                                                                                                if (imageButton10 != null) {
                                                                                                    i = R.id.right_2;
                                                                                                    ImageButton imageButton11 = (ImageButton)ViewBindings.findChildViewById(view, R.id.right_2);
                                                                                                    if (imageButton11 != null) {
                                                                                                        i = R.id.right_3;
                                                                                                        ImageButton imageButton12 = (ImageButton)ViewBindings.findChildViewById(view, R.id.right_3);
                                                                                                        if (imageButton12 != null) {
                                                                                                            i = R.id.right_4;
                                                                                                            ImageButton imageButton13 = (ImageButton)ViewBindings.findChildViewById(view, R.id.right_4);
                                                                                                            if (imageButton13 != null) {
                                                                                                                i = R.id.right_5;
                                                                                                                ImageButton imageButton14 = (ImageButton)ViewBindings.findChildViewById(view, R.id.right_5);
                                                                                                                if (imageButton14 != null) {
                                                                                                                    i = R.id.right_6;
                                                                                                                    ImageButton imageButton15 = (ImageButton)ViewBindings.findChildViewById(view, R.id.right_6);
                                                                                                                    if (imageButton15 != null) {
                                                                                                                        i = R.id.rl;
                                                                                                                        // rl is bound as a RelativeLayout; a layout that
                                                                                                                        // changes its type must change this cast and the
                                                                                                                        // field together.
                                                                                                                        RelativeLayout relativeLayout = (RelativeLayout)ViewBindings.findChildViewById(view, R.id.rl);
                                                                                                                        if (relativeLayout != null) {
                                                                                                                            i = R.id.setting_btn;
                                                                                                                            ImageButton imageButton16 = (ImageButton)ViewBindings.findChildViewById(view, R.id.setting_btn);
                                                                                                                            if (imageButton16 != null) {
                                                                                                                                i = R.id.slider1_value;
                                                                                                                                // As with the controllers, each of slider1_value to
                                                                                                                                // slider6_value is required on its own.
                                                                                                                                TextView textView2 = (TextView)ViewBindings.findChildViewById(view, R.id.slider1_value);
                                                                                                                                if (textView2 != null) {
                                                                                                                                    i = R.id.slider2_value;
                                                                                                                                    TextView textView3 = (TextView)ViewBindings.findChildViewById(view, R.id.slider2_value);
                                                                                                                                    if (textView3 != null) {
                                                                                                                                        i = R.id.slider3_value;
                                                                                                                                        TextView textView4 = (TextView)ViewBindings.findChildViewById(view, R.id.slider3_value);
                                                                                                                                        if (textView4 != null) {
                                                                                                                                            i = R.id.slider4_value;
                                                                                                                                            TextView textView5 = (TextView)ViewBindings.findChildViewById(view, R.id.slider4_value);
                                                                                                                                            if (textView5 != null) {
                                                                                                                                                i = R.id.slider5_value;
                                                                                                                                                TextView textView6 = (TextView)ViewBindings.findChildViewById(view, R.id.slider5_value);
                                                                                                                                                if (textView6 != null) {
                                                                                                                                                    i = R.id.slider6_value;
                                                                                                                                                    TextView textView7 = (TextView)ViewBindings.findChildViewById(view, R.id.slider6_value);
                                                                                                                                                    if (textView7 != null) {
                                                                                                                                                        i = R.id.turn_layout;
                                                                                                                                                        // turn_layout and video_layout are both
                                                                                                                                                        // LinearLayouts; they reach the constructor as
                                                                                                                                                        // linearLayout and linearLayout2, in that order, so
                                                                                                                                                        // swapping them would still compile.
                                                                                                                                                        LinearLayout linearLayout = (LinearLayout)ViewBindings.findChildViewById(view, R.id.turn_layout);
                                                                                                                                                        if (linearLayout != null) {
                                                                                                                                                            i = R.id.turn_left;
                                                                                                                                                            Button button3 = (Button)ViewBindings.findChildViewById(view, R.id.turn_left);
                                                                                                                                                            if (button3 != null) {
                                                                                                                                                                i = R.id.turn_right;
                                                                                                                                                                Button button4 = (Button)ViewBindings.findChildViewById(view, R.id.turn_right);
                                                                                                                                                                if (button4 != null) {
                                                                                                                                                                    i = R.id.tv_model;
                                                                                                                                                                    TextView textView8 = (TextView)ViewBindings.findChildViewById(view, R.id.tv_model);
                                                                                                                                                                    if (textView8 != null) {
                                                                                                                                                                        i = R.id.video_layout;
                                                                                                                                                                        LinearLayout linearLayout2 = (LinearLayout)ViewBindings.findChildViewById(view, R.id.video_layout);
                                                                                                                                                                        if (linearLayout2 != null) {
                                                                                                                                                                            // The root cast happens only after all 41 lookups
                                                                                                                                                                            // succeed, so a missing child is reported even when
                                                                                                                                                                            // the root is not a LinearLayout; with every child
                                                                                                                                                                            // present, a root of another type throws
                                                                                                                                                                            // ClassCastException here.
                                                                                                                                                                            return new ActivityNexarmSliderControlBinding((LinearLayout)view, textView, imageView, imageButton, imageButton2, imageButton3, button, handShakeX, horizontalController, horizontalController2, horizontalController3, horizontalController4, horizontalController5, horizontalController6, imageView2, imageView3, imageButton4, imageButton5, imageButton6, imageButton7, imageButton8, imageButton9, button2, imageButton10, imageButton11, imageButton12, imageButton13, imageButton14, imageButton15, relativeLayout, imageButton16, textView2, textView3, textView4, textView5, textView6, textView7, linearLayout, button3, button4, textView8, linearLayout2);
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
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
