package com.Mellador.bot.dialog;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.widget.PopupWindow;

import com.Mellador.bot.R;
import com.Mellador.bot.databinding.LayoutWorkModeBinding;

/**
 * Chooses the H5S work mode: normal 0, football 1, fight 2.
 */
public class WorkModeDialog extends PopupWindow {

    public interface OnWorkModelickListener {
        void onWorkModeClick(int whichMode);
    }

    private final Activity context;
    private final OnWorkModelickListener listener;

    private WorkModeDialog(Activity context, LayoutWorkModeBinding binding, int w, int h,
                           OnWorkModelickListener listener) {
        super(binding.getRoot(), w, h, false);
        this.context = context;
        this.listener = listener;
        binding.normalMode.setOnClickListener(v -> choose(0));
        binding.footballMode.setOnClickListener(v -> choose(1));
        binding.fightMode.setOnClickListener(v -> choose(2));
    }

    public static WorkModeDialog createDialog(Activity context, int w, int h, OnWorkModelickListener listener) {
        WorkModeDialog dialog = new WorkModeDialog(context,
                LayoutWorkModeBinding.inflate(context.getLayoutInflater()), w, h, listener);
        dialog.setOutsideTouchable(true);
        dialog.setBackgroundDrawable(new ColorDrawable());
        dialog.setAnimationStyle(R.style.dialog_anim);
        return dialog;
    }

    public void showDialog() {
        showAtLocation(context.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    private void choose(int mode) {
        listener.onWorkModeClick(mode);
        dismiss();
    }
}
