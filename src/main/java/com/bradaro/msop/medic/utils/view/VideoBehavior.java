package com.bradaro.msop.medic.utils.view;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

/**
 * Keeps the child right above a NestedScrollView sibling in portrait, and at the top in landscape.
 */
public class VideoBehavior extends CoordinatorLayout.Behavior<View> {

    public VideoBehavior() {
    }

    public VideoBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return dependency instanceof NestedScrollView;
    }


    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        Resources resources = parent.getResources();
        // Any other orientation leaves the child's Y unchanged. In portrait, with dependency top
        // 600 and child height 400, the child's Y becomes 200, so its bottom meets the scroll view.
        int orientation = resources.getConfiguration().orientation;
        //竖屏
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            //get the y-offset (top) of the {@code dependency} view
            //把child置到Y轴负数的位置。再加上dependency截止位置
            child.setY(dependency.getTop() - child.getHeight());
        } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //横屏
            child.setY(0);
        }
        // Reports a change on every call, so the child is repositioned each time.
        return true;
    }


}
