/*
 * Drives a two-wheel balance car with tilt control (the gravity sensor), an on-screen joystick or
 * two hold-to-turn buttons, and shows the motor speeds and distance that
 * BalanceCarHomePageFragment passes in. Tilt events, joystick directions and button touches all
 * write the shared moveCmd, turnCmd and turnCmd2 fields and then call sendMoveCmd. sendMoveCmd
 * packs these fields into one CMD|3|move|turn|$ string and sends it through BLEManager when
 * MainActivity reports a connection. Leaving tilt mode, or pausing in it, unregisters the sensor
 * and sends a stop. Views are looked up in onViewCreated, so the listeners and show methods depend
 * on that having run.
 */
package com.Mellador.bot.fragment.MiniBalan;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.Mellador.bot.BluetoothConnect.BLEManager;
import com.Mellador.bot.MainActivity;
import com.Mellador.bot.R;
import com.Mellador.bot.utils.ToastUtils;
import com.Mellador.bot.utils.VisibilityTimer;
import com.Mellador.bot.view.ClockView;
import com.Mellador.bot.view.HandShake;

import java.util.Timer;
import java.util.TimerTask;

public class BalanceCarControlFragment extends Fragment implements HandShake.DirectionListener,View.OnTouchListener,SensorEventListener {
    private TextView xTv,yTv,zTv,distanceTv;
    private SensorManager sensorManager;
    private Sensor gravitySensor;
    /**
     * Dead band in m/s², the unit of TYPE_GRAVITY readings; with gravity near 9.8, an axis must
     * lean about 18 degrees before it counts.
     */
    private static final int sensitivity=3;
    private RadioGroup radioGroup;
    private HandShake handShake;
    int curDirection=-2;
    private Button turnLeftBtn,turnRightBtn;
    private ClockView leftMotorView,rightMotorView;
    private Handler mHandler;
    /**
     * 1 means tilt control and 2 joystick; it starts at joystick, and only the radio group handler
     * changes it.
     */
    int controlMode=2;
    Timer timer= new VisibilityTimer(this);
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.activity_balance_car_control, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        xTv=view.findViewById(R.id.x_tv);
        yTv=view.findViewById(R.id.y_tv);
        zTv=view.findViewById(R.id.z_tv);

