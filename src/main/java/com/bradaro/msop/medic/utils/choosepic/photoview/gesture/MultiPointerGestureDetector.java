/*
 * Extends the single-pointer detector so drags follow one chosen finger when several are down.
 * Before handing each event to the parent, it updates the tracked pointer id. The id is set on
 * DOWN and cleared on UP or CANCEL. When the tracked finger lifts, tracking moves to the other
 * finger, and the parent's reference point moves with it so the next delta has no jump. It then
 * stores that pointer's index for the overridden coordinate readers.
 */
package com.bradaro.msop.medic.utils.choosepic.photoview.gesture;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.MotionEvent;

import com.bradaro.msop.medic.utils.choosepic.photoview.PhotoViewHelper;

/**
 * This class responsible for better experience on new device(multiple finger)    
 */

@TargetApi(Build.VERSION_CODES.ECLAIR)
public class MultiPointerGestureDetector extends CupcakeGestureDetector {

  private static final int INVALID_POINTER_ID = -1;
  /**
   * The pointer id stays stable across events; it is INVALID_POINTER_ID when no gesture is active.
   */
  private int activePointerId = INVALID_POINTER_ID;
  /**
   * Position of the tracked pointer within the current event. It is recomputed on every event
   * because indexes shift as fingers go down and up.
   */
  private int activePointerIndex = 0;

  public MultiPointerGestureDetector(Context context) {
    super(context);
  }

  @Override
  float getActiveX(MotionEvent ev) {
    try {
      return ev.getX(activePointerIndex);
    } catch (Exception e) {
      return ev.getX();
    }
  }

  @Override
  float getActiveY(MotionEvent ev) {
    try {
      return ev.getY(activePointerIndex);
    } catch (Exception e) {
      return ev.getY();
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    // mimic updateSharedLocation() when any pointer leaves screen
    boolean result = false;
    // Masking strips the pointer-index bits, so POINTER_UP matches whichever finger lifts.
    switch (ev.getAction() & MotionEvent.ACTION_MASK) {
      case MotionEvent.ACTION_DOWN: {
        activePointerId = ev.getPointerId(0);
        break;
      }
      case MotionEvent.ACTION_CANCEL:
      case MotionEvent.ACTION_UP:
        activePointerId = INVALID_POINTER_ID;
        break;
      case MotionEvent.ACTION_POINTER_UP:
        // deal with remaining pointer
        final int pointerIndex = PhotoViewHelper.getPointerIndex(ev.getAction());
        final int pointerId = ev.getPointerId(pointerIndex);
        if (pointerId == activePointerId) {
          // This was our active pointer going up. Choose a new
          // active pointer and adjust accordingly.
          final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
          // With two fingers down, lifting index 0 moves tracking to index 1, and lifting index 1
          // moves it to index 0.
          activePointerId = ev.getPointerId(newPointerIndex);
          try {
            lastTouchX = ev.getX(newPointerIndex);
            lastTouchY = ev.getY(newPointerIndex);
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
        break;
    }
    // When no pointer is tracked, pointer id 0 is looked up instead. findPointerIndex turns the id
    // into its index within this event.
    int activePointerIndexTmp = activePointerId == INVALID_POINTER_ID ? 0 : activePointerId;
    activePointerIndex = ev.findPointerIndex(activePointerIndexTmp);
    // The parent reads the updated index through getActiveX and getActiveY.
    result = super.onTouchEvent(ev);
    return result;
  }
}
