/*
 * Home page of the LeArm, whose two images open the slider and XYZ control activities. It also
 * keeps static settings read elsewhere: the step size and one range per servo. updateServoRange
 * replaces both to match MainActivity.learmServoVersion.
 */
package com.Mellador.bot.fragment.LeArm;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.Mellador.bot.MainActivity;
import com.Mellador.bot.databinding.FragmentLearmHomePageBinding;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/*
  LeArm 主页: 滑杆控制 / XYZ 控制
 */
public class LeArmHomePageFragment extends Fragment {
    public static boolean showChassis = false;
    /**
     * 20 by default and for version 2, 40 for version 1.
     */
    public static int step = 20;
    // Read by the control activities' timer threads while the UI thread refills it; filled for
    // bus servos (version 2, the default) until the arm reports its version.
    public static volatile List<ServoRange> servoRanges = new CopyOnWriteArrayList<>(ranges(2));

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentLearmHomePageBinding binding = FragmentLearmHomePageBinding.inflate(inflater, container, false);
        binding.iv1.setOnClickListener(v -> startActivity(new Intent(requireContext(), LeArmSliderControlActivity.class)));
        binding.iv2.setOnClickListener(v -> startActivity(new Intent(requireContext(), LeArmXYZControlActivity.class)));
        return binding.getRoot();
    }

    public void updateServoRange() {
        List<ServoRange> list = ranges(MainActivity.learmServoVersion);
        // Versions other than 1 and 2 give an empty list, so step and the ranges stay as they
        // were.
        if (list.isEmpty())
            return;
        step = MainActivity.learmServoVersion == 1 ? 40 : 20;
        // One swap, so a timer thread never sees a half-filled list.
        servoRanges = new CopyOnWriteArrayList<>(list);
    }

    private static List<ServoRange> ranges(int version) {
        if (version == 1) {
            // Six ranges, one per servo in list order; only the first is narrower than the rest.
            return Arrays.asList(new ServoRange(600, 1500), new ServoRange(500, 2500), new ServoRange(500, 2500),
                    new ServoRange(500, 2500), new ServoRange(500, 2500), new ServoRange(500, 2500));
        } else if (version == 2) {
            ServoRange bus = new ServoRange(128, 875);
            // The same ServoRange object fills all six entries.
            return Arrays.asList(bus, bus, bus, bus, bus, bus);
        }
        return Arrays.asList();
    }

    /**
     * Adds nothing to the utils class apart from a nested name for it.
     */
    public static class ServoRange extends com.Mellador.bot.utils.ServoRange {
        public ServoRange(int minValue, int maxValue) {
            super(minValue, maxValue);
        }
    }
}
