package com.Mellador.bot.fragment.MiniAuto;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.Mellador.bot.Device;
import com.Mellador.bot.R;

/**
 * MiniAuto page: the MiniAuto Pro page without the lift. Its layout keeps the lift's lever hidden,
 * and no "G|...|$" frame is sent.
 */
public class MiniAutoFragment extends MiniAutoProFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_miniauto, container, false);
    }

    @Override
    protected Device device() {
        return Device.MINIAUTO;
    }

    @Override
    public void sendStringCmd(String cmd) {
        if (!cmd.startsWith("G|")) {
            super.sendStringCmd(cmd);
        }
    }
}
