/*
 * A horizontal slider view: the user drags a ball bitmap along the view's vertical centre line.
 * onLayout computes the radius and three stops (left edge, middle and right edge). onTouchEvent
 * moves through the isTouching states and calls setBallRect, which clamps the ball and reports
 * LEFT, MID or RIGHT once each time the nearest stop within distanceNear changes. On release the
 * ball snaps back to the centre and MID is reported; onDraw paints the ball into dest.
 */
package com.Mellador.bot.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.Mellador.bot.R;

public class HorizontalController extends View {

    private static final String TAG = "HorizontalController";

    /**
     * Stays null when no drawable attribute is given, which is always the case with the
     * Context-only constructor; then nothing is drawn.
     */
    private Bitmap ballBmp;
    private Rect bgDest;
    private Point center, ballCenter;
    private Point leftPoint, midPoint, rightPoint;
    private Paint paint;
    /**
     * Square of side 2*ballRadius where the ball bitmap is drawn, in view-local coordinates.
     */
    private Rect dest;
    private int ballRadius;

    /**
     * Snap tolerance in pixels around each stop.
     */
    private int distanceNear = 10;
    /**
     * The last reported stop, starting at MID; the listener fires only when this value changes.
     */
    private int currentPos;

    /**
     * 0 means idle, 1 means dragging, 2 means released with a recentre pending in setBallRect.
     */
    private int isTouching;

    /**
     * Guards the check-and-set of currentPos; the listener is called while this lock is held.
     */
    private final Object syncLock = new Object();

    public static final int ATTITUDE_LEFT = 0x00;
    public static final int ATTITUDE_MID = 0x01;
    public static final int ATTITUDE_RIGHT = 0x02;

    public static final int ATTITUDE_MOVE = 0x03;

    private HorizontalChangeListener horizontalChangeListener;

    public void setHorizontalChangeListener(HorizontalChangeListener horizontalChangeListener) {
        this.horizontalChangeListener = horizontalChangeListener;
    }

