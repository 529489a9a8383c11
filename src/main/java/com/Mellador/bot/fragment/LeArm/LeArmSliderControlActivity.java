/*
 * Drives a six-servo arm and an optional wheeled chassis over Bluetooth LE from one screen of hold
 * buttons, sliders, a direction pad and turn buttons. Touch handlers and a 60 ms Timer change
 * servoValues or the move and turn codes, and each change is packed into a 0x55 0x55 frame by
 * sendArmJoint, sendMoveCmd or resetArm and written through cmdSend, which drops it when not
 * connected. BLEManager events and timer-side screen refreshes reach the main thread through
 * mHandler and MsgCallBack. Servo limits and step size live in static fields of
 * LeArmHomePageFragment, which updateServoRange rebuilds from the detected servo version.
 */
package com.Mellador.bot.fragment.LeArm;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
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
import com.Mellador.bot.dialog.ContactDialog;
import com.Mellador.bot.dialog.NormalDialog;
import com.Mellador.bot.dialog.SearchDeviceDialog;
import com.Mellador.bot.dialog.ShareActionDialog.DanceDialogShare;
import com.Mellador.bot.dialog.TipDialog;
import com.Mellador.bot.utils.PermissionUtils;
import com.Mellador.bot.utils.ToastUtils;
import com.Mellador.bot.view.HandShakeX;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

/*
  机械手控制
 */
public class LeArmSliderControlActivity extends Activity implements HandShakeX.DirectionListener, View.OnTouchListener {
    /**
     * Count of automatic reconnects after a failure; at 0 the retry branch in message 4 is never
     * taken and a failure goes straight to the failure toast.
     */
    private static final int RETRY_TIMES = 0;
    private HandShakeX handShake;
    private LinearLayout turnLayout;
    private ImageButton chassisBtn;
    private ImageButton bluetoothBtn;
    private ImageView learmBackIv;
    /**
     * Index i of each of these four lists belongs to servo i, so the add order in onCreate must
     * match the servo order and the numeric view tags.
     */
    ArrayList<HorizontalController> horizontalControllers = new ArrayList<>();
    ArrayList<ImageButton> leftButtons = new ArrayList<>();
    ArrayList<ImageButton> rightButtons = new ArrayList<>();
    ArrayList<TextView> anglesTv = new ArrayList<>();

    /**
     * Current position of each servo, index 0 to 5, changed by the buttons, the timer and
     * resetArm, and always clamped to LeArmHomePageFragment.servoRanges before being sent.
     */
    private int[] servoValues = {500, 500, 500, 500, 500, 500};
    /**
     * resetArm uses this set only when learmServoVersion is 1, and resetBusServoValues for any
     * other version, including 0.
     */
    private int[] resetServoValues = {1500, 1500, 1500, 1500, 1500, 1500};//1.0版本
    private int[] resetBusServoValues = {500, 500, 500, 500, 500, 500};//2.0版本

    /**
     * The press flags are set on ACTION_DOWN and cleared on ACTION_UP or ACTION_CANCEL; the
     * long-click flags are raised by the timer after about 480 ms of holding.
     */
    boolean isPlusLongClick = false;
    boolean isMinusLongClick = false;
    boolean plusPress = false;
    boolean minusPress = false;
    /**
     * Tag of the most recently pressed plus or minus button, read by messages 95 and 96 to keep
     * stepping that servo while it is held.
     */
    private int plusId = 0;
    private int minusId = 0;
    /**
     * Timer ticks counted while a button is held; a tick that finds no press resets them to 0.
     */
    private int plusLongClickCnt = 0;
    private int minusLongClickCnt = 0;
    /**
     * Shared by the direction and turn blocks of the timer so that moves are resent every second
     * tick, about every 120 ms.
     */
    private int moveCnt = 0;
    private int pressCnt = 0;//舵机初始按下计数

    private BluetoothAdapter mBluetoothAdapter = null;
    Timer timer = new Timer();


    private int moveValue = 0;
    private int turnValue = 0;
    /**
     * -2 and -1 are the two stop values that onDirection handles; -2 is the start state, so the
     * timer sends no moves until the pad reports an angle.
     */
    int curDirection = -2;


