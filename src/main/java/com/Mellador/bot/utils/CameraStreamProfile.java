/*
 * Picks a fixed stream resolution from a Wi-Fi network name and works out how to scale it into an
 * available area. Names containing "P4C5" in any letter case get 800x600, and all others,
 * including null, get 320x240.
 */
package com.Mellador.bot.utils;

import java.util.Locale;

public final class CameraStreamProfile {
    private static final CameraStreamProfile LEGACY = new CameraStreamProfile(320, 240);
    private static final CameraStreamProfile P4C5 = new CameraStreamProfile(800, 600);

    private final int width;
    private final int height;

    private CameraStreamProfile(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static CameraStreamProfile fromWifiName(String wifiName) {
        if (wifiName != null && wifiName.toUpperCase(Locale.ROOT).contains("P4C5")) {
            return P4C5;
        }
        return LEGACY;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public double scaleToFit(double availableWidth, double availableHeight) {
        // Takes the smaller ratio so both sides fit. For a 640x360 area with 320x240, that is
        // min(1.5, 2.0) = 1.5.
        return Math.min(availableHeight / height, availableWidth / width);
    }

    public int scalePercentToFit(double availableWidth, double availableHeight) {
        // Rounds down to a whole percent with a floor of 1, so 1.5 becomes 150.
        return Math.max(1, (int) Math.floor(scaleToFit(availableWidth, availableHeight) * 100.0));
    }

    public int getScaledWidth(int scalePercent) {
        // Multiplies before dividing in int: 320 * 150 / 100 = 480.
        return Math.max(1, width * scalePercent / 100);
    }

    public int getScaledHeight(int scalePercent) {
        return Math.max(1, height * scalePercent / 100);
    }
}
