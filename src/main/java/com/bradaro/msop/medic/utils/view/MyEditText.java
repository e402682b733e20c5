/*
 * Subclasses AppCompatEditText with only the constructors used from code and from layout
 * inflation, and adds no behavior of its own.
 */
package com.bradaro.msop.medic.utils.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The app's EditText, placed in layouts.
 */
public class MyEditText extends AppCompatEditText {

    public MyEditText(Context context) {
        super(context);
    }

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
