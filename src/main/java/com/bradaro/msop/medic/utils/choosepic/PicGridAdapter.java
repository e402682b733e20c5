/*
 * Feeds a grid of picture paths, followed by one extra add-button cell while there is room. Cells
 * are sized once, when inflated, from the screen width and from columnCount: one layout for four
 * columns, another for anything else. Each picture cell loads its image from a fixed prefix joined
 * to the stored path and shows a delete button. The delete button opens a confirm dialog;
 * confirming removes the path from ImageSelection and from the list, refreshes the grid and passes
 * the index to OnDeleteListener.
 */
package com.bradaro.msop.medic.utils.choosepic;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;

import app.image.ImageLoader;

import com.base.appfragment.utils.DensityUtils;
import com.base.appfragment.utils.dialog.AlertDialogBuilder;
import com.base.appfragment.utils.view.XCRoundRectImageView;
import com.bradaro.msop.medic.R;

import java.util.ArrayList;

public class PicGridAdapter extends BaseAdapter {

    /**
     * Held by reference, so deletions here also change the caller's list; setPaths swaps the list
     * without refreshing the grid.
     */
    private ArrayList<String> paths;
    private OnDeleteListener listener;
    private Context context;
    private LayoutInflater inflater;
    private boolean deletable;
    private int columnCount;
    private int selectedIndex = -1;

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    /**
     * Pixel size of the most recently inflated cell; it stays 256 until the first cell is built.
     */
    int itemSize = 256;

    public OnDeleteListener getListener() {
        return listener;
    }

    private int maxCount = 21;

    public int getMaxCount() {
        return maxCount;
    }

    public int getColumnCount() {
        return columnCount;
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public interface OnDeleteListener {
        void onDelete(int index);
    }

    @Override
    public int getCount() {
        if (paths != null) {
            // 未满时末尾多一个添加按钮
            return paths.size() == maxCount ? maxCount : paths.size() + 1;
        }
        return 0;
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.pic_item, parent, false);
            holder = new ViewHolder();
            holder.imageView = (XCRoundRectImageView) convertView.findViewById(R.id.image_view);
            holder.deleteButton = (RelativeLayout) convertView.findViewById(R.id.button_delete);
            // Sizes are set only on inflation, so recycled cells keep the layout for the
            // columnCount in force when they were created.
            if (columnCount == 4) {
                int imageSize = DensityUtils.dp2px(context, 75);
                // The width left after four 75dp images and 18dp is split into four right margins,
                // with integer division dropping any remainder. On a 1080px screen, if dp2px
                // multiplies by a density of 3, that is (1080 - 900 - 54) / 4 = 31px.
                int rightMargin = (DensityUtils.getScreenWidth(context) - imageSize * 4 - DensityUtils.dp2px(context, 18)) / 4;
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.imageView.getLayoutParams();
                layoutParams.height = imageSize;
                layoutParams.width = imageSize;
                layoutParams.rightMargin = rightMargin;
                holder.imageView.setLayoutParams(layoutParams);
                itemSize = imageSize;
            } else {
                int paddingDp = DensityUtils.dp2px(context, 14);
                int imagePadding = DensityUtils.dp2px(context, 12);
                int screenWidth = DensityUtils.getScreenWidth(context);
                int contentWidth = screenWidth - paddingDp * 2;
                // Three columns share the width left after 14dp of padding on each side, each
                // losing 12dp that becomes its right margin. At 1080px and density 3, that gives
                // 996 / 3 - 36 = 296px.
                int imageSize = (contentWidth / 3) - imagePadding;
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.imageView.getLayoutParams();
                layoutParams.height = imageSize;
                layoutParams.width = imageSize;
                layoutParams.rightMargin = imagePadding;
                holder.imageView.setLayoutParams(layoutParams);
                itemSize = imageSize;
            }
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The cell just past the last path is the add button and never shows a delete button.
        if (position == paths.size()) {
            holder.imageView.setImageResource(R.drawable.add_pic_icon);
            if (position == maxCount)
                holder.imageView.setVisibility(View.GONE);
            holder.deleteButton.setVisibility(View.GONE);
        } else {

            // The stored path is appended to a fixed prefix, and a default picture is shown while
            // loading.
            String path = "https://images.example/" + paths.get(position);
            ImageLoader.displayWithPlaceholderRes(context, path, holder.imageView, R.drawable.img_news_default_pic);
            holder.deleteButton.setVisibility(View.VISIBLE);
            holder.deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener captures this position, which is the index deleteItem removes
                    // if the user confirms.
                    deleteItem(position);
                }
            });
        }
        notifyDataSetChanged();
        return convertView;
    }

    public class ViewHolder {
        public XCRoundRectImageView imageView;
        public RelativeLayout deleteButton;
    }

    public boolean isDeletable() {
        return deletable;
    }

    public void setDeletable(boolean deletable) {
        this.deletable = deletable;
    }

    public LayoutInflater getInflater() {
        return inflater;
    }

    public ArrayList<String> getPaths() {
        return paths;
    }

    public void deleteItem(int index) {

        final AlertDialogBuilder dialog = new AlertDialogBuilder(context).build();
        dialog.setTitle("提示");
        dialog.setMessage("确定删除此图片?");
        dialog.setCancelable(false);
        dialog.setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The global selection is updated first, while paths.get(index) still reads the
                // path at that index. The listener then receives the old index after the list has
                // shifted.
                ImageSelection.removeSelectedPath(paths.get(index));
                paths.remove(index);
                notifyDataSetChanged();
                if (listener != null)
                    listener.onDelete(index);
            }
        });
        dialog.setNegativeButton((View.OnClickListener) null);
        dialog.show();

    }

    public void setPaths(ArrayList<String> paths) {
        this.paths = paths;
    }

    public void setColumnCount(int columnCount) {
        this.columnCount = columnCount;
    }

    public void setInflater(LayoutInflater inflater) {
        this.inflater = inflater;
    }

    public void setListener(OnDeleteListener listener) {
        this.listener = listener;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public PicGridAdapter(Context context, ArrayList<String> paths, OnDeleteListener listener) {
        this.context = context;
        this.paths = paths;
        this.listener = listener;
        inflater = LayoutInflater.from(context);
    }

    public PicGridAdapter(Context context, ArrayList<String> paths, OnDeleteListener listener, int maxCount) {
        this.context = context;
        this.paths = paths;
        this.listener = listener;
        inflater = LayoutInflater.from(context);
        // Same as the three-argument constructor, except that it replaces the default limit of 21.
        this.maxCount = maxCount;
    }
}
