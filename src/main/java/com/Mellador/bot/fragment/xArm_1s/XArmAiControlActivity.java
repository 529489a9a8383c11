/*
 * Drives a six-servo arm over Bluetooth from a screen of six sliders, six pairs of step buttons
 * and three rotating joint images. Touch listeners set press flags, and a 50 ms timer thread reads
 * those flags and the slider positions. When it changes servoValues it does so under the activity
 * lock, sends one servo command per change and posts messages to a main-thread handler. That
 * handler refreshes the value labels or repeats a held button's step. The same handler is
 * registered with BLEManager and reacts to connection codes by retrying failed connects and
 * toggling the blinking Bluetooth icon.
 */
package com.Mellador.bot.fragment.xArm_1s;

import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.Mellador.bot.BluetoothConnect.BLEManager;
import com.Mellador.bot.MainActivity;
import com.Mellador.bot.R;
import com.Mellador.bot.component.HorizontalController;
import com.Mellador.bot.dialog.ContactDialog;
import com.Mellador.bot.dialog.NormalDialog;
import com.Mellador.bot.dialog.SearchDeviceDialog;
import com.Mellador.bot.dialog.XArm.DanceDialogXArm;
import com.Mellador.bot.model.ByteCommand;
import com.Mellador.bot.utils.CalcUtils;
import com.Mellador.bot.utils.PermissionUtils;
import com.Mellador.bot.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

/**
 * xArm_1s control page.
 */
public class XArmAiControlActivity extends AppCompatActivity {

    /**
     * Number of reconnect attempts made after a failure before the failure toast is shown;
     * compared against connectTimes in message 4.
     */
    private static final int RETRY_TIMES = 3;

    /**
     * Retries made so far for the current failing connection; set back to 0 when the retries run
     * out.
     */
    private int connectTimes;

    /**
     * These lists are parallel and indexed by servo number 0..5, so index i in each belongs to the
     * same servo. The button tags must hold that same index as text, because the touch listeners
     * parse the tag and use it as the index.
     */
    ArrayList<HorizontalController> horizontalControllers = new ArrayList<>();
    ArrayList<ImageButton> leftButtons = new ArrayList<>();
    ArrayList<ImageButton> rightButtons = new ArrayList<>();
    ArrayList<TextView> anglesTv = new ArrayList<>();
    /**
     * Bounds checked before every step; filled in onCreate.
     */
    ArrayList<ServoRange> servoRanges = new ArrayList<>();

    private ImageButton bluetoothBtn;

    /**
     * Created in onCreate on the main thread, so everything it handles runs there, including the
     * messages the timer thread posts.
     */
    private Handler mHandler;
    private BLEManager bleManager;
    private Vibrator mVibrator;

    private BluetoothDevice mBluetoothDevice;
    private RelativeLayout joints3, joints2, joints1;

    /**
     * Last value sent for each servo, on a 0..1000 scale. Every value starts at 500 and moves by
     * step (10), so it stays a multiple of 10 and the bound checks stop it exactly at 0, 700 or
     * 1000.
     */
    private int[] servoValues = {500, 500, 500, 500, 500, 500};
    private int[] resetServoValues = {500, 500, 500, 500, 500, 500};

    /**
     * Pivot positions as fractions of each joint image's measured width and height; applied in
     * onWindowFocusChanged.
     */
    private static final float JOINT_3_CENTER_WIDTH = 0.5f;
    private static final float JOINT_3_CENTER_HEIGHT = 0.95f;

    private static final float JOINT_2_CENTER_WIDTH = 0.5f;
    private static final float JOINT_2_CENTER_HEIGHT = 0.965f;

    private static final float JOINT_4_CENTER_WIDTH = 0.5f;
    private static final float JOINT_4_CENTER_HEIGHT = 0.928f;

    /**
     * Press state shared by the touch listeners on the main thread and the timer thread. The Press
     * flags are true while a finger is down. The LongClick flags become true once it has been held
     * long enough. The Id fields hold the servo index of the held button, and the LongClickCnt
     * fields count timer ticks toward the long-click threshold.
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
     * Amount a servo value moves per button step or timer tick.
     */
    private int step = 10;

    private BluetoothAdapter mBluetoothAdapter = null;

