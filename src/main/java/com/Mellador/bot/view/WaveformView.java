/*
 * Plots several series of float values as smooth curves over a fixed grid, as a scrolling chart
 * fed one sample at a time. Callers first register a series with addWaveform(color), which fixes
 * its index, then append samples with addWaveform(y, index); each series keeps only its newest 33
 * samples. onDraw paints the grid, then the axes with fixed labels, then each series through
 * drawWaveform. drawWaveform maps sample index and value to screen coordinates using scaleX,
 * scaleY, translateX and translateY, and joins the points with cubic Bezier segments.
 */
package com.Mellador.bot.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class WaveformView extends View {
    /**
     * Parallel to colorList: series i is drawn in colour i, and both lists grow together only
     * through addWaveform(color).
     */
    private List<List<Float>> dataList = new ArrayList<>();
    private List<Integer> colorList = new ArrayList<>();
    private Paint wavePaint, gridPaint, textPaint, pointPaint;
    /**
     * A sample's grid x is translateX + index × scaleX and its grid y is value × scaleY +
     * translateY; one grid unit is width/xGridCnt or height/yGridCnt pixels.
     */
    private float scaleX = 1.0f; // 水平缩放比例
    private float scaleY = 0.5f; // 垂直缩放比例
    private float translateX = 0.0f; // 水平平移量
    private float translateY = 0.0f; // 垂直平移量
    private float autotTanslateX = 0.0f; // 水平自动平移量
    private float lastX, lastY; // 上一次触摸事件的 X 和 Y 坐标
    private boolean isDragging = false; // 是否正在拖动

    /**
     * Also caps each series at xGridCnt + 1 samples, so at scaleX 1 the 33 samples span the full
     * width from the left edge to the right.
     */
    private int xGridCnt = 32; // x 方向网格数
    private int yGridCnt = 10; // y 方向网格数
    private int majorGridStep = 4; // 主网格线步长（每隔几条显示一条）
    private int textPadding = 10; // 文字与图表的间距

    /**
     * Fraction of the neighbouring-point span used to place control points; 0 gives straight
     * segments, and larger values bend the curve further.
     */
    private float bezierIntensity = 0.25f; // 贝塞尔曲线强度

    public WaveformView(Context context) {
        super(context);
        init();
    }

    public WaveformView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // 曲线画笔
        wavePaint = new Paint();
        wavePaint.setStyle(Paint.Style.STROKE);
        wavePaint.setStrokeWidth(5f);
        wavePaint.setAntiAlias(true);

        // 网格线画笔
        gridPaint = new Paint();
        gridPaint.setColor(Color.parseColor("#6B91A6")); // 网格线颜色
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setStrokeWidth(3f);

        // 文字画笔
        textPaint = new Paint();
        textPaint.setColor(Color.WHITE); // 文字颜色
        textPaint.setTextSize(24f);

        // 端点画笔
        pointPaint = new Paint();
        pointPaint.setStyle(Paint.Style.FILL);
        pointPaint.setStrokeWidth(6f);
        pointPaint.setAntiAlias(true);
    }

    // 添加波形（指定颜色）
    public void addWaveform(int color) {
        // The new series' index is the number of series added before it; clearing never removes a
        // series, so indices stay stable.
        dataList.add(new ArrayList<>());
        colorList.add(color);
        invalidate();
    }

    // 动态添加波形数据
    public void addWaveform(float y, int i) {
        // i must name a series already added, or the get fails. Once a series exceeds 33 samples
        // the oldest is dropped, so each new sample shifts the curve one grid column left at
        // scaleX 1.
        dataList.get(i).add(y);

        // 限制数据点数量
        if (dataList.get(i).size() > xGridCnt + 1) {
            dataList.get(i).remove(0);
        }

        invalidate();
    }

    // 清空波形数据
    public void clearWaveforms() {
        // Empties every series but keeps the series and their colours, so existing indices stay
        // valid.
        for (int i = 0; i < dataList.size(); i++) {
            dataList.get(i).clear();
        }

        invalidate();
    }

    // 清空指定曲线
    public void clearWaveform(int i) {
        dataList.get(i).clear();
        invalidate();
    }

    // 设置缩放比例
    public void setScale(float scaleX, float scaleY) {
        // Only the curves follow the new scale; the grid and axis labels stay fixed.
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        invalidate();
    }

    // 重置缩放和平移
    public void resetView() {
        // Restores the defaults given at the fields.
        scaleX = 1.0f;
        scaleY = 0.5f;
        translateX = 0.0f;
        translateY = 0.0f;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        int height = getHeight();

        // 绘制网格线
        drawGrid(canvas, width, height);

        // 绘制坐标轴
        drawAxes(canvas, width, height);

        // 绘制波形
        for (int i = 0; i < dataList.size(); i++) {
            List<Float> data = dataList.get(i);
            // Modulo indexing reuses colours if there are more series than colours.
            int color = colorList.get(i % colorList.size()); // 循环使用颜色列表
            drawWaveform(canvas, data, color, width, height);
        }
    }

    // 绘制网格线
    private void drawGrid(Canvas canvas, int width, int height) {
        // 绘制水平网格线
        for (int i = 0; i <= yGridCnt; i++) {
            // height * i / yGridCnt is integer division, so lines land on whole pixels; a 505 px
            // height puts the first line at 50.
            float y = height * i / yGridCnt;
            canvas.drawLine(0, y, width, y, gridPaint);
        }

        // 绘制垂直网格线
        for (int i = 0; i <= xGridCnt; i++) {
            float x = width * i / xGridCnt;
            canvas.drawLine(x, 0, x, height, gridPaint);
        }
    }

    // 绘制坐标轴
    private void drawAxes(Canvas canvas, int width, int height) {
        // Draws a white centre line and a vertical axis on the first grid line in from the left,
        // then tick marks every tenth of the height.
        Paint axisPaint = new Paint();
        axisPaint.setColor(Color.WHITE);
        axisPaint.setStrokeWidth(5f);

        // 绘制水平中心线 (Y=0)
        canvas.drawLine(0, height / 2, width, height / 2, axisPaint);

        // 绘制垂直轴（第一条网格线处）
        canvas.drawLine(width / xGridCnt, 0, width / xGridCnt, height, axisPaint);

        // 绘制Y轴刻度
        for (int i = -5; i <= 5; i++) {
            // Zero gets no tick here; its label is drawn once after the loop, below the centre
            // line.
            if(i == 0) continue;

            // Labels run i × 2, from −10 to 10. At the default scaleY of 0.5 they match sample
            // values: a value of 4 becomes 2 grid units and lands on the tick labelled 4.
            float y = height / 2 - i * height / 10;
            canvas.drawLine(width / xGridCnt - 10, y, width / xGridCnt + 10, y, axisPaint);

            // Text is placed by its baseline: the i = −5 tick lies on the bottom edge, so its
            // label goes 5 px above it, and the i = 5 tick lies on the top edge, so its label goes
            // 20 px below to stay visible.
            if(i == -5) {
                canvas.drawText(String.valueOf(i*2), width / xGridCnt + 15, y - 5, textPaint);
            } else if(i == 5) {
                canvas.drawText(String.valueOf(i*2), width / xGridCnt + 15, y + 20, textPaint);
            } else {
                canvas.drawText(String.valueOf(i*2), width / xGridCnt + 15, y + 5, textPaint);
            }
        }

        canvas.drawText(String.valueOf(0), width / xGridCnt + 5, height / 2 + 30, textPaint);

    }

    // 绘制波形（Bezier 曲线，带颜色）
    private void drawWaveform(Canvas canvas, List<Float> data, int color, int width, int height) {
        // Needs at least two samples, because every point is drawn as part of a segment to the
        // next.
        if (data == null || data.size() < 2) return; // 数据点不足，无法绘制曲线

        wavePaint.setColor(color); // 设置曲线颜色
        pointPaint.setColor(color); // 设置端点颜色

        Path path = new Path();
        // Integer division of height; a scaled, translated value of 0 maps here, and larger values
        // go up the screen.
        float centerY = height / 2; // 垂直中心线位置

        // 计算第一个点的坐标
        float x = translateX + 0 * scaleX; // 应用水平缩放和平移
        float y = data.get(0) * scaleY + translateY; // 应用垂直缩放和平移

        // 转换为屏幕坐标
        x = x * width / xGridCnt;
        // Example: height 500 gives 50 px per grid unit, so a sample of 4 at scaleY 0.5 becomes 2
        // units, 100 px above centre.
        float screenY = centerY - y * height / yGridCnt;

        path.moveTo(x, screenY); // 移动到起始

        // 生成贝塞尔曲线
        for (int i = 0; i < data.size() - 1; i++) {
            // 当前点坐标
            float currentX = translateX + i * scaleX;
            float currentY = data.get(i) * scaleY + translateY;
            float currentScreenX = currentX * width / xGridCnt;
            float currentScreenY = centerY - currentY * height / yGridCnt;

            // 下一个点坐标
            float nextX = translateX + (i + 1) * scaleX;
            float nextY = data.get(i + 1) * scaleY + translateY;
            float nextScreenX = nextX * width / xGridCnt;
            float nextScreenY = centerY - nextY * height / yGridCnt;

            // 计算控制点
            float controlX1, controlY1, controlX2, controlY2;

            // The first segment's first control point keeps its endpoint's Y, so the curve leaves
            // the first point flat. With a third point, it arrives at the second point along the
            // tangent the next segment leaves it by, so the join is smooth.
            if (i == 0) {
                // 边界处理：第一个点与第二个点之间
                controlX1 = currentScreenX + (nextScreenX - currentScreenX) * bezierIntensity;
                controlY1 = currentScreenY;
                controlX2 = nextScreenX - (nextScreenX - currentScreenX) * bezierIntensity;
                controlY2 = nextScreenY;
                // With exactly two samples only this segment exists and both control points keep
                // their own endpoint's y, so the curve is a flat-ended S between them.
                if (data.size() > 2) {
                    float nextNextScreenX = ((i + 2) * scaleX + translateX) * width / xGridCnt;
                    float nextNextScreenY = centerY - (data.get(i + 2) * scaleY + translateY) * height / yGridCnt;
                    controlX2 = nextScreenX - (nextNextScreenX - currentScreenX) * bezierIntensity;
                    controlY2 = nextScreenY - (nextNextScreenY - currentScreenY) * bezierIntensity;
                }
            } else if (i == data.size() - 2) {
                // 边界处理：倒数第二个点与最后一个点之间
                float prevX = (i - 1) * scaleX + translateX;
                float prevY = data.get(i - 1) * scaleY + translateY;
                float prevScreenX = prevX * width / xGridCnt;
                float prevScreenY = centerY - prevY * height / yGridCnt;

                controlX1 = currentScreenX + (nextScreenX - prevScreenX) * bezierIntensity;
                controlY1 = currentScreenY + (nextScreenY - prevScreenY) * bezierIntensity;
                controlX2 = nextScreenX - (nextScreenX - currentScreenX) * bezierIntensity;
                controlY2 = nextScreenY - (nextScreenY - currentScreenY) * bezierIntensity;
            } else {
                // 中间点：根据前后点调整控制点
                float prevX = (i - 1) * scaleX + translateX;
                float prevY = data.get(i - 1) * scaleY + translateY;
                float prevScreenX = prevX * width / xGridCnt;
                float prevScreenY = centerY - prevY * height / yGridCnt;

                float nextNextX = (i + 2) * scaleX + translateX;
                float nextNextY = data.get(i + 2) * scaleY + translateY;
                float nextNextScreenX = nextNextX * width / xGridCnt;
                float nextNextScreenY = centerY - nextNextY * height / yGridCnt;

                controlX1 = currentScreenX + (nextScreenX - prevScreenX) * bezierIntensity;
                controlY1 = currentScreenY + (nextScreenY - prevScreenY) * bezierIntensity;
                controlX2 = nextScreenX - (nextNextScreenX - currentScreenX) * bezierIntensity;
                controlY2 = nextScreenY - (nextNextScreenY - currentScreenY) * bezierIntensity;
            }

            // 添加贝塞尔曲线段
            path.cubicTo(controlX1, controlY1, controlX2, controlY2, nextScreenX, nextScreenY);
        }

        // 绘制 Path
        canvas.drawPath(path, wavePaint);

        // Marks the newest sample with a filled dot of radius 4 in the series colour while the
        // series has fewer than 50 samples.
        if(data.size() < 50) {
            // 绘制最后一个点
            float lastX = (data.size() - 1) * scaleX + translateX;
            float lastY = data.get(data.size() - 1) * scaleY + translateY;
            float screenX = lastX * width / xGridCnt;
            float lastScreenY = centerY - lastY * height / yGridCnt;
            canvas.drawCircle(screenX, lastScreenY, 4, pointPaint); // 在曲线末端画一个点
        }
    }
}
