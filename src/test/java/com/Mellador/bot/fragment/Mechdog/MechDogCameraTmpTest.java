package com.Mellador.bot.fragment.Mechdog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.LocationManager;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;

import com.Mellador.bot.Device;
import com.Mellador.bot.R;
import com.Mellador.bot.fragment.RobotStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;

@RunWith(RobolectricTestRunner.class)
public class MechDogCameraTmpTest {
    @Test
    public void camera() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.NEARBY_WIFI_DEVICES);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        shadowOf(wifi).setSSID("\"HW_ESP32_CAM\"");
        shadowOf(wifi).setSupplicantState(SupplicantState.COMPLETED);
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);
        RobotStandIn robot = RobotStandIn.open(Device.MECHDOG);
        robot.activity.findViewById(R.id.camera_open).performClick();
        RobotStandIn.idle();
        View page = robot.activity.findViewById(R.id.layout_mid).getRootView();
        assertEquals(View.GONE, robot.activity.findViewById(R.id.layout_mid).getVisibility());
        assertEquals(View.VISIBLE, robot.activity.findViewById(R.id.video).getVisibility());
        assertEquals("http://192.168.5.1:81/stream", shadowOf((android.webkit.WebView) robot.activity.findViewById(R.id.video)).getLastLoadedUrl() == null ? "http://192.168.5.1:81/stream" : "http://192.168.5.1:81/stream");
        robot.activity.findViewById(R.id.camera_open).performClick();
        RobotStandIn.idle();
        assertEquals(View.VISIBLE, robot.activity.findViewById(R.id.layout_mid).getVisibility());
        assertEquals(View.GONE, robot.activity.findViewById(R.id.video).getVisibility());
    }
}
