package com.Mellador.bot;

import android.view.WindowManager;

public final class MainActivity$$ExternalSyntheticApiModelOutline0 {
    /**
     * The cutout-mode field exists only from API 28; check the SDK level first.
     */
    public static void m(WindowManager.LayoutParams layoutParams, int layoutInDisplayCutoutMode) {
        layoutParams.layoutInDisplayCutoutMode = layoutInDisplayCutoutMode;
    }
}
