/*
 * Drives a six-legged robot from a phone screen. Touch pads, turn buttons, switches, a height seek
 * bar, a color picker and the phone's rotation-vector sensor are turned into short text commands
 * (a letter, pipe-separated fields, then an ampersand) and handed to BLEManager through
 * sendStringCmd. Motion goes out as C commands built from xSpeed, ySpeed and rotate. Body attitude
 * goes out as F commands built from yaw, roll, pitch, the pad offsets and height, and both kinds
 * drop a command equal to the last one sent. A 100 ms timer thread posts Message codes to a
 * main-thread handler, which repeats height steps, arm steps and the balance command while a
 * control is held. The avoid, balance and attitude switches exclude one another, and avoid or
 * balance set noMoveFlag, which blocks motion input until they are turned off.
 */
package com.Mellador.bot.fragment.MiniHexa;

import android.app.AlertDialog;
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
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.Mellador.bot.BluetoothConnect.BLEManager;
import com.Mellador.bot.MainActivity;
import com.Mellador.bot.R;
import com.Mellador.bot.component.HorizontalController;
import com.Mellador.bot.component.HorizontalControllerX;
import com.Mellador.bot.component.VerticalController;
import com.Mellador.bot.dialog.ShareActionDialog.DanceDialogShare;
import com.Mellador.bot.utils.ServoRange;
import com.Mellador.bot.utils.StreamWebView;
import com.Mellador.bot.utils.ToastUtils;
import com.Mellador.bot.utils.VisibilityTimer;
import com.Mellador.bot.view.HandShakeP;
import com.Mellador.bot.view.RectangleColorPicker;
import com.Mellador.bot.view.VerticalSeek;
import com.suke.widget.SwitchButton;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class MiniHexaFragment extends Fragment implements View.OnClickListener ,SensorEventListener{

    /**
     * Argument key for the flag that decides whether the arm layout starts visible.
     */
    private static final String ARG_SHOW_ARM_LAYOUT = "show_arm_layout";
    /**
     * Azimuth in degrees of the first sensor reading after initSensor; later yaw values are
     * measured relative to it.
     */
    float initYawValue;
    public SwitchButton avoidSwitch;//避障切换按钮
    public SwitchButton balanceSwitch;//平衡开关
    public SwitchButton rgbSwitchButton; //RGB彩灯
    public SwitchButton positionSwitchButton;
    public SwitchButton attitudeButton; //姿态传感器
    private Button danceBtn;
    private Button moveType1Btn,moveType2Btn;   //控制方式1和2按钮
    private String url="http://192.168.5.1:81/stream";
    /**
     * Last F and C strings sent. sendAttiCmd and sendMoveCmd compare against them to drop repeats,
     * and the forced and stop paths overwrite them, so an identical command that follows is
     * dropped.
     */
    private String prevAttiCmd ="";
    private String prevMoveCmd ="";
    /**
     * True while the balance switch is on; each timer tick then posts a balance message.
     */
    private boolean balanceFlag =false;
    /**
     * Built on the main thread in the balance listener and read later by that listener's
     * background task.
     */
    private String balanceCmd;
    /**
     * False until the first sensor reading sets initYawValue; initSensor clears it, so each start
     * of the sensor takes a new yaw reference.
     */
    boolean initYawFlag=false;
    /**
     * Offsets from the hand pad in control type 1, sent as the fourth and fifth F fields.
     */
    private int xAtt=0;
    private int yAtt=0;
    /**
     * Fields of the C command. rotate is 1 while the left turn button is held, 2 for the right
     * one, and 0 otherwise.
     */
    private int xSpeed,ySpeed,rotate;
    /**
     * Sensor attitude in whole degrees, clamped in onSensorChanged to ±20 for yaw and ±50 for roll
     * and pitch.
     */
    private int yaw,roll,pitch;
    /**
     * Body height sent as the last F field. It starts at 10, and the timer steps keep it within
     * servoRanges index 0, which is 0 to 30.
     */
    private int height=10;
    /**
     * When either value is not 1, each tick posts a step. For vHeightOriention, 0 gives D|1|0& and
     * any other value gives D|1|1&. For vTurnOriention, 0 gives E|0& and any other value gives
     * E|1&.
     */
    private int vHeightOriention =1;
    private int vTurnOriention =1;
    /**
     * Runs the task from setTimer every 100 ms on its own thread; it is cancelled in onDestroy,
     * not when the view goes.
     */
    Timer timer = new VisibilityTimer(this);
    /**
     * Tick counters: timer100ms wraps every third tick and timerCnt every twenty-first.
     */
    private int timer100ms =0;
    private int timerCnt =0;
    private boolean _100msFlag =true;
    /**
     * The four digit images of the distance readout, thousands digit first.
     */
    private ImageView[] images_ultrasonic=new  ImageView[4];
    /**
     * Index 0 bounds the height steps made by the timer, from 0 to 30.
     */
    private ArrayList<ServoRange> servoRanges = new ArrayList<>();

    private TextView angleTextV;
    private RelativeLayout ultrasonicLayout,functionLayout;
    private VerticalController turnController;
    private VerticalController heightController;
    private RectangleColorPicker rectangleColorPicker;
    private SensorManager sensorManager;
    private Sensor rotationVectorSensor;
    private HandShakeP handShake;
    /**
     * Records whether onPause stopped the attitude sensor, so that onResume starts it again.
     */
    private boolean resumeAttitudeSensorOnResume;
    private Handler mHandler;
    /**
     * True while code moves the seek bar, so its listener sends no F command.
     */
    private boolean isReseting=false;
    private LinearLayout armLayout;
    private VerticalSeek heightSeek;
    private WebView mVideoView;
    private TextView heightTv;
    private Button leftBtn, rightBtn;
    private Button resetArm,grabObj,releaseObj;
    private HorizontalControllerX horizontalController1, horizontalController2, horizontalController3;
    private boolean showArmLayout;
    private AlertDialog extensionDialog;
    private View extensionView;

    /**
     * Filled in onViewCreated with three controllers, which the timer task reads by index 0 to 2
     * on every tick.
     */
    ArrayList<HorizontalController> horizontalControllers = new ArrayList<>();
    /**
     * Last digit drawn at each readout position. The starting value of -1 makes the first
     * setCurrentDistance call draw all four digits.
     */
    private int prevNum1=-1;
    private int prevNum2=-1;
    private int prevNum3=-1;
    private int prevNum4=-1;
    /**
     * Divisor in getLevelFixValue; a level equal to it gives the full base speed.
     */
    private int maxLevel=3;

    /**
     * Stores the flag in the arguments bundle, so a fragment the system recreates gets it back in
     * onCreate.
     */
    public static MiniHexaFragment newInstance(boolean showArmLayout) {
        MiniHexaFragment fragment = new MiniHexaFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_SHOW_ARM_LAYOUT, showArmLayout);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        // Missing arguments, as with a fragment made by the no-argument constructor, give a hidden
        // arm layout.
        showArmLayout = args != null && args.getBoolean(ARG_SHOW_ARM_LAYOUT, false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_minihexa_control, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Created on the main thread, so every message and post that MsgCallBack handles runs
        // there, where views may be touched.
        mHandler = new Handler(new MsgCallBack());
        mVideoView = view.findViewById(R.id.video);
        fitCameraStream();

        WebSettings webSettings = mVideoView.getSettings();
        webSettings.setJavaScriptEnabled(true);

        handShake = view.findViewById(R.id.hand_shake);

        // The pad reports through two listeners, and controlType decides which one acts: 1 feeds
        // the attitude offsets and 0 feeds walking.
        handShake.setDirectionListener(new HandShakeP.DirectionListener() {
            @Override
            public void onDirection(int direction, int level) {
                if(controlType==1) {
                    handShakeDirection(direction, level);
                }
            }
        });
        handShake.setMoveOrientionListener(new HandShakeP.MoveOrientionListener() {
            @Override
            public void onMoveOriention(int direction, int level) {
                if(controlType==0) {
                    handMoveDirection(direction, level);
                }
            }
        });

        avoidSwitch = view.findViewById(R.id.switch_button);
        // Turning avoidance on while balance or attitude is on posts a message that unchecks it
        // after this callback returns and shows why. The uncheck fires this listener again with
        // isChecked false, which returns at the same test, so nothing is sent.
        avoidSwitch.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {

                if(balanceSwitch.isChecked() ||attitudeButton.isChecked() ){
                    if (isChecked) {
                        Message  message = new Message();
                        message.what = MSG_MOVE_AVOID_SWITCH_UP1;
                        mHandler.sendMessage(message);
                    }
                    return;
                }
                if (isChecked) {
                    // Avoidance sets noMoveFlag and locks height and color input until it is
                    // turned off.
                    sendStringCmd("I|1&");
                    noMoveFlag=true;

                    heightSeek.setEnabled(false);

                    //避障模式下关闭颜色改变
                    rectangleColorPicker.setEnabled(false);
                    rgbSwitchButton.setEnabled(false);

                } else {
                    if(balanceSwitch.isChecked() ||attitudeButton.isChecked() )
                    {

                    }else {
                        noMoveFlag=false;
                    }
                    heightSeek.setEnabled(true);
                    //关闭避障，设置开放颜色控制
                    rectangleColorPicker.setEnabled(true);
                    rgbSwitchButton.setEnabled(true);

                    // The avoidance-off command is sent three times, 100 ms apart, on a background
                    // thread so the main thread does not sleep.
                    new AsyncTask<Void, Void, Void>() {

                        @Override
                        protected Void doInBackground(Void... params) {
                            try {
                                for(int i = 0; i < 3; i++) {
                                    sendStringCmd("I|0&");
                                    Thread.sleep(100);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            return null;
                        }
                    }.execute();


                }
            }
        });

        armLayout = view.findViewById(R.id.arm_layout);
        // Sets only the starting visibility; miniHexaExtensionSet toggles it later.
        if (showArmLayout) {
            armLayout.setVisibility(View.VISIBLE);
        } else {
            armLayout.setVisibility(View.GONE);
        }


        // A recreated view brings new controllers, so the old ones are dropped first.
        horizontalControllers.clear();
        horizontalControllers.add(view.findViewById(R.id.horizontal_controller1));
        horizontalControllers.add(view.findViewById(R.id.horizontal_controller2));
        horizontalControllers.add(view.findViewById(R.id.horizontal_controller3));

        // Cleared for the same reason as the controllers; index 0 is the height range used by the
        // timer steps.
        servoRanges.clear();
        servoRanges.add(new ServoRange(0,30));
        servoRanges.add(new ServoRange(0,1000));
        servoRanges.add(new ServoRange(0,1000));

        ultrasonicLayout = view.findViewById(R.id.ultrasonic_layout);
        functionLayout = view.findViewById(R.id.function_layout);

        rgbSwitchButton = view.findViewById(R.id.rgb_switch_button);
        // Turning the switch on sends the picker's current color; turning it off sends 0 for every
        // channel.
        rgbSwitchButton.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {
                    onColorChange(rectangleColorPicker.getColor());
                } else {
                    sendStringCmd("H|0|0|0&");
                }
            }
        });
        rectangleColorPicker = view.findViewById(R.id.rect_color_picker);
        // Called while the picker is dragged. Checking the connection here keeps a drag made while
        // disconnected from raising a toast for each move.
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
            public void onColorUp(int color) {

                // On release, the switch is turned on, which sends the color through its own
                // listener if it was off. The same color is then sent again 150 ms later from a
                // background thread.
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
        // These five buttons are dispatched by onClick further down.
        view.findViewById(R.id.reset_btn).setOnClickListener(this);
        view.findViewById(R.id.reset_arm_btn).setOnClickListener(this);
        view.findViewById(R.id.move1_btn).setOnClickListener(this);
        view.findViewById(R.id.move2_btn).setOnClickListener(this);
        view.findViewById(R.id.dance_btn).setOnClickListener(this);

        leftBtn = view.findViewById(R.id.ibtn_left1);
        // While noMoveFlag is set, touches do nothing here. Down starts a left turn with a C
        // command that is dropped if it repeats the last one. Up or cancel sets rotate back to 0
        // and forces the stop three times, 100 ms apart. Returning false leaves the button's own
        // touch handling in place.
        leftBtn.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(noMoveFlag){
                    return false;
                }
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        rotate = 1;
                        new AsyncTask<Void, Void, Void>() {

                            @Override
                            protected Void doInBackground(Void... params) {
                                try {
                                    sendMoveCmd();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                return null;
                            }
                        }.execute();

                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        rotate = 0;
                        new AsyncTask<Void, Void, Void>() {

                            @Override
                            protected Void doInBackground(Void... params) {
                                try {
                                    for(int i = 0; i < 3; i++) {
                                        sendMoveCmdForce();
                                        Thread.sleep(100);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                return null;
                            }
                        }.execute();
                        break;
                }
                return false;
            }
        });

        rightBtn = view.findViewById(R.id.ibtn_right1);
        // Works like the left button, but sets rotate to 2.
        rightBtn.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(noMoveFlag){
                    return false;
                }
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        rotate = 2;
                        new AsyncTask<Void, Void, Void>() {

                            @Override
                            protected Void doInBackground(Void... params) {
                                try {
                                    sendMoveCmd();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                return null;
                            }
                        }.execute();

                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        rotate = 0;
                        new AsyncTask<Void, Void, Void>() {

                            @Override
                            protected Void doInBackground(Void... params) {
                                try {
                                    for(int i = 0; i < 3; i++) {
                                        sendMoveCmdForce();
                                        Thread.sleep(100);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                return null;
                            }
                        }.execute();
                        break;
                }
                return false;
            }
        });

        moveType1Btn=view.findViewById(R.id.move1_btn);
        moveType2Btn=view.findViewById(R.id.move2_btn);

        heightTv = view.findViewById(R.id.height_level_tv);
        heightSeek =  view.findViewById(R.id.height_seekbar);
        // Every progress change, from the user or from code, updates the label and height. Unless
        // noMoveFlag or isReseting is set, it also sends the attitude. When a timer step sends the
        // same value as well, sendAttiCmd drops the repeat.
        heightSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                heightTv.setText(progress+"");
                height = progress;
                if(!noMoveFlag && !isReseting) {
                    sendAttiCmd();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Sends again on release; this is usually dropped as a repeat of the last progress
                // change.
                heightTv.setText(heightSeek.getProgress()+"");
                height = heightSeek.getProgress();
                if(!noMoveFlag  && !isReseting) {
                    sendAttiCmd();
                }
            }
        });
        images_ultrasonic[0]=view.findViewById(R.id.num1_imag);
        images_ultrasonic[1]=view.findViewById(R.id.num2_imag);
        images_ultrasonic[2]=view.findViewById(R.id.num3_imag);
        images_ultrasonic[3]=view.findViewById(R.id.num4_imag);
        balanceSwitch = view.findViewById(R.id.balance_button);
        attitudeButton = view.findViewById(R.id.attitude_button);
            // Balance uses the same exclusion as avoidance. Its command is J|1& or J|0&, sent
            // three times 100 ms apart. While balance is on, balanceFlag also makes each timer
            // tick send J|1&.
            balanceSwitch.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                    if(avoidSwitch.isChecked() ||attitudeButton.isChecked() ){
                        if (isChecked) {
                            Message  message = new Message();
                            message.what = MSG_MOVE_BALANCE_SWITCH_UP1;
                            mHandler.sendMessage(message);
                        }
                        return;
                    }
                    balanceCmd="J|";

                    if(isChecked){
                        balanceCmd+="1";
                        noMoveFlag=true;
                        balanceFlag=true;
                        heightSeek.setEnabled(false);

                    }else{
                        heightSeek.setEnabled(true);
                        balanceFlag=false;
                        balanceCmd+="0";
                        if(!avoidSwitch.isChecked() && !attitudeButton.isChecked()) {
                            noMoveFlag=false;
                        }
                    }
                    balanceCmd+="&";
                    new AsyncTask<Void, Void, Void>() {

                        @Override
                        protected Void doInBackground(Void... params) {
                            try {
                                for(int i = 0; i < 3; i++) {
                                    sendStringCmd(balanceCmd);
                                    Thread.sleep(100);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            return null;
                        }
                    }.execute();
                }
            });

            // Attitude mode does not set noMoveFlag. It drives F commands from the rotation sensor
            // until it is turned off, and turning it off zeroes yaw, roll and pitch.
            attitudeButton.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                    if(avoidSwitch.isChecked() ||balanceSwitch.isChecked() ){
                        if (isChecked) {
                            Message  message = new Message();
                            message.what = MSG_MOVE_BALANCE_SWITCH_UP3;
                            mHandler.sendMessage(message);
                        }
                        return;
                    }
                    if(isChecked){
                        initSensor();
                    }else{
                        stopSensor();
                    }


                }
            });
        // Starts the tick task with no delay, so the controllers list must already hold its three
        // entries.
        setTimer();


    }

    /**
     * Asks for rotation-vector readings every 50,000 microseconds (50 ms), with this fragment as
     * the listener, and needs an attached activity. Clearing initYawFlag makes the next reading
     * the new yaw zero.
     */
    public void initSensor(){
        sensorManager = (SensorManager) getActivity().getSystemService(Context.SENSOR_SERVICE);
        rotationVectorSensor=sensorManager.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR);
        sensorManager.registerListener(this,rotationVectorSensor,50000);
        initYawFlag=false;
    }

    /**
     * Shows the camera stream at the size from fitCameraStream and starts it through
     * StreamWebView, or stops it and hides the view.
     */
    public void setmVideoShow(boolean show){

        if(show){
            fitCameraStream();
            mVideoView.setVisibility(View.VISIBLE);
            StreamWebView.start(mVideoView, url);
        }
        else {
            StreamWebView.stop(mVideoView);
            mVideoView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }
    /**
     * Builds C|x|y|rotate& and sends it only if it differs from prevMoveCmd. A ySpeed of -2 with
     * xSpeed and rotate both 0 is reset to 0 first, so C|0|-2|0& goes out as C|0|0|0&.
     */
    private void sendMoveCmd() {
        if(xSpeed==0 && ySpeed==-2 && rotate==0 ){
            ySpeed=0;
        }
        String moveCmd = "C|" + xSpeed + "|" + ySpeed + "|" + rotate + "&";
        if(!prevMoveCmd.equals(moveCmd)){
            sendStringCmd(moveCmd);
            prevMoveCmd =moveCmd;
        }

    }
    /**
     * Builds the same string as sendMoveCmd but always sends it. The stop paths use it so a stop
     * gets through even when it matches the last command.
     */
    private void sendMoveCmdForce() {
        if(xSpeed==0 && ySpeed==-2 && rotate==0 ){
            ySpeed=0;
        }
        String moveCmd = "C|" + xSpeed + "|" + ySpeed + "|" + rotate + "&";
        sendStringCmd(moveCmd);
        prevMoveCmd =moveCmd;

    }
    /**
     * Builds F|yaw|roll|pitch|xAtt|yAtt|height& and drops it if it equals prevAttiCmd. Example:
     * yaw 5, roll -3, pitch 10, both offsets 0 and height 10 give F|5|-3|10|0|0|10&. A yAtt of -2
     * is zeroed first when yaw, roll, pitch and xAtt are all 0.
     */
    private void sendAttiCmd() {
        if(yaw==0 && roll==0 && pitch==0 && xAtt==0 && yAtt==-2 ){
            yAtt=0;
        }
        String AttiCmd="F|"+yaw+"|"+roll+"|"+pitch+"|"+xAtt+"|"+yAtt+"|"+height+"&";
        if(!prevAttiCmd.equals(AttiCmd)){
            sendStringCmd(AttiCmd);
            prevAttiCmd =AttiCmd;
        }
    }
    /**
     * Unregistering first stops new readings from refilling the fields that the passes zero. If
     * the sensor was never started, only the zeroing passes run.
     */
    public void stopSensor(){
        if(sensorManager!=null) {
            sensorManager.unregisterListener(this);
        }
        new AsyncTask<Void, Void, Void>() {

            @Override
            protected Void doInBackground(Void... params) {
                try {
                    // sendAttiCmd drops repeats, so of the three passes only one that yields a new
                    // string sends anything. If the zeroed attitude was already the last command,
                    // nothing goes out.
                    // Each pass runs on the main thread, where sensor readings update the same fields.
                    for(int i = 0; i < 3; i++) {
                        Thread.sleep(100);
                        mHandler.post(() -> {
                            yaw = 0;
                            roll = 0;
                            pitch = 0;
                            sendAttiCmd();
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }.execute();
    }

    /**
     * Turns a rotation-vector reading into yaw, roll and pitch in degrees. Yaw is the change from
     * the first reading, wrapped by fixYawValue and clamped to ±20: a start of 170 and a reading
     * of -170 give 340, which wraps to -20. Roll and pitch are truncated toward zero and clamped
     * to ±50, and the two negations of pitch cancel, so it keeps the sign getOrientation gives.
     * Each reading goes through sendAttiCmd, so unchanged degrees send nothing.
     */
    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ROTATION_VECTOR) {
            float[] rotationMatrix = new float[9];
            SensorManager.getRotationMatrixFromVector(rotationMatrix, event.values);

            float[] orientation = new float[3];
            SensorManager.getOrientation(rotationMatrix, orientation);

            float azimuth = (float) Math.toDegrees(orientation[0]); // Yaw
            float pitchVal = (float) Math.toDegrees(orientation[1]);
            float rollVal = (float) Math.toDegrees(orientation[2]);
            pitchVal=pitchVal*(-1.0f);


            if(!initYawFlag){
                initYawValue=azimuth;
                initYawFlag=true;
            }
            yaw=(int) fixYawValue(initYawValue - azimuth);
            if(yaw<-20){
                yaw=-20;
            }else if(yaw>20){
                yaw=20;
            }

            roll=(int) rollVal;
            if(roll<-50){
                roll=-50;
            }else if(roll>50){
                roll=50;
            }

            pitch=(int) (-pitchVal);
            if(pitch<-50){
                pitch=-50;
            }else if(pitch>50){
                pitch=50;
            }

            sendAttiCmd();
        }
    }
    /**
     * Takes bits 16 to 23, 8 to 15 and 0 to 7 as red, green and blue, ignoring alpha, so 0xFF8000
     * gives H|255|128|0&. A color of exactly 255, 0, 15 is sent with blue 0.
     */
    private void onColorChange(int colorC) {

        int red = (colorC & 0xff0000) >> 16;
        int green = (colorC & 0xff00) >> 8;
        int blue = (colorC & 0xff);
        if(red==255 && green==0 && blue==15){
            blue=0;
        }
        Log.d("colorpicker", "red:" + red + "    green:" + green + "     blue:" + blue);

        sendStringCmd("H|"+red+"|"+green+"|"+blue+"&");
    }

    /**
     * The timer belongs to the fragment, not its view, so it is cancelled only here.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        timer.cancel();

    }
    /**
     * Stopping the sensor while paused also sends a zeroed attitude. The flag records that the
     * sensor should be started again on resume.
     */
    @Override
    public void onPause() {
        resumeAttitudeSensorOnResume = attitudeButton != null && attitudeButton.isChecked();
        if (resumeAttitudeSensorOnResume) {
            stopSensor();
        }
        StreamWebView.pause(mVideoView);
        super.onPause();
    }

    /**
     * initSensor takes a new yaw reference, so the heading at resume becomes the new zero.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (resumeAttitudeSensorOnResume) {
            resumeAttitudeSensorOnResume = false;
            initSensor();
        }
        if (mVideoView != null) {
            mVideoView.onResume();
        }
    }

    /**
     * Passes a third of the screen width, and the screen height less 200, as the size the stream
     * may use.
     */
    private void fitCameraStream() {
        StreamWebView.fitCamera(mVideoView, MainActivity.WIFI_Name, MainActivity.screenWidth / 3.0, MainActivity.screenHigh - 200.0);
    }

    /**
     * Removes messages and posts still queued for the old views, then destroys the stream view and
     * drops the reference to it.
     */
    @Override
    public void onDestroyView() {
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        StreamWebView.destroy(mVideoView);
        mVideoView = null;
        super.onDestroyView();
    }

    /**
     * 姿态响应方向
     *
     * @param x
     * @param y
     */
    public void handShakeDirection(int x, int y) {

        // Acts only when controlType is 1 and noMoveFlag is clear. A pad at rest (x and y both 0)
        // zeroes the speeds and offsets and sends the F command twice, 100 ms apart, skipping the
        // repeat check. Any other position becomes the offsets and goes through sendAttiCmd.
        if(noMoveFlag){
            return;
        }

        if(x==0 && y==0 ){
            Log.e("botlog2","停止");
            xSpeed=0;
            ySpeed=0;
            xAtt=0;
            yAtt=0;
            new AsyncTask<Void, Void, Void>() {

                @Override
                protected Void doInBackground(Void... params) {
                    try {
                        for(int i = 0; i < 2; i++) {
                            // Built on the background thread from the fields as they are at that
                            // moment, and stored as prevAttiCmd so a matching sensor send
                            // afterwards is dropped.
                            String AttiCmd="F|"+yaw+"|"+roll+"|"+pitch+"|"+xAtt+"|"+yAtt+"|"+height+"&";
                            prevAttiCmd =AttiCmd;
                            sendStringCmd(AttiCmd);
                            Thread.sleep(100);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return null;
                }
            }.execute();
        } else {
            xAtt=x;
            yAtt=y;
            sendAttiCmd();
        }
    }

    /**
     * 0 sends pad input to handMoveDirection and 1 sends it to handShakeDirection; the two move
     * buttons in onClick set it.
     */
    int controlType=0;
    /**
     * 移动响应
     * @param direction
     */
    private void handMoveDirection(int direction, int level) {

        // Maps the pad direction to speeds. -1 stops; 0 to 7 are eight headings, with 0, 2, 4 and
        // 6 on the axes at 50 and the others on diagonals at 36 per axis, each scaled by level
        // over maxLevel. Levels of 0 or less, and directions outside -1 to 7, send nothing.
        // Example: direction 1 at level 3 with no turn gives C|-36|36|0&.
        if(noMoveFlag){
            return;
        }
        Log.i("handMoveDirection", "x: "+direction+"      level:"+level);

        switch (direction) {

            case -1:
                //停止
                    xSpeed=0;
                    ySpeed=0;
                    xAtt=0;
                    yAtt=0;
                    new AsyncTask<Void, Void, Void>() {

                        @Override
                        protected Void doInBackground(Void... params) {
                            try {
                                for(int i = 0; i < 3; i++) {
                                    // Read on the background thread, so a rotate value set by a
                                    // held turn button also goes into this stop string.
                                    String moveCmd = "C|" + xSpeed + "|" + ySpeed + "|" + rotate + "&";
                                    prevMoveCmd = moveCmd;
                                    sendStringCmd(moveCmd);
                                    Thread.sleep(100);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            return null;
                        }
                    }.execute();
                break;

            case 0:
                if(level>0) {
                    xSpeed=getLevelFixValue(-50, level);
                    ySpeed=0;
                sendMoveCmd();
                }
                break;

            case 1:
                if(level>0) {
                    xSpeed=getLevelFixValue(-36, level);
                    ySpeed=getLevelFixValue(36, level);
                    sendMoveCmd();
                }
                break;
            case 2:
                if(level>0) {
                    xSpeed=0;
                    ySpeed=getLevelFixValue(50, level);
                    sendMoveCmd();
                }
                break;
            case 3:
                if(level>0) {
                    xSpeed=getLevelFixValue(36, level);
                    ySpeed=getLevelFixValue(36, level);
                    sendMoveCmd();
                }
                break;
            case 4:
                if(level>0) {
                    xSpeed=getLevelFixValue(50, level);
                    ySpeed=0;
                sendMoveCmd();
                }
                break;

            case 5:
                if(level>0) {
                    xSpeed=getLevelFixValue(36, level);
                    ySpeed=getLevelFixValue(-36, level);
                sendMoveCmd();
                }
                break;
            case 6:
                if(level>0) {
                    xSpeed=0;
                    ySpeed=getLevelFixValue(-50, level);
                sendMoveCmd();
                }
                break;
            case 7:
                if(level>0) {
                    xSpeed=getLevelFixValue(-36, level);
                    ySpeed=getLevelFixValue(-36, level);
                sendMoveCmd();
                }
                break;
        }
    }
    /**
     * Scales oriValue by level over maxLevel and truncates toward zero: -50 at level 2 gives
     * -33.33, which is returned as -33.
     */
    private int getLevelFixValue(int oriValue,int level){
        return  (int) (oriValue *(level*1.0/ maxLevel));
    }
    /**
     * Divides degrees by 57.3 to get radians for Math.sin and Math.cos; 90 gives about 1.571.
     */
    private double getRadians(int angle){
        return (angle/57.3);
    }

    /**
     * 计算ｘ的值
     *
     * @param angle
     * @return
     */
    private int getXValue(int angle) {
        // Gives -50 at 0 degrees, about 0 at 90, 50 at 180, 0 at 270 and -50 at 360, using the
        // cosine or sine of the angle from the nearest axis. Angles outside 0 to 360 give 0.
        double x=0;
        if (angle >= 0 && angle<=90) {
            x= 0 - 50 * Math.cos(getRadians(angle));
        }
        else if(angle > 90 && angle<=180){
            x=50*Math.cos(getRadians(180-angle));
        } else if (angle > 180 && angle <= 270) {
            x=50*Math.sin(getRadians(270-angle));
        }else if (angle > 270 && angle<=360){
            x= 0 - 50 * Math.cos(getRadians(360-angle));
        }
        return (int) (x);
    }

    /**
     * 计算y的值
     *
     * @param angle
     * @return
     */
    private int getYValue(int angle) {
        // Gives 0 at 0 and 180 degrees, -50 at 90 and 50 at 270. Angles outside 0 to 360 give 0.
        double y=0;
        if (angle >= 0 && angle <= 90) {
            y= 0 - 50 *Math.sin(getRadians(angle));
        }
        else if(angle > 90 && angle<=180){
            y=0-50*Math.sin(getRadians(180-angle));
        }else if (angle > 180 && angle <= 270) {
            y=50 *Math.cos(getRadians(270-angle));
        }else if (angle > 270 &&angle <= 360){
            y= 50 * Math.sin(getRadians(360-angle));
        }
        int y1=(int)(y);
        // Truncation turns a value just short of ±50, such as -49.99 at 90 degrees, into ±49, so
        // those two results are moved to the full ±50.
        if(y1==-49){
            y1=-50;
        }else if(y1==49){
            y1=50;
        }
        return y1;
    }


    /**
     * Every command passes through here, including calls from background tasks. When not
     * connected, it shows a toast instead of sending.
     */
    public void sendStringCmd(String cmd){
        Log.i("botlog123",cmd);
        if (!MainActivity.isConnected) {
            ToastUtils.makeText(getActivity(), R.string.send_tips_no_connected);
        } else {
            BLEManager.getInstance().sendDirect(cmd);
        }
    }

    /**
     * Video mode hides the distance readout and the function panel and starts the stream; leaving
     * video mode shows them again and stops the stream.
     */
    public void setVideoShow(boolean isVideo){
        if(isVideo){
            ultrasonicLayout.setVisibility(View.GONE);
            functionLayout.setVisibility(View.GONE);
        }else{
            ultrasonicLayout.setVisibility(View.VISIBLE);
            functionLayout.setVisibility(View.VISIBLE);
        }
        setmVideoShow(isVideo);
    }
    /**
     * index must be 0 to 3. A num outside 0 to 9 leaves the image as it was.
     */
    public void setUltrasonicImag(int index,int num){
        switch (num){
            case 0:
                images_ultrasonic[index].setImageResource(R.drawable.seg_0);
                break;
            case 1:
                images_ultrasonic[index].setImageResource(R.drawable.seg_1);
                break;
            case 2:
                images_ultrasonic[index].setImageResource(R.drawable.seg_2);
                break;
            case 3:
                images_ultrasonic[index].setImageResource(R.drawable.seg_3);
                break;
            case 4:
                images_ultrasonic[index].setImageResource(R.drawable.seg_4);
                break;
            case 5:
                images_ultrasonic[index].setImageResource(R.drawable.seg_5);
                break;
            case 6:
                images_ultrasonic[index].setImageResource(R.drawable.seg_6);
                break;
            case 7:
                images_ultrasonic[index].setImageResource(R.drawable.seg_7);
                break;
            case 8:
                images_ultrasonic[index].setImageResource(R.drawable.seg_8);
                break;
            case 9:
                images_ultrasonic[index].setImageResource(R.drawable.seg_9);
                break;
        }
    }
    /**
     * Splits the distance into four decimal digits and redraws only the ones that changed: 1234
     * gives 1, 2, 3, 4 and 507 gives 0, 5, 0, 7.
     */
    public void setCurrentDistance(int distance) {
        int  high_1000_distance=(distance/1000);
        int  high_100_distance=(distance%1000)/100;
        int  high_10_distance=(distance%100)/10;
        int  low_distance=distance%10;
        // Values of 10000 and up are ignored, since the first image shows only 0-9.
        if(high_1000_distance<=9) {
            if(high_1000_distance!=prevNum1){
                setUltrasonicImag(0,high_1000_distance);
                this.prevNum1=high_1000_distance;
            }
            if(high_100_distance!=prevNum2){
                setUltrasonicImag(1,high_100_distance);
                this.prevNum2=high_100_distance;
            }
            if(high_10_distance!=prevNum3){
                setUltrasonicImag(2,high_10_distance);
                this.prevNum3=high_10_distance;
            }
            if(low_distance!=prevNum4){
                setUltrasonicImag(3,low_distance);
                this.prevNum4=low_distance;
            }
        }
    }
    /**
     * Called once a connection is made; sends O& from a background thread.
     */
    public void connectedBluetooth() {
        new AsyncTask<Void, Void, Void>() {

            @Override
            protected Void doInBackground(Void... params) {
                try {
                    sendStringCmd("O&");
                    Thread.sleep(200);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        }.execute();
        // After "O&", the height seek bar goes back to the default of 10, guarded like reset so
        // its listener sends no attitude command.
        isReseting = true;
        heightSeek.setProgress(10);
        heightSeek.updateSizeChange();
        isReseting = false;
    }

    /**
     * Set by avoidance and balance. While it is true, the pad, the turn buttons, the seek bar
     * sends, the body reset and dance do nothing.
     */
    private boolean noMoveFlag =false;


    /**
     * Switches the arm layout between GONE and VISIBLE; an INVISIBLE layout becomes GONE.
     */
    public void miniHexaExtensionSet() {

        if (armLayout.getVisibility() == View.GONE)
            armLayout.setVisibility(View.VISIBLE);
        else
            armLayout.setVisibility(View.GONE);

    }

    /**
     * Gives each arm control its command. The three buttons send D|4&, D|5& and D|6&. Controller n
     * sends D|n|1& at position 0 and D|n|0& at position 2, and any other position sends nothing.
     */
    private void handleExtension() {
        resetArm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendStringCmd("D|4&");
            }
        });

        grabObj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendStringCmd("D|5&");
            }
        });

        releaseObj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendStringCmd("D|6&");
            }
        });

        horizontalController1.setHorizontalChangeListener(new HorizontalControllerX.HorizontalChangeListener() {
            @Override
            public void onHorizontalChange(View view, int position) {
                if (position == 0) {
                    sendStringCmd("D|1|1&");
                }else if (position == 2) {
                    sendStringCmd("D|1|0&");
                }
            }
        });
        horizontalController2.setHorizontalChangeListener(new HorizontalControllerX.HorizontalChangeListener() {
            @Override
            public void onHorizontalChange(View view, int position) {
                if (position == 0) {
                    sendStringCmd("D|2|1&");
                }else if (position == 2) {
                    sendStringCmd("D|2|0&");
                }
            }
        });
        horizontalController3.setHorizontalChangeListener(new HorizontalControllerX.HorizontalChangeListener() {
            @Override
            public void onHorizontalChange(View view, int position) {
                if (position == 0) {
                    sendStringCmd("D|3|1&");
                }else if (position == 2) {
                    sendStringCmd("D|3|0&");
                }
            }
        });





    }
    /**
     * Brings a heading difference back into about -180 to 180 with a single step of 360, which is
     * enough because a difference of two azimuths lies within ±360. For example, 340 gives -20 and
     * -200 gives 160.
     */
    private float fixYawValue(float yaw){
        if (yaw >= 180.0f) yaw -= 360.0f; else if (yaw <= -180.0f) yaw += 360.0f;
        return yaw;
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.reset_btn:
                // Reset is ignored in avoidance, balance and attitude modes. It sends O& and puts
                // the seek bar back to 10 with isReseting set, so no F command follows it.
                if(!noMoveFlag && !attitudeButton.isChecked()) {
                    isReseting = true;
                    height=10;
                    sendStringCmd("O&");
                    heightSeek.setProgress(10);
                    heightSeek.updateSizeChange();
                    heightTv.setText("10");
                    isReseting = false;
                }
                break;
            case R.id.reset_arm_btn:
                // The arm reset is sent in any mode, unlike the body reset above.
                sendStringCmd("D|0&");
                break;
            case R.id.move1_btn:
                // Chooses which pad listener acts and highlights the chosen button.
                controlType=0;
                moveType1Btn.setBackground(getContext().getDrawable(R.drawable.border_shape_full_round));
                moveType2Btn.setBackgroundColor(Color.TRANSPARENT);
                break;
            case R.id.move2_btn:
                controlType=1;
                moveType1Btn.setBackgroundColor(Color.TRANSPARENT);
                moveType2Btn.setBackground(getContext().getDrawable(R.drawable.border_shape_full_round));
                break;
            case R.id.dance_btn:
                // The chosen index goes out as K|1|index&, for example K|1|3& for index 3, unless
                // a no-move mode is on.
                DanceDialogShare.createDialog(getActivity(), "MiniHexa", 0,MainActivity.screenWidth / 2, MainActivity.screenHigh *5/ 6, new DanceDialogShare.OnDanceDialogClickListener() {
                    @Override
                    public void onDanceDialogClick(int index) {
                        if(!noMoveFlag){
                            String cmd="K|1|"+index+"&";
                            sendStringCmd(cmd);
                        }
                    }
                }).showDialog();


                break;
        }
    }
    /**
     * Schedules a task on the timer thread every 100 ms, starting at once. The task only posts
     * messages, and the handler does the work on the main thread, where the views and
     * sendAttiCmd's fields are also used.
     */
    private void setTimer() {
        timer.schedule(new TimerTask() {
            @Override
            public void run() {

                _100msFlag = !_100msFlag;
                Message msg;
                if (vHeightOriention != 1) {
                    msg = new Message();
                    if (vHeightOriention == 0) {
                        msg.what = MSG_MOVE_GRAB_OBJ_DOWM1;
                        mHandler.sendMessage(msg);
                    } else {
                        msg.what = MSG_MOVE_GRAB_OBJ_UP1;
                        mHandler.sendMessage(msg);
                    }

                }
                if (vTurnOriention != 1) {

                    msg = new Message();
                    if(vTurnOriention == 0){
                        msg.what = MSG_MOVE_DOWM2;
                        mHandler.sendMessage(msg);
                    }else {
                        msg.what = MSG_MOVE_UP2;
                        mHandler.sendMessage(msg);
                    }
                }

                // Posts MSG_MOVE_STOP every third tick and MSG_CHECK_CONNECT every twenty-first.
                timer100ms++;
                if (timer100ms > 2) {
                    timer100ms = 0;
                    msg = new Message();
                    msg.what = MSG_MOVE_STOP;
                    mHandler.sendMessage(msg);
                }

                timerCnt++;
                if(timerCnt>20){
                    timerCnt=0;
                    msg = new Message();
                    msg.what = MSG_CHECK_CONNECT;
                    mHandler.sendMessage(msg);
                }
                // Repeats J|1& every 100 ms while balance is on.
                if(balanceFlag){
                    msg = new Message();
                    msg.what = MSG_MOVE_BALANCE_STATE;
                    mHandler.sendMessage(msg);
                }

                // A held controller repeats a step on each tick. Controller 0 at position 0 or 2
                // moves height down or up; controller 1 sends D|1|0& or D|1|1&; controller 2 sends
                // D|2|0& or D|2|1&. Position 1 posts nothing.
                for(int i=0;i<3;i++) {
                    msg = new Message();

                    if (horizontalControllers.get(i).getCurrentPos() == 0) {
                        if (i == 0) {
                            msg.what = MSG_MOVE_DOWM;
                            mHandler.sendMessage(msg);
                        } else if (i == 1) {
                            msg.what = MSG_MOVE_GRAB_OBJ_DOWM1;
                            mHandler.sendMessage(msg);
                        } else if (i == 2) {
                            msg.what = MSG_MOVE_DOWM1;
                            mHandler.sendMessage(msg);
                        }
                    } else if (horizontalControllers.get(i).getCurrentPos() == 2) {
                        if (i == 0) {
                            msg.what = MSG_MOVE_UP;
                            mHandler.sendMessage(msg);
                        } else if (i == 1) {
                            msg.what = MSG_MOVE_GRAB_OBJ_UP1;
                            mHandler.sendMessage(msg);
                        } else if (i == 2) {
                            msg.what = MSG_MOVE_UP1;
                            mHandler.sendMessage(msg);
                        }
                    }
                }
            }
        }, 0, 100);
    }

    /**
     * Message codes shared by the timer task, the switch listeners and MsgCallBack; they are only
     * compared against one another.
     */
    private static final int MSG_MOVE_GRAB_OBJ_UP1 = 74;
    private static final int MSG_MOVE_GRAB_OBJ_DOWM1 = 76;
    private static final int MSG_CHECK_CONNECT = 77;
    private static final int MSG_MOVE_STOP = 79;
    private static final int MSG_MOVE_BALANCE_SWITCH_UP1 = 80;
    private static final int MSG_MOVE_AVOID_SWITCH_UP1 = 81;
    private static final int MSG_MOVE_UP2 = 88;
    private static final int MSG_MOVE_DOWM2 = 90;
    private static final int MSG_MOVE_BALANCE_SWITCH_UP3 = 91;
    private static final int MSG_MOVE_UP1 = 95;
    private static final int MSG_MOVE_DOWM1 = 96;
    private static final int MSG_MOVE_BALANCE_STATE = 102;
    private static final int MSG_MOVE_DOWM = 106;
    private static final int MSG_MOVE_UP = 107;



    /**
     * Handles the posted codes on the main thread. Returning true tells the Handler that no
     * further handling is needed.
     */
    class MsgCallBack implements Handler.Callback {

        @Override
        public boolean handleMessage(Message msg) {

            switch (msg.what) {
                case MSG_MOVE_UP:
                    // The step of 2 stops at the bound, so an odd height from the seek bar such as
                    // 29 ends at 30. Going down, 1 ends at 0. The seek bar and label follow.
                    if(height< servoRanges.get(0).getMaxValue()) {
                        height=Math.min(height+2, servoRanges.get(0).getMaxValue());
                        heightSeek.setProgress(height);
                        heightSeek.updateSizeChange();
                        if (!noMoveFlag && !isReseting) {
                            sendAttiCmd();
                        }
                    }
                    break;
                case   MSG_MOVE_DOWM:
                    // Works like MSG_MOVE_UP, stepping toward the minimum of 0.
                    if(height>servoRanges.get(0).getMinValue()) {
                        height=Math.max(height-2, servoRanges.get(0).getMinValue());
                        heightSeek.setProgress(height);
                        heightSeek.updateSizeChange();
                        if(!noMoveFlag && !isReseting) {
                            sendAttiCmd();
                        }
                    }
                    break;
                case MSG_MOVE_GRAB_OBJ_UP1:
                    // Arm steps that come from a held controller or the direction fields; each
                    // tick sends one.
                    sendStringCmd("D|1|1&");
                    break;
                case MSG_MOVE_GRAB_OBJ_DOWM1:
                    sendStringCmd("D|1|0&");
                    break;
                case MSG_MOVE_UP1:
                    sendStringCmd("D|2|1&");
                    break;
                case MSG_MOVE_DOWM1:
                    sendStringCmd("D|2|0&");
                    break;
                case MSG_MOVE_UP2:
                    Log.d("botlog","MSG_MOVE_UP2");
                    sendStringCmd("E|1&");
                    break;
                case MSG_MOVE_DOWM2:
                    Log.d("botlog","MSG_MOVE_DOWM2");
                    sendStringCmd("E|0&");
                    break;
                case MSG_MOVE_BALANCE_STATE:
                    sendStringCmd("J|1&");
                    break;
                // Runs after the avoid listener has returned. The uncheck fires that listener
                // again with false, which returns early, and the toast names the mode that is
                // still on.
                case MSG_MOVE_AVOID_SWITCH_UP1:
                    avoidSwitch.setChecked(false);
                    if(balanceSwitch.isChecked() ){
                        Toast.makeText(getActivity(), R.string.mechdog_switch_tip2, Toast.LENGTH_SHORT).show();
                    }else if(attitudeButton.isChecked()){
                        Toast.makeText(getActivity(), R.string.minihexa_switch_tip3, Toast.LENGTH_SHORT).show();
                    }
                    break;
                case MSG_MOVE_BALANCE_SWITCH_UP1:
                    // Same as the avoidance case, for the balance switch; balanceFlag stays as it
                    // was because the listener returns before changing it.
                    balanceSwitch.setChecked(false);
                    if(avoidSwitch.isChecked() ){
                        Toast.makeText(getActivity(), R.string.mechdog_switch_tip1, Toast.LENGTH_SHORT).show();
                    }else if(attitudeButton.isChecked()){
                        Toast.makeText(getActivity(), R.string.minihexa_switch_tip3, Toast.LENGTH_SHORT).show();
                    }
                    break;
                case MSG_MOVE_BALANCE_SWITCH_UP3:
                    // Unchecking fires the attitude listener, which returns early without calling
                    // stopSensor; the sensor was never started for this attempt.
                    attitudeButton.setChecked(false);
                    if(avoidSwitch.isChecked()){
                        Toast.makeText(getActivity(), R.string.mechdog_switch_tip1, Toast.LENGTH_SHORT).show();
                    }else if(balanceSwitch.isChecked() ){
                        Toast.makeText(getActivity(), R.string.mechdog_switch_tip2, Toast.LENGTH_SHORT).show();
                    }
                break;

            }
            return true;
        }
    }

}
