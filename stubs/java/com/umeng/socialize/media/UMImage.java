// Stand-in for the Umeng share SDK (com.umeng.socialize), for running the app without it.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * An image to share, from a bitmap or a drawable resource.
 */
public class UMImage extends BaseMediaObject {

    private final Context context;
    private final Bitmap bitmap;
    private final int resId;

    public UMImage(Context context, Bitmap bitmap) {
        super(null);
        this.context = context;
        this.bitmap = bitmap;
        this.resId = 0;
    }

    public UMImage(Context context, int resId) {
        super(null);
        this.context = context;
        this.bitmap = null;
        this.resId = resId;
    }

    /**
     * The drawable resource id, or 0 for a bitmap image.
     */
    public int getResId() {
        return resId;
    }

    /**
     * The image as a bitmap: the one given, or the resource decoded.
     */
    public Bitmap asBitmap() {
        if (bitmap != null) {
            return bitmap;
        }
        return BitmapFactory.decodeResource(context.getResources(), resId);
    }
}
