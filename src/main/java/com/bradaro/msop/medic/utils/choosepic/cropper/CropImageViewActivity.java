/*
 * Lets the user crop the image named by the "imagePath" intent extra, saves the crop next to the
 * source file, and closes once the save is announced. initBinding registers this activity with
 * EventBus and wires the crop button. The button hands the bitmap to ImageSaver, which writes it
 * on a background thread and posts an ImageItem. onEventBus receives that item on the main thread
 * and finishes the activity.
 */
package com.bradaro.msop.medic.utils.choosepic.cropper;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.base.appfragment.utils.ToastUtils;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.utils.choosepic.ImageItem;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

public class CropImageViewActivity extends BaseActivity {
    private String imagePath;
    private CropImageView cropImageView;
    private static final int DEFAULT_FLAG = 1;

    @Override
    public void onViewDestroy() {
        // Pairs with the register call in initBinding so the bus stops holding this destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClickEvent(View v) {
        if (v.getId() == R.id.tv_back) {
            finish();
        }
    }

    @Override
    public void refreshList() {

    }

    @Override
    public void onViewPause() {

    }

    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventBus(ImageItem item) {
        // Any ImageItem posted on the bus closes this screen, whatever its sender.
        finish();
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        EventBus.getDefault().register(this);

        setTitleText("图片裁剪");
        cropImageView = (CropImageView) findViewById(R.id.CropImageView);
        imagePath = getIntent().getStringExtra("imagePath");

        // 保存按钮
        TextView mButtonCrop = (TextView) findViewById(R.id.Button_crop);
        mButtonCrop.setOnClickListener(new android.view.View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Bitmap croppedImage = cropImageView.getCroppedImage();
                // A null crop is treated as an image or selection too small to use.
                if (croppedImage == null) {
                    ToastUtils.showLongText(context, "图片太小，或裁剪范围太小");
                    return;
                }
                // Keeps the directory with its trailing slash, e.g. "/sdcard/pics/a.jpg" gives
                // "/sdcard/pics/".
                String path = imagePath.substring(0, imagePath.lastIndexOf("/") + 1);
                // A millisecond timestamp name keeps successive saves from reusing one file name.
                String name = System.currentTimeMillis() + ".png";
                ImageSaver.saveBitmap(context, croppedImage, name, path);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_crop_image_view;
    }
}
