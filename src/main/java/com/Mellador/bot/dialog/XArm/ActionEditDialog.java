/*
 * Offers five edit actions for an item in a DialogFragment. Each tap sends an integer code to the
 * caller's listener and then closes the dialog. create() fills the inherited BaseDialog fields,
 * records whether paste is available and shows the fragment at once. onViewCreated then binds the
 * buttons and picks the paste icon. The codes are modify 0, delete 1, change time 2, copy 3 and
 * paste 4. The paste flag changes only the icon, so the paste button still reports 4 when it is
 * disabled.
 */
package com.Mellador.bot.dialog.XArm;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.Mellador.bot.R;

public class ActionEditDialog extends BaseDialog implements DialogInterface.OnClickListener{
    private ImageButton modifyBtn;
    private ImageButton deleteBtn;
    private ImageButton copyBtn;
    private ImageButton pasteBtn;
    private ImageButton changeTimeBtn;
    private OnSetActNumClickListener onSetActNumClickListener;
    /**
     * Read only in onViewCreated, where it chooses between the paste and paste_disable
     * backgrounds.
     */
    private boolean isPasteEnable = false;
    public void setOnChangeClickListener(OnSetActNumClickListener onSetActNumClickListener) {
        this.onSetActNumClickListener = onSetActNumClickListener;
    }
    public interface OnSetActNumClickListener {
        void SetActNumClick(int choice);
    }

    /**
     * The fields are assigned before show() so they are already in place when the fragment later
     * builds its views. The listener must be non-null, because every button calls it without a
     * check.
     */
    public static DialogFragment create(Context context, FragmentManager fragmentManager,
                                        boolean isPasteEnbale,OnSetActNumClickListener onSetActNumClickListener) {
        final ActionEditDialog setActNumDialog = new ActionEditDialog();
        setActNumDialog.context = context;
        setActNumDialog.title = null;
        setActNumDialog.leftBtnText = null;
        setActNumDialog.rightBtnText = null;
        setActNumDialog.isPasteEnable = isPasteEnbale;
        setActNumDialog.setOnChangeClickListener(onSetActNumClickListener);

        // show() commits the fragment transaction asynchronously, so the fragment is returned
        // before its views exist.
        setActNumDialog.show(fragmentManager, "SetActId");
        return setActNumDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this dialog with BaseDialog's setOnClickListener. The onClick method below is
        // empty, so those callbacks do nothing here.
        setOnClickListener(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is not attached to the container, because DialogFragment places the returned
        // view itself.
        View view = inflater.inflate(R.layout.layout_edit_action, container, false);
        return view;
    }

    /**
     * Code 0 means modify. Each of these listeners sends its code first and then dismisses the
     * dialog, so the caller handles the choice while the dialog is still showing.
     */
    View.OnClickListener modityAction = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onSetActNumClickListener.SetActNumClick(0);
            dismiss();
        }
    };

    View.OnClickListener deleteAction = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onSetActNumClickListener.SetActNumClick(1);
            dismiss();
        }
    };

    View.OnClickListener copyAction = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onSetActNumClickListener.SetActNumClick(3);
            dismiss();
        }
    };

    View.OnClickListener pasteAction = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onSetActNumClickListener.SetActNumClick(4);
            dismiss();
        }
    };

    View.OnClickListener changeTimeAction = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onSetActNumClickListener.SetActNumClick(2);
            dismiss();
        }
    };
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        modifyBtn = view.findViewById(R.id.modify_action);
        deleteBtn = view.findViewById(R.id.delete_action);
        copyBtn = view.findViewById(R.id.copy_action);
        pasteBtn = view.findViewById(R.id.paste_action);
        changeTimeBtn = view.findViewById(R.id.changetime_action);
        modifyBtn.setOnClickListener(modityAction);
        deleteBtn.setOnClickListener(deleteAction);
        copyBtn.setOnClickListener(copyAction);
        pasteBtn.setOnClickListener(pasteAction);
        changeTimeBtn.setOnClickListener(changeTimeAction);
        // Only the background changes here; pasteAction stays attached in both cases.
        if (isPasteEnable) {
            pasteBtn.setBackgroundResource(R.drawable.paste);
        } else {
            pasteBtn.setBackgroundResource(R.drawable.paste_disable);
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
