/*
 * Drives a small robot car over Bluetooth LE by sending short pipe-separated text commands, all
 * ending in "|$", from a single screen. Movement comes from three sources: the HandShakeX
 * joystick, whose angle is mapped to codes 0-7; the two hold-to-turn buttons; and the gravity
 * sensor, which while on makes the joystick input be ignored. The movement fields prevMoveCmd,
 * runCode and MoveCmd are shared by these sources and by background threads. Two timers poll on
 * their own threads: one posts message 84 every 300 ms so the handler asks for a distance reading,
 * and one checks the two HorizontalControllers every 100 ms to step the servo or send height
 * commands. Gravity mode is stopped in onPause and restarted in onResume.
 */
package com.Mellador.bot.fragment.MiniAuto;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.Mellador.bot.BluetoothConnect.BLEManager;
import com.Mellador.bot.Device;
import com.Mellador.bot.MainActivity;
import com.Mellador.bot.R;
import com.Mellador.bot.component.HorizontalController;
import com.Mellador.bot.util.PreferenceUtils;
import com.Mellador.bot.utils.StreamWebView;
import com.Mellador.bot.utils.ToastUtils;
import com.Mellador.bot.utils.VisibilityTimer;
import com.Mellador.bot.view.HandShakeX;
import com.Mellador.bot.view.RectangleColorPicker;
import com.suke.widget.SwitchButton;

import java.util.Timer;
import java.util.TimerTask;

