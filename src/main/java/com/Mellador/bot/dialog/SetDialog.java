/*
 * Settings panel pinned to the top end corner of the window. Its five option buttons share one
 * onClick that passes a code to the listener. Only cancel closes the panel; after an option the
 * panel stays open and closing it is up to the listener.
 */
package com.Mellador.bot.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;

import com.Mellador.bot.databinding.LayoutSetBinding;

/**
 * Settings side panel: control mode 1, work mode 2, restore 3, about 4, contact 5.
 */
public class SetDialog extends PopupDialog implements View.OnClickListener {

    public interface OnSetDialogtClickListener {
        void onSetDialogClick(int which);
    }

    private final LayoutSetBinding binding;
    private final OnSetDialogtClickListener listener;

    private SetDialog(Activity context, LayoutSetBinding binding, int w, int h, OnSetDialogtClickListener listener) {
        super(context, binding.getRoot(), w, h);
        this.binding = binding;
        this.listener = listener;
        binding.controlMode.setOnClickListener(this);
        binding.workMode.setOnClickListener(this);
        binding.reset.setOnClickListener(this);
        binding.about.setOnClickListener(this);
        binding.contact.setOnClickListener(this);
        binding.cancelSet.setOnClickListener(this);
    }

    public static SetDialog createDialog(Activity context, int w, int h, OnSetDialogtClickListener listener) {
        return new SetDialog(context, LayoutSetBinding.inflate(context.getLayoutInflater()), w, h, listener);
    }

    @Override
    public void showDialog() {
        // Overrides PopupDialog's centred placement to pin the panel to the top end corner.
        showAtLocation(context.getWindow().getDecorView(), Gravity.END | Gravity.TOP, 0, 0);
    }

    @Override
    public void onClick(View v) {
        // Compares the clicked view by identity with the binding's fields; a view that matches
        // none of them does nothing.
        if (v == binding.cancelSet) {
            dismiss();
        } else if (v == binding.controlMode) {
            listener.onSetDialogClick(1);
        } else if (v == binding.workMode) {
            listener.onSetDialogClick(2);
        } else if (v == binding.reset) {
            listener.onSetDialogClick(3);
        } else if (v == binding.about) {
            listener.onSetDialogClick(4);
        } else if (v == binding.contact) {
            listener.onSetDialogClick(5);
        }
    }
}
