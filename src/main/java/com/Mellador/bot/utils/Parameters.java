/*
 * Preference key names for the NexArm WiFi and acceleration values.
 */
package com.Mellador.bot.utils;

/*
  偏好设置键
 */
public class Parameters {
    public static final String NexArm_Wifi_Value = "NexArm_Wifi_Value";
    public static final String NexArm_Acceleration_Value = "NexArm_Acceleration_Value";
}
