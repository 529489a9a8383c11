/*
 * Draws a semicircular gauge from 10 to 50 in cm/s: an outer full ring, a thick inner upper-half
 * band, 41 ticks across the top half with a label on every tenth, the current value with its unit,
 * and a needle. onMeasure sets the radius and arc rectangle that drawing uses. onDraw calls four
 * helpers in a fixed order, and each depends on the translation and rotation the previous one left
 * on the canvas, since only label drawing saves and restores. setCurrentValue stores the value and
 * invalidates so the needle and text redraw.
 */
package com.Mellador.bot.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.Mellador.bot.R;

/************************************************************************/
/** 绘图时，canvas.drawXXX（x，y）是基于不平移（translate）和不旋转（rotate）的平面坐标系。 */
/** canvas.translate 是将整个坐标系统平移一段距离。 */
/** canvas.rotate 是将整个坐标系顺时针旋转一个角度（原来在第一象限的点，也会沿着顺时针旋转方向转动一个角度到另一个象限）。 */
/** canvas.save() 对当前的整个坐标系进行保存。 */
/** canvas.restore() 将保存的坐标系恢复回原来的位置（避免平移和旋转记录叠加） */
/************************************************************************/
public class ClockView extends View {

    /**
     * Gauge reading; 30 puts the needle straight up, at the middle label.
     */
    private int currentValue = 30;//表盘当前值
    private int colorDialLower;//表盘下层颜色
    private int colorDialMiddle;//表盘中间颜色
    private int textSizeDial;//表盘字体大小
    private int strokeWidthDial;//表盘外圆线的宽度
    /**
     * From attributes this is only the preferred radius; onMeasure overwrites it with the radius
     * that fits.
     */
    private int radiusDial;//表盘外圆半径
    private int valueTextSize;//表盘值字体大小

    private static final int DEFAULT_COLOR_LOWER = Color.parseColor("#2D91D8");
    private static final int DEFAULT_COLOR_MIDDLE = Color.parseColor("#2F9CA6");
    private static final int DEFAULT_TEXT_SIZE_DIAL = 12;
    private static final int DEFAULT_STROKE_WIDTH = 2;
    private static final int DEFAULT_RADIUS_DIAL = 64;
    private static final int DEFAULT_VALUE_SIZE = 25;


    private Paint arcPaint;//圆弧画笔
    private Paint innerArcPaint;
    private Paint markPaint;//刻度画笔
    private Paint textPaint;//刻度字体画笔
    private Paint titlePaint;//标题字体画笔
    private Paint unitPaint;
    private Paint pointerPaint;//指针画笔

    /**
     * Outer radius less half the stroke, so the stroked outer ring stays inside radiusDial.
     */
    private int mRealRadius; //外圆弧实际半径
    private RectF mRect;
    private Path pointerPath;
    /**
     * Captured once from textPaint at init; it stays valid only while textPaint's size is
     * unchanged.
     */
    private Paint.FontMetrics fontMetrics;


    public ClockView(Context context) {
        this(context, null);
    }