public class MiniAutoProFragment extends Fragment implements
		HandShakeX.DirectionListener, View.OnTouchListener,
		SensorEventListener, View.OnClickListener {

	/**
	 * Created in onViewCreated with MsgCallBack; timer tasks post messages here so the text view
	 * updates and sends for messages 83 and 84 happen on the thread that created it.
	 */
	private Handler mHandler;
	private WebView mVideoView;

	private HandShakeX handShake;// 方向控制
	SeekBar seekBar;
	SensorManager sManager;
	Sensor mSensorOrientation;

	TextView textViewSpeed;
	private RelativeLayout ultrasonicLayout;

	private LinearLayout linearLayout_gravity_view;

	/**
	 * Posts message 84 every 300 ms once setTimer runs; cancelled in onDestroy.
	 */
	Timer timer = new VisibilityTimer(this);// 发送超声测距命令

	private SwitchButton switchButton;// 重力感应开关

	private SwitchButton rgbSwitchButton;// RGB彩灯开关
	private SwitchButton avoidSwitch;// 避障

	// 0~9 ultrasonic
	private ImageView[] images_ultrasonic = new ImageView[4];

	private RectangleColorPicker rectangleColorPicker;

	/**
	 * Last joystick or sensor movement command. Repeats of it are skipped, and the stop loop in
	 * onDirection checks it under the fragment's lock to know when to quit.
	 */
	private String prevMoveCmd = "A|8";

	/**
	 * "A|9" or "A|10" while a turn button is held, back to "A|11" on release.
	 */
	private String turnMoveCmd = "A|11";

	/**
	 * Set by sendStringCmd after every send whose data contains "A|", then re-sent after a speed
	 * change.
	 */
	private String MoveCmd = "A|8";

	/**
	 * Last direction sent from the gravity sensor, reset to the stop code "A|8" when the car
	 * stops.
	 */
	private String runCode = "";

	/**
	 * True once the sensor has sent a direction, so exactly one stop is sent when the tilt returns
	 * to the dead zone.
	 */
	private Boolean moving = false;

	/**
	 * True only after a gravity listener was registered; while true, joystick directions are
	 * ignored.
	 */
	private boolean gravity = false;

	/**
	 * While true the distance poll is skipped; onResume uses it to restore the video.
	 */
	private boolean showVideo = false;

	private String url = "http://" + "192.168.5.1" + ":81/stream";

	/**
	 * Dead zone in rounded sensor units: an axis must round past -3 or 3 to move the car.
	 */
	private final static int sensitivity = 3; // 重力感应灵敏度

	/**
	 * Set in onPause to whether gravity mode was on, and cleared when onResume restarts it.
	 */
	private boolean resumeGravityOnResume;

	// 舵机控制
	private final int servoValueCenter = 0;
	/**
	 * Stays within 0..80, because it starts at 0 and moves by an even step that is checked against
	 * the bounds before each change.
	 */
	private int servoValue = 0;
	private int servoValueMin = 0;
	private int servoValueMax = 80;
	private HorizontalController horizontalController;
	private HorizontalController horizontalController2;
	Timer timerPower = new VisibilityTimer(this);
	Timer timerServo = new VisibilityTimer(this);
	private TextView textViewServo;
	private Button buttonServo;
	private Vibrator mVibrator;
	private int step = 2;
	/**
	 * Last distance drawn. It starts at 0, so a first reading of 0 does not redraw the digits.
	 */
	private int prevDistance = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_miniautopro, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		mHandler = new Handler(new MsgCallBack());

		mVideoView = view.findViewById(R.id.video);

		fitCameraStream();

		mVideoView.getSettings().setJavaScriptEnabled(true);

		linearLayout_gravity_view = view.findViewById(R.id.gravity_view);

		ultrasonicLayout = view.findViewById(R.id.ultrasonic_layout);

		handShake = view.findViewById(R.id.hand_shake);

		handShake.setDirectionListener(this);

		// ultrasonic
		images_ultrasonic[0] = view.findViewById(R.id.num1_imag);
		images_ultrasonic[1] = view.findViewById(R.id.num2_imag);
		images_ultrasonic[2] = view.findViewById(R.id.num3_imag);
		images_ultrasonic[3] = view.findViewById(R.id.num4_imag);

		textViewSpeed = view.findViewById(R.id.speed_str);

		seekBar = view.findViewById(R.id.seekbar_speed);
		// 设置拖动条变化监听器

		seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			public void onProgressChanged(SeekBar seekBar, int rawProgress, boolean fromUser) {
				// The bar is offset by 20, so raw progress 30 shows and sends speed 50.
				int progress = seekBar.getProgress() + 20;
				textViewSpeed.setText(getString(R.string.arduino_car_speed)
						+ progress);
			}

			public void onStopTrackingTouch(SeekBar seekBar) {

				int progress = seekBar.getProgress() + 20;
				// On release, sends the speed and then re-sends the last movement command. "C|50"
				// does not contain "A|", so MoveCmd still holds the move.
				sendStringCmd("C|" + progress);
				textViewSpeed.setText(getString(R.string.arduino_car_speed)
						+ progress);
				sendStringCmd(MoveCmd);

				// Stores the raw progress, not speed; the restore below adds the 20 back only for
				// the label.
				PreferenceUtils.setPrefInt(getActivity(),
						"arduino_car_speed", seekBar.getProgress());
			}

			public void onStartTrackingTouch(SeekBar seekBar) {

			}

		});
		int speedProgress = PreferenceUtils.getPrefInt(getActivity(),
				"arduino_car_speed", 0);
		textViewSpeed.setText(getString(R.string.arduino_car_speed) + (speedProgress + 20));
		seekBar.setProgress(speedProgress);
		view.findViewById(R.id.turn_left).setOnTouchListener(this);
		view.findViewById(R.id.turn_right).setOnTouchListener(this);

		switchButton = view.findViewById(R.id.switch_button);

		switchButton.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(SwitchButton view, boolean isChecked) {
				if (isChecked) {
					initSensor();
				} else {
					stopSensor();
				}
			}
		});

		rgbSwitchButton = view
				.findViewById(R.id.rgb_switch_button);

		rgbSwitchButton
				.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(SwitchButton view,
							boolean isChecked) {
						if (isChecked) {
							// Switching on sends the picker's current color; switching off sends
							// all channels as 0.
							onColorChange(rectangleColorPicker.getColor());
						} else {
							sendStringCmd("B|0" + "|" + 0 + "|" + 0);
						}

					}
				});

		avoidSwitch = view.findViewById(R.id.ultrasonic_switch_button);
		avoidSwitch.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(SwitchButton view, final boolean isChecked) {
				// Waits 100 ms on a background thread, then sends "F|1" when checked or "F|0" when
				// unchecked.
				new AsyncTask<Void, Void, Void>() {
					@Override
					protected Void doInBackground(Void... params) {
						try {
							String cmd = "F|0";
							if (isChecked) {
								cmd = "F|1";
							}
							Thread.sleep(100);
							sendStringCmd(cmd);
						} catch (Exception e) {
							e.printStackTrace();
						}
						return null;
					}
				}.execute();
			}
		});

		rectangleColorPicker = view
				.findViewById(R.id.rect_color_picker);

		rectangleColorPicker
				.setColorListener(new RectangleColorPicker.ColorListener() {
					@Override
					public void onColorSelected(int Color) {
						// While dragging, colors are sent only when connected, with no toast; the
						// release handler below toasts instead.
						if (MainActivity.isConnected) {
							onColorChange(Color);
						}
					}
				});
		rectangleColorPicker
				.setColorUpListener(new RectangleColorPicker.ColorUpListener() {
					@Override
					public void onColorUp(final int color) {
						if (MainActivity.isConnected) {
							// Checking the switch may itself send the picker color through its
							// listener. The released color is then sent again 150 ms later on a
							// background thread.
							rgbSwitchButton.setChecked(true);
							new AsyncTask<Void, Void, Void>() {
								@Override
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
							ToastUtils.makeText(getActivity(), R.string.send_tips_no_connected);
						}
					}
				});

		horizontalController = view.findViewById(R.id.horizontal_controller1);
		horizontalController2 = view.findViewById(R.id.horizontal_controller2);
		mVibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
		textViewServo = view.findViewById(R.id.slider1_value);
		buttonServo = view.findViewById(R.id.servo_center);
		buttonServo.setOnClickListener(this);
		// Must run after mHandler is created, since the timer tasks post to it straight away.
		setTimer();
	}

	/**
	 * The device whose page this is: the distance is asked for only while it is the current one.
	 */
	protected Device device() {
		return Device.MINIAUTO_PRO;
	}

	/**
	 * 发送当前速度并使舵机回中
	 */
	public void sendSpeed() {
		// Clicking the centre button resets servoValue to 0 and sends "G|0"; message 83 then sends
		// "E|0".
		int progress = seekBar.getProgress() + 20;
		sendStringCmd("C|" + progress);
		buttonServo.callOnClick();
	}

	/**
	 * 设置视频展示
	 */
	public void setmVideoShow(boolean open) {
		if (open) {
			mVideoView.setVisibility(View.VISIBLE);
			StreamWebView.start(mVideoView, url);
		} else {
			StreamWebView.stop(mVideoView);
			mVideoView.setVisibility(View.GONE);
		}
	}

	private void onColorChange(int color) {
		// Splits packed RGB; for example 0xFF8040 gives red 255, green 128, blue 64.
		int red = (color & 0xff0000) >> 16;
		int green = (color & 0x00ff00) >> 8;
		int blue = (color & 0x0000ff);
		// The exact color 255,0,15 is sent as 255,0,0.
		if (red == 255 && green == 0 && blue == 15) {
			blue = 0;
		}
		Log.d("colorpicker", "red:" + red + "    green:" + green + "     blue:"
				+ blue);
		sendStringCmd("B|" + red + "|" + green + "|" + blue);
	}

	public void setVideoShow(boolean whichShow) {

		// showVideo is set before anything else, so the next 84 poll already skips the distance
		// request.
		showVideo = whichShow;

		// 切换到摄像头
		if (showVideo) {
			fitCameraStream();
			ultrasonicLayout.setVisibility(View.GONE);
			setmVideoShow(true);
		}
		// 超声
		else {
			ultrasonicLayout.setVisibility(View.VISIBLE);
			setmVideoShow(false);
		}

	}

	@Override
	public boolean onTouch(View v, MotionEvent ev) {
		// Pressing left sends "A|9" and pressing right sends "A|10"; lifting or cancelling on
		// either sends "A|11". Returning false leaves the event to the view's own handling.
		final int action = ev.getAction();
		switch (action) {
		case MotionEvent.ACTION_DOWN:
			if (v.getId() == R.id.turn_left) {
				turnMoveCmd = "A|9";
				sendStringCmd(turnMoveCmd);
			} else if (v.getId() == R.id.turn_right) {
				turnMoveCmd = "A|10";
				sendStringCmd(turnMoveCmd);
			}
			break;
		case MotionEvent.ACTION_MOVE:

			break;

		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			turnMoveCmd = "A|11";
			sendStringCmd(turnMoveCmd);
			break;
		}
		return false;
	}

	// 注册重力传感器
	public void initSensor() {
		// Uses TYPE_GRAVITY at the game rate. If there is no service or no such sensor, it shows a
		// toast and gravity stays false.
		sManager = (SensorManager) getActivity().getSystemService(
				Context.SENSOR_SERVICE);
		if (sManager != null) {
			mSensorOrientation = sManager.getDefaultSensor(Sensor.TYPE_GRAVITY);
			if (mSensorOrientation != null) {
				sManager.registerListener(this, mSensorOrientation,
						SensorManager.SENSOR_DELAY_GAME);
			} else {
				Toast.makeText(getActivity(),
						R.string.no_support_gravity_control,
						Toast.LENGTH_LONG).show();
				return;
			}
		} else {
			Toast.makeText(getActivity(),
					R.string.no_support_gravity_control, Toast.LENGTH_LONG)
					.show();
			return;
		}

		gravity = true;

	}

	public void stopSensor() {
		// Does nothing unless gravity mode is on, so no stop is sent when it was never started.
		if (!gravity) {
			return;
		}
		moving = false;
		runCode = "A|8";
		prevMoveCmd = "A|8";
		sendStringCmd("A|8");
		// Passes -2, the value onDirection treats as a release.
		handShake.setOriention(-2);

		if (sManager != null) {
			sManager.unregisterListener(this);
		}
		gravity = false;
	}

	@Override
	public void onAccuracyChanged(Sensor sensor, int accuracy) {

	}

	@Override
	public void onSensorChanged(SensorEvent event) {
		// The axis with the larger rounded magnitude picks the direction, and ties go to y. For
		// example (-5.2, 1.1) rounds to x=-5, which is below -3, so "A|2" is sent. With (2, 3),
		// y=3 is not past 3, so nothing is sent, and because both axes are within the dead zone
		// the car stops if it was moving.
		float sensor_X = Math.round(event.values[0]);
		float sensor_y = Math.round(event.values[1]);

		if (Math.abs(sensor_X) > Math.abs(sensor_y)) {

			if (Math.round(event.values[0]) < 0
					&& Math.round(event.values[0]) < -sensitivity) {
				sendRun("A|2");
				handShake.setOriention(0);
				moving = true;
			} else if (Math.round(event.values[0]) > 0
					&& Math.round(event.values[0]) > sensitivity) {
				sendRun("A|6");
				handShake.setOriention(2);
				moving = true;
			}

		} else {
			if (Math.round(event.values[1]) < 0
					&& Math.round(event.values[1]) < -sensitivity) {
				sendRun("A|0");
				handShake.setOriention(3);
				moving = true;
			} else if (Math.round(event.values[1]) > 0
					&& Math.round(event.values[1]) > sensitivity) {
				sendRun("A|4");
				handShake.setOriention(1);
				moving = true;
			}
		}

		// Sends a single stop when both axes are back inside the dead zone after a move.
		if (Math.abs(sensor_X) <= sensitivity
				&& Math.abs(sensor_y) <= sensitivity && moving) {

			moving = false;
			runCode = "A|8";
			prevMoveCmd = "A|8";
			sendStringCmd("A|8");
			handShake.setOriention(-2);

		}

	}

	@Override
	public void onResume() {
		super.onResume();

		// Restarts gravity mode only if onPause had to stop it.
		if (resumeGravityOnResume) {
			resumeGravityOnResume = false;
			initSensor();
		}
		if (showVideo) {
			setVideoShow(true);
		}

	}

	private void fitCameraStream() {
		// Sizes the stream to half the screen width and the screen height minus 300.
		StreamWebView.fitCamera(mVideoView, MainActivity.WIFI_Name, MainActivity.screenWidth / 2.0d,
				MainActivity.screenHigh - 300d);
	}

	@Override
	public void onPause() {
		// The assignment records whether gravity was on, and the same value decides whether to
		// stop it, so onResume knows to restart.
		if (resumeGravityOnResume = gravity) {
			stopSensor();
		}
		StreamWebView.pause(mVideoView);
		super.onPause();
	}

	@Override
	public void onDestroyView() {
		// Drops pending handler messages before the web view is destroyed and set to null.
		if (mHandler != null) {
			mHandler.removeCallbacksAndMessages(null);
		}
		StreamWebView.destroy(mVideoView);
		mVideoView = null;
		super.onDestroyView();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// The timers keep running until here, which is after onDestroyView.
		timer.cancel();
		timerServo.cancel();
		timerPower.cancel();
	}

	@Override
	public void onDirection(final int direction) {
		if (gravity) {
			return;
		}
		// On release, stop is sent twice, 100 ms apart, on a background thread, until a new
		// direction is sent. Other directions are sent only when they differ from prevMoveCmd.
		if (direction == -2 || direction == -1) {
			prevMoveCmd = "A|8";
			new AsyncTask<Void, Void, Void>() {
				@Override
				protected Void doInBackground(Void... params) {
					try {
						for (int i = 0; i < 2; i++) {
							Log.i("TAG", "handleMessage: " + Thread.currentThread());
							// Holding the lock while checking and sending means a new direction
							// from the other branch ends the loop instead of being overwritten by
							// a late stop.
							synchronized (MiniAutoProFragment.this) {
								if (!"A|8".equals(prevMoveCmd)) break;
								sendStringCmd("A|8");
							}
							Thread.sleep(100);
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					return null;
				}
			}.execute();

		} else {
			// For example, 90 degrees maps to 2 and sends "A|2", unless "A|2" was the last
			// command.
			int orientationValue = getOrientationValue(direction);
			if (orientationValue != -1) {
				String newCmd = "A|" + orientationValue;
				if (!newCmd.equals(prevMoveCmd)) {
					synchronized (this) {
						sendStringCmd(newCmd);
						prevMoveCmd = newCmd;
					}
				}
			}
		}
	}

	/**
	 * Repeated sensor events in the same direction send nothing; prevMoveCmd follows so the stop
	 * logic stays in step.
	 */
	public void sendRun(String cmd) {
		if (cmd != runCode) {
			runCode = cmd;
			prevMoveCmd = runCode;
			sendStringCmd(runCode);
		}
	}

	public void sendStringCmd(String cmd) {
		// For example "C|50" goes out as "C|50|$". When disconnected it only shows a toast, and
		// MoveCmd is left unchanged.
		String data = cmd + "|$";
		Log.i("hiwonder123", data);
		if (!MainActivity.isConnected) {
			ToastUtils.makeText(getActivity(), R.string.send_tips_no_connected);
			return;
		}
		MainActivity.bleManager.getInstance().send(data, 5L);
		if (data.contains("A|")) {
			MoveCmd = cmd;
		}
	}

	// 发送测距命令及舵机控制定时器
	private void setTimer() {
		// The first message is posted at once, then one every 300 ms.
		timer.schedule(new TimerTask() {

			@Override
			public void run() {
				Message message = new Message();
				message.what = 84;
				mHandler.sendMessage(message);
			}
		}, 0, 300);
		// Runs on the timer's thread every 100 ms. servoChange hands its UI work to the handler
		// through message 83.
		timerServo.schedule(new TimerTask() {
			public void run() {
				servoChange();
				heightChange();
			}
		}, 0, 100);
	}

	class MsgCallBack implements Handler.Callback {
		@Override
		public boolean handleMessage(Message msg) {
			switch (msg.what) {
			// Shows the current servo value and sends it as "E|value".
			case 83:
				textViewServo.setText(servoValue + "");
				sendStringCmd("E|" + servoValue);
				break;
			case 84:
				// Asks for distance only when connected, showing the ultrasonic view, and this
				// device is the current one.
				if (MainActivity.isConnected
						&& !showVideo
						&& MainActivity.CurrentEquipment == device().id()) {
					sendStringCmd("D");
				}
				break;
			case 85:
				if (MainActivity.isConnected) {
					sendStringCmd("F");
				}
				break;
			}
			return true;
		}
	}

	private void servoChange() {
		// Position 0 lowers the value by 2 per tick and position 2 raises it; other positions do
		// nothing. At a bound each tick vibrates instead, for example every 100 ms while held at
		// 80.
		if (horizontalController.getCurrentPos() == 0) {
			if (servoValue > servoValueMin) {
				servoValue -= step;
				Message message = new Message();
				message.what = 83;
				mHandler.sendMessage(message);
			} else {
				playVibrator();
			}
		} else if (horizontalController.getCurrentPos() == 2) {
			if (servoValue < servoValueMax) {
				servoValue += step;
				Message message = new Message();
				message.what = 83;
				mHandler.sendMessage(message);
			} else {
				playVibrator();
			}
		}
	}

	private void heightChange() {
		// Sends "G|-90|$" or "G|90|$" every tick while held. This goes straight to the BLE
		// manager, with no connection check or toast.
		if (horizontalController2.getCurrentPos() == 0) {
			Log.i("hiwonder123", "G|" + -90 + "|" + "$");
			MainActivity.bleManager.getInstance()
					.send("G|" + -90 + "|" + "$", 5L);
		} else if (horizontalController2.getCurrentPos() == 2) {
			Log.i("hiwonder123", "G|" + 90 + "|" + "$");
			MainActivity.bleManager.getInstance()
					.send("G|" + 90 + "|" + "$", 5L);
		}
	}

	private void playVibrator() {
		if (mVibrator != null) {
			mVibrator.vibrate(30);
		}
	}

	public void setCurrentDistance(int distance) {
		if (distance == prevDistance) {
			return;
		}
		prevDistance = distance;
		// Splits the reading into four decimal digits. For example, 1234 gives 1, 2, 3, 4, and 56
		// gives 0, 0, 5, 6. prevDistance is updated before the range check, so a repeated reading
		// of 10000 or more is also skipped.
		int num1 = distance / 1000;
		distance = distance % 1000;
		int num2 = distance / 100;
		distance = distance % 100;
		int num3 = distance / 10;
		distance = distance % 10;
		int num4 = distance;
		// The first image shows only 0-9, so readings of 10000 and up are not shown.
		if (num1 > 9) {
			return;
		}
		// Slots 0 to 3 hold the thousands, hundreds, tens and units digits.
		setUltrasonicImage(0, num1);
		setUltrasonicImage(1, num2);
		setUltrasonicImage(2, num3);
		setUltrasonicImage(3, num4);
	}

	public void setUltrasonicImage(int readIndex, int num) {
		// A digit outside 0-9, as from a negative reading, leaves that image unchanged.
		switch (num) {
		case 0:
			images_ultrasonic[readIndex].setImageResource(R.drawable.seg_0);
			break;
		case 1:
			images_ultrasonic[readIndex].setImageResource(R.drawable.seg_1);
			break;
		case 2:
			images_ultrasonic[readIndex].setImageResource(R.drawable.seg_2);
			break;
		case 3:
			images_ultrasonic[readIndex].setImageResource(R.drawable.seg_3);
			break;
		case 4:
			images_ultrasonic[readIndex].setImageResource(R.drawable.seg_4);
			break;
		case 5:
			images_ultrasonic[readIndex].setImageResource(R.drawable.seg_5);
			break;
		case 6:
			images_ultrasonic[readIndex].setImageResource(R.drawable.seg_6);
			break;
		case 7:
			images_ultrasonic[readIndex].setImageResource(R.drawable.seg_7);
			break;
		case 8:
			images_ultrasonic[readIndex].setImageResource(R.drawable.seg_8);
			break;
		case 9:
			images_ultrasonic[readIndex].setImageResource(R.drawable.seg_9);
			break;
		default:
			break;
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.servo_center) {
			// Recentres the servo: sends "G|0", then message 83 shows 0 and sends "E|0".
			servoValue = servoValueCenter;
			sendStringCmd("G|0");
			Message msg = new Message();
			msg.what = 83;
			mHandler.sendMessage(msg);
		}
	}

	/**
	 * 根据角度获取相应编号
	 */
	private int getOrientationValue(int direction) {
		// Splits the circle into 45-degree sectors centred on multiples of 45, counting down from
		// 4 at 0 degrees and wrapping from 0 to 7. For example 100 gives 2, 200 gives 0, and 350
		// gives 4.
		if (direction < 22.5 || direction >= 337.5) {
			return 4;
		}
		if (direction >= 22.5 && direction < 67.5) {
			return 3;
		}
		if (direction >= 67.5 && direction < 112.5) {
			return 2;
		}
		if (direction >= 112.5 && direction < 157.5) {
			return 1;
		}
		if (direction >= 157.5 && direction < 202.5) {
			return 0;
		}
		if (direction >= 202.5 && direction < 247.5) {
			return 7;
		}
		if (direction >= 247.5 && direction < 292.5) {
			return 6;
		}
		if (direction >= 292.5 && direction < 337.5) {
			return 5;
		}
		return -1;
	}
}