    /**
     * A single timer, scheduled in onCreate and cancelled in onDestroy.
     */
    Timer timer = new Timer();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xarm_ai_control);

        //振动
        mVibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // The Handler(Callback) constructor binds to the looper of the calling thread, which here
        // is the main thread.
        mHandler = new Handler(new MsgCallBack());
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        joints3 = findViewById(R.id.joints_3);
        joints2 = findViewById(R.id.joints_2);
        joints1 = findViewById(R.id.joints_1);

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
        // Each listener returns false so the button's own touch handling still runs after the
        // flags are set.
        for (ImageButton b : leftButtons) {
            b.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Integer.parseInt throws if a tag is not numeric, so every step button needs
                    // a tag of 0..5.
                    int id = Integer.parseInt(v.getTag().toString());
                    int action = event.getAction();
                    switch (action) {
                        case MotionEvent.ACTION_DOWN:
                            // Mark the button as pressed; the timer task turns a held press into a long click.
                            isMinusLongClick = false;
                            pressCnt = 0;
                            minusPress = true;
                            minusId = id;
                            break;
                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_CANCEL:
                            isMinusLongClick = false;
                            // A short tap moves the servo once here. A long press moves it on
                            // every tick and then once more here on release. servosMinus checks
                            // minusPress, so it must run before the flag is cleared.
                            if (minusPress) {
                                servosMinus(id);
                            }
                            // Clearing the flag turns any 96 messages still queued into no-ops.
                            minusPress = false;
                            break;
                    }
                    return false;
                }
            });
        }

        rightButtons.add(findViewById(R.id.right_1));
        rightButtons.add(findViewById(R.id.right_2));
        rightButtons.add(findViewById(R.id.right_3));
        rightButtons.add(findViewById(R.id.right_4));
        rightButtons.add(findViewById(R.id.right_5));
        rightButtons.add(findViewById(R.id.right_6));
        for (ImageButton b : rightButtons) {
            b.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    int id = Integer.parseInt(v.getTag().toString());
                    int action = event.getAction();
                    switch (action) {
                        case MotionEvent.ACTION_DOWN:
                            // Mark the button as pressed; the timer task turns a held press into a long click.
                            isPlusLongClick = false;
                            pressCnt = 0;
                            plusId = id;
                            // plusId is set before plusPress, so a timer tick that sees the press
                            // already has the right servo index.
                            plusPress = true;
                            break;

                        case MotionEvent.ACTION_UP:
                        case MotionEvent.ACTION_CANCEL:
                            // Apply one step on release and clear the pressed state.
                            isPlusLongClick = false;
                            if (plusPress) {
                                // servosPlus checks plusPress, so this call must come before the
                                // flag is cleared below.
                                servosPlus(id);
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

        // Servo 0 may only travel 0..700; the other five use the full 0..1000.
        servoRanges.add(new ServoRange(0, 700));
        servoRanges.add(new ServoRange(0, 1000));
        servoRanges.add(new ServoRange(0, 1000));
        servoRanges.add(new ServoRange(0, 1000));
        servoRanges.add(new ServoRange(0, 1000));
        servoRanges.add(new ServoRange(0, 1000));

        // Scheduled last, because the task runs at once with no delay and reads the controller and
        // range lists filled above.
        SetTimerTask();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to this page re-reads the shared connection state and routes BLEManager
        // messages to this activity's handler. It then resets the arm to 500, which is sent only
        // if connected.
        bleManager = BLEManager.getInstance();
        MainActivity.isConnected = bleManager.isConnected();
        Log.d("hiwonder", "onResume isConnected: =" + MainActivity.isConnected);
        bleManager.setHandler(mHandler);
        setBluetoothAnima(MainActivity.isConnected);
        resetArm();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops the timer thread, so no more steps or messages are produced once the
        // page is gone. The null check makes a second call harmless.
        if(timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Set the rotation pivots of the three joint images once their sizes are measured.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Measured sizes are only known after layout, which is why this is done when the window
        // gains focus. For example, a 200 x 400 joints3 image gets its pivot at (100, 380).
        int width3 = joints3.getMeasuredWidth();
        int height3 = joints3.getMeasuredHeight();
        joints3.setPivotX(width3 * JOINT_3_CENTER_WIDTH);
        joints3.setPivotY(height3 * JOINT_3_CENTER_HEIGHT);

        int width2 = joints2.getMeasuredWidth();
        int height2 = joints2.getMeasuredHeight();
        joints2.setPivotX(width2 * JOINT_2_CENTER_WIDTH);
        joints2.setPivotY(height2 * JOINT_2_CENTER_HEIGHT);

        int width1 = joints1.getMeasuredWidth();
        int height1 = joints1.getMeasuredHeight();
        joints1.setPivotX(width1 * JOINT_4_CENTER_WIDTH);
        joints1.setPivotY(height1 * JOINT_4_CENTER_HEIGHT);
    }

    /**
     *
     * @param servoId servoId, 0...5
     * @param servoValue servoValue, 0..1000
     */

    private void setJointAngle(int servoId, int servoValue) {
        // The 0..1000 value is mapped onto -135..135 degrees by CalcUtils.mapValue. Only servos 2,
        // 3 and 4 have an image, and joints2 is turned the opposite way.
        int angle = CalcUtils.mapValue(servoValue, 0, 1000, -135, 135);
        // The timer thread calls this too; the images turn on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (servoId == 2) {
                    joints1.setRotation(angle);
                } else if (servoId == 3){
                    joints2.setRotation(-1 * angle);
                } else if (servoId == 4) {
                    joints3.setRotation(angle);
                }
            }
        });
    }

    // Blink the Bluetooth icon while not connected.
    public void setBluetoothAnima(boolean connected) {
        // The animation restarts whenever this is called while disconnected; clearAnimation stops
        // it once connected.
        if (!connected) {
            Animation connectingAnima = AnimationUtils.loadAnimation(this, R.anim.bluetooth_anim);
            bluetoothBtn.startAnimation(connectingAnima);
        } else {
            bluetoothBtn.clearAnimation();
        }
    }

    /**
     * Runs on the main thread, either on button release or from message 95. It returns at once if
     * the button is no longer held, so messages queued before release do nothing. Servos 1, 2, 4
     * and 5 are reversed, so the plus button lowers their value. For example, servo 0 goes 500→510
     * while servo 1 goes 500→490. At a bound it vibrates instead.
     */
    private synchronized void servosPlus(int id) {
        if (!plusPress) {
            return;
        }
        if (id == 1 || id == 2 || id == 4 || id == 5){
            if (servoValues[id] > servoRanges.get(id).getMinValue()) {
                servoValues[id] -= step;
                sendArmJoint(id, servoValues[id]);
                updateAngleText();
            } else {
                playVibrator();
            }
        } else {
            if (servoValues[id] < servoRanges.get(id).getMaxValue()) {
                servoValues[id] += step;
                sendArmJoint(id, servoValues[id]);
                updateAngleText();
            } else {
                playVibrator();
            }
        }
    }

    /**
     * Mirror of servosPlus for the left buttons, gated on minusPress. Servos 1, 2, 4 and 5 rise
     * here, and the others fall. For example, servo 1 goes 500→510 while servo 3 goes 500→490.
     */
    private synchronized void servosMinus(int id) {
        if (!minusPress) {
            return;
        }
        if (id == 1 || id == 2 || id == 4 || id == 5){
            if (servoValues[id] < servoRanges.get(id).getMaxValue()) {
                servoValues[id] += step;
                sendArmJoint(id, servoValues[id]);
                updateAngleText();
            } else {
                playVibrator();
            }
        } else {
            if (servoValues[id] > servoRanges.get(id).getMinValue()) {
                servoValues[id] -= step;
                sendArmJoint(id, servoValues[id]);
                updateAngleText();
            } else {
                playVibrator();
            }
        }
    }

    // Send an instruction to control the movement of the X_ARM.
    private void sendArmJoint(int servoId, int servoValue) {
        // The on-screen joint is turned first, so the image moves even when nothing is sent. Byte
        // 7 carries servoId + 1, followed by the value's low and high bytes. For example, 510
        // (0x1FE) gives low 0xFE and high 0x01.
        setJointAngle(servoId, servoValue);

        byte cmd[] = new byte[]{(byte) 0x55, (byte) 0x55, 0x08, 0x03, 0x01, 0x32, 0x00,
                (byte) (servoId + 1), (byte) (servoValue & 0xFF), (byte) (servoValue >> 8)};
        // The command is 10 bytes, so cmdSend sends it as one packet with delay 2.
        cmdSend(cmd, 2);
    }

    // Commands longer than 20 bytes go out as a first packet of 20 bytes and a second packet with delay 0.
    private void cmdSend(byte[] cmd, int delay) {
        // Drops the command when not connected; local state and images have already been updated
        // by the callers.
        if (!MainActivity.isConnected) {
            return;
        }
        int loopCnt = 1;
        int tailLen = 0;
        int sendLen = cmd.length;
        // Only two packets are ever built. For the 25-byte reset command, tailLen is 5: bytes
        // 0..19 go first with the given delay, then bytes 20..24 follow with delay 0.
        if (sendLen > 20) {
            tailLen = sendLen % 20;
            sendLen = 20;
            loopCnt = 2;
        }
        for (int i = 0; i < loopCnt; ++i) {
            int packetLen;
            if (i == 0) {
                packetLen = sendLen;
            } else {
                packetLen = tailLen;
                delay = 0;
            }
            byte packet[] = new byte[packetLen];
            for (int j = 0; j < packet.length; ++j) {
                packet[j] = cmd[i * 20 + j];
            }
            ByteCommand.Builder builder = new ByteCommand.Builder();
            builder.addCommand(packet, delay);
            // Each packet goes to BLEManager as its own ByteCommand batch.
            bleManager.send(builder.createCommands());

        }

    }

    private void playVibrator() {
        if (mVibrator != null) {
            // A 30 ms buzz tells the user a servo has reached its bound.
            mVibrator.vibrate(30);
        }
    }

    /**
     * Rewrites all six labels. It touches views, so the timer thread reaches it only through
     * message 97.
     */
    private void updateAngleText() {
        for (int i = 0; i < servoValues.length; i++) {
            anglesTv.get(i).setText(String.valueOf(servoValues[i]));
        }
    }

    /**
     * Sets every servo to 500 locally and on the labels, then sends one 25-byte command that
     * covers all six servos, twice, each time split into two packets by cmdSend. It is
     * synchronized so it cannot interleave with the timer's slider updates.
     */
    private synchronized void resetArm() {
        for (int i = 0; i < servoValues.length; i++) {
            servoValues[i] = 500;
            anglesTv.get(i).setText("500");
            setJointAngle(i + 1, 500);
        }
        byte[] cmd = new byte[]{(byte) 0x55, (byte) 0x55, 0x17, 0x03, 0x06, (byte) 0xE8, 0x03,
                1, (byte) 0xF4, 0x01, 2, (byte) 0xF4, 0x01, 3, (byte) 0xF4, 0x01,
                4, (byte) 0xF4, 0x01, 5, (byte) 0xF4, 0x01, 6, (byte) 0xF4, 0x01};
        cmdSend(cmd, 50);
        cmdSend(cmd, 50);
    }

    /**
     * Dispatches clicks by view id for the page's buttons.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bluetooth_btn:
                // Nothing happens unless PermissionUtils.mayRequestLocation returns true.
                if (!PermissionUtils.mayRequestLocation(this)) {
                    return;
                }
                // When Bluetooth is off, the system Bluetooth settings screen opens; onResume
                // refreshes the state when the user comes back.
                if (!mBluetoothAdapter.isEnabled()) {
                    ToastUtils.makeText(this, R.string.tips_open_bluetooth);
                    Intent intent = new Intent(Settings.ACTION_BLUETOOTH_SETTINGS);
                    startActivity(intent);
                } else {
                    // When connected, the user is asked to confirm before bleManager.stop() is
                    // called; otherwise a device search dialog is shown.
                    if (MainActivity.isConnected) {
                        NormalDialog normalDialog = NormalDialog.createDialog(this, MainActivity.screenWidth / 2, MainActivity.screenHigh / 2, getString(R.string.disconnect_tips_title), getString(R.string.disconnect_tips_connect), false, new NormalDialog.OnNormalDialogtClickListener() {
                            @Override
                            public void onNormalDialogClick(boolean ok) {
                                if (ok) {
                                    bleManager.stop();
                                }
                            }
                        });
                        normalDialog.showDialog();
                    } else {
                        // The chosen device is kept in mBluetoothDevice so that retries in message
                        // 5 reconnect to the same device.
                        SearchDeviceDialog dialog = SearchDeviceDialog.createDialog(this, MainActivity.screenWidth/2, MainActivity.screenHigh*5/6, new SearchDeviceDialog.OnDeviceSelectedListener() {
                            @Override
                            public void onDeviceSelected(BluetoothDevice device) {
                                mBluetoothDevice = device;
                                bleManager.connect(mBluetoothDevice);
                                ToastUtils.makeText(XArmAiControlActivity.this, R.string.bluetooth_state_connecting);
                            }
                        });
                        dialog.showDialog();
                    }
                }
                break;
            case R.id.iv_menu:
                finish();
                break;

            case R.id.bt_1:
                View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_xarm_instructions, null);
                final AlertDialog dialog = new AlertDialog.Builder(this, R.style.Dialog_Fullscreen)
                        .setView(contentView)
                        .create();
                Button button = contentView.findViewById(R.id.bt1);
                ImageView imageView = contentView.findViewById(R.id.iv1);
                // getLocales() exists from API 24 (N); older versions read the single locale
                // field.
                Locale locale = Build.VERSION.SDK_INT>=Build.VERSION_CODES.N?
                        getResources().getConfiguration().getLocales().get(0):
                        getResources().getConfiguration().locale;
                // Any language tag containing "zh" gets the Chinese instruction image; every other
                // language gets the English one.
                if (locale.toLanguageTag().contains("zh")){
                    imageView.setImageResource(R.drawable.xarm_instructions_dialog);
                } else {
                    imageView.setImageResource(R.drawable.xarm_instructions_dialog_en);
                }
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
                break;
            case R.id.bt_11:
                DanceDialogXArm.createDialog(getBaseContext(), getSupportFragmentManager(), 1,
                        1, new DanceDialogXArm.OnDanceClickListener() {
                            @Override
                            public void onDanceClick(int actionType) {
                                // Byte 4 is replaced by the low byte of actionType, so values
                                // above 255 wrap. cmdSend drops the command when disconnected, and
                                // the toast below then tells the user.
                                byte[] command = new byte[]{(byte) 0x55, (byte) 0x55, 0x05, 0x06, 0x00, 0x01, 0x00};
                                command[4] = (byte) (actionType & 0xFF);
                                cmdSend(command, 100);
                                if (!MainActivity.isConnected) {
                                    ToastUtils.makeText(XArmAiControlActivity.this, R.string.send_tips_no_connected);
                                }
                            }
                        });
                break;

            case R.id.reset:
                resetArm();
                break;
            case R.id.contact_button:
                // The contact dialog is sized from the screen size stored in MainActivity: width /
                // 1.4 and height / 1.2.
                ContactDialog contactDialog = ContactDialog.createDialog(this, (int) (MainActivity.screenWidth / 1.4), (int) (MainActivity.screenHigh / 1.2));
                contactDialog.showDialog();
                break;
        }
    }

    /**
     * Handles two sets of codes on the main thread: connection codes 3 to 6 from BLEManager, and
     * codes 95 to 97 from the timer. It returns true for every message.
     */
    class MsgCallBack implements Handler.Callback {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                // connected
                case 3:
                    MainActivity.isConnected = true;
                    // XArmControlActivity.noShowConnect switches the toast to the recovery text
                    // and is cleared here, so only one connection uses that text.
                    if (!XArmControlActivity.noShowConnect) {
                        ToastUtils.makeText(XArmAiControlActivity.this, R.string.bluetooth_state_connected);
                    } else {
                        ToastUtils.makeText(XArmAiControlActivity.this, R.string.recovering_success);
                        XArmControlActivity.noShowConnect = false;
                    }
                    setBluetoothAnima(MainActivity.isConnected);
                    break;
                // connection failed: retry a few times
                case 4:
                    // Example: the first three failures each post message 5 after 300 ms. The
                    // fourth failure resets the count to 0 and shows the failure toast.
                    if (connectTimes < RETRY_TIMES) {
                        connectTimes++;
                        mHandler.sendEmptyMessageDelayed(5, 300);
                    } else {
                        connectTimes = 0;
                        ToastUtils.makeText(XArmAiControlActivity.this, R.string.bluetooth_state_connect_failure);
                    }
                    setBluetoothAnima(MainActivity.isConnected);
                    break;
                // reconnect
                case 5:
                    // Reconnects to the device last chosen in the search dialog.
                    bleManager.connect(mBluetoothDevice);
                    break;
                // disconnected
                case 6:
                    MainActivity.isConnected = false;
                    setBluetoothAnima(MainActivity.isConnected);
                    break;

                // Codes 95 and 96 repeat the held button's step; 97 refreshes the labels after a
                // slider step.
                case 95:
                    servosPlus(plusId);
                    break;
                case 96:
                    servosMinus(minusId);
                    break;
                case 97:
                    updateAngleText();
                    break;
            }
            return true;
        }
    }


    /**
     * Runs every 50 ms from the start on the timer thread. The slider part holds the same lock as
     * servosPlus, servosMinus and resetArm. The long-click counting runs outside it and talks to
     * the main thread only through messages.
     */
    private void SetTimerTask() {
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                Message msg = new Message();
                // Constantly check the current location of each slider and move its servo one step
                // while the slider is held to the left (position 0) or right (position 2).
                // Servos 1, 2, 4 and 5 move in the opposite direction. The lock is the one the
                // buttons and reset take to change servoValues.
                synchronized (XArmAiControlActivity.this) {
                    for (int i = 0; i < 6; i++){
                        // Position 0 and position 2 each move the servo one step per tick; any
                        // other position leaves it alone.
                        if (horizontalControllers.get(i).getCurrentPos() == 0) {
                            if (i == 1 || i == 2 || i ==4 || i == 5) {
                                if (servoValues[i] < servoRanges.get(i).getMaxValue()) {
                                    servoValues[i] += step;
                                    sendArmJoint(i, servoValues[i]);
                                    // The one msg object is reused as a template, and
                                    // Message.obtain(msg) sends a fresh copy each time so no
                                    // posted message is sent twice.
                                    msg.what = 97;
                                    mHandler.sendMessage(Message.obtain(msg));
                                } else {
                                    playVibrator();
                                }
                            } else {
                                if (servoValues[i] > servoRanges.get(i).getMinValue()) {
                                    servoValues[i] -= step;
                                    sendArmJoint(i, servoValues[i]);
                                    msg.what = 97;
                                    mHandler.sendMessage(Message.obtain(msg));
                                } else {
                                    playVibrator();
                                }
                            }
                        } else if (horizontalControllers.get(i).getCurrentPos() == 2) {
                            if (i == 1 || i == 2 || i ==4 || i == 5) {
                                if (servoValues[i] > servoRanges.get(i).getMinValue()) {
                                    servoValues[i] -= step;
                                    sendArmJoint(i, servoValues[i]);
                                    msg.what = 97;
                                    mHandler.sendMessage(Message.obtain(msg));
                                } else {
                                    playVibrator();
                                }
                            } else {
                                if (servoValues[i] < servoRanges.get(i).getMaxValue()) {
                                    servoValues[i] += step;
                                    sendArmJoint(i, servoValues[i]);
                                    msg.what = 97;
                                    mHandler.sendMessage(Message.obtain(msg));
                                } else {
                                    playVibrator();
                                }
                            }
                        }
                    }
                }

                    // Example: the count rises once per tick while the button is held. On the 8th
                    // tick (count > 7), about 400 ms after the press, the long click begins. From
                    // that tick on, message 95 is posted every 50 ms until release.
                    if (plusPress && !isPlusLongClick) {
                        plusLongClickCnt++;
                        if (plusLongClickCnt > 7) {
                            isPlusLongClick = true;
                            plusLongClickCnt = 0;
                        }
                    } else {
                        // The count resets whenever the button is up or a long click is already
                        // running, so each new press starts from zero.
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
                    // Control the servos after pressing the left and right buttons.
                    if (isPlusLongClick) {
                        Message msg1 = new Message();
                        msg1.what = 95;
                        mHandler.sendMessage(msg1);
                    }
                    if (isMinusLongClick) {
                        Message msg1 = new Message();
                        msg1.what = 96;
                        mHandler.sendMessage(msg1);
                    }

            }
        }, 0, 50);
    }

    /**
     * Fixed lower and upper bounds for one servo, set once in the constructor. Steps are refused
     * when a value has reached either bound.
     */
    class ServoRange {
        private int minValue;
        private int maxValue;

        public ServoRange(int minValue, int maxValue) {
            this.minValue = minValue;
            this.maxValue = maxValue;
        }

        public int getMinValue() {
            return minValue;
        }

        public int getMaxValue() {
            return maxValue;
        }
    }
}
