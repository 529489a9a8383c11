/*
 * Keeps one translucent black overlay window above an activity and shares it among all callers
 * through a reference count. The first showMask adds the view to the activity's WindowManager, and
 * later calls only raise the count. hideMask lowers the count and removes the view when it reaches
 * zero. Calls must be paired, and the overlay belongs to the activity passed on the first
 * successful show.
 */
package com.Mellador.bot.dialog.ShareActionDialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

/**
 * 管理单例遮罩视图
 * 提供显示和隐藏遮罩的方法，防止重复创建遮罩
 */
public class MaskManager {

    private static volatile MaskManager instance; // 单例实例
    private View maskView; // 遮罩视图
    private WindowManager windowManager; // 窗口管理器

    /**
     * Counts the showMask calls that got through the activity and window checks. The overlay view
     * exists only while this count is above zero.
     */
    private int refCount = 0;

    // 私有构造函数防止实例化
    private MaskManager() {}

    /**
     * 获取单例实例
     */
    public static MaskManager getInstance() {
        // Uses double-checked locking. Because instance is volatile, other threads see the object
        // only after it is fully constructed.
        if (instance == null) {
            synchronized (MaskManager.class) {
                if (instance == null) {
                    instance = new MaskManager();
                }
            }
        }
        return instance;
    }

    /**
     * 显示遮罩视图
     * @param activity 上下文
     */
    public void showMask(Activity activity) {
        // A null or finishing activity neither adds the view nor raises the count.
        if (activity == null || activity.isFinishing()) {
            return; // 过滤无效的Activity
        }

        if (refCount == 0) {
            windowManager = activity.getWindowManager();

            // Returning here also skips the increment, so the count stays at zero.
            if (windowManager == null) {
                return;
            }

            // 创建遮罩视图
            maskView = new View(activity);
            maskView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            ));
            maskView.setBackgroundColor(0x80000000); // 半透明黑色

            // 配置窗口参数
            WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.TYPE_APPLICATION_PANEL,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                    PixelFormat.TRANSLUCENT
            );
            params.gravity = Gravity.START | Gravity.TOP;
            // A panel-type window attaches to the window whose token is set here, so the
            // activity's decor view must already be attached when this runs.
            params.token = activity.getWindow().getDecorView().getWindowToken();

            // 添加遮罩到窗口
            windowManager.addView(maskView, params);
        }
        refCount++;
    }

    /**
     * 隐藏遮罩视图
     */
    public void hideMask() {
        // Extra hide calls are ignored, so the count never goes below zero.
        if (refCount > 0) {
            refCount--;

            if (refCount == 0) {
                // Only the release that brings the count to zero removes the view and drops both
                // references, so the next show builds a fresh overlay.
                if (maskView != null && maskView.getParent() != null) {
                    windowManager.removeView(maskView);
                    maskView = null;
                    windowManager = null;
                }
            }
        }
    }
}
