/*
 * Linearly maps between integer ranges: 50 from 0..100 onto 500..2500 gives 1500.
 */
package com.Mellador.bot.utils;

public class CalcUtils {

    public static int mapValue(int value, int inMin, int inMax, int outMin, int outMax) {
        return (value - inMin) * (outMax - outMin) / (inMax - inMin) + outMin;
    }
}
