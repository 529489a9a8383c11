/*
 * Draws a vertical slider whose ball the user drags between three stops (high, middle, low) and
 * reports stop changes to a ServoChangeListener. onLayout works out the ball radius, the three
 * stop points and the drawing rectangles from the view size. onTouchEvent moves the isTouching
 * state between idle, dragging and released, and passes each move or release to setBallRect. While
 * dragging, setBallRect clamps the ball inside the view, reports a stop when the ball comes near
 * it and fires a periodic ATTITUDE_MOVE. On release it snaps the ball to the nearest stop and
 * swaps in that stop's bitmap; currentPos, guarded by syncLock, keeps the listener from being told
 * again the stop it was last told.
 */
package com.Mellador.bot.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.Mellador.bot.R;

/**
 * Function : ServoAttitude View
 */
public class ServoAttitude extends View {
    private static final String TAG = "ServoAttitude";

    // 角度状态
    public final static int ATTITUDE_LOW = 0, ATTITUDE_MID = 1, ATTITUDE_HIGH = 2, ATTITUDE_MOVE = 3;

    private Paint paint;
    private Bitmap ballBmp; // 小球资源
    private Bitmap ballBgBmp; // 背景资源
    private Rect dest; // 小球显示区域
    private Rect bgDest; // 背景显示区域
    /**
     * Set by onTouchEvent and read by setBallRect; state 2 lasts only until setBallRect handles
     * the release and puts it back to 0.
     */
    private int isTouching;//0:水平，1:触碰中垂直移动，2:触碰收回状态
    /**
     * Holds ATTITUDE_LOW, MID or HIGH, never ATTITUDE_MOVE; setBallRect writes it only under
     * syncLock and only when the value changes, so each stop change reaches the listener once.
     */
    private int currentPos; //0:下，1:中，2:上
    private Point highPoint; // 高位
    private Point lowPoint; // 低位
    private Point midPoint; // 中位
    private Point center; // 中心点
    private Point ballCenter; // 小球中心点
    private int ballRadius; // 小球半径
    /**
     * Pixel radius around a stop within which a dragged ball counts as having reached it; it is a
     * fixed pixel count, not scaled by screen density.
     */
    private int distanceNear = 10; // 小球贴近距离

    private ServoChangeListener servoChangeListener;


    // 小球背景圆
    private int argDistance;

    /**
     * Wraps each currentPos check-and-set together with its listener call, so the listener runs
     * inside the lock on the thread delivering touch events.
     */
    private final Object syncLock = new Object();

    /**
     * Counts setBallRect calls made while dragging; ATTITUDE_MOVE fires when it reaches 21, after
     * which it restarts, and release also resets it, but ACTION_DOWN does not.
     */
    private long touchCnt = 0;
    /**
     * Built from code, so no attributes are read and both bitmaps stay null: the background falls
     * back to an outlined circle and no ball is drawn until the first release loads one.
     */
    public ServoAttitude(Context context) {
        super(context);
        init(null, 0);
    }
    public ServoAttitude(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
        this.attrs = attrs;
        setAttribute(context, attrs, 0,  0);

    }

    public ServoAttitude(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.attrs = attrs;
        init(attrs, defStyleAttr);
        setAttribute(context, attrs, defStyleAttr, 0);
    }

    public ServoChangeListener getServoChangeListener() {
        return servoChangeListener;
    }

    public void setServoChangeListener(ServoChangeListener servoChangeListener) {
        this.servoChangeListener = servoChangeListener;
    }

    AttributeSet attrs;


    /**
     * Creates the geometry objects empty; their values are filled only in onLayout, so the view
     * must be laid out before drawing or touch handling give sensible positions. currentPos starts
     * at ATTITUDE_MID to match the centred ball onLayout sets.
     */
    private void init(AttributeSet attrs, int defStyle) {
        // 这里 初始化
        isTouching = 0;
        paint = new Paint();
        paint.setAntiAlias(true);
        dest = new Rect(0,0,0,0);
        bgDest = new Rect(0,0,0,0);
        highPoint = new Point();
        midPoint = new Point();
        lowPoint = new Point();
        center = new Point();
        ballCenter = new Point();
        currentPos = ATTITUDE_MID;
    }

