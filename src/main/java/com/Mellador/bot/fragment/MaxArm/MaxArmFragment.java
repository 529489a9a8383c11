/*
 * Control page for the MaxArm that turns touches into byte frames and passes each to
 * XArmControlActivity.cmdSend. The XY pad sends one step per pad callback. A 100 ms timer polls
 * the Z lever and the nozzle lever and sends a step on each tick while either is off centre.
 * nozzleValue is changed only on the timer thread and shown through a post to the UI thread. The
 * timer is cancelled in onDestroy.
 */
package com.Mellador.bot.fragment.MaxArm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.Mellador.bot.BluetoothConnect.BLEManager;
import com.Mellador.bot.R;
import com.Mellador.bot.component.HorizontalController;
import com.Mellador.bot.component.RemoteControlView;
import com.Mellador.bot.component.VerticalController;
import com.Mellador.bot.dialog.XArm.DanceDialogXArm;
import com.Mellador.bot.fragment.xArm_1s.XArmControlActivity;
import com.Mellador.bot.utils.ToastUtils;
import com.Mellador.bot.utils.VisibilityTimer;

import java.util.Timer;
import java.util.TimerTask;

/**
 * MaxArm page. Frames as the nearest arm (inferred): the XY pad and the Z lever send LeArm XYZ's
 * 55 55 05 04 x y z, the nozzle and the suction move servos 2 and 1 (55 55 08 03 ...), dance runs
 * an action group (55 55 05 06 n 01 00).
 */
public class MaxArmFragment extends Fragment implements RemoteControlView.MenuListener {

    /**
     * Signed step per frame; the byte cast sends -6 as 0xFA.
     */
    private static final int XYZ_STEP = 6;
    /**
     * Applied once per 100 ms tick, so a lever held for one second moves the nozzle by 100.
     */
    private static final int NOZZLE_STEP = 10;
    /**
     * Values sent to servo 1 by the absorb and release buttons.
     */
    private static final int ABSORB = 700;
    private static final int RELEASE = 0;
    // pad picture per area (0 none, 1 left, 2 up, 3 right, 4 down, 5 centre), as LeArm XYZ
    private static final int[] REMOTE_IMAGES = {R.drawable.remote_0_x, R.drawable.remote_3_x, R.drawable.remote_1_x,
            R.drawable.remote_4_x, R.drawable.remote_2_x, R.drawable.remote_5_x};

    private HorizontalController nozzleController;
    private VerticalController zController;
    private TextView nozzleTv;
    private ImageView remoteIv;
    /**
     * Starts at 500 and stays within 0 to 1000, which the timer checks before each step.
     */
    private int nozzleValue = 500;
    Timer timer = new VisibilityTimer(this);

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_maxarm, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        nozzleController = view.findViewById(R.id.horizontal_controller);
        zController = view.findViewById(R.id.vertical_controller);
        nozzleTv = view.findViewById(R.id.nozzle_tv);
        nozzleTv.setText(String.valueOf(nozzleValue));
        remoteIv = view.findViewById(R.id.iv_remote);
        ((RemoteControlView) view.findViewById(R.id.rcv_remote)).setListener(this);
        view.findViewById(R.id.absorb_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The absorb, release and dance frames pass tip true, so a toast appears when no
                // connection exists.
                send(XArmControlActivity.moveFrame(50, 1, ABSORB), true);
            }
        });
        view.findViewById(R.id.release_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send(XArmControlActivity.moveFrame(50, 1, RELEASE), true);
            }
        });
        view.findViewById(R.id.dance_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DanceDialogXArm.createDialog(requireContext(), getChildFragmentManager(), 1, 1, new DanceDialogXArm.OnDanceClickListener() {
                    @Override
                    public void onDanceClick(int index) {
                        // index is 1 to 10 from the dialog, so the masked byte holds it unchanged;
                        // group 3 gives 55 55 05 06 03 01 00.
                        send(new byte[]{(byte) 0x55, (byte) 0x55, 0x05, 0x06, (byte) (index & 0xFF), 0x01, 0x00}, true);
                    }
                });
            }
        });
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                int z = zController.getCurrentPos();
                // Middle sends nothing; high or low sends one Z step of plus or minus 6 on each
                // tick.
                if (z != VerticalController.ATTITUDE_MID) {
                    sendXYZ(0, 0, z == VerticalController.ATTITUDE_HIGH ? XYZ_STEP : -XYZ_STEP);
                }
                int pos = nozzleController.getCurrentPos();
                // Example: 500 with the lever at 2 gives 510, and at 0 gives 490. At 1000 a
                // further up step gives 1010, which fails the range check, so nothing is sent.
                int value = nozzleValue + (pos == 2 ? NOZZLE_STEP : pos == 0 ? -NOZZLE_STEP : 0);
                if (value != nozzleValue && value >= 0 && value <= 1000) {
                    nozzleValue = value;
                    // tip false, so timer ticks never toast.
                    send(XArmControlActivity.moveFrame(50, 2, value), false);
                    // The TimerTask runs on the timer thread, so the label is updated through a
                    // post.
                    nozzleTv.post(new Runnable() {
                        @Override
                        public void run() {
                            nozzleTv.setText(String.valueOf(nozzleValue));
                        }
                    });
                }
            }
        }, 0, 100);
    }

    @Override
    public void onDestroy() {
        timer.cancel();
        super.onDestroy();
    }

    /**
     * XY pad (repeated every 60 ms while held): 1 left x-, 2 up y+, 3 right x+, 4 down y-.
     */
    @Override
    public void onMenuClicked(int index, boolean isSelected) {
        // Release shows picture 0; the centre area 5 shows its picture but sends no frame.
        remoteIv.setImageResource(REMOTE_IMAGES[isSelected ? index : 0]);
        if (!isSelected || index < 1 || index > 4) {
            return;
        }
        // Example: index 2 sends x 0, y 6, z 0; index 1 sends x -6, y 0, z 0.
        sendXYZ(index == 1 ? -XYZ_STEP : index == 3 ? XYZ_STEP : 0, index == 2 ? XYZ_STEP : index == 4 ? -XYZ_STEP : 0, 0);
    }

    private void sendXYZ(int x, int y, int z) {
        send(new byte[]{(byte) 0x55, (byte) 0x55, 0x05, 0x04, (byte) x, (byte) y, (byte) z}, false);
    }

    private void send(byte[] cmd, boolean tip) {
        if (tip && !BLEManager.getInstance().isConnected()) {
            ToastUtils.makeText(getActivity(), R.string.send_tips_no_connected);
        }
        // The frame is passed on whether or not the toast was shown.
        XArmControlActivity.cmdSend(cmd, 2);
    }
}
