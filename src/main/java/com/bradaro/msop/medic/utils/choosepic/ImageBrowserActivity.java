/*
 * Full-screen pager that shows a list of picture paths or URLs passed in Intent extras and can
 * save the current picture to the device gallery. launch and launchAt write the extras, and
 * onCreate reads them only after initViews has found the pager. onPageSelected keeps
 * currentPosition in step with the pager so the download button saves the picture on screen. A
 * save checks write permission, then runs SaveUrlImageTask or SaveDefaultImageTask on a thread
 * pool. Each task copies the file into the app's pictures directory, registers it with MediaStore,
 * dismisses the progress dialog and shows the result.
 */
package com.bradaro.msop.medic.utils.choosepic;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.base.appfragment.utils.dialog.AlertDialogBuilder;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.base.BaseApplication;
import com.bradaro.msop.medic.base.picture.AppPaths;
import com.bradaro.msop.medic.utils.chatutils.FileSaver;
import app.image.ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImageBrowserActivity extends FragmentActivity implements ViewPager.OnPageChangeListener, View.OnClickListener {
	/**
	 * Index of the page on screen, which decides which picture the download button saves.
	 */
	private int currentPosition;
	private List<String> picPaths;
	private List<String> smallPaths;
	private ScrollViewPager viewPager;
	private ImageBrowserAdapter adapter;
	private BaseApplication app;
	private AlertDialogBuilder dialog;
	/**
	 * Drawable resource shown when a page fails to load and saved when a URL is empty or its
	 * download fails; -1 means none. It comes from the "default_pic" extra.
	 */
	private int defaultPicRes = -1;
	LinearLayout downloadButton;
	/**
	 * Number of pictures, which the delete handler lowers.
	 */
	private int picCount;
	private final String tag = "ImageBrowserActivity";

	/**
	 * Needs viewPager set by initViews and defaultPicRes read in onCreate, which is why onCreate
	 * calls it last. Without a "picsList" extra no adapter is set and the pager stays empty.
	 */
	private void loadPictures() {
		currentPosition = getIntent().getIntExtra("position", 0);
		picPaths = (List<String>) getIntent().getStringArrayListExtra("picsList");
		smallPaths = (List<String>) getIntent().getStringArrayListExtra("smallList");
		if (picPaths == null) {
			return;
		}
		picCount = picPaths.size();
		// A position past the end is pulled back to the last picture; for example, position 7 with
		// 5 pictures becomes 4.
		if (currentPosition > picCount) {
			currentPosition = picCount - 1;
		}
		if (picCount > 0) {
			adapter = new ImageBrowserAdapter(ImageBrowserActivity.this, app, picPaths, smallPaths, true);
			adapter.setErrorResource(defaultPicRes);
			viewPager.setAdapter(adapter);
			viewPager.setCurrentItem(currentPosition, false);
		}
	}

	/**
	 * Opens at the first picture with both the full-size and small lists, and plays zoom_enter as
	 * the enter animation.
	 */
	public static void launch(Activity context, ArrayList<String> pictures, ArrayList<String> smallPictures) {
		Intent intent = new Intent(context, ImageBrowserActivity.class);
		intent.putExtra("position", 0);
		intent.putStringArrayListExtra("picsList", pictures);
		intent.putStringArrayListExtra("smallList", smallPictures);
		context.startActivity(intent);
		context.overridePendingTransition(R.anim.zoom_enter, 0);
	}

	/**
	 * Sends no small list, so smallPaths is null in the opened screen. The context must be a
	 * FragmentActivity or the cast throws.
	 */
	public static void launchAt(Context context, ArrayList<String> pictures, int position) {
		Intent intent = new Intent(context, ImageBrowserActivity.class);
		intent.putExtra("position", position);
		intent.putStringArrayListExtra("picsList", pictures);
		((FragmentActivity) context).startActivity(intent);
	}

	protected void bindPageListener() {
		viewPager.setOnPageChangeListener(this);
	}

	protected void initViews() {
		viewPager = findViewById(R.id.imagebrowser_svp_pager);
		downloadButton = findViewById(R.id.lt_img_download);
		downloadButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				int permissionCheck = PackageManager.PERMISSION_GRANTED;
				// Before Android M, permissions are granted at install time, so the check is
				// skipped and treated as granted.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
					permissionCheck = ImageBrowserActivity.this.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
				}
				// The request code must match permissionRequestCode, or onRequestPermissionsResult
				// ignores the answer.
				if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
					ActivityCompat.requestPermissions(ImageBrowserActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
							1000); //1000 is the request code
				} else {
					// Shown before the save starts; every outcome in downloadImage and the tasks
					// dismisses it.
					progressDialog = new ProgressDialog(ImageBrowserActivity.this);
					progressDialog.setMessage("正在下载");
					progressDialog.setCanceledOnTouchOutside(false);
					progressDialog.show();
					downloadImage(picPaths.get(currentPosition), progressDialog);
				}
			}
		});
	}

	@Override
	public void onBackPressed() {
		// Finishes directly and plays zoom_exit as the exit animation, the counterpart of
		// zoom_enter in launch.
		super.finish();
		overridePendingTransition(0, R.anim.zoom_exit);
	}

	@Override
	public void onClick(View v) {
		// Removes the current picture from both lists and builds a new adapter so the pager shows
		// the shorter list. When the count reaches 0, only the count changes.
		if (v.getId() == R.id.button_delete) {
			picCount--;
			if (picCount > 0) {
				picPaths.remove(viewPager.getCurrentItem());
				smallPaths.remove(viewPager.getCurrentItem());
				adapter = new ImageBrowserAdapter(ImageBrowserActivity.this, app, picPaths, smallPaths, true);
				adapter.setErrorResource(defaultPicRes);
				viewPager.setAdapter(adapter);
				viewPager.setCurrentItem(currentPosition, false);
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		app = (BaseApplication) getApplication();
		setContentView(R.layout.activity_imagebrowser);
		defaultPicRes = getIntent().getIntExtra("default_pic", -1);
		initViews();
		bindPageListener();
		loadPictures();
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Closes the screen when the back key is released and reports the key as handled.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
			return true;
		}
		return false;
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}

	@Override
	public void onPageSelected(int position) {
		// Keeps the saved index equal to the visible page.
		currentPosition = position;
	}

	private final int permissionRequestCode = 1000;
	private ProgressDialog progressDialog;

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// Only answers the code 1000 request made by the download button. If the user grants write
		// access, the save starts without another tap.
		if (requestCode == permissionRequestCode) {
			if (permissions.length > 0 && grantResults.length > 0 &&
					permissions[0].equals((Manifest.permission.WRITE_EXTERNAL_STORAGE)) &&
					grantResults[0] == PackageManager.PERMISSION_GRANTED) {
				progressDialog = new ProgressDialog(ImageBrowserActivity.this);
				progressDialog.setMessage("正在下载");
				progressDialog.setCanceledOnTouchOutside(false);
				progressDialog.show();
				downloadImage(picPaths.get(currentPosition), progressDialog);
			}
		}
	}

	/**
	 * With an empty URL it saves the default resource if one is set, and otherwise reports failure
	 * at once. A non-empty URL is downloaded by SaveUrlImageTask. Both tasks run on the shared
	 * thread pool, so several saves can overlap.
	 */
	public void downloadImage(String url, ProgressDialog progressDialog) {
		if (TextUtils.isEmpty(url)) {
			if (defaultPicRes != -1) {
				new SaveDefaultImageTask(defaultPicRes, progressDialog).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
			} else {
				progressDialog.dismiss();
				showAlert("提示", getString(R.string.picture_save_fail), null);
			}
		} else {
			new SaveUrlImageTask(url, progressDialog).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

		}

	}

	/**
	 * Dismisses any alert still showing so only one is on screen. The new alert cannot be
	 * cancelled, and it gets a positive button only when a listener is passed.
	 */
	public void showAlert(String title, String msg, View.OnClickListener confirmListener) {
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
		dialog = new AlertDialogBuilder(this).build();
		if (TextUtils.isEmpty(msg)) {
			dialog.setTitle(msg);
		} else {
			dialog.setTitle(title);
			dialog.setMessage(msg);
		}
		dialog.setCancelable(false);
		if (confirmListener != null) {
			dialog.setPositiveButton(confirmListener);
		}
		dialog.show();
	}

	/**
	 * Downloads one picture off the main thread and copies it into the pictures directory. Back on
	 * the main thread, it registers the copy with MediaStore and reports the outcome.
	 */
	private class SaveUrlImageTask extends AsyncTask<Void, Void, Integer> {

		private String imageUrl;
		private String savePath;
		private ProgressDialog progressDialog;

		public SaveUrlImageTask(String imageUrl, ProgressDialog progressDialog) {
			this.imageUrl = imageUrl;
			this.progressDialog = progressDialog;
		}

		@Override
		protected Integer doInBackground(Void... params) {

			// If the download yields no file, it falls back to the default resource when one is
			// set; otherwise it returns -1, which onPostExecute treats as failure.
			File saveFile = ImageLoader.downloadFile(ImageBrowserActivity.this, imageUrl);
			if (saveFile == null) {
				if (defaultPicRes != -1) {
					saveFile = ImageLoader.downloadFileFromResource(ImageBrowserActivity.this, defaultPicRes);
				} else {
					return -1;
				}
			}
			String saveDirPath = AppPaths.getPicturesDir().getPath() + "/";
			// Names the copy after the current time in milliseconds plus ".png", so saves made in
			// different milliseconds do not overwrite each other.
			savePath = saveDirPath + System.currentTimeMillis() + ".png";
			// The copy result goes to onPostExecute, where any value other than -1 counts as
			// success.
			return FileSaver.copyFile(saveFile, savePath);
		}

		@Override
		protected void onPostExecute(Integer result) {
			super.onPostExecute(result);
			if (result != -1) {
				try {
					// Inserting the file path into the external images table makes the saved copy
					// visible to gallery apps. An exception here is reported as a failed save.
					ContentValues values = new ContentValues(2);
					values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg");
					values.put(MediaStore.Images.ImageColumns.DATA, savePath);
					ContentResolver cr = getContentResolver();
					cr.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
					showAlert("提示", getString(R.string.picture_save_to), null);
					progressDialog.dismiss();
				} catch (Exception e) {
					progressDialog.dismiss();
					showAlert("提示", getString(R.string.picture_save_fail), null);
				}

			} else {
				progressDialog.dismiss();
				showAlert("提示", getString(R.string.picture_save_fail), null);
			}
		}

	}

	/**
	 * Works like SaveUrlImageTask but copies the default drawable; used when the picture has no
	 * URL.
	 */
	private class SaveDefaultImageTask extends AsyncTask<Void, Void, Integer> {

		private int resId;
		private String savePath;
		private ProgressDialog progressDialog;

		public SaveDefaultImageTask(int resId, ProgressDialog progressDialog) {
			this.resId = resId;
			this.progressDialog = progressDialog;
		}

		@Override
		protected Integer doInBackground(Void... params) {
			File saveFile = ImageLoader.downloadFileFromResource(ImageBrowserActivity.this, resId);
			String saveDirPath = AppPaths.getPicturesDir().getPath() + "/";
			savePath = saveDirPath + System.currentTimeMillis() + ".png";
			return FileSaver.copyFile(saveFile, savePath);
		}

		@Override
		protected void onPostExecute(Integer result) {
			super.onPostExecute(result);
			if (result != -1) {
				try {
					ContentValues values = new ContentValues(2);
					values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg");
					values.put(MediaStore.Images.ImageColumns.DATA, savePath);
					ContentResolver cr = getContentResolver();
					cr.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
					showAlert("提示", getString(R.string.picture_save_to), null);
					progressDialog.dismiss();
				} catch (Exception e) {
					progressDialog.dismiss();
					showAlert("提示", getString(R.string.picture_save_fail), null);
				}
			} else {
				progressDialog.dismiss();
				showAlert("提示", getString(R.string.picture_save_fail), null);
			}
		}

	}

}
