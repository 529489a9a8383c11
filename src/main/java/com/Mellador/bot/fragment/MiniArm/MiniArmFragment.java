/*
 * Drives a five-servo arm from a screen fragment, where each servo has a current value, a command
 * letter, an allowed range and a label, all indexed 0 to 4. Right and left buttons, five
 * horizontal controllers polled by a 50 ms timer, and a reset button change servoValues and send
 * text commands through sendStringCmd. sendStringCmd posts a handler message so the labels are
 * refreshed, or a not-connected toast is shown, on the UI thread. The touch listeners, the timer
 * thread and the reset thread all read and write servoValues and the press flags. A WebView shows
 * a camera stream that setVideoShow switches on and off, and the lifecycle methods pause, resume
 * and destroy it.
 */
package com.Mellador.bot.fragment.MiniArm;

import android.app.Service;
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
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.Mellador.bot.BluetoothConnect.BLEManager;
import com.Mellador.bot.MainActivity;
import com.Mellador.bot.R;
import com.Mellador.bot.component.HorizontalController;
import com.Mellador.bot.utils.StreamWebView;
import com.Mellador.bot.utils.ToastUtils;
import com.Mellador.bot.utils.VisibilityTimer;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class MiniArmFragment extends Fragment {

    /**
     * Message codes for mHandler. MsgCallBack acts only on MSG_SERVOS_CHANGE, NO_CONNECT_TIP,
     * MSG_SERVO_PLUS and MSG_SERVO_MINUS; any other code falls through the switch but is still
     * reported as handled.
     */
    private static final int MSG_SERVOS_CHANGE = 1;
    private static final int NO_CONNECT_TIP = 2;
    private static final int MSG_200_MS = 3;
    private static final int MSG_CONNECT_SUCCESS = 4;
    private static final int MSG_CONNECT_FAIL = 5;
    private static final int MSG_BITMAP = 6;
    private static final int MSG_SERVO_PLUS = 7;
    private static final int MSG_SERVO_MINUS = 8;

    private WebView mVideoView;
    private ImageView imageView;


    private Handler mHandler;
    ArrayList<HorizontalController> horizontalControllers = new ArrayList<HorizontalController>();

    /**
     * Current value of each servo, starting at 90, which is also the target in resetServoValues.
     * The index matches servoCmds, servoRanges, anglesTv and the controllers.
     */
    private int[] servoValues = {90, 90,  90, 90, 90};
    private int[] resetServoValues = {90, 90,  90, 90, 90};
    private Button resetArmBtn;
    private Vibrator mVibrator;
    /**
     * Command letter per servo. A command is the letter, the value and a trailing '$', so servo 1
     * at 92 sends "B92$".
     */
    private String[] servoCmds = {"A","B", "C","D","E"};
    ArrayList<ServoRange> servoRanges = new ArrayList<>();

    ArrayList<ImageButton> leftButtons = new ArrayList<>();

    ArrayList<ImageButton> rightButtons = new ArrayList<>();
    Timer timer = new VisibilityTimer(this);

    /**
     * Amount each button press, repeat or controller tick adds or removes; resetHand uses its own
     * local step array instead.
     */
    private int step = 2;
    ArrayList<TextView> anglesTv = new ArrayList<>();
    /**
     * Stream address that setVideoShow and onResume load into mVideoView.
     */
    private String url = "http://192.168.5.1:81/stream";
    /**
     * open records whether the stream was switched on, so onResume restarts it only then. The plus
     * flags belong to the right buttons and the minus flags to the left: *Press is true from
     * ACTION_DOWN to release, *Id is the held servo index, *LongClickCnt counts timer ticks, and
     * is*LongClick is set once the hold has lasted long enough to repeat.
     */
    boolean open = false;
    boolean isPlusLongClick = false;
    boolean isMinusLongClick = false;
    boolean plusPress = false;
    boolean minusPress = false;
    private int plusId = 0;
    private int minusId = 0;
    private int plusLongClickCnt = 0;
    private int minusLongClickCnt = 0;
    private int pressCnt = 0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_miniarm_control, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The Handler is built here on the UI thread, so messages posted from the timer or reset
        // thread run MsgCallBack on the UI thread, where it may touch views.
        mVibrator = (Vibrator) getActivity().getSystemService(Service.VIBRATOR_SERVICE);
        mHandler = new Handler(new MsgCallBack());


        mVideoView = view.findViewById(R.id.video);
        fitCameraStream();
        mVideoView.getSettings().setJavaScriptEnabled(true);
        imageView = view.findViewById(R.id.video_img);

        // A view made again for the same fragment replaces the last view's controls and limits.
        horizontalControllers.clear();
        leftButtons.clear();
        rightButtons.clear();
        anglesTv.clear();
        servoRanges.clear();
        horizontalControllers.add(view.findViewById(R.id.horizontal_controller1));
        horizontalControllers.add(view.findViewById(R.id.horizontal_controller2));
        horizontalControllers.add(view.findViewById(R.id.horizontal_controller3));
        horizontalControllers.add(view.findViewById(R.id.horizontal_controller4));
        horizontalControllers.add(view.findViewById(R.id.horizontal_controller5));

        leftButtons.add(view.findViewById(R.id.left_1));
        leftButtons.add(view.findViewById(R.id.left_2));
        leftButtons.add(view.findViewById(R.id.left_3));
        leftButtons.add(view.findViewById(R.id.left_4));
        leftButtons.add(view.findViewById(R.id.left_5));

        // Left buttons are the minus side, and the tag must parse to a servo index from 0 to 4.
        // ACTION_DOWN only records the press and the move happens on release, so a tap gives one
        // move. A hold lets the timer set isMinusLongClick and repeat moves through the handler.
        // Clearing isMinusLongClick before the last servosMinus stops further repeats, and
        // returning false leaves the event to the button's own handling.
        for (ImageButton button: leftButtons
        ) {
            button.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    int tag = Integer.parseInt(view.getTag().toString());
                    switch (event.getAction())
                    {
                        case MotionEvent.ACTION_DOWN:
                            isMinusLongClick = false;
                            pressCnt = 0;
                            minusPress = true;
                            minusId = tag;
                            break;
                        case MotionEvent.ACTION_CANCEL:
                        case MotionEvent.ACTION_UP:
                            isMinusLongClick = false;
                            if(minusPress){
                                servosMinus(tag);
                            }
                            minusPress = false;
                    }
                    return false;
                }
            });
        }



        rightButtons.add(view.findViewById(R.id.right_1));
        rightButtons.add(view.findViewById(R.id.right_2));
        rightButtons.add(view.findViewById(R.id.right_3));
        rightButtons.add(view.findViewById(R.id.right_4));
        rightButtons.add(view.findViewById(R.id.right_5));

        // Right buttons mirror the left ones, using the plus flags and servosPlus.
        for (ImageButton button: rightButtons
                ) {
            button.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent event) {
                    int tag = Integer.parseInt(view.getTag().toString());
                    switch (event.getAction())
                    {
                        case MotionEvent.ACTION_DOWN:
                            isPlusLongClick = false;
                            pressCnt = 0;
                            plusId = tag;
                            plusPress = true;
                            break;
                        case MotionEvent.ACTION_CANCEL:
                        case MotionEvent.ACTION_UP:
                            isPlusLongClick = false;
                            if(plusPress){
                                servosPlus(tag);
                            }
                            plusPress = false;
                            break;
                    }
                    return false;
                }
            });
        }
        anglesTv.add(view.findViewById(R.id.slider1_value));
        anglesTv.add(view.findViewById(R.id.slider2_value));
        anglesTv.add(view.findViewById(R.id.slider3_value));
        anglesTv.add(view.findViewById(R.id.slider4_value));
        anglesTv.add(view.findViewById(R.id.slider5_value));


        resetArmBtn = view.findViewById(R.id.reset_btn);
        resetArmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                resetHand();
            }
        });

        SetTimerTask();

        // Allowed range per servo, with the same index as servoValues. Servo 0 spans 0 to 90,
        // servo 3 cannot go below 25, and the others span 0 to 180. Servo 0 starts at its maximum
        // of 90, so its first left press only vibrates.
        servoRanges.add(new ServoRange(0,90));
        servoRanges.add(new ServoRange(0,180));
        servoRanges.add(new ServoRange(0,180));
        servoRanges.add(new ServoRange(25,180));
        servoRanges.add(new ServoRange(0,180));

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts the stream only if the last setVideoShow call turned it on; onPause pauses the
        // WebView either way.
        if(open){
            StreamWebView.start(mVideoView, url);
        }
    }


    @Override
    public void onPause() {
        StreamWebView.pause(mVideoView);
        super.onPause();
    }


    @Override
    public void onDestroyView() {
        // Drops pending label, toast and repeat messages so none runs against views that are going
        // away. The WebView is destroyed and nulled, so setVideoShow cannot be used until a new
        // view is created.
        if(mHandler != null){
            mHandler.removeCallbacksAndMessages(null);
        }
        StreamWebView.destroy(mVideoView);
        mVideoView = null;
        super.onDestroyView();
    }


    @Override
    public void onDestroy() {
        // Cancels the timer so that neither controller polling nor long-press repeats go on after
        // the fragment is gone.
        timer.cancel();
        if(mHandler != null){
            mHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }



    class MsgCallBack implements Handler.Callback{

        @Override
        public boolean handleMessage(Message msg) {
            // The timer posts MSG_SERVO_PLUS and MSG_SERVO_MINUS during a long press; they step
            // the servo recorded at ACTION_DOWN, on the UI thread.
            switch (msg.what){
                case MSG_SERVOS_CHANGE:
                    updateAngleText();
                    break;
                case NO_CONNECT_TIP:
                    ToastUtils.makeText(getActivity(), R.string.send_tips_no_connected);
                    break;
                case MSG_SERVO_PLUS:
                    servosPlus(plusId);
                    break;
                case MSG_SERVO_MINUS:
                    servosMinus(minusId);
                    break;
            }
            return true;
        }
    }

    /**
     * Moves servo id one step in the right-button direction, which raises servos 2 and 3 and
     * lowers the others, and vibrates instead at the limit. It returns at once unless the right
     * button is still held, so a repeat message that arrives after release is ignored.
     */
    private void servosPlus(int id){
        if(!plusPress) return;
        if(id == 2 || id == 3){
            if(servoValues[id] < servoRanges.get(id).getMaxValue()){
                servoValues[id] += step;

                sendStringCmd(servoCmds[id] + servoValues[id] + "$");
            } else {
                playVibrator();
            }
        } else {
            if(servoValues[id] > servoRanges.get(id).getMinValue()){
                servoValues[id] -= step;
                sendStringCmd(servoCmds[id] + servoValues[id] + "$");
            } else {
                playVibrator();
            }
        }
    }

    /**
     * Mirror of servosPlus for the left button. Servos 2 and 3 go down, clamped to their minimum
     * by Math.max, so servo 3 at 26 goes to max(24, 25) = 25; the others go up toward their
     * maximum.
     */
    private void servosMinus(int id){
        if(!minusPress) return;
        if(id == 2 || id == 3){
            if(servoValues[id] > servoRanges.get(id).getMinValue()){
                servoValues[id] = Math.max(servoValues[id] - step, servoRanges.get(id).getMinValue());
                sendStringCmd(servoCmds[id] + servoValues[id] + "$");
            } else {
                playVibrator();
            }
        } else {
            if(servoValues[id] < servoRanges.get(id).getMaxValue()){
                servoValues[id] += step;
                sendStringCmd(servoCmds[id] + servoValues[id] + "$");
            } else {
                playVibrator();
            }
        }
    }

    /**
     * A 30 ms pulse marks that a servo is at its range limit; it is skipped if the vibrator
     * service was not obtained.
     */
    private void playVibrator(){
        if(mVibrator != null){
            mVibrator.vibrate(30);
        }
    }


    /**
     * Swaps the still image for the live stream or back, and records the choice in open for
     * onResume. It uses both views, so the fragment's view must exist.
     */
    public void setVideoShow(boolean show){
        open = show;
        if(show) {
            fitCameraStream();
            imageView.setVisibility(View.GONE);
            mVideoView.setVisibility(View.VISIBLE);
            StreamWebView.start(mVideoView, url);
        } else {
            imageView.setVisibility(View.VISIBLE);
            StreamWebView.stop(mVideoView);
            mVideoView.setVisibility(View.GONE);
        }
    }

    /**
     * Sizes the stream view to two thirds of the screen width and the screen height less 200, with
     * the Wi-Fi name from MainActivity; a 1920 by 1080 screen gives 1280.0 by 880.0.
     */
    private void fitCameraStream(){
        StreamWebView.fitCamera(mVideoView, MainActivity.WIFI_Name, (double) MainActivity.screenWidth * 2 / 3, (double) MainActivity.screenHigh - 200);
    }

    /**
     * Each servo's change per tick is a tenth of its distance from the reset value, cut toward
     * zero by integer division, and the final 90 commands cover the remainder. For example, 137
     * gives 4 and sends 133, 129 … 97 and then 90, while 85 gives 0 and stays at 85 until the
     * final 90.
     */
    public void resetHand(){
        int[] step = new int[5];
        for (int i = 0; i < 5; i++) {
            step[i] = (servoValues[i] - resetServoValues[i]) / 10;
        }
        // move every servo back to 90 in ten steps of 100 ms
        new Thread("reset") {
            @Override
            public void run() {
                // The loop runs off the UI thread so its sleeps do not block the screen. It never
                // writes servoValues, so every tick counts from the same start. Each tick sends A,
                // B and C in one string and D and E in a second, and an interrupted sleep is
                // printed before the loop goes on.
                for (int j = 1; j <= 10; j++) {
                    try {
                        sendStringCmd("A" + String.valueOf(servoValues[0] - step[0] * j) + "$B"
                                + String.valueOf(servoValues[1] - step[1] * j) + "$C"
                                + String.valueOf(servoValues[2] - step[2] * j) + "$");
                        sendStringCmd("D" + String.valueOf(servoValues[3] - step[3] * j) + "$E"
                                + String.valueOf(servoValues[4] - step[4] * j) + "$");
                        Thread.sleep(100);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The stored values are set to 90 only after the ramp, and then every servo is
                // commanded to exactly 90.
                for (int i = 0; i < servoValues.length; i++) {
                    servoValues[i] = 90;
                }
                sendStringCmd("A90$B90$C90$");
                sendStringCmd("D90$E90$");
            }
        }.start();
    }

    /**
     * Called from the UI, timer and reset threads. It posts to mHandler rather than touching
     * views, so the label refresh or toast runs on the UI thread. When the arm is not connected
     * nothing is sent, but servoValues keeps any change the caller has already made.
     */
    public void sendStringCmd(String cmd) {
        Log.i("miniarm123", cmd);
        Message msg = new Message();
        if (!BLEManager.getInstance().isConnected()) {
            msg.what = NO_CONNECT_TIP;
            mHandler.sendMessage(msg);
        } else {
            msg.what = MSG_SERVOS_CHANGE;
            mHandler.sendMessage(msg);
            MainActivity.bleManager.send(cmd, 20);
        }
    }

    /**
     * Writes every servo value to its label, so anglesTv must hold one view for each entry of
     * servoValues.
     */
    private void updateAngleText() {

        for (int i = 0; i < servoValues.length; i++) {
            anglesTv.get(i).setText(String.valueOf(servoValues[i]));
        }
    }

    // every 50 ms: move the servos held by the controllers and detect long presses
    private void SetTimerTask(){
        // Runs on the Timer's own thread. Controller position 0 acts like a right press (servos 2
        // and 3 up, the others down) and position 2 like a left press, one step per tick. Any
        // other position leaves that servo alone.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                for (int i = 0; i < 5; i++) {
                    if (horizontalControllers.get(i).getCurrentPos() == 0) {
                        if (i == 2 || i == 3) {
                            if (servoValues[i] < servoRanges.get(i).getMaxValue()) {
                                servoValues[i] = servoValues[i] + step;
                                sendStringCmd(servoCmds[i] + servoValues[i] + "$");
                            } else {
                                playVibrator();
                            }
                        } else {
                            if (servoValues[i] > servoRanges.get(i).getMinValue()) {
                                servoValues[i] = servoValues[i] - step;
                                sendStringCmd(servoCmds[i] + servoValues[i] + "$");
                            } else {
                               playVibrator();
                            }
                        }

                    } else if (horizontalControllers.get(i).getCurrentPos() == 2) {
                        if (i == 2 || i == 3) {
                            if (servoValues[i] > servoRanges.get(i).getMinValue()) {
                                servoValues[i] = Math.max(servoValues[i] - step, servoRanges.get(i).getMinValue());
                                sendStringCmd(servoCmds[i] + servoValues[i] + "$");
                            } else {
                                playVibrator();
                            }
                        }else {
                            if (servoValues[i] < servoRanges.get(i).getMaxValue()) {
                                servoValues[i] = servoValues[i] + step;
                                sendStringCmd(servoCmds[i] + servoValues[i] + "$");
                            } else {
                                playVibrator();
                            }
                        }
                    }
                }

                // A press becomes long on the 8th tick in which it is still held, about 400 ms,
                // because the count must pass 7. After release the count is reset on the next
                // tick.
                if(plusPress && !isPlusLongClick){
                    plusLongClickCnt ++;
                    if(plusLongClickCnt > 7){
                        isPlusLongClick = true;
                        plusLongClickCnt = 0;
                    }
                } else {
                    plusLongClickCnt = 0;
                }

                if(minusPress && !isMinusLongClick){
                    minusLongClickCnt ++;
                    if(minusLongClickCnt > 7){
                        isMinusLongClick = true;
                        minusLongClickCnt = 0;
                    }
                } else  {
                    minusLongClickCnt = 0;
                }

                // While a long press lasts, each tick posts one repeat message, so a held button
                // steps its servo about every 50 ms until release clears the flag.
                if(isPlusLongClick){
                    Message msg = new Message();
                    msg.what = MSG_SERVO_PLUS;
                    mHandler.sendMessage(msg);
                }

                if(isMinusLongClick){
                    Message msg = new Message();
                    msg.what = MSG_SERVO_MINUS;
                    mHandler.sendMessage(msg);
                }

            }
        },0, 50);


    }


    /**
     * Fixed lower and upper limits for one servo, checked before each move.
     */
    class ServoRange {
        private int minValue;
        private int maxValue;
        public ServoRange(int min, int max){
            minValue = min;
            maxValue = max;
        }
        public int getMinValue(){
            return minValue;
        }
        public int getMaxValue(){
            return maxValue;
        }

    }

}
