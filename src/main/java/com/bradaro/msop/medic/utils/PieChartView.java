/*
 * Draws a pie chart of coloured slices from percentage strings, with an optional white centre
 * hole, a centre dot, and leader lines that carry each slice's value and name. The geometry is
 * fixed in dp during init, from the screen width, and turned into pixels through the display
 * density. setData stores the colours and the percentages, or works the percentages out from raw
 * values. onDraw walks the colour list in order, and each slice starts where the one before it
 * ended. Label placement also reads state that the previous slice left behind.
 */
package com.bradaro.msop.medic.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Point;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.bradaro.msop.medic.R;

import java.util.ArrayList;
import java.util.List;

public class PieChartView extends View {

    // 绘制扇形的画笔
    private Paint          paint;
    // 资源
    private Resources      resources;
    // 扇形图上下左右顶点位置
    private RectF          outerRect, innerRect;
    // 颜色表（每个颜色对应一个扇形）
    private List<Integer>  colors;
    // 显示中间空白
    private boolean        showCenterCircle;
    // 显示中心圆点
    private boolean        showCenterDot;
    // 显示每个扇形对应的数据
    private boolean        showLabels;
    // 画布四周空白区域
    private int            offset        = 0;
    // 扇形图距离顶部、左边的距离
    private int topMargin = 30, leftMargin = 80;
    // 显示数据的字体大小
    private int            labelTextSize = 12;
    // 扇形图大小
    private int diameter = 96, height = 96, radius = 96;
    // 中间空白的大小
    private int            centerHoleRadius = 33;
    // 圆弧半径
    private int            innerRingRadius = 80;
    // 数据显示位置偏移量
    private float labelOffsetRatio = 0.4f;
    // 数据线长度
    private float labelLineLength  = 30;
    /**
     * Percentage of the previously labelled slice, used to spot two thin neighbouring slices whose
     * labels would overlap.
     */
    private float        lastPercent;
    private List<String> labelNames     = new ArrayList<>();

    // 每个扇形所占比例
    private List<String>  percentStrings  = new ArrayList<>();
    // 每个扇形实际数据
    private List<String>  valueStrings    = new ArrayList<>();
    /**
     * Filled from the default display in init; dpToPx and pxToDp read its density, so they work
     * only after init has run.
     */
    private DisplayMetrics metrics;

    // 每个扇形引出线起点坐标
    List<Point> arcPoints      = new ArrayList<>();
    /**
     * Arc midpoints of the labelled slices, in slice order; cleared at each onDraw so that the
     * i-th entry belongs to slice i.
     */
    List<Point> innerArcPoints = new ArrayList<>();

    /**
     * A start of -90 puts the first slice at twelve o'clock. startAngle then accumulates and is
     * never reset, so each redraw starts where the last one ended; when the percentages sum to 100
     * that is a full turn back to the top.
     */
    private float startAngle = -90f, sweepAngle = -90f;

    private Context context;

    public PieChartView(Context context) {
        super(context, null);
        this.context = context;
        init();
    }

    /**
     * Runs from both constructors, each of which stores context first.
     */
    private void init() {
        resources = context.getResources();
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        metrics = new DisplayMetrics();
        WindowManager wmManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wmManager.getDefaultDisplay().getMetrics(metrics);
        // Centres the chart horizontally: the screen width in dp minus the chart's 192 dp width,
        // halved, so a 360 dp screen gives 84.
        leftMargin = (pxToDp(wmManager.getDefaultDisplay().getWidth()) - (diameter * 2)) / 2;
        paint.setColor(getResources().getColor(R.color.bg_headerbar_press));
        paint.setStrokeWidth(dpToPx(offset));
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        // 扇形图外接矩形
        outerRect = new RectF(dpToPx(offset + leftMargin), dpToPx(offset + topMargin), dpToPx(diameter + radius + offset * 2 + leftMargin),
                dpToPx(height + radius + offset * 2 + topMargin));
        // 圆弧外接矩形
        innerRect = new RectF(dpToPx(offset + leftMargin + (radius - innerRingRadius)),
                dpToPx(offset + topMargin + (radius - innerRingRadius)), dpToPx(diameter + innerRingRadius + offset * 2 + leftMargin),
                dpToPx(height + innerRingRadius + offset * 2 + topMargin));

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Cleared on every draw because drawLabel looks up its point by slice index.
        arcPoints.clear();
        innerArcPoints.clear();
        // Each colour draws one slice, so percentStrings needs at least as many entries as
        // colours, or get(index) throws.
        if (colors != null)
            for (int i = 0; i < colors.size(); i++) {
                // 根据color值设置区域颜色
                paint.setColor(resources.getColor(colors.get(i)));
                paint.setStyle(Paint.Style.FILL);
                // 画出扇形
                drawSlice(canvas, i);
            }

        paint.setStyle(Paint.Style.FILL);
        // 画出中心空白
        if (showCenterCircle) {
            drawCenterCircle(canvas);
        }
        // 画出中心圆点
        if (showCenterDot) {
            drawCenterDot(canvas);
        }
    }

