/*
 * Single-button notice built on a view passed in. createDialog inflates layout_tip_dialog, which
 * uses the normal_dialog ids for the title, content and OK views. OK only dismisses and tells no
 * one.
 */
package com.Mellador.bot.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.Mellador.bot.R;

/**
 * Tip popup closed by its OK button; flag shows the content in red.
 */
public class TipDialog extends PopupDialog {
    public TipDialog(Activity context, View v, int w, int h, String titleStr, String contentStr, boolean flag) {
        super(context, v, w, h);
        ((TextView) v.findViewById(R.id.normal_dialog_title)).setText(titleStr);
        TextView content = v.findViewById(R.id.normal_dialog_content);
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
        // Inflated without a parent, so the popup's w and h decide its size.
        View view = context.getLayoutInflater().inflate(R.layout.layout_tip_dialog, null);
        return new TipDialog(context, view, w, h, titleStr, contentStr, flag);
    }
}
