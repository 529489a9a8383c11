/*
 * Home page of the NexArm arm. Its two images open the slider-control and XYZ-control activities.
 * It also holds static values that those activities can share: a step size and one angle range per
 * servo.
 */
package com.Mellador.bot.fragment.NexArm;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.Mellador.bot.databinding.FragmentNexarmHomePageBinding;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/*
  NexArm 主页: 滑杆控制 / XYZ 控制
 */
public class NexArmHomePageFragment extends Fragment {
    public static int step = 20;
    // 12-bit bus servos (0..4095, 2048 centre); read by the control activities' timer threads.
    public static volatile List<ServoRange> servoRanges = new CopyOnWriteArrayList<>();

    static {
        // Class loading fills six entries, servo indexes 0..5, each with the full 0..4095 range.
        // The list is copy-on-write, so a timer thread iterating it never sees a list changed
        // halfway through.
        for (int i = 0; i < 6; i++) {
            servoRanges.add(new ServoRange(0, 4095));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentNexarmHomePageBinding binding = FragmentNexarmHomePageBinding.inflate(inflater, container, false);
        binding.iv1.setOnClickListener(v -> startActivity(new Intent(requireContext(), NexArmSliderControlActivity.class)));
        binding.iv2.setOnClickListener(v -> startActivity(new Intent(requireContext(), NexArmXYZControlActivity.class)));
        return binding.getRoot();
    }

    /**
     * Adds nothing but a constructor that forwards to the utils ServoRange, so the list's elements
     * can be named as NexArmHomePageFragment.ServoRange.
     */
    public static class ServoRange extends com.Mellador.bot.utils.ServoRange {
        public ServoRange(int minValue, int maxValue) {
            super(minValue, maxValue);
        }
    }
}
