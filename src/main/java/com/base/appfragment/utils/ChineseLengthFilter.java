package com.base.appfragment.utils;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 输入长度过滤: 内容含中文时最大长度为chineseLength, 否则为normalLength且不允许再输入中文
 */
public class ChineseLengthFilter implements InputFilter {
    private int defaultMaxLength;
    private int maxLength;
    Pattern chinesePattern = Pattern.compile("[\u4e00-\u9fa5]");
    private boolean containsChinese;
    private int allowedLength;
    Matcher matcher;
    public ChineseLengthFilter(int normalLength, int chineseLength){
        this.maxLength = chineseLength;
        this.defaultMaxLength = normalLength;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Once Chinese is detected the mode sticks until the Chinese
        // text is later deleted.
        if(containsChinese && !chinesePattern.matcher(dest).find()){
            containsChinese = false;
        }
        // The mode is re-checked only while the existing text is no longer than maxLength; new
        // input is put in front of it and cut to maxLength before searching.
        if(!containsChinese && dest.length()<=maxLength){
            if(dest.length()>=maxLength){
                // 当前已存在的字符串达到允许的长度
                matcher = chinesePattern.matcher(dest.toString());
            }else{
                // 当前已存在的字符串小于允许的长度
                String newString =  source.toString() + dest.toString();
                if(newString.length()>=maxLength){
                    newString = newString.substring(0, maxLength);
                }
                matcher = chinesePattern.matcher(newString);
            }
            containsChinese = matcher.find();
            allowedLength = containsChinese? maxLength: defaultMaxLength;
        }
        if(allowedLength==defaultMaxLength){
            matcher = chinesePattern.matcher(source);
            if(matcher.find()){
                return "";
            }
        }

        // Room left once the replaced range is removed, e.g. allowedLength 10, dest of 8 with 2
        // replaced gives 10 - 6 = 4, so a 6-char source keeps its first 4.
        int keep = allowedLength - (dest.length() - (dend - dstart));
        if (keep <= 0) {
            return "";
        } else if (keep >= end - start) {
            return null; // keep original
        } else {
            keep += start;
            // A cut that would end on a high surrogate steps back one char, so a surrogate pair is
            // never split.
            if (Character.isHighSurrogate(source.charAt(keep - 1))) {
                --keep;
                if (keep == start) {
                    return "";
                }
            }
            return source.subSequence(start, keep);
        }
    }
}
