/*
 * Static image helpers that launch gallery picking and camera capture, filter, save, decode,
 * measure, scale and round bitmaps, and build small colour badges. Callers match the REQUEST_
 * constants against the requestCode they get back in onActivityResult. takePhoto and saveBitmap
 * share one directory under external storage and name every file with a random UUID, so neither
 * overwrites an earlier image. Each bitmap transform returns a new bitmap rather than drawing into
 * its input.
 */
package com.base.appfragment.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.UUID;

/**
 * bitmap操作工具集
 *
 */
public class BitmapHelper {

    /**
     * Distinct request codes passed to startActivityForResult, which the calling activity compares
     * against the requestCode it receives.
     */
    public static final int REQUEST_PICK = 0;
    public static final int REQUEST_CAPTURE = 1;
    public static final int REQUEST_CROP = 2;
    public static final int REQUEST_PREVIEW = 3;
    /**
     * Built once when the class loads from the external storage root, and ending in a separator so
     * that file names can be appended directly.
     */
    private static final String IMAGE_DIR = Environment
            .getExternalStorageDirectory().toString() + File.separator + "exampleapp"
            + File.separator + "Images" + File.separator;

    /**
     * 打开相册
     *
     * @param act
     */
    public static void openGallery(Activity act) {
        // ACTION_PICK over external image media with an image MIME type, so the result arrives in
        // act's onActivityResult tagged REQUEST_PICK.
        Intent photoPicker = new Intent(Intent.ACTION_PICK, null);
        photoPicker.setDataAndType(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        act.startActivityForResult(photoPicker, REQUEST_PICK);
    }

    /**
     * 拍照，返回拍照后的路径
     *
     * @param act
     * @return
     */
    public static String takePhoto(Activity act) {
        // The directory must exist before createFile can create a file inside it.
        FileUtils.makeDirs(IMAGE_DIR);
        Intent captureIntent = new Intent(
                MediaStore.ACTION_IMAGE_CAPTURE);

        String filePath = IMAGE_DIR + UUID.randomUUID().toString() + ".jpg";
        File imageFile = FileUtils.createFile(filePath);
        // Only when the file was created does the camera get its URI as EXTRA_OUTPUT; the path is
        // returned in both cases.
        if (imageFile != null) {
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                    Uri.fromFile(imageFile));
        }
        act.startActivityForResult(captureIntent, REQUEST_CAPTURE);
        // The intent carries the destination only as a URI, so this returned path is how the
        // caller finds the capture afterwards.
        return filePath;
    }