    /**读取属性
     * @param context
     * @param attrs
     * @param defStyleAttr
     */
    protected void setAttribute(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // Attributes are read by index within R.styleable.ServoAttitude; each drawable that is
        // present must be a BitmapDrawable, since it is cast to get its bitmap, and an unset one
        // leaves its field null.
        TypedArray a = context.obtainStyledAttributes( attrs, R.styleable.ServoAttitude, defStyleAttr, defStyleRes);

        // 小球图片
        Drawable drawableBall = a.getDrawable(2);
        if(drawableBall != null){
            ballBmp = ((BitmapDrawable)drawableBall).getBitmap();
        }

        // 背景图片
        Drawable drawableBg = a.getDrawable(3);
        if(drawableBg != null){
            ballBgBmp = ((BitmapDrawable)drawableBg).getBitmap();
        }

        a.recycle();
    }
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int width = right - left;
        int height = bottom - top;
        // Example for a 90×300 px view: ballRadius = 90/3 + 6 = 36, argDistance = (300 − 72)/2 =
        // 114, center (45,150), high stop y 36, low stop y 264. The stops sit one radius from each
        // edge, so the ball fits fully inside at either end.
        ballRadius = width / 3 + 6;
        // 背景圆
        argDistance = (height - ballRadius * 2) / 2;
        center.x = width / 2;
        center.y = height / 2;
        // In the view's own coordinates, as onDraw and the touches use them.
        bgDest.top = 0;
        bgDest.right = width;
        bgDest.bottom = height;
        bgDest.left = 0;
        highPoint.x = center.x;
        highPoint.y = ballRadius;
        midPoint.x = center.x;
        midPoint.y = center.y;
        lowPoint.x = center.x;
        lowPoint.y = height - ballRadius;
        // Each layout puts the ball back in the middle without changing currentPos or calling the
        // listener.
        ballCenter.y = center.y;
        setBallDest();
    }

    /**
     * Uses the display density of the given resources, e.g. 10 dp at density 2.0 gives 20 px.
     */
    public float dpToPx(float dp, Resources resources) {
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
        return px;
    }

    /**
     * While dragging, x is ignored and the ball stays on the vertical centre line; in the released
     * state x and y are the lift-off point, measured against all three stops; in state 0 nothing
     * happens.
     */
    private void setBallRect(float x , float y) {
        if(isTouching == 1) {
            // 移动中
            ballCenter.x = center.x;
            // Clamping keeps the whole ball inside the view: with radius 36 and height 300, y
            // stays within 36..264.
            if(y < bgDest.top + ballRadius) {
                y = bgDest.top + ballRadius;
            } else if(y > (bgDest.bottom - ballRadius)) {
                y = bgDest.bottom - ballRadius;
            }
            ballCenter.y = (int)y;
            dest.left = center.x - ballRadius;
            dest.top = ballCenter.y - ballRadius;
            dest.right = center.x + ballRadius;
            dest.bottom = ballCenter.y + ballRadius;

            // All three stops and ballCenter share the same x, so these distances are purely
            // vertical; the first stop within distanceNear wins, checked high, then middle, then
            // low.
            double highF = distance(highPoint.x, highPoint.y, ballCenter.x, y);
            double midF = distance(midPoint.x, midPoint.y, ballCenter.x, y);
            double lowF = distance(lowPoint.x, lowPoint.y, ballCenter.x, y);
            if(highF <= distanceNear) {
                // 靠近高位
                // 回调
                synchronized (syncLock) {
                    if(currentPos != ATTITUDE_HIGH) {
                        currentPos = ATTITUDE_HIGH;
                        if(servoChangeListener != null) {
                            servoChangeListener.onAttitudeChange(ATTITUDE_HIGH);
                        }
                    }
                }
            } else if(midF <= distanceNear) {
                // 靠近中位
                // 回调
                synchronized (syncLock) {
                    if(currentPos != ATTITUDE_MID) {
                        currentPos = ATTITUDE_MID;
                        if(servoChangeListener != null) {
                            servoChangeListener.onAttitudeChange(ATTITUDE_MID);
                        }
                    }
                }
            } else if(lowF <= distanceNear) {
                // 靠近低位
                // 回调
                synchronized (syncLock) {
                    if(currentPos != ATTITUDE_LOW) {
                        currentPos = ATTITUDE_LOW;
                        if(servoChangeListener != null) {
                            servoChangeListener.onAttitudeChange(ATTITUDE_LOW);
                        }
                    }
                }
            }

            // Fires ATTITUDE_MOVE on every 21st drag update regardless of position, without
            // changing currentPos; each count is also logged.
            touchCnt++;
            Log.i(TAG, String.valueOf(touchCnt));
            if(touchCnt > 20) {
                touchCnt = 0;
                synchronized (syncLock) {
                    if(servoChangeListener != null) {
                        servoChangeListener.onAttitudeChange(ATTITUDE_MOVE);
                    }
                }
            }
        } else if(isTouching == 2) {
            // 手指抬起，小球停到最近的位置
            isTouching = 0;
            touchCnt = 0;
            // The raw lift-off point is used, not the clamped one. Because all stops share the
            // same x, a horizontal offset adds the same amount to each squared distance and never
            // changes which stop is nearest. Example with height 300 and radius 36: lifting at y
            // 100 gives high 64, middle 50, low 164, so the ball goes to the middle.
            double highF = distance(highPoint.x, highPoint.y, x,y);
            double midF = distance(midPoint.x, midPoint.y, x, y);
            double lowF = distance(lowPoint.x, lowPoint.y, x, y);
            ballCenter.x = center.x;
            // Ties fall through: equal high and low distances go to the low-or-middle branch, and
            // any tie with the middle picks the middle.
            if(highF < lowF) {
                if(highF < midF) {
                    // The resting spot is 11 px below the high stop rather than on it; with radius
                    // 36 the ball rests at y 47.
                    ballCenter.y = bgDest.top + ballRadius + 11;
                    // 移动到上方
                    setBallDest();
                    synchronized (syncLock) {
                        // The ball bitmap is replaced with the chosen stop's resource on every
                        // release, even when currentPos stays the same, which also replaces any
                        // ball image given through attributes.
                        ballBmp = BitmapFactory.decodeResource(this.getContext().getResources(), R.drawable.speedball_high);
                        if(currentPos != ATTITUDE_HIGH) {
                            currentPos = ATTITUDE_HIGH;
                            if(servoChangeListener != null) {
                                servoChangeListener.onAttitudeChange(ATTITUDE_HIGH);
                            }
                        }
                    }
                } else {
                    // 移动到中心
                    ballCenter.y = center.y;
                    setBallDest();
                    synchronized (syncLock) {
                        ballBmp = BitmapFactory.decodeResource(this.getContext().getResources(), R.drawable.speedball_mid);
                        if(currentPos != ATTITUDE_MID) {
                            currentPos = ATTITUDE_MID;
                            if(servoChangeListener != null) {
                                servoChangeListener.onAttitudeChange(ATTITUDE_MID);
                            }
                        }
                    }
                }
            } else {
                if(lowF < midF) {
                    // With height 300 and radius 36 the ball rests at y 249, 15 px above the low
                    // stop at 264.
                    ballCenter.y = bgDest.bottom - ballRadius - 15;
                    setBallDest();
                    synchronized (syncLock) {
                        ballBmp = BitmapFactory.decodeResource(this.getContext().getResources(), R.drawable.speedball_low);
                        if(currentPos != ATTITUDE_LOW) {
                            currentPos = ATTITUDE_LOW;
                            if(servoChangeListener != null) {
                                servoChangeListener.onAttitudeChange(ATTITUDE_LOW);
                            }
                        }
                    }
                } else {
                    // 移动到中心
                    ballCenter.y = center.y;
                    setBallDest();
                    synchronized (syncLock) {
                        ballBmp = BitmapFactory.decodeResource(this.getContext().getResources(), R.drawable.speedball_mid);
                        if(currentPos != ATTITUDE_MID) {
                            currentPos = ATTITUDE_MID;
                            if(servoChangeListener != null) {
                                servoChangeListener.onAttitudeChange(ATTITUDE_MID);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the ball's square from center.x and ballCenter.y, so callers must set ballCenter.y
     * first.
     */
    private void setBallDest() {
        dest.left = center.x - ballRadius;
        dest.top = ballCenter.y - ballRadius;
        dest.right = center.x + ballRadius;
        dest.bottom = ballCenter.y + ballRadius;
    }

    private double distance(float x1, float y1, float x2, float y2) {

        return Math.sqrt(Math.pow((x1- x2),2) + Math.pow((y1 - y2),2));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Without a background bitmap, an outlined circle of radius argDistance is drawn at the
        // centre; a bitmap is instead stretched over the whole view.
        if (ballBgBmp == null) {
            //如果没有图片资源,则画圆
            paint.setStyle(Paint.Style.STROKE); // 线框
            canvas.drawCircle(center.x, center.y, argDistance, paint);
        } else {
            canvas.drawBitmap(ballBgBmp, null, bgDest, null);
        }
        if (ballBmp != null) {
            // The ball bitmap is scaled into dest, a square two radii wide.
            canvas.drawBitmap(ballBmp, null, dest, null);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Actions other than down, up and move, such as cancel or a second pointer, land in
        // default and set the state to idle; if no move follows, the next ACTION_UP leaves the
        // ball where it is.
        int action = event.getAction();
        switch (action)
        {
            case MotionEvent.ACTION_DOWN:
                // Down only arms dragging; the ball does not move until the first move event.
                if(isTouching != 1) {
                    isTouching = 1;
                }

                break;
            case MotionEvent.ACTION_UP:
                if(isTouching == 1) {
                    isTouching = 2;
                }

                setBallRect(event.getX(), event.getY());

                break;
            case MotionEvent.ACTION_MOVE:
                if(isTouching != 1){
                    isTouching = 1;

                }
                setBallRect(event.getX(), event.getY());
                break;
            default:
                isTouching = 0;
                break;
        }
        invalidate(); // 重新绘图
        // Returning true claims the gesture, so the view keeps receiving the move and up events
        // that follow the down.
        return true;
    }
    /**回调接口
     *
     */
    public interface ServoChangeListener{
        /**
         * pos is ATTITUDE_LOW, ATTITUDE_MID or ATTITUDE_HIGH when the ball reaches or snaps to a
         * new stop, or ATTITUDE_MOVE on every 21st drag update.
         */
        void onAttitudeChange(int pos);
    }
}
