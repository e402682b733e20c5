/*
 * Extends NestedScrollView so that one registered listener hears every change of scroll offset,
 * with both the old and the new position.
 */
package com.base.appfragment.utils.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * A NestedScrollView that reports its scroll offsets to a listener.
 */
public class ObservableNestedScrollView extends NestedScrollView {
    /**
     * Holds one listener only: setting another replaces it, and setting null stops the reports.
     */
    private ScrollViewListener scrollViewListener;

    public interface ScrollViewListener {
        void onScrollChanged(ObservableNestedScrollView scrollView, int x, int y, int oldX, int oldY);
    }

    public ObservableNestedScrollView(Context context) {
        super(context);
    }

    public ObservableNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldX, int oldY) {
        // The superclass runs first, so the view's own scroll state is up to date when the
        // listener is called.
        super.onScrollChanged(x, y, oldX, oldY);
        if (scrollViewListener != null) {
            // Passes this view as well, so one listener can tell several scroll views apart.
            scrollViewListener.onScrollChanged(this, x, y, oldX, oldY);
        }
    }
}
