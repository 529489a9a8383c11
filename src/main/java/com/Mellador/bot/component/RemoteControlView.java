/*
 * Draws a round direction pad made of four ring segments and a center circle, and reports which of
 * them a finger presses. onSizeChanged builds one Path per area around the origin, plus a matching
 * Region for hit tests. onDraw shifts the canvas to the view center and draws every area. On its
 * first call after a size change it also stores the inverse canvas matrix in mMapMatrix.
 * onTouchEvent maps each touch through that matrix into the same center-origin space, finds the
 * area on press and starts a 60 ms main-thread repeat of onMenuClicked; on release or cancel it
 * stops the repeat and sends one final call with isSelected false.
 */
package com.Mellador.bot.component;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class RemoteControlView extends View {
    private int mWidth;
    private int mHeight;
    private int bigRadius;
    private int smallRadius;
    private int time = 0;
    /**
     * Added around the center circle to form the inner edge of the ring segments, and subtracted
     * before the center radius is derived.
     */
    private int padding = 20;
    /**
     * Degrees each ring segment spans; offsetAngel is the gap between neighboring segments.
     */
    private int sweepAngel = 80;
    private int offsetAngel;

    /**
     * One of the TouchArea values. It is set on press, read on release and reset to INVALID after
     * that.
     */
    private int mTouchArea = 0;
    private int unselectedColor = 0xffffff;
    private int selectedColor = 0xffffff;
    /**
     * True from a press inside an area until release; onDraw highlights mTouchArea only while it
     * is set.
     */
    private boolean isSelected = false;

    private Paint mPaint = new Paint();
    private RectF bigRectF;
    private RectF smallRectF;

    /**
     * These Regions mirror the Paths in center-origin coordinates, and touches are tested against
     * them.
     */
    private Region leftRegion;
    private Region topRegion;
    private Region rightRegion;
    private Region bottomRegion;
    private Region centerRegion;
    private Region globalRegion;

    private Path leftPath;
    private Path topPath;
    private Path rightPath;
    private Path bottomPath;
    private Path centerPath;
    private Paint TriangPaint;
    private Path selectedPath;
    private Region rightTriangRegion;
    private Path leftTrianglePath;
    private Path topTrianglePath;
    private Path rightTrianglePath;
    private Path bottomTrianglePath;
    /**
     * Bound to the main looper, so listener calls from the repeat run on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Pending repeat of onMenuClicked, or null.
     */
    private Runnable repeat;
    private MenuListener mListener;
    /**
     * Maps view coordinates to center-origin coordinates. It stays identity until onDraw fills it.
     */
    Matrix mMapMatrix;
    long timeDown;
    long timeMove;
    boolean isLongClick;

    public RemoteControlView(Context context) {
        this(context, null);
    }

    public RemoteControlView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RemoteControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setStrokeWidth(4);
        mPaint.setColor(unselectedColor);
        // With sweepAngel 80: (360 - 320) / 4 = 10 degrees between neighboring segments.
        offsetAngel = (360 - (sweepAngel * 4)) / 4;
        bigRectF = new RectF();
        smallRectF = new RectF();
        leftRegion = new Region();
        topRegion = new Region();
        rightRegion = new Region();
        bottomRegion = new Region();
        centerRegion = new Region();
        globalRegion = new Region();
        leftPath = new Path();
        topPath = new Path();
        rightPath = new Path();
        bottomPath = new Path();
        centerPath = new Path();
        TriangPaint = new Paint();
        leftTrianglePath = new Path();
        topTrianglePath = new Path();
        rightTrianglePath = new Path();
        bottomTrianglePath = new Path();
        mMapMatrix = new Matrix();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float touchX = event.getX();
        float touchY = event.getY();
        float[] point = {touchX, touchY};
        // 把触摸点转换到以控件中心为原点的坐标系
        mMapMatrix.mapPoints(point);
        // Until the first draw after a size change, mMapMatrix is identity and points are not
        // shifted.
        int pointX = (int) point[0];
        int pointY = (int) point[1];
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                timeDown = System.currentTimeMillis();
                int touchArea = TouchArea.INVALID;

                // Each test can overwrite the one before it, so where regions overlap the later
                // one wins, and CENTER is checked last.
                if (leftRegion.contains(pointX, pointY)) {
                    touchArea = TouchArea.LEFT;
                }

                if (topRegion.contains(pointX, pointY)) {
                    touchArea = TouchArea.TOP;
                }

                if (rightRegion.contains(pointX, pointY)) {
                    touchArea = TouchArea.RIGHT;
                }

                if (bottomRegion.contains(pointX, pointY)) {
                    touchArea = TouchArea.BOTTOM;
                }

                if (centerRegion.contains(pointX, pointY)) {
                    touchArea = TouchArea.CENTER;
                }

                // A press outside every area leaves isSelected as it was, which is false after any
                // release.
                if (touchArea == TouchArea.INVALID) {
                    mTouchArea = touchArea;
                    Log.w("hiwonder1", "ACTION_DOWN    点击outside" );
                } else {
                    isSelected = true;
                    mTouchArea = touchArea;
                }

                // Repeats start even for INVALID, and then send that value together with the
                // current isSelected.
                if (mListener != null){
                    updateAddOrSubtract(mTouchArea,isSelected);
                }
                invalidate();
                Log.w("hiwonder1", "ACTION_DOWN   按钮状态 mTouchArea " + mTouchArea + " isSelected: " + isSelected);
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                int releasedArea = TouchArea.INVALID;

                if (leftRegion.contains(pointX, pointY)) {
                    releasedArea = TouchArea.LEFT;
                }

                if (topRegion.contains(pointX, pointY)) {
                    releasedArea = TouchArea.TOP;
                }

                if (rightRegion.contains(pointX, pointY)) {
                    releasedArea = TouchArea.RIGHT;
                }

                if (bottomRegion.contains(pointX, pointY)) {
                    releasedArea = TouchArea.BOTTOM;
                }

                if (centerRegion.contains(pointX, pointY)) {
                    releasedArea = TouchArea.CENTER;
                }

                // Only a release outside every area replaces mTouchArea. A release inside any
                // area, even a different one, reports the area that was pressed.
                if (releasedArea == TouchArea.INVALID) {
                    mTouchArea = releasedArea;
                    Log.w("hiwonder1", "ACTION_UP    点击outside" );
                }

                isSelected = false;
                mPaint.setColor(unselectedColor);
                Log.w("hiwonder1", "ACTION_UP   按钮状态 mTouchArea " + mTouchArea + " isSelected: " + isSelected);
                // The repeat is stopped before the final call, so the last message for a press
                // carries isSelected false.
                if (mListener != null) {
                    stopAddOrSubtract();
                    mListener.onMenuClicked(mTouchArea, isSelected);
                }
                // Cleared so the next draw and the next press start from no area.
                mTouchArea = TouchArea.INVALID;
                invalidate();
                break;
        }
        return true;
    }

    private void updateAddOrSubtract(final int mTouchArea, final boolean isSelected) {
        // Repeats every 60 ms on the UI thread, where the callers change their images.
        repeat = new Runnable() {
            @Override
            public void run() {
                // The area and flag are captured when the press starts, so every repeat sends
                // those values.
                mListener.onMenuClicked(mTouchArea, isSelected);
                Log.i("hiwonder1","touch area:"+mTouchArea+"    isSelected:"+isSelected);
                // Reposts itself until stopAddOrSubtract removes it.
                handler.postDelayed(this, 60);
            }
        };
        // The first call is queued at once; later calls follow every 60 ms.
        handler.post(repeat);
    }

    private void stopAddOrSubtract() {
        // Does nothing when no repeat is pending.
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

    /**
     * 获取宽高，设置尺寸
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        Log.d("hiwonder", "w : = " + w);
        Log.d("hiwonder", "h : = " + h);
        mWidth = w;
        mHeight = h;
        // 按照宽高的最小值获取大圆的半径
        bigRadius = (Math.min(w,h)-50)/2;
        Log.d("hiwonder", "bigRadius : = " + bigRadius);
        bigRectF.set(-bigRadius, -bigRadius, bigRadius, bigRadius);
        smallRadius = (bigRadius - padding) / 3;
        Log.d("hiwonder", "smallRadius : = " + smallRadius);
        smallRectF.set(-smallRadius - padding, -smallRadius - padding, smallRadius + padding, smallRadius + padding);
        // Reset so that onDraw rebuilds the mapping for the new center.
        mMapMatrix.reset();

        // Clip region for setPath, centered on the origin and as large as the view.
        globalRegion.set(-mWidth / 2, -mHeight / 2, mWidth / 2, mHeight / 2);

        float start = 0;
        float end = 0;
        // The shapes of an earlier size are cleared first, so only the new ones are drawn and hit.
        centerPath.reset();
        rightPath.reset();
        bottomPath.reset();
        leftPath.reset();
        topPath.reset();
        // 绘制中间圆
        centerPath.addCircle(0, 0, smallRadius, Path.Direction.CW);
        centerRegion.setPath(centerPath, globalRegion);

        // 绘制右边按键,从X轴开始滑动，依次减去自由角度和移动角度
        start = -sweepAngel / 2;
        // The outer arc sweeps 4 degrees more than the inner one.
        rightPath.addArc(bigRectF, start, sweepAngel + 4);
        end = start + sweepAngel;
        rightPath.arcTo(smallRectF, end, -sweepAngel);
        rightPath.close();

        rightRegion.setPath(rightPath, globalRegion);

        // 绘制底部按键
        start = end + offsetAngel;
        bottomPath.addArc(bigRectF, start, sweepAngel + 4);
        end = start + sweepAngel;
        bottomPath.arcTo(smallRectF, end, -sweepAngel);
        bottomPath.close();
        bottomRegion.setPath(bottomPath, globalRegion);

        // 绘制左边按键
        start = end + offsetAngel;
        leftPath.addArc(bigRectF, start, sweepAngel + 4);
        end = start + sweepAngel;
        leftPath.arcTo(smallRectF, end, -sweepAngel);
        leftPath.close();
        leftRegion.setPath(leftPath, globalRegion);

        // 绘制顶部按键
        start = end + offsetAngel;
        topPath.addArc(bigRectF, start, sweepAngel + 4);
        end = start + sweepAngel;
        topPath.arcTo(smallRectF, end, -sweepAngel);
        topPath.close();
        topRegion.setPath(topPath, globalRegion);

        Log.d("zhen","globalRegion: "+globalRegion);
        Log.d("zhen","globalRegion: "+globalRegion);

        Log.d("zhen","leftRegion: "+leftRegion);
        Log.d("zhen","topRegion: "+topRegion);
        Log.d("zhen","rightRegion: "+rightRegion);
        Log.d("zhen","bottomRegion: "+bottomRegion);
        Log.d("zhen","centerRegion: "+centerRegion);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 画布偏移
        canvas.translate(mWidth / 2, mHeight / 2);

        // Runs once per size: after the translate, the inverse of the canvas matrix turns view
        // coordinates into center-origin ones.
        if (mMapMatrix.isIdentity()) {
            Matrix canvasMatrix = canvas.getMatrix();
            canvasMatrix.invert(mMapMatrix);
        }
        mPaint.setColor(unselectedColor);

        // 绘制背景颜色
        canvas.drawPath(centerPath, mPaint);
        canvas.drawPath(rightPath, mPaint);
        canvas.drawPath(bottomPath, mPaint);
        canvas.drawPath(leftPath, mPaint);
        canvas.drawPath(topPath, mPaint);

        // Without a press only the base colors are drawn.
        if (!isSelected) {
            return;
        }
        // 绘制选中按键的颜色
        mPaint.setColor(selectedColor);
        // The pressed area is drawn again over its base shape in selectedColor.
        switch (mTouchArea) {
            case TouchArea.LEFT:
                canvas.drawPath(leftPath, mPaint);

                break;
            case TouchArea.TOP:

                canvas.drawPath(topPath, mPaint);
                break;

            case TouchArea.RIGHT:

                canvas.drawPath(rightPath, mPaint);
                break;

            case TouchArea.BOTTOM:

                canvas.drawPath(bottomPath, mPaint);
                break;

            case TouchArea.CENTER:
                canvas.drawPath(centerPath, mPaint);
                break;

            default:

                break;

        }
        Log.e("zhen"," touchArea: "+mTouchArea );
    }


    @Retention(RetentionPolicy.SOURCE)
    private @interface TouchArea {
        /**
         * Compile-time constants; with SOURCE retention the annotation does not reach class files.
         */
        int INVALID = 0;
        int LEFT = 1;
        int TOP = 2;
        int RIGHT = 3;
        int BOTTOM = 4;
        int CENTER = 5;
    }

    public void setListener(MenuListener listener) {
        this.mListener = listener;
    }

    public interface MenuListener {
        /**
         * Called with isSelected true on each repeat during a press and once with false on
         * release. touchArea is INVALID when the press or the release fell outside every area.
         */
        void onMenuClicked(int touchArea,boolean isSelected);
    }
}
