package com.Mellador.bot.dialog;

import android.app.Activity;

import com.Mellador.bot.MainActivity;
import com.Mellador.bot.databinding.LayoutControlModeBinding;

/**
 * Chooses single (switch off) or multiple (switch on) control; OK reports the choice.
 */
public class ControlModeDialog extends PopupDialog {

    public interface OnControlModeClickListener {
        void onControlModeClick(boolean isSure, boolean whichMode);
    }


    private ControlModeDialog(Activity context, LayoutControlModeBinding binding, int w, int h,
                              OnControlModeClickListener listener) {
        super(context, binding.getRoot(), w, h);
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
        return new ControlModeDialog(context,
                LayoutControlModeBinding.inflate(context.getLayoutInflater()), w, h, listener);
    }
}
