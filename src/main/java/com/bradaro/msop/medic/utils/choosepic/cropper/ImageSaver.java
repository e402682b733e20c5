/*
 * Writes a bitmap to disk on a new thread, then tells the gallery and posts an ImageItem through
 * EventBus so subscribers learn the saved path. saveBitmap returns at once, so callers see success
 * only through that event. On IOException the trace is printed and no event is posted.
 */
package com.bradaro.msop.medic.utils.choosepic.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import com.base.appfragment.utils.GalleryUtils;
import com.bradaro.msop.medic.utils.choosepic.ImageItem;

import de.greenrobot.event.EventBus;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageSaver {
    public static void saveBitmap(final Context context, final Bitmap imageToSave, final String fileName, final String dirPath) {
        Thread thread = new Thread() {
            @Override
            public void run() {
                try {
                    File d = new File(dirPath);//创建目录
                    if (!d.exists()) {
                        d.mkdirs();
                    }
                    // dirPath is joined directly, so it must end with a separator, e.g.
                    // "/sdcard/pics/" plus "123.png".
                    String path = dirPath + fileName;//创建文件
                    File f = new File(path);
                    BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(f));
                    try {
                        imageToSave.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                        bos.flush();
                    } finally {
                        bos.close();
                    }
                    GalleryUtils.notifyGallery(context, path);
                    ImageItem item = new ImageItem();
                    item.imagePath = path;
                    item.thumbnailPath = path;
                    item.isSelected = true;
                    // Posted from the worker thread, so MainThread subscribers get it moved to the
                    // UI thread.
                    EventBus.getDefault().post(item);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        };
        Log.d("TAG", "MAIN: start downloadImg thread");
        thread.start();
    }
}
