package com.Mellador.bot.fragment.RoboSoulFragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.Mellador.bot.BluetoothConnect.BLEManager;
import com.Mellador.bot.MainActivity;
import com.Mellador.bot.R;
import com.Mellador.bot.model.ByteCommand;
import com.Mellador.bot.utils.ToastUtils;
import com.Mellador.bot.view.HandShake;

/**
 * A page of the H5S and Spiderbot robots: joystick, rolls, stand-up and action buttons each run
 * an action group; the user-defined buttons take their titles and actions from the robot's
 * action table and are reloaded when the page's reset flag is raised.
 */
public abstract class ActionPageFragment extends Fragment implements View.OnClickListener {

    /** Action groups of the joystick (0 forward, 1 right, 2 back, 3 left), rolls and stand-up. */
    private static final int[] MOVE_ACTIONS = {1, 4, 2, 3};
    private static final int ACTION_STAND_UP = 0, ACTION_LEFT_ROLL = 7, ACTION_RIGHT_ROLL = 8;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private int[] buttonIds;
    private int[] buttonActions;
    protected int[] customIds;
    protected int[] customActions;

    /** Checks the reset flag twice a second while the page is up (the restore dialog does not pause it). */
    private final Runnable resetCheck = new Runnable() {
        @Override
        public void run() {
            if (takeResetFlag()) {
                loadCustomButtons();
            }
            handler.postDelayed(this, 500);
        }
    };

    protected ActionPageFragment(int[] buttonIds, int[] buttonActions, int[] customIds) {
        this.buttonIds = buttonIds;
        this.buttonActions = buttonActions;
        this.customIds = customIds;
        this.customActions = new int[customIds.length];
    }

    protected abstract int getLayout();

    /** Returns the page's data_resetN and clears it. */
    protected abstract boolean takeResetFlag();

    /** Sets the titles and customActions of the user-defined buttons from the action table. */
    protected abstract void loadCustomButtons();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayout(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((HandShake) view.findViewById(R.id.hand_shake)).setDirectionListener(new HandShake.DirectionListener() {
            @Override
            public void onDirection(int direction) {
                if (direction >= 0 && direction < MOVE_ACTIONS.length) {
                    runAction(MOVE_ACTIONS[direction], 0);
                } else {
                    send(new byte[]{0x55, 0x55, 2, 0x07});
                }
            }
        });
        view.findViewById(R.id.left_roll).setOnClickListener(this);
        view.findViewById(R.id.right_roll).setOnClickListener(this);
        view.findViewById(R.id.stand_up_btn).setOnClickListener(this);
        for (int id : buttonIds) {
            view.findViewById(id).setOnClickListener(this);
        }
        for (int id : customIds) {
            view.findViewById(id).setOnClickListener(this);
        }
        takeResetFlag();
        loadCustomButtons();
    }

    @Override
    public void onResume() {
        super.onResume();
        handler.post(resetCheck);
    }

    @Override
    public void onPause() {
        super.onPause();
        handler.removeCallbacks(resetCheck);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.left_roll) {
            runAction(ACTION_LEFT_ROLL, 1);
        } else if (id == R.id.right_roll) {
            runAction(ACTION_RIGHT_ROLL, 1);
        } else if (id == R.id.stand_up_btn) {
            runAction(ACTION_STAND_UP, 1);
        }
        for (int i = 0; i < buttonIds.length; i++) {
            if (id == buttonIds[i]) {
                runAction(buttonActions[i], 1);
            }
        }
        for (int i = 0; i < customIds.length; i++) {
            if (id == customIds[i]) {
                runAction(customActions[i], 1);
            }
        }
    }

    protected void setCustomButton(int i, String title, int action) {
        ((Button) getView().findViewById(customIds[i])).setText(title.replace("\\n", "\n"));
        customActions[i] = action;
    }

    /** The title MainActivity.languageType selects: 0 zh-CN, 1 zh-TW, otherwise en. */
    protected static String selectTitle(String cn, String tw, String en) {
        return MainActivity.languageType == 0 ? cn : MainActivity.languageType == 1 ? tw : en;
    }

    /** Runs action group action, times times (0: until stopped): 55 55 05 06 action times(lo hi). */
    protected void runAction(int action, int times) {
        send(new byte[]{0x55, 0x55, 5, 0x06, (byte) action, (byte) times, 0});
    }

    private void send(byte[] frame) {
        if (!MainActivity.isConnected) {
            ToastUtils.makeText(getActivity(), R.string.send_tips_no_connected);
            return;
        }
        ByteCommand.Builder builder = new ByteCommand.Builder();
        builder.addCommand(frame, 10);
        BLEManager.getInstance().send(builder.createCommands());
    }
}
