/*
 * Adapts the platform Scroller to the ScrollerWrapper interface by forwarding each call.
 */
package com.bradaro.msop.medic.utils.choosepic.photoview.scroller;

import android.content.Context;
import android.widget.Scroller;

/**
 * Scroller class to handle fling gesture
 */
public class ScrollerLegacy extends ScrollerWrapper {

  private final Scroller scroller;

  public ScrollerLegacy(Context context) {
    this.scroller = new Scroller(context);
  }

  @Override
  public boolean computeScrollOffset() {
    return scroller.computeScrollOffset();
  }

  @Override
  public int getCurrX() {
    return scroller.getCurrX();
  }

  @Override
  public int getCurrY() {
    return scroller.getCurrY();
  }

  @Override
  public boolean isFinished() {
    return scroller.isFinished();
  }

  @Override
  public void fling(int startX, int startY, int velocityX, int velocityY, int minX, int maxX,
      int minY, int maxY, int overX, int overY) {
    // Scroller has no overscroll support, so overX and overY are ignored and a fling stops at the
    // min and max bounds.
    scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY);
  }

  @Override
  public void forceFinished(boolean finished) {
    scroller.forceFinished(finished);
  }
}
