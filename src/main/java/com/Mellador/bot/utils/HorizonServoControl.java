package com.Mellador.bot.utils;

import android.widget.ImageButton;
import android.widget.TextView;

import com.Mellador.bot.component.HorizontalController;

/**
 * One servo row: a lever, a value label and two step buttons (tag = row index).
 */
public class HorizonServoControl {
    public HorizontalController controller;
    public TextView valueTv;
    public ImageButton leftBtn;
    public ImageButton rightBtn;

    private int min;
    private int max;
    private int step;
    private int curValue;

    public void setMin(int min) {
        this.min = min;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public void setStep(int step) {
        this.step = step;
    }

    public int getStep() {
        return step;
    }

    public void setCurValue(int value) {
        curValue = value;
    }

    public int getCurValue() {
        return curValue;
    }

    /**
     * Moves up by one step, stopping at max. Returns false when already at max.
     */
    public boolean curValueAdd() {
        if (curValue >= max) {
            return false;
        }
        curValue = Math.max(min, Math.min(max, curValue + step));
        return true;
    }

    /**
     * Moves down by one step, stopping at min. Returns false when already at min.
     */
    public boolean curValueMinus() {
        if (curValue <= min) {
            return false;
        }
        curValue = Math.min(max, Math.max(min, curValue - step));
        return true;
    }

    public void updateText() {
        valueTv.setText(String.valueOf(curValue));
    }
}
