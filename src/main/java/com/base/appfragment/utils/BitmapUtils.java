package com.base.appfragment.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

/**
 * Bitmaps sent by the server as Base64 text.
 */
public class BitmapUtils {

    /**
     * null when the text is not a Base64 image.
     */
    public static Bitmap stringToBitmap(String text) {
        try {
            byte[] bytes = Base64.decode(text, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
