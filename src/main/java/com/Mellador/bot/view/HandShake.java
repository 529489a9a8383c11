/*
 * Four-way joystick on HandShakeBase that sorts the angle from onMove into 90-degree sectors
 * centred on the axes. It calls the listener only when the direction changes. Coming back into the
 * dead zone reports -1 once; release always reports -2 and resets the remembered direction.
 */
package com.Mellador.bot.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Four-way joystick: 0 up, 1 right, 2 down, 3 left; -1 back in the centre, -2 released.
 */
public class HandShake extends HandShakeBase {

    public interface DirectionListener {
        void onDirection(int direction);
    }

    private DirectionListener directionListener;
    private int currentDirection = DIREACTION_NONE;

    public HandShake(Context context) {
        super(context);
    }

    public HandShake(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HandShake(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setDirectionListener(DirectionListener directionListener) {
        this.directionListener = directionListener;
    }

    @Override
    protected void onMove(int angle, float x, float y, double distance) {
        // Angles run counter-clockwise from the right, so 45..134 is up; e.g. 200 is left, and
        // both 330 and 10 fall to right.
        if (angle >= 45 && angle < 135)
            report(DIREACTION_UP);
        else if (angle >= 135 && angle < 225)
            report(DIREACTION_LEFT);
        else if (angle >= 225 && angle < 315)
            report(DIREACTION_DOWN);
        else
            report(DIREACTION_RIGHT);
    }

    @Override
    protected void onCentre() {
        report(DIREACTION_INITIAL);
    }

    @Override
    protected void onRelease() {
        // Reset before notifying so that the next press is reported even when it repeats the last
        // direction.
        currentDirection = DIREACTION_NONE;
        if (directionListener != null)
            directionListener.onDirection(DIREACTION_NONE);
    }

    private void report(int direction) {
        if (direction != currentDirection) {
            currentDirection = direction;
            if (directionListener != null)
                directionListener.onDirection(direction);
        }
    }
}
