/*
 * TextView whose focus query always answers true, whatever the real focus state, while its three
 * constructors simply pass through to TextView.
 */
package com.base.appfragment.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 始终处于聚焦状态的TextView
 */
public class AlwaysFocusedTextView extends TextView {

	public AlwaysFocusedTextView(Context context) {
		super(context);
	}

	public AlwaysFocusedTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AlwaysFocusedTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @return Always returns {@code true}
	 */
	@Override
	public boolean isFocused() {
		// Answering true unconditionally makes any code that checks isFocused() treat this view as
		// focused, even while another view actually holds focus.
		return true;
	}
}
