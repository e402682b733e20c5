package com.bradaro.msop.medic.utils.choosepic.photoview;

import android.view.MotionEvent;

public class PhotoViewHelper {

  /** The index of the pointer an ACTION_POINTER_DOWN/UP action refers to. */
  public static int getPointerIndex(int action) {
    return (action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
  }
}
