/*
 * Drives the robot dog from a joystick, a height slider, an attitude menu, an avoidance switch and
 * buttons. Each input becomes a text frame of the form CMD|...|$, which sendStringCmd passes to
 * the shared BLEManager; onResume also hands mHandler to that manager. MsgCallBack runs on the UI
 * thread and handles connection state, the reconnect loop, commands posted by listeners or the
 * timer, and incoming frames. It parses those frames into the battery voltage label and a
 * four-digit distance readout. A Timer started in onCreate ticks every 100 ms on its own thread
 * and only posts messages, so all sending from it goes through the handler. Joystick moves are
 * deduplicated through prevMoveCmd, which the UI thread and the release workers share under the
 * activity's lock.
 */
package com.Mellador.bot.fragment.Mechdog;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.Mellador.bot.BluetoothConnect.BLEManager;
import com.Mellador.bot.MainActivity;
import com.Mellador.bot.R;
import com.Mellador.bot.component.VerticalController;
import com.Mellador.bot.dialog.ContactDialog;
import com.Mellador.bot.dialog.NormalDialog;
import com.Mellador.bot.dialog.SearchDeviceDialog;
import com.Mellador.bot.fragment.xArm_1s.XArmControlActivity;
import com.Mellador.bot.utils.PermissionUtils;
import com.Mellador.bot.utils.ToastUtils;
import com.Mellador.bot.view.HandShakeX;
import com.Mellador.bot.component.RemoteControlView;
import com.suke.widget.SwitchButton;

import java.util.Timer;
import java.util.TimerTask;

/**
 * mechdog
 */
public class MechDogControlActivity extends Activity implements HandShakeX.DirectionListener,RemoteControlView.MenuListener {

    private TextView batTV;
    private ImageView batteryView;
    private RemoteControlView remoteControlView;
    private ImageView controlImag;

    private VerticalController verticalController;
    private SwitchButton avoidSwitch;

    private HandShakeX handShake;

    private Handler mHandler;
    private BluetoothDevice mBluetoothDevice;
    /**
     * Counts reconnect attempts after an unexpected drop. It is capped at 3 and reset to 0 on
     * connecting and when giving up.
     */
    private int connectTimes = 0; // 蓝牙连接的次数

    private ImageButton bluetoothBtn;
    private Button actionBtn;
    private BluetoothAdapter mBluetoothAdapter = null;

    private Vibrator mVibrator;
    /**
     * Last attitude menu type selected; handleAttitudeCmd reads it, so it must be set before that
     * call.
     */
    private int moveIndex = 0; // 记录远程姿态控制
    /**
     * Height slider position: 0 lowers, 1 is the middle and 2 raises. It starts at 1, so the timer
     * sends nothing until the slider moves. While it is 0 or 2, every 100 ms tick posts another
     * lower or raise command.
     */
    private int vControlOriention = 1;

    private BLEManager bleManager;
    Timer timer = new Timer();
    boolean canceled = false;
    /**
     * Counts timer ticks toward the next battery query.
     */
    private int timerCnt = 0; //电量查询计数
    /**
     * Counts timer ticks toward the next avoidance query.
     */
    private int timer100ms = 0; //超声波距离查询计数
    /**
     * Digit images from left to right: index 0 is thousands and index 3 is ones.
     */
    private ImageView[] images_ultrasonic = new ImageView[4];
    /**
     * Last direction frame sent, empty until the first move. A new frame goes out only when it
     * differs from this one. On release it is set to the stop frame, so the pending stop repeats
     * can tell whether a new direction has arrived since.
     */
    private String prevMoveCmd = "";

