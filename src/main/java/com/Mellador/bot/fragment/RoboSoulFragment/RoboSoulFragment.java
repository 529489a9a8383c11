/*
 * Hosts one H5S child page in fl_robosoul and swaps it when UpdateView is called after the work
 * mode changes. Only the page whose view was created last is reachable through the static current
 * field.
 */
package com.Mellador.bot.fragment.RoboSoulFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.Mellador.bot.MainActivity;
import com.Mellador.bot.R;
import com.Mellador.bot.databinding.FragmentRobosoulBinding;

/**
 * The H5S page: shows the child of MainActivity.workMode in fl_robosoul (-1 and 0 normal,
 * 1 football, 2 fight).
 */
public class RoboSoulFragment extends Fragment {

    /**
     * The page whose view was created most recently. It is cleared only by that same instance, so
     * an older page tearing down after a newer one came up leaves the newer one in place.
     */
    private static RoboSoulFragment current;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return FragmentRobosoulBinding.inflate(inflater, container, false).getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        current = this;
        showChild();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (current == this) {
            current = null;
        }
    }

    /** Shows the child of the current work mode; nothing when no H5S page is up. */
    public static void UpdateView() {
        // Committing a fragment transaction after the state is saved throws IllegalStateException.
        // A mode change in that window is skipped, and the next view creation picks up the mode.
        if (current != null && !current.isStateSaved()) {
            current.showChild();
        }
    }

    private void showChild() {
        Fragment child = MainActivity.workMode == 1 ? new RoboSoulFragmentFootBall()
                : MainActivity.workMode == 2 ? new RoboSoulFragmentFight() : new RoboSoulFragmentNormal();
        // replace drops the previous child, so each call builds a fresh page whose onViewCreated
        // reloads its custom titles from the action table.
        getChildFragmentManager().beginTransaction().replace(R.id.fl_robosoul, child).commit();
    }
}
