// Angles: 0 = right, counter-clockwise (90 = up, 180 = left, 270 = down; 360 after snapping), as HandShake8.getRotationBetweenLines.
package com.Mellador.bot.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Joystick that reports the angle of the knob on every move out of the dead zone, -1 when it comes
 * back into the dead zone and -2 on release.
 */
public class HandShakeX extends HandShakeBase {

    public interface DirectionListener {
        void onDirection(int degrees);
    }

    private DirectionListener directionListener;
    private int currentDegrees = DIREACTION_NONE;

    public HandShakeX(Context context) {
        super(context);
    }

    public HandShakeX(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HandShakeX(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setDirectionListener(DirectionListener directionListener) {
        this.directionListener = directionListener;
    }

    @Override
    protected void onMove(int angle, float x, float y, double distance) {
        report(angle);
    }

    @Override
    protected void onCentre() {
        report(DIREACTION_INITIAL);
    }

    @Override
    protected void onRelease() {
        currentDegrees = DIREACTION_NONE;
        if (directionListener != null)
            directionListener.onDirection(DIREACTION_NONE);
    }

    private void report(int degrees) {
        if (degrees != currentDegrees) {
            currentDegrees = degrees;
            if (directionListener != null)
                directionListener.onDirection(degrees);
        }
    }
}
