/*
 * Builds one of two layouts from the ai argument, wires each control to text commands sent through
 * sendStringCmd, and keeps a 100 ms timer that repeats held controls. Timer ticks do not send
 * directly: they post messages to mHandler, whose MsgCallBack runs on the thread that created it
 * in onViewCreated, the UI thread. onDirection and the AsyncTask in sendRepeated share
 * prevMoveCmd, and both lock on the fragment around the check and the send. onDestroyView clears
 * pending messages, closes the extension dialog and releases the video view. onDestroy cancels the
 * timer.
 */
package com.Mellador.bot.fragment.Mechdog;

import android.app.AlertDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.Mellador.bot.BluetoothConnect.BLEManager;
import com.Mellador.bot.MainActivity;
import com.Mellador.bot.R;
import com.Mellador.bot.component.HorizontalController;
import com.Mellador.bot.component.HorizontalControllerX;
import com.Mellador.bot.component.RemoteControlView;
import com.Mellador.bot.component.VerticalController;
import com.Mellador.bot.db.ShareDb.CommandDAO;
import com.Mellador.bot.db.ShareDb.CommandModel;
import com.Mellador.bot.dialog.ShareActionDialog.DanceDialogShare;
import com.Mellador.bot.utils.StreamWebView;
import com.Mellador.bot.utils.ToastUtils;
import com.Mellador.bot.utils.VisibilityTimer;
import com.Mellador.bot.view.HandShakeX;
import com.Mellador.bot.view.RectangleColorPicker;
import com.suke.widget.SwitchButton;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * MechDog page for MECHDOG (fragment_mechdog_control) and MECHDOG_AI (fragment_mechdog_control_v2,
 * with speed, action grid and arm controls). Commands are text frames CMD|...|$ as in
 * MechDogControlActivity; MainActivity polls battery and distance through sendStringCmd and hands
 * the replies back through setBalance and setCurrentDistance.
 */
public class MechDogControlFragment extends Fragment implements HandShakeX.DirectionListener, RemoteControlView.MenuListener {

    /**
     * Argument key; missing arguments read as false in onCreateView.
     */
    private static final String ARG_AI = "ai";
    private static final long CMD_FRAME_SPACE = 20;

    /**
     * Message codes for mHandler; they only need to differ from each other.
     */
    private static final int MSG_MOVE_UP = 74;
    private static final int MSG_MOVE_DOWM = 76;
    private static final int MSG_ARM_TICK = 79;

    /**
     * Set in onCreateView; it chooses the layout and whether initAiControls runs.
     */
    private boolean ai;
    /**
     * Stored so setArmAttached can be called before the view exists.
     */
    private boolean armAttached;

    /**
     * Created in onViewCreated and null before then, which onDestroyView checks.
     */
    private Handler mHandler;
    Timer timer = new VisibilityTimer(this);

    private HandShakeX handShake;
    private RemoteControlView remoteControlView;
    private ImageView controlImag;
    private VerticalController verticalController;
    private SwitchButton avoidSwitch;
    private SwitchButton balanceSwitch;
    private SwitchButton rgbSwitchButton;
    private RectangleColorPicker rectangleColorPicker;
    private WebView mVideoView;
    private View midLayout;
    private View armLayout;
    private HorizontalController horizontalController;
    private TextView speedTv;

    /**
     * Created by the first mechdogExtensionSet and dropped in onDestroyView.
     */
    private AlertDialog extensionDialog;
    private View extensionView;

    /**
     * Digit views from thousands to ones. An entry stays null where the layout lacks the view, and
     * setUltrasonicImag skips it.
     */
    private ImageView[] images_ultrasonic = new ImageView[4];

    /** Posture pad area last pressed, 1 to 5. */
    private int moveIndex = 0;
    /** Height lever: 0 low, 1 middle, 2 high; the timer repeats up or down while it is not 1. */
    private int vControlOriention = 1;
    /**
     * Last direction frame sent. onDirection skips repeats of it, and sendRepeated stops a pending
     * stop once it changes.
     */
    private String prevMoveCmd = "";

