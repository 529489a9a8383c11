/*
 * Drives a tracked robot with a six-joint arm from an Android screen. It turns touches, a gravity
 * sensor and a speed slider into byte frames written through the activity's Bluetooth LE manager.
 * onViewCreated wires every control, builds six servo rows and starts a 50 ms timer. The timer
 * thread steps servos whose slider controller is held off centre, counts how long a plus or minus
 * button is held, and posts messages to a main-thread handler that refreshes text or repeats a
 * step. The drive state lives in moveCode and turnCode, which sendMoveCmd reads together, so the
 * joystick, tilt sensor and turn buttons share one frame, and every frame goes through cmdSend,
 * which drops it while MainActivity reports no connection.
 */
package com.Mellador.bot.fragment.Tankbot;

import android.content.Context;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.Mellador.bot.MainActivity;
import com.Mellador.bot.R;
import com.Mellador.bot.dialog.ShareActionDialog.DanceDialogShare;
import com.Mellador.bot.utils.HorizonServoControl;
import com.Mellador.bot.utils.SharePreferenceUtils;
import com.Mellador.bot.utils.StreamWebView;
import com.Mellador.bot.utils.ToastUtils;
import com.Mellador.bot.utils.VisibilityTimer;
import com.Mellador.bot.view.HandShake8;
import com.suke.widget.SwitchButton;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Serves as the touch listener for the two turn buttons, the click listener for the reset and
 * dance buttons, and the listener for gravity sensor events.
 */
public class TankbotFragment extends Fragment implements View.OnTouchListener, View.OnClickListener, SensorEventListener {
    private LinearLayout actionControls;
    private ViewGroup actionLayout;
    private HandShake8 handShake;
    private Button leftBtn;
    private Handler mHandler; // 处理定时器消息，在主线程刷新舵机显示

    /**
     * Drive byte sent by sendMoveCmd; the joystick sets it directly, the tilt handler sets 1, 3, 5
     * or 7, and 0 means no drive.
     */
    private int moveCode = 0;
    /**
     * Turn byte sent alongside moveCode: 1 while the left turn button is held, 2 while the right
     * one is held, 0 once released.
     */
    private int turnCode = 0;

    /**
     * Six rows in list order; list index plus one is the bus servo id, and each row's button tags
     * must parse to that same index.
     */
    private ArrayList<HorizonServoControl> servoControls = new ArrayList<>();
    /**
     * Set once a tilt has sent a direction, so that a level phone sends one stop frame rather than
     * one per sensor event.
     */
    private Boolean moving = false;
    /**
     * True while the gravity listener is registered; the joystick is ignored meanwhile so the two
     * inputs do not both write moveCode.
     */
    private boolean gravity = false;


    private WebView mVideoView;
    /**
     * A rounded gravity reading must go past this on an axis before a tilt counts, and both axes
     * must fall within it for a stop.
     */
    private static final int sensitivity = 3;
    SensorManager sManager;
    Sensor mSensorOrientation;
    private Button rightBtn;
    private Vibrator mVibrator;

    private int timerCnt = 0;
    Timer timer = new VisibilityTimer(this);
    /**
     * One value per servo row, indexed like servoControls; used both for the shown values and for
     * the reset frame.
     */
    private int[] resetBusServoValues = {500, 500, 500, 500, 500, 500};

    private SeekBar seekBarSpeed;// 调速度的seekbar
    private TextView speedTv;// 显示速度的textview
    private int speed;
    private SwitchButton switchButton;

    // Set on the main thread and read by the timer thread.
    volatile boolean isPlusLongClick = false;
    volatile boolean isMinusLongClick = false;
    volatile boolean plusPress = false;
    volatile boolean minusPress = false;
    /**
     * Row index of the plus or minus button last pressed down; the handler repeats steps on this
     * row during a long press.
     */
    private int plusId = 0;
    private int minusId = 0;
    /**
     * Timer ticks the button has been held; cleared whenever the button is up or once a long press
     * has begun.
     */
    private int plusLongClickCnt = 0;
    private int minusLongClickCnt = 0;
    /**
     * Saved in onPause so that onResume registers the sensor again only if tilt control was on
     * when the fragment paused.
     */
    private boolean resumeGravityOnResume;
    private String url ="http://192.168.5.1:81/stream";// 摄像头地址

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.tankbot_control, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created before any listener or the timer can use it, since the timer thread sends its
        // messages here to reach the main thread.
        mHandler = new Handler(new MsgCallBack());

