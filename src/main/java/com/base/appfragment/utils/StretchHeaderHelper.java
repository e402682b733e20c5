/*
 * Stretches a header view as the user pulls down at the top of a ScrollView, and springs it back
 * on release. The constructor sets the header to the screen width and one third of the screen
 * height, then installs a touch listener on the ScrollView. startY and pulling carry state from
 * one move event to the next, and animateRestore brings the header back to that base size.
 */
package com.base.appfragment.utils;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

public class StretchHeaderHelper {
    private Context context;
    private View header; // 头部View
    private ScrollView scrollView;
    /**
     * Y of the first move event seen at the top; every offset is measured from here for the whole
     * pull.
     */
    private float startY = 0; // 起始位置
    /**
     * Set once a pull starts, so later moves skip the top check and keep the original startY;
     * cleared on release or cancel.
     */
    private Boolean pulling = false; // 下拉中

    /**
     * 初始化头部View的宽高，并监听ScrollView的下拉以拉伸头部。
     *
     * @param context    上下文
     * @param scrollView 承载内容的ScrollView
     * @param header     头部View
     */
    public StretchHeaderHelper(Context context, ScrollView scrollView, View header) {
        this.header = header;
        this.context = context;
        this.scrollView = scrollView;
        // 初始化，头部View宽高
        final ViewGroup.LayoutParams layoutParams = header.getLayoutParams();
        layoutParams.width = DensityUtils.getScreenWidth(context);
        layoutParams.height = DensityUtils.getScreenHeight(context) / 3;
        header.setLayoutParams(layoutParams);
        this.scrollView.setOnTouchListener(new View.OnTouchListener() {

            @Override
            @SuppressLint({"ClickableViewAccessibility", "NewApi"})
            public boolean onTouch(View v, MotionEvent event) {
                final ViewGroup.LayoutParams layoutParams = header.getLayoutParams();
                switch (event.getAction()) {
                    case MotionEvent.ACTION_MOVE:
                        // Only a new pull checks the scroll position: if the content is scrolled
                        // away from the top, the event is left to the ScrollView.
                        if (!pulling) {
                            if (StretchHeaderHelper.this.scrollView.getScrollY() != 0) {
                                // 离开了顶部，立即返回
                                return false;
                            }
                            startY = event.getY();
                        }
                        // 偏移量乘以0.6
                        int offset = (int) ((event.getY() - startY) * 0.6);
                        if (offset >= 0) {
                            // 拉伸
                            pulling = true;
                            layoutParams.width = DensityUtils.getScreenWidth(context);
                            layoutParams.height = (DensityUtils.getScreenHeight(context) + offset) / 3;
                            StretchHeaderHelper.this.header.setLayoutParams(layoutParams);
                            // Consuming the event keeps the ScrollView from scrolling while the
                            // header stretches; a negative offset falls through and returns false,
                            // so normal scrolling happens.
                            return true;
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // 恢复
                        pulling = false;
                        animateRestore();
                        break;
                }
                return false;
            }
        });
    }

    @SuppressLint("NewApi")
    public void animateRestore() {
        // 用ValueAnimator把头部宽高恢复到初始值
        final ViewGroup.LayoutParams layoutParams = header.getLayoutParams();
        // Starts from whatever size the pull left and interpolates linearly to the base size over
        // 200 ms, writing into the same LayoutParams object on each frame. It runs on every
        // release, even without a pull, and then animates from the base size to itself.
        final float start_width = header.getLayoutParams().width;
        final float start_height = header.getLayoutParams().height;
        final float target_width = DensityUtils.getScreenWidth(context);
        final float target_height = DensityUtils.getScreenHeight(context) / 3;
        ValueAnimator valueAnimator = ObjectAnimator.ofFloat(0, 1).setDuration(200);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // 得到0到1之间的动画进度
                float currentValue = (float) animation.getAnimatedValue();
                layoutParams.width = (int) (start_width - (start_width - target_width) * currentValue);
                layoutParams.height = (int) (start_height - (start_height - target_height) * currentValue);
                header.setLayoutParams(layoutParams);
            }
        });
        valueAnimator.start();
    }
}
