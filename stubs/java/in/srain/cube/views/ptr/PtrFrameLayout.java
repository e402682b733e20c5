// Stand-in for ultra-ptr with load-more (in.srain.cube.views.ptr), for running the app without it.
package in.srain.cube.views.ptr;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * A frame around one content view (a list or a scroll view) that refreshes when the content,
 * at its top, is pulled down, and loads more when the content, at its end, is pulled up or
 * scrolled to its end. The PtrHandler does the work and then calls refreshComplete().
 *
 * For tests: autoRefresh() starts a refresh (on the next main-looper turn, as the library does),
 * performLoadMore() starts a load-more at once, isRefreshing() / isLoadingMore() tell the state.
 */
public class PtrFrameLayout extends FrameLayout {

    public enum Mode {
        NONE,
        REFRESH,
        LOAD_MORE,
        BOTH
    }

    protected static final int STATUS_IDLE = 0;
    protected static final int STATUS_PULLING = 1;
    protected static final int STATUS_RELEASE_TO_START = 2;
    protected static final int STATUS_LOADING = 3;
    protected static final int STATUS_COMPLETE = 4;

    private PtrHandler handler;
    private Mode mode = Mode.REFRESH;
    private float resistance = 1.7f;
    private float ratioOfHeaderHeightToRefresh = 1.2f;
    private int durationToClose = 200;
    private int durationToCloseHeader = 1000;
    private boolean pullToRefresh;
    private boolean keepHeaderWhenRefresh = true;

    private View header;
    private View footer;
    private boolean refreshing;
    private boolean loadingMore;
    private boolean refreshPending;
    private float downY;
    private int dragDirection;
    private float offset;
    private ValueAnimator closer;
    private final int touchSlop;