        handShake = view.findViewById(R.id.hand_shake);
        handShake.setDirectionListener(new HandShake8.DirectionListener() {
            @Override
            public void onDirection(int direction) {
                // In tilt mode the joystick is ignored entirely, so it neither changes moveCode
                // nor sends a frame.
                if (gravity){
                    return;
                }
                moveCode = direction;
                sendMoveCmd();
            }
        });


        view.findViewById(R.id.dance_btn).setOnClickListener(this);
        view.findViewById(R.id.reset_btn).setOnClickListener(this);

        actionLayout = view.findViewById(R.id.action_layout);
        actionControls = view.findViewById(R.id.action_controls);

        mVideoView = view.findViewById(R.id.video);
        mVideoView.setBackgroundColor(Color.parseColor("#000000"));
        mVideoView.getSettings().setJavaScriptEnabled(true);
        // Deferred with post because the layout has no size yet at this point; fitCameraStream
        // keeps reposting itself until it does.
        actionLayout.post(this::fitCameraStream);

        leftBtn = view.findViewById(R.id.turn_left);
        rightBtn = view.findViewById(R.id.turn_right);

        leftBtn.setOnTouchListener(this);
        rightBtn.setOnTouchListener(this);

        mVibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);

        // Speed is kept across sessions with a default of 80; the seek bar shows it offset by 50,
        // so 80 becomes progress 30.
        speed = SharePreferenceUtils.getInt(getActivity(), "tankbot_speed", 80);

        speedTv = view.findViewById(R.id.speed_str);
        speedTv.setText(getString(R.string.speed_value) + String.valueOf(speed));
        seekBarSpeed = view.findViewById(R.id.seekbar_speed);
        seekBarSpeed.setProgress(speed - 50);
        seekBarSpeed.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only the label follows the finger; the speed frame is sent once, when the finger
                // lifts, in onStopTrackingTouch.
                speed = progress + 50;
                speedTv.setText(getString(R.string.arduino_car_speed) + String.valueOf(speed));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Saves the speed, then rebuilds it from the bar and sends a five-byte frame whose
                // last byte is the speed, for example 80 as 0x50.
                SharePreferenceUtils.putInt(getActivity(), "tankbot_speed", speed);
                speed = seekBarSpeed.getProgress() + 50;
                speedTv.setText(getString(R.string.arduino_car_speed) + String.valueOf(speed));

                byte[] cmdbyte = new byte[]{(byte) 0x55, (byte) 0x55, (byte) 0x03, (byte) 0x0A, (byte) (speed & 0xff)};
                cmdSend(cmdbyte, 2);
            }
        });

        switchButton = view.findViewById(R.id.switch_button);
        switchButton.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Turning the switch on registers the gravity sensor; turning it off also sends a
                // stop frame, through stopSensor.
                if (isChecked) {
                    initSensor();
                } else {
                    stopSensor();
                }
            }
        });

        servoControls.clear(); // a recreated view brings its own rows
        HorizonServoControl servo = new HorizonServoControl();
        servo.controller = view.findViewById(R.id.horizontal_controller1);
        servo.valueTv = view.findViewById(R.id.slider1_value);
        servo.leftBtn = view.findViewById(R.id.left_1);
        servo.rightBtn = view.findViewById(R.id.right_1);
        servoControls.add(servo);

        servo = new HorizonServoControl();
        servo.controller = view.findViewById(R.id.horizontal_controller2);
        servo.valueTv = view.findViewById(R.id.slider2_value);
        servo.leftBtn = view.findViewById(R.id.left_2);
        servo.rightBtn = view.findViewById(R.id.right_2);
        servoControls.add(servo);

        servo = new HorizonServoControl();
        servo.controller = view.findViewById(R.id.horizontal_controller3);
        servo.valueTv = view.findViewById(R.id.slider3_value);
        servo.leftBtn = view.findViewById(R.id.left_3);
        servo.rightBtn = view.findViewById(R.id.right_3);
        servoControls.add(servo);

        servo = new HorizonServoControl();
        servo.controller = view.findViewById(R.id.horizontal_controller4);
        servo.valueTv = view.findViewById(R.id.slider4_value);
        servo.leftBtn = view.findViewById(R.id.left_4);
        servo.rightBtn = view.findViewById(R.id.right_4);
        servoControls.add(servo);

        servo = new HorizonServoControl();
        servo.controller = view.findViewById(R.id.horizontal_controller5);
        servo.valueTv = view.findViewById(R.id.slider5_value);
        servo.leftBtn = view.findViewById(R.id.left_5);
        servo.rightBtn = view.findViewById(R.id.right_5);
        servoControls.add(servo);

        servo = new HorizonServoControl();
        servo.controller = view.findViewById(R.id.horizontal_controller6);
        servo.valueTv = view.findViewById(R.id.slider6_value);
        servo.leftBtn = view.findViewById(R.id.left_6);
        servo.rightBtn = view.findViewById(R.id.right_6);
        servoControls.add(servo);

        // Every row gets the same four listeners; the tag on the touched button decides which row
        // they act on.
        for (HorizonServoControl support : servoControls) {

            support.leftBtn.setOnTouchListener(
                    new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            // The tag must be a numeric string; a missing or non-numeric tag
                            // throws here.
                            int index = Integer.parseInt(v.getTag().toString());

                            switch (event.getAction()) {
                                case MotionEvent.ACTION_DOWN:
                                    // A fresh press clears the long-press flag so the timer starts
                                    // a new count, and minusId tells the handler which row to
                                    // repeat.
                                    isMinusLongClick = false;
                                    minusPress = true;
                                    minusId = index;
                                    break;
                                case MotionEvent.ACTION_UP:
                                case MotionEvent.ACTION_CANCEL:
                                    isMinusLongClick = false;
                                    minusPress = false;
                                    break;
                            }
                            // Returning false lets the button still get its click, so a short tap
                            // is handled by the click listener below.
                            return false;
                        }
                    });

            support.leftBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int index = Integer.parseInt(v.getTag().toString());
                    // servosMinus returns at once unless minusPress is set, and this click arrives
                    // after ACTION_UP has cleared it, so the flag is raised just for this one
                    // step.
                    minusPress = true;
                    servosMinus(index);
                    minusPress = false;
                }
            });

            support.rightBtn.setOnTouchListener(
                    new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            int index = Integer.parseInt(v.getTag().toString());

                            switch (event.getAction()) {
                                case MotionEvent.ACTION_DOWN:
                                    isPlusLongClick = false;
                                    plusId = index;
                                    plusPress = true;
                                    break;
                                case MotionEvent.ACTION_UP:
                                case MotionEvent.ACTION_CANCEL:
                                    isPlusLongClick = false;
                                    plusPress = false;
                                    break;
                            }
                            return false;
                        }
                    });

            support.rightBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int index = Integer.parseInt(v.getTag().toString());
                    // Same pattern as the minus button: the flag is raised only around this single
                    // step.
                    plusPress = true;

                    servosPlus(index);
                    plusPress = false;
                }
            });

        }

        // The order matters: rows show the reset values, then get their range and step, and only
        // then does the timer start, since a tick does nothing while the first row's step is zero.
        showResetValues();
        updateServoRange();
        setTimer();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the 50 ms timer that onViewCreated scheduled.
        timer.cancel();
    }

    @Override
    public void onPause() {
        // Remembers tilt mode; stopSensor also sends a stop frame so the robot does not keep
        // driving while the fragment is paused.
        resumeGravityOnResume = gravity;
        if (resumeGravityOnResume){
            stopSensor();
        }

        StreamWebView.pause(mVideoView);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (resumeGravityOnResume){
            // The flag is cleared before restarting so that a second resume without a pause does
            // not register the listener again.
            resumeGravityOnResume = false;
            initSensor();
        }

        if (mVideoView != null) {
            mVideoView.onResume();
        }
    }

    @Override
    public void onDestroyView() {
        if (mHandler != null) {
            // Drops any pending 95, 96 or 97 messages, which would otherwise touch views that no
            // longer exist.
            mHandler.removeCallbacksAndMessages(null);
        }
        StreamWebView.destroy(mVideoView);
        // With these set to null, the null check in fitCameraStream stops any pending repost
        // chain.
        mVideoView = null;
        actionLayout = null;
        actionControls = null;
        super.onDestroyView();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Each press and each release of a turn button sends a frame at once, combined with the
        // current moveCode.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (v.getId() == R.id.turn_left) {
                    turnCode = 1;
                } else if (v.getId() == R.id.turn_right) {
                    turnCode = 2;
                }
                sendMoveCmd();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                turnCode = 0;
                sendMoveCmd();
                break;
        }
        // Returning false keeps the button's normal press handling.
        return false;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.reset_btn:
                resetArm();
                break;

            case R.id.dance_btn:
                DanceDialogShare
                        .createDialog(getActivity(), "Tankbot", 0, MainActivity.screenWidth / 2,
                                MainActivity.screenHigh * 5 / 6, new DanceDialogShare.OnDanceDialogClickListener() {
                                    @Override
                                    public void onDanceDialogClick(int action) {
                                        // Seven-byte frame whose fifth byte is replaced by the
                                        // chosen action, cut to its low eight bits.
                                        byte[] cmd = new byte[]{(byte) 0x55, (byte) 0x55, (byte) 0x05, (byte) 0x06, 0, 1, 0};
                                        cmd[4] = (byte) (action & 0xff);

                                        cmdSend(cmd, 10);

                                        // The toast reflects only the connection flag; when not
                                        // connected, cmdSend has already dropped the frame.
                                        if (!MainActivity.isConnected)
                                            ToastUtils.makeText(getActivity(), R.string.send_tips_no_connected);
                                        else
                                            ToastUtils.makeText(getActivity(), R.string.send_success);
                                    }
                                }).showDialog();
                break;
        }
    }

    /**
     * Switches between the camera stream and the arm controls; call it only while the view exists,
     * since both mVideoView and actionControls are dereferenced. The stream is refitted to the
     * current layout size before it starts.
     */
    public void setVideoShow(boolean videoShow) {
        if (videoShow) {
            mVideoView.setVisibility(View.VISIBLE);
            actionControls.setVisibility(View.INVISIBLE);

            fitCameraStream();
            StreamWebView.start(mVideoView, url);
        } else {
            StreamWebView.stop(mVideoView);

            mVideoView.setVisibility(View.GONE);
            actionControls.setVisibility(View.VISIBLE);
        }
    }

    private void fitCameraStream() {
        if (mVideoView == null || actionLayout == null) {
            return;
        }
        // Inner size is the layout size minus padding; for example, a width of 1080 with 20 px
        // padding on each side gives 1040.
        int width = actionLayout.getWidth() - actionLayout.getPaddingLeft() - actionLayout.getPaddingRight();
        int height = actionLayout.getHeight() - actionLayout.getPaddingTop() - actionLayout.getPaddingBottom();
        if (width > 0 && height > 0) {
            StreamWebView.fitCamera(mVideoView, MainActivity.WIFI_Name, width, height);
        } else {
            // A zero size means layout has not happened yet, so the method tries again on the next
            // pass of the message queue.
            actionLayout.post(this::fitCameraStream);
        }
    }

    public void initSensor() {
        // Looks up the default gravity sensor and registers at game rate, then sets gravity so the
        // joystick is locked out.
        sManager = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);
        mSensorOrientation = sManager.getDefaultSensor(Sensor.TYPE_GRAVITY);
        int sensorDelay = SensorManager.SENSOR_DELAY_GAME;
        sManager.registerListener(this, mSensorOrientation, sensorDelay);

        gravity = true;

    }

    public void stopSensor() {
        // moving and moveCode are cleared before sending, so the frame asks for no drive; when
        // turnCode is also 0 sendMoveCmd sends it twice. The joystick is then drawn centred.
        moving = false;
        moveCode = 0;
        sendMoveCmd();
        handShake.setOriention(HandShake8.DIREACTION_NONE);

        if (sManager != null)
            sManager.unregisterListener(this);

        gravity = false;
    }


    public void updateServoRange() {
        for (int i = 0; i < servoControls.size(); i++) {
            // All rows get the same range and step, which the servo step methods and their limit
            // checks use.
            servoControls.get(i).setMin(128);
            servoControls.get(i).setMax(875);
            servoControls.get(i).setStep(20);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Readings are rounded to whole numbers, and the larger axis chooses the branch; equal
        // magnitudes go to the y branch.
        float x = Math.round(event.values[0]);
        float y = Math.round(event.values[1]);

        if (Math.abs(x) > Math.abs(y)) {
            // Example: x = -5 and y = 1 give |x| > |y| and -5 < -3, so the arrow points up and
            // moveCode 3 is sent; the curDirection check sends only on a change of direction, not
            // on every event.
            if (Math.round(event.values[0]) < 0 && Math.round(event.values[0]) < -sensitivity) {

                if (handShake.curDirection != HandShake8.DIREACTION_UP) {
                    moving = true;
                    handShake.setOriention(HandShake8.DIREACTION_UP);
                    Log.i("robotlog123", "");
                    moveCode = 3;
                    sendMoveCmd();
                }
            } else if (Math.round(event.values[0]) > 0 && Math.round(event.values[0]) > sensitivity) {

                if (handShake.curDirection != HandShake8.DIREACTION_DOWN) {
                    moving = true;
                    handShake.setOriention(HandShake8.DIREACTION_DOWN);
                    Log.i("robotlog123", "down");
                    moveCode = 7;
                    sendMoveCmd();
                }
            }
        } else {
            // On the y axis, for example -4 gives left with moveCode 1 and 4 gives right with
            // moveCode 5.
            if (Math.round(event.values[1]) < 0 && Math.round(event.values[1]) < -sensitivity) {
                if (handShake.curDirection != HandShake8.DIREACTION_LEFT) {
                    moving = true;
                    handShake.setOriention(HandShake8.DIREACTION_LEFT);
                    Log.i("robotlog123", "left");
                    moveCode = 1;
                    sendMoveCmd();
                }
            } else if (Math.round(event.values[1]) > 0 && Math.round(event.values[1]) > sensitivity) {
                if (handShake.curDirection != HandShake8.DIREACTION_RIGHT) {
                    moving = true;
                    handShake.setOriention(HandShake8.DIREACTION_RIGHT);
                    Log.i("robotlog123", "right");
                    moveCode = 5;
                    sendMoveCmd();
                }
            }
        }

        // Both axes within ±3, for example x = 2 and y = -1, stop the robot, but only if a tilt
        // had started motion and the arrow is not already centred.
        if (Math.abs(x) <= sensitivity && Math.abs(y) <= sensitivity) {
            if (moving) {
                if (handShake.curDirection != HandShake8.DIREACTION_NONE) {
                    moving = false;
                    handShake.setOriention(HandShake8.DIREACTION_NONE);
                    Log.i("robotlog123", "none");
                    moveCode = 0;
                    sendMoveCmd();
                }
            }
        }
    }

    private void playVibrator() {
        // A 30 ms buzz signals that a step was refused at the row's limit.
        if (mVibrator != null)
            mVibrator.vibrate(30);
    }

    public void resetArm() {
        // Shows the reset values first, then builds one 25-byte frame moving ids 1 through 6 to
        // 500 over 1000 ms and sends that same frame twice.
        showResetValues();

        byte[] cmdbyte = servoMoveCmd(1000, 1, resetBusServoValues);
        cmdSend(cmdbyte, 10);
        cmdSend(cmdbyte, 2);
    }

    private void showResetValues() {
        for (int i = 0; i < servoControls.size(); i++) {
            // Relies on resetBusServoValues having at least as many entries as there are rows.
            servoControls.get(i).setCurValue(resetBusServoValues[i]);
            servoControls.get(i).updateText();
        }
    }


    private void setTimer() {

        // Runs on the Timer's own thread, first at once and then every 50 ms.
        timer.schedule(new TimerTask() {

            @Override
            public void run() {
                // While the first row has no step set, the tick skips both servo stepping and the
                // long-press counting.
                if (servoControls.get(0).getStep() == 0)
                    return;

                for (int i = 0; i < servoControls.size(); i++) {
                    // Controller positions 0 and 2 move a row in opposite directions, and rows 2,
                    // 3 and 5 are inverted, so one slider side adds on those rows and subtracts on
                    // the others; any other position leaves the row alone.
                    if (servoControls.get(i).controller.getCurrentPos() == 0) {
                        if ((i == 2) || (i == 3) || (i == 5)) {
                            if (servoControls.get(i).curValueAdd()) {
                                // Message 97 takes the text refresh to the main thread, while the
                                // servo frame itself is sent from this timer thread.
                                Message ms = new Message();
                                ms.what = 97;
                                mHandler.sendMessage(ms);
                                sendArmJoint(i, servoControls.get(i).getCurValue());
                            } else {
                                // A refused step buzzes on every tick for as long as the slider
                                // stays off centre at the limit.
                                playVibrator();
                            }
                        } else {
                            if (servoControls.get(i).curValueMinus()) {
                                Message ms = new Message();
                                ms.what = 97;
                                mHandler.sendMessage(ms);
                                sendArmJoint(i, servoControls.get(i).getCurValue());
                            } else {
                                playVibrator();
                            }
                        }

                    } else if (servoControls.get(i).controller.getCurrentPos() == 2) {
                        if ((i == 2) || (i == 3) || (i == 5)) {
                            if (servoControls.get(i).curValueMinus()) {
                                Message ms = new Message();
                                ms.what = 97;
                                mHandler.sendMessage(ms);
                                sendArmJoint(i, servoControls.get(i).getCurValue());
                            } else {
                                playVibrator();
                            }
                        } else {
                            if (servoControls.get(i).curValueAdd()) {
                                Message ms = new Message();
                                ms.what = 97;
                                mHandler.sendMessage(ms);
                                sendArmJoint(i, servoControls.get(i).getCurValue());
                            } else {
                                playVibrator();
                            }
                        }
                    }

                }

                // A press held for more than 7 ticks, reached on the 8th tick at about 400 ms,
                // becomes a long press; after that every tick posts a repeat.
                if (plusPress && !isPlusLongClick) {
                    if (++plusLongClickCnt > 7) {
                        isPlusLongClick = true;
                        plusLongClickCnt = 0;
                    }
                } else {
                    plusLongClickCnt = 0;
                }

                if (minusPress && !isMinusLongClick) {
                    if (++minusLongClickCnt > 7) {
                        isMinusLongClick = true;
                        minusLongClickCnt = 0;
                    }
                } else {
                    minusLongClickCnt = 0;
                }

                // Messages 95 and 96 run servosPlus or servosMinus on the main thread every 50 ms;
                // those methods check the press flag again, so releasing the button stops the
                // repeats.
                if (isPlusLongClick) {
                    Message ms = new Message();
                    ms.what = 95;
                    mHandler.sendMessage(ms);
                }

                if (isMinusLongClick) {
                    Message ms = new Message();
                    ms.what = 96;
                    mHandler.sendMessage(ms);
                }
            }
        }, 0, 50);
    }


    private void sendArmJoint(int id, int value) {
        // Single-servo frame with a 50 ms move time; row 2 at value 520 gives a 10-byte frame for
        // id 3 with position bytes 0x08 and 0x02, since 520 is 0x208.
        byte[] cmdbyte = servoMoveCmd(50, id + 1, value);
        cmdSend(cmdbyte, 2);
    }

    // 舵机转动: 55 55 len 03 count timeL timeH (id posL posH)..., ids from firstId upwards
    private byte[] servoMoveCmd(int time, int firstId, int... positions) {
        // Seven header bytes plus three per servo: one servo gives 10 bytes and six give 25, so
        // cmd[2] holds 8 or 23, the length without the two leading bytes.
        byte[] cmd = new byte[7 + positions.length * 3];
        cmd[0] = cmd[1] = (byte) 0x55;
        cmd[2] = (byte) (cmd.length - 2);
        cmd[3] = (byte) 0x03;
        cmd[4] = (byte) positions.length;
        cmd[5] = (byte) (time & 0xff);
        // The high byte comes from a shift; the byte cast keeps only bits 8 to 15, so values above
        // 65535 lose their upper bits.
        cmd[6] = (byte) (time >> 8);
        for (int i = 0; i < positions.length; i++) {
            cmd[7 + i * 3] = (byte) (firstId + i);
            cmd[8 + i * 3] = (byte) (positions[i] & 0xff);
            cmd[9 + i * 3] = (byte) (positions[i] >> 8);
        }
        return cmd;
    }


    private void sendMoveCmd() {
        // Both codes are read once, so the frame holds the pair as it was when the call began.
        int direction = moveCode;
        int turn = turnCode;
        final byte[] cmdbyte = new byte[]{(byte) 0x55, (byte) 0x55, (byte) 0x04,
                (byte) 0x09, (byte) (direction & 0xff), (byte) (turn & 0xff)};

        // A stop is sent twice, 30 ms apart, on a background task so that the sleep does not block
        // the main thread.
        if (direction == 0 && turn == 0) {
            // 停止命令重复发送两次
            new AsyncTask<Void, Void, Void>() {

                @Override
                protected Void doInBackground(Void... params) {
                    for (int i = 0; i < 2; i++) {
                        try {
                            cmdSend(cmdbyte, 2);
                            Thread.sleep(30);
                        } catch (Exception e) {
                            // Any exception during a send or the sleep ends the loop, so the
                            // second copy may not go out.
                            e.printStackTrace();
                            break;
                        }
                    }
                    return null;
                }
            }.execute();

        } else {
            cmdSend(cmdbyte, 2);
        }
    }


    // 指令发送函数
    private void cmdSend(byte[] cmdbyte, int cmd) {
        // Every frame is logged as tab-separated unsigned decimal values, even when it will not be
        // sent.
        String str = "";
        for (int i = 0; i < cmdbyte.length; i++) {
            str += "\t" + String.valueOf(cmdbyte[i] & 0xff);
        }
        Log.i("robotlog123", str);
        if (!MainActivity.isConnected)
            return;
        int lenth = cmdbyte.length;
        int j = 1;
        int len = 0;

        // Frames longer than 20 bytes are written in two pieces, a 20-byte piece and then the
        // remainder; the 25-byte reset frame goes out as 20 bytes and then 5.
        if (cmdbyte.length > 20) {
            len = cmdbyte.length % 20;
            lenth = 20;
            j = 2;
        }

        for (int i = 0; i < j; i++) {
            byte[] firstCmdByte;
            if (i == 0) {
                firstCmdByte = new byte[lenth];
            } else {
                firstCmdByte = new byte[len];
            }
            for (int p = 0; p < firstCmdByte.length; p++) {
                // Piece i starts at offset i times 20 in the full frame.
                firstCmdByte[p] = cmdbyte[i * 20 + p];
            }
            MainActivity.bleManager.write(firstCmdByte, 0);
        }

    }


    class MsgCallBack implements Handler.Callback {

        @Override
        public boolean handleMessage(Message msg) {

            // 95 and 96 repeat a step on the row remembered at press time; 97 refreshes the text
            // of every row.
            switch (msg.what) {
                case 95:
                    servosPlus(plusId);
                    break;

                case 96:
                    servosMinus(minusId);
                    break;

                case 97:
                    updateServoText();
                    break;
            }
            return true;
        }
    }

    private void updateServoText() {
        for (int i = 0; i < servoControls.size(); i++) {
            servoControls.get(i).updateText();
        }
    }

    /**
     * On rows 2, 3 and 5 the minus button adds and elsewhere it subtracts, matching the timer's
     * inversion; a refused step buzzes instead of sending, and the text is updated only after a
     * frame is sent.
     */
    private void servosMinus(int index) {
        if (!minusPress)
            return;

        if (servoControls.get(0).getStep() == 0)
            return;

        if ((index == 2) || (index == 3) || (index == 5)) {
            if (servoControls.get(index).curValueAdd()) {
                sendArmJoint(index, servoControls.get(index).getCurValue());
                servoControls.get(index).updateText();
            } else {
                playVibrator();
            }
        } else {
            if (servoControls.get(index).curValueMinus()) {
                sendArmJoint(index, servoControls.get(index).getCurValue());
                servoControls.get(index).updateText();
            } else {
                playVibrator();
            }
        }
    }

    /**
     * Mirror of servosMinus: on rows 2, 3 and 5 the plus button subtracts, elsewhere it adds, and
     * it also does nothing unless plusPress is set.
     */
    private void servosPlus(int index) {
        if (!plusPress)
            return;

        if (servoControls.get(0).getStep() == 0)
            return;

        if ((index == 2) || (index == 3) || (index == 5)) {
            if (servoControls.get(index).curValueMinus()) {
                sendArmJoint(index, servoControls.get(index).getCurValue());
                servoControls.get(index).updateText();
            } else {
                playVibrator();
            }
        } else {
            if (servoControls.get(index).curValueAdd()) {
                sendArmJoint(index, servoControls.get(index).getCurValue());
                servoControls.get(index).updateText();
            } else {
                playVibrator();
            }
        }
    }

}
