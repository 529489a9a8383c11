/*
 * Home page for the xArm with three image buttons: iv1 opens the control screen, iv2 the action
 * editor and iv3 the saved actions. Each tap first sets the matching Model mode and then starts
 * the activity.
 */
package com.Mellador.bot.fragment.xArm_1s;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.Mellador.bot.R;
import com.Mellador.bot.util.Model;

/**
 * XARM page: iv1 control, iv2 action editor, iv3 my actions (order inferred from util.Model's modes).
 */
public class XArmHomePageFragment extends Fragment implements View.OnClickListener {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_xarm_home_page, container, false);
        view.findViewById(R.id.iv1).setOnClickListener(this);
        view.findViewById(R.id.iv2).setOnClickListener(this);
        view.findViewById(R.id.iv3).setOnClickListener(this);
        return view;
    }

    /**
     * Hook for the control screen; XArmAiHomePageFragment overrides only this and keeps the rest.
     */
    protected Class<?> controlActivity() {
        return XArmControlActivity.class;
    }

    @Override
    public void onClick(View v) {
        Class<?> target;
        if (v.getId() == R.id.iv1) {
            Model.setTargeMode(Model.OPERATE_MODE);
            target = controlActivity();
        } else if (v.getId() == R.id.iv2) {
            Model.setTargeMode(Model.CREATE_ACTION_MODE);
            target = XArmCreateActionActivity.class;
        } else {
            Model.setTargeMode(Model.SHOW_MY_ACTIONS);
            target = XArmMyActionActivity.class;
        }
        startActivity(new Intent(requireContext(), target));
    }
}