    private final ViewTreeObserver.OnScrollChangedListener scrollWatcher = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            View content = getContent();
            if (content != null && content.canScrollVertically(-1) && canLoadMore()) {
                startLoadMore();
            }
        }
    };

    public PtrFrameLayout(Context context) {
        this(context, null);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setPtrHandler(PtrHandler handler) {
        this.handler = handler;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public Mode getMode() {
        return mode;
    }

    /**
     * How much harder than the finger the content moves: the pull distance is divided by it.
     */
    public void setResistance(float resistance) {
        this.resistance = resistance;
    }

    /**
     * How far, in header heights, a pull must go to refresh.
     */
    public void setRatioOfHeaderHeightToRefresh(float ratio) {
        this.ratioOfHeaderHeightToRefresh = ratio;
    }

    /**
     * Milliseconds to slide back after a pull that did not start anything.
     */
    public void setDurationToClose(int duration) {
        this.durationToClose = duration;
    }

    /**
     * Milliseconds to hide the header once a refresh is complete.
     */
    public void setDurationToCloseHeader(int duration) {
        this.durationToCloseHeader = duration;
    }

    /**
     * true: refresh as soon as the pull is far enough; false: when it is released there.
     */
    public void setPullToRefresh(boolean pullToRefresh) {
        this.pullToRefresh = pullToRefresh;
    }

    public void setKeepHeaderWhenRefresh(boolean keepHeader) {
        this.keepHeaderWhenRefresh = keepHeader;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public boolean isLoadingMore() {
        return loadingMore;
    }

    /**
     * Starts a refresh without a pull, on the next turn of the main looper.
     */
    public void autoRefresh() {
        if (refreshPending) {
            return;
        }
        refreshPending = true;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                refreshPending = false;
                if (handler != null && !refreshing && !loadingMore) {
                    startRefresh();
                }
            }
        });
    }

    /**
     * Starts a load-more now, as a pull up at the content's end would, if the mode allows it and
     * nothing is running. Returns whether it started.
     */
    public boolean performLoadMore() {
        if (!loadMoreAllowed() || refreshing || loadingMore) {
            return false;
        }
        startLoadMore();
        return true;
    }

    /**
     * Ends the running refresh or load-more and slides the content back.
     */
    public void refreshComplete() {
        if (!refreshing && !loadingMore) {
            return;
        }
        boolean wasRefresh = refreshing;
        refreshing = false;
        loadingMore = false;
        onPtrStatus(STATUS_COMPLETE, !wasRefresh);
        slideTo(0, wasRefresh ? durationToCloseHeader : durationToClose);
    }

    protected void setHeaderView(View header) {
        this.header = header;
        header.setVisibility(INVISIBLE);
        addView(header);
    }

    protected void setFooterView(View footer) {
        this.footer = footer;
        footer.setVisibility(INVISIBLE);
        addView(footer);
    }

    /**
     * The pull or its work changed state; the classic layout shows it in its header and footer.
     */
    protected void onPtrStatus(int status, boolean loadMore) {
    }

    /**
     * The first child that is neither header nor footer.
     */
    protected View getContent() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) {
                return child;
            }
        }
        return null;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(scrollWatcher);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollWatcher);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            dragDirection = 0;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && !refreshing && !loadingMore) {
            float dy = event.getY() - downY;
            if (dy > touchSlop && canRefresh()) {
                dragDirection = 1;
            } else if (dy < -touchSlop && canLoadMore()) {
                dragDirection = -1;
            }
        }
        return dragDirection != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (dragDirection == 0) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                float pulled = (event.getY() - downY) / resistance;
                moveTo(dragDirection > 0 ? Math.max(0, pulled) : Math.min(0, pulled));
                if (dragDirection > 0 && pullToRefresh && offset >= refreshDistance()) {
                    dragDirection = 0;
                    startRefresh();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int direction = dragDirection;
                dragDirection = 0;
                if (direction > 0 && offset >= refreshDistance()) {
                    startRefresh();
                } else if (direction < 0 && -offset >= height(footer)) {
                    startLoadMore();
                } else {
                    onPtrStatus(STATUS_IDLE, direction < 0);
                    slideTo(0, durationToClose);
                }
                break;
            default:
                break;
        }
        return true;
    }

    private boolean canRefresh() {
        boolean allowed = mode == Mode.REFRESH || mode == Mode.BOTH;
        return allowed && handler != null && handler.checkCanDoRefresh(this, getContent(), header);
    }

    private boolean loadMoreAllowed() {
        return (mode == Mode.LOAD_MORE || mode == Mode.BOTH) && handler instanceof PtrDefaultHandler2;
    }

    private boolean canLoadMore() {
        return loadMoreAllowed() && !refreshing && !loadingMore
                && ((PtrDefaultHandler2) handler).checkCanDoLoadMore(this, getContent(), footer);
    }

    private void startRefresh() {
        refreshing = true;
        onPtrStatus(STATUS_LOADING, false);
        slideTo(keepHeaderWhenRefresh ? height(header) : 0, durationToClose);
        handler.onRefreshBegin(this);
    }

    private void startLoadMore() {
        loadingMore = true;
        onPtrStatus(STATUS_LOADING, true);
        slideTo(-height(footer), durationToClose);
        ((PtrDefaultHandler2) handler).onLoadMoreBegin(this);
    }

    private float refreshDistance() {
        return Math.max(height(header), touchSlop) * ratioOfHeaderHeightToRefresh;
    }

    private static int height(View view) {
        return view == null ? 0 : view.getHeight();
    }

    private void moveTo(float newOffset) {
        offset = newOffset;
        View content = getContent();
        if (content != null) {
            content.setTranslationY(offset);
        }
        if (header != null) {
            header.setVisibility(offset > 0 ? VISIBLE : INVISIBLE);
            header.setTranslationY(offset - header.getHeight());
        }
        if (footer != null) {
            footer.setVisibility(offset < 0 ? VISIBLE : INVISIBLE);
            footer.setTranslationY(footer.getHeight() + offset);
        }
        if (dragDirection != 0) {
            boolean far = dragDirection > 0 ? offset >= refreshDistance() : -offset >= height(footer);
            onPtrStatus(far ? STATUS_RELEASE_TO_START : STATUS_PULLING, dragDirection < 0);
        }
    }

    private void slideTo(float target, int duration) {
        if (closer != null) {
            closer.cancel();
        }
        closer = ValueAnimator.ofFloat(offset, target);
        closer.setDuration(Math.max(0, duration));
        closer.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                moveTo((Float) animation.getAnimatedValue());
            }
        });
        closer.start();
    }
}
