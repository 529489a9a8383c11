/*
 * Drives a servo arm and its chassis over Bluetooth LE from touch controls: sliders, plus/minus
 * buttons, a menu pad, a vertical slider, a joystick and turn buttons become short byte frames
 * starting 0x55 0x55, which cmdSend writes through the shared BLEManager in writes of at most 20
 * bytes. Touch callbacks mostly record state (press flags, slider positions, joystick direction,
 * turn value). A Timer task runs every 60 ms on its own thread, reads that state, changes
 * servoValues and resends commands, and posts message codes to mHandler so label updates and z
 * moves run on the main thread. The same handler takes connection events, which update the static
 * MainActivity.isConnected flag and the Bluetooth button animation. Servo limits and step size are
 * static fields of LeArmHomePageFragment that updateServoRange rewrites by servo version, and
 * resetArm returns the arm to that version's home positions on every resume.
 */
package com.Mellador.bot.fragment.LeArm;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.provider.Settings;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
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
import com.Mellador.bot.utils.PermissionUtils;
import com.Mellador.bot.utils.ToastUtils;
import com.Mellador.bot.view.HandShakeX;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Implements the joystick, touch, menu and vertical-slider callbacks itself, so one object holds
 * all the control state that the timer task reads.
 */
public class LeArmXYZControlActivity extends Activity implements HandShakeX.DirectionListener, View.OnTouchListener, RemoteControlView.MenuListener, VerticalController.VerticalChangeListener {

    /**
     * With zero retries, connectTimes < RETRY_TIMES is never true, so a failure message always
     * shows the failure toast instead of scheduling a reconnect.
     */
    private static final int RETRY_TIMES = 0;
    //蓝牙操作类
    private BLEManager bleManager;
    private ImageView controlImag;
    //视图
    private ImageButton chassisBtn, bluetoothBtn;
    /**
     * Joystick view; onDirection receives a value that getOrientionValue treats as degrees, or
     * -1/-2 once it is released.
     */
    private HandShakeX     handShake;
    private RemoteControlView remoteControlView;
    private VerticalController verticalController;

    //两个舵机滑块
    ArrayList<HorizontalController> horizontalControllers = new ArrayList<>();

    // 左减右加
    ArrayList<ImageButton> leftButtons = new ArrayList<>();
    ArrayList<ImageButton>     rightButtons = new ArrayList<>();

    //滑块，+，号下面滑块的角度值
    ArrayList<TextView> anglesTv = new ArrayList<>();

    //滑块,+，-角度集合
    private int[] servoValues = {500,500};

    /**
     * servoValues above holds only the two slider servos, so every loop over it touches indices 0
     * and 1. These six home values apply when learmServoVersion is 1, and resetArm sends all six.
     */
    private int[] resetServoValues = {1500, 1500, 1500, 1500, 1500, 1500};

    /**
     * Home positions for any servo version other than 1.
     */
    private int[] resetBusServoValues = {500, 500, 500, 500, 500, 500};

    //映射按钮是否长按
    boolean isPlusLongClick = false;
    /**
     * Set by the timer once a button has been held past seven ticks; while it is true the timer
     * posts 95 or 96 every tick to repeat a step.
     */
    boolean isMinusLongClick = false;

    /**
     * True from ACTION_DOWN until ACTION_UP/CANCEL; servosPlus and servosMinus return at once
     * unless the matching flag is set.
     */
    boolean plusPress = false;
    boolean minusPress = false;

    //两个按钮的舵机见
    private int plusId   = 0;
    /**
     * Servo index read from the pressed button's tag, used by the repeated steps that messages 95
     * and 96 trigger.
     */
    private int minusId  = 0;

    /**
     * Ticks the button has been held; goes back to zero whenever the button is up or a long press
     * has started.
     */
    private int plusLongClickCnt  = 0;
    private int minusLongClickCnt = 0;

    private int pressCnt = 0;

    /**
     * Lets joystick and turn commands go out only on every second 60 ms tick, about every 120 ms.
     */
    private int  moveCnt      = 0;

    //蓝牙设备操作变量
    private BluetoothDevice mBluetoothDevice;
    /**
     * Used only to check whether Bluetooth is switched on before connecting.
     */
    private BluetoothAdapter       mBluetoothAdapter     = null;

    //连接相关变量
    private int connectTimes;

    //timer
    Timer timer = new Timer();

    //运动相关变量
    private int moveValue = 0;
    /**
     * 0 means no turn, 1 left, 2 right, as set by onTouch; it is sent as the last byte of the move
     * frame.
     */
    private int turnValue = 0;

