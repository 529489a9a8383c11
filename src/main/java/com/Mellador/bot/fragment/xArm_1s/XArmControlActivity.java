/*
 * Drives an xArm over Bluetooth LE from three sliders and a few buttons, and serves as the base
 * for the editor and saved-actions screens. Those screens swap in their own layout through
 * layoutId() and their own views through initViews(). onCreate wires the shared toolbar and then
 * calls initViews; onResume points the BLEManager instance at this screen's Handler. The handler's
 * MsgCallBack passes every message to the overridable handleMessage, then updates the connection
 * flag, icon animation and retries. moveFrame builds byte frames, and addPackets splits them into
 * 20-byte packets with delays before cmdSend hands them to the manager.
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
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.Mellador.bot.BluetoothConnect.BLEManager;
import com.Mellador.bot.MainActivity;
import com.Mellador.bot.R;
import com.Mellador.bot.dialog.ContactDialog;
import com.Mellador.bot.dialog.NormalDialog;
import com.Mellador.bot.dialog.SearchDeviceDialog;
import com.Mellador.bot.dialog.XArm.DanceDialogXArm;
import com.Mellador.bot.model.ByteCommand;
import com.Mellador.bot.utils.PermissionUtils;
import com.Mellador.bot.utils.ToastUtils;

import java.util.Locale;

/**
 * xArm control page: three servo sliders, reset, dance and the instructions. The action screens
 * extend it for the shared toolbar and connection handling.
 */
