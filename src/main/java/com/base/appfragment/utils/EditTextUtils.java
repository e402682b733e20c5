package com.base.appfragment.utils;

import android.text.InputFilter;
import android.widget.EditText;

public class EditTextUtils {

    /**
     * At most normalLength characters, or chineseLength once the text holds Chinese (see
     * ChineseLengthFilter).
     */
    public static void limitInput(EditText editText, int normalLength, int chineseLength) {
        editText.setFilters(new InputFilter[]{new ChineseLengthFilter(normalLength, chineseLength)});
    }
}
