/*
 * Paints a translucent text watermark. draw measures the widest label, then repeats the whole
 * label block over a rotated grid that reaches the bounds' diagonal in every direction. setAlpha
 * and setColorFilter change the shared Paint, so they apply to every label.
 */
package com.base.appfragment.utils.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import java.util.List;

/**
 * A watermark background: the labels, one under another, repeated across the bounds and turned
 * by degrees; fontSize is in sp.
 */
public class AvatarStackDrawable extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> labels;
    private final int degrees;

    public AvatarStackDrawable(Context context, List<String> labels, int degrees, int fontSize) {
        this.labels = labels;
        this.degrees = degrees;
        // The colour is ARGB: alpha 0x33 is 51 of 255, about 20% black.
        paint.setColor(0x33000000);
        // Converts sp to pixels using the font scale: 14 sp at scaledDensity 2.0 gives 28 px.
        paint.setTextSize(fontSize * context.getResources().getDisplayMetrics().scaledDensity);
    }

    @Override
    public void draw(Canvas canvas) {
        float textWidth = 0;
        for (String label : labels) {
            textWidth = Math.max(textWidth, paint.measureText(label));
        }
        // With no labels, or only empty ones, the width is 0. stepX would then be 0 and the inner
        // loop would never advance, so drawing stops here.
        if (textWidth == 0) {
            return;
        }
        float lineHeight = paint.getTextSize() * 1.5f;
        float stepX = textWidth * 1.5f;
        // Each tile is the label block plus two empty lines: 3 labels at 30 px text give
        // lineHeight 45 and stepY 225.
        float stepY = lineHeight * (labels.size() + 2);
        // 旋转后仍要铺满, 所以按对角线长度在各方向上绘制
        float diagonal = (float) Math.hypot(getBounds().width(), getBounds().height());
        canvas.save();
        // Translating first makes the rotation pivot on the bounds' corner, which is why the grid
        // starts at minus the diagonal.
        canvas.translate(getBounds().left, getBounds().top);
        canvas.rotate(degrees);
        for (float y = -diagonal; y < diagonal; y += stepY) {
            for (float x = -diagonal; x < diagonal; x += stepX) {
                for (int i = 0; i < labels.size(); i++) {
                    canvas.drawText(labels.get(i), x, y + lineHeight * i, paint);
                }
            }
        }
        // Undoes the translate and rotate so later drawing on the canvas is not affected.
        canvas.restore();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
