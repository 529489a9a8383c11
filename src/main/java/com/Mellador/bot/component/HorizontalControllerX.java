/*
 * Draws a ball bitmap on a horizontal track and turns a finger drag into one of three positions:
 * left, middle or right. onLayout places three snap points across the view's width. onTouchEvent
 * tracks the drag state and hands each move or release to setBallRect, which clamps the ball,
 * moves its rectangle and changes currentPos when the ball comes within distanceNear of a snap
 * point. Each change of currentPos goes to the listener. While currentPos is not the middle, a
 * main-thread Runnable resends it every 20 ms until a release returns the ball to the middle.
 * onDraw only paints the bitmap into the rectangle that setBallRect or setBallDest last computed.
 */
package com.Mellador.bot.component;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.Mellador.bot.R;

public class HorizontalControllerX extends View {

    private static final String TAG = "HorizontalController";

    /**
     * Stays null unless the layout attributes supply a drawable, and then onDraw paints nothing.
     */
    private Bitmap ballBmp;

    /**
     * Holds the view's l, t, r and b from the last layout, in parent coordinates; only its width
     * (right minus left) is used, to clamp the ball.
     */
    private Rect bgDest;

    private Paint paint;

    /**
     * Radius in pixels around each snap point within which the ball counts as having reached that
     * point.
     */
    private int distanceNear = 10;

    //球的位置
    public static final int ATTITUDE_LEFT = 0;
    public static final int ATTITUDE_MID = 1;
    public static final int ATTITUDE_RIGHT = 2;
    /**
     * Values for currentPos and for the listener; ATTITUDE_MOVE is never assigned in this class.
     */
    public static final int ATTITUDE_MOVE = 3;
    /**
     * Last snap point reached. It starts as ATTITUDE_MID and keeps its value while the ball sits
     * between points.
     */
    private int currentPos;
    /**
     * 0：未触摸，1：正在拖动，2：拖动后松手
     */
    private int isTouching;

    /**
     * 控制中点
     */
    private Point center;
    /**
     * 小球的中点
     */
    private Point ballCenter;

    /**
     * 小球的半径
     */
    private int ballRadius;

    /**
     * Rectangle the bitmap is scaled into, in view coordinates.
     */
    private Rect dest;//小球的点
    private Point leftPoint;//小球所到达的左边点
    private Point midPoint;//小球所到达的中间点
    private Point rightPoint;//小球所到达的右边点
    /**
     * Bound to the main looper, so the repeating callback runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Runnable repeat;
    /**
     * Guards each check-and-set of currentPos together with the listener call that follows it.
     */
    private final Object syncLock = new Object();

    /**
     * 监听小球中心点
     */
    public interface HorizontalChangeListener {
        /**
         * @param center   小球中心点所在象限位置
         */
        void onHorizontalChange(View view, int center);
    }

    AttributeSet attrs;

    /**
     * With no attributes, ballBmp stays null and the view draws nothing.
     */
    public HorizontalControllerX(Context context) {
        super(context);
        init(null, 0);
    }

    public HorizontalControllerX(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
        this.attrs = attrs;
        setAttribute(context, attrs, 0, 0);
    }

    public HorizontalControllerX(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
        this.attrs = attrs;
        setAttribute(context, attrs, defStyle, 0);
    }

    private HorizontalChangeListener horizontalChangeListener;

    public void setHorizontalChangeListener(HorizontalChangeListener horizontalChangeListener) {
        this.horizontalChangeListener = horizontalChangeListener;
    }

    /**
     * 初始化数值
     */
    private void init(AttributeSet attrs, int defStyle) {
        isTouching = 0;
        paint = new Paint();
        paint.setAntiAlias(true);
        dest = new Rect(0, 0, 0, 0);
        bgDest = new Rect(0, 0, 0,0);
        leftPoint = new Point();
        midPoint = new Point();
        rightPoint = new Point();
        center = new Point();
        ballCenter = new Point();
        currentPos = ATTITUDE_MID;
    }


