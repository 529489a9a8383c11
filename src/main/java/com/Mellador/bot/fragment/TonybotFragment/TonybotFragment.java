/*
 * Drives a robot from an Android fragment by turning user input into short text commands of the
 * form "CMD|…|$", sent through BLEManager, or showing a not-connected toast instead. Joystick
 * angles, turn-button presses, dance/reset/center clicks, the colour picker and the avoid/follow
 * switches each become commands. Stop commands are repeated from AsyncTask threads, and the checks
 * that end those repeats lock on the fragment. A 50 ms Timer counts ticks and posts numbered
 * messages to a main-thread Handler, which sends periodic queries and horizontal-controller
 * commands and settles switch conflicts. onViewCreated must run first, since it binds the views
 * and the Handler the timer task uses; onDestroyView drops pending messages and releases the video
 * WebView.
 */
package com.Mellador.bot.fragment.TonybotFragment;

import android.content.Context;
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
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.Mellador.bot.BluetoothConnect.BLEManager;
import com.Mellador.bot.Device;
import com.Mellador.bot.MainActivity;
import com.Mellador.bot.R;
import com.Mellador.bot.component.HorizontalController;
import com.Mellador.bot.dialog.ShareActionDialog.DanceDialogShare;
import com.Mellador.bot.utils.StreamWebView;
import com.Mellador.bot.utils.ToastUtils;
import com.Mellador.bot.utils.VisibilityTimer;
import com.Mellador.bot.view.HandShakeX;
import com.Mellador.bot.view.RectangleColorPicker;
import com.suke.widget.SwitchButton;

import java.util.Timer;
import java.util.TimerTask;


/**
 * Implements the touch, click and joystick listener interfaces itself, so all button and joystick
 * input arrives through onTouch, onClick and onDirection.
 */
public  class  TonybotFragment   extends Fragment implements View.OnTouchListener,View.OnClickListener ,HandShakeX.DirectionListener  {


    private int connectTimes =0;
    private int moveIndex=0;


    Timer timer = new VisibilityTimer(this);
    boolean canceled=false;


    private HorizontalController horizontalController;
    private LinearLayout midLayout;
    private SwitchButton rgbSwitchButton;
    private RectangleColorPicker rectangleColorPicker;
    private ImageView batteryView;
    private ImageButton bluetoothBtn;
    private Button actionBtn;
    public  SwitchButton avoidSwitch;
    public SwitchButton followSwitch;


    /**
     * Tick counters for the 50 ms timer task: timer100ms posts a message every 7 ticks and
     * timerCnt every 41.
     */
    private int timerCnt=0,timer100ms=0;

    private Vibrator mVibrator;
    private android.os.Handler mHandler;

    private WebView mVideoView;

    private HandShakeX handShake;



    /**
     * Last turn-button command; the release task repeats the stop only while this still holds the
     * stop command, checking it under the fragment's lock.
     */
    private String turnMoveCmd;

    /**
     * Four seven-segment digit images, with index 0 the thousands digit and index 3 the units,
     * filled by setCurrentDistance.
     */
    private ImageView[]    images_ultrasonic = new ImageView[4];
    private  ImageView controlImag;




    /**
     * Last joystick command sent; starting empty means the first direction is always sent, and
     * repeats of the same command are skipped.
     */
    private  String prevMoveCmd = "";


    private  String url = "http://192.168.5.1:81/stream";   // 视频流地址

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_tonybot_control, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mVibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
        // Handler built on the thread running onViewCreated, the main thread, so timer messages
        // are handled where switches and toasts may be touched.
        mHandler = new Handler(new MsgCallBack());



        handShake =  view.findViewById(R.id.hand_shake);
        handShake.setDirectionListener(this);

        mVideoView = view.findViewById(R.id.video);

        // Sizes the WebView before any stream starts; setVideoShow repeats this before each start.
        fitCameraStream();

        horizontalController =  view.findViewById(R.id.horizontal_controller);

        midLayout = view.findViewById(R.id.layout_mid);


        mVideoView.getSettings().setJavaScriptEnabled(true);