    @Override
    public void onCreate(Bundle mSaveInstanceState) {
        super.onCreate(mSaveInstanceState);
        setContentView(R.layout.fragment_mechadog);
        // Created on the UI thread, so the handler uses that thread's looper and messages posted
        // from the timer thread are handled there.
        mHandler = new Handler(new MsgCallBack());
        mVibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        handShake = findViewById(R.id.hand_shake);
        handShake.setDirectionListener(this);

        avoidSwitch = findViewById(R.id.switch_button);
        avoidSwitch.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // Turning avoidance on sends its enable frame once.
                if (isChecked) {
                    sendStringCmd("CMD|4|2|1|$");
                    return;
                }
                // Turning it off sends the disable frame three times, 100 ms apart, on a
                // background thread so the sleeps do not block the UI. Any exception ends the
                // repeats early.
                new AsyncTask<Void, Void, Void>() {
                    @Override
                    protected Void doInBackground(Void... params) {
                        for (int i = 0; i < 3; ++i) {
                            try {
                                sendStringCmd("CMD|4|2|0|$");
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
        });
        verticalController = findViewById(R.id.vertical_controller);
        verticalController.setVerticalChangeListener(new VerticalController.VerticalChangeListener() {
            @Override
            public void onVerticalChange(int pos) {
                // Stored before posting so the timer keeps repeating the same raise or lower. A
                // position outside 0 to 2 posts a message with what 0, which MsgCallBack has no
                // case for.
                vControlOriention = pos;
                Message msg = new Message();
                switch(pos) {
                    case 2: //升
                        msg.what = MSG_MOVE_UP;
                        Log.d("hiwonder", "high");
                        break;
                    case 1: //中
                        msg.what = MSG_MOVE_MID;
                        Log.d("hiwonder", "mid");
                        break;
                    case 0: //降
                        msg.what = MSG_MOVE_DOWM;
                        Log.d("hiwonder", "low");
                        break;
                }
                mHandler.sendMessage(msg);
            }
        });

        remoteControlView = findViewById(R.id.rcv_remote);
        remoteControlView.setListener(this);
        controlImag = findViewById(R.id.iv_remote);

        bluetoothBtn = findViewById(R.id.bluetooth_btn);
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (mBluetoothAdapter == null) {
            ToastUtils.makeText(this, R.string.aboutUs);
        }else{
            mBluetoothAdapter.isEnabled();
        }

        batteryView = findViewById(R.id.batView);
        images_ultrasonic[0] = findViewById(R.id.num1_imag);//千
        images_ultrasonic[1] = findViewById(R.id.num2_imag);//百
        images_ultrasonic[2] = findViewById(R.id.num3_imag);//十
        images_ultrasonic[3] = findViewById(R.id.num4_imag);//个
        batTV = findViewById(R.id.tv_electricity);
        // Started last, because the messages it posts read the switch and the views looked up
        // above.
        setTimer(); //更新电量显示以及超声波显示
    }

    @Override
    protected void onResume() {
        super.onResume();
        bleManager = BLEManager.getInstance();
        // Re-reads the state from the manager each time the activity returns, so the shared static
        // flag and the button animation match the manager's state.
        MainActivity.isConnected = bleManager.isConnected();
        Log.d("hiwonder", "onResume isConnected: =" + MainActivity.isConnected);
        bleManager.setHandler(mHandler);
        setBluetoothAnima(MainActivity.isConnected);
    }

    @Override
    public void onDestroy() {
        timer.cancel();
        // The timer is cancelled first, then pending messages are dropped and the handler is
        // cleared; a tick already running sees null and returns.
        mHandler.removeCallbacksAndMessages(null);
        mHandler = null;
        super.onDestroy();
    }

    /**
     * A pulsing button marks the disconnected state; connecting clears it.
     */
    public void setBluetoothAnima(boolean isConnect) {
        if (!isConnect) {
            // 蓝牙连接动画
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.bluetooth_anim);
            bluetoothBtn.startAnimation(animation);
        } else {
            bluetoothBtn.clearAnimation();
        }
    }


    /**
     * Dispatches by view id. The reset button sends the same frame as the centre attitude item.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                finish();
                return;
            case R.id.reset_btn:
                sendStringCmd("CMD|1|5|$");
                break;
            case R.id.contact_button:
                ContactDialog d = ContactDialog.createDialog(this, (int) (MainActivity.screenWidth / 1.5), (int) (MainActivity.screenHigh / 1.2));
                d.showDialog();
                break;
            case R.id.bluetooth_btn:
                if (!PermissionUtils.mayRequestLocation(this) || mBluetoothAdapter == null) { // 如果没有位置权限，就获取位置权限
                    return;
                }

                if (mBluetoothAdapter.isEnabled()) {
                    // While connected, the click asks for confirmation and then stops the manager;
                    // otherwise it opens the device list.
                    if (MainActivity.isConnected) {// 点击断开连接
                        NormalDialog normalDialog = NormalDialog.createDialog(this, MainActivity.screenWidth / 2, MainActivity.screenHigh / 2, getString(R.string.disconnect_tips_title), getString(R.string.disconnect_tips_connect), false, new NormalDialog.OnNormalDialogtClickListener() {
                            @Override
                            public void onNormalDialogClick(boolean isSure) {
                                if (isSure) {
                                    bleManager.stop();
                                }
                            }
                        });
                        normalDialog.showDialog();
                    } else {// 点击搜索蓝牙
                        // 弹出蓝牙列表对话框
                        SearchDeviceDialog searchDeviceDialog = SearchDeviceDialog.createDialog(this, MainActivity.screenWidth / 2, MainActivity.screenHigh * 5 / 6, new SearchDeviceDialog.OnDeviceSelectedListener() {
                            @Override
                            public void onDeviceSelected(BluetoothDevice bluetoothDevice) {
                                // The chosen device is kept so MSG_CONNECT_AGIN can reconnect to
                                // it after a drop.
                                mBluetoothDevice = bluetoothDevice;
                                bleManager.connect(bluetoothDevice);
                                ToastUtils.makeText(getApplicationContext(), R.string.bluetooth_state_connecting);
                            }
                        });
                        searchDeviceDialog.showDialog();
                    }
                } else {
                    // 蓝牙未打开
                    ToastUtils.makeText(this, R.string.tips_open_bluetooth);
                    Intent intent = new Intent(android.provider.Settings.ACTION_BLUETOOTH_SETTINGS);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * MSG_CONNECTED, MSG_CONNTECT_DOING, MSG_CONNECT_FAILDURE and MSG_CEIPAI are never posted by
     * this class. They reach MsgCallBack only from whatever else holds mHandler, such as the
     * manager it is handed to in onResume.
     */
    private static final int MSG_CONNECTED          = 3;
    private static final int MSG_CONNTECT_DOING     = 4;
    private static final int MSG_CONNECT_AGIN       = 5;
    private static final int MSG_CONNECT_FAILDURE   = 6;
    private static final int MSG_MOVE_UP            = 74;
    private static final int MSG_MOVE_MID           = 75;
    private static final int MSG_MOVE_DOWM          = 76;
    private static final int MSG_SEND_DOG_BAT_CMD   = 77;
    private static final int MSG_CEIPAI             = 78;
    private static final int MSG_AUTO_AVOID_CMD     = 79;

    /**
     * Handles every message on the UI thread, so view updates and connection-state changes all
     * happen there. Returning true marks each message as handled.
     */
    class MsgCallBack implements Handler.Callback {

        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_CONNECTED: //已经连接上
                    MainActivity.isConnected = true;
                    connectTimes = 0;
                    //显示已连接成功
                    if (!XArmControlActivity.noShowConnect){
                        ToastUtils.makeText(MechDogControlActivity.this, R.string.bluetooth_state_connected);
                    }else{
                        ToastUtils.makeText(MechDogControlActivity.this, R.string.recovering_success);
                        XArmControlActivity.noShowConnect = false;
                    }
                    setBluetoothAnima(MainActivity.isConnected);//设置动画
                    break;
                case MSG_CONNTECT_DOING: //连接异常断开，重试连接
                    // Each unexpected drop schedules a reconnect 300 ms later, until three
                    // attempts have been made. With counts 0, 1 and 2 a retry is scheduled; at
                    // count 3 it gives up with a failure toast and resets the count to 0.
                    if (connectTimes < 3) {
                        connectTimes++;
                        mHandler.sendEmptyMessageDelayed(MSG_CONNECT_AGIN, 300);
                    } else {
                        connectTimes = 0;
                        ToastUtils.makeText(MechDogControlActivity.this, R.string.bluetooth_state_connect_failure);
                    }
                    MainActivity.isConnected = false;
                    setBluetoothAnima(MainActivity.isConnected);//设置动画
                    break;
                case MSG_CONNECT_AGIN:
                    bleManager.connect(mBluetoothDevice);
                    break;
                case MSG_CONNECT_FAILDURE:
                    MainActivity.isConnected = false;
                    ToastUtils.makeText(MechDogControlActivity.this, R.string.disconnect_tips_succeed);
                    setBluetoothAnima(MainActivity.isConnected);//设置动画
                    break;
                case MSG_MOVE_UP:
                    Log.d("hiwonder","MSG_MOVE_UP");
                    sendStringCmd("CMD|1|4|1|$");
                    break;
                case MSG_MOVE_MID:
                    // The middle slider position sends nothing.
                    break;

                case MSG_MOVE_DOWM:
                    Log.d("hiwonder","MSG_MOVE_DOWM");
                    //发送降指令
                    sendStringCmd("CMD|1|4|-1|$");
                    break;
                case MSG_SEND_DOG_BAT_CMD: //定时发送读电量的指令
                    // Skipped while the static flag says disconnected, so sendStringCmd does not
                    // show its not-connected toast every couple of seconds.
                    if (MainActivity.isConnected) {
                        sendStringCmd("CMD|6|$");
                    }
                    break;
                case MSG_CEIPAI:
                    //收到数据: 4 超声波测距 6 电池电量
                    String strData = msg.obj.toString();
                    // Accepts one whole frame only. It must start with CMD and end with $, and it
                    // must not contain $CMD, which would mean two frames joined together.
                    if (strData.startsWith("CMD") && strData.endsWith("$") && !strData.contains("$CMD")) {
                        // Strips the leading CMD| and the trailing |$. For example, CMD|6|7400|$
                        // becomes 6|7400, which splits into code 6 and value 7400.
                        strData = strData.substring(4, strData.length() - 2);
                        String[] datas = strData.split("\\|");//要转义
                        // Only code-and-value pairs are handled. Code 4 is a distance shown on the
                        // digit images. Code 6 is divided by 1000 and shown to one decimal with a
                        // V suffix, so 7400 becomes 7.4V.
                        if ( datas.length == 2 ){
                            if(datas[0].equals("4")){
                                setCurrentDistance(Integer.parseInt(datas[1]));
                            }else if(datas[0].equals("6")){
                                String batteryStr = String.format("%.1f", Integer.parseInt(datas[1])/1000.0)+"V";
                                batTV.setText(batteryStr);
                            }
                        }
                    }
                    break;
                case MSG_AUTO_AVOID_CMD: //超声波避障指令 约300ms发送一次
                    // Read on every third tick; the query frame goes out only while avoidance is
                    // on.
                    boolean isAuto = avoidSwitch.isChecked();
                    String atCmd ="";
                    if(isAuto){
                        atCmd = "CMD|4|1|$";
                        sendStringCmd(atCmd);
                    }
                    break;
            }
            return true;
        }
    }


    /**
     * 远程控制角度改变
     *
     * @param degrees 返回的角度
     */
    @Override
    public void onDirection(int degrees) {
        String cmdStr = "";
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
        //HandShakeX: 0 = right, counter-clockwise (90 = up); -1、-2 为松手指令. Turned into the table's 0 = up, clockwise.
        if (degrees != -1 && degrees != -2) {
            // For example, 90 (up) gives 0, which is sector 1 forward; 0 (right) gives 90, sector
            // 3; 45 gives 45, sector 2.
            int cmdNum = getOrientionValue((450 - degrees) % 360);

        if (cmdNum != -1) {
            cmdStr = "CMD|3|" + cmdNum + "|$";
            // Repeated events in the same sector send nothing. The lock pairs the send with the
            // update of prevMoveCmd, so a release worker cannot interleave between them.
            if(!cmdStr.equals(prevMoveCmd)){
                synchronized (this) {
                    sendStringCmd(cmdStr);
                    prevMoveCmd = cmdStr;
                }
            }
        }
        } else {
            // Release sends the stop frame three times, 100 ms apart, off the UI thread, until a
            // new direction is sent.
            prevMoveCmd = "CMD|3|0|$";
            new AsyncTask<Void, Void, Void>() {
                @Override
                protected Void doInBackground(Void... params) {
                    for (int i = 0; i < 3; ++i) {
                        try {
                            synchronized (MechDogControlActivity.this) {
                                // Checked under the lock before each send, so a direction sent in
                                // the meantime ends the stop repeats and is not followed by a
                                // stop.
                                if (!"CMD|3|0|$".equals(prevMoveCmd)) break;
                                sendStringCmd("CMD|3|0|$");
                            }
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
    }

    /**
     * Splits the circle into eight 45-degree sectors centred on 0, 45 … 315, numbered 1 to 8
     * clockwise from forward. Because angle is an int, sector 1 holds 0 to 22 and 338 to 359, and
     * a negative angle also returns 1 since it is below 22.5.
     */
    private int getOrientionValue(int angle) {
        if ((angle < 22.5) || (angle >= 337.5)) {
            return 1;
        } else if ((angle >= 22.5) && (angle < 67.5)) {
            return 2;
        } else if ((angle >= 67.5) && (angle < 112.5)) {
            return 3;
        } else if ((angle >= 112.5) && (angle < 157.5)) {
            return 4;
        } else if ((angle >= 157.5 && angle < 202.5)) {
            return 5;
        } else if ((angle >= 202.5 && angle < 247.5)) {
            return 6;
        } else if ((angle >= 247.5 && angle < 292.5)) {
            return 7;
        } else if ((angle >= 292.5 && angle < 337.5)) {
            return 8;
        }
        return -1;
    }

    @Override
    public void onMenuClicked(int type, boolean isSelected) {
        // Selecting an item stores its type and sends its attitude frame before swapping the
        // remote image. Types outside 1 to 5 send nothing and leave the image as it was.
        if (isSelected) {
            Log.w("hiwonder", "type: =" + type + "     isSelected  : = " + isSelected);
            moveIndex = type;
            handleAttitudeCmd();
            switch (type) {
                case 1:
                    controlImag.setImageDrawable(getResources().getDrawable(R.drawable.dog_remote_4));
                    break;
                case 2:
                    controlImag.setImageDrawable(getResources().getDrawable(R.drawable.dog_remote_1));
                    break;
                case 3:
                    controlImag.setImageDrawable(getResources().getDrawable(R.drawable.dog_remote_3));
                    break;
                case 4:
                    controlImag.setImageDrawable(getResources().getDrawable(R.drawable.dog_remote_2));
                    break;
                case 5:
                    controlImag.setImageDrawable(getResources().getDrawable(R.drawable.dog_remote_0));
                    break;
            }
        } else { // 取消姿态动作
            // Deselecting only restores the neutral image; no frame is sent.
            controlImag.setImageDrawable(getResources().getDrawable(R.drawable.dog_remote_0));
        }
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
            default:
                return;
        }
        sendStringCmd(cmdStr);
    }

    public void sendStringCmd(String value) {
        Log.i("hiwonder123",value);
        // Checks the connection on the manager itself, not on the static flag. When disconnected,
        // the frame is dropped with a toast, not queued.
        if (!BLEManager.getInstance().isConnected()) {
            ToastUtils.makeText(this, R.string.send_tips_no_connected);
            return;
        }
        bleManager.send(value, CMD_FRAME_SPACE);//间隔多少个点发一次数据
    }

    private static final long CMD_FRAME_SPACE = 20;


    private void playVibrator() {
        if (mVibrator != null) {
            mVibrator.vibrate(30);
        }
    }

    private void setTimer() {
        int delay = 0; // delay for 0 ms.
        int period = 100; // repeat every 100 ms.
        // The task runs on the Timer's own thread with a fixed delay between runs. It only posts
        // messages and leaves sending and view work to MsgCallBack on the UI thread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
            Handler handler = mHandler; // onDestroy may clear it while a tick runs
            if (handler == null) {
                return;
            }
            // While the slider is away from the middle, each tick repeats the raise or lower
            // command, about ten times a second.
            if(vControlOriention != 1){
                Message msg2 = new Message();
                if(vControlOriention == 0){ // 降
                    msg2.what = MSG_MOVE_DOWM;
                    handler.sendMessage(msg2);
                }else { //升
                    msg2.what = MSG_MOVE_UP;
                    handler.sendMessage(msg2);
                }
            }

            timerCnt++;
            // Counts to 21 before posting, so the battery is queried about every 2.1 s.
            if (timerCnt > 20) {
                timerCnt = 0;
                Message msg2 = new Message();
                msg2.what = MSG_SEND_DOG_BAT_CMD;
                handler.sendMessage(msg2);
            }
            timer100ms++;
            // Posts the avoidance check on every third tick, about every 300 ms.
            if(timer100ms > 2){
                timer100ms = 0;
                Message msg2 = new Message();
                msg2.what = MSG_AUTO_AVOID_CMD;
                handler.sendMessage(msg2);
            }
            }

        }, delay, period);

    }

    /**
     * Splits a value into four decimal digits, thousands first: 1234 shows 1, 2, 3, 4 and 56 shows
     * 0, 0, 5, 6. Values of 11000 and above are ignored. A thousands digit of 10, or a negative
     * digit, matches no image, so that position keeps its old image.
     */
    public void setCurrentDistance(int value) {
        int value_fenliu;
        int value_temp = value;

        value_fenliu = value_temp / 1000;
        value_temp = value_temp % 1000;
        if (value_fenliu > 10){
            return;
        }
        setUltrasonicImag(0, value_fenliu);//数码显示从左到右千百十个

        value_fenliu = value_temp / 100;
        value_temp = value_temp % 100;
        setUltrasonicImag(1, value_fenliu);

        value_fenliu = value_temp / 10;
        value_temp = value_temp % 10;
        setUltrasonicImag(2, value_fenliu);

        value_fenliu = value_temp;
        setUltrasonicImag(3, value_fenliu);
    }

    /**
     * Maps a digit from 0 to 9 to its segment image at the given position; any other value leaves
     * the image unchanged.
     */
    public void setUltrasonicImag(int index,int value) {
        switch (value) {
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

}
