/*
 * A dialog fragment whose content comes from fields filled before it is shown: create, or a
 * subclass factory, sets layoutId, title and the two button texts, then shows it. When the
 * fragment manager builds the view, onCreateView inflates layoutId, and onViewCreated applies the
 * title and passes each button to setButton. setButton wires clicks to the stored listener and
 * then dismisses.
 */
package com.Mellador.bot.dialog.XArm;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.Mellador.bot.R;

/**
 * Base of the xArm dialogs. Its layout may hold dialog_title, dialog_left_btn and dialog_right_btn:
 * a text that is set replaces the layout's own, a button without text is hidden. The left button
 * reports BUTTON_NEGATIVE, the right one BUTTON_POSITIVE, then the dialog closes.
 */
public class BaseDialog extends DialogFragment {
    protected Context context;
    protected String title;
    protected String leftBtnText;
    protected String rightBtnText;
    protected int layoutId;
    /**
     * May stay null; a button click then only dismisses the dialog.
     */
    private DialogInterface.OnClickListener onClickListener;

    public void setOnClickListener(DialogInterface.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Shows layoutId with cancel/OK buttons; titleRes 0 keeps the layout's title.
     */
    public static BaseDialog create(Context context, FragmentManager fragmentManager, int layoutId, int titleRes,
                                    DialogInterface.OnClickListener onClickListener) {
        BaseDialog dialog = new BaseDialog();
        dialog.context = context;
        dialog.layoutId = layoutId;
        dialog.title = titleRes == 0 ? null : context.getString(titleRes);
        dialog.leftBtnText = context.getString(R.string.xarm_cancel);
        dialog.rightBtnText = context.getString(R.string.ok);
        dialog.setOnClickListener(onClickListener);
        // The fields are set before show because the view is built after this call returns, when
        // onCreateView and onViewCreated read them.
        dialog.show(fragmentManager, "BaseDialog");
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With layoutId 0 the DialogFragment default is used, so a subclass may leave layoutId
        // unset.
        return layoutId == 0 ? super.onCreateView(inflater, container, savedInstanceState)
                : inflater.inflate(layoutId, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView titleTv = view.findViewById(R.id.dialog_title);
        if (titleTv != null && title != null) {
            titleTv.setText(title);
        }
        setButton(view.findViewById(R.id.dialog_left_btn), leftBtnText, DialogInterface.BUTTON_NEGATIVE);
        setButton(view.findViewById(R.id.dialog_right_btn), rightBtnText, DialogInterface.BUTTON_POSITIVE);
    }

    private void setButton(View button, String text, final int which) {
        // Null when the layout has no view with that id.
        if (button == null) {
            return;
        }
        if (text == null) {
            button.setVisibility(View.GONE);
            return;
        }
        ((TextView) button).setText(text);
        // Reached only with text set; the cast above needs the view to be a TextView or a subclass
        // such as Button.
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    // getDialog serves as the DialogInterface; the listener runs before dismiss,
                    // while the dialog is still open.
                    onClickListener.onClick(getDialog(), which);
                }
                dismiss();
            }
        });
    }
}
