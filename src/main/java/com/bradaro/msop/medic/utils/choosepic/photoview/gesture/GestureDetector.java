/*
 * The contract shared by the touch detectors: feed them touch events, ask whether they are
 * scaling, and attach the callback listener.
 */
package com.bradaro.msop.medic.utils.choosepic.photoview.gesture;

import android.view.MotionEvent;

public interface GestureDetector {

    public boolean onTouchEvent(MotionEvent ev);

    public boolean isScaling();

    public void setListener(OnGestureListener listern);

}
