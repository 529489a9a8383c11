/*
 * Draws a horizontal hue gradient with a white cursor bar and turns the finger's x position into
 * an opaque RGB colour. onSizeChanged rebuilds the gradient for the current width. onTouchEvent
 * clamps x into [0, width], keeps it as cursorX for onDraw and computes the colour with colorAt
 * from x / width. Down and move go to the ColorListener, up goes to the ColorUpListener, and the
 * last colour stays readable through getColor.
 */
package com.Mellador.bot.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A hue strip from red (left) through yellow, green, cyan, blue and magenta back to red (right).
 * Dragging reports the colour under the finger, releasing reports it once more; nothing changes
 * while the view is disabled.
 */
public class RectangleColorPicker extends View {

    public interface ColorListener {
        void onColorSelected(int color);
    }

    public interface ColorUpListener {
        void onColorUp(int color);
    }

    /**
     * With null positions LinearGradient spaces these seven stops evenly, so the strip has six
     * equal segments, the same six that colorAt computes.
     */
    private static final int[] HUES = {Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE,
            Color.MAGENTA, Color.RED};

    private ColorListener colorListener;
    private ColorUpListener colorUpListener;
    private int color = Color.RED;
    /**
     * Pixels from the left edge, within [0, width] after any touch; the cursor is drawn at 0 until
     * then.
     */
    private float cursorX;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint cursorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RectangleColorPicker(Context context) {
        this(context, null);
    }

    public RectangleColorPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RectangleColorPicker(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        cursorPaint.setStyle(Paint.Style.STROKE);
        cursorPaint.setStrokeWidth(4);
        cursorPaint.setColor(Color.WHITE);
    }

    public void setColorListener(ColorListener colorListener) {
        this.colorListener = colorListener;
    }

    public void setColorUpListener(ColorUpListener colorUpListener) {
        this.colorUpListener = colorUpListener;
    }

    public int getColor() {
        return color;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Gradient coordinates are absolute pixels, so the shader is rebuilt for each new width;
        // CLAMP keeps the end colours outside 0..w.
        paint.setShader(new LinearGradient(0, 0, w, 0, HUES, null, Shader.TileMode.CLAMP));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        // The cursor outline is 8 px wide, centred on cursorX and inset 2 px at the top and
        // bottom.
        canvas.drawRect(cursorX - 4, 2, cursorX + 4, getHeight() - 2, cursorPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A zero width would divide by zero in cursorX / getWidth(); returning false leaves the
        // gesture to other views.
        if (!isEnabled() || getWidth() == 0) {
            return false;
        }
        cursorX = Math.max(0, Math.min(getWidth(), event.getX()));
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                // falls through: the press picks a colour too
            case MotionEvent.ACTION_MOVE:
                // For example, width 600 and x 150 give position 0.25, so h = 1.5, i = 1, f =
                // round(127.5) = 128, and the colour is rgb(127, 255, 0).
                color = colorAt(cursorX / getWidth());
                if (colorListener != null)
                    colorListener.onColorSelected(color);
                break;
            case MotionEvent.ACTION_UP:
                color = colorAt(cursorX / getWidth());
                if (colorUpListener != null)
                    colorUpListener.onColorUp(color);
                break;
        }
        // Every event that gets this far repaints the cursor, including actions no case handles.
        invalidate();
        return true;
    }

    // Position 0..1 along the strip to an opaque colour; both ends are exactly #FF0000.
    private static int colorAt(float position) {
        // Position 1 gives 6 % 6 = 0, so i and f are 0 and both ends give rgb(255, 0, 0).
        float h = position * 6 % 6;
        int i = (int) h;
        int f = Math.round((h - i) * 255);
        switch (i) {
            case 0: return Color.rgb(255, f, 0);
            case 1: return Color.rgb(255 - f, 255, 0);
            case 2: return Color.rgb(0, 255, f);
            case 3: return Color.rgb(0, 255 - f, 255);
            case 4: return Color.rgb(f, 0, 255);
            // Segment 5, magenta back to red; after the modulo, i is never above 5.
            default: return Color.rgb(255, 0, 255 - f);
        }
    }
}
