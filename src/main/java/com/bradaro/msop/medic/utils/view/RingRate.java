/*
 * Draws a ring chart of labelled values and reports taps on the labels. setData turns each item's
 * numeric text into a share of the total (x) and a sweep angle in degrees (y). onDraw draws the
 * slices in order from angle 0 and runs a leader line from each slice to a label outside the ring.
 * It also records a hit rectangle for each label, then covers the centre with a white disc to form
 * the ring. A tap whose down and up points are close is tested against those rectangles, and the
 * matching item's index goes to the OnSelectListener. Hit rectangles exist only after the first
 * draw with data.
 */
package com.bradaro.msop.medic.utils.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import com.base.appfragment.utils.DensityUtils;
import com.bradaro.msop.medic.utils.LogUtils;
import com.bradaro.msop.medic.utils.chatutils.ChatStringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe: 环形比例图
 */
public class RingRate extends View {
    private Paint paint; //画笔
    private int viewWidth; // view的宽度
    private int viewHeight; // view的高度
    /**
     * ARGB colours: textColor is used for the labels, and defaultColor for every slice when all
     * values are zero.
     */
    private int textColor = 0xff253955;
    private int defaultColor = 0xffBFD6E3;
    private List<TextItem> items; //传入的数据
    private RectF bounds; //饼状图的区域
    /**
     * Prefix drawn before each item's value text.
     */
    private String startText = "";
    /**
     * Measured in sp and converted to pixels once, when the paint is created.
     */
    private int textSize = 15;

    public RingRate(Context context) {
        super(context);
        initPaint();
    }

    public RingRate(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public RingRate(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }


    /**
     * 初始化画笔
     */
    private void initPaint() {
        paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true); //取消锯齿
        paint.setTextSize(DensityUtils.spToPx(getContext(), textSize));
        bounds = new RectF();

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no data, nothing is drawn and the previous hit rectangles are kept.
        if (items == null || items.size() == 0) {
            return;
        }
        // The list is rebuilt on each draw so the rectangles match the latest layout; entry i
        // belongs to item i.
        this.clickRects = new ArrayList<>();
        canvas.translate(viewWidth / 2, viewHeight / 2); //将坐标原点移动到view中心

        //饼状图的半径
        float radius = Math.min(viewWidth, viewHeight) * 7 / 24;

        //饼状图初始绘制角度
        float temp = 0;
        // The radius is 7/24 of the smaller side, computed in integer arithmetic. On a 480×600
        // view it is 480*7/24 = 140 px.
        bounds.set(-radius, -radius, radius, radius); //设置饼状图的绘制区域

        float proY = 0;
        for (int i = 0; i < items.size(); i++) {
            TextItem itemInfo = items.get(i);
            paint.setColor(itemInfo.color);

            // Angles are in degrees, clockwise from the positive x axis because screen y points
            // down. useCenter draws full wedges, which the final white disc turns into a ring.
            canvas.drawArc(bounds, temp, itemInfo.y, true, paint);

            // Each label is anchored at 4/3 of the radius along the slice's middle angle. With
            // radius 140 and a slice from 0 to 90 degrees, the middle is 45 and xx ≈ y ≈ 132.
            float middleAngle = temp + itemInfo.y / 2;

            float xx = (float) (4 * radius / 3 * Math.cos(middleAngle * Math.PI / 180));
            float y = (float) (4 * radius / 3 * Math.sin(middleAngle * Math.PI / 180));
            LogUtils.debug("RingRate..y=" + y + "  proY=" + proY);
            if (i > 0) {
                // 与上一个标签距离过近时上下错开
                float newY = y;
                // Moves the label vertically away from the previous one in 20 px steps until they
                // are at least 120 px apart. For example, y=50 after proY=0 becomes 130.
                while (Math.abs(newY - proY) < 120) {
                    if (newY > proY) {
                        newY += 20;
                    } else {
                        newY += -20;
                    }
                }
                // proY now holds this item's label height and serves as the previous label
                // position for the next item.
                proY = newY;
            } else {
                proY = y;
            }

            String label = ChatStringUtils.toDisplayString(itemInfo.label);
            String content = startText + ChatStringUtils.toDisplayString(itemInfo.text);

            Rect labelBounds = new Rect(), contentBounds = new Rect();
            paint.getTextBounds(label, 0, label.length(), labelBounds);
            paint.getTextBounds(content, 0, content.length(), contentBounds);

            // Labels left of centre extend leftward and right-of-centre labels extend rightward,
            // so the text stays outside the ring.
            if (xx < 0) {
                // Zero-valued items get no line or text, but they still get a hit rectangle.
                if (Float.parseFloat(itemInfo.text) != 0) {
                    // An unshifted label gets a line from the centre, whose inner part the white
                    // disc later covers. A shifted label's line starts at the ring's left edge, at
                    // the original height.
                    if (proY == y) {
                        canvas.drawLine(0, 0,
                                xx, proY, paint);
                    } else {
                        canvas.drawLine(0 - radius, y,
                                xx, proY, paint);
                    }
                    canvas.drawLine(xx, proY,
                            xx - radius, proY, paint);
                    // The paint switches to the text colour here and is set back to the next
                    // slice's colour at the top of the loop.
                    paint.setColor(textColor);
                    // The name is drawn just below the leader line and the value just above it,
                    // both starting at the line's outer end.
                    canvas.drawText(label, xx - radius, proY + labelBounds.height() + 5, paint);
                    canvas.drawText(content, xx - radius, proY - 5, paint);
                }
                // Rectangle in view coordinates: it adds back the half-size offset removed by
                // translate, covers the label's width, and runs from one label height above the
                // line to one below.
                clickRects.add(new Bounds(viewWidth / 2 + (xx - radius), viewHeight / 2 + proY - labelBounds.height(), viewWidth / 2 + (xx - radius) + labelBounds.width(), viewHeight / 2 + proY + labelBounds.height()));
            } else {
                if (Float.parseFloat(itemInfo.text) != 0) {
                    if (proY == y) {
                        canvas.drawLine(0, 0,
                                xx, proY, paint);
                    } else {
                        canvas.drawLine(0 + radius, y,
                                xx, proY, paint);
                    }


                    canvas.drawLine(xx, proY,
                            xx + radius, proY, paint);
                    paint.setColor(textColor);
                    // Right-side texts are right-aligned to the line's outer end by subtracting
                    // their measured width.
                    canvas.drawText(label, xx + radius - labelBounds.width(), proY + labelBounds.height() + 5, paint);
                    canvas.drawText(content, xx + radius - contentBounds.width(), proY - 5, paint);
                }
                clickRects.add(new Bounds(viewWidth / 2 + (xx + radius - labelBounds.width()), viewHeight / 2 + proY - labelBounds.height(), viewWidth / 2 + (xx + radius - labelBounds.width()) + labelBounds.width(), viewHeight / 2 + proY + labelBounds.height()));
            }
            //一个个叠加上去
            temp += itemInfo.y;
        }


        //为了让饼状图是轮状
        paint.setColor(Color.WHITE);
        // A white disc half the radius hollows out the centre.
        canvas.drawCircle(0, 0, radius / 2, paint);
    }

