/*
 * Reads properties of the default display through the held Context: pixel width and height, the dp
 * size (logged only), and the horizontal dpi. Each method fetches fresh metrics on every call
 * rather than caching them.
 */
package com.Mellador.bot.view;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.WindowManager;

public class GetScreen {

    Context context;

    public GetScreen(Context context) {
        this.context = context;
    }

    public void getAndroiodScreenProperty() {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        Display display = wm.getDefaultDisplay();
        display.getMetrics(dm);
        int width = dm.widthPixels;  //长宽度单位都是px
        int height = dm.heightPixels;
        float density = dm.density;
        int densityDPI = dm.densityDpi;
        // Dividing pixels by density gives dp, truncated: 1080 px at density 2.75 gives 392 dp.
        int screenWidth = (int)(width / density);
        int screenHeight = (int)(height / density);
        Log.e("getScreen", "屏幕宽/高(dp)"+ screenWidth + "dp/" + screenHeight + "dp");
    }

    /**
     * Returns pixels, not dp.
     */
    public int getScreenWidth() {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        Display display = wm.getDefaultDisplay();
        display.getMetrics(dm);
        return dm.widthPixels;
    }

    public int getScreenHeight() {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        Display display = wm.getDefaultDisplay();
        display.getMetrics(dm);
        return dm.heightPixels;
    }

    /**
     * Logs both axes but returns only the horizontal dpi.
     */
    public float getScreenDpi() {
        float xDpi = context.getResources().getDisplayMetrics().xdpi;
        float yDpi = context.getResources().getDisplayMetrics().ydpi;
        Log.e("dpi", "xdpi/ydpi：" + xDpi + "/" + yDpi);
        return xDpi;
    }

    /**
     * Maps a dpi to a density bucket name by half-open ranges, e.g. 160 gives "hdpi"; negative
     * values and values of 640 or more give an empty string.
     */
    private String getPhoneDpi(float xdpi) {
        String dpi = "";
        if (xdpi >= 0 && xdpi < 120) {
            dpi = "ldpi";
        } else if (xdpi >= 120 && xdpi < 160) {
            dpi = "mdpi";
        } else if (xdpi >= 160 && xdpi < 240) {
            dpi = "hdpi";
        } else if (xdpi >= 240 && xdpi < 320) {
            dpi = "xhdpi";
        } else if (xdpi >= 320 && xdpi < 480) {
            dpi = "xxhdpi";
        } else if (xdpi >= 480 && xdpi < 640) {
            dpi = "xxxhdpi";
        }
        return dpi;
    }
}
