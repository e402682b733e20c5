/*
 * Shows a grid of ImageItem thumbnails and tracks which image paths the user has checked, capped
 * at the limit that ImageSelection reports. The constructor marks items whose paths are already in
 * ImageSelection's selection and copies those paths into its own list. Tapping a checkbox toggles
 * an item in that list. Tapping a thumbnail while under the limit hands the handler a crop output
 * path in a message with what 1 and then opens the crop screen. Whenever the limit blocks an
 * action, the handler gets a message with what 0, and the SelectionListener is given the new count
 * after each change.
 */
package com.bradaro.msop.medic.utils.choosepic;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.base.appfragment.utils.FileProviderUtils;
import com.soundcloud.android.crop.Crop;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.base.picture.AppPaths;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImageGridAdapter extends BaseAdapter {
    /**
     * Receives the size of selectedPaths after each checkbox toggle and after each addSelectedPath
     * call.
     */
    private SelectionListener listener = null;

    final String tag = ImageGridAdapter.class.getSimpleName();
    boolean initialized = true;

    /**
     * Paths checked in this grid, in the order they were picked; its size is what gets compared
     * against maxCount.
     */
    private List<String> selectedPaths = new ArrayList<>();

    private Handler handler;

    Activity activity;
    List<ImageItem> images;

    private int maxCount = ImageSelection.getMaxCount();//最大数量

    public ImageGridAdapter(Activity activity, List<ImageItem> images, Handler handler, int actionOn) {
        this.activity = activity;
        this.images = images;
        this.handler = handler;

        // Read again here, so the limit in force is the one ImageSelection reports when the
        // adapter is built.
        maxCount = ImageSelection.getMaxCount();
        selectedPaths.clear();

        if (initialized) {
            initialized = false;
            // Compares every item with every previously selected path; a path listed twice in
            // ImageSelection is added twice to selectedPaths.
            for (int i = 0; i < this.images.size(); i++) {
                for (int j = 0; j < ImageSelection.getSelectedPaths().size(); j++){
                    if (ImageSelection.getSelectedPaths().get(j).equals(this.images.get(i).imagePath)) {
                        //判断在已选中的的图片中存不存在
                        this.images.get(i).isSelected = true;
                        selectedPaths.add(this.images.get(i).imagePath);
                    }
                }
            }
        }
        if (listener != null)
            listener.onCountChanged(selectedPaths.size());
    }

    @Override
    public int getCount() {
        return images != null ? images.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(activity, R.layout.item_image_grid, null);
            holder.imageView = (ImageView) convertView.findViewById(R.id.image);
            holder.selectIcon = (ImageView) convertView.findViewById(R.id.isselected);
            holder.textView = (TextView) convertView.findViewById(R.id.item_image_grid_text);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Views are recycled, so the icon image and both click listeners are rebound on every call
        // to match the item now at this position.
        final ImageItem imageItem = images.get(position);

        ImageView imageView = holder.imageView;
        final ImageView selectIcon = holder.selectIcon;

        if (imageView != null) {
            final String path = imageItem.imagePath;

            app.image.ImageLoader.displayThumbnailWithPlaceholder(activity, path, imageView, R.drawable.img_news_default_pic);

            if (imageItem.isSelected) {
                selectIcon.setImageResource(R.drawable.checkbox_select);
            } else {
                selectIcon.setImageResource(R.drawable.list_icon_right_nor);
            }
            selectIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String selectedPath = images.get(position).imagePath;
                    // The limit only blocks adding. Example: with maxCount 9 and 9 paths checked,
                    // tapping a checked item still unchecks it and drops the count to 8, while
                    // tapping an unchecked one changes nothing and sends message 0.
                    if (selectedPaths.size() < maxCount) {//未达到最大选取个数
                        imageItem.isSelected = !imageItem.isSelected;
                        if (imageItem.isSelected) {
                            selectIcon.setImageResource(R.drawable.checkbox_select);
                            selectedPaths.add(selectedPath);
                        } else {
                            selectIcon.setImageResource(R.drawable.list_icon_right_nor);
                            // Removes the first equal path string by value, since a String
                            // argument selects List.remove(Object) rather than the index form.
                            selectedPaths.remove(selectedPath);
                        }
                    } else {//已达到最大选取个数
                        if (imageItem.isSelected) {//取消选择，可继续选
                            imageItem.isSelected = !imageItem.isSelected;
                            selectIcon.setImageResource(R.drawable.list_icon_right_nor);
                            selectedPaths.remove(selectedPath);
                        } else {
                            Message.obtain(handler, 0).sendToTarget();
                        }
                    }
                    if (listener != null)
                        listener.onCountChanged(selectedPaths.size());

                }
            });
            imageView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Cropping uses the same limit check as checking an item.
                    if (selectedPaths.size() < maxCount) {
                        // 选中后打开剪切
                        File cropDirFile = new File(AppPaths.cropsDir);
                        if (!cropDirFile.exists())
                            cropDirFile.mkdir();
                        // The name is the current time in milliseconds plus .jpg, so each tap gets
                        // its own output file unless two taps fall within the same millisecond.
                        String cropFileName = System.currentTimeMillis() + ".jpg";
                        File cropFile = new File(cropDirFile, cropFileName);

                        // 把裁剪输出路径通知给handler，再把图片送去裁剪
                        Message msg = Message.obtain(handler, 1);
                        // The absolute output path travels as msg.obj and is sent before the crop
                        // screen is launched.
                        msg.obj = cropFile.getAbsolutePath();
                        msg.sendToTarget();


                        // Crop.of takes a source URI and a destination URI, both built by
                        // FileProviderUtils, and start launches the crop screen from the activity.
                        Crop.of(FileProviderUtils.getUriForFile(activity, new File(path)), FileProviderUtils.getUriForFile(activity, cropFile)).start(activity);

                    } else {
                        Message.obtain(handler, 0).sendToTarget();
                    }
                }
            });
        }

        return convertView;
    }

    class ViewHolder {
        private ImageView imageView;
        private ImageView selectIcon;
        private TextView textView;
    }

    /**
     * 定义数量变化接口
     */
    public interface SelectionListener {
        void onCountChanged(int count);
    }

    public void setListener(SelectionListener listener) {
        this.listener = listener;
    }

    /**
     * Returns the live list rather than a copy, so a caller's changes also alter the count this
     * adapter checks against maxCount.
     */
    public List<String> getSelectedPaths() {
        return selectedPaths;
    }

    /**
     * Adds with no maxCount or duplicate check and sets no isSelected flag on any ImageItem, then
     * reports the new count.
     */
    public void addSelectedPath(String selectedPath) {
        selectedPaths.add(selectedPath);
        if (listener != null)
            listener.onCountChanged(selectedPaths.size());
    }

}
