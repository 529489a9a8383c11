/*
 * Binds the fragment_jetmax_home_page layout, whose top element is a RelativeLayout, to five typed
 * child fields. Inflation goes through bind, which looks up each child id in order, stops at the
 * first one that is absent and reports it by resource name. Only a full set of successful lookups
 * produces a binding.
 */
package com.Mellador.bot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.Mellador.bot.R;

public final class FragmentJetmaxHomePageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    /**
     * Declared as plain View, so any view class may carry the divider_1 id without failing the
     * typed lookup.
     */
    @NonNull
    public final View divider1;
    @NonNull
    public final ListView horizonListview;
    @NonNull
    public final ImageView netsetBtn;
    @NonNull
    public final ImageButton photoBtn;
    @NonNull
    public final TextView searchInfoText;

    private FragmentJetmaxHomePageBinding(@NonNull RelativeLayout rootView, @NonNull View divider1,
            @NonNull ListView horizonListview, @NonNull ImageView netsetBtn,
            @NonNull ImageButton photoBtn, @NonNull TextView searchInfoText) {
        this.rootView = rootView;
        this.divider1 = divider1;
        this.horizonListview = horizonListview;
        this.netsetBtn = netsetBtn;
        this.photoBtn = photoBtn;
        this.searchInfoText = searchInfoText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentJetmaxHomePageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentJetmaxHomePageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_jetmax_home_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentJetmaxHomePageBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id so it can be reported.
        int id;
        missingId: {
            // Field names drop the underscores of their ids, so R.id.divider_1 fills divider1;
            // renaming an id in the layout needs the matching change here.
            id = R.id.divider_1;
            View divider1 = ViewBindings.findChildViewById(rootView, id);
            if (divider1 == null) {
                break missingId;
            }

            id = R.id.horizon_listview;
            ListView horizonListview = ViewBindings.findChildViewById(rootView, id);
            if (horizonListview == null) {
                break missingId;
            }

            id = R.id.netset_btn;
            // Typed as ImageView, so the element with this id may be an ImageView or an
            // ImageButton, which extends it.
            ImageView netsetBtn = ViewBindings.findChildViewById(rootView, id);
            if (netsetBtn == null) {
                break missingId;
            }

            id = R.id.photo_btn;
            ImageButton photoBtn = ViewBindings.findChildViewById(rootView, id);
            if (photoBtn == null) {
                break missingId;
            }

            id = R.id.searchInfoText;
            TextView searchInfoText = ViewBindings.findChildViewById(rootView, id);
            if (searchInfoText == null) {
                break missingId;
            }

            // The RelativeLayout cast matches getRoot's return type; a layout whose top element is
            // another class throws ClassCastException here, even after all five lookups succeeded.
            return new FragmentJetmaxHomePageBinding((RelativeLayout) rootView, divider1,
                    horizonListview, netsetBtn, photoBtn, searchInfoText);
        }
        // Example: with searchInfoText missing, the four earlier lookups pass, id holds
        // R.id.searchInfoText, and the message ends with its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