    private Handler mHandler;
    private Vibrator mVibrator;
    private SharedPreferences sp;
    private BLEManager bleManager;
    private BluetoothDevice mBluetoothDevice;
    /**
     * Counts reconnects made for message 4, compared with RETRY_TIMES and reset to 0 when retries
     * run out.
     */
    private int connectTimes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_learm_slider_control);
        mVibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // The callback runs on the main thread, so BLEManager and the timer post to this handler
        // whenever views must change.
        mHandler = new Handler(new MsgCallBack());

        handShake = findViewById(R.id.hand_shake);
        handShake.setDirectionListener(this);
        turnLayout = findViewById(R.id.turn_layout);
        chassisBtn = findViewById(R.id.chassis_btn);
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        learmBackIv = findViewById(R.id.learm_back_iv);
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
        // The tag of each left button is parsed as the servo index and must be 0 to 5; ACTION_DOWN
        // only arms the press, and the timer starts repeating it after about 480 ms.
        for (ImageButton imageButton : leftButtons) {
            imageButton.setOnTouchListener(new ImageButton.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    int num = Integer.parseInt(view.getTag().toString());
                    switch (motionEvent.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            isMinusLongClick = false;
                            pressCnt = 0;
                            minusPress = true;
                            minusId = num;
                            break;
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_CANCEL:
                            isMinusLongClick = false;
                            // Releasing a minus button gives one step even after a long press,
                            // because minusPress is still true here and is cleared only
                            // afterwards.
                            if (minusPress)
                                servosMinus(num);
                            minusPress = false;
                            break;
                        default:
                            break;
                    }
                    // Returning false leaves the event to the button's own handling as well.
                    return false;
                }
            });
        }
        findViewById(R.id.turn_left).setOnTouchListener(this);
        findViewById(R.id.turn_right).setOnTouchListener(this);

        // Same scheme as the left buttons, but for plusId, plusPress and servosPlus.
        rightButtons.add(findViewById(R.id.right_1));
        rightButtons.add(findViewById(R.id.right_2));
        rightButtons.add(findViewById(R.id.right_3));
        rightButtons.add(findViewById(R.id.right_4));
        rightButtons.add(findViewById(R.id.right_5));
        rightButtons.add(findViewById(R.id.right_6));
        for (ImageButton imageButton : rightButtons) {
            imageButton.setOnTouchListener(new ImageButton.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    int num = Integer.parseInt(view.getTag().toString());
                    switch (motionEvent.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            isPlusLongClick = false;
                            pressCnt = 0;
                            plusId = num;
                            plusPress = true;
                            break;
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_CANCEL:
                            isPlusLongClick = false;
                            if (plusPress)
                                servosPlus(num);
                            plusPress = false;
                            break;
                        default:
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


        // showChassis is static in LeArmHomePageFragment, so the chassis choice made with
        // chassis_btn is kept when this screen is opened again.
        if (LeArmHomePageFragment.showChassis) {
            handShake.setVisibility(View.VISIBLE);
            turnLayout.setVisibility(View.VISIBLE);
            learmBackIv.setVisibility(View.GONE);
            chassisBtn.setBackground(getDrawable(R.drawable.learm_chassis_b));
        } else {
            handShake.setVisibility(View.GONE);
            turnLayout.setVisibility(View.GONE);
            learmBackIv.setVisibility(View.VISIBLE);
            chassisBtn.setBackground(getDrawable(R.drawable.learm_chassis_w));
        }
        // The repeating task starts at once and keeps running until onDestroy cancels the timer.
        SetTimerTask();
    }


    @Override
    public void onResume() {
        super.onResume();
        // BLEManager is a singleton, so this screen registers its own handler on each resume to
        // receive connection events, and reads the real link state again.
        bleManager = BLEManager.getInstance();
        MainActivity.isConnected = bleManager.isConnected();
        Log.d("armbot", "onResume isConnected: =" + MainActivity.isConnected);
        bleManager.setHandler(mHandler);
        setBluetoothAnima(MainActivity.isConnected);
        // Each resume moves all six servos to the home pose of the current servo version.
        resetArm();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops the 60 ms task; timer is then nulled so the cancel happens at most
        // once.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }


    @Override
    public void onDirection(int direction) {
        curDirection = direction;
        // On the two stop values the move code is set to 0 and the stop frame is sent three times,
        // 100 ms apart, on a background task so the sleeps do not block the main thread.
        if (direction == -2 || direction == -1) {
            moveValue = 0;
            new AsyncTask<Void, Void, Void>() {
                @Override
                protected Void doInBackground(Void... voids) {
                    try {
                        for (int i = 0; i < 3; i++) {
                            sendMoveCmd();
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

    private void sendMoveCmd() {
        Log.i("armbot123", "moveValue:" + moveValue + "     turnValue:" + turnValue);
        // Move frame with the move code from getOrientionValue (0 to stop) and the turn code (0
        // none, 1 left, 2 right); as in the other frames, the third byte equals the number of
        // bytes after the two header bytes.
        cmdSend(new byte[]{0x55, 0x55, 4, 9, (byte) moveValue, (byte) turnValue}, 2);
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A press sets the turn code and sends it at once, the timer resends it every
                // second tick while it is nonzero, and releasing sends 0 to stop the turn.
                if (view.getId() == R.id.turn_left) {
                    turnValue = 1;
                } else if (view.getId() == R.id.turn_right) {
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
     * Maps handler codes to actions: 3 connected, 4 connection failure, 5 reconnect to the stored
     * device, 6 link lost, 95 and 96 long-press steps, 97 refresh of the angle labels, 101 new
     * servo ranges and home pose.
     */
    class MsgCallBack implements Handler.Callback {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                // Besides marking the link up and stopping the blinking icon, this asks for the
                // servo version check.
                case 3:
                    MainActivity.isConnected = true;
                    ToastUtils.makeText(LeArmSliderControlActivity.this, R.string.bluetooth_state_connected);
                    setBluetoothAnima(MainActivity.isConnected);
                    MainActivity.sendVersionCheck();
                    break;
                case 4:
                    // The retry path posts message 5 after 300 ms, which reconnects to
                    // mBluetoothDevice, the device last chosen in the search dialog.
                    if (connectTimes < RETRY_TIMES) {
                        connectTimes++;
                        mHandler.sendEmptyMessageDelayed(5, 300);
                    } else {
                        connectTimes = 0;
                        ToastUtils.makeText(LeArmSliderControlActivity.this, R.string.bluetooth_state_connect_failure);
                    }
                    MainActivity.isConnected = false;
                    setBluetoothAnima(MainActivity.isConnected);
                    // While learmServoVersion is still 0, the mode tip dialog is shown after the
                    // link goes down.
                    if (MainActivity.learmServoVersion == 0) {
                        TipDialog.createDialog(LeArmSliderControlActivity.this, MainActivity.screenWidth / 2, MainActivity.screenHigh / 2 + 30, getString(R.string.tips_), getString(R.string.app_mode_tip), true).showDialog();
                    }
                    break;
                case 5:
                    bleManager.connect(mBluetoothDevice);
                    break;
                case 6:
                    MainActivity.isConnected = false;
                    setBluetoothAnima(MainActivity.isConnected);
                    if (MainActivity.learmServoVersion == 0) {
                        TipDialog.createDialog(LeArmSliderControlActivity.this, MainActivity.screenWidth / 2, MainActivity.screenHigh / 2 + 30, getString(R.string.tips_), getString(R.string.app_mode_tip), true).showDialog();
                    }
                    break;
                // Posted by the timer every 60 ms during a long press; servosPlus and servosMinus
                // return early once the press flag is cleared, so a message that arrives after
                // release does nothing.
                case 95:
                    servosPlus(plusId);
                    break;
                case 96:
                    servosMinus(minusId);
                    break;
                case 97:
                    updateAngleText();
                    break;
                // The ranges must be rebuilt before resetArm, because the home pose and the limits
                // both depend on learmServoVersion.
                case 101:
                    updateServoRange();
                    resetArm();
                    break;

            }
            return true;
        }
    }

    /**
     * A blinking icon means not connected; connecting clears the animation.
     */
    public void setBluetoothAnima(boolean connected) {
        if (connected == false) {
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.bluetooth_anim);
            bluetoothBtn.startAnimation(animation);
        } else {
            bluetoothBtn.clearAnimation();
        }
    }

    private void servosPlus(int id) {
        if (!plusPress)
            return;
        // Until updateServoRange has filled the ranges there are no limits, so no step is taken.
        if (LeArmHomePageFragment.servoRanges.size() == 0) return;

        // For servos 2, 3 and 5 the plus button lowers the value and for the others it raises it;
        // servosMinus and the slider timer use the same split.
        if (id == 2 || id == 3 || id == 5) {

            if (servoValues[id] > LeArmHomePageFragment.servoRanges.get(id).getMinValue()) {
                // The step may overshoot, so it is clamped: with step 20 and minimum 128, a value
                // of 140 becomes 120 and is set to 128; at the limit no frame is sent and the
                // phone vibrates instead.
                servoValues[id] -= LeArmHomePageFragment.step;
                if (servoValues[id] < LeArmHomePageFragment.servoRanges.get(id).getMinValue()) {
                    servoValues[id] = LeArmHomePageFragment.servoRanges.get(id).getMinValue();
                }
                sendArmJoint(id, servoValues[id]);
                updateAngleText();
            } else {
                playVibrator();
            }
        } else {
            if (servoValues[id] < LeArmHomePageFragment.servoRanges.get(id).getMaxValue()) {
                servoValues[id] += LeArmHomePageFragment.step;
                if (servoValues[id] > LeArmHomePageFragment.servoRanges.get(id).getMaxValue()) {
                    servoValues[id] = LeArmHomePageFragment.servoRanges.get(id).getMaxValue();
                }
                sendArmJoint(id, servoValues[id]);
                updateAngleText();
            } else {
                playVibrator();
            }
        }
    }

    /**
     * Mirror of servosPlus: raises servos 2, 3 and 5 toward their maximum and lowers the others
     * toward their minimum, with the same clamping and vibration at the limit.
     */
    private void servosMinus(int id) {
        if (!minusPress)
            return;
        if (LeArmHomePageFragment.servoRanges.size() == 0) return;
        if (id == 2 || id == 3 || id == 5) {//大数-号

            if (servoValues[id] < LeArmHomePageFragment.servoRanges.get(id).getMaxValue()) {
                servoValues[id] += LeArmHomePageFragment.step;
                if (servoValues[id] > LeArmHomePageFragment.servoRanges.get(id).getMaxValue()) {
                    servoValues[id] = LeArmHomePageFragment.servoRanges.get(id).getMaxValue();
                }
                sendArmJoint(id, servoValues[id]);
                updateAngleText();
            } else {
                playVibrator();
            }
        } else {
            if (servoValues[id] > LeArmHomePageFragment.servoRanges.get(id).getMinValue()) {

                servoValues[id] -= LeArmHomePageFragment.step;
                if (servoValues[id] < LeArmHomePageFragment.servoRanges.get(id).getMinValue()) {
                    servoValues[id] = LeArmHomePageFragment.servoRanges.get(id).getMinValue();
                }
                sendArmJoint(id, servoValues[id]);
                updateAngleText();
            } else {
                playVibrator();
            }
        }
    }

    /**
     * The frame carries servo ids from 1, so array index id is sent as id + 1, and the position is
     * split low byte first; for example index 0 at 875 (0x36B) gives id 1, then 0x6B and 0x03.
     */
    private void sendArmJoint(int id, int pos) {
        // 55 55 08 03 count=1 timeL timeH id posL posH: one servo in 50 ms
        cmdSend(new byte[]{0x55, 0x55, 8, 3, 1, 50, 0, (byte) (id + 1), (byte) (pos & 0xff), (byte) (pos >> 8)}, 2);
    }
    /**
     * Frames go out in pieces of at most 20 bytes, and nothing is sent while
     * MainActivity.isConnected is false.
     */
    private void cmdSend(byte[] commands, int cmd) {
        if(!MainActivity.isConnected)
            return;
        int packets = 1;
        int count = commands.length;
        int lengthRemaining = 0;
        // The 25-byte resetArm frame is sent as a 20-byte packet then a 5-byte packet, copied from
        // offsets 0 and 20; shorter frames go out as one packet.
        if(commands.length > 20){
            packets = 2;
            lengthRemaining = commands.length%20;
            count = 20;
        }
        for(int i = 0; i < packets; i ++){
            byte[] packet = new byte[i == 0?count:lengthRemaining];
            for(int j = 0; j < packet.length; j ++){
                packet[j] = commands[i*20+j];
            }
            bleManager.write(packet,0);
        }
    }

    private void playVibrator() {
        if (mVibrator != null) {
            mVibrator.vibrate(30);
        }
    }

    /**
     * Rewrites all six labels, not just the changed one, from servoValues.
     */
    private void updateAngleText() {
        for (int i = 0; i < servoValues.length; i++) {
            anglesTv.get(i).setText(String.valueOf(servoValues[i]));
        }
    }

    /**
     * Sets every servo to the home value of the current version, updates its label, then sends a
     * single frame that moves all six.
     */
    private void resetArm() {//恢复默认角度
        for (int i = 0; i < servoValues.length; i++) {
            if (MainActivity.learmServoVersion == 1)
                servoValues[i] = resetServoValues[i];
            else
                servoValues[i] = resetBusServoValues[i];
            anglesTv.get(i).setText(String.valueOf(servoValues[i]));
        }
        // 55 55 len 03 count timeL timeH (id posL posH)×6: all six servos in 1000 ms
        byte[] commands = {0x55, 0x55, 23, 3, 6, (byte) 0xe8, 3, 1, 0, 0, 2, 0, 0, 3, 0, 0, 4, 0, 0, 5, 0, 0, 6, 0, 0};
        // Position bytes sit after each id at offsets 8 + 3i and 9 + 3i, low byte first; with the
        // version 1 home of 1500 (0x5DC) each pair becomes 0xDC, 0x05, and with 500 (0x1F4) it
        // becomes 0xF4, 0x01.
        for (int i = 0; i < 6; i++) {
            commands[8 + i * 3] = (byte) (servoValues[i] & 0xff);
            commands[9 + i * 3] = (byte) (servoValues[i] >> 8);
        }
        cmdSend(commands, 10);
    }

    /**
     * Handles the screen's buttons by view id; reset sends the home pose, and iv_menu closes the
     * screen.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.chassis_btn://移动到底盘
                if (LeArmHomePageFragment.showChassis) {
                    handShake.setVisibility(View.GONE);
                    turnLayout.setVisibility(View.GONE);
                    learmBackIv.setVisibility(View.VISIBLE);
                    chassisBtn.setBackground(getDrawable(R.drawable.learm_chassis_w));
                } else {
                    handShake.setVisibility(View.VISIBLE);
                    turnLayout.setVisibility(View.VISIBLE);
                    learmBackIv.setVisibility(View.GONE);
                    chassisBtn.setBackground(getDrawable(R.drawable.learm_chassis_b));
                }
                // The views are switched using the old flag value and the flag is flipped
                // afterwards, so both must stay in this order.
                LeArmHomePageFragment.showChassis = !LeArmHomePageFragment.showChassis;
                break;
            case R.id.iv_menu:
                finish();
                break;
            case R.id.reset:
                resetArm();
                break;
            case R.id.bluetooth_btn:
                // Without location permission nothing happens here; with Bluetooth off, the user
                // is sent to the system Bluetooth settings instead.
                if (!PermissionUtils.mayRequestLocation(LeArmSliderControlActivity.this))
                    return;
                if (mBluetoothAdapter.isEnabled()) {
                    // When connected, the dialog asks whether to disconnect; otherwise it searches
                    // for devices and connects to the chosen one.
                    if (MainActivity.isConnected)
                        NormalDialog.createDialog(LeArmSliderControlActivity.this, MainActivity.screenWidth / 2, MainActivity.screenHigh / 2,
                                getString(R.string.disconnect_tips_title), getString(R.string.disconnect_tips_connect), false, new NormalDialog.OnNormalDialogtClickListener() {
                                    @Override
                                    public void onNormalDialogClick(boolean isConfirm) {
                                        if (isConfirm) {
                                            bleManager.stop();
                                        }
                                    }
                                }).showDialog();
                    else
                        SearchDeviceDialog.createDialog(LeArmSliderControlActivity.this, MainActivity.screenWidth / 2, MainActivity.screenHigh * 5 / 6, new SearchDeviceDialog.OnDeviceSelectedListener() {
                            @Override
                            public void onDeviceSelected(BluetoothDevice device) {
                                // The chosen device is kept so that message 5 can reconnect to it
                                // later.
                                mBluetoothDevice = device;
                                bleManager.connect(device);
                                ToastUtils.makeText(LeArmSliderControlActivity.this, R.string.bluetooth_state_connecting);
                            }
                        }).showDialog();
                } else {
                    ToastUtils.makeText(LeArmSliderControlActivity.this, R.string.tips_open_bluetooth);
                    Intent intent = new Intent(Settings.ACTION_BLUETOOTH_SETTINGS);
                    startActivity(intent);
                }
                break;
            case R.id.dance_btn:
                DanceDialogShare.createDialog(LeArmSliderControlActivity.this, "", 0, MainActivity.screenWidth / 2, MainActivity.screenHigh * 5 / 6, new DanceDialogShare.OnDanceDialogClickListener() {
                    @Override
                    public void onDanceDialogClick(int position) {
                        // The list position from the dialog goes into byte 4, keeping only its low
                        // 8 bits.
                        byte[] commands = {0x55, 0x55, 5, 6, 0, 1, 0};
                        commands[4] = (byte) (position &0xff);
                        cmdSend(commands, 10);
                        // cmdSend drops the frame silently when not connected, so the toast
                        // reports the link state rather than a confirmed send.
                        if(!MainActivity.isConnected)
                            ToastUtils.makeText(LeArmSliderControlActivity.this,R.string.send_tips_no_connected);
                        else
                            ToastUtils.makeText(LeArmSliderControlActivity.this,R.string.send_success);
                    }
                }).showDialog();
                break;
            case R.id.contact_button:
                ContactDialog.createDialog(LeArmSliderControlActivity.this, (int) (MainActivity.screenWidth / 1.4), (int) (MainActivity.screenHigh / 1.2)).showDialog();
                break;

        }
    }

    /**
     * 长按连发
     */
    private void SetTimerTask() {
        // Runs on the Timer's background thread every 60 ms; views are only changed through
        // message 97 or the 95 and 96 steps, which run on the main thread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                for (int i = 0; i < 6; i++) {
                    // Leaves the whole tick, including the long-press, direction and turn parts
                    // below, while the ranges are still empty.
                    if (LeArmHomePageFragment.servoRanges.size() == 0)
                        return;
                    // Slider position 0 drives the servo the same way as its minus button: up for
                    // servos 2, 3 and 5, down for the others, one step per tick while held there.
                    if (horizontalControllers.get(i).getCurrentPos() == 0) {

                        if (i == 2 || i == 3 || i == 5) {//大数-号
                            if (servoValues[i] < LeArmHomePageFragment.servoRanges.get(i).getMaxValue()) {
                                servoValues[i] += LeArmHomePageFragment.step;
                                if (servoValues[i] > LeArmHomePageFragment.servoRanges.get(i).getMaxValue()) {
                                    servoValues[i] = LeArmHomePageFragment.servoRanges.get(i).getMaxValue();
                                }
                                sendArmJoint(i, servoValues[i]);
                                // sendArmJoint is called directly from this thread, but the label
                                // refresh is posted as message 97 because views can only be
                                // changed on the main thread.
                                Message message = new Message();
                                message.what = 97;
                                mHandler.sendMessage(message);
                            } else {
                                playVibrator();
                            }
                        } else {
                            if (servoValues[i] > LeArmHomePageFragment.servoRanges.get(i).getMinValue()) {
                                servoValues[i] -= LeArmHomePageFragment.step;
                                if (servoValues[i] < LeArmHomePageFragment.servoRanges.get(i).getMinValue()) {
                                    servoValues[i] = LeArmHomePageFragment.servoRanges.get(i).getMinValue();
                                }
                                sendArmJoint(i, servoValues[i]);
                                Message message = new Message();
                                message.what = 97;
                                mHandler.sendMessage(message);
                            } else {
                                playVibrator();
                            }
                        }

                    } else if (horizontalControllers.get(i).getCurrentPos() == 2) {
                        // Slider position 2 matches the plus button: down for servos 2, 3 and 5,
                        // up for the others.
                        if (i == 2 || i == 3 || i == 5) {//大数-号
                            if (servoValues[i] > LeArmHomePageFragment.servoRanges.get(i).getMinValue()) {
                                servoValues[i] -= LeArmHomePageFragment.step;
                                if (servoValues[i] < LeArmHomePageFragment.servoRanges.get(i).getMinValue()) {
                                    servoValues[i] = LeArmHomePageFragment.servoRanges.get(i).getMinValue();
                                }
                                sendArmJoint(i, servoValues[i]);
                                Message message = new Message();
                                message.what = 97;
                                mHandler.sendMessage(message);
                            } else {
                                playVibrator();
                            }

                        } else {
                            if (servoValues[i] < LeArmHomePageFragment.servoRanges.get(i).getMaxValue()) {
                                servoValues[i] += LeArmHomePageFragment.step;
                                if (servoValues[i] > LeArmHomePageFragment.servoRanges.get(i).getMaxValue()) {
                                    servoValues[i] = LeArmHomePageFragment.servoRanges.get(i).getMaxValue();
                                }
                                sendArmJoint(i, servoValues[i]);
                                Message message = new Message();
                                message.what = 97;
                                mHandler.sendMessage(message);
                            } else {
                                playVibrator();
                            }
                        }
                    }
                }

                // Holding a plus button for more than 7 ticks (8 × 60 ms, about 480 ms) turns on
                // long-click mode; from then on each tick posts one step until the button is
                // released.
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


                // One step message per tick gives about 16 steps a second during a long press.
                if (isPlusLongClick) {
                    Message message = new Message();
                    message.what = 95;
                    mHandler.sendMessage(message);
                }

                if (isMinusLongClick) {
                    Message message = new Message();
                    message.what = 96;
                    mHandler.sendMessage(message);
                }
                // A pad angle is resent every second tick; the turn block below uses the same
                // counter, so when both are active the counter moves twice per tick.
                if (curDirection != -2 && curDirection != -1) {
                    moveCnt++;
                    if (moveCnt > 1) {
                        moveCnt = 0;
                        int value = getOrientionValue(curDirection);
                        if (value != -1) {
                            moveValue = value;
                            sendMoveCmd();
                        }
                    }
                }
                // Keeps resending the held turn code so the chassis keeps turning until the button
                // is released.
                if (turnValue != 0) {
                    moveCnt++;
                    if (moveCnt > 1) {
                        moveCnt = 0;
                        sendMoveCmd();
                    }
                }
            }
        }, 0, 60);

    }


    /**
     * Rebuilds the shared per-servo limits and step size for the detected version: version 1 uses
     * 500 to 2500 (servo 0 only up to 600 to 1500) with step 40, version 2 uses 128 to 875 with
     * step 20.
     */
    public void updateServoRange() {
        if (MainActivity.learmServoVersion == 1) {
            LeArmHomePageFragment.servoRanges.clear();
            LeArmHomePageFragment.servoRanges.add(new LeArmHomePageFragment.ServoRange(600, 1500));
            LeArmHomePageFragment.servoRanges.add(new LeArmHomePageFragment.ServoRange(500, 2500));
            LeArmHomePageFragment.servoRanges.add(new LeArmHomePageFragment.ServoRange(500, 2500));
            LeArmHomePageFragment.servoRanges.add(new LeArmHomePageFragment.ServoRange(500, 2500));
            LeArmHomePageFragment.servoRanges.add(new LeArmHomePageFragment.ServoRange(500, 2500));
            LeArmHomePageFragment.servoRanges.add(new LeArmHomePageFragment.ServoRange(500, 2500));
            // Any other version leaves the old ranges and step unchanged, or empty if none were
            // set, which stops all servo steps.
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
     * Splits the pad angle into eight 45-degree sectors centred on 0, 45, 90 and so on, giving
     * codes 5, 4, 3, 2, 1, 8, 7, 6 in that order.
     */
    private int getOrientionValue(int direction) {
        // For example an angle of 100 falls in 67.5 to 112.5 and gives 3, while 350 wraps into the
        // sector around 0 and gives 5.
        if (direction < 22.5 || direction >= 337.5) {
            return 5;
        } else if (direction >= 22.5 && direction < 67.5) {
            return 4;
        } else if (direction >= 67.5 && direction < 112.5) {
            return 3;
        } else if (direction >= 112.5 && direction < 157.5) {
            return 2;
        } else if (direction >= 157.5 && direction < 202.5) {
            return 1;
        } else if (direction >= 202.5 && direction < 247.5) {
            return 8;
        } else if (direction >= 247.5 && direction < 292.5) {
            return 7;
        } else if (direction >= 292.5 && direction < 337.5) {
            return 6;
        }
        return -1;
    }
}
