/*
 * Builds the Spiderbot page on the shared action page with no fixed buttons. Its six custom
 * buttons are filled from the type-2 rows of the Spiderbot table. An attitude control maps three
 * body heights to action groups. The custom and more buttons open pickers over the "Spiderbot"
 * actions and run the chosen action once.
 */
package com.Mellador.bot.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.Mellador.bot.MainActivity;
import com.Mellador.bot.R;
import com.Mellador.bot.db.Spiderbot.CommandDAO_Spiderbot;
import com.Mellador.bot.dialog.ShareActionDialog.DanceDialogShare;
import com.Mellador.bot.fragment.RoboSoulFragment.ActionPageFragment;
import com.Mellador.bot.model.CommandModelSpiderbot;
import com.Mellador.bot.view.ServoAttitude;

/**
 * The Spiderbot page. The six action buttons are the type-2 rows of the Spiderbot table (the
 * defaults RestoreDialogSpiderbot writes); the body height (low, middle, high) runs action groups
 * 13..15; custom and more list the "Spiderbot" actions of groups 1 and 0.
 */
public class SpiderbotFragment extends ActionPageFragment {

    public static boolean data_reset4 = false;

    /**
     * Indexed by the attitude control's position: 0 runs 13, 1 runs 14, 2 runs 15.
     */
    private static final int[] ATTITUDE_ACTIONS = {13, 14, 15};

    public SpiderbotFragment() {
        // With empty fixed-button arrays, the base onClick only handles the rolls, stand-up and
        // these six custom ids.
        super(new int[0], new int[0], new int[]{R.id.twisting_btn, R.id.fight_btn, R.id.kick_btn,
                R.id.wave_btn, R.id.catch_forward, R.id.catch_backward});
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_spiderbot;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((ServoAttitude) view.findViewById(R.id.attitude_change)).setServoChangeListener(new ServoAttitude.ServoChangeListener() {
            @Override
            public void onAttitudeChange(int pos) {
                // Positions of 3 or more send nothing.
                if (pos < ATTITUDE_ACTIONS.length) {
                    runAction(ATTITUDE_ACTIONS[pos], 1);
                }
            }
        });
        // Registered after super.onViewCreated, so clicks reach this class's onClick, which
        // handles them before the base.
        view.findViewById(R.id.custom_btn).setOnClickListener(this);
        view.findViewById(R.id.more_btn).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // custom_btn lists group 1 and more_btn group 0. The return keeps the base onClick from
        // also handling the click.
        if (v.getId() == R.id.custom_btn || v.getId() == R.id.more_btn) {
            DanceDialogShare.createDialog(getActivity(), "Spiderbot", v.getId() == R.id.custom_btn ? 1 : 0,
                    MainActivity.screenWidth / 2, MainActivity.screenHigh * 5 / 6,
                    new DanceDialogShare.OnDanceDialogClickListener() {
                        @Override
                        public void onDanceDialogClick(int value) {
                            runAction(value, 1);
                        }
                    }).showDialog();
            return;
        }
        super.onClick(v);
    }

    @Override
    protected boolean takeResetFlag() {
        boolean reset = data_reset4;
        data_reset4 = false;
        return reset;
    }

    @Override
    protected void loadCustomButtons() {
        // The query result is also kept in the static MainActivity.buttonList. Only the first six
        // rows are used. With, say, four rows, the last two buttons keep their layout titles and
        // customActions 0, since the constructor's array starts zeroed.
        MainActivity.buttonList = new CommandDAO_Spiderbot(getContext()).query(2);
        for (int i = 0; i < MainActivity.buttonList.size() && i < customIds.length; i++) {
            CommandModelSpiderbot model = MainActivity.buttonList.get(i);
            setCustomButton(i, selectTitle(model.getTitle(), model.getTitleTw(), model.getTitleEn()),
                    model.getAction());
        }
    }
}
