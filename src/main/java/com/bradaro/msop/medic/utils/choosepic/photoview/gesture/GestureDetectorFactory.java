/*
 * Picks a detector by the running API level and attaches the listener before returning it. Below
 * Eclair it uses the single-pointer detector, below Froyo the multi-pointer one, and otherwise the
 * Froyo detector; every branch assigns a detector.
 */
package com.bradaro.msop.medic.utils.choosepic.photoview.gesture;

import android.content.Context;
import android.os.Build;

public final class GestureDetectorFactory {

  public static GestureDetector create(Context context, OnGestureListener listener) {

    GestureDetector gestureDetector = null;

    final int sdk = android.os.Build.VERSION.SDK_INT;
    if (sdk < Build.VERSION_CODES.ECLAIR) {
      gestureDetector = new CupcakeGestureDetector(context);
    } else if (sdk < Build.VERSION_CODES.FROYO) {
      gestureDetector = new MultiPointerGestureDetector(context);
    } else {
      gestureDetector = new FroyoGestureDetector(context);
    }

    gestureDetector.setListener(listener);
    return gestureDetector;
  }

}
