/*
 * Runs a control screen that sends pipe-delimited text commands to a Bluetooth LE device through
 * the BLEManager singleton and shows what comes back. The action buttons and the switch build
 * "CMD|...|$" strings and pass them to sendStringCmd, which drops them with a toast unless the
 * manager reports a connection. onResume gives mHandler to the manager, and MsgCallBack then
 * handles the connection codes (0x03, 0x4, 0x5, 0x6) and received text (0x4e) on the main thread.
 * A Timer posts 0x4d every two seconds to poll the battery, and the reply is parsed in 0x4e to set
 * the voltage label. The static MainActivity.isConnected flag is read and written here, and
 * onDestroy cancels the timer and clears the handler.
 */
package com.Mellador.bot.fragment.Mechdog;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.Mellador.bot.BluetoothConnect.BLEManager;
import com.Mellador.bot.MainActivity;
import com.Mellador.bot.R;
import com.Mellador.bot.db.ShareDb.CommandDAO;
import com.Mellador.bot.db.ShareDb.CommandModel;
import com.Mellador.bot.dialog.ContactDialog;
import com.Mellador.bot.dialog.NormalDialog;
import com.Mellador.bot.dialog.SearchDeviceDialog;
import com.Mellador.bot.dialog.ShareActionDialog.DanceDialogShare;
import com.Mellador.bot.fragment.xArm_1s.XArmControlActivity;
import com.Mellador.bot.utils.PermissionUtils;
import com.Mellador.bot.utils.ToastUtils;
import com.suke.widget.SwitchButton;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class MechDogPerformanceActivity extends Activity {
    private BLEManager bleManager;
    /**
     * Counts automatic reconnect attempts after a 0x4 message; it is reset after a successful
     * connection or after the third retry.
     */
    private int connectTimes = 0;
    private BluetoothAdapter mBluetoothAdapter = null;
    /**
     * Device last picked in the search dialog; the 0x5 reconnect reuses it, so it is null until a
     * device is picked on this screen.
     */
    private BluetoothDevice mBluetoothDevice;
    private ImageButton bluetoothBtn;
    private TextView batTV;
    private SwitchButton switchButton;
    private Handler mHandler;
    /**
     * Sixteen buttons in layout order; the click handler reads each view's tag rather than its
     * position in this list.
     */
    ArrayList<Button> customButton = new ArrayList<>();
    /**
     * Static and refilled by each updateButtonText call from CommandDAO.query(0).
     */
    public static List<CommandModel> buttonList;
    Timer timer = new Timer();
    private int timerCnt = 0;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_mechdog_performance_activity);

        // Built in onCreate on the main thread, so MsgCallBack runs there and can update views
        // such as batTV and switchButton.
        mHandler = new Handler(new MsgCallBack());

        customButton.add(findViewById(R.id.action0));
        customButton.add(findViewById(R.id.action1));
        customButton.add(findViewById(R.id.action2));
        customButton.add(findViewById(R.id.action3));
        customButton.add(findViewById(R.id.action4));
        customButton.add(findViewById(R.id.action5));
        customButton.add(findViewById(R.id.action6));
        customButton.add(findViewById(R.id.action7));
        customButton.add(findViewById(R.id.action8));
        customButton.add(findViewById(R.id.action9));
        customButton.add(findViewById(R.id.action10));
        customButton.add(findViewById(R.id.action11));
        customButton.add(findViewById(R.id.action12));
        customButton.add(findViewById(R.id.action13));
        customButton.add(findViewById(R.id.action14));
        customButton.add(findViewById(R.id.action15));

        for (Button bt : customButton) {
            bt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag must parse as an integer, or parseInt throws. Tags 0 to 14 send
                    // action numbers shifted by one, so tag 3 sends "CMD|2|4|$"; any higher tag
                    // opens the dance dialog instead.
                    int buttonIndex = Integer.parseInt(v.getTag().toString());
                    if ( buttonIndex< 15){
                        String command = "CMD|2|" + (buttonIndex + 1) + "|$";
                        sendStringCmd(command);
                    }else{
                        DanceDialogShare.createDialog(MechDogPerformanceActivity.this, "Mechdog", 3, MainActivity.screenWidth / 2, MainActivity.screenHigh * 5 / 6, new DanceDialogShare.OnDanceDialogClickListener() {
                            @Override
                            public void onDanceDialogClick(int id) {
                                // The id chosen in the dance dialog is sent as is, without the +1
                                // shift.
                                String command = "CMD|2|" + id + "|$";
                                sendStringCmd(command);

                            }
                        }).showDialog();
                    }
                }
            });
        }

        // Must run after customButton is filled, since it writes into those buttons.
        updateButtonText();
        bluetoothBtn = findViewById(R.id.bluetooth_btn);
        switchButton = findViewById(R.id.switch_button);
        switchButton.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                String command;
                // Checked sends "CMD|1|3|1|$" and unchecked sends "CMD|1|3|0|$"; a 0x4e reply of
                // function 1 with third field "0" turns the switch back off.
                if(isChecked){
                    command = "CMD|1|3|1";
                }else{
                    command = "CMD|1|3|0";
                }
                command = command +"|$";
                sendStringCmd(command);
            }
        });

        batTV = findViewById(R.id.tv_electricity);

        //蓝牙连接
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // A null adapter means no Bluetooth; onClick checks for null before using it.
        if (mBluetoothAdapter == null) {
            // Device does not support Bluetooth
            ToastUtils.makeText(this, R.string.aboutUs);
        } else {
            mBluetoothAdapter.isEnabled();
        }

        // The first tick fires at once, but 0x4d sends nothing until isConnected is true.
        setTimer();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The connection state is read again from the manager on each resume, because it may have
        // changed while this screen was paused, and mHandler is passed to it again.
        bleManager = BLEManager.getInstance();
        MainActivity.isConnected = bleManager.isConnected();
        Log.d("hiwonder", "onResume isConnected: =" + MainActivity.isConnected);
        bleManager.setHandler(mHandler);
        setBluetoothAnima(MainActivity.isConnected);
    }

    @Override
    public void onDestroy() {
        // Cancelling the timer first stops new ticks; nulling mHandler makes a tick that is
        // already running skip its send.
        timer.cancel();
        mHandler.removeCallbacksAndMessages(null);
        mHandler = null;
        super.onDestroy();

    }


    /**
     * languageType 0, 1 or 2 selects the title, the Traditional-Chinese title or the English
     * title; any other value leaves that entry null. Literal "\n" sequences in stored titles
     * become real line breaks.
     */
    public void updateButtonText(){
        CommandDAO commandDAO = new CommandDAO(this.getBaseContext(), "Mechdog");
        buttonList = commandDAO.query(0);
        String[] buttonName = new String[buttonList.size()];
        for (int i = 0; i < buttonList.size(); i++) {
            if (MainActivity.languageType == 0) {
                buttonName[i] = buttonList.get(i).getTitle();
            } else if (MainActivity.languageType == 1) {
                buttonName[i] = buttonList.get(i).getTitleTw();
            } else if (MainActivity.languageType == 2){
                buttonName[i] = buttonList.get(i).getTitleEn();
            }
        }
        // Only the first fifteen buttons are relabelled, so the query must return at least fifteen
        // rows; the last button keeps its layout text.
        for (int i=0; i< customButton.size()-1;i++){
            customButton.get(i).setText(buttonName[i].replace("\\n", "\n"));
        }
    }

    /**
     * A blinking animation marks the disconnected state, and clearing it marks a connection.
     */
    public void setBluetoothAnima(boolean connect) {
        if (!connect) {
            Animation animation = AnimationUtils.loadAnimation(this, R.anim.bluetooth_anim);
            bluetoothBtn.startAnimation(animation);
        } else {
            bluetoothBtn.clearAnimation();
        }
    }

    private void setTimer(){

        // TimerTask runs on the Timer's own thread, so it only posts a message and leaves the UI
        // work to the handler.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                Message msg = new Message();
                msg.what = 0x4d;
                Handler handler = mHandler; // onDestroy may clear it while a tick runs
                if (handler != null) {
                    handler.sendMessage(msg);
                }
            }
        }, 0,  2000);

    }


    public void sendStringCmd(String command){
        Log.i("hiwonder123", command);
        // Asks the singleton directly instead of trusting the cached MainActivity.isConnected
        // flag.
        if (!BLEManager.getInstance().isConnected()) {
            ToastUtils.makeText(this, R.string.send_tips_no_connected);
            return;
        }else{
            bleManager.send(command, 20);
        }
    }

    /**
     * OnClick Event
     *
     * @param view {@link View}
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_button:
                finish();
                break;
            case R.id.bluetooth_btn:
                // Does nothing further when mayRequestLocation returns false or there is no adapter.
                if (!PermissionUtils.mayRequestLocation(this) || mBluetoothAdapter == null)
                    return;
                // Bluetooth on and connected offers a disconnect confirmation, Bluetooth on and
                // not connected opens the device search, and Bluetooth off shows a tip and opens
                // the system Bluetooth settings.
                if (mBluetoothAdapter.isEnabled()) {
                    if (MainActivity.isConnected) {
                        NormalDialog.createDialog(MechDogPerformanceActivity.this, MainActivity.screenWidth / 2, MainActivity.screenHigh / 2, getString(R.string.disconnect_tips_title), getString(R.string.disconnect_tips_connect), false, new NormalDialog.OnNormalDialogtClickListener() {
                            @Override
                            public void onNormalDialogClick(boolean isConfirm) {
                                if (isConfirm) {
                                    bleManager.stop();
                                }
                            }
                        }).showDialog();
                    } else {
                        SearchDeviceDialog.createDialog(MechDogPerformanceActivity.this, MainActivity.screenWidth / 2, MainActivity.screenHigh * 5 / 6, new SearchDeviceDialog.OnDeviceSelectedListener() {
                            @Override
                            public void onDeviceSelected(BluetoothDevice device) {
                                mBluetoothDevice = device;
                                // The outcome is not known here; it arrives later as handler
                                // message 0x03 or 0x4.
                                bleManager.connect(mBluetoothDevice);
                                ToastUtils.makeText(getApplicationContext(), R.string.bluetooth_state_connecting);
                            }
                        }).showDialog();
                    }
                } else {
                    ToastUtils.makeText(this, R.string.tips_open_bluetooth);
                    Intent i = new Intent(Settings.ACTION_BLUETOOTH_SETTINGS);
                    startActivity(i);
                }
                break;
            case R.id.contact_button:
                ContactDialog.createDialog(this, (int) (MainActivity.screenWidth / 1.5), (int) (MainActivity.screenHigh / 1.2)).showDialog();
                break;
        }
    }


    /**
     * 处理蓝牙连接
     */
    class MsgCallBack implements Handler.Callback {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 0x03:
                    //蓝牙连接成功
                    MainActivity.isConnected = true;
                    connectTimes = 0;
                    // The static XArmControlActivity.noShowConnect flag swaps the toast for a
                    // recovery message and is cleared, so it affects only one connection.
                    if (!XArmControlActivity.noShowConnect)
                        ToastUtils.makeText(MechDogPerformanceActivity.this, R.string.bluetooth_state_connected);
                    else {
                        ToastUtils.makeText(MechDogPerformanceActivity.this, R.string.recovering_success);
                        XArmControlActivity.noShowConnect = false;
                    }
                    setBluetoothAnima(MainActivity.isConnected);
                    break;

                case 0x5:
                    //长时间没连接成功时自动重连三次
                    bleManager.connect(mBluetoothDevice);
                    break;

                case 0x4:
                    // Allows up to three retries, each posted 300 ms later as 0x5; the fourth
                    // failure in a row shows the failure toast and resets the counter.
                    if (connectTimes < 3) {
                        connectTimes++;
                        mHandler.sendEmptyMessageDelayed(0x5, 300);
                    } else {
                        connectTimes = 0;
                        ToastUtils.makeText(MechDogPerformanceActivity.this, R.string.bluetooth_state_connect_failure);
                    }
                    setBluetoothAnima(MainActivity.isConnected);
                    break;

                case 0x6:
                    MainActivity.isConnected = false;
                    ToastUtils.makeText(MechDogPerformanceActivity.this, R.string.disconnect_tips_succeed);
                    setBluetoothAnima(MainActivity.isConnected);
                    break;
                case 0x4d:
                    // Polls the battery only while connected, once per two-second tick.
                    if (MainActivity.isConnected) {
                        String command = "CMD|6|$";
                        sendStringCmd(command);
                    }
                    break;
                case 0x4e:
                    String command = msg.obj.toString();
                    // Accepts one whole frame only: it must start with "CMD" and end with "$", and
                    // text holding "$CMD" (two frames joined) is dropped.
                    if (!command.startsWith("CMD") || !command.endsWith("$") || command.contains("$CMD")) {
                        break;
                    }

                    // Strips the leading "CMD|" (four characters) and the trailing "|$" (two
                    // characters), so "CMD|6|7400|$" becomes "6|7400" and splits into ["6",
                    // "7400"].
                    command = command.substring(4, command.length() - 2);
                    String[] temp = command.split("\\|");

                    // Frames with fewer than two fields are ignored.
                    if(temp.length<2){
                        break;
                    }
                    if (temp[0].equals("1") && temp.length > 2 && temp[2].equals("0")) {
                        switchButton.setChecked(false);
                        ToastUtils.makeText(MechDogPerformanceActivity.this,R.string.fall_disable_balance);
                    }

                    if (temp[0].equals("6")) {
                        // The value is divided by 1000 and shown with one decimal, so "7400"
                        // becomes "7.4V"; the decimal separator follows the default locale.
                        String bat = String.format("%.1f", Integer.parseInt(temp[1]) / 1000.0);
                        bat += "V";
                        batTV.setText(bat);
                        break;
                    }
                    break;
                default:
                    break;
            }
            // Returning true marks every message as handled, including unknown codes.
            return true;
        }

    }
}
