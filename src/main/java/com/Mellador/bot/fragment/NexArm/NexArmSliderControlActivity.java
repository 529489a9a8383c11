/*
 * Drives a six-joint bus-servo arm, and an optional wheeled base, over Bluetooth LE from one
 * screen. Per-joint buttons, six sliders and a joystick with two turn buttons all write into
 * shared fields: the servo targets in servoValues, the press flags, and the vx, vy and vz speeds.
 * A Timer task runs every timerPeriod ms off the main thread. It steps joints whose slider is
 * held, turns held buttons into repeats, sends joystick motion and asks for the battery level.
 * Views are updated only through mHandler, whose MsgCallBack runs on the main thread and also
 * receives connection and battery events once onResume registers it with BLEManager. Every
 * outgoing command is framed by cmdSend. Joint limits and the step size come from
 * NexArmHomePageFragment's static servoRanges and step, and no joint moves while that list is
 * empty.
 */
package com.Mellador.bot.fragment.NexArm;

import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Vibrator;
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
import java.util.Timer;
import java.util.TimerTask;

/**
 * Implements both listener interfaces so joystick direction changes and the two turn buttons are
 * routed into this activity.
 */
public class NexArmSliderControlActivity extends Activity implements HandShakeX.DirectionListener, View.OnTouchListener {

    private HandShakeX handShake;

    private LinearLayout turnLayout;

    private ImageButton bluetoothBtn;

    private ImageButton chassisBtn;

    private ImageView NexArmBackIv;

    private SharedPreferences sp;

    /**
     * Current view mode, always 0, 1 or 2 after showView runs; mode 0 hides the chassis controls,
     * and the value is persisted under "showmode".
     */
    public static int showChassis = 0;

    private Vibrator mVibrator;

    private Handler mHandler;

    private BluetoothDevice mBluetoothDevice;

    /**
     * Failed-connection counter compared against RETRY_TIMES; with RETRY_TIMES at 0, the first
     * failure already resets it and reports the error.
     */
    private int connectTimes;

    private BLEManager bleManager;

    private final static int RETRY_TIMES = 0;

    private TextView curBatTv; //附加电池电量表示

    private ImageView batteryView; //电池电量

    /**
     * Passed to cmdSend as the id byte for system-level commands; servo writes pass a bus id there
     * instead.
     */
    private final byte CMD_SYS_HEAD = (byte) 0xff;
    private final byte CMD_FIRMWARE_VERSION_CHECK = 1;
    private final byte CMD_CHECK_BAT_LEVEL_CHECK = 2;
    private final byte CMD_ACTION_GROUP_RUN = 3;
    private final byte CMD_ACTION_GROUP_STOP = 4;
    private final byte CMD_ACTION_GROUP_ERASE = 23;
    private final byte CMD_ACTION_GROUP_DOWNLOAD = 5;

    private final byte CMD_ACTION_RUN = 34;

    /**
     * Carries the one-byte view mode sent by sendNexArmState.
     */
    private final byte CMD_SYS_STATE = (byte) 0x55;

    // 运动学计算命令
    private final byte CMD_FKINE_RESULT_GET = 6;
    private final byte CMD_IKINE_RESULT_GET = 7;
    private final byte CMD_COORDINATE_SET = 8;
    private final byte CMD_BUZZER_SET = 9;
    private final byte CMD_TORQUE_CTRL = 10;
    private final byte CMD_GET_CUR_COORDS = 11;

    // 电机控制命令
    private final byte CMD_SET_MOTOR_SPEED = 12;
    private final byte CMD_SET_SINGLE_MOTOR = 13;
    private final byte CMD_MOTOR_STOP = 14;
    private final byte CMD_GET_MOTOR_ENCODER = 15;
    private final byte CMD_MECANUM_RUN = 16;
    private final byte CMD_TANK_RUN = 17;
    private final byte CMD_CONVEYOR_SET = 18;

    // 步进电机命令
    private final byte CMD_STEPPER_RESET = 19;
    private final byte CMD_STEPPER_SET_SPEED = 20;
    private final byte CMD_STEPPER_RUN = 21;
    private final byte CMD_STEPPER_SET_DIV = 22;

    // ESP-NOW通信命令
    private final byte CMD_ESPNOW_SET_ROLE = 30;
    private final byte CMD_ESPNOW_SET_CONFIG = 31;
    private final byte CMD_ESPNOW_SET_TARGET = 32;
    private final byte CMD_ESPNOW_SYNC_CTRL = 33;
    private final byte CMD_ESPNOW_GET_MAC = 34;

    // 舵机总线控制命令
    private final byte SERVO_CMD_READ = 0x02;   // 读指令
    private final byte SERVO_CMD_WRITE = 0x03;  // 写指令
    private final byte SERVO_REG_TORQUE = 0x28;         // 扭矩控制寄存器地址（40）
    private final byte SERVO_REG_GOAL_POS = 0x2A;       // 目标位置寄存器地址（42）
    private final byte SERVO_REG_PRESENT_POS = 0x38;     // 当前位置寄存器地址（56）

    private final byte CMD_ESP_SYNC = 33;
    private final byte CMD_ESP_Wifi = 30;
    private final byte CMD_ESP_Acceleration = 31;

    /**
     * All four lists are filled in onCreate in index order 0..5, so index i in each refers to the
     * same joint as servoValues[i].
     */
    ArrayList<HorizontalController> horizontalControllers = new ArrayList<>();
    ArrayList<ImageButton> leftButtons = new ArrayList<>();
    ArrayList<ImageButton> rightButtons = new ArrayList<>();
    ArrayList<TextView> anglesTv = new ArrayList<>();

