/*
 * Draws orange corner brackets around the text, working from the measured glyph bounds rather than
 * the view edges. onDraw computes the bounds only when the flag is on and draws the brackets
 * before the superclass, so the text paints over them. The bounds come from the union of each
 * laid-out line's glyph box, shifted by compound padding and by the offset that vertical gravity
 * adds.
 */
package com.Mellador.bot.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * After setLine(true), draws orange corner brackets at the top-left and bottom-right of the
 * rendered glyph bounds, not of the view bounds.
 */
public class CustomTextView extends AppCompatTextView {

    /**
     * Bracket thickness and length are raw pixels, but the gap around the text is scaled from dp.
     */
    private static final int ORANGE_COLOR = Color.parseColor("#F99000");
    private static final int LINE_WIDTH = 6;
    private static final int LINE_LENGTH = 32;
    private static final int CORNER_GAP_DP = 10;

    private boolean isLine = false;

    public CustomTextView(Context context) {
        super(context);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // 设置 isLine 标记并重绘
    public void setLine(boolean isLine) {
        this.isLine = isLine;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {

        RectF textBounds = isLine ? getRenderedTextBounds() : null;
        if (textBounds != null) {
            drawCornerLines(canvas, textBounds);
        }

        super.onDraw(canvas);
    }

    private void drawCornerLines(Canvas canvas, RectF textBounds) {
        // Converts the dp gap to pixels, e.g. 10dp at density 3 gives 30 px on every side.
        float gap = CORNER_GAP_DP * getResources().getDisplayMetrics().density;
        RectF borderRect = new RectF(
                textBounds.left - gap,
                textBounds.top - gap,
                textBounds.right + gap,
                textBounds.bottom + gap
        );

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(ORANGE_COLOR);
        paint.setStrokeWidth(LINE_WIDTH);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);

        // Caps each bracket arm at the shorter side, so a box 20 px tall gets 20 px arms instead
        // of 32.
        float cornerLength = Math.min(LINE_LENGTH, Math.min(borderRect.width(), borderRect.height()));
        float left = alignStrokeToPixel(borderRect.left, paint.getStrokeWidth());
        float top = alignStrokeToPixel(borderRect.top, paint.getStrokeWidth());
        float right = alignStrokeToPixel(borderRect.right, paint.getStrokeWidth());
        float bottom = alignStrokeToPixel(borderRect.bottom, paint.getStrokeWidth());

        // Top left
        canvas.drawLine(left, top, left + cornerLength, top, paint);
        canvas.drawLine(left, top, left, top + cornerLength, paint);

        // Bottom right
        canvas.drawLine(right, bottom, right - cornerLength, bottom, paint);
        canvas.drawLine(right, bottom, right, bottom - cornerLength, paint);
    }

    private float alignStrokeToPixel(float value, float strokeWidth) {
        int pixelWidth = Math.round(strokeWidth);
        // Even widths sit on whole pixels and odd widths on half pixels, so the stroke covers
        // whole pixels: 12.3 becomes 12.0 at width 6 and 12.5 at width 5.
        float offset = pixelWidth % 2 == 0 ? 0f : 0.5f;
        return Math.round(value) + offset;
    }

    private RectF getRenderedTextBounds() {
        Layout layout = getLayout();
        // Returns null when there is no layout yet or no text, so onDraw skips the brackets.
        if (layout == null || layout.getLineCount() == 0 || layout.getText().length() == 0) {
            return null;
        }

        String text = layout.getText().toString();
        Paint paint = getPaint();
        Rect lineBounds = new Rect();
        RectF textBounds = new RectF();
        boolean hasBounds = false;

        float startX = getCompoundPaddingLeft();
        float startY = getCompoundPaddingTop() + getVerticalLayoutOffset(layout);

        for (int i = 0; i < layout.getLineCount(); i++) {
            int start = layout.getLineStart(i);
            // Visible end leaves out trailing whitespace, so lines that are all spaces are skipped
            // by the next check.
            int end = layout.getLineVisibleEnd(i);
            if (start >= end) {
                continue;
            }

            // Gives the tight glyph box relative to the baseline origin, so top is usually
            // negative.
            paint.getTextBounds(text, start, end, lineBounds);

            float lineLeft = startX + layout.getLineLeft(i);
            // Adds the line's baseline to move the baseline-relative box into view coordinates.
            float lineTop = startY + layout.getLineBaseline(i);
            RectF lineRect = new RectF(
                    lineLeft + lineBounds.left,
                    lineTop + lineBounds.top,
                    lineLeft + lineBounds.right,
                    lineTop + lineBounds.bottom
            );

            if (!hasBounds) {
                textBounds.set(lineRect);
                hasBounds = true;
            } else {
                textBounds.union(lineRect);
            }
        }

        return hasBounds ? textBounds : null;
    }

    private float getVerticalLayoutOffset(Layout layout) {
        int availableHeight = getHeight() - getCompoundPaddingTop() - getCompoundPaddingBottom();
        int verticalGravity = getGravity() & Gravity.VERTICAL_GRAVITY_MASK;
        // Clamped at 0 so text taller than the view adds no negative shift.
        int freeSpace = Math.max(0, availableHeight - layout.getHeight());

        // E.g. 80 px available and a 40 px layout leave 40 free: bottom gravity shifts by 40,
        // centered by 20, and any other gravity by 0.
        if (verticalGravity == Gravity.BOTTOM) {
            return freeSpace;
        }
        if (verticalGravity == Gravity.CENTER_VERTICAL) {
            return freeSpace / 2f;
        }
        return 0f;
    }
}
