/*
 * On API 14 and above, computes scroll offsets by calling the platform OverScroller directly,
 * skipping the parent's pending-first-scroll step.
 */
package com.bradaro.msop.medic.utils.choosepic.photoview.scroller;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;

@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public class OverScrollerApi14 extends OverScrollerWrapper {
  public OverScrollerApi14(Context context) {
    super(context);
  }

  @Override
  public boolean computeScrollOffset() {
    return scroller.computeScrollOffset();
  }
}
