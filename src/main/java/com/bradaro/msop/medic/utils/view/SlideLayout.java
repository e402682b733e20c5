/*
 * Row container that slides its content sideways to reveal a delete view laid out just past the
 * content's right edge. Once a drag moves mostly sideways, the layout takes it from its children
 * and scrolls between 0 and the delete view's width. On release or cancel, a Scroller animates to
 * fully open or fully closed, depending on whether more than half is showing; computeScroll steps
 * the animation. The layout needs children with the ids content and tv_delete. It reports opening,
 * closing, taps and touch-down to an OnStateChangeListener. setCanOpen(false) turns off both
 * taking the drag and sliding.
 */
package com.bradaro.msop.medic.utils.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Scroller;

import com.bradaro.msop.medic.R;

/**
 * Describe: 左滑删除自定义滑动控件
 */
public class SlideLayout extends FrameLayout {
    /**
     * 手指按下的x的值
     **/
    private float downX;
    /**
     * The gesture's start point, used to tell sideways from vertical motion and taps from drags.
     */
    private float downY;
    /**
     * 上一次触发的x的值
     **/
    private float lastX;
    private float lastY;
    /**
     * scroller 类，其模拟滚动，实现弹性效果
     **/
    private Scroller scroller;
    /**
     * 状态是关闭还是打开
     **/
    private boolean isOpen = false;
    private View contentView;
    private View deleteView;
    /**
     * Sizes measured in onMeasure. onLayout uses them to place the delete view, and the touch code
     * uses deleteWidth as the scroll limit.
     */
    private int contentHeight;
    private int contentWidth;
    private int deleteWidth;
    /**
     * When false, touch handling returns false so events pass through.
     */
    private boolean canOpen = true;

    public SlideLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Both children must exist, because onMeasure and onLayout use them without null checks.
        contentView = findViewById(R.id.content);
        deleteView = findViewById(R.id.tv_delete);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Places the delete view right after the content, off-screen until the layout scrolls.
        // Content width 1080 and delete width 200 put it at 1080 to 1280.
        deleteView.layout(contentWidth, 0, contentWidth + deleteWidth, contentHeight);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //获取内容（item）的高度
        contentHeight = getMeasuredHeight();
        contentWidth = contentView.getMeasuredWidth();
        deleteWidth = deleteView.getMeasuredWidth();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // super runs first so standard click handling still sees the event.
        super.onTouchEvent(event);
        if (!canOpen) return false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.lastX = event.getX();
                this.lastY = event.getY();
                this.downX = lastX;
                this.downY = lastY;
                break;
            case MotionEvent.ACTION_MOVE:
                float moveX = event.getX();
                float moveY = event.getY();
                float dX = moveX - lastX;
                // Scroll X grows as the finger moves left. At scroll 50, a move of -30 px gives
                // 80; the result is clamped to 0 through deleteWidth.
                int toScroll = (int) (getScrollX() - dX);

                if (toScroll < 0) {
                    toScroll = 0;
                }
                if (toScroll > deleteWidth) {
                    toScroll = deleteWidth;
                }

                System.out.println("toScroll-->" + toScroll + "-->" + getScrollX());

                scrollTo(toScroll, getScrollY());
                // Only the x reference advances; sliding is horizontal only.
                lastX = event.getX();

                float offsetX = Math.abs(event.getX() - downX);
                float offsetY = Math.abs(event.getY() - downY);
                // Once motion is more sideways than vertical and over 6 px, the parent is told not
                // to intercept, so an enclosing list stops taking the gesture.
                if (offsetX > offsetY && offsetX > 6) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_UP:
                // Snaps open past the halfway point: with deleteWidth 200, scroll 101 opens and
                // scroll 100 closes.
                if (getScrollX() > deleteWidth / 2) {
                    open();
                } else {
                    close();
                }
                float offset = event.getX() - downX;
                // After the snap, a release within 5 px sideways of the down point also reports a
                // click; vertical distance is not checked.
                if (Math.abs(offset) < 5f) {
                    if (stateListener != null) {
                        stateListener.onClick(this);
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled drag snaps like a release, without counting as a click.
                if (getScrollX() > deleteWidth / 2) {
                    open();
                } else {
                    close();
                }
                break;
        }
        return true;
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // Each frame scrolls to the animation's position and asks for another draw until the
        // Scroller finishes.
        if (scroller.computeScrollOffset()) {
            scrollTo(scroller.getCurrX(), scroller.getCurrY());
            invalidate();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        // When disabled, children get the whole gesture.
        if (!canOpen) return false;
        int action = ev.getAction();
        switch (action) {
            // Down is recorded here because a child that consumes it keeps it from reaching
            // onTouchEvent; the listener is told on every down.
            case MotionEvent.ACTION_DOWN:
                this.lastX = ev.getX();
                this.lastY = ev.getY();
                this.downX = lastX;
                this.downY = lastY;
                if (stateListener != null) {
                    stateListener.onTouchDown(this);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float offsetX = Math.abs(ev.getX() - downX);
                float offsetY = Math.abs(ev.getY() - downY);
                // Uses the same sideways-motion test as onTouchEvent; once it returns true, the
                // rest of the gesture goes to onTouchEvent as MOVE events.
                if (offsetX > offsetY && offsetX > 6) {
                    return true;
                }
        }


        return super.onInterceptTouchEvent(ev);
    }

    public void open() {
        // Animates from the current scroll to deleteWidth. isOpen and the listener update right
        // away, before the animation runs.
        int toScroll = deleteWidth - getScrollX();
        scroller.startScroll(getScrollX(), getScrollY(), toScroll, getScrollY());
        invalidate();
        isOpen = true;
        if (stateListener != null) {
            stateListener.onOpen(this);
        }
    }

    public void close() {
        // Animates back to scroll 0; isOpen and the listener update right away.
        int toScroll = 0 - getScrollX();
        scroller.startScroll(getScrollX(), getScrollY(), toScroll, getScrollY());
        invalidate();
        isOpen = false;
        if (stateListener != null) {
            stateListener.onClose(this);
        }
    }

    //对外提供的开关方法

    public boolean isOpen() {
        return isOpen;
    }

    public boolean isCanOpen() {
        return canOpen;
    }

    public void setCanOpen(boolean canOpen) {
        this.canOpen = canOpen;
    }

    /**
     * Public field; setOnStateChangeListener sets this same field.
     */
    public OnStateChangeListener stateListener;

    public void setOnStateChangeListener(OnStateChangeListener listener) {
        this.stateListener = listener;
    }

    /**
     * onClick fires for small-movement releases in onTouchEvent; onTouchDown fires on every down
     * seen during interception.
     */
    public interface OnStateChangeListener {
        void onOpen(SlideLayout layout);

        void onClose(SlideLayout layout);

        void onClick(SlideLayout layout);

        void onTouchDown(SlideLayout layout);
    }

}
