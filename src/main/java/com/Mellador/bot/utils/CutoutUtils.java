/*
 * Keeps a window's content out of any display cutout on Android 9 and later, and paints the window
 * background black so the band beside the cutout shows black.
 */
package com.Mellador.bot.utils;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

/**
 * Keeps the content out of a display cutout; the strip it leaves is black.
 */
public final class CutoutUtils {

    private CutoutUtils() {
    }

    public static void setCutoutBackgroundBlack(Window window) {
        // The cutout mode field exists only from Android 9 (API 28), so older systems are left as
        // they are.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return;
        }
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_NEVER;
        window.setAttributes(lp);
        window.setBackgroundDrawable(new ColorDrawable(Color.BLACK));
    }
}