    /**
     * 暗角效果
     *
     * @param bitmap
     * @return
     */
    public static Bitmap applyVignette(Bitmap bitmap) {
        // Copies all pixels into an array, applies a tone curve to each channel, then darkens
        // pixels outside an inner ellipse with a quadratic falloff. Alpha is dropped because
        // Color.rgb builds opaque colours.
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // 短边与长边之比，以2^15为单位的定点数
        int ratio;
        if (width > height) {
            // For a 400x200 bitmap, ratio = 32768*200/400 = 16384, which stands for 0.5.
            ratio = 32768 * height / width;
        } else {
            ratio = 32768 * width / height;
        }
        int cx = width >> 1;
        int cy = height >> 1;
        // rd is the squared distance from the centre to a corner. Pixels whose scaled distance
        // stays within about 20% of it (rda) are left at full brightness, and rds is the span over
        // which the darkening runs.
        int rd = cx * cx + cy * cy;
        int rda = (int) (rd * 0.19999999f);
        int rds = rd - rda;
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int idx = y * width + x;
                int col = pixels[idx];
                int r1 = Color.red(col);
                int g1 = Color.green(col);
                int b1 = Color.blue(col);
                // Red gets an S-curve folded around 128: 64 becomes 64³/64/256 = 16, and 192 folds
                // to 64 and becomes 255 − 16 = 239.
                int r2 = r1 < 128 ? r1 : 256 - r1;
                int r = r2 * r2 * r2 / 64 / 256;
                if (r1 >= 128) {
                    r = 255 - r;
                }
                int g2 = g1 < 128 ? g1 : 256 - g1;
                // Green gets a gentler S-curve: 64 becomes 32 and 192 becomes 223.
                int g = g2 * g2 / 128;
                if (g1 >= 128) {
                    g = 255 - g;
                }
                // Blue is squeezed into 37..164, so 0 becomes 37 and 255 becomes 164.
                int b = b1 / 2 + 37;
                int dx = cx - x;
                int dy = cy - y;
                // Scaling the offset along the longer side by ratio stretches the bright region
                // into an ellipse that matches the aspect ratio. In a 400x200 bitmap, x = 0 gives
                // dx = 200, which scales to 100.
                if (width > height) {
                    dx = dx * ratio >> 15;
                } else {
                    dy = dy * ratio >> 15;
                }
                int rt = dx * dx + dy * dy;

                if (rt > rda) {
                    // td falls from 256 at rt = rda to 0 at rt = rd. Its square shifted by 16 is a
                    // factor from 1 down to 0 that scales each channel.
                    int td = ((rd - rt) << 8) / rds;
                    int tdSquared = td * td;
                    r = (r * tdSquared) >> 16;
                    g = (g * tdSquared) >> 16;
                    b = (b * tdSquared) >> 16;

                    // These clamps keep each channel within 0..255 before Color.rgb packs it.
                    if (r > 255)
                        r = 255;
                    else if (r < 0)
                        r = 0;
                    if (g > 255)
                        g = 255;
                    else if (g < 0)
                        g = 0;
                    if (b > 255)
                        b = 255;
                    else if (b < 0)
                        b = 0;
                }

                int color = Color.rgb(r, g, b);
                pixels[idx] = color;
            }
        }
        Bitmap bmp = null;
        // The result is a new RGB_565 bitmap, so colour depth is reduced and transparency is lost.
        bmp = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        bmp.setPixels(pixels, 0, width, 0, 0, width, height);
        return bmp;
    }

    /**
     * 保存bitmap，返回保存的路径
     *
     * @param bitmap
     * @return
     */
    public static String saveBitmap(Bitmap bitmap) {
        // Returns null when external storage is not available.
        if (!FileUtils
                .isExternalStorageAvailable()) {
            return null;
        }

        FileUtils.makeDirs(IMAGE_DIR);
        String filePath = IMAGE_DIR + UUID.randomUUID().toString() + ".jpg";
        File imageFile = FileUtils.createFile(filePath);

        if (imageFile == null) {
            return null;
        }
        FileOutputStream os = null;

        try {
            os = new FileOutputStream(filePath);
            // JPEG at quality 100. The finally block still flushes and closes the stream after
            // this return, and an IOException there replaces the returned path with null.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, os);
            return filePath;
        } catch (FileNotFoundException e) {
        } finally {
            try {
                if (os != null) {
                    os.flush();
                    os.close();
                }
            } catch (IOException e) {
                return null;
            }
        }
        return null;
    }

    /**
     * 根据路径解码bitmap
     *
     * @param path
     * @return
     */
    public static Bitmap decodeBitmapFromPath(String path) {
        // BitmapFactory.decodeFile returns null when the file is missing or cannot be decoded.
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        return bitmap;
    }

    /**
     * 根据uri解码bitmap
     *
     * @param resolver
     * @param uri
     * @return
     */
    public static Bitmap decodeBitmapFromUri(ContentResolver resolver, Uri uri) {
        // Returns null when the URI cannot be opened or its data cannot be decoded. The stream is
        // closed in every case.
        Bitmap bitmap = null;
        InputStream is = null;
        try {
            is = resolver.openInputStream(uri);
            bitmap = BitmapFactory.decodeStream(is);
        } catch (FileNotFoundException e) {

        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                }
            }
        }
        return bitmap;
    }

    /**
     * bitmap是否足够大
     *
     * @param bitmap
     * @return
     */
    public static boolean isBitmapLargeEnough(Bitmap bitmap) {
        // Both sides must exceed 60 px: 61x61 passes and 60x500 fails. A null bitmap gets a null
        // Bundle and yields false.
        Bundle size = getBitmapSize(bitmap);
        if (size != null) {
            int width = size.getInt("width");
            int height = size.getInt("height");
            if (width > 60 && height > 60) {
                return true;
            }
        }
        return false;
    }

    /**
     * 返回图像尺寸
     *
     * @param bitmap
     * @return
     */
    public static Bundle getBitmapSize(Bitmap bitmap) {
        // Stores the size under the keys "width" and "height", which isBitmapLargeEnough reads
        // back.
        if (bitmap != null) {
            Bundle size = new Bundle();
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            size.putInt("width", width);
            size.putInt("height", height);
            return size;
        }
        return null;
    }

    /**
     * 缩放bitmap
     *
     * @param defWidth
     * @param pathName
     * @param ratio
     * @return
     */
    public static Bitmap scaleBitmap(float defWidth, String pathName,
                                     int ratio) {
        // Each axis is scaled to defWidth/ratio, so the output is roughly square whatever the
        // source aspect. For example, defWidth 200, ratio 1 and a 400x300 source give factors 0.5
        // and 0.667, producing 200x200. If createBitmap throws, the unscaled decoded bitmap is
        // returned.
        Bitmap bitmap = decodeBitmapFromPath(pathName);
        float dw = defWidth / (bitmap.getWidth() * ratio);
        float dh = defWidth / (bitmap.getHeight() * ratio);
        Matrix matrix = new Matrix();
        matrix.postScale(dw, dh);
        try {
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                    bitmap.getHeight(), matrix, true);
        } catch (Exception e) {
        }
        return bitmap;
    }

    /**
     * 获取首行顶部留白距离
     *
     * @param paint
     * @return
     */
    public static float getFontLeadingHeight(Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Ascent is negative, so this adds leading to the height above the baseline.
        return fm.leading - fm.ascent;
    }

    /**
     * 计算特定字符串长度
     *
     * @param paint
     * @param str
     * @return
     */
    public static float measureTextWidth(Paint paint, String str) {
        return paint.measureText(str);
    }

    /**
     * 获取字符高度
     *
     * @param paint
     * @return
     */
    public static float getFontHeight(Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Descent minus the negative ascent is the full height of a line of glyphs.
        return fm.descent - fm.ascent;
    }

    /**
     * bitmap取圆角
     *
     * @param source
     * @param pixels
     * @return
     */
    public static Bitmap roundCorners(Bitmap source, int pixels) {
        // An ARGB_8888 output is needed so the cut-off corners can stay transparent.
        final Bitmap res = Bitmap.createBitmap(source.getWidth(),
                source.getHeight(), Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(res);
        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, source.getWidth(), source.getHeight());
        final RectF rectF = new RectF(rect);
        final float roundPx = pixels;
        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(0xff424242);
        // The rounded rectangle serves as a mask. With SRC_IN the source is kept only where this
        // mask is opaque, so the grey colour itself never shows.
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(source, rect, rect, paint);
        return res;
    }

    /**
     * 创建颜色标签
     *
     * @param context
     * @param color
     * @return
     */
    public static Bitmap createColorBadge(Context context, int color) {
        final DisplayMetrics m = context.getResources().getDisplayMetrics();
        // The badge is 12x4 dp with a 2 dp corner radius, converted with the display density. At
        // density 2 that gives 24x8 px with a 4 px radius.
        int w = Math
                .round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                        m));
        int h = Math
                .round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4,
                        m));
        int px = Math
                .round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2,
                        m));

        final Bitmap res = Bitmap
                .createBitmap(w, h, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(res);
        final Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(color);
        final RectF rectF = new RectF(0, 0, w, h);
        final float roundPx = px;
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);
        return res;
    }
}
