// Stand-in for Android-PickerView (com.bigkoo.pickerview), for running the app without it.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * Called with the picked date when the picker's submit button is pressed.
 */
public interface OnTimeSelectListener {

    void onTimeSelect(Date date, View v);
}
