package com.Mellador.bot.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.Mellador.bot.R;

/**
 * The joystick drawing and touch handling shared by HandShake, HandShakeX and HandShakeP (the same
 * attributes, sizes and clamping as HandShake8). Subclasses only turn the ball position into
 * listener calls, on the UI thread.
 */
public abstract class HandShakeBase extends View {

    public static final int DIREACTION_NONE = -2;
    public static final int DIREACTION_INITIAL = -1;
    public static final int DIREACTION_UP = 0;
    public static final int DIREACTION_RIGHT = 1;
    public static final int DIREACTION_DOWN = 2;
    public static final int DIREACTION_LEFT = 3;

    private Bitmap ballBmp; // 球图片
    private Bitmap ballBgBmp; // 球盘背景图片
    protected int ballRadius; // 球半径
    protected int radius; // 球盘圆半径
    private int ringColor = Color.argb(200, 250, 250, 250);
    private float ringWidth;
    protected final PointF center = new PointF();
    private final PointF ballCenter = new PointF();
    private final Rect dest = new Rect();
    private final Rect bgDest = new Rect();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean leftDeadZone; // the knob has been out of the dead zone since the press

    public HandShakeBase(Context context) {
        this(context, null);
    }

    public HandShakeBase(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HandShakeBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // R.styleable.HandShake by index, as HandShake8: 0 background, 1 ball, 2 ring colour, 3 ring width.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.HandShake, defStyle, 0);
        Drawable bg = a.getDrawable(0);
        if (bg != null)
            ballBgBmp = ((BitmapDrawable) bg).getBitmap();
        Drawable ball = a.getDrawable(1);
        if (ball != null)
            ballBmp = ((BitmapDrawable) ball).getBitmap();
        ringColor = a.getColor(2, ringColor);
        ringWidth = a.getDimension(3, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1,
                getResources().getDisplayMetrics()));
        a.recycle();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int width = Math.min(w, h);
        ballRadius = width / 10;
        radius = width / 2 - ballRadius;
        center.set(w / 2, h / 2);
        int bgRadius = radius + (int) (2 * getResources().getDisplayMetrics().density);
        bgDest.set((int) center.x - bgRadius, (int) center.y - bgRadius,
                (int) center.x + bgRadius, (int) center.y + bgRadius);
        setBall(center.x, center.y);
    }

    /**
     * Moves the ball only (-2/-1 centre, 0 up, 1 right, 2 down, 3 left); the listener is not called.
     */
    public void setOriention(int orientation) {
        if (orientation == DIREACTION_UP)
            setBall(center.x, center.y - radius);
        else if (orientation == DIREACTION_DOWN)
            setBall(center.x, center.y + radius);
        else if (orientation == DIREACTION_LEFT)
            setBall(center.x - radius, center.y);
        else if (orientation == DIREACTION_RIGHT)
            setBall(center.x + radius, center.y);
        else
            setBall(center.x, center.y);
        invalidate();
    }

    // Clamps the point onto the travel circle and returns its distance from the centre.
    private double setBall(float x, float y) {
        double d = Math.hypot(x - center.x, y - center.y);
        if (d > radius) {
            x = (float) (center.x + (x - center.x) * radius / d);
            y = (float) (center.y + (y - center.y) * radius / d);
        }
        ballCenter.set(x, y);
        dest.set((int) x - ballRadius, (int) y - ballRadius, (int) x + ballRadius, (int) y + ballRadius);
        return Math.min(d, radius);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                leftDeadZone = false;
                // falls through: the press moves the ball too
            case MotionEvent.ACTION_MOVE:
                double d = setBall(event.getX(), event.getY());
                float dx = ballCenter.x - center.x;
                float dy = ballCenter.y - center.y;
                if (d < radius / 3.0) {
                    if (leftDeadZone)
                        onCentre();
                } else {
                    leftDeadZone = true;
                    onMove(HandShake8.getRotationBetweenLines(center.x, center.y, ballCenter.x, ballCenter.y),
                            dx / radius, -dy / radius, d / radius);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setBall(center.x, center.y);
                onRelease();
                break;
        }
        invalidate();
        return true;
    }

    /**
     * The knob is out of the dead zone (a third of the travel): angle 0..360 counter-clockwise from
     * the right (90 = up), x right+ and y up+ in -1..1, distance 1/3..1.
     */
    protected abstract void onMove(int angle, float x, float y, double distance);

    /** The knob came back into the dead zone while still touched (not a press inside it). */
    protected abstract void onCentre();

    /** UP or CANCEL: the ball is back in the centre. */
    protected abstract void onRelease();

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (ballBgBmp == null) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(ringColor);
            paint.setStrokeWidth(ringWidth);
            canvas.drawCircle(center.x, center.y, radius, paint);
        } else {
            canvas.drawBitmap(ballBgBmp, null, bgDest, null);
        }
        if (ballBmp != null) {
            canvas.drawBitmap(ballBmp, null, dest, null);
        } else {
            paint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(ballCenter.x, ballCenter.y, ballRadius, paint);
        }
    }
}