    /**
     * 获取view的大小
     */

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The size is cached for onDraw. Before the first size change both values are 0, so the
        // radius is 0.
        this.viewWidth = w;
        this.viewHeight = h;
    }

    //触摸
    private float downX = 0, downY = 0;
    private OnSelectListener selectListener;
    /**
     * In pixels; a release this far or farther from the down point on either axis is not a tap.
     */
    private int clickSlop = 10;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                float upX = event.getX();
                float upY = event.getY();
                if (Math.abs(upX - downX) < clickSlop && Math.abs(upY - downY) < clickSlop) {
                    dispatchClick(upX, upY);
                }
                break;
        }
        // Consumes every event so the view keeps receiving the gesture through UP.
        return true;
    }


    /**
     * 设置数据
     *
     * @param items
     */
    public void setData(List<TextItem> items) {
        // The list is kept by reference, and calculateAngles writes x, y and, for all-zero data,
        // color into its items.
        this.items = items;
        calculateAngles();
        invalidate();
    }

    public interface OnSelectListener {
        void onSelect(int select);
    }

    public void setOnSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    /**
     * Every rectangle is tested with strict bounds, so labels that overlap can each trigger
     * onSelect from one tap.
     */
    private void dispatchClick(float x, float y) {
        if (clickRects == null) return;
        for (int i = 0; i < clickRects.size(); i++) {
            if (clickRects.get(i).left < x && clickRects.get(i).right > x &&
                    clickRects.get(i).top < y && clickRects.get(i).bottom > y) {
                if (selectListener != null) {
                    Log.e("RingRate", clickRects.size() + "doClick: " + i);
                    selectListener.onSelect(i);
                }
            }
        }
    }

    /**
     * 计算每个item所占比例和角度
     */
    private void calculateAngles() {
        if (items == null || items.size() == 0) {
            return;
        }
        float newSum = 0;
        for (int i = 0; i < items.size(); i++) {
            // Every item's text must parse as a float; otherwise NumberFormatException propagates
            // out of setData.
            newSum += Float.parseFloat(items.get(i).text);
        }
        // When the total is zero, each item gets an equal share; four items get 0.25 and 90
        // degrees each, plus the default colour.
        if (newSum == 0.f) {
            //全零的,均分
            for (TextItem itemInfo : items) {
                itemInfo.x = 1.0f / items.size();
                itemInfo.y = itemInfo.x * 360;
                itemInfo.color = defaultColor;
            }
        } else {
            for (TextItem itemInfo : items) {
                // Values 1, 1 and 2 give shares of 0.25, 0.25 and 0.5 and sweeps of 90, 90 and 180
                // degrees. The supplied colours are kept.
                itemInfo.x = Float.parseFloat(itemInfo.text) / newSum;
                itemInfo.y = itemInfo.x * 360;
            }
        }
    }

    /**
     * One entry per drawn item, in order; null until the first draw with data.
     */
    private List<Bounds> clickRects;


    /**
     * Takes effect on the next draw; this method does not call invalidate.
     */
    public void setStartText(String startText) {
        this.startText = startText;
    }

}
