/*
 * Static helpers that drive a WebView showing a camera stream: start loads the URL, stop aborts
 * the load and blanks the view, pause and destroy follow the view's lifecycle, and fitCamera sizes
 * the view to the camera's frame. Every method does nothing for a null WebView.
 */
package com.Mellador.bot.utils;

import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebView;

/**
 * The camera's MJPEG stream in a page's WebView.
 */
public final class StreamWebView {

    private StreamWebView() {
    }

    public static void start(WebView webView, String url) {
        if (webView != null) {
            webView.loadUrl(url);
        }
    }

    public static void stop(WebView webView) {
        if (webView != null) {
            webView.stopLoading();
            // Loading about:blank replaces the stream, so nothing keeps showing after stop.
            webView.loadUrl("about:blank");
        }
    }

    public static void pause(WebView webView) {
        if (webView != null) {
            webView.onPause();
        }
    }

    public static void destroy(WebView webView) {
        if (webView == null) {
            return;
        }
        // The stream is stopped and the view is removed from its parent before destroy is called.
        stop(webView);
        ViewParent parent = webView.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(webView);
        }
        webView.destroy();
    }

    /**
     * Scales the stream of the camera named by the WiFi name to fit the given area.
     */
    public static void fitCamera(WebView webView, String wifiName, double availableWidth, double availableHeight) {
        if (webView == null) {
            return;
        }
        CameraStreamProfile profile = CameraStreamProfile.fromWifiName(wifiName);
        // One percentage from the profile sets both the initial zoom and the layout size, so the
        // page and its box match.
        int percent = profile.scalePercentToFit(availableWidth, availableHeight);
        webView.setInitialScale(percent);
        ViewGroup.LayoutParams lp = webView.getLayoutParams();
        if (lp != null) {
            lp.width = profile.getScaledWidth(percent);
            lp.height = profile.getScaledHeight(percent);
            webView.setLayoutParams(lp);
        }
    }
}
