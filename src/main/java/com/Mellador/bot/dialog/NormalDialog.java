/*
 * Yes/no popup built on a view passed in. The constructor fills in the title and content and sends
 * both buttons to one onClick, which dismisses the popup and reports whether OK was pressed. Only
 * createDialog sets the listener; a dialog made with the public constructor keeps it null, and its
 * clicks just close it.
 */
package com.Mellador.bot.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.Mellador.bot.R;

/**
 * Question popup: OK reports true, cancel false; both close it.
 */
public class NormalDialog extends PopupDialog implements View.OnClickListener {

    public interface OnNormalDialogtClickListener {
        void onNormalDialogClick(boolean isSure);
    }

    private OnNormalDialogtClickListener listener;

    public NormalDialog(Activity context, View v, int w, int h, String titleStr, String contentStr, boolean flag) {
        super(context, v, w, h);
        ((TextView) v.findViewById(R.id.normal_dialog_title)).setText(titleStr);
        TextView content = v.findViewById(R.id.normal_dialog_content);
        content.setText(contentStr);
        // When true the content is shown in red; when false the layout's colour stays.
        if (flag) {
            content.setTextColor(Color.RED);
        }
        v.findViewById(R.id.normal_dialog_ok).setOnClickListener(this);
        v.findViewById(R.id.normal_dialog_cancel).setOnClickListener(this);
    }

    public static NormalDialog createDialog(Activity context, int w, int h, String titleStr, String contentStr,
                                            boolean flag, OnNormalDialogtClickListener onclickListener) {
        View view = context.getLayoutInflater().inflate(R.layout.layout_normal_dialog, null);
        NormalDialog dialog = new NormalDialog(context, view, w, h, titleStr, contentStr, flag);
        dialog.listener = onclickListener;
        return dialog;
    }

    @Override
    public void onClick(View view) {
        // Dismissing before the callback means a listener that opens another popup does so after
        // this one has closed.
        dismiss();
        if (listener != null) {
            // Only OK and cancel are wired, so any click that is not OK reports false.
            listener.onNormalDialogClick(view.getId() == R.id.normal_dialog_ok);
        }
    }
}
