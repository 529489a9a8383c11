/*
 * Draws a circular joystick, a ring or background image with a ball that follows the finger inside
 * a circle, and reports one of eight direction codes. onLayout sizes the circle from the smaller
 * side of the view, and onTouchEvent passes move positions to setBallRect. setBallRect keeps the
 * ball inside the circle and, when the touch lies near the rim, turns its angle into a code
 * through getRotationBetweenLines and getOrientationValue. The listener hears a code only when it
 * differs from the one kept in currentDirection, with a short vibration. Lifting the finger
 * recentres the ball and always reports 0, and setOriention places the ball without touch.
 */
package com.Mellador.bot.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Vibrator;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.Mellador.bot.R;

public class HandShake8 extends View {

    /**
     * Set on down and move, cleared on up or cancel; setBallRect reads it so that a return toward
     * the centre reports 0 only while no finger is down.
     */
    private boolean isTouching = false;

    private Bitmap ballBmp; // 球图片
    private Bitmap ballBgBmp;
    private int ballRadius; // 球半径
    private int radius; // 球盘圆半径
    private int ringColor; // 环的颜色
    private float ringWidth; // 环的宽度
    private PointF center; // 球盘圆心
    private PointF ballCenter; // 球的圆心

    private Rect dest; // 绘制球的矩形边框
    private Rect bgDest;
    private Paint paint;

    /**
     * Last code sent to the listener (0 to 8); it starts at -1, which getOrientationValue never
     * returns, so the first rim hit always notifies.
     */
    private int currentDirection;
    private Vibrator mVibrator;
    /**
     * Guards the compare-and-notify steps on currentDirection in setBallRect and stop.
     */
    private final Object syncLock = new Object(); // 同步锁

    /**
     * Input values for setOriention; they are a separate scale from the 0 to 8 listener codes.
     */
    public static int DIREACTION_NONE = -2;
    public static int DIREACTION_INITIAL = -1; // 未初始化之前的方向值
    public static int DIREACTION_UP = 0; // 上
    public static int DIREACTION_RIGHT = 1; // 右
    public static int DIREACTION_DOWN = 2; // 下
    public static int DIREACTION_LEFT = 3; // 左

    public int curDirection = DIREACTION_NONE;

    /**
     * 方向监听事件
     */

    public interface DirectionListener {
        /**
         * direction = 0：回中；5：右；4：右上；3：上；2：左上；1：左；8：左下；7：下；6：右下；
         */
        void onDirection(int direction);
    }

    /**
     * May be null; every notification checks it first.
     */
    private DirectionListener directionListener;

    public DirectionListener getDirectionListener() {
        return directionListener;
    }

    public void setDirectionListener(DirectionListener directionListener) {
        this.directionListener = directionListener;
    }

    private int maxLevel = 3;

    public HandShake8(Context context) {
        // No attributes are read here, so both bitmaps stay null and ring width and colour stay
        // zero.
        super(context);
        init();
    }

    public HandShake8(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        setAttribute(context, attrs, 0, 0);
    }

    public HandShake8(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
        setAttribute(context, attrs, defStyle, 0);
    }

    public HandShake8(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
        setAttribute(context, attrs, defStyleAttr, defStyleRes);
    }

    private void init() {
        isTouching = false;
        paint = new Paint();
        paint.setAntiAlias(true);
        dest = new Rect(0, 0, 0, 0);
        bgDest = new Rect(0, 0, 0, 0);
        center = new PointF();
        ballCenter = new PointF();
        mVibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
        currentDirection = -1;
    }

    protected void setAttribute(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.HandShake, defStyleAttr,
                defStyleRes);
        // 球图片
        Drawable drawable = typedArray.getDrawable(1);
        // The cast requires a BitmapDrawable; any other drawable type throws ClassCastException.
        if (drawable != null)
            ballBmp = ((BitmapDrawable) drawable).getBitmap();

        // 球盘背景图片
        Drawable drawableBg = typedArray.getDrawable(0);
        if (drawableBg != null)
            ballBgBmp = ((BitmapDrawable) drawableBg).getBitmap();

        // Falls back to a 1dp ring and a mostly opaque near-white colour when the attributes are
        // absent.
        ringWidth = typedArray.getDimension(3, dpToPx(1, getResources()));
        ringColor = typedArray.getColor(2, Color.argb(200, 250, 250, 250));
        typedArray.recycle();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int measuredWidth = right - left;
        int measuredHeight = bottom - top;
        // Sizes use the smaller side so the circle fits a non-square view.
        int width = measuredWidth < measuredHeight ? measuredWidth : measuredHeight;

