package com.Mellador.bot.dialog;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import com.Mellador.bot.R;
import com.Mellador.bot.databinding.LayoutSetBinding;

/**
 * Settings side panel: control mode 1, work mode 2, restore 3, about 4, contact 5.
 */
public class SetDialog extends PopupWindow implements View.OnClickListener {

    public interface OnSetDialogtClickListener {
        void onSetDialogClick(int which);
    }

    private final Activity context;
    private final LayoutSetBinding binding;
    private final OnSetDialogtClickListener listener;

    private SetDialog(Activity context, LayoutSetBinding binding, int w, int h, OnSetDialogtClickListener listener) {
        super(binding.getRoot(), w, h, false);
        this.context = context;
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
        SetDialog dialog = new SetDialog(context, LayoutSetBinding.inflate(context.getLayoutInflater()), w, h, listener);
        dialog.setOutsideTouchable(true);
        dialog.setBackgroundDrawable(new ColorDrawable());
        dialog.setAnimationStyle(R.style.dialog_anim);
        return dialog;
    }

    public void showDialog() {
        showAtLocation(context.getWindow().getDecorView(), Gravity.END | Gravity.TOP, 0, 0);
    }

    @Override
    public void onClick(View v) {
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