    /**
     * Passed to StreamWebView.start when the video is shown.
     */
    private String url = "http://192.168.5.1:81/stream";   // 视频流地址

    /**
     * The registry creates MECHDOG with newInstance(false) and MECHDOG_AI with newInstance(true);
     * the no-argument constructor gives the MECHDOG page.
     */
    public static MechDogControlFragment newInstance(boolean ai) {
        MechDogControlFragment fragment = new MechDogControlFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_AI, ai);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The no-argument constructor leaves arguments null, which gives false and the MECHDOG
        // layout.
        ai = getArguments() != null && getArguments().getBoolean(ARG_AI);
        return inflater.inflate(ai ? R.layout.fragment_mechdog_control_v2 : R.layout.fragment_mechdog_control, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mHandler = new Handler(new MsgCallBack());

        handShake = view.findViewById(R.id.hand_shake);
        handShake.setDirectionListener(this);
        remoteControlView = view.findViewById(R.id.rcv_remote);
        remoteControlView.setListener(this);
        controlImag = view.findViewById(R.id.iv_remote);
        mVideoView = view.findViewById(R.id.video);
        midLayout = view.findViewById(R.id.layout_mid);

        images_ultrasonic[0] = view.findViewById(R.id.num1_imag);//千
        images_ultrasonic[1] = view.findViewById(R.id.num2_imag);//百
        images_ultrasonic[2] = view.findViewById(R.id.num3_imag);//十
        images_ultrasonic[3] = view.findViewById(R.id.num4_imag);//个

        verticalController = view.findViewById(R.id.vertical_controller);
        verticalController.setVerticalChangeListener(new VerticalController.VerticalChangeListener() {
            @Override
            public void onVerticalChange(int pos) {
                // Stored so the timer keeps repeating. The message below sends the first step at
                // once instead of waiting up to 100 ms. Middle (1) sends nothing.
                vControlOriention = pos;
                if (pos == 2) { //升
                    mHandler.sendEmptyMessage(MSG_MOVE_UP);
                } else if (pos == 0) { //降
                    mHandler.sendEmptyMessage(MSG_MOVE_DOWM);
                }
            }
        });

        avoidSwitch = view.findViewById(R.id.switch_button);
        avoidSwitch.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    // Turning avoidance on is sent once.
                    sendStringCmd("CMD|4|2|1|$");
                    return;
                }
                // Off goes out three times, 100 ms apart, off the UI thread.
                sendRepeated("CMD|4|2|0|$");
            }
        });

        balanceSwitch = view.findViewById(R.id.balance_button);
        balanceSwitch.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                sendStringCmd(isChecked ? "CMD|1|3|1|$" : "CMD|1|3|0|$");
            }
        });

        rectangleColorPicker = view.findViewById(R.id.rect_color_picker);
        rgbSwitchButton = view.findViewById(R.id.rgb_switch_button);
        rgbSwitchButton.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Unchecked sends 0, which sendColor turns into 0|0|0 and which switches the light
                // off.
                sendColor(isChecked ? rectangleColorPicker.getColor() : 0);
            }
        });
        rectangleColorPicker.setColorUpListener(new RectangleColorPicker.ColorUpListener() {
            @Override
            public void onColorUp(int color) {
                // Picking a colour turns the light on; checking the switch sends the colour.
                if (rgbSwitchButton.isChecked()) {
                    sendColor(color);
                } else {
                    rgbSwitchButton.setChecked(true);
                }
            }
        });

        View resetBtn = view.findViewById(R.id.reset_btn);
        // Reset and dance buttons are null-checked because a layout may lack them.
        if (resetBtn != null) {
            resetBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sendStringCmd("CMD|1|5|$");
                }
            });
        }
        View danceBtn = view.findViewById(R.id.dance_btn);
        if (danceBtn != null) {
            danceBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDanceDialog();
                }
            });
        }

        if (ai) {
            initAiControls(view);
        }
        // Started last, after mHandler and the listeners exist, because each tick posts to
        // mHandler.
        setTimer();
    }

    /**
     * MECHDOG_AI only: speed, the action grid ("Mechdog" group 0, CMD|2|n|$ as the Performance
     * screen, then the dance list) and the arm controls shown by setArmAttached.
     */
    private void initAiControls(View view) {
        speedTv = view.findViewById(R.id.speed_str);
        SeekBar speedSeek = view.findViewById(R.id.seekbar_speed);
        // The label shows the starting progress as soon as the view is built, before any change.
        speedTv.setText(getString(R.string.speed_value) + speedSeek.getProgress());
        speedSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                speedTv.setText(getString(R.string.speed_value) + progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Sent once when the finger lifts, not on each progress change.
                sendStringCmd("CMD|7|" + seekBar.getProgress() + "|$");
            }
        });

        GridLayout actionGrid = view.findViewById(R.id.action_grid);
        // Stored actions of group 0 under the name Mechdog.
        List<CommandModel> actions = new CommandDAO(getContext(), "Mechdog").query(0);
        // Runs size + 1 times, and the extra last button opens the dance dialog. Example: 6 stored
        // actions give 7 buttons, and the first six send CMD|2|1|$ to CMD|2|6|$.
        for (int i = 0; i <= actions.size(); i++) {
            Button bt = (Button) getLayoutInflater().inflate(R.layout.dance_item_action_grid, actionGrid, false);
            final int index = i;
            if (i < actions.size()) {
                // A stored title holding a backslash followed by n, as two characters, gets a real
                // line break there.
                bt.setText(DanceDialogShare.getTitle(actions.get(i)).replace("\\n", "\n"));
            } else {
                bt.setText(R.string.label_dance_btn);
            }
            bt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (index < actions.size()) {
                        sendStringCmd("CMD|2|" + (index + 1) + "|$");
                    } else {
                        showDanceDialog();
                    }
                }
            });
            actionGrid.addView(bt);
        }

        armLayout = view.findViewById(R.id.arm_action_controls);
        // Applies any flag stored by an earlier setArmAttached.
        armLayout.setVisibility(armAttached ? View.VISIBLE : View.GONE);
        horizontalController = view.findViewById(R.id.horizontal_controller);
        view.findViewById(R.id.grab_object_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendStringCmd("CMD|5|5|$");
            }
        });
        view.findViewById(R.id.release_object_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendStringCmd("CMD|5|6|$");
            }
        });
    }

    private void showDanceDialog() {
        // The id the dialog reports goes out unchanged as CMD|2|id|$, while the grid adds 1 to its
        // index.
        DanceDialogShare.createDialog(getActivity(), "Mechdog", 3, MainActivity.screenWidth / 2, MainActivity.screenHigh * 5 / 6, new DanceDialogShare.OnDanceDialogClickListener() {
            @Override
            public void onDanceDialogClick(int id) {
                sendStringCmd("CMD|2|" + id + "|$");
            }
        }).showDialog();
    }

    /** Light colour on the ultrasonic module, CMD|4|3|r|g|b|$; 0 turns it off. */
    private void sendColor(int color) {
        // Alpha is dropped. Example: 0xFF8000 sends CMD|4|3|255|128|0|$.
        sendStringCmd("CMD|4|3|" + ((color >> 16) & 0xFF) + "|" + ((color >> 8) & 0xFF) + "|" + (color & 0xFF) + "|$");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        timer.cancel();
    }

    @Override
    public void onPause() {
        StreamWebView.pause(mVideoView);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Null once onDestroyView has run.
        if (mVideoView != null) {
            mVideoView.onResume();
        }
    }

    @Override
    public void onDestroyView() {
        if (mHandler != null) {
            // Drops queued height and arm messages so none reach views after they are gone.
            mHandler.removeCallbacksAndMessages(null);
        }
        if (extensionDialog != null) {
            extensionDialog.dismiss();
            extensionDialog = null;
        }
        StreamWebView.destroy(mVideoView);
        // Nulled so setVideoShow and onResume skip the destroyed view.
        mVideoView = null;
        super.onDestroyView();
    }

    /**
     * Extension button: opens (or closes) the extension controls, arm actions bt1..bt3 CMD|5|7|n|$,
     * grab CMD|5|5|$ and release CMD|5|6|$; the two levers are polled by the timer.
     */
    public void mechdogExtensionSet() {
        if (extensionDialog == null) {
            // Inflated once and kept with the dialog until onDestroyView, so later calls only
            // toggle it.
            extensionView = getLayoutInflater().inflate(R.layout.mechdog_extension_control, null);
            int[] actionIds = {R.id.bt1, R.id.bt2, R.id.bt3};
            for (int i = 0; i < actionIds.length; i++) {
                // Built per loop pass so each button keeps its own number: bt1 sends CMD|5|7|1|$
                // and bt3 sends CMD|5|7|3|$.
                final String cmd = "CMD|5|7|" + (i + 1) + "|$";
                extensionView.findViewById(actionIds[i]).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        sendStringCmd(cmd);
                    }
                });
            }
            extensionView.findViewById(R.id.grab_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sendStringCmd("CMD|5|5|$");
                }
            });
            extensionView.findViewById(R.id.release_btn).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sendStringCmd("CMD|5|6|$");
                }
            });
            extensionDialog = new AlertDialog.Builder(getActivity()).setView(extensionView).create();
        }
        // The same call shows a hidden dialog and closes a shown one.
        if (extensionDialog.isShowing()) {
            extensionDialog.dismiss();
        } else {
            extensionDialog.show();
        }
    }

    /** May come before the view exists; onViewCreated applies the stored flag. */
    public void setArmAttached(boolean withArm) {
        armAttached = withArm;
        if (armLayout != null) {
            armLayout.setVisibility(withArm ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The video and the middle panel are shown in turn, never both.
     */
    public void setVideoShow(boolean b) {
        if (mVideoView == null) {
            return;
        }
        if (b) {
            StreamWebView.fitCamera(mVideoView, MainActivity.WIFI_Name, MainActivity.screenWidth / 2.0, MainActivity.screenHigh - 300);
            mVideoView.setVisibility(View.VISIBLE);
            midLayout.setVisibility(View.GONE);
            StreamWebView.start(mVideoView, url);
        } else {
            StreamWebView.stop(mVideoView);
            mVideoView.setVisibility(View.GONE);
            midLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Called on connect. The tree holds no MechDog version frame and MainActivity reads no version
     * reply, so nothing is sent.
     */
    public void sendVersionCheck() {
    }

    public boolean isViewReady() {
        // True only while the fragment holds a view, from onCreateView until onDestroyView.
        return getView() != null;
    }

    /**
     * Called from the UI thread, timer and AsyncTask threads. Without a connection it shows a
     * toast and drops the frame.
     */
    public void sendStringCmd(String value) {
        Log.i("hiwonder123", value);
        // Checked on every call, so each frame sent without a connection toasts, including repeats
        // from the timer.
        if (!BLEManager.getInstance().isConnected()) {
            ToastUtils.makeText(getActivity(), R.string.send_tips_no_connected);
            return;
        }
        BLEManager.getInstance().send(value, CMD_FRAME_SPACE);//间隔多少个点发一次数据
    }

    public boolean isAvoidanceEnabled() {
        // False before the view exists.
        return avoidSwitch != null && avoidSwitch.isChecked();
    }

    /** Sets the balance switch; its listener sends the matching CMD|1|3|…|$. */
    public void setBalance(boolean on) {
        if (balanceSwitch != null) {
            balanceSwitch.setChecked(on);
        }
    }

    /**
     * Sends cmd three times, 100 ms apart, on an AsyncTask worker. A move frame (CMD|3|...) stops
     * early once prevMoveCmd no longer equals it. Other commands always go three times unless an
     * exception ends the loop.
     */
    private void sendRepeated(final String cmd) {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... params) {
                for (int i = 0; i < 3; ++i) {
                    try {
                        // A move stop ends once a newer direction has been sent.
                        synchronized (MechDogControlFragment.this) {
                            // The lock matches onDirection's, so the check and the send see one
                            // value of prevMoveCmd.
                            if (cmd.startsWith("CMD|3|") && !cmd.equals(prevMoveCmd)) break;
                            sendStringCmd(cmd);
                        }
                        // Sleeps outside the lock, so onDirection is not held up between repeats.
                        Thread.sleep(100);
                    } catch (Exception e) {
                        e.printStackTrace();
                        break;
                    }
                }
                return null;
            }
        }.execute();
    }

    class MsgCallBack implements Handler.Callback {

        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_MOVE_UP:
                    sendStringCmd("CMD|1|4|1|$");
                    break;
                case MSG_MOVE_DOWM:
                    //发送降指令
                    sendStringCmd("CMD|1|4|-1|$");
                    break;
                case MSG_ARM_TICK:
                    // Arm levers held at an end: lever n sends CMD|5|n|1|$ (left) or CMD|5|n|0|$ (right).
                    if (horizontalController != null && armLayout.getVisibility() == View.VISIBLE) {
                        // horizontalController is set only by initAiControls, which also sets
                        // armLayout.
                        sendArmLever(1, horizontalController.getCurrentPos());
                    }
                    if (extensionDialog != null && extensionDialog.isShowing()) {
                        // The extension levers are looked up on each tick; controllers 1 and 2
                        // drive levers 1 and 2.
                        sendArmLever(1, ((HorizontalControllerX) extensionView.findViewById(R.id.horizontal_controller1)).getCurrentPos());
                        sendArmLever(2, ((HorizontalControllerX) extensionView.findViewById(R.id.horizontal_controller2)).getCurrentPos());
                    }
                    break;
            }
            return true;
        }
    }

    /**
     * Middle position (1) sends nothing; only the two ends repeat.
     */
    private void sendArmLever(int lever, int pos) {
        if (pos == 0) {
            sendStringCmd("CMD|5|" + lever + "|1|$");
        } else if (pos == 2) {
            sendStringCmd("CMD|5|" + lever + "|0|$");
        }
    }

    /**
     * 远程控制角度改变
     *
     * @param degrees 返回的角度
     */
    @Override
    public void onDirection(int degrees) {
        //发送方向指令
        //0:停止
        //1:正向
        //2:右前方
        //3:右方
        //4:右后方
        //5:后方
        //6:左后方
        //7:左方
        //8:左前方
        // HandShakeX: 0 = right, counter-clockwise (90 = up); -1, -2 = released.
        if (degrees != -1 && degrees != -2) {
            // Example: 90 gives CMD|3|1|$ and 0 gives CMD|3|3|$.
            String cmdStr = "CMD|3|" + getOrientionValue(degrees) + "|$";
            // The stick may report the same sector many times; only a change is sent.
            if (!cmdStr.equals(prevMoveCmd)) {
                synchronized (this) {
                    sendStringCmd(cmdStr);
                    prevMoveCmd = cmdStr;
                }
            }
        } else {
            // Set before the repeats so the stop passes its own check; a new direction replaces it
            // and ends them.
            prevMoveCmd = "CMD|3|0|$";
            sendRepeated("CMD|3|0|$");
        }
    }

    /**
     * Eight 45 degree sectors numbered 1 to 8 clockwise from up: 90 gives 1, 45 gives 2, 0 gives 3
     * and 270 gives 5.
     */
    private int getOrientionValue(int angle) {
        // The +360 keeps the remainder positive. Example: 500 gives -50, then 310, which is sector
        // 8.
        angle = ((450 - angle) % 360 + 360) % 360; // 上方为0度，顺时针
        if ((angle < 22.5) || (angle >= 337.5)) {
            return 1;
        } else if (angle < 67.5) {
            return 2;
        } else if (angle < 112.5) {
            return 3;
        } else if (angle < 157.5) {
            return 4;
        } else if (angle < 202.5) {
            return 5;
        } else if (angle < 247.5) {
            return 6;
        } else if (angle < 292.5) {
            return 7;
        }
        return 8;
    }

    /**
     * The pad repeats the pressed area every 60 ms while held, then reports the release.
     */
    @Override
    public void onMenuClicked(int type, boolean isSelected) {
        if (isSelected) {
            // Kept after release; only a new press changes it.
            moveIndex = type;
            handleAttitudeCmd();
        }
        int image;
        // Release and the centre area both show dog_remote_0.
        switch (isSelected ? type : 0) {
            case 1:
                image = R.drawable.dog_remote_4;
                break;
            case 2:
                image = R.drawable.dog_remote_1;
                break;
            case 3:
                image = R.drawable.dog_remote_3;
                break;
            case 4:
                image = R.drawable.dog_remote_2;
                break;
            default:
                image = R.drawable.dog_remote_0;
                break;
        }
        controlImag.setImageResource(image);
    }

    /**
     * Types 1 to 4 map to CMD|1|1|-1|$, CMD|1|2|1|$, CMD|1|1|1|$ and CMD|1|2|-1|$; the centre (5)
     * sends the reset CMD|1|5|$.
     */
    private void handleAttitudeCmd() {
        String cmdStr = "CMD|1";
        switch (moveIndex) {
            case 1:
                cmdStr += "|1|-1|$";
                break;
            case 2:
                cmdStr += "|2|1|$";
                break;
            case 3:
                cmdStr += "|1|1|$";
                break;
            case 4:
                cmdStr += "|2|-1|$";
                break;
            case 5:
                cmdStr += "|5|$";
                break;
            // Index 0 or an unknown area sends nothing.
            default:
                return;
        }
        sendStringCmd(cmdStr);
    }

    /**
     * One 100 ms Timer: repeats the height command while the lever is held, and polls the arm
     * levers. Battery and distance are polled by MainActivity.
     */
    private void setTimer() {
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // vControlOriention is written on the UI thread and read here on the timer thread.
                if (vControlOriention != 1) {
                    mHandler.sendEmptyMessage(vControlOriention == 0 ? MSG_MOVE_DOWM : MSG_MOVE_UP);
                }
                // Arm ticks start only once an arm lever or the extension dialog exists;
                // MSG_ARM_TICK then checks which of them are shown.
                if (horizontalController != null || extensionDialog != null) {
                    mHandler.sendEmptyMessage(MSG_ARM_TICK);
                }
            }
        }, 0, 100);
    }

    /**
     * Shows a distance (cm) as four digits: 1234 gives 1, 2, 3, 4 and 57 gives 0, 0, 5, 7. From
     * 11000 up nothing changes.
     */
    public void setCurrentDistance(int value) {
        int value_fenliu;
        // A negative value gives negative remainders. Example: -5 shows 0, 0, 0 and leaves the
        // ones digit as it was.
        int value_temp = value;

        // Example 1234: thousands 1 with remainder 234, then 2, 3 and 4.
        value_fenliu = value_temp / 1000;
        value_temp = value_temp % 1000;
        // Only quotients above 10 return, so 10000 to 10999 get past. Digit 10 is then rejected by
        // setUltrasonicImag, and only the lower three digits update.
        if (value_fenliu > 10) {
            return;
        }
        setUltrasonicImag(0, value_fenliu);//数码显示从左到右千百十个

        value_fenliu = value_temp / 100;
        value_temp = value_temp % 100;
        setUltrasonicImag(1, value_fenliu);

        value_fenliu = value_temp / 10;
        value_temp = value_temp % 10;
        setUltrasonicImag(2, value_fenliu);

        setUltrasonicImag(3, value_temp);
    }

    /**
     * Indexed by digit, seg_0 for 0 up to seg_9 for 9.
     */
    private static final int[] SEG_IMAGES = {R.drawable.seg_0, R.drawable.seg_1, R.drawable.seg_2, R.drawable.seg_3,
            R.drawable.seg_4, R.drawable.seg_5, R.drawable.seg_6, R.drawable.seg_7, R.drawable.seg_8, R.drawable.seg_9};

    /**
     * Values outside 0 to 9 leave the view unchanged.
     */
    public void setUltrasonicImag(int index, int value) {
        // index must be 0 to 3, the size of images_ultrasonic.
        if (images_ultrasonic[index] != null && value >= 0 && value <= 9) {
            images_ultrasonic[index].setImageResource(SEG_IMAGES[value]);
        }
    }
}