        // Taking radius as half the side minus one ball radius keeps the whole ball on screen at
        // the rim; for a 200px side, ballRadius is 20 and radius is 80.
        ballRadius = width / 10;
        radius = width / 2 - ballRadius;

        center.x = measuredWidth / 2;
        center.y = measuredHeight / 2;

        // The background image square extends 2dp beyond the travel circle on each side.
        int bgOffset = (int) dpToPx(2, getResources());
        bgDest.top = (int) (center.y - radius - bgOffset);
        bgDest.right = (int) (center.x + radius + bgOffset);
        bgDest.bottom = (int) (center.y + radius + bgOffset);
        bgDest.left = (int) (center.x - radius - bgOffset);

        // The ball is recentred only when the bounds change, so a relayout with unchanged bounds
        // leaves it where it is.
        if (changed)
            setBallRect(center.x, center.y);
    }

    /**
     * 设置左右晃动时方向（内部会判断方向是否与上一个值一致，不一致才触发directionListener的onDirection方法）
     *
     * @param orientation 方向值
     */
    public void setOriention(int orientation) {
        curDirection = orientation;
        // Each target point lies at the view edge minus one ball radius, and setBallRect then
        // pulls it in to the circle, so the ball rests on the rim.
        if (orientation == DIREACTION_INITIAL || orientation == DIREACTION_NONE)
            setBallRect(center.x, center.y);
        else if (orientation == DIREACTION_UP)
            setBallRect(center.x, ballRadius);
        else if (orientation == DIREACTION_DOWN)
            setBallRect(center.x, center.y * 2 - ballRadius);
        else if (orientation == DIREACTION_LEFT)
            setBallRect(ballRadius, center.y);
        else if (orientation == DIREACTION_RIGHT)
            setBallRect(center.x * 2 - ballRadius, center.y);
        invalidate();
    }

    // 设置球的位置
    private void setBallRect(float x, float y) {
        // At the exact centre the distance is 0 and b becomes infinite, so b < 1 fails and the
        // ball stays at the centre.
        if (x == center.x && y == center.y) {
            ballCenter.x = (int) x;
            ballCenter.y = (int) y;
        }
        double a = distance(center.x, center.y, x, y);
        double b = radius / a;
        // The point is scaled toward the centre to lie on the circle; with centre (100,100),
        // radius 80 and touch (200,100), a is 100, b is 0.8 and x becomes 100*0.2+200*0.8 = 180.
        if (b < 1) {
            x = (float) (center.x * (1 - b) + x * b);
            y = (float) (center.y * (1 - b) + y * b);
        }
        ballCenter.x = (int) x;
        ballCenter.y = (int) y;

        dest.left = (int) (x - ballRadius);
        dest.top = (int) (y - ballRadius);
        dest.right = (int) (x + ballRadius);
        dest.bottom = (int) (y + ballRadius);

        // The test uses the unclamped distance a; the direction zone starts half a ball radius
        // inside the rim (70 in the example above).
        if (a > radius - ballRadius / 2) {
            synchronized (syncLock) {
                int newDirection = getDirection(ballCenter);
                if (currentDirection != newDirection) {
                    currentDirection = newDirection;
                    if (directionListener != null) {
                        directionListener.onDirection(currentDirection);
                    }
                    playVibrator();
                }
            }
        } else if (!isTouching) {
            synchronized (syncLock) {
                // Reports 0 only when the ball is off centre, the last code was not 0 and no
                // finger is down.
                if (a != 0 && currentDirection != 0) {
                    currentDirection = 0;
                    if (directionListener != null) {
                        directionListener.onDirection(currentDirection);
                    }
                }
            }
        }
    }

    private void playVibrator() {
        if (mVibrator != null) {
            // Vibrates for 30 milliseconds.
            mVibrator.vibrate(30);
        }
    }

    // 勾股定理，两点的距离
    private double distance(float x1, float y1, float x2, float y2) {
        return Math.sqrt(Math.pow(x1 - x2, 2) + Math.pow(y1 - y2, 2));
    }

    // 根据当前球的位置返回方向
    private int getDirection(PointF ballCenter) {
        int result = 0;
        double rotation = getRotationBetweenLines(center.x, center.y, ballCenter.x, ballCenter.y);
        result = getOrientationValue((int) rotation);
        return result;
    }

    public static int getRotationBetweenLines(float centerX, float centerY, float xInNewCoords, float yInNewCoords) {
        double rotation = 0;
        // k1 is the slope of the horizontal line, 0, so tmpDegree reduces to atan(|k2|) in
        // degrees, between 0 and 90.
        double k1 = (double) (centerY - centerY) / (centerX * 2 - centerX);
        double k2 = (double) (yInNewCoords - centerY) / (xInNewCoords - centerX);
        // For a point 10px right of and 10px above the centre, k2 is -1 and tmpDegree is 45; that
        // is the first quadrant, so the rotation is 45.
        double tmpDegree = Math.atan(Math.abs(k1 - k2) / (1 + k1 * k2)) / Math.PI * 180;
        // Screen y grows downward, so "above" means y < centerY, and the angle runs
        // counter-clockwise from the right-hand axis over 0 to 360. On the axes k2 can be infinite
        // or zero, and the axis branches below set the angle directly.
        if (xInNewCoords > centerX && yInNewCoords < centerY) { // 第一象限
            rotation = tmpDegree;
        } else if (xInNewCoords < centerX && yInNewCoords < centerY) { // 第二象限
            rotation = 180 - tmpDegree;
        } else if (xInNewCoords < centerX && yInNewCoords > centerY) { // 第三象限
            rotation = 180 + tmpDegree;
        } else if (xInNewCoords > centerX && yInNewCoords > centerY) { // 第四象限
            rotation = 360 - tmpDegree;
        } else if (xInNewCoords == centerX && yInNewCoords < centerY) { // y轴正
            rotation = 90;
        } else if (xInNewCoords == centerX && yInNewCoords > centerY) { // y轴负
            rotation = 270;
        } else if (xInNewCoords > centerX && yInNewCoords == centerY) { // x轴正
            rotation = 0;
        } else if (xInNewCoords < centerX && yInNewCoords == centerY) { // x轴负
            rotation = 180;
        }

        // 模糊角度：接近坐标轴时吸附到坐标轴上
        if (rotation > 80 && rotation < 100) {
            rotation = 90;
        } else if (rotation > 350) {
            rotation = 360;
        } else if ((rotation < 10)) {
            rotation = 0;
        } else if (rotation > 170 && rotation < 190) {
            rotation = 180;
        } else if (rotation > 260 && rotation < 290) {
            rotation = 270;
        }

        return (int) rotation;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Down only marks the touch; the ball does not move until the first move event.
                if (!isTouching) {
                    isTouching = true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (!isTouching) {
                    isTouching = true;
                }
                setBallRect(event.getX(), event.getY());
                invalidate();
                // Returning true on every action keeps later events of the gesture coming to this
                // view.
                return true;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                if (isTouching)
                    isTouching = false;
                stop();
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }

    /**
     * This locks the view itself and then syncLock. The recentring call sees a distance of 0, so
     * it does not notify, and the explicit 0 below is therefore sent once on every release.
     */
    private synchronized void stop() {
        currentDirection = 0;
        setBallRect(center.x, center.y);

        synchronized (syncLock) {
            if (directionListener != null) {
                directionListener.onDirection(currentDirection);
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // 抗锯齿
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        super.onDraw(canvas);

        // The ring is drawn only when no background image is set; the image is scaled into bgDest.
        if (ballBgBmp == null) {
            // 环
            paint.setStyle(Paint.Style.STROKE);// 设置空心效果
            paint.setColor(ringColor);
            paint.setStrokeWidth(ringWidth);
            canvas.drawCircle(center.x, center.y, radius, paint);
        } else {
            canvas.drawBitmap(ballBgBmp, null, bgDest, null);
        }

        // 球
        if (ballBmp != null)
            canvas.drawBitmap(ballBmp, null, dest, null);
    }

    public float dpToPx(float dp, Resources resource) {
        // Scales by the display density, so 2dp is 4px at density 2.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resource.getDisplayMetrics());
    }

    private int getOrientationValue(int value) {
        int orientationValue = -1;
        // Splits the circle into eight 45-degree sectors centred on multiples of 45. For example,
        // 45 gives 4 and 90 gives 3, and a snapped 360 gives 5, the same as 0.
        if (value < 22.5 || value >= 337.5) {
            orientationValue = 5;
        } else if (value >= 22.5 && value < 67.5) {
            orientationValue = 4;
        } else if (value >= 67.5 && value < 112.5) {
            orientationValue = 3;
        } else if (value >= 112.5 && value < 157.5) {
            orientationValue = 2;
        } else if (value >= 157.5 && value < 202.5) {
            orientationValue = 1;
        } else if (value >= 202.5 && value < 247.5) {
            orientationValue = 8;
        } else if (value >= 247.5 && value < 292.5) {
            orientationValue = 7;
        } else if (value >= 292.5 && value < 337.5) {
            orientationValue = 6;
        } else {
            orientationValue = 0;
        }
        return orientationValue;
    }

}
