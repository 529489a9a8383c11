/*
 * Turns touches on a robot-arm remote screen into framed commands sent over BLE through the shared
 * BLEManager, and shows connection and battery state. Touch listeners, the joystick, the height
 * slider and the remote pad either record state or send a single step. A Timer ticking every 60 ms
 * polls that state: it repeats steps while a control is held, drives the chassis and requests the
 * battery level. Work that must touch views is posted as numbered messages to mHandler, which
 * onResume also gives to BLEManager. Every command goes through cmdSend, which relies on
 * bleManager having been set in onResume, and the chassis display mode cycles through 0, 1 and 2
 * and is kept in the "NexArm" preferences.
 */
package com.Mellador.bot.fragment.NexArm;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Vibrator;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.Mellador.bot.BluetoothConnect.BLEManager;
import com.Mellador.bot.MainActivity;
import com.Mellador.bot.R;
import com.Mellador.bot.component.HorizontalController;
import com.Mellador.bot.component.RemoteControlView;
import com.Mellador.bot.component.VerticalController;
import com.Mellador.bot.dialog.ContactDialog;
import com.Mellador.bot.dialog.NormalDialog;
import com.Mellador.bot.dialog.SearchDeviceDialog;
import com.Mellador.bot.dialog.ShareActionDialog.DanceDialogShare;
import com.Mellador.bot.dialog.TipDialog;
import com.Mellador.bot.util.PreferenceUtils;
import com.Mellador.bot.utils.DisplayUtils;
import com.Mellador.bot.utils.Parameters;
import com.Mellador.bot.utils.PermissionUtils;
import com.Mellador.bot.utils.ToastUtils;
import com.Mellador.bot.view.HandShakeX;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

/**
 * The four listener roles are split this way: HandShakeX reports joystick angles to onDirection,
 * the turn buttons share this class's onTouch, the remote pad reports to onMenuClicked, and the
 * vertical slider reports to onVerticalChange.
 */
public class NexArmXYZControlActivity extends Activity implements HandShakeX.DirectionListener, View.OnTouchListener, RemoteControlView.MenuListener, VerticalController.VerticalChangeListener {
    private SharedPreferences sp;
    /**
     * With zero retries, the check connectTimes < RETRY_TIMES in message 4 is never true, so a
     * failed connection shows the failure toast at once and message 5 is never scheduled from
     * there.
     */
    private static final int RETRY_TIMES = 0;
    private RemoteControlView remoteControlView;
    private Handler mHandler;
    private BluetoothDevice mBluetoothDevice;
    private BLEManager bleManager;
    private int connectTimes;
    private ImageView batteryView, controlImag;
    private TextView curBatTv;
    private LinearLayout turnLayout;
    private HandShakeX handShake;
    private Vibrator mVibrator;
    private VerticalController verticalController;
    private ImageButton chassisBtn, bluetoothBtn;
    /**
     * Chassis display mode, 0, 1 or 2. Mode 0 hides the joystick and turn buttons and sends no
     * state; modes 1 and 2 are sent to the robot as the CMD_SYS_STATE payload. It is public and
     * static, so it outlives this activity instance.
     */
    public static int showChassis = 0;
    /**
     * Written into byte 2 of every frame for system commands; per-servo writes put the servo id
     * plus one there instead (see sendArmJoint).
     */
    private final byte CMD_SYS_HEAD = (byte) 0xff;
    private final byte CMD_FIRMWARE_VERSION_CHECK = (byte) 0x01;
    private final byte CMD_CHECK_BAT_LEVEL_CHECK = (byte) 0x02;
    private final byte CMD_ACTION_GROUP_RUN = (byte) 0x03;
    private final byte CMD_ACTION_GROUP_STOP = (byte) 0x04;
    private final byte CMD_ACTION_GROUP_ERASE = (byte) 0x17;
    private final byte CMD_ACTION_GROUP_DOWNLOAD = (byte) 0x05;
    private final byte CMD_FKINE_RESULT_GET = (byte) 0x06;
    private final byte CMD_IKINE_RESULT_GET = (byte) 0x07;
    /**
     * Carries an 8-byte payload: the move time, then signed relative x, y, z, roll, pitch and yaw
     * steps, built in sendControlXYZCmd.
     */
    private final byte CMD_COORDINATE_SET = (byte) 0x32;

    private final byte CMD_BUZZER_SET = (byte) 0x09;
    private final byte CMD_TORQUE_CTRL = (byte) 0x0a;
    private final byte CMD_GET_CUR_COORDS = (byte) 0x0b;
    private final byte CMD_SET_MOTOR_SPEED = (byte) 0x0c;
    private final byte CMD_SET_SINGLE_MOTOR = (byte) 0x0d;
    private final byte CMD_MOTOR_STOP = (byte) 0x0e;
    private final byte CMD_GET_MOTOR_ENCODER = (byte) 0x0f;
    private final byte CMD_MECANUM_RUN = (byte) 0x10;
    private final byte CMD_TANK_RUN = (byte) 0x11;
    private final byte CMD_CONVEYOR_SET = (byte) 0x12;

    private final byte CMD_STEPPER_RESET = (byte) 0x13;
    private final byte CMD_STEPPER_SET_SPEED = (byte) 0x14;
    private final byte CMD_STEPPER_RUN = (byte) 0x15;
    private final byte CMD_STEPPER_SET_DIV = (byte) 0x16;

    private final byte CMD_ESPNOW_SET_ROLE = (byte) 0x1e;
    private final byte CMD_ESPNOW_SET_CONFIG = (byte) 0x1f;
    private final byte CMD_ESPNOW_SET_TARGET = (byte) 0x20;
    private final byte CMD_ESPNOW_SYNC_CTRL = (byte) 0x21;
    private final byte CMD_ESPNOW_GET_MAC = (byte) 0x22;

    private final byte CMD_XYZ_RESET = (byte) 0x36;//MSG(0x36)

    /**
     * These aliases reuse byte values defined above (0x21, 0x1e, 0x1f, 0x22), so a frame built
     * with CMD_ESP_SYNC is byte-for-byte the same as one built with CMD_ESPNOW_SYNC_CTRL.
     */
    private final byte CMD_ESP_SYNC = (byte) 0x21;//MSG(0x21)
    private final byte CMD_ESP_Wifi = (byte) 0x1e;//MSG(0x1e)
    private final byte CMD_ESP_Acceleration = (byte) 0x1f;//MSG(0x1f)
    private final byte CMD_ACTION_RUN = (byte) 0x22;
    private final byte CMD_SYS_STATE = (byte) 0x55;

    /**
     * Of these two servo codes, only the write code is used, by sendArmJoint.
     */
    private final byte SERVO_CMD_READ = 0x02;//舵机控制读命令
    private final byte SERVO_CMD_WRITE = 0x03;//舵机控制写命令

