/*
 * Checks the runtime permissions that BLE needs on the running Android version. When any is
 * missing, it requests only the missing ones under request code 2. The answer arrives later in the
 * activity's permission-result callback.
 */
package com.Mellador.bot.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtils {
    /** Not 1 or 101, which MainActivity uses. */
    public static final int REQUEST_BLUETOOTH = 2;

    /**
     * True when the permissions BLE scanning and connecting need are granted; otherwise asks for
     * them and returns false.
     */
    public static boolean mayRequestLocation(Activity activity) {
        // From API 31, scanning and connecting need BLUETOOTH_SCAN and BLUETOOTH_CONNECT; fine
        // location is requested on every version.
        String[] needed = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION}
                : new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
        List<String> missing = new ArrayList<>();
        for (String p : needed) {
            if (ActivityCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) {
                missing.add(p);
            }
        }
        if (missing.isEmpty()) {
            return true;
        }
        // The request is asynchronous, so false does not mean the permissions were denied, only
        // that the answer is still to come.
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_BLUETOOTH);
        return false;
    }
}
