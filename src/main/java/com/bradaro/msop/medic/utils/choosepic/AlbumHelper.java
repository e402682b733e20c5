/*
 * Scans the device's external image store through the MediaStore content provider and groups the
 * rows into ImageBucket albums keyed by bucket ID, plus one combined bucket stored under the key
 * "all". A single lazily created instance holds the ContentResolver and the bucket map, so every
 * caller shares one cached scan. getBucketList runs scanImages on first use or when a refresh is
 * asked for, then returns the combined bucket first and the per-album buckets after it. Each scan
 * clears the map and rebuilds it.
 */
package com.bradaro.msop.medic.utils.choosepic;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore.Images.Media;

import com.bradaro.msop.medic.base.BaseApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AlbumHelper {
	Context context;
	ContentResolver contentResolver;

	HashMap<String, ImageBucket> bucketMap = new HashMap<String, ImageBucket>();
	
	boolean loaded = false;
	private final String tag = "AlbumHelper";

	private static AlbumHelper instance;

	private AlbumHelper() {
	}

	/**
	 * Creates the shared instance on first call from the application object. It throws if
	 * BaseApplication has no instance yet, so it must not be called before the application exists.
	 */
	public static AlbumHelper getInstance() {
		if (instance == null) {
			Context context = BaseApplication.getInstance();
			if (context == null) {
				throw new RuntimeException("AlbumHelper必须在BaseApplication中启动!");
			}
			instance = new AlbumHelper();
			instance.contentResolver = context.getContentResolver();
		}
		return instance;
	}

	public List<ImageBucket> getBucketList(boolean refresh) {
		// Scans when refresh is true or nothing has been loaded yet. For example, a first call
		// with false scans, and a second call with false reuses the map.
		if (refresh || (!refresh && !loaded)) {
			scanImages();
		}
		List<ImageBucket> tmpList=new ArrayList<ImageBucket>();
		// The combined bucket goes at index 0. The other buckets follow in HashMap iteration
		// order, which is not sorted.
		tmpList.add(0,bucketMap.get("all"));
		// the "all" bucket stays cached so a later call without refresh still finds it
		for (Map.Entry<String, ImageBucket> entry : bucketMap.entrySet()) {
			if (!"all".equals(entry.getKey())) {
				tmpList.add(entry.getValue());
			}
		}
		return tmpList;
	}

	//耗时
	private void scanImages() {
		long ts=System.currentTimeMillis();
		String columns[] = new String[] { Media._ID, Media.BUCKET_ID, Media.BUCKET_DISPLAY_NAME, Media.PICASA_ID, Media.DATA, Media.DISPLAY_NAME,
				Media.TITLE,Media.SIZE, Media.DATE_ADDED, Media.ORIENTATION };

		// Rows come newest first, so each album's list and the combined list both end up in
		// descending date_added order.
		Cursor cursor = contentResolver.query(Media.EXTERNAL_CONTENT_URI, columns, null, null, "date_added DESC");
		try {
		// Clearing first makes a rescan replace the previous buckets rather than merge with them.
		bucketMap.clear();

		if (cursor != null && cursor.moveToFirst()) {
			int idColumn = cursor.getColumnIndexOrThrow(Media._ID);
			int dataColumn = cursor.getColumnIndexOrThrow(Media.DATA);
			int titleColumn=cursor.getColumnIndexOrThrow(Media.DISPLAY_NAME);
			int fileTitleColumn=cursor.getColumnIndexOrThrow(Media.TITLE);
			int fileSizeColumn=cursor.getColumnIndexOrThrow(Media.SIZE);
			int bucketColumn = cursor.getColumnIndexOrThrow(Media.BUCKET_DISPLAY_NAME);
			int bucketIdColumn = cursor.getColumnIndexOrThrow(Media.BUCKET_ID);
			int orientationColumn=cursor.getColumnIndexOrThrow(Media.ORIENTATION);
			int pCol = cursor.getColumnIndexOrThrow(Media.PICASA_ID);
			
			cursor.getCount();
			
			ArrayList<ImageItem> tmpImgList=new ArrayList<>();
			ImageBucket totalBucket=new ImageBucket();
			totalBucket.images=tmpImgList;
			totalBucket.bucketName="所有图片";
			do {
				String _id = cursor.getString(idColumn);
				String path = cursor.getString(dataColumn);
				String bucketName = cursor.getString(bucketColumn);
				String bucketId = cursor.getString(bucketIdColumn);
				Integer orientation=cursor.getInt(orientationColumn);
				String title=cursor.getString(titleColumn);
				String fileTitle=cursor.getString(fileTitleColumn);
				String fileSize=cursor.getString(fileSizeColumn);
				String picasaId = cursor.getString(pCol);
				
				// The first row seen for a new bucket ID creates its bucket and gives it that
				// row's display name as the album name.
				ImageBucket bucket=bucketMap.get(bucketId);
				if(bucket==null){
					bucket=new ImageBucket();
					bucketMap.put(bucketId, bucket);
					bucket.images=new ArrayList<ImageItem>();
					bucket.bucketName=bucketName;
				}
				bucket.imageCount++;
				ImageItem imageItem=new ImageItem();
				imageItem.imageId=_id;
				imageItem.imagePath=path;
				imageItem.orientation=orientation;
				// The same ImageItem object goes into both its album and the combined bucket, so a
				// change such as isSelected shows up in both.
				bucket.images.add(imageItem);
				totalBucket.images.add(imageItem);
			} while (cursor.moveToNext());
			
			// Album counts are incremented row by row; only the combined bucket's count is taken
			// from its list size.
			totalBucket.imageCount=totalBucket.images.size();
			totalBucket.isAll=true;
			bucketMap.put("all", totalBucket);
		}
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		// Marked loaded even when the query returned no rows, so later calls without refresh skip
		// the scan.
		loaded = true;
		long te=System.currentTimeMillis();
	}
}
