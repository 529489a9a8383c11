/*
 * Inflates the activity_main layout, or wraps a view already inflated from it, into an object
 * holding that layout's root as a DrawerLayout. Both inflate overloads end in bind, which only
 * checks for null and casts; no child lookups are made, so the root is the one view exposed,
 * through both getRoot and drawerLayout.
 */
package com.Mellador.bot.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;

import com.Mellador.bot.R;

public final class ActivityMainBinding implements ViewBinding {
    private final DrawerLayout rootView;

    public final DrawerLayout drawerLayout;

    private ActivityMainBinding(DrawerLayout rootView, DrawerLayout drawerLayout)
    {
        this.rootView = rootView;
        this.drawerLayout = drawerLayout;
    }

    public DrawerLayout getRoot()
    {
        return this.rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater layoutInflater)
    {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent)
    {
        View root = layoutInflater.inflate(R.layout.activity_main, viewGroup, false);
        // attachToParent with a null viewGroup throws NullPointerException here.
        if (attachToParent)
            viewGroup.addView(root);
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View view)
    {
        if (view != null) {
            // A root of any other class throws ClassCastException here instead of the
            // NullPointerException below.
            DrawerLayout drawerLayout = (DrawerLayout)view;
            return new ActivityMainBinding(drawerLayout, drawerLayout);
        }
        throw new NullPointerException("rootView");
    }
}