    /**
     * Target position of each joint, indexed like the sliders and button tags. The UI thread, the
     * timer thread and resetArm's thread all write it, and sendArmJoint maps index i to bus id 6 -
     * i.
     */
    private int[] servoValues = new int[]{1792, 2048, 2017, 1494, 2606, 2048};
    /**
     * Home positions that resetArm copies into servoValues one joint at a time.
     */
    private int[] resetBusServoValues = new int[]{1792, 2048, 2017, 1494, 2606, 2048};
    /**
     * Set by the timer after a button has been held for more than 7 ticks; while set, each tick
     * posts a repeat step.
     */
    boolean isPlusLongClick = false, isMinusLongClick = false;

    boolean plusPress = false, minusPress = false;
    /**
     * plusId and minusId remember which joint tag was pressed, so the handler's repeat messages
     * know which joint to step.
     */
    private int plusId = 0, minusId = 0, plusLongClickCnt = 0, minusLongClickCnt = 0;

    private int moveCnt = 0, pressCnt = 0, batCheckCnt = 0; //用于数据发送的变量计数

    private BluetoothAdapter mBluetoothAdapter = null; //蓝牙适配器对象声明

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nexarm_slider_control);
        mVibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // The callback is bound to the main looper because the handler is created here, so every
        // message it handles may touch views.
        mHandler = new Handler(new MsgCallBack());

        handShake = findViewById(R.id.hand_shake);
        handShake.setDirectionListener(this);

        turnLayout = findViewById(R.id.turn_layout);

        chassisBtn = findViewById(R.id.chassis_btn);

        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();

        batteryView = findViewById(R.id.batView);
        curBatTv = findViewById(R.id.batText);

        NexArmBackIv = findViewById(R.id.learm_back_iv);

        bluetoothBtn = findViewById(R.id.bluetooth_btn);

        horizontalControllers.add(findViewById(R.id.horizontal_controller1));
        horizontalControllers.add(findViewById(R.id.horizontal_controller2));
        horizontalControllers.add(findViewById(R.id.horizontal_controller3));
        horizontalControllers.add(findViewById(R.id.horizontal_controller4));
        horizontalControllers.add(findViewById(R.id.horizontal_controller5));
        horizontalControllers.add(findViewById(R.id.horizontal_controller6));

        leftButtons.add(findViewById(R.id.left_1));
        leftButtons.add(findViewById(R.id.left_2));
        leftButtons.add(findViewById(R.id.left_3));
        leftButtons.add(findViewById(R.id.left_4));
        leftButtons.add(findViewById(R.id.left_5));
        leftButtons.add(findViewById(R.id.left_6));
        // Each button's tag must parse as an integer joint index 0..5; a non-numeric tag throws
        // NumberFormatException on the first touch.
        for (ImageButton button : leftButtons) {
            button.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    int tag = Integer.parseInt(view.getTag().toString());
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            // A fresh press clears any earlier long-click state, so the timer
                            // starts counting toward a repeat from zero.
                            isMinusLongClick = false;
                            pressCnt = 0;
                            minusPress = true;  //按下
                            minusId = tag;
                            break;
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_CANCEL:
                            isMinusLongClick = false;
                            // A release always takes one step, even after a long press has already
                            // repeated. The step must run before minusPress is cleared, because
                            // servosMinus returns immediately when the flag is false.
                            if (minusPress) {
                                servosMinus(tag);
                            }
                            minusPress = false;
                            break;
                    }
                    // Returning false leaves the event unconsumed, so the button still runs its
                    // own pressed-state handling.
                    return false;
                }
            });
        }

        findViewById(R.id.turn_left).setOnTouchListener(this);
        findViewById(R.id.turn_right).setOnTouchListener(this);

        rightButtons.add(findViewById(R.id.right_1));
        rightButtons.add(findViewById(R.id.right_2));
        rightButtons.add(findViewById(R.id.right_3));
        rightButtons.add(findViewById(R.id.right_4));
        rightButtons.add(findViewById(R.id.right_5));
        rightButtons.add(findViewById(R.id.right_6));
        for (ImageButton button : rightButtons) {
            button.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    // Mirrors the left-button listener, using the plus flags and servosPlus.
                    int tag = Integer.parseInt(view.getTag().toString());

                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            isPlusLongClick = false;
                            pressCnt = 0;
                            plusId = tag;
                            plusPress = true;  //按下
                            break;
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_CANCEL:
                            isPlusLongClick = false;
                            if (plusPress) {
                                servosPlus(tag);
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
        anglesTv.add(findViewById(R.id.slider4_value));
        anglesTv.add(findViewById(R.id.slider5_value));
        anglesTv.add(findViewById(R.id.slider6_value));

        // The mode is read minus 1 because showView adds 1 before applying it. For example, stored
        // 2 becomes 1 and then 2 again, while stored 0 becomes -1 and then 0.
        sp = getSharedPreferences("NexArm", Context.MODE_PRIVATE);
        showChassis = sp.getInt("showmode", 0) - 1;

        showView();
        // For a nonzero mode, showView has already queued the same delayed state message, so this
        // queues a second copy; mode 0 is never sent.
        sendNexArmState(showChassis);


        // Starts the single periodic task. It runs from creation until onDestroy cancels the
        // timer, independent of onResume and onPause.
        SetTimerTask();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The connection flag is re-read from the shared BLEManager singleton. Registering
        // mHandler here makes connection and battery messages arrive at this activity's
        // MsgCallBack.
        bleManager = BLEManager.getInstance();
        MainActivity.isConnected = bleManager.isConnected();
        Log.d("hiwonder", "onResume isConnected: =" + MainActivity.isConnected);
        bleManager.setHandler(mHandler);
        setBluetoothAnima(MainActivity.isConnected);
        // Every resume drives all joints back to the home positions and refreshes the battery
        // reading.
        resetArm();
        sendBatCheckCmd();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks; a cancelled Timer cannot be scheduled again, so the
        // field is dropped.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * -2 and -1 mean the joystick is released or stopped; any other value is treated as an angle
     * in degrees, and the timer reads it on each tick.
     */
    int curDirection = -2;

    @Override
    public void onDirection(int direction) {
        curDirection = direction;
        // Stop is sent three times, 100 ms apart, on a background task so the UI thread never
        // sleeps. sendStopCmd zeroes vx and vy but leaves vz, so a held turn button keeps turning.
        if ((direction == -2) || (direction == -1)) {
            moveValue = 0;
            new AsyncTask<Void, Void, Void>() {
                @Override
                protected Void doInBackground(Void... params) {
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
     * 57.3 is roughly the number of degrees in a radian, so 90 gives about 1.5707.
     */
    private static double getRadians(int degrees) {
        return degrees / 57.3;
    }

    /**
     * Forward speed is the sine of the joystick angle scaled by runSpeed; each quadrant rewrites
     * that with a reduced angle. For example, 90 gives sin(1.5707) * 80, about 79.9999, rounded to
     * 80.00; 270 gives -cos(0) * 80 = -80; 180 gives 0. Angles outside 0..360 give 0.
     */
    private double getAheadValue(int direction) {
        double ahead;
        double value = runSpeed;
        if ((direction >= 0) && (direction <= 90)) {
            ahead = Math.sin(getRadians(direction)) * value;
        } else if ((direction > 90) && (direction <= 180)) {
            ahead = Math.sin(getRadians((180 - direction))) * value;
        } else if ((direction > 180) && (direction <= 270)) {
            ahead = -Math.cos(getRadians((270 - direction))) * value;
        } else if ((direction > 270) && (direction <= 360)) {
            ahead = -Math.sin(getRadians((360 - direction))) * value;
        } else {
            ahead = 0;
        }
        // 保留小数点两位的数据
        BigDecimal bigDecimal = new BigDecimal(ahead);
        ahead = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        return ahead;
    }

    /**
     * Turning speed works out to -cos(angle) * runSpeed in every quadrant. For example, 0 or 360
     * gives -80, 180 gives 80, and 90 or 270 gives about 0.
     */
    private double getYawValue(int direction) {
        double yaw;
        double value = runSpeed;
        if ((direction >= 0) && (direction <= 90)) {
            yaw = -Math.cos(getRadians(direction)) * value;
        } else if ((direction > 90) && (direction <= 180)) {
            yaw = Math.cos(getRadians((180 - direction))) * value;
        } else if ((direction > 180) && (direction <= 270)) {
            yaw = Math.sin(getRadians((270 - direction))) * value;
        } else if ((direction > 270) && (direction <= 360)) {
            yaw = -Math.cos(getRadians((360 - direction))) * value;
        } else {
            yaw = 0;
        }
        // 保留小数点两位的数据
        BigDecimal bigDecimal = new BigDecimal(yaw);
        yaw = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        return yaw;
    }

    /**
     * Sends whatever is currently in vx, vy and vz, so callers must update those fields first.
     */
    private void sendMoveCmd() {
        Log.i("hiwonder123", "vx:" + vx + "     vy:" + vy + "     vz:" + vz);
        sendCarCmd(vx, vy, vz);
    }

    private void sendStopCmd() {
        vx = 0;
        vy = 0;
        sendMoveCmd();
    }

    /**
     * Empty payload, so the framed packet is 6 bytes: FF FF FF 02 02 FC.
     */
    private void sendBatCheckCmd() {
        cmdSend(CMD_SYS_HEAD, CMD_CHECK_BAT_LEVEL_CHECK, new byte[]{});
    }

    /**
     * 发送小车运动指令
     *
     * @param ahead 前进后退
     * @param yaw   转向
     * @param turn  转向
     */
    private void sendCarCmd(double ahead, double yaw, double turn) {
        // Each value is truncated toward zero and only its low byte is kept, so negatives go out
        // in two's complement. For example, -80 becomes 0xB0 and -79.99 becomes -79, which is
        // 0xB1. Only values in -128..127 survive intact, and runSpeed of 80 stays inside that.
        byte[] data = new byte[3];
        data[0] = (byte) ((int) ahead & 0xff);
        data[1] = (byte) ((int) yaw & 0xff);
        data[2] = (byte) ((int) turn & 0xff);

        // The system head byte is used as the frame id.
        cmdSend(CMD_SYS_HEAD, CMD_ACTION_RUN, data);
    }

    private int moveValue = 0, turnValue = 0;
    /**
     * Run time for single-joint moves; it is written as one byte in sendArmJoint.
     */
    private int kNexArmSingleTime = 50;
    /**
     * Written as two little-endian bytes: 2200 goes out as 0x98, 0x08.
     */
    private int kNexArmSingleSpeed = 2200;
    /**
     * Tick period in ms for the timer; the motion and battery intervals are counted in these
     * ticks.
     */
    private int timerPeriod = 60; //命令执行时间间隔
    /**
     * Passed to bleManager.write with every chunk.
     */
    private int writeDelay = 0; //读取数据时间间隔

    /**
     * Snaps angles within 15 degrees of an axis onto the axis, so straight pushes give pure
     * forward or turn values. For example, 100 becomes 90, 350 becomes 0 and 120 stays 120;
     * exactly 15 is not snapped. It stores vx and vy without sending, except for -2 and -1, where
     * it zeroes them, sends a stop at once and returns the input.
     */
    private int getOrientionValue(int orientionValue) {
        int value;
        if ((orientionValue != -2) && (orientionValue != -1)) {
            if (orientionValue > 345 || orientionValue < 15) {
                value = 0;
            } else if (orientionValue > 75 && orientionValue < 105) {
                value = 90;
            } else if (orientionValue > 165 && orientionValue < 195) {
                value = 180;
            } else if (orientionValue > 255 && orientionValue < 285) {
                value = 270;
            } else {
                value = orientionValue;
            }
            Log.e("hiwonder2", "修复后的direction:" + String.valueOf(value));
            Log.e("hiwonder2", "x:" + String.valueOf(getAheadValue(value)));
            Log.e("hiwonder2", "yaw:" + String.valueOf(getYawValue(value)));

            vx = getAheadValue(value);
            vy = getYawValue(value);
        } else {
            //其余情况都视为停止
            Log.e("hiwonder2", "停止");
            vx = 0;
            vy = 0;
            sendMoveCmd();
            value = orientionValue;
        }
        return value;
    }

    private double vx = 0;
    private double vy = 0;
    private double vz = 0;

    /**
     * One magnitude shared by forward, yaw and turn speeds.
     */
    private double runSpeed = 80;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (v.getId() == R.id.turn_left)//左转
                {
                    vz = runSpeed;
                } else if (v.getId() == R.id.turn_right)//右转
                {
                    vz = -runSpeed;
                }
                sendMoveCmd();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                turnValue = 0;
                vz = 0;
                sendMoveCmd();
                break;
        }
        return false;
    }

    /**
     * The animation runs while disconnected as a visual cue and is cleared once connected.
     */
    public void setBluetoothAnima(boolean isConnect) {
        if (!isConnect) {
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.bluetooth_anim);
            bluetoothBtn.startAnimation(animation);
        } else {
            bluetoothBtn.clearAnimation();
        }
    }

    /**
     * Joints 3 and 4 run reversed, so "plus" lowers their value. Each call moves one step of
     * NexArmHomePageFragment.step, clamped to the joint's range; at the limit it vibrates and
     * sends nothing. For example, 860 with max 875 and step 20 becomes 880, is clamped to 875 and
     * sent; the next call vibrates.
     */
    private void servosPlus(int tag) {
        // Makes repeat messages still queued after release do nothing.
        if (!plusPress) return;

        // Without ranges, servoRanges.get(tag) would throw, so nothing moves until the list is
        // filled.
        if (NexArmHomePageFragment.servoRanges.size() == 0)
            return;

        if (tag != 3 && tag != 4) {
            if (servoValues[tag] >= NexArmHomePageFragment.servoRanges.get(tag).getMaxValue()) {
                playVibrator();
            } else {
                servoValues[tag] += NexArmHomePageFragment.step;

                if (servoValues[tag] > NexArmHomePageFragment.servoRanges.get(tag).getMaxValue())
                    servoValues[tag] = NexArmHomePageFragment.servoRanges.get(tag).getMaxValue();

                sendArmJoint(tag, servoValues[tag], kNexArmSingleTime, kNexArmSingleSpeed);

                // Views are changed directly, which is allowed only because callers here are the
                // touch listener and MsgCallBack, both on the main thread.
                updateAngleText();
            }
        } else {
            if (servoValues[tag] <= NexArmHomePageFragment.servoRanges.get(tag).getMinValue()) {
                playVibrator();
            } else {
                servoValues[tag] -= NexArmHomePageFragment.step;

                if (servoValues[tag] < NexArmHomePageFragment.servoRanges.get(tag).getMinValue())
                    servoValues[tag] = NexArmHomePageFragment.servoRanges.get(tag).getMinValue();

                sendArmJoint(tag, servoValues[tag], kNexArmSingleTime, kNexArmSingleSpeed);

                updateAngleText();
            }
        }
    }

    /**
     * Mirror of servosPlus: lowers normal joints and raises joints 3 and 4, with the same
     * clamping, vibration at the limit and pressed-flag guard.
     */
    private void servosMinus(int tag) {
        if (!minusPress) return;

        if (NexArmHomePageFragment.servoRanges.size() == 0)
            return;

        if (tag != 3 && tag != 4) {
            if (servoValues[tag] <= NexArmHomePageFragment.servoRanges.get(tag).getMinValue()) {
                playVibrator();
            } else {
                servoValues[tag] -= NexArmHomePageFragment.step;

                if (servoValues[tag] < NexArmHomePageFragment.servoRanges.get(tag).getMinValue())
                    servoValues[tag] = NexArmHomePageFragment.servoRanges.get(tag).getMinValue();

                sendArmJoint(tag, servoValues[tag], kNexArmSingleTime, kNexArmSingleSpeed);

                updateAngleText();
            }
        } else {
            if (servoValues[tag] >= NexArmHomePageFragment.servoRanges.get(tag).getMaxValue()) {
                playVibrator();
            } else {
                servoValues[tag] += NexArmHomePageFragment.step;

                if (servoValues[tag] > NexArmHomePageFragment.servoRanges.get(tag).getMaxValue())
                    servoValues[tag] = NexArmHomePageFragment.servoRanges.get(tag).getMaxValue();

                sendArmJoint(tag, servoValues[tag], kNexArmSingleTime, kNexArmSingleSpeed);

                updateAngleText();
            }
        }
    }

    /**
     * 发送机械臂联动指令
     *
     * @param id        舵机id
     * @param position  舵机位置
     * @param kSingleT  舵机运行时间
     * @param kSingleS  舵机运行速度
     */
    private void sendArmJoint(int id, int position, int kSingleT, int kSingleS) {
        // The payload is a fixed byte 0x29, then the time byte, position as little-endian 16 bits,
        // two zero bytes, and speed as little-endian 16 bits. For example, position 2048 is sent
        // as 0x00, 0x08. With the 6-byte frame the total is 14 bytes, so one write.
        byte[] data = new byte[8];
        data[0] = (byte) (0x29);
        // Values above 127, such as resetArm's 180, keep their bit pattern (0xB4) after the cast.
        data[1] = (byte) (kSingleT);
        data[2] = (byte) (position & 0xff); //pos
        data[3] = (byte) ((position >> 8) & 0xff);
        data[4] = (byte) (0);
        data[5] = (byte) (0);
        data[6] = (byte) (kSingleS & 0xff); //kSingleSpeed
        data[7] = (byte) ((kSingleS >> 8) & 0xff);

        // Reverses numbering: index 0 goes to bus id 6 and index 5 to bus id 1.
        byte aid = (byte) (6 - id);
        cmdSend(aid, SERVO_CMD_WRITE, data);
    }

    /**
     * 发送数据
     *
     * @param aid    目标id
     * @param aCmd   命令
     * @param aData  数据
     */
    private void cmdSend(byte aid, byte aCmd, byte[] aData) {
        // The frame is FF FF, id, length, command, data, checksum, so a frame is always 6 bytes
        // longer than its data. The length byte counts the command, the data and the checksum.
        int payloadLen = (aData.length + 2);//每一条数据中存储数据的长度，命令二字节+数据长度
        int len = (aData.length + 6);//有效数据字节长度
        byte[] msg = new byte[len];
        int cnt = 1;

        //有效数据前五个字节，固定格式
        msg[0] = (byte) 0xff;
        msg[1] = (byte) 0xff;
        msg[2] = aid;
        msg[3] = (byte) payloadLen;
        msg[4] = aCmd;

        //有效数据保存在指令的每一个字节后面五个字节以后
        for (int i = 0; i < aData.length; i++) {
            msg[i + 5] = aData[i];
        }
        int checkSum = 0;
        //校验值为整条数据的第三个字节到有效数据的最后一个字节之间的数的总和
        for (int i = 2; i < (len - 1); i++) {
            checkSum += msg[i];
        }
        //将获取到的校验值得后八位取反赋值msg最后一个数
        msg[aData.length + 5] = (byte) ~(checkSum & 0xff);
        int j = 0;
        int len2 = 0;
        int lastLen = 0;
        //调用发送的蓝牙串口接口
        if (len > 20) {//一包数据超过20个字节，分两次发送
            cnt = 2;
            lastLen = len % 20;
            len2 = 20;//第一次发送20个字节
        } else {
            len2 = len;
        }
        byte[] temp;
        for (int i = 0; i < cnt; i++) {//发送1次或者2次
            if (i == 0)
                temp = new byte[len2];
            else
                temp = new byte[lastLen];
            for (j = 0; j < temp.length; j++) {
                temp[j] = msg[i * 20 + j];
            }

            bleManager.write(temp, writeDelay);
        }
    }

    private void playVibrator() {
        if (null != mVibrator) {
            // A 30 ms buzz signals that a joint has reached its limit.
            mVibrator.vibrate(30);
        }
    }

    private void updateAngleText() {
        for (int i = 0; i < servoValues.length; i++) {
            // Shows the raw servo position values, not angles. It touches views, so it must run on
            // the main thread; the timer and reset threads reach it through message 0x61.
            anglesTv.get(i).setText(String.valueOf(servoValues[i]));
        }
    }

    /**
     * Runs on its own thread so the 100 ms pauses don't block the UI. Each joint is set, its text
     * refreshed via 0x61, and moved with time 180 and speed 0; six joints take about 600 ms. An
     * interrupt ends the thread with a RuntimeException.
     */
    private void resetArm() {
        new Thread() {
            public void run() {
                for (int i = 0; i < servoValues.length; i++) {
                    servoValues[i] = resetBusServoValues[i];
                    mHandler.sendEmptyMessage(0x61);

                    sendArmJoint(i, servoValues[i], 180, 0);
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        }.start();
    }

    /**
     * Empty-payload group-stop command with the system head id.
     */
    private void sendStop() {
        cmdSend(CMD_SYS_HEAD, CMD_ACTION_GROUP_STOP, new byte[0]);
    }

    /**
     * Posted 700 ms later on the main looper. It is skipped when the mode is 0 or bleManager has
     * not been set yet; otherwise the mode goes out as a single data byte.
     */
    private void sendNexArmState(int index) {
        final int state = index;
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (bleManager != null && (state != 0)) {
                    byte[] data = new byte[]{0};
                    data[0] = (byte) (state & 0xff);
                    cmdSend(CMD_SYS_HEAD, CMD_SYS_STATE, data);
                }
            }
        }, 700);
    }

    private void showView() {
        // Cycles 0→1→2→0; the new value is what gets persisted, which is why onCreate subtracts 1
        // before its first call.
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
        SharedPreferences.Editor edit = sp.edit();
        edit.putInt("showmode", showChassis).apply();

        // Mode 0 shows only the arm, hiding the joystick and turn buttons. Any other mode shows
        // them and tells the device the mode.
        if (showChassis == 0) {
            handShake.setVisibility(View.GONE);
            turnLayout.setVisibility(View.GONE);
            NexArmBackIv.setVisibility(View.VISIBLE);
        } else {
            sendNexArmState(showChassis);
            handShake.setVisibility(View.VISIBLE);
            turnLayout.setVisibility(View.VISIBLE);
            NexArmBackIv.setVisibility(View.GONE);
        }
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_menu:
                finish();
                break;

            case R.id.contact_button:
                ContactDialog.createDialog(this, (int) (MainActivity.screenWidth / 1.4), (int) (MainActivity.screenHigh / 1.2)).showDialog();
                break;

            case R.id.bluetooth_btn:
                // Returns early when location permission is not yet granted, so nothing else
                // happens on that tap.
                if (!PermissionUtils.mayRequestLocation(this)) return;

                if (mBluetoothAdapter.isEnabled()) {
                    if (MainActivity.isConnected) {
                        // While connected, the button asks for confirmation and then disconnects;
                        // the outcome arrives as message 6.
                        NormalDialog.createDialog(this, MainActivity.screenWidth / 2, MainActivity.screenHigh / 2,
                                        getString(R.string.disconnect_tips_title), getString(R.string.disconnect_tips_connect), false, new NormalDialog.OnNormalDialogtClickListener() {
                                    @Override
                                    public void onNormalDialogClick(boolean value) {
                                        if (value) {
                                            bleManager.stop();
                                        }
                                    }
                                })
                                .showDialog();
                    } else {
                        // The chosen device is stored so message 5 can reconnect to it; the
                        // connect result arrives as message 3 or 4.
                        SearchDeviceDialog.createDialog(this, MainActivity.screenWidth / 2, MainActivity.screenHigh * 5 / 6,
                                        new SearchDeviceDialog.OnDeviceSelectedListener() {
                                            @Override
                                            public void onDeviceSelected(BluetoothDevice bluetoothDevice) {
                                                mBluetoothDevice = bluetoothDevice;
                                                bleManager.connect(bluetoothDevice);
                                            }
                                        })
                                .showDialog();
                    }
                } else {
                    ToastUtils.makeText(this, R.string.tips_open_bluetooth);
                    Intent intent = new Intent(android.provider.Settings.ACTION_BLUETOOTH_SETTINGS);
                    startActivity(intent);
                }
                break;

            case R.id.dance_btn:
                DanceDialogShare.createDialog(this, "NexArm", 0, MainActivity.screenWidth / 2, MainActivity.screenHigh * 5 / 6,
                                new DanceDialogShare.OnDanceDialogClickListener() {
                                    @Override
                                    public void onDanceDialogClick(int value) {
                                        // The selected action group number goes out as one byte.
                                        // The send happens regardless of connection, and the toast
                                        // only reports the connection flag.
                                        byte[] data = new byte[]{0};
                                        data[0] = (byte) (value & 0xff);
                                        cmdSend(CMD_SYS_HEAD, CMD_ACTION_GROUP_RUN, data);

                                        if (!MainActivity.isConnected) {
                                            ToastUtils.makeText(NexArmSliderControlActivity.this, R.string.send_tips_no_connected);
                                        } else {
                                            ToastUtils.makeText(NexArmSliderControlActivity.this, R.string.send_success);
                                        }
                                    }
                                }
                        )
                        .showDialog();
                break;

            case R.id.chassis_btn:
                showView();
                break;

            case R.id.reset:
                resetArm();
                break;

            case R.id.stop:
                sendStop();
                break;

            case R.id.setting_btn:
                nexArmExtensionSet();
                break;

            default:
                break;
        }
    }

    /**
     * Builds a settings dialog with sync on/off buttons, a value limited to 1..13 and one limited
     * to 0..254. Each value is saved to preferences only after it passes the range check and its
     * command has been sent. Both fields show the same tip text on invalid input.
     */
    public void nexArmExtensionSet() {
        View layout = LayoutInflater.from(this).inflate(R.layout.activity_nex_arm_setting, null);

        final AlertDialog dlgSetting = new AlertDialog.Builder(this)
                .setView(layout)
                .create();

        layout.findViewById(R.id.buttonSync2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                byte[] data = new byte[]{0};
                // Sync on sends 1, and the other button sends 0, both with CMD_ESPNOW_SYNC_CTRL.
                data[0] = (byte) (1 & 0xff);//on off

                cmdSend(CMD_SYS_HEAD, CMD_ESPNOW_SYNC_CTRL, data);
            }
        });

        layout.findViewById(R.id.buttonSync).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                byte[] data = new byte[]{0};
                data[0] = (byte) (0 & 0xff);//on off

                cmdSend(CMD_SYS_HEAD, CMD_ESPNOW_SYNC_CTRL, data);
            }
        });

        final EditText editText1 = layout.findViewById(R.id.tfNexArm1);
        // Pre-filled from preferences, defaulting to "1"; the second field defaults to "0".
        editText1.setText(PreferenceUtils.getPrefString(this, Parameters.NexArm_Wifi_Value, "1"));

        layout.findViewById(R.id.buttonSet).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                byte[] data = new byte[]{0};

                String inputValue = editText1.getText().toString().trim();
                if (inputValue.isEmpty()) {
                    ToastUtils.makeText(NexArmSliderControlActivity.this, R.string.nexarm_wifi_tip);
                    return;
                }
                // The empty check runs first; parseInt then needs digits, and the range check
                // rejects anything outside 1..13 before any byte is sent.
                int value = Integer.parseInt(inputValue);
                if (value < 1 || value > 13) {
                    ToastUtils.makeText(NexArmSliderControlActivity.this, R.string.nexarm_wifi_tip);
                    return;
                }

                data[0] = (byte) (value & 0xff);

                cmdSend(CMD_SYS_HEAD, CMD_ESPNOW_SET_ROLE, data);
                PreferenceUtils.setPrefString(NexArmSliderControlActivity.this, Parameters.NexArm_Wifi_Value, value + "");

                if (!MainActivity.isConnected) {
                    ToastUtils.makeText(NexArmSliderControlActivity.this, R.string.send_tips_no_connected);
                } else {
                    ToastUtils.makeText(NexArmSliderControlActivity.this, R.string.send_success);
                }
            }
        });

        final EditText editText2 = layout.findViewById(R.id.tfNexArm2);
        editText2.setText(PreferenceUtils.getPrefString(this, Parameters.NexArm_Acceleration_Value, "0"));

        layout.findViewById(R.id.buttonSet2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                byte[] data = new byte[]{0};

                String inputValue = editText2.getText().toString().trim();
                if (inputValue.isEmpty()) {
                    ToastUtils.makeText(NexArmSliderControlActivity.this, R.string.nexarm_wifi_tip);
                    return;
                }
                int value = Integer.parseInt(inputValue);
                if (value < 0 || value > 254) {
                    ToastUtils.makeText(NexArmSliderControlActivity.this, R.string.nexarm_wifi_tip);
                    return;
                }

                data[0] = (byte) (value & 0xff);

                cmdSend(CMD_SYS_HEAD, CMD_ESPNOW_SET_CONFIG, data);
                PreferenceUtils.setPrefString(NexArmSliderControlActivity.this, Parameters.NexArm_Acceleration_Value, value + "");

                if (!MainActivity.isConnected) {
                    ToastUtils.makeText(NexArmSliderControlActivity.this, R.string.send_tips_no_connected);
                } else {
                    ToastUtils.makeText(NexArmSliderControlActivity.this, R.string.send_success);
                }
            }
        });

        dlgSetting.show();
        // The window size is set after show(), converting 460 x 290 dp to pixels for the current
        // screen.
        dlgSetting.getWindow().setLayout(
                DisplayUtils.dp2px(NexArmSliderControlActivity.this, 460),
                DisplayUtils.dp2px(NexArmSliderControlActivity.this, 290));
    }

    /**
     * One Timer for the activity's lifetime, created at construction and cancelled in onDestroy.
     */
    Timer timer = new Timer();
    private void SetTimerTask(){
        timer.schedule(new TimerTask() { //TimerTask类实现任务调度
            @Override
            public void run() {
                // This runs on the timer thread every timerPeriod ms. For each slider, position 0 steps
                // the joint down and position 2 steps it up, reversed for indices 3 and 4 as with
                // the buttons. Any other position leaves the joint alone. Text updates go through
                // message 0x61 because views cannot be touched from this thread.
                for (int i = 0; i < 6; i++) {
                    // An empty range list ends the whole tick early, so long-press repeats,
                    // joystick motion and battery checks also pause until ranges exist.
                    if (NexArmHomePageFragment.servoRanges.size() == 0)
                        return;

                    if (horizontalControllers.get(i).getCurrentPos() == 0) {
                        if (i != 3 && i != 4) {
                            if (servoValues[i] <= NexArmHomePageFragment.servoRanges.get(i).getMinValue()) {
                                playVibrator();
                            } else {
                                servoValues[i] -= NexArmHomePageFragment.step;

                                if (servoValues[i] < NexArmHomePageFragment.servoRanges.get(i).getMinValue())
                                    servoValues[i] = NexArmHomePageFragment.servoRanges.get(i).getMinValue();

                                sendArmJoint(i, servoValues[i], kNexArmSingleTime, kNexArmSingleSpeed);

                                // Each step posts its own refresh message; the timer thread cannot
                                // update views itself.
                                Message msg = new Message();
                                msg.what = 0x61;
                                mHandler.sendMessage(msg);
                            }
                        } else {
                            if (servoValues[i] >= NexArmHomePageFragment.servoRanges.get(i).getMaxValue()) {
                                playVibrator();
                            } else {
                                servoValues[i] += NexArmHomePageFragment.step;

                                if (servoValues[i] > NexArmHomePageFragment.servoRanges.get(i).getMaxValue())
                                    servoValues[i] = NexArmHomePageFragment.servoRanges.get(i).getMaxValue();

                                sendArmJoint(i, servoValues[i], kNexArmSingleTime, kNexArmSingleSpeed);

                                Message msg = new Message();
                                msg.what = 0x61;
                                mHandler.sendMessage(msg);
                            }
                        }
                    } else if (horizontalControllers.get(i).getCurrentPos() == 2) {
                        if (i != 3 && i != 4) {
                            if (servoValues[i] >= NexArmHomePageFragment.servoRanges.get(i).getMaxValue()) {
                                playVibrator();
                            } else {
                                servoValues[i] += NexArmHomePageFragment.step;

                                if (servoValues[i] > NexArmHomePageFragment.servoRanges.get(i).getMaxValue())
                                    servoValues[i] = NexArmHomePageFragment.servoRanges.get(i).getMaxValue();

                                sendArmJoint(i, servoValues[i], kNexArmSingleTime, kNexArmSingleSpeed);

                                Message msg = new Message();
                                msg.what = 0x61;
                                mHandler.sendMessage(msg);
                            }
                        } else {
                            if (servoValues[i] <= NexArmHomePageFragment.servoRanges.get(i).getMinValue()) {
                                playVibrator();
                            } else {
                                servoValues[i] -= NexArmHomePageFragment.step;

                                if (servoValues[i] < NexArmHomePageFragment.servoRanges.get(i).getMinValue())
                                    servoValues[i] = NexArmHomePageFragment.servoRanges.get(i).getMinValue();

                                sendArmJoint(i, servoValues[i], kNexArmSingleTime, kNexArmSingleSpeed);

                                Message msg = new Message();
                                msg.what = 0x61;
                                mHandler.sendMessage(msg);
                            }
                        }
                    }
                }

                // A held button counts ticks; on the 8th tick (count above 7, about 480 ms) the
                // long-click flag is set. Releasing resets the count.
                if (plusPress && !isPlusLongClick) {
                    plusLongClickCnt++;
                    if (plusLongClickCnt > 7) {
                        isPlusLongClick = true;
                        plusLongClickCnt = 0;
                    }
                } else {
                    plusLongClickCnt = 0;
                }

                if (minusPress && !isMinusLongClick) {
                    minusLongClickCnt++;
                    if (minusLongClickCnt > 7) {
                        isMinusLongClick = true;
                        minusLongClickCnt = 0;
                    }
                } else {
                    minusLongClickCnt = 0;
                }

                // Repeats are posted rather than called directly so servosPlus and servosMinus run
                // on the main thread, where they update views.
                if (isPlusLongClick) {
                    Message msg = new Message();
                    msg.what = 0x5f;
                    mHandler.sendMessage(msg);
                }
                if (isMinusLongClick) {
                    Message msg = new Message();
                    msg.what = 0x60;
                    mHandler.sendMessage(msg);
                }

                // While the stick is held, motion is sent every second tick (120 ms with timerPeriod at
                // 60). moveCnt is shared with the turnValue check below.
                if (((curDirection != -2) && (curDirection != -1)) && (++moveCnt > 1)) {
                    moveCnt = 0;

                    // getOrientionValue also fills vx and vy, which the following sendMoveCmd
                    // reads.
                    int temp = getOrientionValue(curDirection);

                    if (temp != -1) {
                        moveValue = temp;
                        sendMoveCmd();
                    }
                }

                // Shares moveCnt with the joystick check, so both paths use the same
                // every-second-tick pacing.
                if ((turnValue != 0) && (++moveCnt > 1)) {
                    moveCnt = 0;
                    sendMoveCmd();
                }

                // The counter runs 0..84, so a check goes out every 85 ticks; at 60 ms per tick
                // that is 5.1 s.
                if (batCheckCnt > 83) {// 每5秒发送一次读电量命令
                    batCheckCnt = 0;
                    sendBatCheckCmd();
                } else {
                    batCheckCnt++;
                }
            }
        }, 0, timerPeriod);// 设定运行间隔毫秒数(滴答时钟)
    }

    /**
     * Handles connection events (3 connected, 4 failed, 5 reconnect, 6 disconnected), battery
     * updates (105), and this class's own repeat and refresh messages.
     */
    class MsgCallBack implements Handler.Callback {

        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 3: // 连接成功
                    MainActivity.isConnected = true;
                    ToastUtils.makeText(NexArmSliderControlActivity.this, R.string.bluetooth_state_connected);
                    setBluetoothAnima(MainActivity.isConnected);
                    sendBatCheckCmd();
                    // After connecting, the current view mode is re-sent so the device matches the
                    // screen.
                    if (showChassis != 0)
                        sendNexArmState(showChassis);
                    break;

                case 4: // 连接失败
                    // With RETRY_TIMES at 0 this branch never runs. Each failure resets the
                    // counter, shows the failure toast and also opens the tip dialog.
                    if (connectTimes < RETRY_TIMES) {//连接失败后再重新去连接
                        connectTimes++;
                        mHandler.sendEmptyMessageDelayed(5, 300);
                    } else {
                        connectTimes = 0;
                        ToastUtils.makeText(NexArmSliderControlActivity.this, R.string.bluetooth_state_connect_failure);
                    }
                    MainActivity.isConnected = false;
                    setBluetoothAnima(MainActivity.isConnected);

                    TipDialog.createDialog(NexArmSliderControlActivity.this, (MainActivity.screenWidth / 2),
                            MainActivity.screenHigh / 2 + 30, getString(R.string.tips_),
                            getString(R.string.app_mode_tip), true).showDialog();
                    break;

                case 5: // 开始连接
                    bleManager.connect(mBluetoothDevice);
                    break;

                case 6: // 断开成功
                    MainActivity.isConnected = false;
                    setBluetoothAnima(MainActivity.isConnected);
                    curBatTv.setVisibility(View.GONE);
                    batteryView.setImageResource(R.drawable.bat);
                    ToastUtils.makeText(NexArmSliderControlActivity.this, R.string.disconnect_tips_succeed);
                    break;

                case 105: // 更新电量
                    if (curBatTv.getVisibility() != View.VISIBLE) curBatTv.setVisibility(View.VISIBLE);
                    // m_Bat is divided by 1000 and shown with one decimal and a "V" suffix, so
                    // 7420 is displayed as "7.4V".
                    String str = String.format("%.1f", (double) MainActivity.m_Bat / 1000) + "V";
                    // The icon and color change only when the displayed text changes. Below 7000
                    // the empty icon shows with red text, 7000..7499 the middle icon, and 7500 or
                    // more the full icon.
                    if (!curBatTv.getText().equals(str)) {
                        curBatTv.setText(String.format("%.1f", (double) MainActivity.m_Bat / 1000) + "V");

                        //电池图标
                        if (curBatTv.getVisibility() != View.VISIBLE)
                            curBatTv.setVisibility(View.VISIBLE);
                        curBatTv.setText(String.format("%.1f", (double) MainActivity.m_Bat / 1000) + "V");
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

                // 0x5f and 0x60 are posted only by the timer task, 0x61 by it and by resetArm.
                case 0x5f:
                    servosPlus(plusId);
                    break;

                case 0x60:
                    servosMinus(minusId);
                    break;

                case 0x61:
                    updateAngleText();
                    break;

                default:
                    break;
            }
            return true;
        }
    }

    /**
     * Replaces any existing ranges with six identical 128..875 ranges and sets the step to 20. The
     * step and limit checks in servosPlus, servosMinus and the timer all read these values.
     */
    public void updateServoRange() {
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
