/*
 * Lets the user pick single or multiple control with the switch or by tapping either mode picture.
 * All three inputs run through one lambda that sets the switch and fades the mode not chosen. The
 * dialog opens on MainActivity.controlMode. OK and cancel both report the switch's current state
 * and then dismiss; isSure tells which button was pressed.
 */
package com.Mellador.bot.dialog;

import android.app.Activity;

import com.Mellador.bot.MainActivity;
import com.Mellador.bot.databinding.LayoutControlModeBinding;
import com.suke.widget.SwitchButton;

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
        // sets the switch (its setChecked tells no listener) and shows the chosen mode's picture whole, the other faded
        SwitchButton.OnCheckedChangeListener choose = (view, multiple) -> {
            view.setChecked(multiple);
            binding.single.setAlpha(multiple ? 0.3f : 1f);
            binding.multiple.setAlpha(multiple ? 1f : 0.3f);
        };
        binding.controlSwitch.setOnCheckedChangeListener(choose);
        // Running the lambda once while building makes the switch and the fading match the stored
        // mode before the dialog is shown.
        choose.onCheckedChanged(binding.controlSwitch, MainActivity.controlMode);
        // Picture taps go through the same lambda so that the switch state and both alphas change
        // together.
        binding.single.setOnClickListener(v -> choose.onCheckedChanged(binding.controlSwitch, false));
        binding.multiple.setOnClickListener(v -> choose.onCheckedChanged(binding.controlSwitch, true));
        binding.controlModeOk.setOnClickListener(v -> {
            listener.onControlModeClick(true, binding.controlSwitch.isChecked());
            dismiss();
        });
        // Cancel still passes the switch state, so the listener must check isSure before it uses
        // whichMode.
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
