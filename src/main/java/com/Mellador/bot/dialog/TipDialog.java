package com.Mellador.bot.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.Mellador.bot.R;

/**
 * Tip popup closed by its OK button; flag shows the content in red.
 */
public class TipDialog extends PopupWindow {
    private Activity context;

    public TipDialog(View v, int w, int h, String titleStr, String contentStr, boolean flag) {
        super(v, w, h, false);
        ((TextView) v.findViewById(R.id.normal_dialog_title)).setText(titleStr);
        TextView content = (TextView) v.findViewById(R.id.normal_dialog_content);
        content.setText(contentStr);
        if (flag) {
            content.setTextColor(Color.RED);
        }
        v.findViewById(R.id.normal_dialog_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    public static TipDialog createDialog(Activity context, int w, int h, String titleStr, String contentStr,
                                         boolean flag) {
        View view = context.getLayoutInflater().inflate(R.layout.layout_tip_dialog, null);
        TipDialog dialog = new TipDialog(view, w, h, titleStr, contentStr, flag);
        dialog.context = context;
        dialog.setOutsideTouchable(true);
        dialog.setBackgroundDrawable(new ColorDrawable());
        dialog.setAnimationStyle(R.style.dialog_anim);
        return dialog;
    }

    public void showDialog() {
        showAtLocation(context.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }
}