    public void setData(List<Integer> colors, List<Float> percents) {
        setData(colors, percents, false);
    }

    public void setData(List<Integer> colors, List<Float> percents, boolean showCenterCircle) {
        setData(colors, percents, showCenterCircle, false);
    }

    public void setData(List<Integer> colors, List<Float> percents, boolean showCenterCircle, boolean showLabels) {
        setData(colors, percents, showCenterCircle, showLabels, false);
    }

    /**
     * This overload computes percentStrings from the values and fills the label texts that
     * drawSlice and drawLabel read by index. colors, labelNames and values must be the same length.
     */
    public void setData(List<Integer> colors, List<String> labelNames, List<String> values) {
        this.colors = colors;
        this.valueStrings = values;
        // This overload always turns the hole and labels on; the centre dot keeps whatever value
        // it had before.
        this.showCenterCircle = true;
        this.showLabels = true;
        this.labelNames = labelNames;
        calculatePercentages();
    }

    /**
     * Turns each value into its share of the sum times 100, stored as strings: "30" and "10" give
     * "75.0" and "25.0". A null list leaves no percentages, and a non-numeric value throws
     * NumberFormatException.
     */
    private void calculatePercentages() {
        percentStrings.clear();
        if (valueStrings != null) {
            float sum = 0;
            for (String value : valueStrings) {
                sum += Float.parseFloat(value);
            }
            // When every value is zero the slices share equally, so four values give "25.0" each,
            // instead of the NaN that 0/0 would produce.
            if (sum == 0) {
                // 每个扇形数据均为0
                for (String value : valueStrings) {
                    percentStrings.add(String.valueOf(100 / (double) valueStrings.size()));
                }
            } else {
                for (String value : valueStrings) {
                    percentStrings.add(String.valueOf((Float.parseFloat(value) / sum) * 100));
                }
            }
        }
    }

    /**
     * Sets colours and flags, and stores percents as the slice percentages.
     */
    public void setData(List<Integer> colors, List<Float> percents, boolean showCenterCircle, boolean showLabels, boolean showCenterDot) {
        this.colors = colors;
        // The floats are kept as strings so that drawSlice parses both setData paths the same way;
        // a null list leaves no percentages.
        percentStrings.clear();
        if (percents != null) {
            for (Float percent : percents) {
                percentStrings.add(String.valueOf(percent));
            }
        }
        this.showCenterCircle = showCenterCircle;
        this.showLabels = showLabels;
        this.showCenterDot = showCenterDot;
    }

    public PieChartView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    /**
     * Drawn after the slices, so the 33 dp white disc at (leftMargin+96, 126) dp covers their
     * inner part.
     */
    private void drawCenterCircle(Canvas canvas) {
        paint.setColor(resources.getColor(R.color.white));
        canvas.drawCircle(dpToPx((diameter + offset * 2 + leftMargin)), dpToPx(height + offset * 2 + topMargin), dpToPx(centerHoleRadius), paint);
    }

    /**
     * A 1 dp dot in the header colour at the same centre.
     */
    private void drawCenterDot(Canvas canvas) {
        paint.setColor(resources.getColor(R.color.bg_headerbar_press));
        canvas.drawCircle(dpToPx((diameter + offset * 2 + leftMargin)), dpToPx(height + offset * 2 + topMargin), dpToPx(1), paint);
    }

    /**
     * The sweep is the percent times 3.6 degrees, so 25% gives 90. The wedge is drawn with
     * useCenter set, and the start angle advances only after the label is drawn, so drawLabel sees
     * this slice's own start.
     */
    private void drawSlice(Canvas canvas, int index) {
        if (percentStrings != null) {
            sweepAngle = percentToAngle(
                    Float.parseFloat(percentStrings.get(index))
            );
        }
        canvas.drawArc(outerRect, startAngle, sweepAngle, true, paint);
        if (showLabels) {
            drawLabel(canvas, index);
        }
        startAngle += sweepAngle;
    }