    private final byte SERVO_REG_TORQUE = 0x28;//舵机控制扭力寄存器
    private final byte SERVO_REG_GOAL_POS =  0x2A;//舵机控制位置寄存器
    private final byte SERVO_REG_PRESENT_POS = 0x38;//舵机控制位置寄存器


    /**
     * Three horizontal sliders polled by the timer. List position 0, 1, 2 becomes the change_rcp
     * index, which maps to yaw, pitch and roll in that order.
     */
    ArrayList<HorizontalController> horizontalControllers = new ArrayList<>();
    ArrayList<ImageButton> leftButtons = new ArrayList<>();//舵机装置左减号
    ArrayList<ImageButton> rightButtons = new ArrayList<>();//舵机装置右加号

    ArrayList<TextView> anglesTv = new ArrayList<>();//角度显示
    /**
     * Three shown angles, one per anglesTv entry. updateAngleText writes index i to text view i,
     * so the array and the text-view list must stay the same length.
     */
    private int[] servoValues = {-15, 0, 0};//初始化舵机角度
    private int[] resetBusServoValues = {-15, 0, 0};//初始化舵机角度


    /**
     * Long-press state shared between the touch listeners on the main thread and the timer task.
     * The press flags are true while a finger is down. The long-click flags become true after the
     * timer has counted eight pressed ticks, and the id fields remember which button tag to
     * repeat.
     */
    boolean isPlusLongClick = false;
    boolean isMinusLongClick = false;
    boolean plusPress = false;
    boolean minusPress = false;
    private int plusId = 0;
    private int minusId = 0;
    private int plusLongClickCnt = 0;
    private int minusLongClickCnt = 0;
    private int pressCnt = 0;
    /**
     * Tick counter shared by the joystick and turn branches of the timer, so that each sends only
     * when it has climbed past 1.
     */
    private int moveCnt = 0;

