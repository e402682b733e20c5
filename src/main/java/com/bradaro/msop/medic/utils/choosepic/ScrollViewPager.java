/*
 * A ViewPager whose swiping can be switched off with setEnableTouchScroll. When off, it intercepts
 * every touch and then does not handle it, so neither the pager nor its pages react. When on, an
 * IllegalArgumentException from ViewPager's intercept handling is swallowed.
 */
package com.bradaro.msop.medic.utils.choosepic;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public class ScrollViewPager extends ViewPager {
	private boolean scrollEnabled = true;

	public ScrollViewPager(Context context) {
		super(context);
	}

	public ScrollViewPager(Context context, AttributeSet attributeset) {
		super(context, attributeset);
	}

	/**
	 * Sets the adapter and then jumps to index without animation.
	 */
	public void setAdapterAt(PagerAdapter pageradapter, int index) {
		super.setAdapter(pageradapter);
		setCurrentItem(index, false);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent motionevent) {
		if (scrollEnabled) {
			try {
				return super.onInterceptTouchEvent(motionevent);
			} catch (IllegalArgumentException illegalargumentexception) {
				return false;
			}
		}
		return true;
	}

	@Override
	public boolean onTouchEvent(MotionEvent motionevent) {
		if (scrollEnabled) {
			return super.onTouchEvent(motionevent);
		}
		return false;
	}

	@Override
	public void setAdapter(PagerAdapter pageradapter) {
		super.setAdapter(pageradapter);
	}

	public void setEnableTouchScroll(boolean flag) {
		scrollEnabled = flag;
	}
}
