package com.base.appfragment.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

public class GalleryUtils {

    /**
     * Asks the media scanner to add the saved file, so it shows in the gallery.
     */
    public static void notifyGallery(Context context, String path) {
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(new File(path))));
    }
}
