// Stand-in for Android-PickerView (com.bigkoo.pickerview), for running the app without it.
package com.bigkoo.pickerview.listener;

import android.view.View;

/**
 * Called with the picked position in each of the three lists when submit is pressed (0 for a
 * list that was not given).
 */
public interface OnOptionsSelectListener {

    void onOptionsSelect(int options1, int options2, int options3, View v);
}
