/*
 * Shows a focusable popup together with the shared dim overlay from MaskManager, and removes that
 * overlay again when the popup is dismissed. The maskRequested flag ties each showMask call to one
 * hideMask call, which keeps the manager's reference count balanced.
 */
package com.Mellador.bot.dialog.ShareActionDialog;

import android.app.Activity;
import android.view.View;
import android.widget.PopupWindow;

/**
 * 带遮罩的弹窗基类
 * 继承PopupWindow并封装遮罩显示/隐藏逻辑
 */
public abstract class BaseMaskPopupWindow extends PopupWindow {
    private Activity activity; // 关联的Activity

    private boolean maskRequested = false;

    public BaseMaskPopupWindow(Activity activity, View contentView, int width, int height) {
        super(contentView, width, height, true);
        this.activity = activity;
    }

    /**
     * 显示弹窗并自动启用遮罩
     * @param parent 父视图
     * @param gravity 对齐方式
     * @param x X偏移
     * @param y Y偏移
     */
    public void showWithMask(View parent, int gravity, int x, int y) {
        if (activity == null) {
            return;
        }
        // 显示遮罩
        MaskManager.getInstance().showMask(activity);
        maskRequested = true;

        // 显示弹窗
        showAtLocation(parent, gravity, x, y);

        // 设置关闭监听，自动隐藏遮罩
        setOnDismissListener(() -> {
            // The flag is cleared after the first hide, so a repeated dismiss callback does not
            // lower the shared count a second time.
            if (maskRequested) {
                MaskManager.getInstance().hideMask();
                maskRequested = false;
            }
        });
    }
}