    protected void setAttribute(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // Only index 0 of the styleable is read. Its drawable must be a BitmapDrawable, or the
        // cast throws ClassCastException.
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.HorizontalController, defStyleAttr, defStyleRes);
        Drawable ballDrawable = a.getDrawable(0);
        if (ballDrawable != null) {
            this.ballBmp = ((BitmapDrawable) ballDrawable).getBitmap();
        }
        a.recycle();
    }

    /**
     * 根据控件尺寸计算小球半径和各定位点
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Despite its name this is the view's height, and the ball's radius is half of it less 3
        // px. Example: a 300x60 view gives ballRadius 27 and center (150, 30).
        int controlWidth = b - t;
        ballRadius = controlWidth / 2 - 3;

        // center is in view coordinates (half the width, half the height), so it matches
        // MotionEvent.getX() and getY().
        center.x = (r - l) / 2;
        center.y = controlWidth / 2;

        bgDest.top = t;
        bgDest.right = r;
        bgDest.bottom = b;
        bgDest.left = l;

        // 定位点使用控件内坐标，与触摸坐标一致
        leftPoint.x = ballRadius ;
        leftPoint.y = center.y;
        midPoint.x = center.x;
        midPoint.y = center.y;
        // In the 300x60 example the left point is at x 27, the middle at 150 and the right at 273,
        // so at either end the ball's edge touches the view's side.
        rightPoint.x = r - l - ballRadius ;
        rightPoint.y = center.y;
        ballCenter.y = center.y;
        // After each layout the ball is put back at the middle, whatever its drag position was.
        setBallDest();
    }

    public int getCurrentPos() {
        return currentPos;
    }

    /**
     * Called only from onTouchEvent. curY is ignored because the ball moves only along the
     * horizontal center line.
     */
    private void setBallRect(float curX, float curY) {
        if (isTouching == 1) {
            ballCenter.y = center.y;
            // 限制小球不超出控件左右边界
            if (curX < ballRadius) {
                curX = ballRadius;
            } else if (curX > bgDest.right - bgDest.left - ballRadius) {
                curX = bgDest.right - bgDest.left - ballRadius;
            }

            // With ballRadius 27 in a 300-wide view, curX 5 has become 27 here and curX 290 has
            // become 273.
            ballCenter.x = (int) curX;
            dest.left = ballCenter.x - ballRadius;
            dest.top = center.y - ballRadius;
            dest.right = ballCenter.x + ballRadius;
            dest.bottom = center.y + ballRadius;

            // All three points share y = center.y, so these distances reduce to horizontal gaps.
            double leftDis = distance(leftPoint.x, leftPoint.y, curX, center.y);
            double midDis = distance(midPoint.x, midPoint.y, curX, center.y);
            double rightDis = distance(rightPoint.x, rightPoint.y, curX, center.y);

            // Points are checked in the order left, middle, right, and a ball more than
            // distanceNear from all three leaves currentPos unchanged. Example: with points at 27,
            // 150 and 273, x = 140 gives ATTITUDE_MID, while x = 100 keeps the previous value.
            if (leftDis <= distanceNear) {
                synchronized (syncLock) {
                    // The listener hears a position here only when it differs from the current
                    // one; repeats of an unchanged value come from the Runnable instead.
                    if (currentPos != HorizontalControllerX.ATTITUDE_LEFT) {
                        currentPos = HorizontalControllerX.ATTITUDE_LEFT;
                        if (horizontalChangeListener != null)
                            horizontalChangeListener.onHorizontalChange(this, HorizontalControllerX.ATTITUDE_LEFT);
                    }
                }
            } else if (midDis <= distanceNear) {
                synchronized (syncLock) {
                    if (currentPos != HorizontalControllerX.ATTITUDE_MID) {
                        currentPos = HorizontalControllerX.ATTITUDE_MID;
                        if (horizontalChangeListener != null)
                            horizontalChangeListener.onHorizontalChange(this, HorizontalControllerX.ATTITUDE_MID);
                    }
                }
            } else if (rightDis <= distanceNear) {
                synchronized (syncLock) {
                    if (currentPos != HorizontalControllerX.ATTITUDE_RIGHT) {
                        currentPos = HorizontalControllerX.ATTITUDE_RIGHT;
                        if (horizontalChangeListener != null)
                            horizontalChangeListener.onHorizontalChange(this, HorizontalControllerX.ATTITUDE_RIGHT);
                    }
                }
            }
        } else if (isTouching == 2) {
            ballCenter.x = center.x;
            ballCenter.y = center.y;
            isTouching = 0;
            // setBallDest centers the rectangle on center.x, so the ball is drawn at the middle.
            setBallDest();
            synchronized (syncLock) {
                if (currentPos != HorizontalControllerX.ATTITUDE_MID) {
                    currentPos = HorizontalControllerX.ATTITUDE_MID;
                    if (horizontalChangeListener != null)
                        horizontalChangeListener.onHorizontalChange(this, HorizontalControllerX.ATTITUDE_MID);
                }
            }
        }
        //不在中间时持续回调当前位置
        if (currentPos != HorizontalControllerX.ATTITUDE_MID) {
            // While the ball is off the middle, currentPos is re-sent every 20 ms on the UI
            // thread. The null check keeps this to a single repeat.
            updateAddOrSubtract();
        } else {
            // Does nothing when no repeat is pending.
            stopAddOrSubtract();
        }
    }

    /**
     * 设置小球的位置(就是圆所占的矩形)
     */
    private void setBallDest() {
        // Uses center.x rather than ballCenter.x, so the result is always the middle slot.
        dest.left = center.x - ballRadius;
        dest.top = ballCenter.y - ballRadius;
        dest.right = center.x + ballRadius;
        dest.bottom = ballCenter.y + ballRadius;
    }

    private double distance(float x1, float y1, float x2, float y2) {
        return Math.sqrt(Math.pow((x1 - x2), 2) + Math.pow((y1 - y2), 2));
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The whole bitmap is scaled into dest.
        if (ballBmp != null)
            canvas.drawBitmap(ballBmp, null, dest, null);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Log.d("JetMax", "onTouchEvent:" + event.getAction());
        float currentX;
        float currentY;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A press only arms dragging; the ball does not move until the first ACTION_MOVE.
                if (isTouching != 1) {
                    isTouching = 1;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                currentX = event.getX();
                currentY = event.getY();
                if (isTouching != 1) {
                    isTouching = 1;
                }
                setBallRect(currentX, currentY);
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                currentX = event.getX();
                currentY = event.getY();
                // Turning state 1 into 2 is what makes setBallRect return the ball to the middle
                // and report ATTITUDE_MID.
                if (isTouching == 1) {
                    isTouching = 2;
                }
                setBallRect(currentX, currentY);
                break;
            default:
                // Other actions clear the touch state without calling setBallRect.
                isTouching = 0;
        }
        // Redraws after every event. Returning true keeps the rest of the gesture coming to this
        // view.
        invalidate();
        return true;
    }

    private void updateAddOrSubtract() {
        // Only one Runnable is kept in repeat, so repeated calls while off the middle do not stack
        // callbacks.
        if (repeat == null) {
            repeat = new Runnable() {
                @Override
                public void run() {
                    if (horizontalChangeListener != null) {
                        // currentPos is read at run time, so a change from left to right shows up
                        // in the next repeat.
                        horizontalChangeListener.onHorizontalChange(HorizontalControllerX.this, currentPos);
                    }
                    // Reposts itself; the chain ends only when stopAddOrSubtract removes it.
                    handler.postDelayed(this, 20);
                }
            };
            // The first run is queued at once; later runs follow every 20 ms.
            handler.post(repeat);
        }
    }

    private void stopAddOrSubtract() {
        if (repeat != null) {
            handler.removeCallbacks(repeat);
            repeat = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // A view taken off the screen gets no more touches to end its repeats.
        stopAddOrSubtract();
        super.onDetachedFromWindow();
    }
}