    private void drawLabel(Canvas canvas, int index) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(resources.getColor(R.color.C_000));
        paint.setStrokeWidth(dpToPx(1));
        // Outlines a half-sweep wedge on the inner ring and records where that half sweep ends,
        // which is the slice's angular midpoint on the 80 dp circle.
        canvas.drawArc(innerRect, startAngle, sweepAngle / 2, true, paint);
        addArcPoint(innerRect, startAngle, sweepAngle / 2, innerArcPoints);
        // Index lookup works because showLabels applies to every slice, so each earlier slice has
        // already added its point in this draw.
        Point point = innerArcPoints.get(index);
        paint.setColor(resources.getColor(R.color.white));
        canvas.drawCircle(point.x, point.y, dpToPx(2), paint);

        /*
           判断当前扇形区与前一个扇形区扇形角过小的情况，对引出线段进行错开处理
        */

        if (((((lastPercent / 2) + (Float.parseFloat(percentStrings.get(index)) / 2)) < 5))) {
            // 线段长度变长，偏移量减低
            labelLineLength += 20;
            labelOffsetRatio -= 0.05f;
        } else {
            // 恢复初始标准值
            labelLineLength = 20;
            labelOffsetRatio = 0.4f;
        }

        // 根据labelOffsetRatio对数据显示位置进行计算
        float dx = (float) ((point.x - dpToPx(leftMargin + radius)) * (1 + labelOffsetRatio));
        float dy = (float) ((point.y - dpToPx(topMargin + radius)) * (1 + labelOffsetRatio));
        // drawLines reads floats in groups of four, so only the first eight form two segments:
        // midpoint to anchor, then anchor to the horizontal tail end. pointer[8] is used only as
        // the x position of the name.
        float[] pointer = new float[]{
                point.x, point.y,
                dx + dpToPx(leftMargin + radius), dy + dpToPx(topMargin + radius),
                dx + dpToPx(leftMargin + radius), dy + dpToPx(topMargin + radius),
                0, 0, 0
        };
        // 处理线段落点
        if (point.x >= dpToPx(leftMargin + radius)) {
            paint.setTextAlign(Paint.Align.LEFT);
            pointer[6] = dx + dpToPx(leftMargin + radius) + dpToPx(labelLineLength);
            pointer[8] = dx + dpToPx(leftMargin + radius);
        } else {
            paint.setTextAlign(Paint.Align.RIGHT);
            pointer[6] = dx + dpToPx(leftMargin + radius) - dpToPx(labelLineLength);
            pointer[8] = dx + dpToPx(leftMargin + radius);
        }
        pointer[7] = dy + dpToPx(topMargin + radius);
        paint.setColor(resources.getColor(colors.get(index)));
        canvas.drawLines(pointer, paint);
        paint.setTextSize(dpToPx(labelTextSize));
        paint.setStyle(Paint.Style.FILL);
        // The value text sits at the tail end, lowered by a third of the text size; the name goes
        // 18 dp lower, at the anchor's x.
        canvas.drawText("\uffe5" + valueStrings.get(index), pointer[6], pointer[7] + (dpToPx(labelTextSize) / 3), paint);
        canvas.drawText(labelNames.get(index), pointer[8], pointer[7] + dpToPx(18), paint);
        // Kept for the next slice's overlap test.
        lastPercent = Float.parseFloat(percentStrings.get(index));
    }

    /**
     * Adds 0.5 before truncating to round to the nearest dp; 1080 px at density 3 gives 360.
     */
    public int pxToDp(float px) {
        return (int) ((px / metrics.density) + 0.5f);
    }

    /**
     * 将圆弧终点加入数组集合
     */
    private void addArcPoint(RectF oval, float startAngle, float sweepAngle, List<Point> set) {
        Path path = new Path();
        path.addArc(oval, startAngle, sweepAngle);
        PathMeasure measure = new PathMeasure(path, false);
        float length = measure.getLength();
        float distance = length / 1;
        float[] pos = {0, 0};
        measure.getPosTan(distance, pos, null);
        // 传入当前距离距离以及放置顶点的pos的数组
        float x = pos[0];
        float y = pos[1];

        Point p = new Point(Math.round(x), Math.round(y));
        set.add(p);
    }

    /**
     * 96 dp at density 3 gives 288 px; adding 0.5 before the int cast rounds positive values to
     * the nearest pixel.
     */
    public int dpToPx(float dp) {
        return (int) (dp * metrics.density + 0.5f);
    }

    /**
     * 100 percent maps to 360 degrees.
     */
    private float percentToAngle(float percent) {
        return percent * 3.6f;
    }
}
