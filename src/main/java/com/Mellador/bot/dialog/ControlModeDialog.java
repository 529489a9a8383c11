package com.Mellador.bot.dialog;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.widget.PopupWindow;

import com.Mellador.bot.MainActivity;
import com.Mellador.bot.R;
import com.Mellador.bot.databinding.LayoutControlModeBinding;

/**
 * Chooses single (switch off) or multiple (switch on) control; OK reports the choice.
 */
public class ControlModeDialog extends PopupWindow {

    public interface OnControlModeClickListener {
        void onControlModeClick(boolean isSure, boolean whichMode);
    }

    private final Activity context;

    private ControlModeDialog(Activity context, LayoutControlModeBinding binding, int w, int h,
                              OnControlModeClickListener listener) {
        super(binding.getRoot(), w, h, false);
        this.context = context;
        binding.controlSwitch.setChecked(MainActivity.controlMode);
        binding.single.setOnClickListener(v -> binding.controlSwitch.setChecked(false));
        binding.multiple.setOnClickListener(v -> binding.controlSwitch.setChecked(true));
        binding.controlModeOk.setOnClickListener(v -> {
            listener.onControlModeClick(true, binding.controlSwitch.isChecked());
            dismiss();
        });
        binding.controlModeCancel.setOnClickListener(v -> {
            listener.onControlModeClick(false, binding.controlSwitch.isChecked());
            dismiss();
        });
    }

    public static ControlModeDialog createDialog(Activity context, int w, int h, OnControlModeClickListener listener) {
        ControlModeDialog dialog = new ControlModeDialog(context,
                LayoutControlModeBinding.inflate(context.getLayoutInflater()), w, h, listener);
        dialog.setOutsideTouchable(true);
        dialog.setBackgroundDrawable(new ColorDrawable());
        dialog.setAnimationStyle(R.style.dialog_anim);
        return dialog;
    }

    public void showDialog() {
        showAtLocation(context.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }
}
