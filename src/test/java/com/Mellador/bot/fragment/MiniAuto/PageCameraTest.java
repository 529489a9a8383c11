package com.Mellador.bot.fragment.MiniAuto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.LocationManager;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import com.Mellador.bot.Device;
import com.Mellador.bot.RobotStandIn;
import com.Mellador.bot.R;
import com.Mellador.bot.fragment.Mechdog.MechDogControlFragment;
import com.Mellador.bot.fragment.MiniArm.MiniArmFragment;
import com.Mellador.bot.fragment.MiniHexa.MiniHexaFragment;
import com.Mellador.bot.fragment.Tankbot.TankbotFragment;
import com.Mellador.bot.fragment.TonybotFragment.TonybotFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;

import java.util.Arrays;
import java.util.Collection;

/** The camera button, on the robot's WiFi, puts the stream in place of the page's panel. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class PageCameraTest {
    private final Device device;
    private final Class<? extends Fragment> page;
    private final int panel;
    private RobotStandIn robot;

    public PageCameraTest(Device device, Class<? extends Fragment> page, int panel) {
        this.device = device;
        this.page = page;
        this.panel = panel;
    }

    /**
     * The name pattern labels each run with its device.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> pages() {
        return Arrays.asList(new Object[][]{
                {Device.MINIAUTO, MiniAutoFragment.class, R.id.ultrasonic_layout},
                {Device.MINIAUTO_PRO, MiniAutoProFragment.class, R.id.ultrasonic_layout},
                {Device.MINIHEXA, MiniHexaFragment.class, R.id.function_layout},
                {Device.TONYBOT, TonybotFragment.class, R.id.layout_mid},
                {Device.MECHDOG, MechDogControlFragment.class, R.id.layout_mid},
                {Device.TANKBOT, TankbotFragment.class, R.id.action_controls},
                {Device.MINIARM, MiniArmFragment.class, R.id.video_img}});
    }

    @After
    public void tearDown() {
        robot.close();
    }

    @Test
    public void cameraButtonShowsStreamInsteadOfPanel() {
        Application app = RuntimeEnvironment.getApplication();
        // Granted in advance so that reading the WiFi name is not refused.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.NEARBY_WIFI_DEVICES);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        // The SSID keeps its surrounding quotes, as Android reports quoted network names.
        shadowOf(wifi).setSSID("\"HW_ESP32_CAM\"");
        // COMPLETED marks the WiFi connection as finished.
        shadowOf(wifi).setSupplicantState(SupplicantState.COMPLETED);
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);
        robot = new RobotStandIn(device);

        robot.activity.findViewById(R.id.camera_open).performClick();
        RobotStandIn.idle();

        WebView video = robot.view(page, R.id.video);
        assertEquals(View.VISIBLE, video.getVisibility());
        assertEquals("http://192.168.5.1:81/stream", shadowOf(video).getLastLoadedUrl());
        // assertNotEquals lets the panel be either GONE or INVISIBLE.
        assertNotEquals(View.VISIBLE, robot.view(page, panel).getVisibility());
    }
}
