/*
 * Marks each match of the keyword in the text with a colour span before setting the text.
 */
package com.base.appfragment.utils;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

public class HighlightUtils {

    /**
     * Shows text with every occurrence of keyword coloured; plain text when keyword is empty.
     */
    public static void setHighlightText(TextView textView, String keyword, String text) {
        if (TextUtils.isEmpty(keyword) || TextUtils.isEmpty(text)) {
            textView.setText(text);
            return;
        }
        SpannableString spannable = new SpannableString(text);
        // The search starts again after the end of each match, so matches do not overlap: "aa" in
        // "aaa" colours only the first two letters.
        int start = text.indexOf(keyword);
        while (start >= 0) {
            // A new span object is created for each match, because one span object can only be
            // attached at one place.
            spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#FF4444")), start,
                    start + keyword.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = text.indexOf(keyword, start + keyword.length());
        }
        textView.setText(spannable);
    }
}
