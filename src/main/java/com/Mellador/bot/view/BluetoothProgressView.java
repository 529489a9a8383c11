/*
 * Draws a square ring-style progress indicator: a grey track ring, a colored part of it sweeping
 * clockwise from 12 o'clock by the stored value read as a percent, and optional text centered
 * horizontally. The setters only store fields and none of them calls invalidate, so a caller must
 * request a redraw for changes to show. onDraw relies on onMeasure having made the view square.
 */
package com.Mellador.bot.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class BluetoothProgressView extends View {

    /**
     * Read as a percent: each unit becomes 3.6 degrees of sweep, so 100 fills the whole ring.
     */
    private int _value = 0;
    private Paint _paint;
    private int _color;
    private String _text;
    private int _textColor;

    public BluetoothProgressView(Context context) {
        super(context);
    }

    public BluetoothProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BluetoothProgressView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setValue(int value) {
        this._value = value;
    }

    public void setColor(int color) {
        this._color = color;
    }

    public void setText(String text) {
        this._text = text;
    }

    public void setTextColor(int color) {
        this._textColor = color;
    }

    /**
     * Determines the view's size for the given MeasureSpec parameters.
     */
    private int measure(int measureSpec) {
        // EXACTLY and AT_MOST both take the parent's size; only UNSPECIFIED falls back to 200 px.
        int result = 0;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        if (specMode == MeasureSpec.UNSPECIFIED) {
            result = 200; // Default size
        } else {
            result = specSize; // Use size specified by the parent
        }
        return result;
    }

    /**
     * 计算最小的尺寸
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Taking the smaller side keeps the view square, e.g. a 300x200 offer measures as 200x200.
        int minsize = Math.min(this.measure(widthMeasureSpec), this.measure(heightMeasureSpec));
        setMeasuredDimension(minsize, minsize);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this._paint = new Paint();
        this._paint.setAntiAlias(true); // 设置抗锯齿
        _paint.setColor(Color.parseColor("#999999")); // 设置颜色
        int bg = Color.parseColor("#f2f2f2"); //设置背景
        canvas.drawColor(0);
        this._paint.setStrokeWidth(1);  // 设置画笔加粗
        this._paint.setStyle(Paint.Style.FILL); // 设置实心
        int canvasWidth = getWidth();
        // Half the width is the center on both axes and the radius, which holds only because
        // onMeasure made height equal width; width 200 gives center (100,100), radius 100.
        int cicleWith = canvasWidth / 2;

        canvas.drawCircle(cicleWith, cicleWith, cicleWith, _paint);
        _paint.setColor(bg);
        // Inner disc at 80% of the radius, so a radius of 100 leaves a 20 px ring.
        int centerR = (int) (cicleWith * 0.8);
        canvas.drawCircle(cicleWith, cicleWith, centerR, _paint); // 同心圆

        _paint.setColor(_color);
        RectF rectF = new RectF(0, 0, cicleWith * 2, cicleWith * 2); // 扇形所在的外接矩形
        // Starts at -90 (straight up) and casts the sweep to int, e.g. 33 gives 118.8, drawn as
        // 118 degrees.
        canvas.drawArc(rectF, -90, (int) (_value * 3.6), true, _paint); // 绘制扇形, useCenter 为 true 表示包含中心点
        _paint.setColor(bg);
        // Drawn again because the wedge covered the center; this leaves only the colored ring
        // section.
        canvas.drawCircle(cicleWith, cicleWith, centerR, _paint); // 同心圆
        if (this._text != null) {
            this._paint.setTextSize(40);
            this._paint.setColor(this._textColor);
            float tl = this._paint.measureText(_text);
            float posX = (canvasWidth - tl) / 2;
            // The baseline sits at the vertical center, so the glyphs appear just above the
            // middle.
            canvas.drawText(_text, posX, cicleWith, this._paint);
        }
    }
}
