/*
 * Measures the natural pixel width of text by putting it into the given TextView and measuring the
 * view. Every call replaces that view's text, so the view should not be one that is on screen.
 */
package com.base.appfragment.utils;

import android.text.SpannableString;
import android.widget.TextView;

/**
 * 获取文本的宽度
 */
public class TextViewUtils {
	
	public static final int measureTextWidth(TextView textView,char c){
		textView.setText(String.valueOf(c));
		// measure(0, 0) passes UNSPECIFIED specs, so the width is unconstrained and includes the
		// view's padding.
		textView.measure(0, 0);
		return textView.getMeasuredWidth();
	}
	
	public static final int measureTextWidth(TextView textView,String s){
		textView.setText(s);
		textView.measure(0, 0);
		return textView.getMeasuredWidth();
	}
	
	public static final int measureTextWidth(TextView textView,SpannableString spannableString){
		textView.setText(spannableString);
		textView.measure(0, 0);
		return textView.getMeasuredWidth();
	}
}
