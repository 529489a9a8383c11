/*
 * MiniHexa joystick on HandShakeBase that turns each knob position into two reports: an eight-way
 * sector with a speed level, and x/y offsets scaled to ±50. Each report goes out only when its own
 * values change, so a move may call one listener, both or neither. Coming back into the dead zone
 * and releasing both report stop, which is direction -1 with level 0 and the offset (0, 0).
 */
package com.Mellador.bot.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * MiniHexa joystick. MoveOrientionListener: direction 0..7 in 45 degree sectors clockwise from
 * left (0 left, 2 up, 4 right, 6 down), level 1..3 by distance, -1 = stop. DirectionListener: x
 * (right+) and y (up+) offsets in -50..50, (0, 0) = stop.
 */
public class HandShakeP extends HandShakeBase {

    public interface DirectionListener {
        void onDirection(int x, int y);
    }

    public interface MoveOrientionListener {
        void onMoveOriention(int direction, int level);
    }

    private static final int MAX_OFFSET = 50;
    private static final int MAX_LEVEL = 3;

    private DirectionListener directionListener;
    private MoveOrientionListener moveOrientionListener;
    /**
     * Starts in the stop state, so a first centre or release call sends nothing.
     */
    private int currentDirection = -1, currentLevel = 0, currentX = 0, currentY = 0;

    public HandShakeP(Context context) {
        super(context);
    }

    public HandShakeP(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HandShakeP(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setDirectionListener(DirectionListener directionListener) {
        this.directionListener = directionListener;
    }

    public void setMoveOrientionListener(MoveOrientionListener moveOrientionListener) {
        this.moveOrientionListener = moveOrientionListener;
    }

    @Override
    protected void onMove(int angle, float x, float y, double distance) {
        // Turns the counter-clockwise angle into clockwise sectors from the left and wraps the
        // result into 0..7: angle 90 gives 2 (up) and angle 0 gives 4; angle 350 gives
        // round(-3.78) = -4, and (-4 % 8 + 8) % 8 = 4.
        int direction = ((Math.round((180 - angle) / 45f) % 8) + 8) % 8;
        // The dead zone is the first third, so the levels split the remaining travel in three.
        int level = Math.min(MAX_LEVEL, 1 + (int) ((distance - 1 / 3.0) * 1.5 * MAX_LEVEL));
        // Level example: distance 0.5 gives 1 + (int) 0.75 = 1, 0.8 gives 1 + (int) 2.1 = 3, and
        // 1.0 gives 4, capped to 3; offsets are rounded, e.g. x 0.41 gives 21.
        report(direction, level, Math.round(x * MAX_OFFSET), Math.round(y * MAX_OFFSET));
    }

    @Override
    protected void onCentre() {
        report(-1, 0, 0, 0);
    }

    @Override
    protected void onRelease() {
        report(-1, 0, 0, 0);
    }

    private void report(int direction, int level, int x, int y) {
        // Direction and level are compared as a pair, so a level change within the same sector
        // still notifies.
        if (direction != currentDirection || level != currentLevel) {
            currentDirection = direction;
            currentLevel = level;
            if (moveOrientionListener != null)
                moveOrientionListener.onMoveOriention(direction, level);
        }
        if (x != currentX || y != currentY) {
            currentX = x;
            currentY = y;
            if (directionListener != null)
                directionListener.onDirection(x, y);
        }
    }
}
