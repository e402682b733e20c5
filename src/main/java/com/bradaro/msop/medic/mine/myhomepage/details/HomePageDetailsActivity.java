/*
 * Shows a doctor's profile page from a DoctorDetailsBean passed in the intent and lets the user
 * share it. bindViews binds the bean, lists each office's name and address, and asks
 * HomePageDetailsPresenter for the appointment count, which onCountLoaded writes back. Sharing
 * runs in a fixed order. The share dialog calls recommendDoctor with type 0 or 1, and the server
 * reply arrives in onRecommendResult. Only then does type 0 send a mini program card, and type 1
 * open a poster dialog whose snapshot is shared or saved.
 */
package com.bradaro.msop.medic.mine.myhomepage.details;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.appfragment.utils.GalleryUtils;
import com.base.appfragment.utils.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.bean.StringResultBean;
import com.bradaro.msop.medic.base.picture.AppPaths;
import com.bradaro.msop.medic.base.account.LoginManager;
import com.bradaro.msop.medic.databinding.ActivityHomePageDetailsBinding;
import com.bradaro.msop.medic.databinding.DoctorDetailsShareDialogLayoutBinding;
import com.bradaro.msop.medic.mine.myhomepage.DoctorDetailsBean;
import com.bradaro.msop.medic.mine.myhomepage.OfficeBean;
import com.bradaro.msop.medic.utils.choosepic.ImageBrowserActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

public class HomePageDetailsActivity extends BaseActivity implements HomePageDetailsView {

    private HomePageDetailsPresenter presenter;
    private ActivityHomePageDetailsBinding binding;
    /**
     * Set once in bindViews from the intent extra and may be null. The share and avatar click
     * paths check it, while the dialog and share methods they lead to read it without a check.
     */
    private DoctorDetailsBean doctorDetails;

    private static final int REQUEST_WRITE_STORAGE = 1001;


    /**
     * Listener for every share this activity starts. onStart shows the loading indicator and
     * onError and onCancel hide it. onResult leaves it up, and onPausePage hides it whenever the
     * page pauses.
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

    /**
     * Writes the bitmap as a PNG into AppPaths.picturesDir, hands the path to
     * GalleryUtils.notifyGallery and toasts the full path. Any exception, including the one thrown
     * for a failed compress, ends in the failure toast.
     */
    private void saveBitmap(Bitmap bitmap) {

        int permissionFlag = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Without write permission the method only requests it and returns. This bitmap is not
        // kept, so after granting the user must tap save again to get a new capture.
        if (permissionFlag != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_WRITE_STORAGE);
            return;
        }

