/*
 * Clips an ImageView's drawing to a centred circle whose diameter is the shorter side.
 */
package com.base.appfragment.utils.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView drawn inside the largest circle that fits it.
 */
public class XCRoundImageView extends ImageView {
    /**
     * Reused across draws so no Path is allocated per frame; it is reset before each use.
     */
    private final Path clipPath = new Path();

    public XCRoundImageView(Context context) {
        super(context);
    }

    public XCRoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public XCRoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        clipPath.reset();
        // A 200 by 100 view gives a circle centred at (100, 50) with radius 50.
        clipPath.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        canvas.clipPath(clipPath);
        // The clip is set before super.onDraw, so the image is clipped. The background is drawn
        // before onDraw, so it is not clipped.
        super.onDraw(canvas);
    }
}
