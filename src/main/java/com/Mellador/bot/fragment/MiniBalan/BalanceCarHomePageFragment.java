/*
 * Hosts three balance-car tabs (control, PID and waveform) in one container. Each child fragment
 * is created the first time its tab is chosen, and later choices hide every tab and show the
 * chosen one. A tab click updates the button backgrounds and the activity title, then sends three
 * commands that set which periodic data streams the car reports. handleRecv splits received text
 * into CMD frames and routes motor speed and distance to the control tab, PID values to the PID
 * tab and waveform data to the waveform tab. Routing goes through the fragment fields, so frames
 * for a tab that was never opened are dropped.
 */
package com.Mellador.bot.fragment.MiniBalan;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.Mellador.bot.BluetoothConnect.BLEManager;
import com.Mellador.bot.MainActivity;
import com.Mellador.bot.R;
import com.Mellador.bot.protocol.ProtocolParser;
import com.Mellador.bot.utils.ToastUtils;

import java.util.ArrayList;

public class BalanceCarHomePageFragment extends Fragment implements View.OnClickListener {

    private BalanceCarControlFragment balanceCarControlFragment;
    private BalanceCarPidFragment balanceCarPidFragment;
    private BalanceCarWaveFragment balanceCarWaveFragment;
    /**
     * Index order is 0 control, 1 PID, 2 waveform, as setTabSelection expects; the list is cleared
     * first because the view can be recreated while this field survives.
     */
    ArrayList<ImageButton> buttons=new ArrayList<>();
    FrameLayout mContentLayout;
    FragmentManager fragmentManager;
    public FragmentTransaction ft;
    /**
     * Index of the visible tab, read by setTitle and sendModeCmd.
     */
    int curMode=0;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_balance_car, container, false);
        mContentLayout=rootView.findViewById(R.id.fl_robosoul);
        fragmentManager=getChildFragmentManager();
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Tabs restored with the saved state are taken up again, so they are not added twice.
        balanceCarControlFragment = (BalanceCarControlFragment) fragmentManager.findFragmentByTag("control");
        balanceCarPidFragment = (BalanceCarPidFragment) fragmentManager.findFragmentByTag("pid");
        balanceCarWaveFragment = (BalanceCarWaveFragment) fragmentManager.findFragmentByTag("wave");
        buttons.clear();
        buttons.add(view.findViewById(R.id.control_mode_btn));
        buttons.add(view.findViewById(R.id.pid_mode_btn));
        buttons.add(view.findViewById(R.id.wave_mode_btn));

        for(ImageButton button :buttons){
            button.setOnClickListener(this);
        }
        // This first selection sends no stream commands; sendModeCmd runs only from a tab click.
        setTabSelection(0);
    }

    /**
     * Any index other than 0, 1 or 2 draws every button unselected. -1 still shows the control
     * tab, while other values reach no case, so their hides are never committed and the visible
     * tab stays as it was.
     */
    private void setTabSelection(int index) {
        if(index==0){
            buttons.get(0).setBackground(getContext().getDrawable(R.drawable.control_mode));
        }else{
            buttons.get(0).setBackground(getContext().getDrawable(R.drawable.control_mode_back));
        }

        if(index==1){
            buttons.get(1).setBackground(getContext().getDrawable(R.drawable.pid_mode));
        }else{
            buttons.get(1).setBackground(getContext().getDrawable(R.drawable.pid_mode_back));
        }

        if(index==2){
            buttons.get(2).setBackground(getContext().getDrawable(R.drawable.wave_mode));
        }else{
            buttons.get(2).setBackground(getContext().getDrawable(R.drawable.wave_mode_back));
        }
        // Every existing tab is hidden before the chosen one is shown or added, so only one is
        // visible after the commit.
        ft = fragmentManager.beginTransaction();
        hidefragment(ft);
        curMode=index;
        switch (index) {
            case -1:
            case 0:
                if (balanceCarControlFragment == null) {
                    balanceCarControlFragment = new BalanceCarControlFragment();
                    ft.add(R.id.fl_robosoul, balanceCarControlFragment, "control");
                } else {
                    ft.show(balanceCarControlFragment);
                }
                ft.commit();
                getActivity().setTitle(R.string.main_control);
                break;
            case 1:

                if (balanceCarPidFragment == null) {
                    balanceCarPidFragment = new BalanceCarPidFragment();
                    ft.add(R.id.fl_robosoul,balanceCarPidFragment, "pid");
                } else {
                    ft.show(balanceCarPidFragment);
                }
                ft.commit();
                getActivity().setTitle(R.string.pid_mode);
                // Sent on every selection of this tab, including a reselect; frames with id 8 are
                // routed to this tab by handleRecv.
                sendStringCmd("CMD|8|1|$");
                break;
            case 2:

                if (balanceCarWaveFragment == null) {
                    balanceCarWaveFragment = new BalanceCarWaveFragment();
                    ft.add(R.id.fl_robosoul, balanceCarWaveFragment, "wave");
                } else {
                    ft.show(balanceCarWaveFragment);
                }
                ft.commit();
                getActivity().setTitle(R.string.wave_display);
                break;
        }
    }

    /**
     * Reapplies the title for curMode; a value outside 0 to 2 leaves the title unchanged.
     */
    public void setTitle(){
        if(curMode==0){
            getActivity().setTitle(R.string.main_control);
        }else if(curMode==1){
            getActivity().setTitle(R.string.pid_mode);
        }else if(curMode==2){
            getActivity().setTitle(R.string.wave_display);
        }
    }
    public void hidefragment(FragmentTransaction transaction){
        if (balanceCarControlFragment != null) {
            transaction.hide(balanceCarControlFragment);
        }
        if (balanceCarWaveFragment != null) {
            transaction.hide(balanceCarWaveFragment);
        }
        if (balanceCarPidFragment != null) {
            transaction.hide(balanceCarPidFragment);
        }
    }
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);




    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.control_mode_btn:
                setTabSelection(0);
                break;
            case R.id.pid_mode_btn:
                setTabSelection(1);
                break;
            case R.id.wave_mode_btn:
                setTabSelection(2);
                break;
            default:
                break;
        }
        // Runs on every click, including one on the current tab, so the stream flags are resent
        // even when the tab did not change.
        sendModeCmd();
    }
    int showSpeed=0;
    int showDistance=0;
    int showWave=0;
    /**
     * A flag is 1 for each stream the visible tab shows: control uses ids 4 and 5, waveform uses
     * id 6, and PID uses none, so all three are switched off there.
     */
    public void sendModeCmd(){
        switch (curMode){
            case 0:
                showSpeed=1;
                showDistance=1;
                showWave=0;
                break;
            case 1:
                showSpeed=0;
                showDistance=0;
                showWave=0;
                break;
            case 2:
                showSpeed=0;
                showDistance=0;
                showWave=1;
                break;
        }
        // The three sends run off the main thread with a 100 ms pause before each, so the sequence
        // takes at least 300 ms. An interruption skips the remaining sends and is only logged.
        AsyncTask<Void, Void, Void> SendModeTask =new AsyncTask<Void, Void, Void>(){
            @Override
            protected Void doInBackground(Void... voids) {
                try {
                    Thread.sleep(100);
                    sendStringCmd("CMD|4|"+showSpeed+"|$"); //周期接收马达速度
                    Thread.sleep(100);
                    sendStringCmd("CMD|5|"+showDistance+"|$");//周期接收超声波距离
                    Thread.sleep(100);
                    sendStringCmd("CMD|6|"+showWave+"|$");//周期接收波形数据
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        };
        SendModeTask.execute();
    }




    public void sendStringCmd(String cmd){
        Log.i("hiwonder123",cmd);
        if(!MainActivity.isConnected){
            ToastUtils.makeText(getActivity(),R.string.send_tips_no_connected);
            return;
        }
        BLEManager.getInstance().sendDirect(cmd);
    }


    public void   handleRecv(String cmd){
        // Example: CMD|4|120|-80|$CMD|5|35|0|$ splits into an empty piece, skipped because it has
        // no $, then |4|120|-80|$ and |5|35|0|$.
        String [] newStr=cmd.split("CMD");
        for (String s:newStr){
            if(s.contains("$"))
            {
                // The bar is escaped because split takes a regex. |4|120|-80|$ gives an empty
                // first part, then 4, 120, -80 and $, so the id is at index 1 and the values at 2
                // and 3; a piece with fewer than four parts is ignored.
                String [] newStr2=s.split("\\|");
                if(newStr2.length>3){
                    // A value that is not a whole number is skipped.
                    Integer value1 = ProtocolParser.parseInt(newStr2[2]), value2 = ProtocolParser.parseInt(newStr2[3]);
                    if (newStr2[1].equals("4")) {
                        // Both values must parse, so 120 and -80 reach showMotorSpeed; id 5 below
                        // needs only the first.
                        if(balanceCarControlFragment!=null && value1 != null && value2 != null) {
                            balanceCarControlFragment.showMotorSpeed(value1, value2);
                        }
                    }else if (newStr2[1].equals("5")) {
                        if(balanceCarControlFragment!=null && value1 != null) {
                            balanceCarControlFragment.showUltrasoniceDistance(value1);
                        }
                    }else if (newStr2[1].equals("8")) {
                        if(balanceCarPidFragment!=null) {
                            // substring(3) drops the leading |8| so the tab gets only what follows
                            // the id, such as 1|2|$ from |8|1|2|$; that length fits the one-digit
                            // ids used here.
                            balanceCarPidFragment.updatePIDbyStr(s.substring(3));
                        }
                    }else if (newStr2[1].equals("6")) {
                        if(balanceCarWaveFragment!=null) {
                            balanceCarWaveFragment.addWaveform(s.substring(3));
                        }
                    }
                }
            }
        }
    }



}
