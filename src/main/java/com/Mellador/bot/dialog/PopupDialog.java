package com.Mellador.bot.dialog;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import com.Mellador.bot.R;

/**
 * Setup the app's popups share: closed by a touch outside, dialog animation, shown in the middle
 * of the activity.
 */
public class PopupDialog extends PopupWindow {

    protected final Activity context;

    protected PopupDialog(Activity context, View content, int w, int h) {
        super(content, w, h, false);
        this.context = context;
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable());
        setAnimationStyle(R.style.dialog_anim);
    }

    public void showDialog() {
        showAtLocation(context.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }
}
