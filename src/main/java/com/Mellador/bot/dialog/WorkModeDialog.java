/*
 * Each of the three mode buttons calls choose with its code, which reports the code and then
 * dismisses. Only these buttons are wired, so apart from choosing, the dialog closes only through
 * the outside touch that PopupDialog enables.
 */
package com.Mellador.bot.dialog;

import android.app.Activity;

import com.Mellador.bot.databinding.LayoutWorkModeBinding;

/**
 * Chooses the H5S work mode: normal 0, football 1, fight 2.
 */
public class WorkModeDialog extends PopupDialog {

    public interface OnWorkModelickListener {
        void onWorkModeClick(int whichMode);
    }

    private final OnWorkModelickListener listener;

    private WorkModeDialog(Activity context, LayoutWorkModeBinding binding, int w, int h,
                           OnWorkModelickListener listener) {
        super(context, binding.getRoot(), w, h);
        this.listener = listener;
        binding.normalMode.setOnClickListener(v -> choose(0));
        binding.footballMode.setOnClickListener(v -> choose(1));
        binding.fightMode.setOnClickListener(v -> choose(2));
    }

    public static WorkModeDialog createDialog(Activity context, int w, int h, OnWorkModelickListener listener) {
        return new WorkModeDialog(context,
                LayoutWorkModeBinding.inflate(context.getLayoutInflater()), w, h, listener);
    }

    private void choose(int mode) {
        // The listener runs before dismiss, so it sees the dialog still showing.
        listener.onWorkModeClick(mode);
        dismiss();
    }
}
