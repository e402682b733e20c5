/*
 * Adapts android.widget.OverScroller to the ScrollerWrapper interface by forwarding position
 * queries, fling and forced finish. Fling passes both the bounds and the overscroll distances, so
 * a fling can run up to overX and overY past its limits before settling back. computeScrollOffset
 * makes one extra call to the scroller when a first-scroll flag is set, then clears the flag.
 */
package com.bradaro.msop.medic.utils.choosepic.photoview.scroller;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.widget.OverScroller;

/**
 * 基于 OverScroller 的滚动实现
 */

@TargetApi(Build.VERSION_CODES.GINGERBREAD)
public class OverScrollerWrapper extends ScrollerWrapper {

  /**
   * While true, the next computeScrollOffset advances the scroller once before the call whose
   * result it returns; that call then clears the flag.
   */
  private boolean pendingFirstScroll = false;

  /**
   * Protected so the API 14 subclass can call the scroller directly.
   */
  protected final OverScroller scroller;

  public OverScrollerWrapper(Context context) {
    this.scroller = new OverScroller(context);
  }

  @Override
  public boolean computeScrollOffset() {
    if (pendingFirstScroll) {
      scroller.computeScrollOffset();
      pendingFirstScroll = false;
    }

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
    scroller.fling(startX, startY, velocityX, velocityY, minX, maxX, minY, maxY, overX, overY);
  }

  @Override
  public void forceFinished(boolean finished) {
    scroller.forceFinished(finished);
  }
}