        if (bitmap != null) {
            File dirFile = new File(AppPaths.picturesDir);
            if (!dirFile.exists()) {
                // mkdir creates only the last directory level and its result is not checked. A
                // failure surfaces as an exception from FileOutputStream and the failure toast.
                dirFile.mkdir();
            }
            // Names each file after the current time in milliseconds plus .png.
            String fileName = System.currentTimeMillis() + ".png";
            File file = new File(dirFile, fileName);

            try (FileOutputStream fos = new FileOutputStream(file)) {
                // PNG is lossless, so Android ignores the quality value of 100. A false result is
                // turned into an IOException so it takes the same catch path as other write
                // errors.
                if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)) {
                    throw new IOException("compress failed");
                }
                fos.flush();
                fos.close();
                GalleryUtils.notifyGallery(this, file.getAbsolutePath());
                ToastUtils.showShortText(this, "保存成功"+file.getAbsolutePath());
            } catch (Exception e) {
                ToastUtils.showShortText(this, "保存失败");
                e.printStackTrace();
            }

        }
    }

    /**
     * Shares a mini program card. onLoadFailed uses the bundled doc_icon as the thumbnail, and
     * onResourceReady uses the bitmap it receives.
     */
    private void shareAvatar() {
        String imageUrl = doctorDetails.getAvatar();

        Glide.with(this).asBitmap().load(imageUrl).into(
                new SimpleTarget<Bitmap>() {
                    @Override
                    public void onLoadFailed(@Nullable Drawable placeholder) {
                        shareMiniProgram(new UMImage(context, R.drawable.doc_icon));
                    }

                    @Override
                    public void onResourceReady(@NonNull Bitmap
                                          resource, @Nullable Transition<? super Bitmap> transition) {
                        shareMiniProgram(new UMImage(context, resource));
                    }
                });
    }


    /**
     * Does nothing for a null bitmap. Otherwise it sends the image to the given platform, with
     * shareListener reporting progress.
     */
    private void shareImage(SHARE_MEDIA media, Bitmap bitmap) {
        if (bitmap != null) {
            UMImage umImage = new UMImage(this, bitmap);
            new ShareAction(this).withMedia(umImage).setPlatform(media).setCallback(shareListener).share();
        }
    }

    /**
     * Offers two choices. Each one dismisses the dialog, then calls recommendDoctor: 0 for
     * tv_wechat, 1 for tv_circle_of_friends. No share starts here; it begins only after the server
     * answers, in onRecommendResult.
     */
    private void showShareDialog() {
        Dialog dialog = new Dialog(this, R.style.custom_dialog2);
        View view = LayoutInflater.from(this).inflate(R.layout.share_dialog_layout1, null, false);

        view.findViewById(R.id.tv_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                presenter.recommendDoctor(0, doctorDetails.getId());
            }
        });

        view.findViewById(R.id.tv_circle_of_friends).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                presenter.recommendDoctor(1, doctorDetails.getId());
            }
        });

        dialog.setContentView(view);
        Window window = dialog.getWindow();
        // BOTTOM gravity plus a MATCH_PARENT width make the dialog span the lower edge of the
        // screen.
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);

        dialog.show();
    }

    /**
     * Fills a poster from doctorDetails inside screenshotLayout. Each of three buttons snapshots
     * it and shares to WEIXIN, shares to WEIXIN_CIRCLE, or saves through saveBitmap, then
     * dismisses the dialog. closeIcon only dismisses.
     */
    private void showPosterDialog() {
        Dialog dialog = new Dialog(this, R.style.custom_dialog2);
        final DoctorDetailsShareDialogLayoutBinding
                dialogBinding =
                DataBindingUtil.inflate(LayoutInflater.from(this),
                        R.layout.doctor_details_share_dialog_layout, null, false);
        dialogBinding.setDoctorDetails(doctorDetails);
        // Only the first office's name goes on the poster. A null or empty list leaves
        // officeNameText as inflated.
        if (null != doctorDetails.getOffices() && doctorDetails.getOffices().size() > 0) {
            dialogBinding.officeNameText.setText(doctorDetails.getOffices().get(0).getName());
        }
        //微信
        dialogBinding.wechatText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The poster is captured from screenshotLayout's current measured size when tapped.
                // RGB_565 has no alpha channel. The same capture is repeated for each of the three
                // buttons.
                Bitmap bitmap = Bitmap.createBitmap(dialogBinding.screenshotLayout.getMeasuredWidth(), dialogBinding.screenshotLayout.getMeasuredHeight(), Bitmap.Config.RGB_565);
                if (bitmap != null) {
                    Canvas canvas = new Canvas();
                    canvas.setBitmap(bitmap);
                    dialogBinding.screenshotLayout.draw(canvas);
                }
                shareImage(SHARE_MEDIA.WEIXIN, bitmap);
                dialog.dismiss();
            }
        });
        //朋友圈
        dialogBinding.circleOfFriendsText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bitmap bitmap = Bitmap.createBitmap(dialogBinding.screenshotLayout.getMeasuredWidth(), dialogBinding.screenshotLayout.getMeasuredHeight(), Bitmap.Config.RGB_565);
                if (bitmap != null) {
                    Canvas canvas = new Canvas();
                    canvas.setBitmap(bitmap);
                    dialogBinding.screenshotLayout.draw(canvas);
                }
                shareImage(SHARE_MEDIA.WEIXIN_CIRCLE, bitmap);
                dialog.dismiss();
            }
        });
        //下载
        dialogBinding.savePicText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bitmap bitmap = Bitmap.createBitmap(dialogBinding.screenshotLayout.getMeasuredWidth(), dialogBinding.screenshotLayout.getMeasuredHeight(), Bitmap.Config.RGB_565);
                if (bitmap != null) {
                    Canvas canvas = new Canvas();
                    canvas.setBitmap(bitmap);
                    dialogBinding.screenshotLayout.draw(canvas);
                }
                saveBitmap(bitmap);
                dialog.dismiss();
            }
        });

        dialogBinding.closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.setContentView(dialogBinding.getRoot());
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);

        dialog.show();
    }


    /**
     * Shares a mini program card to WEIXIN whose title names the logged-in user and the doctor.
     * The path query carries the doctor id, the user's id and name as recommender, and
     * recommendtype=1, with the values concatenated as they are. Callers in this class always pass
     * a non-null image.
     */
    private void shareMiniProgram(UMImage image) {
        UMMin umMin = new UMMin("https://www.medic-app.example/");
        if (image != null) {
            umMin.setThumb(image);
        }
        umMin.setTitle(
                LoginManager.getInstance().getUser().getName() + "向你推荐名医「" + doctorDetails.getName() +
                        "医生」，上康桥，约名医");
        umMin.setPath("/pages/view/doctor?" +
                "id="+doctorDetails.getId()
                +
                "&recommendid="+ LoginManager.getInstance().getUser().getId()+
                "&recommendname="+ LoginManager.getInstance().getUser().getName()+
                "&recommendtype=1");
        // Identifier of the mini program that the card opens.
        umMin.setUserName("YOUR_MINI_PROGRAM_ID");
        new ShareAction(this).withMedia(umMin).setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(shareListener).share();

    }

    @Override
    protected void bindViews(ViewDataBinding viewBinding) {
        binding = (ActivityHomePageDetailsBinding) viewBinding;
        // The presenter is created before the loadAppointmentCount call below, which uses it.
        presenter = new HomePageDetailsPresenter(this, this);
        doctorDetails = (DoctorDetailsBean) getIntent().getSerializableExtra("doctor_details_bean");
        if (doctorDetails != null) {
            binding.setBean(doctorDetails);
            // Builds one block per office: name, newline, address, blank line. Two offices, A at X
            // and B at Y, give "A\nX\n\nB\nY\n\n". A null list leaves the text empty.
            String address = "";
            if (doctorDetails.getOffices() != null) {
                for (OfficeBean officeBean : doctorDetails.getOffices()) {
                    address += officeBean.getName();
                    address += "\n";
                    address += officeBean.getAddress();
                    address += "\n\n";
                }
            }
            binding.tvOfficeAddress.setText(address);

            presenter.loadAppointmentCount(doctorDetails.getId()); // 获取预约次数
        }
        // Writes a count of 0 at this point. onCountLoaded replaces it when the presenter delivers
        // a count. Without doctorDetails no request is made, so 0 stays.
        binding.tvBespeakCount.setText(String.format(getString(R.string.format_bespeak), 0));
    }

    @Override
    public void onPausePage() {
        // Hides any loading indicator still up when the page pauses, including one started by
        // shareListener.onStart.
        hideLoading();
    }

    @Override
    public void onResumePage() {

    }

    @Override
    public void onError(int code, String msg) {
        // Shows the server's message as is; the error code is not used.
        ToastUtils.showShortText(this, msg);
    }

    @Override
    public void onRecommendResult(int type, StringResultBean bean) {
        // The bean's content is ignored and only type matters. 0 sends the mini program card, 1
        // opens the poster dialog, and any other value does nothing.
        if (type == 0) { //转发
            shareAvatar();
        } else if (type == 1) {
            showPosterDialog();
        }
    }

    @Override
    public void releaseResources() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to the share SDK, including request code 4 from the image browser,
        // so the SDK can complete callbacks for shares that went through another app.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home_page_details;
    }

    @Override
    public void onClickEvent(View v) {

        int id = v.getId();
        if (id == R.id.tv_share) {
            if (doctorDetails != null) {
                showShareDialog();
            }
        } else if (id == R.id.iv_avatar) {
            // The check is on getBaseAvatar, but the browser opens getAvatar. Both the full and
            // small lists hold that single URL, and the browser starts with request code 4.
            if (doctorDetails != null && !TextUtils.isEmpty(doctorDetails.getBaseAvatar())) {
                ArrayList<String> picList = new ArrayList<>();
                picList.add(doctorDetails.getAvatar());
                Intent it = new Intent(context, ImageBrowserActivity.class);
                it.putStringArrayListExtra("picsList", picList);
                it.putStringArrayListExtra("smallList", picList);
                startActivityForResult(it, 4);
            }
        }
    }

    @Override
    public void onCountLoaded(CountBean bean) {
        // A null bean leaves the current count text unchanged.
        if (bean != null) {
            binding.tvBespeakCount.setText(String.format(getString(R.string.format_bespeak), bean.getCount()));
        }
    }
}