        radioGroup=view.findViewById(R.id.mode_btn);
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            Log.d("RadioGroup", "选中变化: " + ((RadioButton) view.findViewById(checkedId)).getText());
            // An id that matches neither button leaves controlMode unchanged, but
            // changeControlMode still runs with it.
            switch (checkedId){
                case R.id.gravity_mode_btn:
                    controlMode=1;
                    break;
                case R.id.joystick_mode_btn:
                    controlMode=2;
                    break;

            }
            changeControlMode(controlMode);
        });
        sensorManager= (SensorManager) getContext().getSystemService(Context.SENSOR_SERVICE);
        if(sensorManager!=null)
            gravitySensor=sensorManager.getDefaultSensor(Sensor.TYPE_GRAVITY);
        else
            Toast.makeText(getActivity(), R.string.no_support_gravity_control,Toast.LENGTH_LONG).show();

        handShake=view.findViewById(R.id.hand_shake);
        handShake.setDirectionListener(this);
        turnLeftBtn=view.findViewById(R.id.turn_left);
        turnRightBtn=view.findViewById(R.id.turn_right);
        turnLeftBtn.setOnTouchListener(this);
        turnRightBtn.setOnTouchListener(this);
        leftMotorView=view.findViewById(R.id.left_clock_view);
        rightMotorView=view.findViewById(R.id.right_clock_view);
        distanceTv=view.findViewById(R.id.distance_tv);
        SetTimerTask();
        mHandler=new Handler(new MsgCallBack());



    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        timer.cancel();
    }

    /**
     * Tilt control stops the car and lets go of the sensor while the screen is paused, and takes
     * it up again on resume.
     */
    @Override
    public void onPause() {
        if(controlMode==1){
            // Only the sensor and the car are stopped; controlMode stays 1, which is what lets
            // onResume register the listener again.
            changeControlMode(2);
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if(controlMode==1){
            changeControlMode(1);
        }
    }

    /**
     * Mode 1 only attaches the sensor listener, and any other mode sends a stop and recentres the
     * joystick view, even when joystick was already selected. Without a gravity sensor, tilt mode
     * shows a toast and changes nothing else, and joystick events still send commands in either
     * mode.
     */
    private void changeControlMode(int mode){
        if(mode==1){
            if(gravitySensor!=null){
                sensorManager.registerListener(this,gravitySensor, SensorManager.SENSOR_DELAY_NORMAL);
            }else{
                Toast.makeText(getActivity(), R.string.no_support_gravity_control,Toast.LENGTH_LONG).show();
            }
        }else{
            sensorManager.unregisterListener(this);
            moveCmd=0;
            turnCmd=0;
            handShake.setOriention(-2);
            sendMoveCmd();

        }
    }
    /**
     * moveCmd and turnCmd hold 1, -1 or 0 and are written by both the joystick and tilt paths, so
     * whichever reported last decides; turnCmd2 belongs to the turn buttons.
     */
    private int moveCmd=0;
    private int turnCmd=0;
    private int turnCmd2=0;
    @Override
    public void onSensorChanged(SensorEvent event) {
        if(event.sensor.getType()==Sensor.TYPE_GRAVITY){
            float x=event.values[0];
            float y=event.values[1];
            float z=event.values[2];
            xTv.setText(String.format("X:%.1f",x));
            yTv.setText(String.format("Y:%.1f",y));
            zTv.setText(String.format("Z:%.1f",z));

            // The larger axis wins: x drives forward and back and y drives turning, so one event
            // sets only one command and keeps the other unless its axis is inside the dead band.
            if(Math.abs(x)> Math.abs(y)){
                // A sideways tilt back inside the dead band no longer turns.
                if(Math.abs(y)<=sensitivity){
                    turnCmd=0;
                }
                // Example: x = -5.2 rounds to -5, below -3, so moveCmd becomes 1 and the view
                // shows direction 0; with y = 1.0, turnCmd was just zeroed, giving CMD|3|1|0|$
                // when no button is held. A reading of -3.3 rounds to -3, so it fires neither
                // branch and also misses the dead band check below, and the previous command
                // stands unsent.
                if(Math.round (event.values[0])<0&&Math.round (event.values[0])<-sensitivity){
                    moveCmd=1;
                    handShake.setOriention(0);
                    sendMoveCmd();
                }else if(Math.round (event.values[0])>0&&Math.round (event.values[0])>sensitivity){
                    moveCmd=-1;
                    handShake.setOriention(2);
                    sendMoveCmd();
                }
            }else{
                if(Math.abs(x)<=sensitivity){
                    moveCmd=0;
                }
                if(Math.round (event.values[1])<0&&Math.round (event.values[1])<-sensitivity){
                    turnCmd=-1;
                    handShake.setOriention(3);
                    sendMoveCmd();
                }else if(Math.round (event.values[1])>0&&Math.round (event.values[1])>sensitivity){
                    turnCmd=1;
                    handShake.setOriention(1);
                    sendMoveCmd();
                }
            }
            // Runs on every event with both axes within ±3, so a level phone resends the stop at
            // the sensor rate.
            if(Math.abs(x)<=sensitivity&&Math.abs(y)<=sensitivity){
                moveCmd=0;
                turnCmd=0;
                handShake.setOriention(-2);
                sendMoveCmd();
            }



        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onDirection(int direction) {
        // The codes match those passed to setOriention above: 0 and 2 set moveCmd to 1 and -1, 1
        // and 3 set turnCmd to 1 and -1, and -2 or -1 stop both. Each code sets only its own axis,
        // so an earlier turn stays combined with a later forward or back until -1 or -2 arrives.
        switch (direction){
            case -2:
                moveCmd=0;
                turnCmd=0;
                curDirection =-2;
                break;
            case -1:
                moveCmd=0;
                turnCmd=0;
                curDirection =-1;
                break;
            case 0:
                moveCmd=1;
                curDirection =0;
                break;
            case 1:
                turnCmd=1;
                curDirection =1;
                break;
            case 2:
                moveCmd=-1;
                curDirection =2;
                break;
            case 3:
                turnCmd=-1;
                curDirection =3;
                break;
        }
        sendMoveCmd();

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // A press sets the button's turn value and a release or cancel clears it, so turning lasts
        // only while the finger is down. Returning false leaves the event to the button's own
        // handling.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:

                if(v.getId()==R.id.turn_left){
                    turnCmd2=-1;
                }else if(v.getId()==R.id.turn_right){
                    turnCmd2=1;
                }
                sendMoveCmd();


                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                turnCmd2=0;
                sendMoveCmd();
                break;


        }
        return false;
    }

    public void sendStringCmd(String cmd){
        Log.i("hiwonder123",cmd);
        // With no connection, the command is dropped after a toast and not queued.
        if(!MainActivity.isConnected){
            ToastUtils.makeText(getActivity(),R.string.send_tips_no_connected);
            return;
        }
        BLEManager.getInstance().sendDirect(cmd);
    }
    public  void onClick(View v) {
        switch (v.getId()) {

            default:
                break;
        }
    }
    public void showMotorSpeed(int leftSpeed,int rightSpeed){

        // Only the magnitude is drawn, so reported speeds of -80 and 80 look the same.
        leftMotorView.setCurrentValue(Math.abs(leftSpeed));
        rightMotorView.setCurrentValue(Math.abs(rightSpeed));
    }

    public void showUltrasoniceDistance(int distance){
        distanceTv.setText(String.valueOf(distance));
    }
    private void sendMoveCmd() {
        // joystick/tilt turn takes priority over the turn buttons
        int turn = turnCmd != 0 ? turnCmd : turnCmd2;
        // Example: moveCmd 1, turnCmd 0 and turnCmd2 -1 (left button held) give CMD|3|1|-1|$.
        sendStringCmd("CMD|3|"+String.valueOf(moveCmd)+"|"+String.valueOf(turn) +"|$");
    }


    private void SetTimerTask(){
        timer.schedule(new TimerTask() {
            @Override
            public void run() {

            }
        }, 0, 100);
    }
    class MsgCallBack implements Handler.Callback {

        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 0x01:


            }
            return true;
        }
    }
}