    private BluetoothAdapter mBluetoothAdapter = null;
    /**
     * Created with the instance, scheduled once by SetTimerTask in onCreate, and cancelled and
     * cleared in onDestroy.
     */
    Timer timer = new Timer();
    private int moveValue = 0;
    private int turnValue = 0;
    private boolean showEnglishImg = true;
    private int touchTypeBack = 0;
    private int moveIndex = 0;
    /**
     * Size of one relative x, y or z step sent by the remote pad and the height slider: 20 per
     * press or per timer tick.
     */
    private int xyzStep = 20;
    /**
     * Size of one relative roll, pitch or yaw step, sent once per tap or once per tick while held.
     */
    private int crpStep = 10;
    private int xValue = 0;
    private int yValue = 200;
    private int zValue = 200;
    /**
     * Last height-slider position: 2 is top, 1 is middle (no motion) and 0 is bottom. The timer
     * repeats a z step while it is not 1.
     */
    private int vControlOriention = 1;
    private final int xMax = 400;
    private final int xMin = -400;
    private final int yMax = 450;
    private final int yMin = 100;
    private final int zMax = 500;
    private final int zMin = 20;
    /**
     * Move time used by sendControlXYZcmd, encoded as two little-endian bytes.
     */
    private final int kNexArm_Time = 500;
    /**
     * Counts timer ticks between battery requests; see the end of SetTimerTask.
     */
    private int batCheckCnt = 0;
    /**
     * Timer period in milliseconds. The hold-to-repeat rates and the battery interval are all
     * counted in these ticks.
     */
    private int timerPeriod = 60;
    /**
     * Last joystick angle; -2 and -1 mean no direction, so the timer starts idle.
     */
    int curDirection = -2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nexarm_xyz_control);

        mVibrator = (Vibrator) getSystemService(Service.VIBRATOR_SERVICE);
        // Created on the main thread in onCreate, so messages posted from the Timer thread and
        // from BLEManager are all handled on the UI thread by MsgCallBack.
        mHandler = new Handler(new MsgCallBack());
        handShake = findViewById(R.id.hand_shake);
        handShake.setDirectionListener(this);
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

        turnLayout = findViewById(R.id.turn_layout);
        batteryView = findViewById(R.id.batView);
        curBatTv = findViewById(R.id.batText);

        remoteControlView = findViewById(R.id.rcv_remote);
        remoteControlView.setListener(this);
        controlImag = findViewById(R.id.iv_remote);

        chassisBtn = findViewById(R.id.chassis_btn);
        bluetoothBtn = findViewById(R.id.bluetooth_btn);

        horizontalControllers.add(findViewById(R.id.horizontal_controller1));
        horizontalControllers.add(findViewById(R.id.horizontal_controller2));
        horizontalControllers.add(findViewById(R.id.horizontal_controller3));
        verticalController = findViewById(R.id.vertical_controller);
        verticalController.setVerticalChangeListener(this);

        findViewById(R.id.turn_left).setOnTouchListener(this);
        findViewById(R.id.turn_right).setOnTouchListener(this);
        //舵机控制
        leftButtons.add(findViewById(R.id.left_1));
        leftButtons.add(findViewById(R.id.left_2));
        leftButtons.add(findViewById(R.id.left_3));
        // Minus buttons, where the tag parsed as an integer is the slot index. A tap sends exactly
        // one step on release. A hold lets the timer raise isMinusLongClick after about 480 ms (8
        // ticks of 60 ms); message 96 then repeats servosMinus every tick until release, and
        // release adds one final step.
        for (ImageButton leftButton : leftButtons) {
            leftButton.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    // The tag must be an integer string set in the layout, or parseInt throws.
                    int index = Integer.parseInt(view.getTag().toString());
                    switch (motionEvent.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            isMinusLongClick = false;
                            pressCnt = 0;
                            minusPress = true;
                            minusId = index;
                            break;
                        case MotionEvent.ACTION_CANCEL:
                        // Cancel is treated like release; clearing minusPress here is what stops
                        // the timer from counting toward another long press.
                        case MotionEvent.ACTION_UP:
                            isMinusLongClick = false;
                            if(minusPress) {
                                servosMinus(index);
                            }
                            minusPress = false;
                            break;
                    }
                    // Returning false leaves the event unconsumed, so the button's own
                    // pressed-state drawing and click handling still run.
                    return false;
                }
            });
        }

        rightButtons.add(findViewById(R.id.right_1));
        rightButtons.add(findViewById(R.id.right_2));
        rightButtons.add(findViewById(R.id.right_3));
        // Plus buttons mirror the minus buttons, with plusId, plusPress and message 95 driving
        // servosPlus.
        for (ImageButton rightButton : rightButtons) {
            rightButton.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    int index = Integer.parseInt(view.getTag().toString());
                    switch (motionEvent.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            isPlusLongClick = false;
                            pressCnt = 0;
                            plusId = index;
                            plusPress = true;
                            break;
                        case MotionEvent.ACTION_CANCEL:
                        case MotionEvent.ACTION_UP:
                            isPlusLongClick = false;
                            if(plusPress) {
                                servosPlus(index);
                            }
                            plusPress = false;
                            break;
                    }
                    return false;
                }
            });
        }

        anglesTv.add(findViewById(R.id.slider1_value));
        anglesTv.add(findViewById(R.id.slider2_value));
        anglesTv.add(findViewById(R.id.slider3_value));

        // On N and later the first locale of the user's list is used; older releases expose a
        // single locale field.
        Locale locale = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? getResources().getConfiguration().getLocales().get(0)
                : getResources().getConfiguration().locale;
        String tag = locale.toLanguageTag();
        // Any language tag containing "zh" selects the Chinese-labelled remote images; every other
        // locale gets the English ones.
        if(tag.contains("zh")) {
            showEnglishImg = false;
        } else{
            showEnglishImg = true;
        }

        if(showEnglishImg) {
            controlImag.setImageDrawable(getResources().getDrawable(R.drawable.nexarm_remote_0));
        } else{
            controlImag.setImageDrawable(getResources().getDrawable(R.drawable.nexarm_remote_0_cn));
        }
        sp = getSharedPreferences("NexArm", MODE_PRIVATE);
        // Stored mode minus one, because showView below advances the mode by one before using it.
        // A stored 2 becomes 1 and is shown as 2 again; a stored 0 becomes -1 and is shown as 0.
        showChassis = sp.getInt("showmode", 0) - 1;

        showView();
        // Posts the state again after 500 ms. For modes 1 and 2 showView has already posted one,
        // so the robot may receive it twice.
        sendNexArmState(showChassis);
        // Starts the 60 ms polling loop immediately; it runs until onDestroy cancels the timer.
        SetTimerTask();
    }

    /**
     * Advances the chassis mode one step, wrapping 2 back to 0, then updates the button image and
     * saves the mode. The joystick and turn buttons are shown only for modes 1 and 2. Called once
     * from onCreate to restore the saved mode, then on each chassis button click.
     */
    private void showView() {
        //切换底盘显示
        showChassis = showChassis + 1;
        if (showChassis == 3) {
            showChassis = 0;
        }
        if (showChassis == 0) {
            chassisBtn.setBackground(getDrawable(R.drawable.nexarm_state0));
        } else if (showChassis == 1) {
            chassisBtn.setBackground(getDrawable(R.drawable.nexarm_state1));
        } else {
            chassisBtn.setBackground(getDrawable(R.drawable.nexarm_state2));
        }
        sp.edit().putInt("showmode", showChassis).apply();

        if (showChassis == 0) {
            handShake.setVisibility(View.GONE);
            turnLayout.setVisibility(View.GONE);
        } else {
            sendNexArmState(showChassis);
            handShake.setVisibility(View.VISIBLE);
            turnLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sends the chassis mode 500 ms later on the main looper. The null check runs when the
     * runnable fires, so a call from onCreate sends only if onResume has assigned bleManager by
     * then. Mode 0 is never sent.
     */
    private void sendNexArmState(int state) {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
            if (bleManager != null) {
                if (state == 0) {
                    return;
                } else {
                    byte data[] = {0};
                    // Mode 1 or 2 fits in the single payload byte unchanged.
                    data[0] = (byte) (state & 0xff);
                    cmdSend(CMD_SYS_HEAD, CMD_SYS_STATE, data);
                }
            }
            }
        }, 500);
    }

    @Override
    public void onResume() {
        super.onResume();
        // bleManager is only assigned here, so every cmdSend path depends on onResume having run
        // at least once.
        bleManager = BLEManager.getInstance();
        MainActivity.isConnected = bleManager.isConnected();
        Log.d("hiwonder", "onResume isConnected: =" + MainActivity.isConnected);
        // Redirects BLEManager's messages to this activity's handler while it is in front.
        bleManager.setHandler(mHandler);

        setBluetoothAnima(MainActivity.isConnected);
        // Each return to this screen sends the arm to its reset pose and then requests the battery
        // level.
        resetArm();

        sendBatCheckCmd();
    }

    /**
     * Cancelling stops the polling loop; without it the TimerTask would keep running and sending
     * commands after the activity is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if(timer != null) {
            timer.cancel();
            timer= null;
        }
    }


    /**
     * Only stores the angle for the timer to act on, except on release (-2 or -1). On release,
     * moveValue is cleared and a stop is sent three times, 100 ms apart, on a background thread so
     * the sleeps do not block the UI.
     */
    @Override
    public void onDirection(int direction) {
        curDirection = direction;

        if (direction == -2 || direction == -1) {
            moveValue = 0;
            new AsyncTask<Void, Void, Void>() {
                @Override
                protected Void doInBackground(Void... voids) {
                    try {
                        for (int i = 0; i < 3; i++) {
                            sendStopCmd();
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

    /**
     * The frame head is the servo id plus one, not CMD_SYS_HEAD. For id 2 and value 500 the
     * payload is 29 32 F4 01 00 00 98 08 (hex).
     */
    private void sendArmJoint(int id, int value) {
        // as NexArmSliderControlActivity.sendArmJoint: 0x29, time 50, posL posH, 0, 0, speed 2200 (LE)
        byte data[] = {0x29, 50, (byte) (value & 0xff), (byte) ((value >> 8) & 0xff), 0, 0, (byte) 0x98, 0x08};
        cmdSend((byte)(id + 1), SERVO_CMD_WRITE, data);
    }

    /**
     * Sends the current vx, vy and vz together, so joystick motion and turning travel in one
     * frame; moveValue and turnValue are only logged.
     */
    private void sendMoveCmd() {
        Log.i("hiwonder123", "moveValue:" + moveValue + "     turnValue:" + turnValue);
        sendCarCmd(vx, vy, vz);
    }

    /**
     * Each velocity is truncated toward zero to an int and only its low 8 bits are sent, so -80.0
     * goes out as 0xB0 and 56.57 as 56.
     */
    private void sendCarCmd(double vx, double vy, double vz) {
        byte data[] = {0,0,0};
        data[0] = (byte) ((int)vx & 0xff);
        data[1] = (byte) ((int)vy & 0xff);
        data[2] = (byte) ((int)vz & 0xff);
        cmdSend(CMD_SYS_HEAD, CMD_ACTION_RUN, data);
    }

    /**
     * Zeroes only the joystick components and keeps vz, so a turn button still held keeps turning
     * after the joystick is released.
     */
    private void sendStopCmd() {
        vx = 0.0;
        vy = 0.0;
        sendMoveCmd();
    }

    /**
     * Speed magnitude used for every chassis axis; the joystick components and the turn rate are
     * scaled from it.
     */
    private double runSpeed = 80.0;
    private double vx = 0.0;
    private double vy = 0.0;
    private double vz = 0.0;

    /**
     * Snaps angles within 15° of an axis onto it: 350 gives 0, 80 gives 90, 190 gives 180 and 260
     * gives 270. Boundary angles such as 15 or 345 are left as they are. It then derives vx from
     * getAheadValue and vy from getYawValue and returns the possibly snapped angle. For -2 and -1
     * it instead zeroes vx and vy and sends at once.
     */
    private int getOrientionValue(int direction) {

        if(direction == -2 || direction == -1) {
            Log.e("hiwonder2", "");
            vx = 0;
            vy = 0;

            sendMoveCmd();
        } else {
            if(direction > 345 || direction < 15) {
                direction = 0;
            } else if(direction > 75 && direction < 105) {//上移动
                direction = 90;
            } else if(direction > 165 && direction < 195) {
                direction = 180;
            } else if(direction > 255 && direction < 285) {
                direction = 270;
            }

            Log.e("hiwonder2", "" + String.valueOf(direction));
            Log.e("hiwonder2", "" + String.valueOf((getAheadValue(direction))));
            Log.e("hiwonder2", "" + String.valueOf((getYawValue(direction))));

        vx = getAheadValue(direction);
        vy = getYawValue(direction);
        }

        return direction;
    }

    /**
     * Sideways component: 0° gives -80 and 180° gives +80. At 90° it gives -80·cos(90/57.3) ≈
     * -0.009, which rounds to -0.01 and is truncated to 0 when sent.
     */
    private double getYawValue(int direction) {

        double V = runSpeed;
        double turnMoveValue = 0.0;
        if (direction >= 0 && direction <= 90) {//一象限

            turnMoveValue = -V * Math.cos(getRadians(direction));
        } else if (direction > 90 && direction <= 180) {//二象限

            turnMoveValue = V * Math.cos(getRadians(180 - direction));
        } else if (direction > 180 && direction <= 270) {//三象限

            turnMoveValue = V * Math.sin(getRadians((270 - direction)));
        } else if (direction > 270 && direction <= 360) {//四象限

            turnMoveValue = -V * Math.cos(getRadians(360 - direction));
        }
        // BigDecimal(double) keeps the exact binary value, then HALF_UP rounds it to two decimals
        // before it is returned.
        BigDecimal bdl = new BigDecimal(turnMoveValue);
        return bdl.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * Forward component: 90° gives +80 and 270° gives -80·cos(0) = -80, while 0° and 180° give 0.
     * In between, each quadrant measures from its nearest axis so that the sign follows the
     * quadrant.
     */
    private double getAheadValue(int direction) {

        double V = runSpeed;
        double moveValue = 0.0;
        if (direction >= 0 && direction <= 90) {//一象限
            moveValue = V * Math.sin(getRadians(direction));
        } else if (direction > 90 && direction <= 180) {//二象限

            moveValue = V * Math.sin(getRadians(180 - direction));
        } else if (direction > 180 && direction <= 270) {//三象限

            moveValue = -V * Math.cos(getRadians(270 - direction));
        } else if (direction > 270 && direction <= 360) {//四象限

            moveValue = -V * Math.sin(getRadians(360 - direction));
        }

        BigDecimal bdl = new BigDecimal(moveValue);
        return bdl.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * Turn buttons only. Pressing sets vz to +80 (left) or -80 (right) and sends; release or
     * cancel zeroes vz and sends. vx and vy go out unchanged in both frames.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (view.getId() == R.id.turn_left) {
                    vz = runSpeed;
                } else if (view.getId() == R.id.turn_right) {
                    vz = -runSpeed;
                }
                sendMoveCmd();
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                turnValue = 0;
                vz = 0;
                sendMoveCmd();
                break;
        }
        return false;
    }

    /**
     * Spins the Bluetooth button while disconnected and stops it once connected.
     */
    public void setBluetoothAnima(boolean isConnect) {
        if (!isConnect) {
            Animation rotateAnim = AnimationUtils.loadAnimation(this, R.anim.bluetooth_anim);
            bluetoothBtn.startAnimation(rotateAnim);
        } else {
            bluetoothBtn.clearAnimation();
        }
    }
    /**
     * Pressing pad button 1 to 4 sends a single relative step through moveArm and swaps the pad
     * image. Button 5 sends nothing on press; the reset goes out on release through message 100.
     * touchTypeBack avoids reloading the image while the same button stays selected, and any
     * release restores the neutral image.
     */
    @Override
    public void onMenuClicked(int menu, boolean isSelected) {

        Message msg = new Message();
        if(isSelected) {
            moveIndex = menu;
            if(menu < 5) {
                moveArm();
            }
            if(touchTypeBack != menu) {
                touchTypeBack = menu;
                switch (menu) {
                    case 1:
                        if(showEnglishImg) {
                        controlImag.setImageDrawable(getResources().getDrawable(R.drawable.nexarm_remote_2));
                        } else {
                            controlImag.setImageDrawable(getResources().getDrawable(R.drawable.nexarm_remote_2_cn));
                        }

                        break;
                    case 2:
                        if(showEnglishImg) {
                            controlImag.setImageDrawable(getResources().getDrawable(R.drawable.nexarm_remote_5));
                        } else {
                            controlImag.setImageDrawable(getResources().getDrawable(R.drawable.nexarm_remote_5_cn));
                        }
                        break;
                    case 3:
                        if(showEnglishImg) {
                            controlImag.setImageDrawable(getResources().getDrawable(R.drawable.nexarm_remote_4));
                        } else {
                            controlImag.setImageDrawable(getResources().getDrawable(R.drawable.nexarm_remote_4_cn));
                        }
                        break;
                    case 4:
                        if(showEnglishImg) {
                            controlImag.setImageDrawable(getResources().getDrawable(R.drawable.nexarm_remote_3));
                        } else {
                            controlImag.setImageDrawable(getResources().getDrawable(R.drawable.nexarm_remote_3_cn));
                        }
                        break;
                    case 5://复位
                        if(showEnglishImg) {
                            controlImag.setImageDrawable(getResources().getDrawable(R.drawable.nexarm_remote_1));
                        } else {
                            controlImag.setImageDrawable(getResources().getDrawable(R.drawable.nexarm_remote_1_cn));
                        }

                        break;
                }
            }
        } else {
            if(menu == 5) {
                msg.what = 100;
                mHandler.sendMessage(msg);
            } else {
                // With moveIndex at 0, moveArm matches no case and sends nothing.
                moveIndex = 0;
            }

            touchTypeBack = 0;
            if(showEnglishImg) {
                controlImag.setImageDrawable(getResources().getDrawable(R.drawable.nexarm_remote_0));
            } else {
                controlImag.setImageDrawable(getResources().getDrawable(R.drawable.nexarm_remote_0_cn));
            }
        }
        Log.w("hiwonder3", "type: =" + menu + "     isSelected  : = " + isSelected);
    }

    /**
     * Steps one control in the "plus" direction. Tag 0 sends a relative yaw change of crpStep, tag
     * 1 a pitch change and any other index outside 3 and 5 a roll change, all through the
     * coordinate command. For tags 3 and 5 the stored value instead drops by the shared step, is
     * clamped to that servo's minimum from NexArmHomePageFragment.servoRanges and is sent with
     * sendArmJoint. Once that minimum is reached, the phone vibrates instead.
     */
    private void servosPlus(int index) {
        // The guard drops repeat messages 95 that arrive after the finger has lifted, since
        // plusPress is already false by then.
        if(!plusPress) return;
        if(index == 3 || index == 5) {
            if (servoValues[index] > NexArmHomePageFragment.servoRanges.get(index).getMinValue()) {
                servoValues[index] = servoValues[index] - NexArmHomePageFragment.step;
                if (servoValues[index] < NexArmHomePageFragment.servoRanges.get(index).getMinValue()) {
                    servoValues[index] = NexArmHomePageFragment.servoRanges.get(index).getMinValue();
                }
                sendArmJoint(index, servoValues[index]);
                updateAngleText();
            } else {
                playVibrator();
            }
        } else {
            if (index == 0) {
                sendControlXYZCmd(500, 0, 0, 0, 0, 0, crpStep);
            } else if (index == 1) {
                sendControlXYZCmd(500, 0, 0, 0, 0, crpStep, 0);
            } else {
                sendControlXYZCmd(500, 0, 0, 0, crpStep, 0, 0);
            }
        }
    }

    /**
     * Mirror of servosPlus: the rotation steps are negated, and for tags 3 and 5 the value rises
     * toward the range maximum.
     */
    private void servosMinus(int index) {
        if(!minusPress) return;
        if(index == 3 || index == 5) {
            if (servoValues[index] < NexArmHomePageFragment.servoRanges.get(index).getMaxValue()) {
                servoValues[index] = servoValues[index] + NexArmHomePageFragment.step;
                if (servoValues[index] > NexArmHomePageFragment.servoRanges.get(index).getMaxValue()) {
                    servoValues[index] = NexArmHomePageFragment.servoRanges.get(index).getMaxValue();
                }
                sendArmJoint(index, servoValues[index]);
                updateAngleText();
            } else {
                playVibrator();
            }
        } else {
            if (index == 0) {
                sendControlXYZCmd(500, 0, 0, 0, 0, 0, -crpStep);
            } else if (index == 1) {
                sendControlXYZCmd(500, 0, 0, 0, 0, -crpStep, 0);
            } else {
                sendControlXYZCmd(500, 0, 0, 0, -crpStep, 0, 0);
            }
        }

    }

    /**
     * Same index-to-axis mapping as servosPlus, but with a caller-supplied signed amount; used by
     * the timer for the horizontal sliders.
     */
    private void change_rcp(int index, int value) {

        if (index == 0) {
            sendControlXYZCmd(500, 0, 0, 0, 0, 0, value);
        } else if (index == 1) {
            sendControlXYZCmd(500, 0, 0, 0, 0, value, 0);
        } else {
            sendControlXYZCmd(500, 0, 0, 0, value, 0, 0);
        }
    }

    /**
     * Sends one relative step chosen by moveIndex: 1 is +x, 2 is +y, 3 is -x and 4 is -y, each of
     * xyzStep (20). Index 5 resets the arm and 0 sends nothing. xValue and yValue are cleared
     * first, so they only ever hold the last step.
     */
    public void moveArm() {
        xValue = 0;
        yValue = 0;
        switch (moveIndex) {
            case 1:
                xValue = xyzStep;
                sendControlXYZCmd(500, xValue, 0, 0, 0, 0, 0);
                break;
            case 2:
                yValue = xyzStep;
                sendControlXYZCmd(500, 0, yValue, 0, 0, 0, 0);
                break;
            case 3:
                xValue = -xyzStep;
                sendControlXYZCmd(500, xValue, 0, 0, 0, 0, 0);
                break;
            case 4:
                yValue = -xyzStep;
                sendControlXYZCmd(500, 0, yValue, 0, 0, 0, 0);
                break;
            case 5:
                resetArm();
                break;
        }
    }


    /**
     * Relative move in which x, y, z, roll, pitch and yaw are each one signed byte, so steps must
     * stay within -128..127. For time 500 and x = -20 the payload is F4 01 EC 00 00 00 00 00.
     */
    private void sendControlXYZCmd(int time, int x, int y, int z, int roll, int pitch, int yaw) {
        // timeL timeH x y z roll pitch yaw (signed bytes)
        byte data[] = {(byte) (time & 0xff), (byte) ((time >> 8) & 0xff), getByteValue(x), getByteValue(y),
                getByteValue(z), getByteValue(roll), getByteValue(pitch), getByteValue(yaw)};
        cmdSend(CMD_SYS_HEAD, CMD_COORDINATE_SET, data);

    }

    private void sendControlXYZcmd() {
        Log.i("hiwonder123", "xValue:" + xValue + "    yValue:" + yValue + "      zValue:" + zValue);

        byte data[] = {(byte) (kNexArm_Time & 0xff), (byte) ((kNexArm_Time >> 8) & 0xff), getByteValue(xValue),
                getByteValue(yValue), getByteValue(zValue), 0, 0, 0};
        cmdSend(CMD_SYS_HEAD, CMD_COORDINATE_SET, data);

    }


    /**
     * Builds a frame of two 0xFF start bytes, the head, a length, the command, the payload and a
     * checksum, then writes it to BLE in chunks of at most 20 bytes. The largest payload built
     * here is 8 bytes, so frames are at most 14 bytes and go out in one write.
     */
    private void cmdSend(byte head, byte cmd, byte[] params) {
        byte[] data = new byte[6 + params.length];
        data[0] = (byte) 0xff; //帧头
        data[1] = (byte) 0xff; //帧头
        data[2] = head;
        // The length counts the payload plus the command and checksum bytes: an empty payload
        // gives 2 and an 8-byte payload gives 10.
        data[3] = (byte) (params.length + 2); //数据长度 = 除去命令号和帧头以外的数据长度
        data[4] = cmd; //命令号
        // 数据内容

        for (int i = 0; i < params.length; i++) {
            data[i + 5] = params[i];
        }
        int checkSum = 0;
        // Sums head, length, command and payload, that is everything except the two start bytes
        // and the checksum slot. Bytes are signed, but masking with 0xFF afterwards gives the same
        // low byte as an unsigned sum. For resetArm: -1 (0xFF) + 2 + 0x36 = 55 = 0x37, inverted to
        // 0xC8.
        for (int i = 2; i < data.length - 1; i++) {
            checkSum += data[i];
        }
        checkSum &= 0xff;
        data[data.length - 1] = (byte) (~checkSum); // 校验和取反

        // 超过 20 字节时分两包发送
        int len1, len2, packets;
        // A frame longer than 20 bytes is sent as a 20-byte write followed by one of data.length %
        // 20 bytes, taken from offset 20.
        if (data.length > 20) {
            len1 = 20;
            len2 = data.length % 20;
            packets = 2;
        } else {
            len1 = data.length;
            len2 = 0;
            packets = 1;
        }

        for (int i = 0; i < packets; i++) {
            byte[] buffer;

            if (i == 0) {
                buffer = new byte[len1];
            } else {
                buffer = new byte[len2];

            }

            for (int j = 0; j < buffer.length; j++) {
                buffer[j] = data[i * 20 + j];

            }
            bleManager.write(buffer, 0);
        }


    }

    /**
     * A 30 ms buzz signalling that a servo hit its range limit.
     */
    private void playVibrator() {
        if (mVibrator != null) {
            mVibrator.vibrate(30);//参数是震动时间(long类型)
        }
    }

    /**
     * Refreshes all three angle labels from servoValues; message 97 calls it too.
     */
    private void updateAngleText() {
        for (int i = 0; i < servoValues.length; i++) {
            anglesTv.get(i).setText(String.valueOf(servoValues[i]));
        }
    }

    /**
     * Empty-payload reset frame: FF FF FF 02 36 C8.
     */
    private void resetArm() {
        cmdSend(CMD_SYS_HEAD, CMD_XYZ_RESET, new byte[0]);
    }

    /**
     * Stops a running action group, with an empty payload.
     */
    private void sendStop() {
        cmdSend(CMD_SYS_HEAD, CMD_ACTION_GROUP_STOP, new byte[0]);
    }

    /**
     * Maps slider position to a message: top (2) sends one +20 z step, bottom (0) sends one -20
     * step, and middle (1) only clears zValue. The timer keeps posting 74 or 76 every tick while
     * the stored position is not 1. Any other value leaves msg.what at 0, which MsgCallBack
     * ignores.
     */
    @Override
    public void onVerticalChange(int orientation) {
        vControlOriention = orientation;
        Message msg = new Message();

        switch (orientation) {
            case 2:
                //top
                msg.what = 74;
                Log.d("hiwonder", "high");
                break;
            case 1:
                msg.what = 75;
                //mid
                Log.d("hiwonder", "mid");
                break;
            case 0:
                msg.what = 76;
                Log.d("hiwonder", "");
                //bottom
                break;
        }
        mHandler.sendMessage(msg);
    }

    /**
     * Replaces the shared six-entry range list and step in NexArmHomePageFragment. Servo version 1
     * gets a first range of 600–1500, others of 500–2500 and step 40; version 2 gets 128–875 for
     * all and step 20. Any other version leaves them unchanged.
     */
    public void updateServoRange() {
        if (MainActivity.learmServoVersion == 1) {
            NexArmHomePageFragment.servoRanges.clear();
            NexArmHomePageFragment.servoRanges.add(new NexArmHomePageFragment.ServoRange(600, 1500));
            NexArmHomePageFragment.servoRanges.add(new NexArmHomePageFragment.ServoRange(500, 2500));
            NexArmHomePageFragment.servoRanges.add(new NexArmHomePageFragment.ServoRange(500, 2500));
            NexArmHomePageFragment.servoRanges.add(new NexArmHomePageFragment.ServoRange(500, 2500));
            NexArmHomePageFragment.servoRanges.add(new NexArmHomePageFragment.ServoRange(500, 2500));
            NexArmHomePageFragment.servoRanges.add(new NexArmHomePageFragment.ServoRange(500, 2500));
            NexArmHomePageFragment.step = 40;
        } else if (MainActivity.learmServoVersion == 2) {
            NexArmHomePageFragment.servoRanges.clear();
            NexArmHomePageFragment.servoRanges.add(new NexArmHomePageFragment.ServoRange(128, 875));
            NexArmHomePageFragment.servoRanges.add(new NexArmHomePageFragment.ServoRange(128, 875));
            NexArmHomePageFragment.servoRanges.add(new NexArmHomePageFragment.ServoRange(128, 875));
            NexArmHomePageFragment.servoRanges.add(new NexArmHomePageFragment.ServoRange(128, 875));
            NexArmHomePageFragment.servoRanges.add(new NexArmHomePageFragment.ServoRange(128, 875));
            NexArmHomePageFragment.servoRanges.add(new NexArmHomePageFragment.ServoRange(128, 875));
            NexArmHomePageFragment.step = 20;
        }
    }

    /**
     * Handles every numbered message on the main thread; returning true marks each message as
     * handled, unknown codes included.
     */
    class MsgCallBack implements Handler.Callback {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                // Connected: shows a toast, stops the spinner, requests the battery and resends
                // the chassis mode unless it is 0.
                case 3:
                    MainActivity.isConnected = true;
                    ToastUtils.makeText(NexArmXYZControlActivity.this, R.string.bluetooth_state_connected);
                    setBluetoothAnima(MainActivity.isConnected);
                    sendBatCheckCmd();

                    if(showChassis != 0) {
                        sendNexArmState(showChassis);
                    }
                    break;
                // Connection failed. With RETRY_TIMES at 0 this always takes the failure branch,
                // which resets the counter and shows the failure toast. A tip dialog is added when
                // MainActivity.learmServoVersion is 0.
                case 4:
                    if (connectTimes < RETRY_TIMES) {
                        connectTimes++;
                        mHandler.sendEmptyMessageDelayed(5, 300);
                    } else {
                        connectTimes = 0;
                        ToastUtils.makeText(NexArmXYZControlActivity.this, R.string.bluetooth_state_connect_failure);
                    }
                    MainActivity.isConnected = false;
                    setBluetoothAnima(MainActivity.isConnected);

                    if (MainActivity.learmServoVersion == 0) {
                        TipDialog.createDialog(NexArmXYZControlActivity.this, MainActivity.screenWidth / 2, MainActivity.screenHigh / 2 + 30, getString(R.string.tips_), getString(R.string.app_mode_tip), true).showDialog();
                    }
                    break;
                // Retry path: reconnects to the device last chosen in the search dialog.
                case 5:
                    bleManager.connect(mBluetoothDevice);
                    break;
                // Disconnected: hides the voltage, restores the empty battery icon and restarts
                // the spinner.
                case 6:
                    MainActivity.isConnected = false;
                    setBluetoothAnima(MainActivity.isConnected);
                    curBatTv.setVisibility(View.GONE);
                    batteryView.setImageResource(R.drawable.bat);
                    ToastUtils.makeText(NexArmXYZControlActivity.this, R.string.disconnect_tips_succeed);
                    break;

                case 97:
                    updateAngleText();
                    break;


                case 100:
                    resetArm();
                    break;

                // Relative +20 z step, posted once by onVerticalChange and then every tick by the
                // timer while the slider is at the top.
                case 74:
                    zValue = xyzStep;
                        sendControlXYZCmd(500, 0, 0, zValue, 0, 0, 0);
                        break;
                case 76:
                    zValue = -xyzStep;
                        sendControlXYZCmd(500, 0, 0, zValue, 0, 0, 0);

                    break;
                case 75:
                        zValue = 0;
                    break;

                // Battery reading in millivolts from MainActivity.m_Bat. 7420 shows "7.4V" with
                // the mid icon and white text, 6900 shows "6.9V" in red with the empty icon, and
                // 7500 or more uses the full icon. The icon and colour are only updated when the
                // text changes.
                case 105:
                    if (curBatTv.getVisibility() != View.VISIBLE) {
                        curBatTv.setVisibility(View.VISIBLE);
                    }

                    String batString = String.format("%.1f", MainActivity.m_Bat / 1000.0) + "V";

                    if (!curBatTv.getText().equals(batString)) {
                        curBatTv.setText(String.format("%.1f", MainActivity.m_Bat / 1000.0) + "V");
                        if (curBatTv.getVisibility() != View.VISIBLE) {
                            curBatTv.setVisibility(View.VISIBLE);
                        }
                        curBatTv.setText(String.format("%.1f", MainActivity.m_Bat / 1000.0) + "V");

                        if (MainActivity.m_Bat < 7000) {
                            batteryView.setImageResource(R.drawable.bat_0);
                            curBatTv.setTextColor(Color.RED);
                        } else if (MainActivity.m_Bat < 7500) {
                            batteryView.setImageResource(R.drawable.bat6);
                            curBatTv.setTextColor(Color.WHITE);
                        } else {
                            batteryView.setImageResource(R.drawable.bat10);
                            curBatTv.setTextColor(Color.WHITE);
                        }
                    }
                    break;


                // Long-press repeats from the timer; each one re-checks the pressed flag inside
                // servosPlus or servosMinus.
                case 95:
                    servosPlus(plusId);
                    break;

                case 96:
                    servosMinus(minusId);
                    break;

            }
            return true;
        }
    }

    /**
     * Dispatches clicks by view id.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bluetooth_btn:
                // Location permission is checked first; without it the click does nothing further.
                if (!PermissionUtils.mayRequestLocation(this)) {
                    return;
                }

                // With the adapter on, a connected device gets a confirm dialog and is then
                // stopped; otherwise the search dialog picks a device and connects. With the
                // adapter off, the user is prompted and the system Bluetooth settings open.
                if (mBluetoothAdapter.isEnabled()) {
                    if (MainActivity.isConnected) {
                        NormalDialog.createDialog(NexArmXYZControlActivity.this, MainActivity.screenWidth / 2, MainActivity.screenHigh / 2, getString(R.string.disconnect_tips_title),
                                getString(R.string.disconnect_tips_connect), false, new NormalDialog.OnNormalDialogtClickListener() {
                                    @Override
                                    public void onNormalDialogClick(boolean isConfirm) {
                                        if (isConfirm) {
                                            bleManager.stop();
                                        }
                                    }
                                }).showDialog();
                    } else {
                        SearchDeviceDialog.createDialog(NexArmXYZControlActivity.this, MainActivity.screenWidth / 2, MainActivity.screenHigh * 5 / 6,
                                new SearchDeviceDialog.OnDeviceSelectedListener() {
                                    @Override
                                    public void onDeviceSelected(BluetoothDevice mDevice) {
                                        mBluetoothDevice = mDevice;
                                        bleManager.connect(mBluetoothDevice);
                                    }
                                }).showDialog();
                    }
                } else {
                    ToastUtils.makeText(this, R.string.tips_open_bluetooth);
                    Intent intent = new Intent(Settings.ACTION_BLUETOOTH_SETTINGS);    //直接进入手机中的蓝牙设置界面
                    startActivity(intent);
                }

                break;
            case R.id.chassis_btn:
                showView();
                break;
            case R.id.contact_button:
                ContactDialog.createDialog(NexArmXYZControlActivity.this, (int) (MainActivity.screenWidth / 1.4), (int) (MainActivity.screenHigh / 1.2)).showDialog();

                break;

            // The chosen action-group index is sent as one byte whether or not a connection
            // exists; the toast only reports the connection state.
            case R.id.dance_btn:
                DanceDialogShare.createDialog(NexArmXYZControlActivity.this, "", 0, MainActivity.screenWidth / 2, MainActivity.screenHigh * 5 / 6, new DanceDialogShare.OnDanceDialogClickListener() {
                    @Override
                    public void onDanceDialogClick(int i) {
                        byte[] data = {0};
                        data[0] = (byte) (i & 0xff);
                        cmdSend(CMD_SYS_HEAD, CMD_ACTION_GROUP_RUN, data);

                        if (!MainActivity.isConnected) {
                            ToastUtils.makeText(NexArmXYZControlActivity.this, R.string.send_tips_no_connected);
                        } else {
                            ToastUtils.makeText(NexArmXYZControlActivity.this, R.string.send_success);
                        }
                    }
                }).showDialog();
                break;

            case R.id.iv_menu:
                finish();
                break;

            case R.id.reset:
                resetArm();
                break;

            case R.id.setting_btn:
                nexArmExtensionSet();
                break;

            case R.id.stop:
                sendStop();
                break;

        }
    }

    /**
     * Builds a settings dialog with two sync buttons and two fields. The sync buttons send
     * CMD_ESP_SYNC with 1 or 0. The fields send a 1–13 value and an acceleration value of 0–254,
     * one byte each, and remember the last accepted text in preferences.
     */
    public void nexArmExtensionSet() {
        View view = LayoutInflater.from(this).inflate(R.layout.activity_nex_arm_setting, null);

        final AlertDialog dialog = new AlertDialog.Builder(this).setView(view).create();

        view.findViewById(R.id.buttonSync2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                byte[] data = {1};
                cmdSend(CMD_SYS_HEAD, CMD_ESP_SYNC, data);
            }
        });

        view.findViewById(R.id.buttonSync).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                byte[] data = {0};
                cmdSend(CMD_SYS_HEAD, CMD_ESP_SYNC, data);
            }
        });

        final EditText editText1 = view.findViewById(R.id.tfNexArm1);
        editText1.setText(PreferenceUtils.getPrefString(this, Parameters.NexArm_Wifi_Value, "1"));

        // A non-number parses to -1 and fails the range check, so it shows the tip and sends
        // nothing; 13 sends 0x0D and is stored as "13".
        view.findViewById(R.id.buttonSet).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                byte[] data = {0};
                int value;
                try {
                    value = Integer.parseInt(editText1.getText().toString());
                } catch (NumberFormatException e) {
                    value = -1;
                }
                if(value < 1 || value > 13) {
                    ToastUtils.makeText(NexArmXYZControlActivity.this, R.string.nexarm_wifi_tip);
                } else {
                    data[0] = (byte) (value & 0xff);
                    cmdSend(CMD_SYS_HEAD, CMD_ESP_Wifi, data);
                    PreferenceUtils.setPrefString(NexArmXYZControlActivity.this, Parameters.NexArm_Wifi_Value, value + "");
                    if (MainActivity.isConnected) {
                        ToastUtils.makeText(NexArmXYZControlActivity.this, R.string.send_success);
                    }
                }
            }
        });

        final EditText editText2 = view.findViewById(R.id.tfNexArm2);
        editText2.setText(PreferenceUtils.getPrefString(this, Parameters.NexArm_Acceleration_Value, "0"));

        view.findViewById(R.id.buttonSet2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                byte[] data = {0};
                int value;
                try {
                    value = Integer.parseInt(editText2.getText().toString());
                } catch (NumberFormatException e) {
                    value = -1;
                }
                // Accepts 0–254; 200 goes out as byte 0xC8. Invalid input reuses the same tip
                // string as the field above.
                if(value < 0|| value > 254) {
                    ToastUtils.makeText(NexArmXYZControlActivity.this, R.string.nexarm_wifi_tip);
                } else {
                    data[0] = (byte) (value & 0xff);
                    cmdSend(CMD_SYS_HEAD, CMD_ESP_Acceleration, data);
                    PreferenceUtils.setPrefString(NexArmXYZControlActivity.this, Parameters.NexArm_Acceleration_Value, value + "");
                    if (MainActivity.isConnected) {
                        ToastUtils.makeText(NexArmXYZControlActivity.this, R.string.send_success);
                    }
                }
            }
        });
        dialog.show();
        // The window is fixed at 460 × 290 dp, set after show().
        dialog.getWindow().setLayout(DisplayUtils.dp2px(NexArmXYZControlActivity.this, 460), DisplayUtils.dp2px(NexArmXYZControlActivity.this, 290));

    }




    /**
     * Schedules one task at a fixed 60 ms period, starting immediately. Each tick runs on the
     * Timer's thread and handles, in order: slider rotation steps, long-press detection, height
     * repeats, joystick drive, turn repeats and the battery request. cmdSend is called directly
     * from this thread, while anything touching views goes through mHandler.
     */
    private void SetTimerTask() {
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                for (int i = 0; i <= 2; i++) {
                    // An empty shared range list ends the whole tick here, before long-press,
                    // height, joystick and battery handling, so none of them run until the list
                    // has been filled.
                    if (NexArmHomePageFragment.servoRanges.size() == 0) {
                        return;
                    }

                    // Position 0 sends -crpStep and position 2 sends +crpStep every tick, and any
                    // other position sends nothing, so a slider held to one side rotates by 10
                    // every 60 ms.
                    int curPos = horizontalControllers.get(i).getCurrentPos();
                    if (curPos == 0) {
                        change_rcp(i, -crpStep);
                    } else if (curPos == 2) {
                        change_rcp(i, crpStep);
                    }
                }

                // Eight consecutive pressed ticks (about 480 ms) turn a press into a long press;
                // releasing before that resets the count.
                if(plusPress && !isPlusLongClick) {
                    plusLongClickCnt++;
                    if(plusLongClickCnt > 7) {
                        isPlusLongClick = true;
                        plusLongClickCnt = 0;
                    }
                } else {
                    plusLongClickCnt = 0;
                }

                if(minusPress && !isMinusLongClick) {
                    minusLongClickCnt++;
                    if(minusLongClickCnt > 7) {
                        isMinusLongClick = true;
                        minusLongClickCnt = 0;
                    }
                } else  {
                    minusLongClickCnt = 0;
                }

                // Once long-pressed, one repeat message goes out every tick until the touch
                // listener clears the flag.
                if(isPlusLongClick) {
                    Message msg = new Message();
                    msg.what = 95;
                    mHandler.sendMessage(msg);
                }

                if(isMinusLongClick) {
                    Message msg = new Message();
                    msg.what = 96;
                    mHandler.sendMessage(msg);
                }

                // Keeps the height moving: 76 while the slider sits at the bottom, and 74 for any
                // other non-middle value.
                if(vControlOriention != 1) {
                    Message msg = new Message();
                    if (vControlOriention == 0) {
                        msg.what = 76;
                        mHandler.sendMessage(msg);
                    }else {
                        msg.what = 74;
                        mHandler.sendMessage(msg);
                    }
                }

                // While the joystick is held, the drive command is recomputed and sent each time
                // moveCnt passes 1, every second tick (about 120 ms) when no turn is active.
                // getOrientionValue never returns -1 for these angles, so the send always happens,
                // and moveValue only keeps the snapped angle.
                if(curDirection != -2 && curDirection != -1) {
                    if (++moveCnt > 1) {
                        moveCnt = 0;
                        int orientionValue = getOrientionValue(curDirection);
                        if (orientionValue != -1) {
                            moveValue = orientionValue;
                            sendMoveCmd();
                        }
                    }
                }

                if (turnValue != 0) {
                    if (++moveCnt > 1) {
                        moveCnt = 0;
                        sendMoveCmd();
                    }
                }

                // A battery request goes out on every 85th tick, about every 5.1 s, in addition to
                // those from onResume and the connect message.
                if (batCheckCnt > 83) {
                    batCheckCnt = 0;
                    sendBatCheckCmd();
                } else {
                    batCheckCnt++;
                }

            }
        }, 0, timerPeriod);
    }


    private void sendBatCheckCmd() {
        cmdSend(CMD_SYS_HEAD, CMD_CHECK_BAT_LEVEL_CHECK, new byte[0]);
    }


    /**
     * Adding 256 to a negative value and casting keeps the same low byte as a direct cast: -20
     * becomes 236 and is sent as 0xEC. Only the low 8 bits of any value survive.
     */
    private byte getByteValue(int value) {
        if (value < 0) {
            return (byte) (value + 256);
        } else {
            return (byte) value;
        }
    }

    /**
     * 57.3 approximates degrees per radian (180/π ≈ 57.296), so results are slightly off: 90 gives
     * 1.57068 rather than π/2.
     */
    private double getRadians(int degrees) {
        return degrees / 57.3;
    }
}
