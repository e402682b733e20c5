/*
 * Callback that receives the clicked view and the item bound to it.
 */
package com.bradaro.msop.medic.base.adapter;

import android.view.View;

public interface ViewClickListener<T> {
    void onItemClick(View v, T model);
}