public class XArmControlActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Set before an automatic reconnect, so that the next connect shows "recovering_success".
     */
    public static boolean noShowConnect = false;

    /**
     * Reconnect attempts made after message 4 before giving up with the failure toast.
     */
    private static final int RETRY_TIMES = 3;
    // servo ids of seekbar1..3: gripper, wrist, base (inferred)
    private static final int[] SLIDER_SERVOS = {1, 2, 6};

    /**
     * Retries made since the last give-up; message 4 raises it and sets it back to 0 once
     * RETRY_TIMES is passed.
     */
    private int connectTimes;
    private Handler mHandler;
    private BLEManager bleManager;
    /**
     * Device last picked in the search dialog, reused by message 5 for every retry.
     */
    private BluetoothDevice mBluetoothDevice;
    private ImageButton bluetoothBtn;
    /**
     * Index i of seekBars and valueTvs goes with SLIDER_SERVOS[i].
     */
    private SeekBar[] seekBars = new SeekBar[3];
    private TextView[] valueTvs = new TextView[3];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(layoutId());
        // Created in onCreate on the UI thread, so the callback may touch views directly.
        mHandler = new Handler(new MsgCallBack());
        bluetoothBtn = findViewById(R.id.bluetooth_btn);
        // Wired here rather than in initViews, so subclasses that override initViews still get the
        // toolbar.
        for (int id : new int[]{R.id.bluetooth_btn, R.id.iv_menu, R.id.contact_button}) {
            findViewById(id).setOnClickListener(this);
        }
        initViews();
    }

    protected int layoutId() {
        return R.layout.activity_xarm_control;
    }

    /**
     * Views of this screen beside the shared toolbar (bluetooth, menu, contact).
     */
    protected void initViews() {
        for (int id : new int[]{R.id.bt_, R.id.bt_1, R.id.bt_11}) {
            findViewById(id).setOnClickListener(this);
        }
        int[] bars = {R.id.seekbar1, R.id.seekbar2, R.id.seekbar3};
        int[] tvs = {R.id.tv1, R.id.tv2, R.id.tv3};
        for (int i = 0; i < 3; i++) {
            final int index = i;
            valueTvs[i] = findViewById(tvs[i]);
            seekBars[i] = findViewById(bars[i]);
            // Progress 0..1000 is sent unchanged as the servo position, e.g. 700 goes out as the
            // bytes BC 02.
            seekBars[i].setMax(1000);
            seekBars[i].setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    valueTvs[index].setText(String.valueOf(progress));
                    // Only the user's drags send; each step sends a 50 ms move for one servo with
                    // a 2 ms packet delay.
                    if (fromUser) {
                        cmdSend(moveFrame(50, SLIDER_SERVOS[index], progress), 2);
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
        }
        // Starts every slider at 500 so the labels match the reset pose.
        showReset();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetched on every resume and given this screen's handler, since the editor and
        // saved-actions screens call setHandler on the same getInstance() object when they resume.
        bleManager = BLEManager.getInstance();
        // Refreshes the static flag, which may have changed while another screen was in front.
        MainActivity.isConnected = bleManager.isConnected();
        bleManager.setHandler(mHandler);
        setBluetoothAnima(MainActivity.isConnected);
    }

    private void showReset() {
        for (SeekBar seekBar : seekBars) {
            // setProgress fires onProgressChanged with fromUser false, so this refreshes the
            // labels without sending anything.
            seekBar.setProgress(500);
        }
    }

    /**
     * Servo move frame 55 55 len 03 count timeL timeH (id posL posH)... (inferred, as the xArm AI page).
     */
    public static byte[] moveFrame(int time, int... idPos) {
        // idPos alternates id and position, and an odd trailing value is dropped by the integer
        // division. Example: moveFrame(50, 1, 700) gives count 1 and the 10-byte frame 55 55 08 03
        // 01 32 00 01 BC 02.
        int count = idPos.length / 2;
        byte[] cmd = new byte[7 + count * 3];
        cmd[0] = (byte) 0x55;
        cmd[1] = (byte) 0x55;
        // The length byte counts every byte after the two header bytes.
        cmd[2] = (byte) (cmd.length - 2);
        cmd[3] = 0x03;
        cmd[4] = (byte) count;
        // Time and positions go low byte first, and only bits 0..15 reach the frame.
        cmd[5] = (byte) (time & 0xFF);
        cmd[6] = (byte) (time >> 8);
        for (int i = 0; i < count; i++) {
            cmd[7 + i * 3] = (byte) idPos[i * 2];
            cmd[8 + i * 3] = (byte) (idPos[i * 2 + 1] & 0xFF);
            cmd[9 + i * 3] = (byte) (idPos[i * 2 + 1] >> 8);
        }
        return cmd;
    }

    /**
     * Sends a frame in packets of at most 20 bytes, nothing when not connected.
     */
    public static void cmdSend(byte[] cmd, int delay) {
        BLEManager manager = BLEManager.getInstance();
        // Because of this early return, callers that want the user to know show their own
        // not-connected toast.
        if (!manager.isConnected()) {
            return;
        }
        ByteCommand.Builder builder = new ByteCommand.Builder();
        // Every packet waits the same delay, the last one included.
        addPackets(builder, cmd, delay, delay);
        manager.send(builder.createCommands());
    }

    /**
     * Adds a frame in packets of at most 20 bytes; the last one waits lastDelay ms.
     */
    static void addPackets(ByteCommand.Builder builder, byte[] cmd, int delay, int lastDelay) {
        // Example: the 25-byte reset frame becomes packets of 20 and 5 bytes, the first waiting
        // delay and the second lastDelay.
        for (int i = 0; i < cmd.length; i += 20) {
            byte[] packet = new byte[Math.min(20, cmd.length - i)];
            System.arraycopy(cmd, i, packet, 0, packet.length);
            // i + 20 < cmd.length holds only while another packet follows, so only the last packet
            // takes lastDelay; a 20-byte frame is a single last packet.
            builder.addCommand(packet, i + 20 < cmd.length ? delay : lastDelay);
        }
    }

    public void setBluetoothAnima(boolean connected) {
        if (!connected) {
            // Blinks the icon while disconnected, and clearAnimation stops it once connected.
            bluetoothBtn.startAnimation(AnimationUtils.loadAnimation(this, R.anim.bluetooth_anim));
        } else {
            bluetoothBtn.clearAnimation();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bluetooth_btn:
                // Stops here when PermissionUtils reports the location permission is not
                // available.
                if (!PermissionUtils.mayRequestLocation(this)) {
                    return;
                }
                BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
                // No adapter, or Bluetooth switched off: the user is sent to the system Bluetooth
                // settings.
                if (adapter == null || !adapter.isEnabled()) {
                    ToastUtils.makeText(this, R.string.tips_open_bluetooth);
                    startActivity(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS));
                } else if (MainActivity.isConnected) {
                    NormalDialog.createDialog(this, MainActivity.screenWidth / 2, MainActivity.screenHigh / 2, getString(R.string.disconnect_tips_title), getString(R.string.disconnect_tips_connect), false, new NormalDialog.OnNormalDialogtClickListener() {
                        @Override
                        public void onNormalDialogClick(boolean ok) {
                            if (ok) {
                                bleManager.stop();
                            }
                        }
                    }).showDialog();
                } else {
                    SearchDeviceDialog.createDialog(this, MainActivity.screenWidth / 2, MainActivity.screenHigh * 5 / 6, new SearchDeviceDialog.OnDeviceSelectedListener() {
                        @Override
                        public void onDeviceSelected(BluetoothDevice device) {
                            // Kept so that the retries after a failed connect (messages 4 and 5)
                            // reach the same device.
                            mBluetoothDevice = device;
                            bleManager.connect(mBluetoothDevice);
                            ToastUtils.makeText(XArmControlActivity.this, R.string.bluetooth_state_connecting);
                        }
                    }).showDialog();
                }
                break;
            case R.id.iv_menu:
                // Closing returns to the previous screen.
                finish();
                break;
            case R.id.contact_button:
                ContactDialog.createDialog(this, (int) (MainActivity.screenWidth / 1.4), (int) (MainActivity.screenHigh / 1.2)).showDialog();
                break;
            case R.id.bt_:
                // Resets the slider labels, then sends all six servos to 500 in one 1000 ms move;
                // the 25-byte frame goes as two packets 50 ms apart.
                showReset();
                cmdSend(moveFrame(1000, 1, 500, 2, 500, 3, 500, 4, 500, 5, 500, 6, 500), 50);
                break;
            case R.id.bt_1:
                showInstructions();
                break;
            case R.id.bt_11:
                DanceDialogXArm.createDialog(getBaseContext(), getSupportFragmentManager(), 1, 1, new DanceDialogXArm.OnDanceClickListener() {
                    @Override
                    public void onDanceClick(int index) {
                        // Only the low byte of the dance index is sent; the toast comes afterwards
                        // because cmdSend returns without a word when not connected.
                        cmdSend(new byte[]{(byte) 0x55, (byte) 0x55, 0x05, 0x06, (byte) (index & 0xFF), 0x01, 0x00}, 100);
                        if (!MainActivity.isConnected) {
                            ToastUtils.makeText(XArmControlActivity.this, R.string.send_tips_no_connected);
                        }
                    }
                });
                break;
        }
    }

    private void showInstructions() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_xarm_instructions, null);
        final AlertDialog dialog = new AlertDialog.Builder(this, R.style.Dialog_Fullscreen).setView(contentView).create();
        Button button = contentView.findViewById(R.id.bt1);
        ImageView imageView = contentView.findViewById(R.id.iv1);
        // Takes the first UI locale; before Android N only the single locale field exists.
        Locale locale = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ?
                getResources().getConfiguration().getLocales().get(0) : getResources().getConfiguration().locale;
        // Any tag containing "zh", such as "zh-CN" or "zh-TW", gets xarm_instructions_dialog;
        // every other language gets the _en image.
        imageView.setImageResource(locale.toLanguageTag().contains("zh") ?
                R.drawable.xarm_instructions_dialog : R.drawable.xarm_instructions_dialog_en);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Messages the subclasses handle beside the connection events.
     */
    protected void handleMessage(Message msg) {
    }

    /**
     * Runs on the UI thread for every message the manager posts to this screen's handler.
     */
    class MsgCallBack implements Handler.Callback {
        @Override
        public boolean handleMessage(Message msg) {
            // Subclasses see each message first, connection events included, before the state
            // below changes.
            XArmControlActivity.this.handleMessage(msg);
            switch (msg.what) {
                // Message 3 marks the link as up; noShowConnect picks the toast text and is
                // cleared, so only one connect shows the recovery text.
                case 3:
                    MainActivity.isConnected = true;
                    ToastUtils.makeText(XArmControlActivity.this, noShowConnect ? R.string.recovering_success : R.string.bluetooth_state_connected);
                    noShowConnect = false;
                    setBluetoothAnima(true);
                    break;
                case 4:
                    // Message 4: each failure below RETRY_TIMES posts message 5 after 300 ms.
                    // Example: the first three failures schedule three retries, and the fourth
                    // resets the counter and shows the failure toast.
                    if (connectTimes < RETRY_TIMES) {
                        connectTimes++;
                        mHandler.sendEmptyMessageDelayed(5, 300);
                    } else {
                        connectTimes = 0;
                        ToastUtils.makeText(XArmControlActivity.this, R.string.bluetooth_state_connect_failure);
                    }
                    setBluetoothAnima(MainActivity.isConnected);
                    break;
                case 5:
                    // Reconnects to the device picked earlier.
                    bleManager.connect(mBluetoothDevice);
                    break;
                case 6:
                    // Message 6 marks the link as lost and starts the icon blinking again.
                    MainActivity.isConnected = false;
                    setBluetoothAnima(false);
                    break;
            }
            // Returning true tells Handler the message is handled, so its own handleMessage is not
            // called.
            return true;
        }
    }
}
