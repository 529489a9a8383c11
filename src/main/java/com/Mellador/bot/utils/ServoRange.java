/*
 * Pair of minimum and maximum servo values, set by the constructor and only read afterwards.
 */
package com.Mellador.bot.utils;

public class ServoRange {
    private int minValue;
    private int maxValue;

    public ServoRange(int min, int max) {
        minValue = min;
        maxValue = max;
    }

    public int getMinValue() {
        return minValue;
    }

    public int getMaxValue() {
        return maxValue;
    }
}