    public HorizontalController(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs, 0);
        this.attrs = attrs;
        // Reads the ball drawable; init must run first because onLayout and setBallRect depend on
        // the objects it creates.
        setAttribute(context, attrs, 0, 0);
    }

    public HorizontalController(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
        this.attrs = attrs;
        setAttribute(context, attrs, defStyle, 0);
    }

    public HorizontalController(Context context) {
        super(context);
        init(null, 0);
    }

    private void init(AttributeSet attrs, int defStyle) {

        isTouching = 0;

        paint = new Paint();
        paint.setAntiAlias(true);

        dest = new Rect(0, 0, 0, 0);

        bgDest = new Rect(0, 0, 0, 0);

        leftPoint = new Point();
        midPoint = new Point();
        rightPoint = new Point();

        center = new Point();
        ballCenter = new Point();

        currentPos = ATTITUDE_MID;
    }

    AttributeSet attrs;

    protected void setAttribute(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.HorizontalController,
                defStyleAttr, defStyleRes);
        // first styleable attribute: the ball image
        Drawable ball = a.getDrawable(0);
        if (ball != null) {
            // The drawable must be a BitmapDrawable; any other type makes this cast throw
            // ClassCastException.
            ballBmp = ((BitmapDrawable) ball).getBitmap();
        }
        a.recycle();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // The radius is half the height minus a 3 px margin; for example, a height of 60 gives 27.
        ballRadius = (bottom - top) / 2 - 3;

        center.x = (right - left) / 2;
        center.y = (bottom - top) / 2;

        // These bounds are in parent coordinates, but only their width is used, for clamping.
        bgDest.top = top;
        bgDest.right = right;
        bgDest.bottom = bottom;
        bgDest.left = left;

        // The outer stops sit one radius inside each edge, so the ball ends flush with the edge;
        // for a width of 300 and a radius of 27 the stops are 27, 150 and 273.
        leftPoint.x = ballRadius;
        leftPoint.y = center.y;

        midPoint.x = center.x;
        midPoint.y = center.y;

        rightPoint.x = right - left - ballRadius;
        rightPoint.y = center.y;

        ballCenter.y = center.y;

        // Centres the ball horizontally after every layout, whatever its dragged position was.
        setBallDest();

    }

    public int getCurrentPos() {
        return currentPos;
    }

    private void setBallRect(float curX, float curY) {
        if (isTouching == 1) {
            ballCenter.y = center.y;
            // Clamp example for a width of 300 and a radius of 27: x=5 becomes 27, and x=290
            // becomes 273. The touch y is ignored.
            if (curX < ballRadius) {
                curX = ballRadius;
            } else if (curX > bgDest.right - bgDest.left - ballRadius) {
                curX = bgDest.right - bgDest.left - ballRadius;
            }
            ballCenter.x = (int) curX;
            dest.left = ballCenter.x - ballRadius;
            dest.top = center.y - ballRadius;
            dest.right = ballCenter.x + ballRadius;
            dest.bottom = center.y + ballRadius;

            // All points share center.y, so each distance reduces to the horizontal gap. With
            // stops 27, 150 and 273, curX=140 gives distMid=10, which counts as MID; curX=139
            // gives 11, which matches no stop.
            double distLeft = distance(leftPoint.x, leftPoint.y, curX, center.y);
            double distMid = distance(midPoint.x, midPoint.y, curX, center.y);
            double distRight = distance(rightPoint.x, rightPoint.y, curX, center.y);

            // Between stops nothing is reported, so currentPos keeps the last stop reached. The
            // left stop is tested first.
            if (distLeft <= distanceNear) {
                synchronized (syncLock) {
                    if (currentPos != ATTITUDE_LEFT) {
                        currentPos = ATTITUDE_LEFT;
                        if (horizontalChangeListener != null) {
                            horizontalChangeListener.onHorizontalChange(this, ATTITUDE_LEFT);
                        }
                    }
                }
            } else if (distMid <= distanceNear) {
                synchronized (syncLock) {
                    if (currentPos != ATTITUDE_MID) {
                        currentPos = ATTITUDE_MID;
                        if (horizontalChangeListener != null) {
                            horizontalChangeListener.onHorizontalChange(this, ATTITUDE_MID);
                        }
                    }
                }
            } else if (distRight <= distanceNear) {
                synchronized (syncLock) {
                    if (currentPos != ATTITUDE_RIGHT) {
                        currentPos = ATTITUDE_RIGHT;
                        if (horizontalChangeListener != null) {
                            horizontalChangeListener.onHorizontalChange(this, ATTITUDE_RIGHT);
                        }
                    }
                }
            }
        } else if (isTouching == 2) {
            // Resets the state before recentring, so a repeated UP or CANCEL does nothing further.
            isTouching = 0;
            ballCenter.x = center.x;
            ballCenter.y = center.y;
            setBallDest();
            synchronized (syncLock) {
                if (currentPos != ATTITUDE_MID) {
                    currentPos = ATTITUDE_MID;
                    if (horizontalChangeListener != null) {
                        horizontalChangeListener.onHorizontalChange(this, ATTITUDE_MID);
                    }
                }
            }
        }
    }

    /**
     * Uses center.x rather than ballCenter.x, so this always places the ball in the middle.
     */
    private void setBallDest() {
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

        //抗锯齿
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        
        super.onDraw(canvas);

        if (ballBmp != null) {
            // A null source rectangle draws the whole bitmap, scaled to dest.
            canvas.drawBitmap(ballBmp, null, dest, null);
        }


    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        Log.d("JetMax", "onTouchEvent:" + event.getAction());

        // getAction keeps the pointer-index bits, so secondary-pointer actions fall to the default
        // case.
        switch (event.getAction()) {
            // DOWN only starts a drag; the ball first moves on the next MOVE.
            case MotionEvent.ACTION_DOWN:
                if (isTouching != 1) {
                    isTouching = 1;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (isTouching != 1) {
                    isTouching = 1;
                }
                setBallRect(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                if (isTouching == 1) {
                    isTouching = 2;
                }
                // This recentres only if the state became 2 here; after the default reset set the
                // state to 0, setBallRect does nothing.
                setBallRect(event.getX(), event.getY());
                break;
            // Other actions reset the state without recentering the ball or reporting MID.
            default:
                isTouching = 0;
        }

        // Redraws after every event, including ones that changed nothing.
        invalidate();

        // Returning true claims the gesture, so MOVE and UP events keep arriving.
        return true;
    }

    /**
     * v is the controller that changed, and attitude is ATTITUDE_LEFT, ATTITUDE_MID or
     * ATTITUDE_RIGHT.
     */
    public interface HorizontalChangeListener {
        void onHorizontalChange(View v, int attitude);
    }
}
