/*
 * Adds nothing to ProgressBar. Each constructor passes its arguments to the matching superclass
 * constructor, so the view inflates from XML with or without a style.
 */
package com.Mellador.bot.component;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The Bluetooth search dialog's spinner: a plain indeterminate ProgressBar.
 */
public class CircularProgressView extends ProgressBar {

    public CircularProgressView(Context context) {
        super(context);
    }

    public CircularProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircularProgressView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
