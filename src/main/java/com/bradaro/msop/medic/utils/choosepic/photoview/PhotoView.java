package com.bradaro.msop.medic.utils.choosepic.photoview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import com.bradaro.msop.medic.utils.choosepic.photoview.gesture.GestureDetector;
import com.bradaro.msop.medic.utils.choosepic.photoview.gesture.GestureDetectorFactory;
import com.bradaro.msop.medic.utils.choosepic.photoview.gesture.OnGestureListener;
import com.bradaro.msop.medic.utils.choosepic.photoview.scroller.ScrollerWrapper;

/**
 * ImageView shown fit-center. After enable() it zooms with a pinch and pans with drag and fling;
 * after enableRotate() two fingers also rotate it. A single tap is a click; a double tap goes to
 * the double-click listener.
 */
public class PhotoView extends AppCompatImageView implements OnGestureListener {
    private static final float MIN_SCALE = 1.0f;
    private static final float MAX_SCALE = 3.0f;

    private final Matrix baseMatrix = new Matrix();
    private final Matrix suppMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final RectF displayRect = new RectF();
    private final float[] values = new float[9];
    private final GestureDetector dragScaleDetector;
    private final android.view.GestureDetector tapDetector;
    private final ScrollerWrapper scroller;
    private boolean zoomEnabled;
    private boolean rotateEnabled;
    private float lastAngle = Float.NaN;
    private OnClickListener doubleClickListener;

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setScaleType(ScaleType.MATRIX);
        dragScaleDetector = GestureDetectorFactory.create(context, this);
        scroller = ScrollerWrapper.getScroller(context);
        tapDetector = new android.view.GestureDetector(context, new android.view.GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (doubleClickListener != null) {
                    doubleClickListener.onClick(PhotoView.this);
                }
                return true;
            }
        });
    }

    public void enable() {
        zoomEnabled = true;
    }

    public void enableRotate() {
        rotateEnabled = true;
    }

    public void setDoubleClickListener(OnClickListener listener) {
        doubleClickListener = listener;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        resetMatrix();
    }

    @Override
    protected boolean setFrame(int l, int t, int r, int b) {
        boolean changed = super.setFrame(l, t, r, b);
        if (changed) {
            resetMatrix();
        }
        return changed;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            scroller.forceFinished(true);
        }
        tapDetector.onTouchEvent(ev);
        if (zoomEnabled) {
            dragScaleDetector.onTouchEvent(ev);
            if (rotateEnabled) {
                rotate(ev);
            }
        }
        return true;
    }

    /** Lets a parent ViewPager page only when the image shows its edge on that side. */
    @Override
    public boolean canScrollHorizontally(int direction) {
        RectF rect = getDisplayRect();
        if (rect == null) {
            return false;
        }
        return direction < 0 ? rect.left < -0.5f : rect.right > getWidth() + 0.5f;
    }

    @Override
    public void onDrag(float dx, float dy) {
        if (dragScaleDetector.isScaling()) {
            return;
        }
        suppMatrix.postTranslate(dx, dy);
        checkBounds();
        applyMatrix();
    }

    @Override
    public void onFling(float startX, float startY, float velocityX, float velocityY) {
        RectF rect = getDisplayRect();
        if (rect == null) {
            return;
        }
        final int fromX = Math.round(-rect.left);
        final int fromY = Math.round(-rect.top);
        int maxX = Math.max(0, Math.round(rect.width() - getWidth()));
        int maxY = Math.max(0, Math.round(rect.height() - getHeight()));
        scroller.fling(fromX, fromY, (int) velocityX, (int) velocityY, 0, maxX, 0, maxY, 0, 0);
        post(new Runnable() {
            int currentX = fromX;
            int currentY = fromY;

            @Override
            public void run() {
                if (scroller.isFinished() || !scroller.computeScrollOffset()) {
                    return;
                }
                int x = scroller.getCurrX();
                int y = scroller.getCurrY();
                suppMatrix.postTranslate(currentX - x, currentY - y);
                currentX = x;
                currentY = y;
                checkBounds();
                applyMatrix();
                postOnAnimation(this);
            }
        });
    }

    @Override
    public void onScale(float scaleFactor, float focusX, float focusY) {
        float scale = getScale();
        if ((scale < MAX_SCALE || scaleFactor < 1f) && (scale > MIN_SCALE || scaleFactor > 1f)) {
            suppMatrix.postScale(scaleFactor, scaleFactor, focusX, focusY);
            checkBounds();
            applyMatrix();
        }
    }

    private void rotate(MotionEvent ev) {
        if (ev.getPointerCount() < 2 || ev.getActionMasked() == MotionEvent.ACTION_POINTER_UP) {
            lastAngle = Float.NaN;
            return;
        }
        float angle = (float) Math.toDegrees(Math.atan2(ev.getY(1) - ev.getY(0), ev.getX(1) - ev.getX(0)));
        if (!Float.isNaN(lastAngle)) {
            suppMatrix.postRotate(angle - lastAngle, (ev.getX(0) + ev.getX(1)) / 2, (ev.getY(0) + ev.getY(1)) / 2);
            checkBounds();
            applyMatrix();
        }
        lastAngle = angle;
    }

    private float getScale() {
        suppMatrix.getValues(values);
        return (float) Math.sqrt(values[Matrix.MSCALE_X] * values[Matrix.MSCALE_X]
                + values[Matrix.MSKEW_Y] * values[Matrix.MSKEW_Y]);
    }

    /** Fits the drawable into the view, centred, and drops any zoom, pan or rotation. */
    private void resetMatrix() {
        Drawable drawable = getDrawable();
        // setImageDrawable can run from the superclass constructor, before the matrices exist.
        if (baseMatrix == null || drawable == null || getWidth() == 0 || getHeight() == 0
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return;
        }
        RectF source = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        RectF target = new RectF(0, 0, getWidth(), getHeight());
        baseMatrix.setRectToRect(source, target, Matrix.ScaleToFit.CENTER);
        suppMatrix.reset();
        applyMatrix();
    }

    private void applyMatrix() {
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        setImageMatrix(drawMatrix);
    }

    private RectF getDisplayRect() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return null;
        }
        displayRect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(suppMatrix);
        drawMatrix.mapRect(displayRect);
        return displayRect;
    }

    /** Centres the image on an axis where it is smaller than the view, else keeps its edges outside. */
    private void checkBounds() {
        RectF rect = getDisplayRect();
        if (rect == null) {
            return;
        }
        float width = getWidth();
        float height = getHeight();
        float dx = 0;
        float dy = 0;
        if (rect.width() <= width) {
            dx = (width - rect.width()) / 2 - rect.left;
        } else if (rect.left > 0) {
            dx = -rect.left;
        } else if (rect.right < width) {
            dx = width - rect.right;
        }
        if (rect.height() <= height) {
            dy = (height - rect.height()) / 2 - rect.top;
        } else if (rect.top > 0) {
            dy = -rect.top;
        } else if (rect.bottom < height) {
            dy = height - rect.bottom;
        }
        suppMatrix.postTranslate(dx, dy);
    }
}
