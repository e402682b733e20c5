/*
 * Hides which platform scroller runs a fling. getScroller picks one of three implementations by
 * SDK level. Callers then start a fling, call computeScrollOffset on each frame, read getCurrX and
 * getCurrY, and can stop early with forceFinished.
 */
package com.bradaro.msop.medic.utils.choosepic.photoview.scroller;

import android.content.Context;
import android.os.Build;

/**
 * Fling scroller behind one interface: Scroller before GINGERBREAD, OverScroller after.
 */
public abstract class ScrollerWrapper {

  public static ScrollerWrapper getScroller(Context context) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
      return new ScrollerLegacy(context);
    } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
      return new OverScrollerWrapper(context);
    } else {
      return new OverScrollerApi14(context);
    }
  }

  public abstract boolean computeScrollOffset();

  public abstract void fling(int startX, int startY, int velocityX, int velocityY, int minX, int maxX,
      int minY, int maxY, int overX, int overY);

  public abstract void forceFinished(boolean finished);

  public abstract boolean isFinished();

  public abstract int getCurrX();

  public abstract int getCurrY();
}
