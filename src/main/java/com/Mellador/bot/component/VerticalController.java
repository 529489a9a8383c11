/*
 * onSizeChanged sizes the ball from the view's width and centres it. onTouchEvent moves the ball's
 * drawing rectangle through setBall and passes snap positions to report. report keeps currentPos
 * and calls the listener only when the position changes. onDraw paints the bitmap, or a
 * translucent circle, into that rectangle. The ball follows the finger freely, but a position is
 * reported only near the three snap points.
 */
package com.Mellador.bot.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.Mellador.bot.R;

/**
 * HorizontalController stood upright: a ball dragged along the height snaps to 2 (top), 1 (middle)
 * or 0 (bottom), reports each change on the UI thread, and goes back to 1 on release or cancel.
 */
public class VerticalController extends View {

    public static final int ATTITUDE_LOW = 0;
    public static final int ATTITUDE_MID = 1;
    public static final int ATTITUDE_HIGH = 2;

    public interface VerticalChangeListener {
        void onVerticalChange(int pos);
    }

    private Bitmap ballBmp;
    private final Rect dest = new Rect();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int ballRadius;
    private int distanceNear = 10; // 吸附距离（像素）
    private int currentPos = ATTITUDE_MID;
    private VerticalChangeListener verticalChangeListener;

    public VerticalController(Context context) {
        this(context, null);
    }

    public VerticalController(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerticalController(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Index 0 of the styleable is read as the ball image. It must be a BitmapDrawable, because
        // the cast throws for any other drawable.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.VerticalController, defStyle, 0);
        Drawable ball = a.getDrawable(0);
        if (ball != null)
            ballBmp = ((BitmapDrawable) ball).getBitmap();
        a.recycle();
        paint.setColor(Color.argb(200, 250, 250, 250));
    }

    public void setVerticalChangeListener(VerticalChangeListener verticalChangeListener) {
        this.verticalChangeListener = verticalChangeListener;
    }

    public int getCurrentPos() {
        return currentPos;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The radius leaves a 3-pixel margin on each side; for example, a width of 60 gives a
        // radius of 27.
        ballRadius = w / 2 - 3;
        setBall(h / 2);
    }

    private void setBall(float y) {
        // The centre is clamped so the whole ball stays inside the view. With a height of 200 and
        // a radius of 27, y = -10 gives 27 and y = 250 gives 173.
        int cy = (int) Math.max(ballRadius, Math.min(getHeight() - ballRadius, y));
        dest.set(getWidth() / 2 - ballRadius, cy - ballRadius, getWidth() / 2 + ballRadius, cy + ballRadius);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // This keeps a scrolling parent from taking over the drag after it starts.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float y = event.getY();
                setBall(y);
                // The tests use the raw finger y rather than the clamped centre. With a height of
                // 200, a radius of 27 and a snap distance of 10, y = 20 gives HIGH, y = 105 gives
                // MID and y = 180 gives LOW. At y = 60 nothing is reported, and the last position
                // stays.
                if (Math.abs(y - ballRadius) <= distanceNear)
                    report(ATTITUDE_HIGH);
                else if (Math.abs(y - getHeight() / 2) <= distanceNear)
                    report(ATTITUDE_MID);
                else if (Math.abs(y - (getHeight() - ballRadius)) <= distanceNear)
                    report(ATTITUDE_LOW);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setBall(getHeight() / 2);
                report(ATTITUDE_MID);
                break;
        }
        invalidate();
        // Consuming ACTION_DOWN is what makes the view receive the following move and up events.
        return true;
    }

    private void report(int pos) {
        if (pos != currentPos) {
            currentPos = pos;
            if (verticalChangeListener != null)
                verticalChangeListener.onVerticalChange(pos);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Without a ball attribute, a circle in the paint's translucent white is drawn instead.
        if (ballBmp != null)
            canvas.drawBitmap(ballBmp, null, dest, null);
        else
            canvas.drawCircle(dest.exactCenterX(), dest.exactCenterY(), ballRadius, paint);
    }
}
