/*
 * Grid adapter over a list of picture paths that adds a trailing "add" cell until maxCount
 * pictures are present. Each picture cell has a delete button. Deleting asks for confirmation,
 * removes the entry from the list in place, refreshes the grid and reports the removed position to
 * the listener. The list is the caller's own object, so removals show up there too.
 */
package com.bradaro.msop.medic.app.diagnosis.aidiagnosis;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.image.ImageLoader;

import com.base.appfragment.utils.dialog.AlertDialogBuilder;
import com.bradaro.msop.medic.R;

import java.util.ArrayList;

public class ImageGridAdapter extends BaseAdapter {

	public interface OnPictureDeleteListener {
		void onPictureDeleted(int position);
	}

	private Context context;
	private LayoutInflater inflater;
	private ArrayList<String> pictures;
	private OnPictureDeleteListener deleteListener;

	private boolean deleteMode;
	/**
	 * The default cap is 9 pictures. The four-argument constructor replaces it.
	 */
	private int maxCount = 9;//最多添加9张

	public ImageGridAdapter(Context context, ArrayList<String> pictures, OnPictureDeleteListener deleteListener) {
		this.context = context;
		this.pictures = pictures;
		this.deleteListener = deleteListener;
		inflater = LayoutInflater.from(context);
	}

	@SuppressWarnings("SameParameterValue")
	public ImageGridAdapter(Context context, ArrayList<String> pictures, OnPictureDeleteListener deleteListener,int maxCount) {
		this.context = context;
		this.pictures = pictures;
		this.deleteListener = deleteListener;
		inflater = LayoutInflater.from(context);
		this.maxCount=maxCount;
	}

	@Override
	public int getCount() {
		// With maxCount 9, three pictures give 4 cells (3 plus the add cell) and nine pictures
		// give 9 cells with no add cell. Only equality with maxCount removes the add cell.
		return pictures.size() == maxCount ? maxCount : pictures.size() + 1;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// Recycled rows reuse their ViewHolder from the tag, so every branch below must reset
		// scale type, image and button visibility.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.check_list_item, parent, false);
			holder = new ViewHolder();
			holder.image = (ImageView) convertView.findViewById(R.id.image_view);
			holder.deleteButton = (RelativeLayout) convertView.findViewById(R.id.button_delete);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// The cell just past the last picture is the add cell. It shows the add icon centred and
		// hides the delete button.
		if (position == pictures.size()) {
			//添加图片按钮
			holder.image.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
			holder.image.setImageResource(R.drawable.list_img_add);
			holder.deleteButton.setVisibility(View.GONE);
		} else {

			holder.image.setScaleType(ImageView.ScaleType.CENTER_CROP);
			holder.deleteButton.setVisibility(View.VISIBLE);
			// The stored path is appended to the image host base URL.
			String uri="https://images.clinic.example/"+pictures.get(position);
			ImageLoader imageLoader=null;
			imageLoader.displayCircularWithPlaceholder(context, uri, holder.image, R.drawable.img_news_default_pic);
		}
		// The listener is attached to every cell, including the add cell, where the button is
		// hidden.
		holder.deleteButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				deletePicture(position);
			}
		});
		return convertView;
	}

	@SuppressWarnings("WeakerAccess")
	public class ViewHolder {
		public ImageView image;
		public RelativeLayout deleteButton;
	}

	public boolean isDeleteMode() {
		return deleteMode;
	}

	public void setDeleteMode(boolean deleteMode) {
		this.deleteMode = deleteMode;
	}

	/**
	 * Only the reference is replaced. The grid does not redraw until notifyDataSetChanged is
	 * called.
	 */
	public void setPictures(ArrayList<String> pictures) {
		this.pictures = pictures;
	}

	/**
	 * The dialog cannot be cancelled by touching outside it. The negative button has no action
	 * beyond what the dialog builder does.
	 */
	public void deletePicture(final int position) {
		final AlertDialogBuilder dialog = new AlertDialogBuilder(context).build();
		dialog.setTitle("提示");
		dialog.setMessage("确定删除此图片?");
		dialog.setCancelable(false);
		dialog.setPositiveButton("确定", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				// This removes the entry from the shared list in place. Later entries shift down
				// one index before the listener gets the same position.
				pictures.remove(position);
				notifyDataSetChanged();
				if (deleteListener != null) {
					deleteListener.onPictureDeleted(position);
				}
			}
		});
		dialog.setNegativeButton((View.OnClickListener) null);
		dialog.show();
	}
}
