/*
 * Shrinks images for upload or storage. compressImage leaves files under about 1 MB untouched. For
 * larger files it subsample-decodes, corrects EXIF rotation through readImageDegree and
 * rotateBitmap, and writes a JPEG to a temp file from createTempUri in outputDir.
 * compressBitmapToSize does the same kind of reduction in memory against a 30 KB JPEG target.
 */
package com.base.appfragment.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 图片工具集
 * 
 */
public class ImageUtils {

	/**
	 * 压缩图片
	 * 
	 * @param imagePath
	 * @param outputDir
	 * @return 小于阈值时返回原图文件，否则返回压缩后的文件
	 */
	public static File compressImage(final String imagePath, final File outputDir) {
		File outputFile = null;
		File inputFile = new File(imagePath);

		long fileSize = inputFile.length();

		// The threshold is 1,024,000 bytes, and any smaller file is returned as the same
		// inputFile.
		final long fileMaxSize = 1000 * 1024;
		if (fileSize >= fileMaxSize) {

			// 加载图片
			BitmapFactory.Options inOpt = new BitmapFactory.Options();
			inOpt.inJustDecodeBounds = true;
			// A bounds-only decode fills outWidth and outHeight without allocating pixels.
			BitmapFactory.decodeFile(imagePath, inOpt);
			int inHeight = inOpt.outHeight;
			int inWidth = inOpt.outWidth;

			// 缩放
			float sizeRatio = (float) fileSize / fileMaxSize;
			// Byte size grows roughly with pixel area, so each side is divided by the square root
			// of the size ratio. A 4,096,000-byte file gives ratio 4 and mulriple 2, turning
			// 4000x3000 into 2000x1500.
			double mulriple = Math.sqrt(sizeRatio);

			int outWidth = (int) (inWidth / mulriple);
			int outHeight = (int) (inHeight / mulriple);

			// The decode writes outWidth and outHeight itself. The actual shrinking comes from
			// inSampleSize, which is mulriple rounded (1.4 gives 1 and 2 gives 2), and the decoder
			// may lower it to a power of two.
			inOpt.outWidth = outWidth;
			inOpt.outHeight = outHeight;
			inOpt.inSampleSize = (int) (mulriple + 0.5);
			inOpt.inJustDecodeBounds = false;
			Bitmap bitmapOrg = BitmapFactory.decodeFile(imagePath, inOpt);

			// 旋转
			int degree = ImageUtils.readImageDegree(imagePath);
			// rotateBitmap recycles bitmapOrg whenever it returns a different bitmap.
			Bitmap outputBitmap = ImageUtils.rotateBitmap(degree, bitmapOrg);

			// 压缩
			Uri outputUri = createTempUri(outputDir);
			// If no temp file can be created, the original file is returned unchanged.
			if (outputUri == null) {
				outputBitmap.recycle();
				return inputFile;
			}
			outputFile = new File(outputUri.getPath());
			// JPEG at quality 80. An IOException is only printed, and outputFile is still
			// returned.
			try (FileOutputStream out = new FileOutputStream(outputFile)) {
				outputBitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
			} catch (IOException e) {
				e.printStackTrace();
			}

			Log.d("outputFile.length()", outputFile.length() + "");

			// The normal path recycles the bitmap and returns the written file. The other branch
			// copies that file into a second temp file and returns the copy.
			if (!outputBitmap.isRecycled()) {
				outputBitmap.recycle();
				return outputFile;
			} else {
				Uri copiedUri = createTempUri(outputDir);
				if (copiedUri == null) {
					return outputFile;
				}
				File copiedFile = new File(copiedUri.getPath());
				copyFile(outputFile, copiedFile);
				return copiedFile;
			}

		}
		return inputFile;
	}

	private static Uri createTempUri(File outputDir) {
		File temp = null;
		String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
		try {
			// createTempFile adds random characters after the timestamp prefix, so two calls
			// within the same second still get distinct files. It returns null if creation fails.
			temp = File.createTempFile(timeStamp, ".jpg", outputDir);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return temp == null ? null : Uri.fromFile(temp);
	}

	/**
	 * 拷贝文件
	 * 
	 * @param sourceFile
	 * @param targetFile
	 */
	private static void copyFile(File sourceFile, File targetFile) {
		FileChannel inChannel = null, outChannel = null;
		try {
			inChannel = new FileInputStream(sourceFile).getChannel();
			outChannel = new FileOutputStream(targetFile).getChannel();
			// Copies the whole source in a single transfer. Failures are printed, never thrown,
			// and both channels are closed in finally.
			outChannel.transferFrom(inChannel, 0, inChannel.size());
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				if (inChannel != null) {
					inChannel.close();
				}
				if (outChannel != null) {
					outChannel.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}

		}
	}

	public static Bitmap compressBitmapToSize(Bitmap origin) {

		ByteArrayOutputStream output = new ByteArrayOutputStream();
		// 50为压缩质量，100表示不压缩
		origin.compress(Bitmap.CompressFormat.JPEG, 50, output);

		long fileMaxSize = 30 * 1024; // 30K
		long fileSize = output.toByteArray().length;
		if (fileSize >= fileMaxSize) {

			float mulriple = (float) fileSize / fileMaxSize;
			// Each side is scaled by 1/sqrt(size ratio), so 120 KB gives ratio 4 and scale 0.5.
			// The scaled bitmap comes from the original pixels, while below the threshold the
			// bitmap is decoded back from the JPEG bytes.
			mulriple = (float) (1 / Math.sqrt(mulriple));

			Matrix matrix = new Matrix();
			matrix.postScale(mulriple, mulriple);
			origin = Bitmap.createBitmap(origin, 0, 0, origin.getWidth(), origin.getHeight(), matrix, true);
			return origin;
		}

		Bitmap newBitmap = BitmapFactory.decodeStream(new ByteArrayInputStream(output.toByteArray()), null, null);
		return newBitmap;
	}

	public static int readImageDegree(String path) {
		int degree = 0;
		try {
			ExifInterface exifInterface = new ExifInterface(path);
			int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION,
					ExifInterface.ORIENTATION_NORMAL);
			// Maps EXIF orientation to clockwise degrees. Flip orientations, a missing tag and
			// read errors all give 0.
			switch (orientation) {
			case ExifInterface.ORIENTATION_ROTATE_90: // 顺时针旋转
				degree = 90;
				break;
			case ExifInterface.ORIENTATION_ROTATE_180:
				degree = 180;
				break;
			case ExifInterface.ORIENTATION_ROTATE_270:
				degree = 270;
				break;
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return degree;
	}

	public static Bitmap rotateBitmap(int angle, Bitmap bitmap) {
		Matrix matrix = new Matrix();
		matrix.postRotate(angle);
		Bitmap pRotateBitmap = null;
		try {
			// On OutOfMemoryError the input is returned unrotated. Otherwise the input is recycled
			// whenever a new bitmap was created, so callers must not reuse it afterwards.
			pRotateBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
		} catch (OutOfMemoryError e) {
		}

		if (pRotateBitmap == null) {
			pRotateBitmap = bitmap;
		}
		if (bitmap != pRotateBitmap) {
			bitmap.recycle();
		}
		return pRotateBitmap;
	}
}
