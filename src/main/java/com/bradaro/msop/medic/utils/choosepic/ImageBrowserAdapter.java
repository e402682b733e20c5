/*
 * PagerAdapter that turns a list of picture URLs into zoomable PhotoView pages. Each page inflates
 * its own layout, starts a bitmap load through ImageLoader, and hides its loading indicator once
 * the load succeeds or fails. On failure it shows errorResId, or a built-in default image when
 * none is set. The page view itself is the key returned to the pager, which destroyItem and
 * isViewFromObject rely on.
 */
package com.bradaro.msop.medic.utils.choosepic;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.base.BaseApplication;
import com.bradaro.msop.medic.utils.choosepic.photoview.PhotoView;
import app.image.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class ImageBrowserAdapter extends PagerAdapter {
	private List<String> picUrls = new ArrayList<String>();
	private List<String> smallUrls = new ArrayList<String>();
	private int errorResId = -1;
	private Context context;
	private BaseApplication app;

	boolean showThumbs;

	/**
	 * A null picture list keeps the empty default, so getCount returns 0. The small list is stored
	 * as given.
	 */
	public ImageBrowserAdapter(Context context, BaseApplication app, List<String> pictures, List<String> smallPictures, boolean showThumbs) {
		this.context = context;
		this.app = app;
		if (pictures != null) {
			picUrls = pictures;
		}
		smallUrls = smallPictures;
		this.showThumbs = showThumbs;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public int getCount() {
		return picUrls.size();
	}

	public int getErrorResource() {
		return errorResId;
	}

	@Override
	@TargetApi(12)
	public View instantiateItem(ViewGroup container, final int position) {
		Log.i("ImageBrowserAdapter", "position==" + position);
		// Each page gets a fresh view; views are not reused.
		View view = LayoutInflater.from(context).inflate(R.layout.imagebrowser_item, null);
		final PhotoView photoView = view.findViewById(R.id.ptv_imagebrowser);
		photoView.enable();
		photoView.enableRotate();
		final LinearLayout loadingLayout = view.findViewById(R.id.lt_imagebrowser_loading);
		photoView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Log.e("imagebrowseradapter", "图片点击");
			}
		});
		// A double tap closes the screen, so the context passed in must be an Activity.
		photoView.setDoubleClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				((Activity) context).finish();
			}
		});
		// With no URLs, the bare page is added with its loading layout still showing.
		if (picUrls.size() == 0) {
			container.addView(view, 0);
			return view;
		}
		// The modulo keeps the index in range; for example, position 5 over 3 URLs loads index 2.
		final String bigImgUrl = picUrls.get(position % picUrls.size());

		// 显示大图
		ImageLoader.loadBitmapIntoTarget(context, bigImgUrl, R.drawable.img_news_default_pic, new CustomTarget<Bitmap>() {

			@Override
			public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
				loadingLayout.setVisibility(View.GONE);
				photoView.setImageBitmap(bitmap);
			}

			@Override
			public void onLoadFailed(@Nullable Drawable errorDrawable) {
				// Same as a cleared load: hides the spinner and shows the fallback image.
				onLoadCleared(errorDrawable);
			}

			@Override
			public void onLoadCleared(@Nullable Drawable placeholder) {
				loadingLayout.setVisibility(View.GONE);
				if (errorResId != -1) {
					photoView.setImageResource(errorResId);
				} else {
					photoView.setImageResource(R.drawable.img_news_default_pic);
				}
			}
		});

		Log.d("ImageBrowserAdapter", "-----bigImgUrl==" + bigImgUrl);

		container.addView(view, 0);
		return view;
	}

	@Override
	public boolean isViewFromObject(View view, Object obj) {
		// Identity works because instantiateItem returns the page view itself as the key.
		return view == obj;
	}

	public void setErrorResource(int errorResId) {
		this.errorResId = errorResId;
	}
}
