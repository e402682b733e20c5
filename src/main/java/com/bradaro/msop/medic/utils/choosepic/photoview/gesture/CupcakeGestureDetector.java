/*
 * Turns single-pointer touch events into drag and fling callbacks on an OnGestureListener. A DOWN
 * records the start point and obtains a VelocityTracker. Each MOVE measures its distance from the
 * reference point; once that distance reaches the touch slop, every move reports its delta and
 * moves the reference point forward. An UP after a drag computes velocity and reports a fling if
 * either axis is fast enough. getActiveX and getActiveY read the coordinates and can be overridden
 * to follow another pointer. The listener must be set before any MOVE or UP arrives, because it is
 * called without a null check.
 */
package com.bradaro.msop.medic.utils.choosepic.photoview.gesture;

import android.content.Context;
import android.util.Log;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

/**
 * Single-pointer detector for drag and fling gestures.
 */

public class CupcakeGestureDetector implements GestureDetector {

    private static final String TAG = "CupcakeGestureDetector";

    /**
     * Reference point for the next delta. It only advances while dragging, so before the slop is
     * crossed each distance is measured from the DOWN position.
     */
    float lastTouchX;
    float lastTouchY;
    /**
     * Display-scaled distance in pixels that the pointer must travel from the reference point
     * before a drag starts.
     */
    final float touchSlop;
    /**
     * Display-scaled speed in pixels per second that either axis must reach on release to count as
     * a fling.
     */
    final float minFlingVelocity;
    protected OnGestureListener listener;
    /**
     * Set once the slop is crossed and kept until the next DOWN; it is also the return value of
     * onTouchEvent.
     */
    private boolean isDragging;

    /**
     * Exists only between DOWN and UP or CANCEL; it is recycled and set to null at the end of each
     * gesture.
     */
    private VelocityTracker velocityTracker;

    public CupcakeGestureDetector(Context context) {
        final ViewConfiguration configuration = ViewConfiguration
                .get(context);
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        touchSlop = configuration.getScaledTouchSlop();
    }

    /**
     * This detector never scales, because it only follows one pointer.
     */
    public boolean isScaling() {
        return false;
    }

    public void setListener(OnGestureListener listener) {
        this.listener = listener;
    }

    /**
     * The multi-pointer subclass overrides this to read the tracked finger instead of the first
     * one.
     */
    float getActiveX(MotionEvent ev) {
        try {
            return ev.getX();
        } catch (Exception e) {
            return 0.0F;
        }
    }

    float getActiveY(MotionEvent ev) {
        return ev.getY();
    }

    /**
     * Returns whether a drag is in progress. Actions are compared unmasked, so pointer-down and
     * pointer-up events of extra fingers match none of the cases.
     */
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                // A fresh tracker is obtained for each gesture; the previous one was recycled on
                // UP or CANCEL.
                velocityTracker = VelocityTracker.obtain();
                if (null != velocityTracker) {
                    velocityTracker.addMovement(ev);
                } else {
                    Log.i(TAG, "Velocity tracker is null");
                }

                lastTouchX = getActiveX(ev);
                lastTouchY = getActiveY(ev);
                // Each gesture starts undragged, so a simple tap never reports a drag.
                isDragging = false;
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                final float x = getActiveX(ev);
                final float y = getActiveY(ev);
                final float dx = x - lastTouchX, dy = y - lastTouchY;

                if (!isDragging) {
                    // Uses straight-line distance. For example, with a slop of 16, a move of (10,
                    // 12) gives about 15.6 and no drag starts, while (12, 12) gives about 17 and a
                    // drag starts.
                    isDragging = (float) Math.sqrt((dx * dx) + (dy * dy)) >= touchSlop;
                }

                if (isDragging) {
                    listener.onDrag(dx, dy);
                    // Moving the reference point makes each delta relative to the previous
                    // dragging event, so the reported deltas add up to the total travel.
                    lastTouchX = x;
                    lastTouchY = y;

                    // Only moves made while dragging are added to the tracker, so the fling
                    // velocity reflects drag motion.
                    if (velocityTracker != null) {
                        velocityTracker.addMovement(ev);
                    }
                }
                break;
            }

            case MotionEvent.ACTION_CANCEL: {
                if (velocityTracker != null) {
                    // A cancelled gesture never produces a fling.
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            }

            case MotionEvent.ACTION_UP: {
                // A release without a drag is treated as a tap and reports nothing.
                if (isDragging) {
                    if (velocityTracker != null) {
                        lastTouchX = getActiveX(ev);
                        lastTouchY = getActiveY(ev);

                        // Compute velocity within the last 1000ms

                        velocityTracker.addMovement(ev);
                        // A unit of 1000 gives velocities in pixels per second, the same unit as
                        // minFlingVelocity.
                        velocityTracker.computeCurrentVelocity(1000);

                        try {
                            final float vX = velocityTracker.getXVelocity(), vY = velocityTracker
                                    .getYVelocity();

                            // If the velocity is greater than
                            // minVelocity,
                            // perform a
                            // fling
                            if (Math.max(Math.abs(vX), Math.abs(vY)) >= minFlingVelocity) {
                                // Velocities are negated before reporting, so the listener gets
                                // the direction opposite to finger travel. A finger moving right
                                // at 2000 px/s yields a velocityX of -2000.
                                listener.onFling(lastTouchX, lastTouchY,
                                        -vX, -vY);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                // Recycle Velocity Tracker
                if (velocityTracker != null) {
                    // The tracker is recycled whether or not a fling was reported.
                    velocityTracker.recycle();
                    velocityTracker = null;
                }
                break;
            }
        }

        // After UP, the flag still holds this gesture's state; it is cleared only by the next
        // DOWN.
        return isDragging;
    }
}
