/*
 * A screen whose only control is a joystick. Each direction becomes a CMD|3|n|$ frame using the
 * same eight-sector mapping, change-only sending and repeated stop on release as
 * MechDogControlActivity. Frames go straight to the BLEManager singleton. Unlike that activity,
 * sendStringCmd gates on the static MainActivity.isConnected flag, and this fragment registers no
 * handler and reads no replies.
 */
package com.Mellador.bot.fragment.Mechdog;

import android.app.Fragment;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.Mellador.bot.BluetoothConnect.BLEManager;
import com.Mellador.bot.MainActivity;
import com.Mellador.bot.R;
import com.Mellador.bot.utils.ToastUtils;
import com.Mellador.bot.view.HandShakeX;

/**
 * 足球Fragment
 */
public class MechDogFootballFragment extends Fragment implements HandShakeX.DirectionListener {

    private HandShakeX handShake;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_mechadog_football, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        handShake = view.findViewById(R.id.hand_shake);
        // The listener is attached only once the view exists, so onDirection cannot fire before
        // onViewCreated.
        handShake.setDirectionListener(this);

    }

    /**
     * Last direction frame sent. The release worker reads it under the fragment's lock, so
     * leftover stop repeats end once a new direction is sent.
     */
    private String prevMoveCmd = "";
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
            // For example, 180 (left) gives 270, sector 7; 270 (down) gives 180, sector 5.
            int cmdNum = getOrientionValue((450 - degrees) % 360);
        if (cmdNum != -1) {
            cmdStr = "CMD|3|" + cmdNum + "|$";
            if(!cmdStr.equals(prevMoveCmd)){
                synchronized (this) {
                    sendStringCmd(cmdStr);
                    prevMoveCmd = cmdStr;
                }
            }
        }
        } else {
            // Stop is sent three times, 100 ms apart, off the UI thread, until a new direction is sent.
            prevMoveCmd = "CMD|3|0|$";
            new AsyncTask<Void, Void, Void>() {
                @Override
                protected Void doInBackground(Void... params) {
                    for (int i = 0; i < 3; ++i) {
                        try {
                            synchronized (MechDogFootballFragment.this) {
                                // A direction sent after release changes prevMoveCmd and ends the
                                // remaining stop repeats.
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

    public void sendStringCmd(String value) {
        Log.i("hiwonder123",value);
        // Gated on the static flag that MechDogControlActivity writes, not on the manager; when
        // the flag is false, the frame is dropped with a toast.
        if (!MainActivity.isConnected) {
            ToastUtils.makeText(getActivity(), R.string.send_tips_no_connected);
            return;
        }
        BLEManager.getInstance().send(value, CMD_FRAME_SPACE);//间隔多少个点发一次数据

    }

    private static final long CMD_FRAME_SPACE = 20;

    /**
     * Same eight 45-degree sectors as MechDogControlActivity: 1 is forward, numbered clockwise to
     * 8.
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

}
