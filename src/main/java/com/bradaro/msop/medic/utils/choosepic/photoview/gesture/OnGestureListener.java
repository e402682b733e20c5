package com.bradaro.msop.medic.utils.choosepic.photoview.gesture;

/**
 * Callbacks that a detector reports to: drag deltas, a fling's release point and velocities, and
 * scale changes with their focus point.
 */
public interface OnGestureListener {

    public void onDrag(float dx, float dy);

    public void onFling(float startX, float startY, float velocityX,
                        float velocityY);

    public void onScale(float scaleFactor, float focusX, float focusY);

}
