/*
 * Loads the doctor's business card through MyBusinessCardPresenter as soon as the binding exists,
 * binds it to the layout and keeps it in doctorDetails. The save and share buttons both draw the
 * llContent view into an RGB_565 bitmap. Saving checks the storage permission and writes the
 * bitmap as a PNG under AppPaths.picturesDir. Sharing halves the bitmap's size and sends it
 * through an Umeng ShareAction to the WEIXIN_CIRCLE or WEIXIN platform. Both actions do nothing
 * until a card has arrived, and Umeng's results must be forwarded from onActivityResult.
 */
package com.bradaro.msop.medic.mine.mybussinesscard;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.base.appfragment.utils.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.picture.AppPaths;
import com.bradaro.msop.medic.databinding.ActivityMyBusinessCardBinding;
import com.bradaro.msop.medic.mine.myhomepage.DoctorDetailsBean;

import java.io.File;
import java.io.FileOutputStream;

public class MyBusinessCardActivity extends BaseActivity implements MyBusinessCardView {
    /**
     * Request code for the storage permission prompt. The tap that raises the prompt returns
     * without saving, so the user has to tap save again once permission is granted.
     */
    private static final int REQUEST_WRITE_STORAGE = 1001;
    private ActivityMyBusinessCardBinding binding;
    private MyBusinessCardPresenter presenter;
    /**
     * Set only by showDoctorCard with a non-null bean. While it is null, saving and sharing return
     * early.
     */
    private DoctorDetailsBean doctorDetails;
    /**
     * onStart shows the loading indicator and onError hides it. Result and cancel do nothing,
     * so the indicator is cleared by hideLoading in onViewPause.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            MyBusinessCardActivity.this.showLoading();
        }

        // A successful share leaves the loading indicator visible until hideLoading runs
        // elsewhere, for example in onViewPause.
        @Override
        public void onResult(SHARE_MEDIA platform) {

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            MyBusinessCardActivity.this.hideLoading();
        }

        // Cancelling also hides the loading indicator, the same as an error.
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            MyBusinessCardActivity.this.hideLoading();
        }
    };

    @Override
    protected int getLayoutId() {

        return R.layout.activity_my_business_card;
    }

    @Override
    protected void initBinding(ViewDataBinding viewDataBinding) {
        binding = (ActivityMyBusinessCardBinding) viewDataBinding;
        presenter = new MyBusinessCardPresenter(this, this);

        // The request starts during binding, so the card can arrive before the user can tap save
        // or share.
        loadCard();
    }

    @Override
    public void onViewDestroy() {

    }

    @Override
    public void onViewPause() {
        hideLoading();
    }

    @Override
    public void refreshList() {

    }

    public void loadCard() {
        presenter.loadDoctorCard();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // UMShareAPI only learns the outcome of the share platform's activity through this
        // forwarding, and it must run after the super call.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClickEvent(View v) {
        int id = v.getId();
        if (id == R.id.tv_circle_of_friends) {
            shareToPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
        } else if (id == R.id.tv_save_to_album) {
            saveToAlbum();
        } else if (id == R.id.tv_wechat_friend) {
            shareToPlatform(SHARE_MEDIA.WEIXIN);
        }
    }

    private void saveToAlbum() {
        // Without WRITE_EXTERNAL_STORAGE the app cannot write the PNG, so it asks for the
        // permission and stops here.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_WRITE_STORAGE);
            return;
        }
        if (doctorDetails == null)
            return;
        // The bitmap uses the view's measured size, so llContent must already be laid out. A width
        // or height of 0 makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(binding.llContent.getMeasuredWidth(), binding.llContent.getMeasuredHeight(), Bitmap.Config.RGB_565);
        if (bitmap != null) {
            Canvas canvas = new Canvas();
            canvas.setBitmap(bitmap);

            binding.llContent.draw(canvas);

            File shareImage = new File(AppPaths.picturesDir);
            if (!shareImage.exists()) {
                // mkdir creates only the last directory level, so the parent of picturesDir must
                // already exist.
                shareImage.mkdir();
            }
            // Millisecond timestamp names keep successive saves from overwriting each other,
            // unless two saves happen in the same millisecond.
            String file_name = System.currentTimeMillis() + ".png";
            shareImage = new File(shareImage, file_name);
            try (FileOutputStream fileOutputStream = new FileOutputStream(shareImage)) {
                // compress reports failure by returning false. Turning that into an IOException
                // routes it to the failure toast below.
                if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)) {
                    throw new java.io.IOException("compress failed");
                }
                fileOutputStream.flush();
                fileOutputStream.close();
                // The toast includes the absolute path, so the user can find the saved file.
                ToastUtils.showShortText(context, "保存成功" + shareImage.getAbsolutePath());
            } catch (Exception e) {
                ToastUtils.showShortText(context, "保存失败");
                e.printStackTrace();
            }
        }
    }

    /**
     * 分享到微信
     */
    private void shareToPlatform(SHARE_MEDIA platform) {
        if (doctorDetails == null)
            return;
        // This has the same measured-size requirement as saving.
        Bitmap bitmap = Bitmap.createBitmap(binding.llContent.getMeasuredWidth(), binding.llContent.getMeasuredHeight(), Bitmap.Config.RGB_565);
        if (bitmap != null) {
            Canvas canvas = new Canvas();
            canvas.setBitmap(bitmap);
            binding.llContent.draw(canvas);
            // Halving each side quarters the pixel count, for example 1080x1920 becomes 540x960,
            // which keeps the shared image smaller.
            bitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() / 2, bitmap.getHeight() / 2, true);
            UMImage image = new UMImage(this, bitmap);
            // The share_logo drawable is attached as the thumbnail, not the card itself.
            UMImage thumb = new UMImage(this, R.drawable.share_logo);
            image.setThumb(thumb);
            new ShareAction(this)
                    .withMedia(image)
                    .setPlatform(platform)
                    .setCallback(shareListener)
                    .share();
        }
    }

    @Override
    public void showDoctorCard(DoctorDetailsBean bean) {
        // A null response is ignored, so an earlier card and its bound views stay in place.
        if (bean != null) {
            doctorDetails = bean;
            binding.setDoctorDetails(bean);
        }
    }

    @Override
    public void showError(int errorCode, String message) {
        // The message is the second argument of the presenter's onFailure callback.
        ToastUtils.showShortText(context, message);
    }
}
