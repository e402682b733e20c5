/*
 * Home screen of the self-diagnosis helper, with links to past records and instructions, a start
 * button and a share dialog. Start calls presenter.requestFreeDiagnosis, and showFreeDiagnosis
 * opens the basic info page with the returned order number. refreshList loads the diagnosis list,
 * and showDiagnosisList reveals the records entry. The share dialog has three actions: a mini
 * program card sent to WeChat, a snapshot of the dialog content posted to WeChat Moments, or that
 * snapshot saved as a PNG. Both share actions use the same shareListener, which drives the loading
 * indicator.
 */
package com.bradaro.msop.medic.app.diagnosis.aidiagnosis;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.base.appfragment.utils.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.app.diagnosis.diagnosislist.DiagnosisListActivity;
import com.bradaro.msop.medic.app.diagnosis.diagnosislist.DiagnosisListBean;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.picture.AppPaths;
import com.bradaro.msop.medic.databinding.ActivityHyperthyroidismDiagnosisBinding;

import java.io.File;
import java.io.FileOutputStream;

/**
 * 甲亢AI自诊助手首页
 */
public class HyperthyroidismDiagnosisActivity extends BaseActivity implements DiagnosisHomeView {

    private ActivityHyperthyroidismDiagnosisBinding binding;
    /**
     * This request code marks the storage permission request made by saveImageToAlbum.
     */
    private static final int REQUEST_CODE_STORAGE = 1001;
    private DiagnosisHomePresenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hyperthyroidism_diagnosis;
    }

    @Override
    protected void initBinding(ViewDataBinding viewDataBinding) {
        binding = (ActivityHyperthyroidismDiagnosisBinding) viewDataBinding;
        presenter = new DiagnosisHomePresenter(this, this);
    }

    @Override
    public void onViewDestroy() {

    }

    @Override
    public void onViewPause() {
        // shareListener shows loading on start; error and cancel dismiss it, but result does not.
        // Pausing, for example when the share target opens, is what clears it here.
        hideLoading();
    }

    @Override
    public void refreshList() {
        // This only starts the list request. The result arrives in showDiagnosisList.
        presenter.loadDiagnosisList();
    }

    @Override
    public void onClickEvent(View v) {
        switch (v.getId()) {
            case R.id.tv_diagnosis_records:
                startActivity(new Intent(this, DiagnosisListActivity.class));
                break;
            case R.id.tv_start_diagnosis:
                // No screen opens here. Navigation waits for showFreeDiagnosis to receive a
                // non-null result.
                presenter.requestFreeDiagnosis();
                break;
            case R.id.tv_instructions:
                startActivity(new Intent(this, DiagnosisInstructionsActivity.class));
                break;
            case R.id.tv_share:
                showShareDialog();
                break;
        }
    }

    /**
     * onStart shows loading; error and cancel hide it; result leaves the screen as it is.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            showLoading();
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {

        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            hideLoading();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            hideLoading();
        }
    };

    private void showShareDialog() {
        final Dialog dialog = new Dialog(this, R.style.custom_dialog2);
        View view = LayoutInflater.from(this).inflate(R.layout.hyperthyroidism_diagnosis_share_dialog_layout, null, false);
        // ll_content is the part of the dialog drawn into a bitmap by both image actions. It is
        // captured while the dialog is still showing, since each action runs before dismiss().
        final LinearLayout layout = (LinearLayout) view.findViewById(R.id.ll_content);
        (view.findViewById(R.id.tv_wechat_friend)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareToMiniProgram();
                dialog.dismiss();
            }
        });
        (view.findViewById(R.id.tv_circle_of_friends)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareImageToCircle(layout);
                dialog.dismiss();
            }
        });
        (view.findViewById(R.id.tv_save_to_album)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveImageToAlbum(layout);
                dialog.dismiss();
            }
        });
        dialog.setContentView(view);
        dialog.show();
    }

    private void shareToMiniProgram() {
        UMMin umMin = new UMMin("https://www.clinic.example/");
        umMin.setThumb(new UMImage(context, R.drawable.share_start));//小程序消息封面图片
        umMin.setTitle("甲状腺患者福利，甲亢AI自诊助手全新上线，免费诊断");//小程序消息title
        umMin.setPath("/pages/index/index");//小程序页面路径
        umMin.setUserName("YOUR_MINI_PROGRAM_ID");//小程序原始id
        new ShareAction(HyperthyroidismDiagnosisActivity.this)
                .withMedia(umMin)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(shareListener)//回调监听器
                .share();
    }

    private void shareImageToCircle(LinearLayout layout) {
        // The bitmap matches the laid-out size of ll_content. RGB_565 stores 2 bytes per pixel and
        // has no alpha channel.
        Bitmap imageCache = Bitmap.createBitmap(layout.getMeasuredWidth(), layout.getMeasuredHeight(), Bitmap.Config.RGB_565);
        if (imageCache != null) {
            Canvas canvas = new Canvas();
            canvas.setBitmap(imageCache);
            layout.draw(canvas);
            // Both sides are halved before sharing. For example, 720x1280 becomes 360x640, a
            // quarter of the pixels.
            Bitmap scale = Bitmap.createScaledBitmap(imageCache, imageCache.getWidth() / 2, imageCache.getHeight() / 2, true);
            UMImage image = new UMImage(HyperthyroidismDiagnosisActivity.this, scale);
            // The thumbnail comes from the logo drawable, not from the snapshot.
            image.setThumb(new UMImage(HyperthyroidismDiagnosisActivity.this, R.drawable.logo));
            new ShareAction(HyperthyroidismDiagnosisActivity.this)
                    .withMedia(image)
                    .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                    .setCallback(shareListener)
                    .share();
        }

    }


    private void saveImageToAlbum(LinearLayout layout) {
        // Without the storage permission, the request is started and this tap saves nothing. The
        // user has to tap again once permission is granted.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_STORAGE);
            return;
        }
        Bitmap imageCache = Bitmap.createBitmap(layout.getMeasuredWidth(), layout.getMeasuredHeight(), Bitmap.Config.RGB_565);
        if (imageCache != null) {
            Canvas canvas = new Canvas();
            canvas.setBitmap(imageCache);
            layout.draw(canvas);
            // 首先保存图片
            File appDir = new File(AppPaths.picturesDir);
            if (!appDir.exists()) {
                // mkdir creates only the last directory of the path, so the parent of
                // AppPaths.picturesDir must already exist.
                appDir.mkdir();
            }
            // The file is named after the current time in milliseconds, with a .png suffix.
            String fileName = System.currentTimeMillis() + ".png";
            File file = new File(appDir, fileName);
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(file);
                // PNG is lossless, so the quality value of 100 does not change the output.
                imageCache.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
                fos.close();
                ToastUtils.showLongText(context, "保存成功" + file.getAbsolutePath());
            } catch (Exception e) {
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (Exception ignored) {
                    }
                }
                ToastUtils.showLongText(context, "保存失败");
                e.printStackTrace();
            }
        }

    }

    @Override
    public void showDiagnosisList(DiagnosisListBean diagnosisListBean) {
        // The records entry is shown only when total is above 0. A null bean or zero total leaves
        // its visibility as it was.
        if (diagnosisListBean != null && diagnosisListBean.getTotal() > 0) {
            //显示诊断记录
            binding.diagnosisRecordsLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showFreeDiagnosis(DiagnosisFreeBean freeBean) {
        if (freeBean != null) {
            // The order number from the free-diagnosis response goes to the basic info page as
            // "orderNo".
            startActivity(new Intent(this, DiagnosisBasicInfoActivity.class).putExtra("orderNo", freeBean.getOrderNo()));
        }
    }

    @Override
    public void showError(int code, String msg) {
        ToastUtils.showLongText(this, msg);
    }
}
