/*
 * Drives a five-finger hand with a wrist over BLE by sending text frames of a servo letter, an
 * angle and '$'. A 50 ms timer polls the levers and wrist slider and nudges servoValues. The press
 * squares set a finger fully closed or open, and buttons open the hand or ease every servo back to
 * 90. servoValues is shared by the UI thread, the timer thread and the reset thread. Every send
 * goes through sendStringCmd, which also asks the main-thread handler to refresh the angle labels
 * or show a not-connected toast.
 */
package com.Mellador.bot.fragment.hand;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.Mellador.bot.BluetoothConnect.BLEManager;
import com.Mellador.bot.R;
import com.Mellador.bot.component.HorizontalController;
import com.Mellador.bot.component.VerticalController;
import com.Mellador.bot.component.colorpicker.ColorPickerView;
import com.Mellador.bot.utils.ToastUtils;
import com.Mellador.bot.utils.VisibilityTimer;
import com.Mellador.bot.view.RectangleColorPicker;
import com.suke.widget.SwitchButton;

import java.util.Timer;
import java.util.TimerTask;

/**
 * uHand page. Fingers A..E and wrist F take MiniArm's "<Letter><angle>$" strings (inferred: the
 * tree has no uHand frame). Hand mode: a lever per finger and the wrist slider; press mode: a
 * finger closes while its square is held. Buzzer "G1$"/"G0$", light "H1$"/"H0$" and colour
 * "I<r>,<g>,<b>$" take the letters after the servos' (inferred as well).
 */
public class HandControlFragment extends Fragment {

    /**
     * Message codes for mHandler: 1 refreshes the six angle labels, 2 shows the not-connected
     * toast.
     */
    private static final int MSG_SERVOS_CHANGE = 1;
    private static final int NO_CONNECT_TIP = 2;
    /**
     * Angles sent for a fully open (0) or closed (180) finger, which are also the ends of the
     * range the timer keeps.
     */
    private static final int OPEN = 0;
    private static final int CLOSE = 180;