    public ClockView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // initAttrs must run before initPaint, because the paints read the stroke width and text
        // size it sets.
        initAttrs(context, attrs);
        initPaint();
    }

    private void initAttrs(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ClockView);
        colorDialLower = ta.getColor(R.styleable.ClockView_colorDialLower, DEFAULT_COLOR_LOWER);
        colorDialMiddle = ta.getColor(R.styleable.ClockView_colorDialMiddle, DEFAULT_COLOR_MIDDLE);
        // getDimension returns pixels, so the defaults are converted to pixels too, keeping both
        // paths in the same unit.
        textSizeDial = (int) ta.getDimension(R.styleable.ClockView_textSizeDial,
                sp2px(DEFAULT_TEXT_SIZE_DIAL)); //表盘字体的大小
        strokeWidthDial = (int) ta.getDimension(R.styleable.ClockView_strokeWidthDial,
                dp2px(DEFAULT_STROKE_WIDTH)); //表盘外圆线的宽度
        radiusDial = (int) ta.getDimension(R.styleable.ClockView_radiusDial,
                dp2px(DEFAULT_RADIUS_DIAL));//表盘外圆半径
        valueTextSize = (int) ta.getDimension(R.styleable.ClockView_valueTextSize,
                dp2px(DEFAULT_VALUE_SIZE)); //表盘值字体的大小
        ta.recycle();
    }

    private void initPaint() {

        arcPaint = new Paint(); //圆弧画笔
        arcPaint.setAntiAlias(true); //抗锯齿
        arcPaint.setStyle(Paint.Style.STROKE); //描边
        arcPaint.setStrokeWidth(strokeWidthDial); //设置边框画笔粗细

        innerArcPaint = new Paint(); //内层圆弧画笔
        innerArcPaint.setAntiAlias(true); //抗锯齿
        innerArcPaint.setStyle(Paint.Style.STROKE); //描边
        // A 50 px stroke paired with the 50 px inset in drawArc; with mRealRadius 197 the band
        // spans radius 122 to 172.
        innerArcPaint.setStrokeWidth(50); //设置边框画笔粗细

        markPaint = new Paint(); //刻度画笔
        markPaint.setAntiAlias(true); //抗锯齿
        markPaint.setTextSize(textSizeDial); //文字画笔大小
        markPaint.setTextAlign(Paint.Align.CENTER); //设置文字居中

        pointerPaint = new Paint(); //指针画笔
        pointerPaint.setAntiAlias(true);
        pointerPaint.setTextSize(textSizeDial);
        pointerPaint.setTextAlign(Paint.Align.CENTER);
        pointerPaint.setColor(colorDialLower);

        textPaint = new Paint(); //刻度字体画笔
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(textSizeDial);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.WHITE);
        fontMetrics = textPaint.getFontMetrics(); //刻度字体的度量信息

        titlePaint = new Paint(); //表盘标题画笔
        titlePaint.setAntiAlias(true);
        titlePaint.setTextAlign(Paint.Align.CENTER);
        titlePaint.setFakeBoldText(true); //粗体效果

        unitPaint = new Paint(); //单位画笔
        unitPaint.setAntiAlias(true);
        unitPaint.setTextSize(dp2px(12));
        unitPaint.setTextAlign(Paint.Align.CENTER);
        unitPaint.setColor(Color.parseColor("#F99000"));

        pointerPath = new Path();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec); //测量模式
        int widthSize = MeasureSpec.getSize(widthMeasureSpec); //宽度
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        /** 处理宽高度 */
        int wSize, hSize;
        if (widthMode == MeasureSpec.EXACTLY) {
            wSize = widthSize;
        } else {
            // Without an exact size the preferred size is the diameter plus padding, capped by the
            // parent under AT_MOST.
            wSize = getPaddingLeft() + radiusDial * 2 + getPaddingRight();
            if (widthMode == MeasureSpec.AT_MOST) {
                wSize = Math.min(wSize, widthSize);
            }
        }
        if (heightMode == MeasureSpec.EXACTLY) {
            hSize = heightSize;
        } else {
            hSize = getPaddingTop() + radiusDial * 2 + getPaddingBottom();
            if (heightMode == MeasureSpec.AT_MOST) {
                hSize = Math.min(hSize, heightSize);
            }
        }
        setMeasuredDimension(wSize, hSize);
        // Radius becomes half the smaller content side; e.g. 400x300 content with no padding gives
        // 150.
        this.radiusDial = Math.min((getMeasuredWidth() - getPaddingLeft() - getPaddingRight()),
                (getMeasuredHeight() - getPaddingTop() - getPaddingBottom())) / 2;
        // E.g. radius 150 and stroke 6 give 147, so the stroke covers 144 to 150.
        mRealRadius = radiusDial - strokeWidthDial / 2;
        /** 创建矩形，用于默认圆弧包围 */
        mRect = new RectF(-mRealRadius, -mRealRadius, mRealRadius, mRealRadius);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawArc(canvas);
        drawPointerLine(canvas);
        drawTitleDial(canvas);
        drawPointer(canvas);
    }

    /** 绘制圆弧 - 坐标原点移到表盘中心 */
    private void drawArc(Canvas canvas) {
        // Moves the origin to padding plus radius on each axis, the center of a square content
        // area; every later step draws around this origin.
        canvas.translate(getPaddingLeft() + radiusDial, getPaddingTop() + radiusDial);
        arcPaint.setColor(colorDialLower);
        /** 绘制外圈整圆 */
        canvas.drawArc(mRect, 180, 360, false, arcPaint);
        /** 内层上半圆弧 */
        RectF mRect2 = new RectF(-mRealRadius + 50, -mRealRadius + 50, mRealRadius - 50, mRealRadius - 50);
        innerArcPaint.setColor(colorDialMiddle);
        canvas.drawArc(mRect2, 180, 180, false, innerArcPaint);
    }

    /** 绘制刻度线 */
    private void drawPointerLine(Canvas canvas) {
        canvas.rotate(180); //以原点旋转
        // Rotation starts at 180 (pointing left) and adds 4.5 per tick, so tick 20 points straight
        // up and tick 40 points right.
        for (int i = 0; i < 41; i++) { //表盘共180度，每个刻度4.5度，共41个刻度
            markPaint.setColor(colorDialMiddle);
            if (i % 10 == 0) {
                markPaint.setStrokeWidth(3);
                //每10个刻度画一条长刻度并标注数值
                canvas.drawLine(radiusDial, 0, radiusDial - strokeWidthDial - dp2px(6), 0, markPaint);
                drawPointerText(canvas, i);
            } else {
                markPaint.setStrokeWidth(3);
                //短刻度
                canvas.drawLine(radiusDial, 0, radiusDial - strokeWidthDial - dp2px(4), 0, markPaint);
            }
            //旋转画布 - 连续画图与移动坐标系
            canvas.rotate(4.5f);
        }
    }

    /** 绘制刻度数值 */
    private void drawPointerText(Canvas canvas, int value) {
        canvas.save();
        /** 移到长刻度内侧，再按文字宽度的一半向内偏移 */
        canvas.translate((int) (radiusDial - strokeWidthDial - dp2px(8) - textPaint.measureText(String.valueOf(value)) / 2), 0);
        // The canvas here is rotated by 180 + value*4.5, so this adds up to 360 and the label is
        // drawn upright.
        canvas.rotate(180 - value * 4.5f);
        /** 使文字垂直居中的基线 */
        int baseline = (int) (0 + (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom);
        /** 两端的刻度数值向下偏移 */
        if (value == 0 || value == 40) {
            baseline += 20;
        }
        // Labels are the tick index plus 10, so tick 0 reads 10 and tick 40 reads 50.
        canvas.drawText(String.valueOf(value + 10), 0, baseline, textPaint);
        canvas.restore();
    }

    private void drawTitleDial(Canvas canvas) {
        // After the tick loop the canvas is rotated by 180 + 41*4.5 = 364.5 degrees; subtracting
        // 4.5 returns it to upright, so the value and unit draw level below the center.
        canvas.rotate(-4.5f);
        titlePaint.setColor(Color.WHITE);
        titlePaint.setTextSize(valueTextSize);
        canvas.drawText(String.valueOf(currentValue), 0, radiusDial / 2, titlePaint);
        canvas.drawText("cm/s", 0, radiusDial / 2 + 60, unitPaint);
    }

    private void drawPointer(Canvas canvas) {
        // Negative readings are mirrored to their absolute value, then shifted by 10 so the
        // reading maps onto tick positions.
        int value = currentValue;
        if (value < 0) {
            value = value * -1;
        }
        value = value - 10;
        // Angle is 180 + (value-10)*4.5: a reading of 10 points left at the first label, 30
        // straight up, 50 right.
        canvas.rotate((int) (180 + value * 4.5));
        canvas.drawCircle(0, 0, 20, pointerPaint);

        // Needle tip sits just inside the ticks; the tail is a small diamond 3dp wide around the
        // hub.
        pointerPath.moveTo(radiusDial - strokeWidthDial - dp2px(5), 0);
        pointerPath.lineTo(0, -dp2px(3));
        pointerPath.lineTo(-5, 0);
        pointerPath.lineTo(0, dp2px(3));
        pointerPath.close();
        canvas.drawPath(pointerPath, pointerPaint);
    }


    /** 设置当前值 */
    public void setCurrentValue(int currentValue) {
        this.currentValue = currentValue;
        invalidate(); //系统会调重绘
    }

    /** dp单位换成px */
    protected int dp2px(int dp) {
        // The float result is truncated, so e.g. 4dp at density 1.75 becomes 7 px.
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
        return px;
    }

    /** sp单位换成px */
    protected int sp2px(int sp) {
        // SP uses scaledDensity, so the result also follows the user's font-size setting.
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
        return px;
    }
}
