package com.Mellador.bot.fragment.MiniAuto;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.Mellador.bot.Device;
import com.Mellador.bot.MainActivity;
import com.Mellador.bot.R;
import com.Mellador.bot.component.HorizontalController;
import com.Mellador.bot.util.PreferenceUtils;
import com.Mellador.bot.utils.StreamWebView;
import com.Mellador.bot.utils.ToastUtils;
import com.Mellador.bot.utils.VisibilityTimer;
import com.Mellador.bot.view.HandShakeX;
import com.Mellador.bot.view.RectangleColorPicker;
import com.suke.widget.SwitchButton;

import java.util.Timer;
import java.util.TimerTask;

/**
 * MiniAuto page: the MiniAuto Pro page without the lift. Commands are "X|...|$" text frames.
 */
public class MiniAutoFragment extends Fragment implements
        HandShakeX.DirectionListener, View.OnTouchListener,
        SensorEventListener, View.OnClickListener {

    private static final int MSG_SERVO = 83;
    private static final int MSG_DISTANCE = 84;
    private final static int sensitivity = 3; // 重力感应灵敏度

    private Handler mHandler;
    private WebView mVideoView;
    private View ultrasonicLayout;
    private HandShakeX handShake;
    private SeekBar seekBar;
    private TextView textViewSpeed;
    private TextView textViewServo;
    private View buttonServo;
    private SwitchButton rgbSwitchButton;
    private RectangleColorPicker rectangleColorPicker;
    private HorizontalController horizontalController;
    private ImageView[] images_ultrasonic = new ImageView[4];
    private SensorManager sManager;
    private Vibrator mVibrator;

    Timer timer = new VisibilityTimer(this);// 发送超声测距命令
    Timer timerServo = new VisibilityTimer(this);

    private String url = "http://" + "192.168.5.1" + ":81/stream";
    private String prevMoveCmd = "A|8";
    private String MoveCmd = "A|8";
    private String runCode = "";
    private boolean moving = false;
    private boolean gravity = false;
    private boolean showVideo = false;
    private boolean resumeGravityOnResume;
    private int servoValue = 0;
    private final int servoValueMin = 0;
    private final int servoValueMax = 80;
    private final int step = 2;
    private int prevDistance = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_miniauto, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mHandler = new Handler(new MsgCallBack());

        mVideoView = view.findViewById(R.id.video);
        fitCameraStream();
        mVideoView.getSettings().setJavaScriptEnabled(true);
        ultrasonicLayout = view.findViewById(R.id.ultrasonic_layout);

        handShake = view.findViewById(R.id.hand_shake);
        handShake.setDirectionListener(this);

        images_ultrasonic[0] = view.findViewById(R.id.num1_imag);
        images_ultrasonic[1] = view.findViewById(R.id.num2_imag);
        images_ultrasonic[2] = view.findViewById(R.id.num3_imag);
        images_ultrasonic[3] = view.findViewById(R.id.num4_imag);

        textViewSpeed = view.findViewById(R.id.speed_str);
        seekBar = view.findViewById(R.id.seekbar_speed);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                textViewSpeed.setText(getString(R.string.arduino_car_speed) + (progress + 20));
            }

            public void onStartTrackingTouch(SeekBar bar) {
            }

            public void onStopTrackingTouch(SeekBar bar) {
                // Speed is progress + 20; the last movement is resent at the new speed.
                sendStringCmd("C|" + (bar.getProgress() + 20));
                sendStringCmd(MoveCmd);
                PreferenceUtils.setPrefInt(getActivity(), "arduino_car_speed", bar.getProgress());
            }
        });
        int speedProgress = PreferenceUtils.getPrefInt(getActivity(), "arduino_car_speed", 0);
        textViewSpeed.setText(getString(R.string.arduino_car_speed) + (speedProgress + 20));
        seekBar.setProgress(speedProgress);

        view.findViewById(R.id.turn_left).setOnTouchListener(this);
        view.findViewById(R.id.turn_right).setOnTouchListener(this);

        SwitchButton switchButton = view.findViewById(R.id.switch_button);
        switchButton.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton button, boolean isChecked) {
                if (isChecked) {
                    initSensor();
                } else {
                    stopSensor();
                }
            }
        });

        rgbSwitchButton = view.findViewById(R.id.rgb_switch_button);
        rgbSwitchButton.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton button, boolean isChecked) {
                if (isChecked) {
                    onColorChange(rectangleColorPicker.getColor());
                } else {
                    sendStringCmd("B|0|0|0");
                }
            }
        });

        SwitchButton avoidSwitch = view.findViewById(R.id.ultrasonic_switch_button);
        avoidSwitch.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton button, final boolean isChecked) {
                new AsyncTask<Void, Void, Void>() {
                    @Override
                    protected Void doInBackground(Void... params) {
                        try {
                            Thread.sleep(100);
                            sendStringCmd(isChecked ? "F|1" : "F|0");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return null;
                    }
                }.execute();
            }
        });

        rectangleColorPicker = view.findViewById(R.id.rect_color_picker);
        rectangleColorPicker.setColorListener(new RectangleColorPicker.ColorListener() {
            @Override
            public void onColorSelected(int color) {
                if (MainActivity.isConnected) {
                    onColorChange(color);
                }
            }
        });
        rectangleColorPicker.setColorUpListener(new RectangleColorPicker.ColorUpListener() {
            @Override
            public void onColorUp(final int color) {
                if (MainActivity.isConnected) {
                    rgbSwitchButton.setChecked(true);
                    new AsyncTask<Void, Void, Void>() {
                        @Override
                        protected Void doInBackground(Void... params) {
                            try {
                                Thread.sleep(150);
                                onColorChange(color);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            return null;
                        }
                    }.execute();
                } else {
                    ToastUtils.makeText(getActivity(), R.string.send_tips_no_connected);
                }
            }
        });

        horizontalController = view.findViewById(R.id.horizontal_controller1);
        mVibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
        textViewServo = view.findViewById(R.id.slider1_value);
        buttonServo = view.findViewById(R.id.servo_center);
        buttonServo.setOnClickListener(this);
        setTimer();
    }

    /**
     * 发送当前速度并使舵机回中
     */
    public void sendSpeed() {
        sendStringCmd("C|" + (seekBar.getProgress() + 20));
        buttonServo.callOnClick();
    }

    /**
     * Shows the camera stream in place of the ultrasonic panel; distance polling stops meanwhile.
     */
    public void setVideoShow(boolean whichShow) {
        showVideo = whichShow;
        if (showVideo) {
            fitCameraStream();
            ultrasonicLayout.setVisibility(View.GONE);
            mVideoView.setVisibility(View.VISIBLE);
            StreamWebView.start(mVideoView, url);
        } else {
            ultrasonicLayout.setVisibility(View.VISIBLE);
            StreamWebView.stop(mVideoView);
            mVideoView.setVisibility(View.GONE);
        }
    }

    public void setCurrentDistance(int distance) {
        if (distance == prevDistance) {
            return;
        }
        prevDistance = distance;
        int[] digits = {distance / 1000, distance / 100 % 10, distance / 10 % 10, distance % 10};
        if (digits[0] > 10) {
            return;
        }
        for (int i = 0; i < 4; i++) {
            if (digits[i] <= 9) {
                images_ultrasonic[i].setImageResource(SEG[digits[i]]);
            }
        }
    }

    private static final int[] SEG = {R.drawable.seg_0, R.drawable.seg_1, R.drawable.seg_2,
            R.drawable.seg_3, R.drawable.seg_4, R.drawable.seg_5, R.drawable.seg_6,
            R.drawable.seg_7, R.drawable.seg_8, R.drawable.seg_9};

    private void onColorChange(int color) {
        int red = (color & 0xff0000) >> 16;
        int green = (color & 0x00ff00) >> 8;
        int blue = (color & 0x0000ff);
        if (red == 255 && green == 0 && blue == 15) {
            blue = 0;
        }
        sendStringCmd("B|" + red + "|" + green + "|" + blue);
    }

    @Override
    public boolean onTouch(View v, MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (v.getId() == R.id.turn_left) {
                    sendStringCmd("A|9");
                } else if (v.getId() == R.id.turn_right) {
                    sendStringCmd("A|10");
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                sendStringCmd("A|11");
                break;
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.servo_center) {
            servoValue = 0;
            mHandler.sendEmptyMessage(MSG_SERVO);
        }
    }

    // 注册重力传感器
    public void initSensor() {
        sManager = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor = sManager == null ? null : sManager.getDefaultSensor(Sensor.TYPE_GRAVITY);
        if (sensor == null) {
            Toast.makeText(getActivity(), R.string.no_support_gravity_control, Toast.LENGTH_LONG).show();
            return;
        }
        sManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_GAME);
        gravity = true;
    }

    public void stopSensor() {
        if (!gravity) {
            return;
        }
        stopMoving();
        if (sManager != null) {
            sManager.unregisterListener(this);
        }
        gravity = false;
    }

    private void stopMoving() {
        moving = false;
        runCode = "A|8";
        prevMoveCmd = "A|8";
        sendStringCmd("A|8");
        handShake.setOriention(-2);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        int x = Math.round(event.values[0]);
        int y = Math.round(event.values[1]);
        if (Math.abs(x) > Math.abs(y)) {
            if (x < -sensitivity) {
                sendRun("A|2", 0);
            } else if (x > sensitivity) {
                sendRun("A|6", 2);
            }
        } else {
            if (y < -sensitivity) {
                sendRun("A|0", 3);
            } else if (y > sensitivity) {
                sendRun("A|4", 1);
            }
        }
        if (Math.abs(x) <= sensitivity && Math.abs(y) <= sensitivity && moving) {
            stopMoving();
        }
    }

    private void sendRun(String cmd, int orientation) {
        handShake.setOriention(orientation);
        moving = true;
        if (!cmd.equals(runCode)) {
            runCode = cmd;
            prevMoveCmd = runCode;
            sendStringCmd(runCode);
        }
    }

    @Override
    public void onDirection(int direction) {
        if (gravity) {
            return;
        }
        if (direction == -2 || direction == -1) {
            // Stop is sent twice, 100 ms apart.
            new AsyncTask<Void, Void, Void>() {
                @Override
                protected Void doInBackground(Void... params) {
                    try {
                        for (int i = 0; i < 2; i++) {
                            prevMoveCmd = "A|8";
                            sendStringCmd("A|8");
                            Thread.sleep(100);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return null;
                }
            }.execute();
        } else {
            // Eight 45-degree sectors: 0 deg (right) gives 4, 90 (up) 2, 180 (left) 0, 270 (down) 6.
            int orientationValue = (12 - (int) ((direction + 22.5) / 45) % 8) % 8;
            String newCmd = "A|" + orientationValue;
            if (!newCmd.equals(prevMoveCmd)) {
                sendStringCmd(newCmd);
                prevMoveCmd = newCmd;
            }
        }
    }

    public void sendStringCmd(String cmd) {
        if (!MainActivity.isConnected) {
            ToastUtils.makeText(getActivity(), R.string.send_tips_no_connected);
            return;
        }
        MainActivity.bleManager.getInstance().send(cmd + "|$", 5L);
        if (cmd.contains("A|")) {
            MoveCmd = cmd;
        }
    }

    // 发送测距命令及舵机控制定时器
    private void setTimer() {
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                mHandler.sendEmptyMessage(MSG_DISTANCE);
            }
        }, 0, 300);
        timerServo.schedule(new TimerTask() {
            @Override
            public void run() {
                servoChange();
            }
        }, 0, 100);
    }

    /**
     * Timer thread: while the lever is held at an end, moves the servo by 2 within 0..80.
     */
    private void servoChange() {
        int pos = horizontalController.getCurrentPos();
        if (pos == 0 || pos == 2) {
            int value = servoValue + (pos == 0 ? -step : step);
            if (value < servoValueMin || value > servoValueMax) {
                if (mVibrator != null) {
                    mVibrator.vibrate(30);
                }
            } else {
                servoValue = value;
                mHandler.sendEmptyMessage(MSG_SERVO);
            }
        }
    }

    class MsgCallBack implements Handler.Callback {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_SERVO:
                    textViewServo.setText(servoValue + "");
                    sendStringCmd("E|" + servoValue);
                    break;
                case MSG_DISTANCE:
                    if (MainActivity.isConnected && !showVideo
                            && MainActivity.CurrentEquipment == Device.MINIAUTO.id()) {
                        sendStringCmd("D");
                    }
                    break;
            }
            return true;
        }
    }

    private void fitCameraStream() {
        StreamWebView.fitCamera(mVideoView, MainActivity.WIFI_Name, MainActivity.screenWidth / 2.0d,
                MainActivity.screenHigh - 300d);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (resumeGravityOnResume) {
            resumeGravityOnResume = false;
            initSensor();
        }
        if (showVideo) {
            setVideoShow(true);
        }
    }

    @Override
    public void onPause() {
        resumeGravityOnResume = gravity;
        if (resumeGravityOnResume) {
            stopSensor();
        }
        StreamWebView.pause(mVideoView);
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        StreamWebView.destroy(mVideoView);
        mVideoView = null;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        timer.cancel();
        timerServo.cancel();
    }
}