    /**
     * Chosen once in onCreate: a system language tag containing "zh" selects the _cn images.
     */
    private boolean showEnglishImg = true;

    /**
     * Menu index whose image is on screen, 0 for the default image; lets onMenuClicked skip
     * reloading the drawable while the same button stays selected.
     */
    private int touchTypeBack = 0;

    /**
     * Last selected menu index, read by moveArm.
     */
    private int moveIndex = 0;

    /**
     * Offset sent along an axis by one xyz command, encoded as a signed byte.
     */
    private int xyzStep = 6;

    //xyz运动值
    private int xValue = 0;
    /**
     * Offsets for the next xyz frame; sendControlXYZcmd clears all three after each send.
     */
    private int yValue = 0;
    private int zValue = 0;

    //垂直滑块方向
    private int vControlOriention = 1;

    /**
     * Built in onCreate on the main thread, so messages the timer thread posts do their UI work
     * there.
     */
    private Handler  mHandler;
    private Vibrator mVibrator;

    private SharedPreferences sp;

    /**
     * Holds the turn buttons, which are shown and hidden together with the joystick.
     */
    private LinearLayout turnLayout;

    /**
     * Wires views and listeners, picks the image language and chassis visibility, and only then
     * starts the timer, because its first tick runs at once and reads horizontalControllers.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learm_xyz_control);
        mVibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // The Callback constructor binds to the current thread's looper, here the main thread.
        mHandler = new Handler(new MsgCallBack());

        handShake = findViewById(R.id.hand_shake);
        handShake.setDirectionListener(this);


        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        turnLayout = findViewById(R.id.turn_layout);

        remoteControlView = findViewById(R.id.rcv_remote);
        remoteControlView.setListener(this);

        controlImag     = findViewById(R.id.iv_remote);
        chassisBtn      = findViewById(R.id.chassis_btn);
        bluetoothBtn    = findViewById(R.id.bluetooth_btn);

        horizontalControllers.add(findViewById(R.id.horizontal_controller1));
        horizontalControllers.add(findViewById(R.id.horizontal_controller2));
        verticalController = findViewById(R.id.vertical_controller);
        verticalController.setVerticalChangeListener(this);

        findViewById(R.id.turn_left).setOnTouchListener(this);
        findViewById(R.id.turn_right).setOnTouchListener(this);

        leftButtons.add(findViewById(R.id.left_1));
        leftButtons.add(findViewById(R.id.left_2));
        for (ImageButton leftButton : leftButtons) {
            leftButton.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // The tag must parse as an integer; it is the servo index handed to
                    // servosMinus, and parseInt throws if it doesn't parse.
                    int id =  Integer.parseInt(v.getTag().toString());
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            // Pressing only arms the button and sends nothing; the step goes out
                            // on release or, after a long hold, from the timer.
                            isMinusLongClick = false;
                            pressCnt = 0;
                            minusPress = true;
                            minusId = id;
                            break;
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_CANCEL:
                            // Release ends any long press and sends one more step while the press
                            // is still armed, so a short tap moves the servo exactly once.
                            isMinusLongClick = false;
                            if(minusPress)
                                servosMinus(id);
                            minusPress = false;
                    }
                    // Returning false lets the button's own touch handling, such as its pressed
                    // look, still run.
                    return false;
                }
            });
        }
        rightButtons.add(findViewById(R.id.right_1));
        rightButtons.add(findViewById(R.id.right_2));
        for (ImageButton rightButton : rightButtons) {
            rightButton.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Same press protocol as the minus buttons, but it drives servosPlus through
                    // plusPress and plusId.
                    int id =  Integer.parseInt(v.getTag().toString());
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            isPlusLongClick = false;
                            pressCnt = 0;
                            plusId = id;
                            plusPress = true;
                            break;
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_CANCEL:
                            isPlusLongClick = false;
                            if(plusPress)
                                servosPlus(id);
                            plusPress = false;
                    }
                    return false;
                }
            });
        }

        anglesTv.add(findViewById(R.id.slider1_value));
        anglesTv.add(findViewById(R.id.slider2_value));

        Configuration config    = getResources().getConfiguration();
        // getLocales exists from API 24; older systems use the deprecated config.locale field.
        Locale        systemLoc = Build.VERSION.SDK_INT >= 24 ? config.getLocales().get(0) : config.locale;
        if (systemLoc.toLanguageTag().contains("zh")) {
            showEnglishImg = false;
        } else showEnglishImg = true;

        if (showEnglishImg) controlImag.setImageDrawable(getResources().getDrawable(R.drawable.remote_0_x));
        else controlImag.setImageDrawable(getResources().getDrawable(R.drawable.remote_0_x_cn));

        // showChassis is static, so the chassis choice made here or in onClick carries over to the
        // next time this screen opens.
        if(LeArmHomePageFragment.showChassis){
            handShake.setVisibility(View.VISIBLE);
            turnLayout.setVisibility(View.VISIBLE);
            chassisBtn.setBackground(getDrawable(R.drawable.learm_chassis_b));
        }else{
            handShake.setVisibility(View.GONE);
            turnLayout.setVisibility(View.GONE);
            chassisBtn.setBackground(getDrawable(R.drawable.learm_chassis_w));
        }

        SetTimerTask();
    }

    @Override
    public void onResume() {
        super.onResume();
        bleManager = BLEManager.getInstance();
        MainActivity.isConnected=bleManager.isConnected();
        Log.d("hiwonder", "onResume isConnected: ="+MainActivity.isConnected);
        bleManager.setHandler(mHandler);
        setBluetoothAnima(MainActivity.isConnected);
        resetArm();
    }

    @Override
    protected void onDestroy() {
        // Cancelling the Timer ends its thread; setting it to null keeps onDestroy from cancelling
        // twice.
        super.onDestroy();
        if(timer!=null){
            timer.cancel();
            timer = null;
        }
    }

    /**
     * -2 is the starting value; -2 and -1 both mean the joystick is idle, and the timer sends
     * movement only for other values.
     */
    int curDirection = -2;

