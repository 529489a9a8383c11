package com.Mellador.bot.dialog;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.widget.PopupWindow;

import com.Mellador.bot.R;
import com.Mellador.bot.databinding.LayoutContactBinding;

/**
 * "Contact us" popup; OK closes it.
 */
public class ContactDialog extends PopupWindow {

    private final Activity context;

    private ContactDialog(Activity context, LayoutContactBinding binding, int w, int h) {
        super(binding.getRoot(), w, h, false);
        this.context = context;
        binding.contactOk.setOnClickListener(v -> dismiss());
    }

    public static ContactDialog createDialog(Activity context, int w, int h) {
        ContactDialog dialog = new ContactDialog(context,
                LayoutContactBinding.inflate(context.getLayoutInflater()), w, h);
        dialog.setOutsideTouchable(true);
        dialog.setBackgroundDrawable(new ColorDrawable());
        dialog.setAnimationStyle(R.style.dialog_anim);
        return dialog;
    }

    public void showDialog() {
        showAtLocation(context.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }
}
