/*
 * Turns a stock SeekBar on its side by swapping width and height when measuring and sizing,
 * rotating the canvas before the normal drawing, and mapping touch y to progress itself. The
 * listener is also kept here, because onTouchEvent replaces the base handling and has to call the
 * start and stop tracking callbacks on its own.
 */
package com.Mellador.bot.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

/**
 * A SeekBar drawn upright: 0 at the bottom, getMax() at the top. Touches are ignored while
 * disabled.
 */
public class VerticalSeek extends SeekBar {

    /**
     * A copy of the listener handed to super, so onTouchEvent can report start and stop of
     * tracking.
     */
    private OnSeekBarChangeListener listener;

    public VerticalSeek(Context context) {
        super(context);
    }

    public VerticalSeek(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalSeek(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setOnSeekBarChangeListener(OnSeekBarChangeListener l) {
        listener = l;
        super.setOnSeekBarChangeListener(l);
    }

    /**
     * Lays the rotated thumb out again after a setProgress from code.
     */
    public void updateSizeChange() {
        onSizeChanged(getWidth(), getHeight(), 0, 0);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The base class gets height as width, so it lays the track out along the view's tall
        // side.
        super.onSizeChanged(h, w, oldh, oldw);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        // Swaps the measured result back, so the view is as tall as the base bar is long.
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        // A turn of -90 degrees plus a shift by the height puts the horizontal drawing inside the
        // view, with its start at the bottom.
        canvas.rotate(-90);
        canvas.translate(-getHeight(), 0);
        super.onDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                if (listener != null)
                    listener.onStartTrackingTouch(this);
                // falls through: the press moves the thumb too
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // For example, max 100, height 400 and y 100 give 100 - 25 = 75; a y above or
                // below the view is clamped on the next line.
                int progress = getMax() - (int) (getMax() * event.getY() / getHeight());
                setProgress(Math.max(0, Math.min(getMax(), progress)));
                updateSizeChange();
                // Move and up share this code, but only up ends tracking.
                if (event.getAction() == MotionEvent.ACTION_UP && listener != null)
                    listener.onStopTrackingTouch(this);
                break;
            case MotionEvent.ACTION_CANCEL:
                if (listener != null)
                    listener.onStopTrackingTouch(this);
                break;
        }
        // Any event, handled or not, is consumed while the bar is enabled, so the rest of the
        // gesture keeps coming here.
        return true;
    }
}
