/*
 * A BaseDialog that lists GROUPS numbered entries. createDialog fills the inherited fields with a
 * title and only a cancel button. onViewCreated lets the base wire those first, then fills the
 * list and sends each tapped entry's number to the dance listener.
 */
package com.Mellador.bot.dialog.XArm;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.Mellador.bot.R;

/**
 * The xArm's action groups; choosing one reports its number (1..GROUPS) and closes the dialog.
 */
public class DanceDialogXArm extends BaseDialog {

    /**
     * Entries are labelled and reported as 1 to 10.
     */
    private static final int GROUPS = 10;
    private OnDanceClickListener onDanceClickListener;

    public interface OnDanceClickListener {
        void onDanceClick(int index);
    }

    /**
     * type and variant (both 1 at every caller) are kept for the callers; their meaning is unknown.
     */
    public static DanceDialogXArm createDialog(Context context, FragmentManager fragmentManager, int type, int variant,
                                               OnDanceClickListener onDanceClickListener) {
        DanceDialogXArm dialog = new DanceDialogXArm();
        dialog.context = context;
        dialog.layoutId = R.layout.layout_dialog_dance;
        dialog.title = context.getString(R.string.xarm_dance_title);
        dialog.leftBtnText = context.getString(R.string.xarm_cancel);
        // Null text makes BaseDialog hide the right button.
        dialog.rightBtnText = null;
        // Kept apart from BaseDialog's listener, which stays null, so the cancel button only
        // dismisses.
        dialog.onDanceClickListener = onDanceClickListener;
        dialog.show(fragmentManager, "DanceXArm");
        return dialog;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String[] names = new String[GROUPS];
        for (int i = 0; i < GROUPS; i++) {
            // Example: i = 0 formats xarm_dance_item with 1.
            names[i] = context.getString(R.string.xarm_dance_item, i + 1);
        }
        ListView listView = view.findViewById(R.id.device_list);
        listView.setAdapter(new ArrayAdapter<>(view.getContext(), R.layout.dance_item, R.id.text1, names));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // Position 0 reports 1; the listener is called without a null check, so
                // createDialog needs a non-null one.
                onDanceClickListener.onDanceClick(position + 1);
                dismiss();
            }
        });
    }
}