        avoidSwitch = view.findViewById(R.id.switch_button);
        // Avoid and follow modes exclude each other: turning avoid on while follow is on posts
        // message 81, and the handler unchecks avoid again with a toast, leaving follow running.
        avoidSwitch.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {

                    if( followSwitch.isChecked() ){

                        Message message = new Message();
                        message.what = 70 + 11;
                        mHandler.sendMessage(message);

                    }else {

                        // Mode 1 is sent three times, 120 ms apart, on a background thread; an
                        // exception such as an interrupted sleep ends the repeats early.
                        new AsyncTask<Void, Void, Void>() {
                            protected Void doInBackground(Void... params) {
                                for (int i = 0; i < 3; i++) {
                                    try {
                                        sendStringCmd("CMD|4|1|$");
                                        Thread.sleep(120);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        break;
                                    }
                                }
                                return null;
                            }
                        }.execute();

                    }

                } else {


                    // The modes-off command and the distance reset run only when follow is off
                    // too, so when the handler unchecks avoid because follow is on, follow's mode
                    // stays active.
                    if( !followSwitch.isChecked() ){

                        new AsyncTask<Void, Void, Void>() {
                            protected Void doInBackground(Void... params) {
                                for (int i = 0; i < 3; i++) {
                                    try {
                                        sendStringCmd("CMD|4|0|$");
                                        Thread.sleep(120);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        break;
                                    }
                                }
                                return null;
                            }
                        }.execute();

                        // setCurrentDistance(0) shows 0 0 0 0 on the four digits.
                        setCurrentDistance(0);
                    }


                }

            }
        });


        followSwitch = view.findViewById(R.id.follow_switch_button);
        // Mirrors the avoid switch: follow on with avoid on posts message 93, which unchecks
        // follow; otherwise mode 2 is sent three times.
        followSwitch.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if (isChecked) {

                    if( avoidSwitch.isChecked() ){
                        Message message = new Message();
                        message.what = 70 + 23;
                        mHandler.sendMessage(message);

                    }else {

                        new AsyncTask<Void, Void, Void>() {
                            protected Void doInBackground(Void... params) {
                                for (int i = 0; i < 3; i++) {
                                    try {
                                        sendStringCmd("CMD|4|2|$");
                                        Thread.sleep(120);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        break;
                                    }
                                }
                                return null;
                            }
                        }.execute();

                    }

                } else {


                    // Same rule as the avoid switch: modes go off only when neither switch remains
                    // on.
                    if( !avoidSwitch.isChecked() ){

                        new AsyncTask<Void, Void, Void>() {
                            protected Void doInBackground(Void... params) {
                                for (int i = 0; i < 3; i++) {
                                    try {
                                        sendStringCmd("CMD|4|0|$");
                                        Thread.sleep(120);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        break;
                                    }
                                }
                                return null;
                            }
                        }.execute();

                        setCurrentDistance(0);
                    }


                }

            }
        });




        rgbSwitchButton = view.findViewById(R.id.rgb_switch_button);
        // The listener reads rectangleColorPicker at toggle time, so it relies on the field
        // assigned just below; turning off sends red, green and blue all 0.
        rgbSwitchButton.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                if(isChecked) {
                    onColorChange(rectangleColorPicker.getColor());
                }else {
                    sendStringCmd("CMD|3|2|0|0|0|$");
                }

            }
        });

        rectangleColorPicker = view.findViewById(R.id.rect_color_picker);
        rectangleColorPicker.setColorListener(new RectangleColorPicker.ColorListener() {
            @Override
            public void onColorSelected(int color) {

                // Drag updates are dropped while disconnected, so moving the picker does not raise
                // a toast for every colour change.
                if (MainActivity.isConnected) {
                    onColorChange(color);
                }

            }
        });

        rectangleColorPicker.setColorUpListener(new RectangleColorPicker.ColorUpListener() {
            @Override
            public void onColorUp(int color) {

                if (MainActivity.isConnected) {
                    // Checking the switch may itself send the picker colour through the switch
                    // listener; the 150 ms delayed send makes the released colour the final
                    // command.
                    rgbSwitchButton.setChecked(true);
                    new AsyncTask<Void, Void, Void>() {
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
                    ToastUtils.makeText( getActivity() , R.string.send_tips_no_connected);
                }

            }
        });

        // The turn buttons use touch rather than click, so pressing starts the turn and releasing
        // stops it.
        view.findViewById(R.id.turn_left).setOnTouchListener(this);
        view.findViewById(R.id.turn_right).setOnTouchListener(this);

        controlImag = view.findViewById(R.id.iv_remote);
        bluetoothBtn = view.findViewById(R.id.bluetooth_btn);

        batteryView = view.findViewById(R.id.batView);

        images_ultrasonic[0] = view.findViewById(R.id.num1_imag);
        images_ultrasonic[1] = view.findViewById(R.id.num2_imag);
        images_ultrasonic[2] = view.findViewById(R.id.num3_imag);
        images_ultrasonic[3] = view.findViewById(R.id.num4_imag);




        view.findViewById(R.id.reset_btn).setOnClickListener(this);
        view.findViewById(R.id.dance_btn).setOnClickListener(this);
        view.findViewById(R.id.center_btn).setOnClickListener(this);

        // Starts the polling task only after mHandler and horizontalController are set, since the
        // task runs at once with delay 0 and uses both.
        setTimer();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer keeps running until the fragment itself is destroyed; its task ends with the view.
        timer.cancel();
    }

    @Override
    public void onPause() {
        // The stream is paused before the fragment's own pause.
        StreamWebView.pause(mVideoView);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // mVideoView is null once onDestroyView has run.
        if (mVideoView != null) {
            mVideoView.onResume();
        }
    }


    @Override
    public void onDestroyView() {
        if (mHandler != null) {
            // Dropping queued messages keeps the handler cases from touching switches or sending
            // commands after the view is gone.
            mHandler.removeCallbacksAndMessages(null);
        }
        StreamWebView.destroy(mVideoView);
        mVideoView = null;
        super.onDestroyView();
    }


    /**
     * direction is -1 or -2 for a released joystick, otherwise an angle that getOrientionValue
     * maps to a move type; for example, 90 gives type 1 and sends "CMD|1|1|$" once, until the
     * angle leaves 45–134.
     */
    @Override
    public void onDirection(int direction) {
        if( direction == -2||direction == -1 )     // 摇杆松开,发送停止
        {
            // Storing the stop command as the previous one means the next joystick direction
            // always differs from it and is sent. That direction also ends the stop repeats.
            prevMoveCmd = "CMD|1|8|$";
            // Sends stop up to three times, 100 ms apart. The check and the send sit in one
            // synchronized block, so a new direction that has replaced prevMoveCmd is never
            // followed by a stale stop.
            new AsyncTask<Void, Void, Void>() {
                protected Void doInBackground(Void... params) {
                    int i=0;
                    for (; i < 3; i++) {
                        try {
                            synchronized (TonybotFragment.this) {
                                if (!"CMD|1|8|$".equals(prevMoveCmd)) break;
                                sendStringCmd("CMD|1|8|$");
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
        else{
            int cmdType =  getOrientionValue(direction);
            if(cmdType != -1) {
                String lastCmd = "CMD|1|"+cmdType+"|$";
                // Only a change of sector is sent, so small joystick moves within one 90-degree
                // range do not resend the same command.
                if(!lastCmd.equals(prevMoveCmd)) {
                    // The send and the update happen under the same lock the stop task uses, so
                    // the task sees the new command before its next send.
                    synchronized (this) {
                        sendStringCmd( lastCmd );
                        prevMoveCmd = lastCmd;
                    }
                }
            }
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                synchronized (this) {
                    // The press sets turnMoveCmd under the lock, which halts any stop repeats
                    // still pending from the last release.
                    if (view.getId() == R.id.turn_left) {
                        turnMoveCmd = "CMD|1|5|$";
                        sendStringCmd("CMD|1|5|$");
                    } else if (view.getId() == R.id.turn_right) {
                        turnMoveCmd = "CMD|1|6|$";
                        sendStringCmd("CMD|1|6|$");
                    }
                }

                break;
            }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {

                // The stop command is sent three times, with a 30 ms sleep before each send,
                // until a turn button is pressed again.
                turnMoveCmd = "CMD|1|9|$";
                new AsyncTask<Void, Void, Void>() {

                    protected Void doInBackground(Void... params) {

                        int i=0;
                        for (; i < 3; i++) {
                            try {
                                Thread.sleep(30);
                                synchronized (TonybotFragment.this) {
                                    if (!"CMD|1|9|$".equals(turnMoveCmd)) break;
                                    sendStringCmd(turnMoveCmd);
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                                break;
                            }
                        }

                        return null;
                    }
                }.execute();

                break;
            }
            default:
                break;

        }
        // Returning false leaves the event unconsumed, so the button still gets its normal touch
        // handling.
        return false;
    }


    /**
     * Extracts red, green and blue from the packed colour int, ignoring alpha: 0xFF00FF80 gives 0,
     * 255, 128 and sends "CMD|3|2|0|255|128|$".
     */
    private void onColorChange( int color){

        int red = (color & 0xff0000) >> 16;
        int green = (color & 0x00ff00) >> 8;
        int blue = (color & 0x0000ff);
        // Only the exact triple 255, 0, 15 is changed, to 255, 0, 0; every other colour passes
        // through unchanged.
        if(red == 255 && green == 0 && blue == 15){ //对应红色
            blue = 0;
        }
        Log.d("colorpicker", "red:" + red + "    green:" + green + "     blue:" + blue);
        String rgbcmd = "CMD|3|2|" + red +"|"+ green+"|"+blue+"|$";
        sendStringCmd( rgbcmd );
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.dance_btn:
                DanceDialogShare.createDialog(getActivity(),"Tonybot",0,MainActivity.screenWidth / 2 ,MainActivity.screenHigh * 5 / 6, new DanceDialogShare.OnDanceDialogClickTypeListener() {
                    @Override
                    public void onDanceDialogClickType(int type, int delayTime) {
                        // The chosen dance type goes into the command, so type 3 sends
                        // "CMD|2|3|$".
                        String danceCmd = "CMD|2|"+type+"|$";
                        sendStringCmd(danceCmd);
                    }

                }).showDialog();
                break;
            case R.id.reset_btn:
                // Reset reuses the dance command with type 0.
                sendStringCmd("CMD|2|0|$");
                break;

            case  R.id.center_btn:
                sendStringCmd("CMD|6|0|$");
                break;
        }
    }

    /**
     * Every command in this fragment funnels through here. While MainActivity.isConnected is false
     * it only shows a toast, which is why the colour picker and the 2-second infrared query check
     * the connection first.
     */
    public void sendStringCmd( String cmd ){
        Log.i("robotcmd123", cmd);
        if( !MainActivity.isConnected ){
            ToastUtils.makeText( getActivity() , R.string.send_tips_no_connected);
        }else {
            BLEManager.getInstance().send( cmd,5);
        }
    }


    private void setTimer() {
        // Runs on the Timer's own thread; apart from reading horizontalController it only counts
        // ticks and posts messages, leaving command sending and view changes to mHandler.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {           //50ms
                timer100ms++;
                // timer100ms counts from 1 to 7 before resetting, so message 94 goes out every 7
                // ticks, about 350 ms.
                if(timer100ms>6){
                    timer100ms = 0;
                    Message message = new Message();
                    message.what = 70+24;
                    mHandler.sendMessage(message);
                }


                timerCnt++;
                // timerCnt resets after reaching 41, so message 77 goes out about every 2050 ms.
                if(timerCnt>40){
                    timerCnt = 0;
                    Message message = new Message();
                    message.what = 70+7;
                    mHandler.sendMessage(message);
                }

                /*水平控制判定*/
                if(horizontalController.getCurrentPos() == 0){
                    // Position 0 posts 98 and position 2 posts 99 on every 50 ms tick while held,
                    // so the matching CMD|6 command repeats about 20 times a second; other
                    // positions post nothing.
                    Message message = new Message();
                    message.what = 70 + 28;
                    mHandler.sendMessage(message);
                }else if(horizontalController.getCurrentPos() == 2){
                    Message message1 = new Message();
                    message1.what = 70 + 29;
                    mHandler.sendMessage(message1);
                }

            }
        }, 0, 50);

    }

    /**
     * Splits distance into decimal digits: 1234 gives 1, 2, 3, 4. Values of 11000 and up are
     * ignored; for 10000–10999 the first digit is 10, which has no image, so that image stays as
     * it was.
     */
    public  void setCurrentDistance( int distance ){
        int Num1 = distance / 1000,LeveNum1 = distance%1000;
        int Num2 = LeveNum1 /100,LeveNum2 = LeveNum1%100;
        int Num3 = LeveNum2 /10,LeveNum3 = LeveNum2%10;
        int Num4 = LeveNum3;

        if( Num1 > 10){
            return;
        }
        setUltrasonicImag( 0, Num1 );
        setUltrasonicImag( 1, Num2 );
        setUltrasonicImag( 2, Num3 );
        setUltrasonicImag( 3, Num4 );
    }


    /**
     * Runs on the main thread and returns true for every message, marking each one handled.
     */
    class MsgCallBack implements  android.os.Handler.Callback{

        @Override
        public boolean handleMessage(Message message) {

            switch (message.what){
                case 70+28:{
                    sendStringCmd("CMD|6|1|$");
                    break;
                }
                case 70+29:{
                    sendStringCmd("CMD|6|-1|$");
                    break;
                }
                case 70+24:{

                    if (avoidSwitch.isChecked() || followSwitch.isChecked()) {
                        /*仅在超声避障或跟随模式下发送查询"CMD|3|1|$"*/
                        sendStringCmd("CMD|3|1|$");

                    }
                    break;
                }
                case 70+23:{          //避障开启时打开跟随,取消跟随并提示

                    // If unchecking fires the follow listener, avoid still being on keeps that
                    // listener from sending the modes-off command.
                    followSwitch.setChecked(false);
                    Toast.makeText(getActivity(), R.string.mechdog_switch_tip1, Toast.LENGTH_SHORT).show();
                    break;
                }
                case 70+11:{          //跟随开启时打开避障,取消避障并提示

                    avoidSwitch.setChecked(false);
                    Toast.makeText(getActivity(), R.string.close_follow_switch_tip, Toast.LENGTH_SHORT).show();
                    break;
                }
                case 70 + 7:{
                    // The connection and device checks keep this 2-second infrared read from
                    // toasting while disconnected or sending while another device type is
                    // selected.
                    if ( MainActivity.isConnected && MainActivity.CurrentEquipment == Device.TONYBOT.id() )
                    {

                        sendStringCmd("CMD|5|$");    //读取红外
                    }
                    break;
                }


            }

            return true;
        }
    }



    /**
     * true hides the middle layout and starts the stream in the WebView; false stops it and shows
     * the layout again. Both paths need the view alive, since mVideoView is null after
     * onDestroyView.
     */
    public  void setVideoShow( boolean b ){
        if( b ) {
            fitCameraStream();
            mVideoView.setVisibility(View.VISIBLE);
            midLayout.setVisibility(View.GONE);
            StreamWebView.start(mVideoView, url);
        }else{
            StreamWebView.stop(mVideoView);
            mVideoView.setVisibility(View.GONE);
            midLayout.setVisibility(View.VISIBLE);
        }
    }

    private void fitCameraStream(){

        // Fits the stream to half the screen width and the screen height minus 300, passing the
        // Wi-Fi name along.
        StreamWebView.fitCamera( mVideoView, MainActivity.WIFI_Name,  MainActivity.screenWidth / 2.0, MainActivity.screenHigh - 300  );      //摄像头适应屏幕

    }



    /**
     * num picks the digit position 0–3 and number the digit 0–9; any other number matches no case
     * and leaves the image unchanged, while a num outside 0–3 throws.
     */
    public  void setUltrasonicImag( int num,int number ){         //手动切换图片

        ImageView imageView = images_ultrasonic[num];

        switch (number){
            case 0:{
                imageView.setImageResource(R.drawable.seg_0);
                break;
            }
            case 1:{
                imageView.setImageResource(R.drawable.seg_1);
                break;
            }
            case 2:{
                imageView.setImageResource(R.drawable.seg_2);
                break;
            }
            case 3:{
                imageView.setImageResource(R.drawable.seg_3);
                break;
            }
            case 4:{
                imageView.setImageResource(R.drawable.seg_4);
                break;
            }
            case 5:{
                imageView.setImageResource(R.drawable.seg_5);
                break;
            }
            case 6:{
                imageView.setImageResource(R.drawable.seg_6);
                break;
            }
            case 7:{
                imageView.setImageResource(R.drawable.seg_7);
                break;
            }
            case 8:{
                imageView.setImageResource(R.drawable.seg_8);
                break;
            }
            case 9:{
                imageView.setImageResource(R.drawable.seg_9);
                break;
            }
        }


    }


    /**
     * Maps an angle to a move type by 90-degree sectors: 45–134 gives 1, 135–224 gives 3, 225–314
     * gives 2, and everything else, including negatives and values from 315 up, gives 4. For
     * example, 200 gives 3.
     */
    private int getOrientionValue( int orientionAngle ){
        int cmdType = -1;

        if( orientionAngle < 45 || orientionAngle >= 315 ){
            cmdType = 4;      //顺时针
        }else{
            if( orientionAngle >= 45 && orientionAngle < 135 ){
                cmdType = 1;   //前进
            }else if( orientionAngle >= 225 && orientionAngle < 315 ){
                cmdType = 2;   // 后退
            }else if( orientionAngle >= 135 && orientionAngle < 225 ){
                cmdType = 3;    //逆时针
            }
        }

        return cmdType;

    }


}