    /**
     * Index i pairs servoCmds[i], servoValues[i] and anglesTv[i]. Indexes 0..4 are fingers A..E
     * and 5 is the wrist F.
     */
    private final String[] servoCmds = {"A", "B", "C", "D", "E", "F"};
    private final int[] servoValues = {90, 90, 90, 90, 90, 90};
    private final VerticalController[] fingers = new VerticalController[5];
    private final TextView[] anglesTv = new TextView[6];
    private HorizontalController wrist;
    private View handControlLayout, blockLayout;
    private Handler mHandler;
    /**
     * Degrees per 50 ms tick, so a held lever moves 40 degrees a second; going from 90 to 180
     * takes 45 ticks, about 2.25 s.
     */
    private int step = 2;
    Timer timer = new VisibilityTimer(this);

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_hand_control1, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created in onViewCreated on the main thread, so the timer and reset threads post here to
        // touch views and toasts.
        mHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                if (msg.what == NO_CONNECT_TIP) {
                    ToastUtils.makeText(getActivity(), R.string.send_tips_no_connected);
                } else if (getView() != null) {
                    // Guarded by getView() because a queued refresh can arrive after the view is
                    // gone. Each refresh rewrites all six labels from servoValues.
                    for (int i = 0; i < servoValues.length; i++) {
                        anglesTv[i].setText(String.valueOf(servoValues[i]));
                    }
                }
                return true;
            }
        });
        int[] controlIds = {R.id.control1, R.id.control2, R.id.control3, R.id.control4, R.id.control5};
        int[] textIds = {R.id.text_angle1, R.id.text_angle2, R.id.text_angle3, R.id.text_angle4, R.id.text_angle5, R.id.text_angle6};
        int[] squareIds = {R.id.square1, R.id.square2, R.id.square3, R.id.square4, R.id.square5};
        for (int i = 0; i < 6; i++) {
            anglesTv[i] = view.findViewById(textIds[i]);
        }
        for (int i = 0; i < 5; i++) {
            final int finger = i;
            fingers[i] = view.findViewById(controlIds[i]);
            // Down sets the finger to CLOSE and up or cancel to OPEN, one frame each. Holding
            // square 2 sends "B180$", and releasing it sends "B0$". Move events send nothing.
            // Returning false leaves the event to the view's own handling.
            view.findViewById(squareIds[i]).setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    int action = event.getAction();
                    if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                        servoValues[finger] = action == MotionEvent.ACTION_DOWN ? CLOSE : OPEN;
                        sendStringCmd(servoCmds[finger] + servoValues[finger] + "$");
                    }
                    return false;
                }
            });
        }
        wrist = view.findViewById(R.id.horizontal_controller);
        handControlLayout = view.findViewById(R.id.hand_control_layout);
        blockLayout = view.findViewById(R.id.block_layout);
        view.findViewById(R.id.hand_open_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens only the five fingers; the wrist F keeps its angle. The five frames go out
                // in two sends.
                for (int i = 0; i < 5; i++) {
                    servoValues[i] = OPEN;
                }
                sendStringCmd("A" + OPEN + "$B" + OPEN + "$C" + OPEN + "$");
                sendStringCmd("D" + OPEN + "$E" + OPEN + "$");
            }
        });
        view.findViewById(R.id.reset_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetHand();
            }
        });
        ((SwitchButton) view.findViewById(R.id.buzzer_switch)).setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton button, boolean isChecked) {
                sendStringCmd(isChecked ? "G1$" : "G0$");
            }
        });
        ((SwitchButton) view.findViewById(R.id.light_switch)).setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton button, boolean isChecked) {
                sendStringCmd(isChecked ? "H1$" : "H0$");
            }
        });
        ((ColorPickerView) view.findViewById(R.id.colorPicker)).setColorUpListener(new RectangleColorPicker.ColorUpListener() {
            @Override
            public void onColorUp(int color) {
                sendStringCmd("I" + Color.red(color) + "," + Color.green(color) + "," + Color.blue(color) + "$");
            }
        });
        // Started last because the task reads fingers and wrist, which must already be found.
        SetTimerTask();
    }

    @Override
    public void onDestroy() {
        // Stops the polling task and drops queued refresh and toast messages.
        timer.cancel();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }

    /**
     * handMode true shows the levers, false the press squares.
     */
    public void changeMode(boolean handMode) {
        // Before onViewCreated the layouts are null, so the call is dropped rather than
        // remembered.
        if (handControlLayout == null) {
            return;
        }
        handControlLayout.setVisibility(handMode ? View.VISIBLE : View.GONE);
        blockLayout.setVisibility(handMode ? View.GONE : View.VISIBLE);
    }

    /**
     * Moves every servo back to 90 in ten steps of 100 ms, as MiniArm's resetHand.
     */
    public void resetHand() {
        // The snapshot is taken on the caller's thread. The new thread then moves each servo a
        // tenth of its gap to 90 every 100 ms.
        final int[] start = servoValues.clone();
        new Thread("reset") {
            @Override
            public void run() {
                for (int j = 1; j <= 10; j++) {
                    int[] v = new int[6];
                    for (int i = 0; i < 6; i++) {
                        // Integer division truncates toward zero. Start 180 gives 171, 162 … 90,
                        // and start 0 gives 9, 18 … 90. Start 95 gives 5 / 10 = 0, so it stays at
                        // 95 until the final 90 frames.
                        v[i] = start[i] - (start[i] - 90) / 10 * j;
                    }
                    sendStringCmd("A" + v[0] + "$B" + v[1] + "$C" + v[2] + "$");
                    sendStringCmd("D" + v[3] + "$E" + v[4] + "$F" + v[5] + "$");
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        // An interrupt ends the walk without the final 90 frames, leaving
                        // servoValues as it was.
                        return;
                    }
                }
                // servoValues changes only here, so during the ten steps the timer and labels
                // still work from the start values.
                for (int i = 0; i < servoValues.length; i++) {
                    servoValues[i] = 90;
                }
                sendStringCmd("A90$B90$C90$");
                sendStringCmd("D90$E90$F90$");
            }
        }.start();
    }

    public void sendStringCmd(String cmd) {
        // Null until onViewCreated, so sends made before then are dropped without a toast.
        if (mHandler == null) {
            return;
        }
        // When not connected, only the toast is queued and nothing is sent. When connected, the
        // label refresh is queued before the frame goes out.
        if (!BLEManager.getInstance().isConnected()) {
            mHandler.sendEmptyMessage(NO_CONNECT_TIP);
        } else {
            mHandler.sendEmptyMessage(MSG_SERVOS_CHANGE);
            BLEManager.getInstance().send(cmd, 20);
        }
    }

    /**
     * Every 50 ms a lever held up (2) or the wrist held right (2) raises its angle by step, held
     * down/left (0) lowers it, within 0..180.
     */
    private void SetTimerTask() {
        // With a finger at 180 and its lever held up, 182 is out of range, so nothing is sent and
        // it stays at 180. Any position other than 0 or 2 leaves value unchanged and sends
        // nothing.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                for (int i = 0; i < 6; i++) {
                    // Indexes 0..4 read the finger levers and index 5 the wrist slider.
                    int pos = i < 5 ? fingers[i].getCurrentPos() : wrist.getCurrentPos();
                    int value = servoValues[i] + (pos == 2 ? step : pos == 0 ? -step : 0);
                    if (value != servoValues[i] && value >= 0 && value <= 180) {
                        servoValues[i] = value;
                        sendStringCmd(servoCmds[i] + value + "$");
                    }
                }
            }
        }, 0, 50);
    }
}