    @Override
    public void onDirection(int direction) {
        curDirection = direction;
        if(direction == -2||direction == -1){
            moveValue = 0;
            new AsyncTask<Void, Void, Void>() {
                @Override
                protected Void doInBackground(Void[] objects) {
                    try {
                        for(int i=0;i<3;i++) {
                            sendMoveCmd();
                            Thread.currentThread().sleep(100);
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
     * Frame 55 55 04 09 move turn; for example moveValue 3 and turnValue 0 gives 55 55 04 09 03
     * 00.
     */
    private void sendMoveCmd(){
        Log.i("hiwonder123", "moveValue:" +moveValue+ "     turnValue:" +turnValue);
        byte dataMove[] = new byte[]{(byte) 0x55, (byte) 0x55, (byte) 0x04, (byte) 0x09, (byte) moveValue, (byte) turnValue};
        cmdSend(dataMove,2);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if(v.getId() == R.id.turn_left){
                    turnValue = 1;
                }else if(v.getId() == R.id.turn_right){
                    turnValue = 2;
                }
                sendMoveCmd();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                turnValue = 0;
                sendMoveCmd();
                break;
        }
        return false;
    }

    /**
     * Runs the animation only while disconnected and clears it once connected.
     */
    public void setBluetoothAnima(boolean connected) {
        if (!connected) {
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.bluetooth_anim);
            bluetoothBtn.startAnimation(animation);
        } else {
            bluetoothBtn.clearAnimation();
        }
    }

    @Override
    public void onMenuClicked(int index, boolean isSelected) {

        Message message = new Message();
        if (!isSelected) {
            if (index == 5) {
                message.what = 100;
                mHandler.sendMessage(message);
            }
            touchTypeBack = 0;
            if (showEnglishImg) controlImag.setImageDrawable(getResources().getDrawable(R.drawable.remote_0_x));
            else controlImag.setImageDrawable(getResources().getDrawable(R.drawable.remote_0_x_cn));
        } else {
            moveIndex = index;
            if(index<5)
                moveArm();
            // Reloads the drawable only when the selected index differs from the one on screen.
            if (touchTypeBack != index) {
                touchTypeBack = index;
                switch (index) {
                    case 1:
                        if (showEnglishImg)
                            controlImag.setImageDrawable(getResources().getDrawable(R.drawable.remote_3_x));
                        else controlImag.setImageDrawable(getResources().getDrawable(R.drawable.remote_3_x_cn));
                        break;
                    case 2:
                        if (showEnglishImg)
                            controlImag.setImageDrawable(getResources().getDrawable(R.drawable.remote_1_x));
                        else controlImag.setImageDrawable(getResources().getDrawable(R.drawable.remote_1_x_cn));
                        break;
                    case 3:
                        if (showEnglishImg)
                            controlImag.setImageDrawable(getResources().getDrawable(R.drawable.remote_4_x));
                        else controlImag.setImageDrawable(getResources().getDrawable(R.drawable.remote_4_x_cn));
                        break;
                    case 4:
                        if (showEnglishImg)
                            controlImag.setImageDrawable(getResources().getDrawable(R.drawable.remote_2_x));
                        else controlImag.setImageDrawable(getResources().getDrawable(R.drawable.remote_2_x_cn));
                        break;
                    case 5:
                        if (showEnglishImg)
                            controlImag.setImageDrawable(getResources().getDrawable(R.drawable.remote_5_x));
                        else controlImag.setImageDrawable(getResources().getDrawable(R.drawable.remote_5_x_cn));
                        break;
                }
            }
        }
        Log.w("hiwonder3", "type: =" + index + "     isSelected  : = " + isSelected);
    }

    /**
     * The plusPress check drops a 95 message that is still queued after release. For indices 2, 3
     * and 5 "plus" lowers the value toward the range minimum; other indices raise it toward the
     * maximum. With step 40 and max 2500, 2480 becomes 2520, is clamped to 2500 and sent; the next
     * call finds 2500 at the limit and only vibrates.
     */
    private void servosPlus(int index){
        if(!plusPress){
            return;
        }
        if (index == 2 || index == 3 || index == 5) {
            if (servoValues[index] > LeArmHomePageFragment.servoRanges.get(index).getMinValue()) {
                servoValues[index] = servoValues[index] - LeArmHomePageFragment.step;
                if (servoValues[index] < LeArmHomePageFragment.servoRanges.get(index).getMinValue()) {
                    servoValues[index] = LeArmHomePageFragment.servoRanges.get(index).getMinValue();
                }
                sendArmJoint(index, servoValues[index]);
                updateAngleText();
            }else{
                playVibrator();
            }
        } else {
            if (servoValues[index] < LeArmHomePageFragment.servoRanges.get(index).getMaxValue()) {
                servoValues[index] = servoValues[index] + LeArmHomePageFragment.step;
                if (servoValues[index] > LeArmHomePageFragment.servoRanges.get(index).getMaxValue()) {
                    servoValues[index] = LeArmHomePageFragment.servoRanges.get(index).getMaxValue();
                }
                sendArmJoint(index, servoValues[index]);
                updateAngleText();
            }else{
                playVibrator();
            }
        }
    }

    /**
     * Each selection gives one fixed offset: 1 is -x, 2 is +y, 3 is +x, 4 is -y, and 5 resets.
     * Index 3, for example, sends 55 55 05 04 06 00 00.
     */
    public void moveArm(){
        switch (moveIndex) {
            case 1:
                xValue = -xyzStep;
                break;
            case 2:
                yValue = xyzStep;
                break;
            case 3:
                xValue = xyzStep;
                break;
            case 4:
                yValue = -xyzStep;
                break;
            case 5:
                //复位
                resetArm();
                break;
        }
        //发送控制运动指令
        if(moveIndex<5){
            sendControlXYZcmd();
        }
    }

    /**
     * Clearing the offsets after sending means each frame carries only the newest move; z is set
     * just before this call by messages 74 and 76.
     */
    private void sendControlXYZcmd(){
        byte dataMove[] = new byte[]{(byte) 0x55, (byte) 0x55, (byte) 0x05, (byte) 0x04, getByteValue(xValue), getByteValue(yValue),getByteValue(zValue)};
        cmdSend(dataMove,2);
        Log.i("hiwonder123", "xValue:" +xValue+ "    yValue:" +yValue+ "      zValue:" +zValue);
        xValue =0;
        yValue =0;
        zValue =0;
    }

    /**
     * Mirror of servosPlus, gated by minusPress: indices 2, 3 and 5 rise toward the maximum and
     * the others fall toward the minimum, with the same clamping and the same vibration at a
     * limit.
     */
    private void servosMinus(int index){
        if(!minusPress){
            return;
        }
        if (index == 2 || index == 3 || index == 5) {
            if (servoValues[index] < LeArmHomePageFragment.servoRanges.get(index).getMaxValue()) {
                servoValues[index] = servoValues[index] + LeArmHomePageFragment.step;
                if (servoValues[index] > LeArmHomePageFragment.servoRanges.get(index).getMaxValue()) {
                    servoValues[index] = LeArmHomePageFragment.servoRanges.get(index).getMaxValue();
                }
                sendArmJoint(index, servoValues[index]);
                updateAngleText();
            }else{
                playVibrator();
            }
        } else {
            if (servoValues[index] > LeArmHomePageFragment.servoRanges.get(index).getMinValue()) {
                servoValues[index] = servoValues[index] - LeArmHomePageFragment.step;
                if (servoValues[index] < LeArmHomePageFragment.servoRanges.get(index).getMinValue()) {
                    servoValues[index] = LeArmHomePageFragment.servoRanges.get(index).getMinValue();
                }
                sendArmJoint(index, servoValues[index]);
                updateAngleText();
            }else{
                playVibrator();
            }
        }
    }

    /**
     * The servo id is index + 1, and the position goes low byte first; index 0 at 540 (0x021C)
     * gives id 1, then 0x1C and 0x02.
     */
    private void sendArmJoint(int index, int value) {
        // 55 55 08 03 count=1 timeL timeH id posL posH: one servo in 50 ms
        byte[] data = {0x55, 0x55, 8, 3, 1, 50, 0, (byte) (index + 1), (byte) (value & 0xff), (byte) (value >> 8)};
        cmdSend(data, 2);
    }

    /**
     * Adding 256 to a negative value keeps the two's-complement bits: -6 becomes 250, sent as
     * 0xFA.
     */
    private byte getByteValue(int value){
        if (value < 0) value += 256;
        return (byte) value;
    }

    /**
     * Drops the frame without error when not connected. Frames of 20 bytes or less go out in one
     * write; longer ones go out as two writes, 20 bytes and then data.length % 20 bytes.
     */
    private void cmdSend(byte[] data,int cmdVersion){
        if(!MainActivity.isConnected){
            return;
        }
        //每次发送包括头部有20字节
        int mCurrentPackLength = data.length;
        //每次写数据时分段数
        int packCount = 1;
        //分段写数据时最后一包需要写的数据长度
        int remainPacketLength = 0;

        // The 25-byte reset frame, for example, is written as 20 bytes and then 5.
        if (data.length > 20) {
            packCount = 2;
            remainPacketLength = data.length % 20;
            mCurrentPackLength = 20;
        }

        for (int i = 0; i < packCount; i++) {
            if (i != 0) {
                mCurrentPackLength = remainPacketLength;
            }
            byte[] writePacket = new byte[mCurrentPackLength];
            for (int j = 0; j < mCurrentPackLength; j++) {
                writePacket[j] = data[i * 20 + j];
            }
            bleManager.write(writePacket,0);
        }
    }

    /**
     * Runs on the main thread. Codes 3, 4, 5 and 6 handle connection events, 100 and 101 reset the
     * arm, 74 to 76 move along z, and 95 to 97 come from the timer.
     */
    class MsgCallBack implements Handler.Callback {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 3:
                    // Connected: the toast, the stopped animation and the version check follow in
                    // order.
                    MainActivity.isConnected = true;
                    //蓝牙已连接
                    ToastUtils.makeText(LeArmXYZControlActivity.this, R.string.bluetooth_state_connected);
                    setBluetoothAnima(MainActivity.isConnected);
                    MainActivity.sendVersionCheck();
                    break;
                case 4:
                    // The retry branch would post 5, which reconnects to the device last chosen in
                    // the search dialog.
                    if (connectTimes < RETRY_TIMES) {
                        connectTimes++;
                        mHandler.sendEmptyMessageDelayed(5, 300);
                    } else {
                        connectTimes = 0;
                        ToastUtils.makeText(LeArmXYZControlActivity.this, R.string.bluetooth_state_connect_failure);
                    }
                    MainActivity.isConnected = false;
                    setBluetoothAnima(MainActivity.isConnected);
                    // When no servo version is known (0), both the failure and the disconnect
                    // cases show the mode tip dialog.
                    if(MainActivity.learmServoVersion==0) {
                        TipDialog.createDialog(LeArmXYZControlActivity.this, MainActivity.screenWidth / 2, MainActivity.screenHigh / 2 + 30, getString(R.string.tips_), getString(R.string.app_mode_tip), true).showDialog();
                    }
                    break;
                case 5:
                    bleManager.connect(mBluetoothDevice);
                    break;
                case 6:
                    MainActivity.isConnected = false;
                    setBluetoothAnima(MainActivity.isConnected);
                    if(MainActivity.learmServoVersion==0) {
                        TipDialog.createDialog(LeArmXYZControlActivity.this, MainActivity.screenWidth / 2, MainActivity.screenHigh / 2 + 30, getString(R.string.tips_), getString(R.string.app_mode_tip), true).showDialog();
                    }
                    break;
                case 100:
                    resetArm();
                    break;
                case 101:
                    // Loads the ranges for the current version before the reset, so the reset and
                    // every later clamp use the new limits.
                    updateServoRange();
                    resetArm();
                    break;
                case 74:
                    //up
                    zValue = xyzStep;
                    sendControlXYZcmd();
                    break;
                case 75:
                    //mid
                    zValue = 0;
                    break;
                case 76:
                    //down
                    zValue = -xyzStep;
                    sendControlXYZcmd();
                    break;
                case 95:
                    // Repeated steps of a long press, posted each tick by the timer.
                    servosPlus(plusId);
                    break;
                case 96:
                    servosMinus(minusId);
                    break;
                case 97:
                    // Refreshes the labels on the main thread after the timer has changed
                    // servoValues on its own thread.
                    updateAngleText();
                    break;
            }
            return true;
        }
    }

    /**
     * 30 ms buzz when a servo is already at its limit; the timer calls this on every tick that a
     * slider is held there.
     */
    private void playVibrator() {
        if (mVibrator != null) {
            mVibrator.vibrate(30);
        }
    }

    /**
     * Labels exist only for the two slider servos, matching the length of servoValues.
     */
    private void  updateAngleText()  {
        for (int i = 0; i< servoValues.length; i++) {
            anglesTv.get(i).setText(String.valueOf(servoValues[i]));
        }
    }

    /**
     * Copies the first servoValues.length home values into the sliders and labels, then sends all
     * six home positions in one 25-byte frame with a 1000 ms move time (0xe8, 0x03).
     */
    private void resetArm(){
        for (int i=0;i<servoValues.length;i++) {
            if (MainActivity.learmServoVersion == 1) {
                servoValues[i] = resetServoValues[i];
            } else {
                servoValues[i] = resetBusServoValues[i] ;
            }
            anglesTv.get(i).setText(String.valueOf(servoValues[i]));
        }

        // Version 1 uses the 1500 home values; every other version uses 500.
        int[] resetValues = MainActivity.learmServoVersion == 1 ? resetServoValues : resetBusServoValues;
        // 55 55 len 03 count timeL timeH (id posL posH)×6: all six servos in 1000 ms
        byte[] data = {0x55, 0x55, 23, 3, 6, (byte) 0xe8, 3, 1, 0, 0, 2, 0, 0, 3, 0, 0, 4, 0, 0, 5, 0, 0, 6, 0, 0};
        // Servo i has its id at 7 + 3i, so its position goes into 8 + 3i and 9 + 3i, low byte
        // first: 1500 is 0x05DC, written as DC then 05.
        for (int i = 0; i < 6; i++) {
            data[8 + i * 3] = (byte) (resetValues[i] & 0xff);
            data[9 + i * 3] = (byte) (resetValues[i] >> 8);
        }
        // At 25 bytes this frame goes out as two writes, 20 bytes then 5.
        cmdSend(data,10);
    }

    @Override
    public void onVerticalChange(int oriention) {
        vControlOriention = oriention;
        Message message = new Message();
        switch (oriention){
            case 2:
                message.what = 74;
                Log.d("hiwonder", "high");
                break;
            case 0:
                message.what = 76;
                Log.d("hiwonder", "");
                break;
            case 1:
                message.what = 75;
                Log.d("hiwonder", "mid");
                break;
        }
        mHandler.sendMessage(message);
    }

    /**
     * Rewrites the static ranges and step that both screens read. Version 1 gets 600–1500 for the
     * first servo, 500–2500 for the other five and step 40; version 2 gets 128–875 for all six and
     * step 20. Any other version leaves them as they were.
     */
    public void updateServoRange(){
        if (MainActivity.learmServoVersion == 1) {
            LeArmHomePageFragment.servoRanges.clear();
            LeArmHomePageFragment.servoRanges.add(new LeArmHomePageFragment.ServoRange(600, 1500));
            LeArmHomePageFragment.servoRanges.add(new LeArmHomePageFragment.ServoRange(500, 2500));
            LeArmHomePageFragment.servoRanges.add(new LeArmHomePageFragment.ServoRange(500, 2500));
            LeArmHomePageFragment.servoRanges.add(new LeArmHomePageFragment.ServoRange(500, 2500));
            LeArmHomePageFragment.servoRanges.add(new LeArmHomePageFragment.ServoRange(500, 2500));
            LeArmHomePageFragment.servoRanges.add(new LeArmHomePageFragment.ServoRange(500, 2500));
            LeArmHomePageFragment.step = 40;
        } else if (MainActivity.learmServoVersion == 2) {
            LeArmHomePageFragment.servoRanges.clear();
            LeArmHomePageFragment.servoRanges.add(new LeArmHomePageFragment.ServoRange(128, 875));
            LeArmHomePageFragment.servoRanges.add(new LeArmHomePageFragment.ServoRange(128, 875));
            LeArmHomePageFragment.servoRanges.add(new LeArmHomePageFragment.ServoRange(128, 875));
            LeArmHomePageFragment.servoRanges.add(new LeArmHomePageFragment.ServoRange(128, 875));
            LeArmHomePageFragment.servoRanges.add(new LeArmHomePageFragment.ServoRange(128, 875));
            LeArmHomePageFragment.servoRanges.add(new LeArmHomePageFragment.ServoRange(128, 875));
            LeArmHomePageFragment.step = 20;
        }
    }

    /**
     * Dispatches by view id; ids not listed are ignored.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_menu:
                finish();
                break;
            case R.id.bluetooth_btn:
                // Stops here whenever PermissionUtils.mayRequestLocation returns false.
                if (!PermissionUtils.mayRequestLocation(this)) return;
                if (mBluetoothAdapter.isEnabled()) {
                    if (MainActivity.isConnected) {
                        NormalDialog.createDialog(this, MainActivity.screenWidth / 2, MainActivity.screenHigh / 2, getString(R.string.disconnect_tips_title), getString(R.string.disconnect_tips_connect), false, new NormalDialog.OnNormalDialogtClickListener() {
                            @Override
                            public void onNormalDialogClick(boolean isConfirm) {
                                if (isConfirm) {
                                    bleManager.stop();
                                }
                            }
                        }).showDialog();
                    } else {
                        SearchDeviceDialog.createDialog(LeArmXYZControlActivity.this, MainActivity.screenWidth / 2, MainActivity.screenHigh * 5 / 6, new SearchDeviceDialog.OnDeviceSelectedListener() {
                            @Override
                            public void onDeviceSelected(BluetoothDevice device) {
                                // Keeps the device so message 5 can reconnect to it.
                                mBluetoothDevice=device;
                                bleManager.connect(device);
                                ToastUtils.makeText(LeArmXYZControlActivity.this, R.string.bluetooth_state_connecting);
                            }
                        }).showDialog();
                    }
                } else {
                    //蓝牙未打开，点击提示打开
                    ToastUtils.makeText(this, R.string.tips_open_bluetooth);
                    //跳转到手机蓝牙设置界面
                    Intent intent = new Intent(Settings.ACTION_BLUETOOTH_SETTINGS);
                    startActivity(intent);
                }
                break;
            case R.id.chassis_btn:
                // Flips the visibility from the current flag and only then inverts the static
                // flag, so the next click undoes this one.
                if(LeArmHomePageFragment.showChassis){
                    handShake.setVisibility(View.GONE);
                    turnLayout.setVisibility(View.GONE);
                    chassisBtn.setBackground(getDrawable(R.drawable.learm_chassis_w));
                }else{
                    handShake.setVisibility(View.VISIBLE);
                    turnLayout.setVisibility(View.VISIBLE);
                    chassisBtn.setBackground(getDrawable(R.drawable.learm_chassis_b));
                }
                LeArmHomePageFragment.showChassis = !LeArmHomePageFragment.showChassis;
                break;
            case R.id.reset:
                resetArm();
                break;
            case R.id.dance_btn:
                DanceDialogShare.createDialog(this, "", 0, MainActivity.screenWidth / 2, MainActivity.screenHigh * 5 / 6, new DanceDialogShare.OnDanceDialogClickListener() {
                    @Override
                    public void onDanceDialogClick(int action) {
                        // The chosen action's low byte goes into index 4. cmdSend drops the frame
                        // when disconnected, and the toast tells the user which case happened.
                        byte[] data = {0x55, 0x55, 5, 6, 0, 1, 0};
                        data[4] = (byte) (action & 0xff);
                        cmdSend(data,10);
                        if ((!MainActivity.isConnected)) {
                            ToastUtils.makeText(LeArmXYZControlActivity.this, R.string.send_tips_no_connected);
                        } else {
                            ToastUtils.makeText(LeArmXYZControlActivity.this, R.string.send_success);
                        }
                    }
                }).showDialog();
                break;
            case R.id.contact_button:
                ContactDialog.createDialog(this, (int) (MainActivity.screenWidth / 1.4), (int) (MainActivity.screenHigh / 1.2)).showDialog();
                break;
        }
    }

    /**
     * Scheduled with no delay and a 60 ms period on the Timer's own thread. Each tick steps the
     * held sliders, detects long presses, repeats z moves, and resends joystick and turn commands.
     */
    private void SetTimerTask(){
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                //滑动滑块舵机移动
                for (int i = 0; i < 2; i++) {
                    // With no ranges loaded, the whole tick returns here, which skips the button,
                    // z, joystick and turn handling as well.
                    if(LeArmHomePageFragment.servoRanges.size()==0){
                        return;
                    }
                    // Slider position 0 steps the servo down and 2 steps it up; any other position
                    // leaves the servo as it is.
                    if(horizontalControllers.get(i).getCurrentPos()==0){
                        if (servoValues[i] > LeArmHomePageFragment.servoRanges.get(i).getMinValue()) {
                            servoValues[i] = servoValues[i] - LeArmHomePageFragment.step;
                            if (servoValues[i] < LeArmHomePageFragment.servoRanges.get(i).getMinValue()) {
                                servoValues[i] = LeArmHomePageFragment.servoRanges.get(i).getMinValue();
                            }
                            sendArmJoint(i, servoValues[i]);
                            Message message = new Message();
                            message.what = 97;
                            mHandler.sendMessage(message);
                        }else{
                            playVibrator();
                        }
                    }else if(horizontalControllers.get(i).getCurrentPos()==2){
                        if (servoValues[i] < LeArmHomePageFragment.servoRanges.get(i).getMaxValue()) {
                            servoValues[i] = servoValues[i] + LeArmHomePageFragment.step;
                            if (servoValues[i] > LeArmHomePageFragment.servoRanges.get(i).getMaxValue()) {
                                servoValues[i] = LeArmHomePageFragment.servoRanges.get(i).getMaxValue();
                            }
                            sendArmJoint(i, servoValues[i]);
                            Message message = new Message();
                            message.what = 97;
                            mHandler.sendMessage(message);
                        }else{
                            playVibrator();
                        }
                    }
                }
                // The counter passes 7 on the eighth tick a button is held, about 480 ms;
                // isPlusLongClick then stays true until release clears it.
                if(plusPress&&!isPlusLongClick){
                    plusLongClickCnt++;
                    if(plusLongClickCnt>7){
                        isPlusLongClick = true;
                        plusLongClickCnt = 0;
                    }
                }else{
                    plusLongClickCnt = 0;
                }
                if(minusPress&&!isMinusLongClick){
                    minusLongClickCnt++;
                    if(minusLongClickCnt>7){
                        isMinusLongClick = true;
                        minusLongClickCnt = 0;
                    }
                }else{
                    minusLongClickCnt = 0;
                }
                // Posted to the main thread rather than called here, so the step runs on the
                // thread that also updates the labels.
                if(isPlusLongClick){
                    Message message = new Message();
                    message.what = 95;
                    mHandler.sendMessage(message);
                }
                if(isMinusLongClick){
                    Message message = new Message();
                    message.what = 96;
                    mHandler.sendMessage(message);
                }
                //获取当前上下角度，往上是74，往下76
                if(vControlOriention!=1) {
                        Message message = new Message();
                        if (vControlOriention == 0) {
                            message.what = 76;
                            mHandler.sendMessage(message);
                        }else{
                            message.what = 74;
                            mHandler.sendMessage(message);
                        }
                }
                //获取当前方向
                if(curDirection!=-2&&curDirection!=-1){
                    moveCnt ++;
                    if(moveCnt>1) {
                        moveCnt = 0;
                        int orientionValue = getOrientionValue(curDirection);
                        if (orientionValue != -1) {
                            moveValue = orientionValue;
                            sendMoveCmd();
                        }
                    }
                }
                // A held turn button is resent every second tick as well.
                if(turnValue!=0){
                    moveCnt ++;
                    if(moveCnt>1) {
                        moveCnt = 0;
                        sendMoveCmd();
                    }
                }
            }
        },0,60);
    }

    /**
     * Splits the angle into 45-degree sectors centred on multiples of 45: below 22.5 or from 337.5
     * up gives 5, and as the angle grows the sectors give 4, 3, 2, 1, 8, 7, 6. So 90 gives 3 and
     * 200 gives 1. The ranges cover every value, so the result is always 1 to 8.
     */
    private int getOrientionValue(int direction) {
        int orientionValue = -1;
        double val = (double) direction;
        double baseAngle = 22.5d;
        if (val < baseAngle || val >= baseAngle * 15d) {
            orientionValue = 5;
        } else if (val >= baseAngle && val < baseAngle * 3d) {
            orientionValue = 4;
        } else if (val >= baseAngle * 3d && val < baseAngle * 5d) {
            orientionValue = 3;
        } else if (val >= baseAngle * 5d && val < baseAngle * 7d) {
            orientionValue = 2;
        } else if (val >= baseAngle * 7d && val < baseAngle * 9d) {
            orientionValue = 1;
        } else if (val >= baseAngle * 9d && val < baseAngle * 11d) {
            orientionValue = 8;
        } else if (val >= baseAngle * 11d && val < baseAngle * 13d) {
            orientionValue = 7;
        } else if (val >= baseAngle * 13d && val < baseAngle * 15d) {
            orientionValue = 6;
        }
        return orientionValue;
    }
}
