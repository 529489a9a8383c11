/*
 * Lets the user tune seven integer parameters of a self-balancing car and sends them over
 * Bluetooth as pipe-delimited text commands. Each parameter is a PidAdjustComponent holding a
 * slider, a minus button, a plus button and a label. Its widgets are matched to it by the integer
 * in their view tag, so each tag must equal the component's list position. Slider moves change a
 * value directly. Button presses become step messages that a Handler applies on the thread that
 * created it, while a 100 ms timer turns a held button into repeated steps. Values go out as a
 * parameter pair or as the balance angle, and updatePIDbyStr loads all seven from a reply string.
 */
package com.Mellador.bot.fragment.MiniBalan;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.Mellador.bot.BluetoothConnect.BLEManager;
import com.Mellador.bot.MainActivity;
import com.Mellador.bot.R;
import com.Mellador.bot.utils.ToastUtils;
import com.Mellador.bot.utils.VisibilityTimer;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 自平衡调PID
 */
public class BalanceCarPidFragment extends Fragment implements View.OnClickListener{
	private ArrayList<PidAdjustComponent> pidAdjustComponents = new ArrayList<>();//索引0，1为控制平衡的两个，2，3为控制速度的两个，4，5为控制转速的两个，6为平衡角
	/**
	 * Runs the long-press task started in SetTimerTask and is cancelled in onDestroy.
	 */
	Timer timer = new VisibilityTimer(this);
	/**
	 * When checked, slider releases and button steps also send the changed parameter pair at once;
	 * the angle is sent regardless.
	 */
	private CheckBox sliderUpdateCheck;
	/**
	 * Amount added or subtracted per step message, which is tenths of a degree for the angle
	 * component.
	 */
	int step = 1;
	/**
	 * Set by the timer once a button has been held long enough; from then on every tick sends one
	 * more step.
	 */
	boolean isPlusLongClick = false;
	boolean isMinusLongClick = false;
	/**
	 * True from ACTION_DOWN until ACTION_UP or ACTION_CANCEL. The touch listeners write these
	 * flags and the timer thread reads them.
	 */
	boolean plusPress = false;
	boolean minusPress = false;
	/**
	 * List index of the component the last pressed button adjusts, taken from its tag on
	 * ACTION_DOWN.
	 */
	private int plusId = 0;
	private int minusId = 0;
	/**
	 * Counts ticks while a button is held; the sixth tick (count 6 > 5) sets the long-click flag,
	 * roughly 0.6 s after the press.
	 */
	private int plusLongClickCnt = 0;
	private int minusLongClickCnt = 0;
	/**
	 * Delivers step messages 95 (plus) and 96 (minus) to MsgCallBack.
	 */
	private Handler mHandler;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		timer.cancel();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.activity_balance_car_pid, container, false);
		return view;

	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		
		// A recreated view brings new components, so the old ones are dropped first.
		pidAdjustComponents.clear();
		// The order of these adds fixes the indices used by changeBP, changeSP, changeTP,
		// changeBalanceAngle and updatePIDbyStr.
		PidAdjustComponent pidBP = new PidAdjustComponent();
		pidBP.slider = view.findViewById(R.id.seekbar_bp);
		pidBP.leftBtn = view.findViewById(R.id.left_1);
		pidBP.rightBtn = view.findViewById(R.id.right_1);
		pidBP.textView = view.findViewById(R.id.bp_text);
		pidAdjustComponents.add(pidBP);//索引为0

		PidAdjustComponent pidBD = new PidAdjustComponent();
		pidBD.slider = view.findViewById(R.id.seekbar_bd);
		pidBD.leftBtn = view.findViewById(R.id.left_2);
		pidBD.rightBtn = view.findViewById(R.id.right_2);
		pidBD.textView = view.findViewById(R.id.bd_text);
		pidAdjustComponents.add(pidBD);//索引为1
		
		PidAdjustComponent pidSP = new PidAdjustComponent();
		pidSP.slider = view.findViewById(R.id.seekbar_sp);
		pidSP.leftBtn = view.findViewById(R.id.left_3);
		pidSP.rightBtn = view.findViewById(R.id.right_3);
		pidSP.textView = view.findViewById(R.id.sp_text);
		pidAdjustComponents.add(pidSP);//索引为2
		
		PidAdjustComponent pidSI = new PidAdjustComponent();
		pidSI.slider = view.findViewById(R.id.seekbar_si);
		pidSI.leftBtn = view.findViewById(R.id.left_4);
		pidSI.rightBtn = view.findViewById(R.id.right_4);
		pidSI.textView = view.findViewById(R.id.si_text);
		pidAdjustComponents.add(pidSI);//索引为3
		
		PidAdjustComponent pidTP = new PidAdjustComponent();
		pidTP.slider = view.findViewById(R.id.seekbar_tp);
		pidTP.leftBtn = view.findViewById(R.id.left_5);
		pidTP.rightBtn = view.findViewById(R.id.right_5);
		pidTP.textView = view.findViewById(R.id.tp_text);
		pidAdjustComponents.add(pidTP);//索引为4
		
		PidAdjustComponent pidTD = new PidAdjustComponent();
		pidTD.slider = view.findViewById(R.id.seekbar_td);
		pidTD.leftBtn = view.findViewById(R.id.left_6);
		pidTD.rightBtn = view.findViewById(R.id.right_6);
		pidTD.textView = view.findViewById(R.id.td_text);
		pidAdjustComponents.add(pidTD);//索引为5
		
		PidAdjustComponent pidAngle = new PidAdjustComponent();
		pidAngle.slider = view.findViewById(R.id.seekbar_angle);
		pidAngle.leftBtn = view.findViewById(R.id.left_7);
		pidAngle.rightBtn = view.findViewById(R.id.right_7);
		pidAngle.textView = view.findViewById(R.id.angle_text);
		pidAdjustComponents.add(pidAngle);//索引为6
		
		sliderUpdateCheck = view.findViewById(R.id.slider_updateCheck);
		for (PidAdjustComponent p : pidAdjustComponents) {
			p.slider.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
				@Override
				public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
					// The tag string must parse to this slider's own list index, otherwise
					// parseInt throws or another component changes.
					int id = Integer.parseInt((String) seekBar.getTag());
					if (id == 6) {
						// setCurValue with the angle flag accepts -300..300, so progress is
						// shifted by 300: progress 345 becomes 45, shown and sent as 4.5.
						pidAdjustComponents.get(id).setCurValue(progress - 300, true);
						// Sent on every progress change, including those caused by setProgress
						// inside setCurValue, not only when the user releases the slider.
						changeBalanceAngle();
					} else {
						// Progress is stored unchanged; values outside 0..500 are ignored by
						// setCurValue.
						pidAdjustComponents.get(id).setCurValue(progress);
					}
				}

				@Override
				public void onStartTrackingTouch(SeekBar seekBar) {
				}

				@Override
				public void onStopTrackingTouch(SeekBar seekBar) {
					int id = Integer.parseInt((String) seekBar.getTag());
					int progress = seekBar.getProgress();
					if (id == 6) {
						pidAdjustComponents.get(id).setCurValue(progress - 300, true);
						changeBalanceAngle();
					} else {
						pidAdjustComponents.get(id).setCurValue(progress);
					}
					// Parameters are sent in pairs: id / 2 maps 0 and 1 to balance, 2 and 3 to
					// speed, and 4 and 5 to turn. Id 6 gives 3, which matches no branch because
					// the angle was already sent above.
					if (sliderUpdateCheck.isChecked()) {
						int x = id / 2;
						if(x == 0){
							changeBP();
						} else if (x == 1) {
							changeSP();
						} else if(x == 2){
							changeTP();
						}
					}
				}
			});

			// Release or cancel sends one minus step. A tap therefore moves the value by one step,
			// and a long hold gets one step more on release than the timer's repeats.
			p.leftBtn.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					int id = Integer.parseInt((String) v.getTag());
					switch (event.getAction()) {
						case MotionEvent.ACTION_DOWN://按下事件
							isMinusLongClick = false;
							minusPress = true;
							minusId = id;
							break;
						case MotionEvent.ACTION_UP://拿开事件
						case MotionEvent.ACTION_CANCEL:
							isMinusLongClick = false;
							if (minusPress) {
								Message msg = new Message();
								msg.what = 96;
								mHandler.sendMessage(msg);
							}
							minusPress = false;
							break;
					}
					// Returning false leaves the event unconsumed, so the button keeps its normal
					// pressed-state handling.
					return false;
				}
			});
			// Mirrors the minus listener, recording plusId and sending a plus step on release.
			p.rightBtn.setOnTouchListener(new View.OnTouchListener() {
				@Override
				public boolean onTouch(View v, MotionEvent event) {
					int id = Integer.parseInt((String) v.getTag());
					switch (event.getAction()) {
						case MotionEvent.ACTION_DOWN:
							isPlusLongClick = false;
							plusId = id;
							plusPress = true;
							break;
						case MotionEvent.ACTION_UP:
						case MotionEvent.ACTION_CANCEL:
							isPlusLongClick = false;
							if(plusPress){
								Message msg = new Message();
								msg.what = 95;
								mHandler.sendMessage(msg);
							}
							plusPress = false;
							break;
					}
					return false;
				}
			});
		}
		
		view.findViewById(R.id.get_pid_btn).setOnClickListener(this);
		view.findViewById(R.id.update_balance).setOnClickListener(this);
		view.findViewById(R.id.update_speed).setOnClickListener(this);
		view.findViewById(R.id.update_turn_btn).setOnClickListener(this);
		view.findViewById(R.id.reset_btn).setOnClickListener(this);

		// The task ticks every 100 ms from now until the timer is cancelled.
		SetTimerTask();
		mHandler = new Handler(new MsgCallBack());
	}

	/**
	 * 更新平衡环的P和D
	 */
	private void changeBP(){
		// With values 120 and 35 this sends "CMD|2|1|120|35|$"; the speed and turn commands follow
		// the same layout with group codes 2 and 3.
		sendStringCmd("CMD|2|1|" + String.valueOf(pidAdjustComponents.get(0).getCurValue()) + "|"
				+ String.valueOf(pidAdjustComponents.get(1).getCurValue()) + "|$");
	}

	/**
	 * 更新速度环的P和I
	 */
	private void changeSP(){
		sendStringCmd("CMD|2|2|" + String.valueOf(pidAdjustComponents.get(2).getCurValue()) + "|"
				+ String.valueOf(pidAdjustComponents.get(3).getCurValue()) + "|$");
	}

	/**
	 * 更新转向环的P和D
	 */
	private void changeTP(){
		sendStringCmd("CMD|2|3|" + String.valueOf(pidAdjustComponents.get(4).getCurValue()) + "|"
				+ String.valueOf(pidAdjustComponents.get(5).getCurValue()) + "|$");
	}

	/**
	 * 发送平衡角度
	 */
	private void changeBalanceAngle(){
		// Stored tenths are divided by 10.0, so -45 goes out as "CMD|1|-4.5|$".
		sendStringCmd("CMD|1|" + String.valueOf(pidAdjustComponents.get(6).getCurValue() / 10.0) + "|$");
	}

    /**
     * Logs every command. Without a connection it shows a toast and drops the command instead of
     * queueing it.
     */
    public  void sendStringCmd(String res) {
		Log.i("robotapp123",res);
		if(!MainActivity.isConnected)
		{
			ToastUtils.makeText(getActivity(), R.string.send_tips_no_connected);
			return;
		}
		BLEManager.getInstance().sendDirect(res);
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.get_pid_btn:
			sendStringCmd("CMD|8|1|$");
			break;
		case R.id.update_balance:
			changeBP();
			break;
		case R.id.update_speed:
		    changeSP();
			break;
	    case R.id.reset_btn:
			sendStringCmd("CMD|8|2|$");
			break;
		case R.id.update_turn_btn:
			changeTP();
			break;
		default:
			break;
		}
	}

	/**
	 * 更新PID数据
	 */
	public void updatePIDbyStr(String string) {
		// split takes a regular expression, so the pipe must be escaped.
		String lim = "\\|";
		String[] param = string.split(lim);
		// Fewer than seven fields are ignored with no toast; any fields past the seventh are not
		// read.
		if(param.length < 7){
			return;
		}
		// Field 0 is the angle in degrees, stored as tenths truncated toward zero: "2.57" becomes
		// 25. Angles beyond ±30.0 fail the range check and are dropped.
		pidAdjustComponents.get(6).setCurValue((int) (Float.parseFloat(param[0]) * 10), true);

		// Fields 1-3 hold the first values of balance, speed and turn, and fields 4-6 their second
		// values. A non-numeric field throws NumberFormatException after earlier fields are
		// already applied.
		pidAdjustComponents.get(0).setCurValue(Integer.parseInt(param[1]));
		pidAdjustComponents.get(2).setCurValue(Integer.parseInt(param[2]));
		pidAdjustComponents.get(4).setCurValue(Integer.parseInt(param[3]));

		pidAdjustComponents.get(1).setCurValue(Integer.parseInt(param[4]));
		pidAdjustComponents.get(3).setCurValue(Integer.parseInt(param[5]));
		pidAdjustComponents.get(5).setCurValue(Integer.parseInt(param[6]));
		ToastUtils.makeText(getActivity(), R.string.do_success);
	}
	
	private void SetTimerTask() {
		timer.schedule(new TimerTask() {  
            public void run() {
				// A held button counts up, and releasing it or reaching the long-click state
				// resets the count to zero.
				if(plusPress && !isPlusLongClick){
					plusLongClickCnt++;
					if(plusLongClickCnt > 5){
						isPlusLongClick = true;
						plusLongClickCnt = 0;
					}
				} else {
					plusLongClickCnt = 0;
				}

				if(minusPress && !isMinusLongClick){
					minusLongClickCnt++;
					if(minusLongClickCnt > 5){
						isMinusLongClick = true;
						minusLongClickCnt = 0;
					}
				} else {
					minusLongClickCnt = 0;
				}

				// Repeats only while the button is still held, in case a release came between the
				// checks above.
				if(isPlusLongClick && plusPress){
					Message msg = new Message();
					msg.what = 95;
					mHandler.sendMessage(msg);
				}
				if(isMinusLongClick && minusPress){
					Message msg = new Message();
					msg.what = 96;
					mHandler.sendMessage(msg);
				}
            }  
        }, 0, 100);
	}
	
	/**
	 * The widget fields are assigned in onViewCreated and must be set before any setCurValue call.
	 */
	class PidAdjustComponent {
		private final int minValue = 0;
		private final int maxValue = 500;
		private int curValue;

		public ImageButton leftBtn;
		public ImageButton rightBtn;
		public SeekBar slider;
		public TextView textView;

		/**
		 * Out-of-range values are silently ignored, so stepping 500 up or 0 down leaves value,
		 * label and slider unchanged.
		 */
		public void setCurValue(int val) {
			if (val >= minValue && val <= maxValue) {
				curValue = val;
				textView.setText(String.valueOf(val));
				slider.setProgress(val);
			}
		}

		/**
		 * Works in tenths of a degree: 125 shows "12.5" and moves the slider to 425. The boolean
		 * is never read and only selects this overload.
		 */
		public void setCurValue(int val, boolean angle) {
			if (val >= -300 && val <= 300) {
				curValue = val;
				textView.setText(String.valueOf(val / 10.0));
				slider.setProgress(val + 300);
			}
		}

		public int getCurValue() {
			return curValue;
		}
	}

	class MsgCallBack implements Handler.Callback {
		@Override
		public boolean handleMessage(Message msg) {
			switch (msg.what) {
			case 95:
				// The angle is sent on every step; the other parameters are sent only when the
				// update checkbox is checked.
				if (plusId == 6) {
					pidAdjustComponents.get(plusId).setCurValue(pidAdjustComponents.get(plusId).getCurValue() + step, true);
					changeBalanceAngle();
					
				} else {
					int x = plusId / 2;
					pidAdjustComponents.get(plusId).setCurValue(pidAdjustComponents.get(plusId).getCurValue() + step);
					if (sliderUpdateCheck.isChecked()) {
						if(x == 0){
							changeBP();
						}else if(x == 1){
							changeSP();
						}	
						else if(x == 2){
							changeTP();
						}
					}
				}
				break;
			case 96:
				if (minusId == 6) {
					pidAdjustComponents.get(minusId).setCurValue(pidAdjustComponents.get(minusId).getCurValue() - step, true);
					changeBalanceAngle();
				} else {
					pidAdjustComponents.get(minusId).setCurValue(pidAdjustComponents.get(minusId).getCurValue() - step);
					int x = minusId / 2;
					if (sliderUpdateCheck.isChecked()) {
						if (x == 0) {
							changeBP();
						} else if (x == 1) {
							changeSP();
						} else if (x == 2) {
							changeTP();
						}
					}
				}
				break;
			}
			// Returning true marks the message as handled, so the Handler's own handleMessage is
			// not called.
			return true;
		}
	}

}
