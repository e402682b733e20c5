/*
 * Every display and load method makes one Glide request for a URL into an ImageView, and they
 * differ only in the options added on the way (placeholder, error image, crop, thumbnail,
 * caching). Each request is tied to the Context it is given, or to the view's own context for the
 * loadX methods, so Glide can stop it when that owner goes away. The two download methods instead
 * return a File: one from Glide's download cache, one by writing a bundled resource to the cache
 * directory.
 */
package app.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.Target;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's image loader, on Glide. The display and load methods start an asynchronous load into
 * the view; the download methods block and must run off the main thread.
 */
public class ImageLoader {

    public static void display(Context context, String url, ImageView imageView) {
        // Same request as load; both are kept so existing callers of either name keep working.
        Glide.with(context).load(url).into(imageView);
    }

    public static void load(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void displayNoCrossFade(Context context, String url, ImageView imageView) {
        // dontAnimate makes the image appear at once instead of fading in over the placeholder.
        Glide.with(context).load(url).dontAnimate().into(imageView);
    }

    public static void displayWithPlaceholderRes(Context context, String url, ImageView imageView, int placeholderRes) {
        // The same resource is used as placeholder and as error image, so a failed load leaves the
        // placeholder showing.
        Glide.with(context).load(url).placeholder(placeholderRes).error(placeholderRes).into(imageView);
    }

    public static void displayThumbnailWithPlaceholder(Context context, String url, ImageView imageView, int placeholderRes) {
        // thumbnail(0.1f) first shows a copy at a tenth of the full size, then replaces it with
        // the full image.
        Glide.with(context).load(url).thumbnail(0.1f).placeholder(placeholderRes).error(placeholderRes).into(imageView);
    }

    public static void displayCircularWithPlaceholder(Context context, String url, ImageView imageView, int placeholderRes) {
        Glide.with(context).load(url).circleCrop().placeholder(placeholderRes).error(placeholderRes).into(imageView);
    }

    public static void displayCircularNoMemoryCache(Context context, String url, ImageView imageView, int placeholderRes) {
        // Neither the memory cache nor the disk cache is read or written, so an image that changes
        // under the same URL is fetched again on every call.
        Glide.with(context).load(url).circleCrop().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
                .placeholder(placeholderRes).error(placeholderRes).into(imageView);
    }

    public static void displayWithDrawable(Context context, String url, ImageView imageView, Drawable drawable) {
        Glide.with(context).load(url).placeholder(drawable).error(drawable).into(imageView);
    }

    public static void displayWithErrorDrawable(Context context, String url, ImageView imageView, Drawable errorDrawable) {
        Glide.with(context).load(url).error(errorDrawable).into(imageView);
    }

    public static void displayWithPlaceholderAndError(Context context, String url, ImageView imageView,
                                                      Drawable placeholder, Drawable errorDrawable) {
        Glide.with(context).load(url).placeholder(placeholder).error(errorDrawable).into(imageView);
    }

    public static void loadImage(ImageView imageView, String url, Drawable placeholder) {
        // Takes the context from the view itself, so callers only need the view.
        Glide.with(imageView.getContext()).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }

    public static void loadCoverImage(ImageView imageView, String url, Drawable placeholder) {
        Glide.with(imageView.getContext()).load(url).centerCrop().placeholder(placeholder).error(placeholder).into(imageView);
    }

    public static void loadAvatar(ImageView imageView, String url, Drawable placeholder) {
        Glide.with(imageView.getContext()).load(url).circleCrop().placeholder(placeholder).error(placeholder).into(imageView);
    }

    public static void loadBitmapIntoTarget(Context context, String url, int errorRes, Target<Bitmap> target) {
        // The bitmap goes to the caller's Target instead of a view, and the caller decides what to
        // do with it.
        Glide.with(context).asBitmap().load(url).error(errorRes).into(target);
    }

    /** Blocks until the image is in Glide's disk cache and returns its file, or null on failure. */
    public static File downloadFile(Context context, String url) {
        try {
            // submit().get() waits for the download; any exception, including an interrupt of the
            // waiting thread, ends up as null.
            return Glide.with(context).downloadOnly().load(url).submit().get();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Writes a drawable resource as a PNG into the cache directory and returns the file, or null on failure. */
    public static File downloadFileFromResource(Context context, int resId) {
        // decodeResource returns null for resources that are not bitmaps, which ends the method
        // before any file is made.
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
        if (bitmap == null) {
            return null;
        }
        // The name depends only on resId, so later calls for the same resource overwrite the same
        // file.
        File file = new File(context.getCacheDir(), "res_" + resId + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
