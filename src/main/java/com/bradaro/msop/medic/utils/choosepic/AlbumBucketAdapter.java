/*
 * Binds a list of ImageBucket entries to rows, one per bucket, each showing the image count, the
 * bucket name, a marker icon and a cover thumbnail. Rows are reused through a ViewHolder kept in
 * the row's unkeyed tag, so the findViewById lookups run once per inflated row.
 */
package com.bradaro.msop.medic.utils.choosepic;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bradaro.msop.medic.R;

import java.util.List;

public class AlbumBucketAdapter extends BaseAdapter {

    final String tag = AlbumBucketAdapter.class.getSimpleName();

    Activity activity;
    List<ImageBucket> buckets;

    public AlbumBucketAdapter(Activity activity, List<ImageBucket> buckets) {
        this.activity = activity;
        this.buckets = buckets;
    }

    @Override
    public int getCount() {
        // A null bucket list yields zero rows, so getView, which reads the list by position, is
        // never reached with it.
        return buckets != null ? buckets.size() : 0;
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
            convertView = View.inflate(activity, R.layout.item_image_bucket, null);
            holder.cover = (ImageView) convertView.findViewById(R.id.image);
            holder.selectedIcon = (ImageView) convertView.findViewById(R.id.isselected);
            holder.nameView = (TextView) convertView.findViewById(R.id.name);
            holder.countView = (TextView) convertView.findViewById(R.id.count);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // A null entry skips all binding, so a reused row keeps the text and cover of the bucket
        // last bound to it.
        ImageBucket bucket = buckets.get(position);
        if (bucket != null) {
            holder.countView.setText("" + bucket.imageCount);
            holder.nameView.setText(bucket.bucketName);
            // The marker is shown only for the bucket flagged isAll and set to GONE for every
            // other, so a reused row never keeps a stale marker.
            if (bucket != null && bucket.isAll) {
                holder.selectedIcon.setVisibility(View.VISIBLE);
            } else {
                holder.selectedIcon.setVisibility(View.GONE);
            }
            List<ImageItem> images = bucket.images;
            // The cover is the bucket's first image; a bucket with no images leaves the reused
            // row's old cover in place.
            if (images != null && images.size() > 0) {
                ImageView image = holder.cover;

                ImageItem imageItem = bucket.images.get(0);
                String path = imageItem.imagePath;
                int orientation = imageItem.orientation;
                if (image != null) {
                    // The path goes under the keyed tag R.id.image, which is separate from the
                    // unkeyed tag holding the ViewHolder, so neither overwrites the other.
                    image.setTag(R.id.image, path);

                    app.image.ImageLoader.displayThumbnailWithPlaceholder(activity, path, image, R.drawable.img_news_default_pic);
                }

            }
        }

        return convertView;
    }

    class ViewHolder {
        private ImageView cover;
        private ImageView selectedIcon;
        private TextView nameView;
        private TextView countView;
    }
}
