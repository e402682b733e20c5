/*
 * Data-binding adapters that fill an ImageView from a bitmap, a resource id or a URL. Most URL
 * variants first prepend the image host prefix to relative paths, then pass the URL to ImageLoader
 * with any placeholder or error drawable the layout supplies.
 */
package com.bradaro.msop.medic.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import app.image.ImageLoader;

public class ImageViewBindingAdapters {
    /**
     * Two adapters share "android:src"; data binding chooses between them by the bound value's
     * type, Bitmap here and int below.
     */
    @BindingAdapter("android:src")
    public static void setImageBitmap(ImageView iv, Bitmap bitmap) {
        iv.setImageBitmap(bitmap);
    }

    @BindingAdapter(value = {"loadRoundImageUrl", "loadRoundImageUrlError"})
    public static void loadRoundImage(ImageView imageView, String url, Drawable errorDra) {
        // A non-empty URL that does not already contain the host prefix gets it prepended, so
        // "a/b.png" becomes the prefix followed by "a/b.png"; a null or empty URL passes through
        // unchanged.
        if (!TextUtils.isEmpty(url) && !url.contains("https://images.clinic.example/")) {
            url = "https://images.clinic.example/" + url;
        }
        ImageLoader.displayWithDrawable(imageView.getContext(), url, imageView, errorDra);
    }

    @BindingAdapter("android:src")
    public static void setImageResource(ImageView imageView, int resource) {
        imageView.setImageResource(resource);
    }

    /**
     * Unlike the other URL adapters, this one passes the URL on without adding the host prefix, so
     * it expects a full URL.
     */
    @BindingAdapter({"imageUrl", "placeHolder", "error"})
    public static void loadImageWithPlaceholder(ImageView imageView, String url, Drawable placeHolderDrawable,
                                                Drawable errorDrawable) {
        ImageLoader.displayWithPlaceholderAndError(
                imageView.getContext(), url, imageView, placeHolderDrawable, errorDrawable
        );
    }

    @BindingAdapter({"imageUrl", "error"})
    public static void loadImageWithError(ImageView imageView, String url, Drawable errorDrawable) {
        if (!TextUtils.isEmpty(url) && !url.contains("https://images.clinic.example/")) {
            url = "https://images.clinic.example/" + url;
        }
        ImageLoader.displayWithErrorDrawable(imageView.getContext(), url, imageView, errorDrawable);
    }

    @BindingAdapter("imageUrl")
    public static void loadImage(ImageView imageView, String url) {
        if (!TextUtils.isEmpty(url) && !url.contains("https://images.clinic.example/")) {
            url = "https://images.clinic.example/" + url;
        }
        ImageLoader.displayNoCrossFade(imageView.getContext(), url, imageView);
    }
}
