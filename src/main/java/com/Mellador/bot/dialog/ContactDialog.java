/*
 * Shows the contact layout in the shared popup frame; its only wired button closes it.
 */
package com.Mellador.bot.dialog;

import android.app.Activity;

import com.Mellador.bot.databinding.LayoutContactBinding;

/**
 * "Contact us" popup; OK closes it.
 */
public class ContactDialog extends PopupDialog {

    private ContactDialog(Activity context, LayoutContactBinding binding, int w, int h) {
        super(context, binding.getRoot(), w, h);
        binding.contactOk.setOnClickListener(v -> dismiss());
    }

    /**
     * Inflates the binding with the activity's inflater, so the caller passes only the size and
     * then calls showDialog.
     */
    public static ContactDialog createDialog(Activity context, int w, int h) {
        return new ContactDialog(context,
                LayoutContactBinding.inflate(context.getLayoutInflater()), w, h);
    }
}
