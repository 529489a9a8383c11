/*
 * Builds the normal-mode page on top of the shared action page. Six fixed buttons map to action
 * groups. Two custom buttons come from action-table group 1. A dance button opens a picker of
 * group 0 actions and runs the chosen one once.
 */
package com.Mellador.bot.fragment.RoboSoulFragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.Mellador.bot.MainActivity;
import com.Mellador.bot.R;
import com.Mellador.bot.dialog.ShareActionDialog.DanceDialogShare;

/**
 * H5S normal mode: cheer, push-up, sit-up, squat, wave and wave-wings run action groups 9..14;
 * custom and more are the action table's group 1; dance lists the "RoboSoul" actions of group 0.
 */
public class RoboSoulFragmentNormal extends RoboSoulChildFragment {

    /**
     * Raised to make a shown normal page reload its custom and more titles. takeResetFlag reads
     * and clears it, and ActionPageFragment polls it every 500 ms while the page is resumed.
     */
    public static boolean data_reset1 = false;

    public RoboSoulFragmentNormal() {
        // Buttons pair with actions by index: cheer runs 9, push-up 10, sit-up 11, squat 12, wave
        // 13 and wave-wings 14. The first two rows of group 1 fill custom and more.
        super(R.layout.fragment_robosoul_normal,
                new int[]{R.id.cheer_btn, R.id.push_up_btn, R.id.sit_up_btn, R.id.squat_btn,
                        R.id.wave_btn, R.id.wave_wings_btn},
                new int[]{9, 10, 11, 12, 13, 14},
                new int[]{R.id.custom_btn, R.id.more_btn}, 1);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.dance_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the action picker over group 0 of the "RoboSoul" table, passing half of
                // screenWidth and five sixths of screenHigh.
                DanceDialogShare.createDialog(getActivity(), "RoboSoul", 0, MainActivity.screenWidth / 2,
                        MainActivity.screenHigh * 5 / 6, new DanceDialogShare.OnDanceDialogClickListener() {
                            @Override
                            public void onDanceDialogClick(int value) {
                                runAction(value, 1);
                            }
                        }).showDialog();
            }
        });
    }

    @Override
    protected boolean takeResetFlag() {
        // Read and clear in one step, so each raise of the flag causes exactly one reload.
        boolean reset = data_reset1;
        data_reset1 = false;
        return reset;
    }
}
