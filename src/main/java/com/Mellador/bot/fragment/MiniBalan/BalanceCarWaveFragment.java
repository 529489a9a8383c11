/*
 * Plots two live traces, index 0 while the acc checkbox is ticked and index 1 while the gyro
 * checkbox is ticked, from pipe-separated sample strings passed to addWaveform. Unticking a
 * checkbox clears the matching traces, and ticking it again only resumes plotting new samples.
 */
package com.Mellador.bot.fragment.MiniBalan;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

import com.Mellador.bot.R;
import com.Mellador.bot.view.WaveformView;

/**
 * 自平衡显示波形的界面
 */
public class BalanceCarWaveFragment extends Fragment {

	private WaveformView waveformView;
	private CheckBox showCheck;
	private CheckBox accCheck;
	private CheckBox gyroCheck;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.activity_balance_car_wave, container, false);
		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		waveformView = view.findViewById(R.id.waveformview);
		// Traces are indexed in the order added, so the first color is trace 0 and the second is
		// trace 1.
		waveformView.addWaveform(Color.parseColor("#77FAFE"));
		waveformView.addWaveform(Color.parseColor("#FFFE65"));
		showCheck = view.findViewById(R.id.show_check);
		accCheck = view.findViewById(R.id.acc_check);
		gyroCheck = view.findViewById(R.id.gyro_check);
		// Unticking the master checkbox clears both traces at once.
		showCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if(!isChecked){
					waveformView.clearWaveforms();
				}
			}
		});
		accCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if(!isChecked){
					waveformView.clearWaveform(0);
				}
			}
		});
		
		gyroCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if(!isChecked){
					waveformView.clearWaveform(1);
				}
			}
		});
		
		
	}

	/**
	 * 添加波形，更新界面
	 */
	public void addWaveform(String string) {
		String lim = "\\|";
		String[] param = string.split(lim);
		// Three fields are required though only two are read: "1.2|-0.4|7" plots 1.2 on trace 0
		// and -0.4 on trace 1.
		if(param.length < 3){
			return;
		}
		// Samples arriving while display is off are dropped, not buffered.
		if (showCheck.isChecked()) {
			if(accCheck.isChecked()){
				waveformView.addWaveform(Float.parseFloat(param[0]), 0);
			}
			if(gyroCheck.isChecked()){
				waveformView.addWaveform(Float.parseFloat(param[1]), 1);
			}
		}
	}
}
