/*
 * Shows a doctor's home page: a profile header bound from a DoctorDetailsBean, a pull-to-refresh
 * list of the doctor's offices, and sharing. initBinding takes the bean from the Intent or builds
 * a partial one from the logged-in user. loadDoctor then asks DoctorDetailsPresenter for details
 * and offices, and the answers come through onDoctorDetailsLoaded, onOfficeListLoaded and onError.
 * Sharing calls presenter.recommendDoctor first. onRecommendResult then shares a WeChat
 * mini-program card with the avatar as thumbnail, or opens a poster dialog whose layout is drawn
 * into a bitmap to share or save. Every click, load and share path reads the doctorDetails field.
 */
package com.bradaro.msop.medic.mine.myhomepage;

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
import com.base.appfragment.utils.view.ObservableNestedScrollView;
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
import com.bradaro.msop.medic.base.adapter.BindingAdapter;
import com.bradaro.msop.medic.base.bean.EmptyTipsBean;
import com.bradaro.msop.medic.base.bean.StringResultBean;
import com.bradaro.msop.medic.base.picture.AppPaths;
import com.bradaro.msop.medic.base.login.UserBean;
import com.bradaro.msop.medic.base.account.LoginManager;
import com.bradaro.msop.medic.databinding.ActivityMyHomePageBinding;
import com.bradaro.msop.medic.databinding.DoctorDetailsShareDialogLayoutBinding;
import com.bradaro.msop.medic.mine.myhomepage.details.HomePageDetailsActivity;
import com.bradaro.msop.medic.utils.choosepic.ImageBrowserActivity;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

public class MyHomePageActivity extends BaseActivity implements DoctorHomePageView {

    private ActivityMyHomePageBinding binding;
    /**
     * Holds the office rows, or a single EmptyTipsBean after an error with code 1007.
     */
    private BindingAdapter adapter;
    private DoctorDetailsPresenter presenter;
    /**
     * Becomes true only when no bean was passed in. It is sent to loadDoctorDetails on every load and
     * refresh.
     */
    private boolean isSelf;
    /**
     * Set in initBinding and replaced wholesale by onDoctorDetailsLoaded, which stores whatever it
     * receives. onClickEvent checks it for null, while loadDoctor and the share paths read it
     * directly.
     */
    private DoctorDetailsBean doctorDetails;

    /**
     * Request code for the storage permission asked for in saveBitmapToGallery.
     */
    private static final int STORAGE_REQUEST_CODE = 1001;

    @Override
    public void refreshList() {

    }

    @Override
    public void onViewPause() {
        // shareListener.onStart shows the loading indicator, and only its onError callback also hides it.
        // Pausing, for example while the share target app is in front, is what clears it.
        hideLoading();
    }

    @Override
    public void onViewDestroy() {

    }

    /**
     * Sends two separate requests for the same id, so details and offices can arrive in either
     * order, and each callback updates only its own part of the screen. Runs at the end of
     * initBinding and on every pull-down refresh.
     */
    public void loadDoctor() {
        presenter.loadDoctorDetails(doctorDetails.getId(), isSelf);
        presenter.loadOfficeList(doctorDetails.getId());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_home_page;
    }

    /**
     * Calls super first, then hands the same result to UMShareAPI so the share SDK receives the
     * results of activities it started.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onClickEvent(View view) {
        switch (view.getId()) {
            case R.id.btn_share:
                if (doctorDetails != null) {
                    showShareMenu();
                }
                break;
            case R.id.ll_doc_main:
                // Passes the current bean under the same key string that initBinding reads. If
                // details have not loaded yet, this is the partial one built from the logged-in
                // user.
                if (doctorDetails != null)
                    startActivity(new Intent(context, HomePageDetailsActivity.class).putExtra("doctor_details_bean", doctorDetails));
                break;
            case R.id.iv_avatar:
                // Tests getBaseAvatar because getAvatar always yields a non-empty URL, even when
                // no avatar is stored.
                if (doctorDetails == null || TextUtils.isEmpty(doctorDetails.getBaseAvatar()))
                    return;
                ArrayList<String> avatarList = new ArrayList<>();
                avatarList.add(doctorDetails.getAvatar());
                Intent browseIntent = new Intent(context, ImageBrowserActivity.class);
                browseIntent.putStringArrayListExtra("picsList", avatarList);
                browseIntent.putStringArrayListExtra("smallList", avatarList);
                startActivityForResult(browseIntent, 4);
                break;
        }
    }

    /**
     * Opens a full-width dialog at the bottom with two targets. Each one dismisses it and sends
     * recommendDoctor with type 0 or 1, and the actual share starts in onRecommendResult.
     */
    private void showShareMenu() {
        Dialog dialog = new Dialog(this, R.style.custom_dialog2);
        View v = LayoutInflater.from(this).inflate(R.layout.share_dialog_layout1, null, false);
        v.findViewById(R.id.tv_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // The share happens only after the recommend call returns. onRecommendResult maps
                // 0 to the mini-program share and 1 to the poster dialog, so both places must
                // change together.
                presenter.recommendDoctor(0, doctorDetails.getId());
            }
        });
        v.findViewById(R.id.tv_circle_of_friends).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                presenter.recommendDoctor(1, doctorDetails.getId());
            }
        });
        dialog.setContentView(v);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        dialog.show();
    }

    @Override
    protected void initBinding(ViewDataBinding binding) {
        this.binding = (ActivityMyHomePageBinding) binding;
        presenter = new DoctorDetailsPresenter(this, this);

        // A bean in the Intent means the page shows that doctor and isSelf stays false; without
        // one, the page shows the logged-in user.
        doctorDetails = (DoctorDetailsBean) getIntent().getSerializableExtra("doctor_details_bean");
        if (doctorDetails == null) {
            // Only these five fields are filled from the logged-in user. The rest stay unset until
            // onDoctorDetailsLoaded replaces the whole bean.
            UserBean userBean = LoginManager.getLoginBean().getUser();
            isSelf = true;
            doctorDetails = new DoctorDetailsBean();
            doctorDetails.setId(userBean.getId());
            doctorDetails.setAvatar(userBean.getAvatar());
            doctorDetails.setName(userBean.getName());
            doctorDetails.setDegreeName(userBean.getDegreeName());
            doctorDetails.setGoodat(userBean.getGoodat());
        }
        // Binding the initial bean at once lets the header show before the network load finishes;
        // onDoctorDetailsLoaded rebinds later.
        this.binding.setDoctorDetails(doctorDetails);

        // onLoadMoreBegin is empty, so only pull-down does anything. Every item, office rows and
        // the empty-tips bean alike, resolves to the office row layout.
        adapter = BindingAdapter.setupLinearList(context, this.binding.ptrFrame, this.binding.recyclerView,
                new PtrDefaultHandler2() {
                    @Override
                    public void onLoadMoreBegin(PtrFrameLayout frame) {

                    }

                    @Override
                    public void onRefreshBegin(PtrFrameLayout frame) {
                        loadDoctor();
                    }
                }, new BindingAdapter.ViewTypeResolver() {
                    @Override
                    public int resolveViewType(Object item, int position) {
                        return R.layout.doctor_office_list_item;
                    }
                });

        this.binding.scrollView.setScrollViewListener(new ObservableNestedScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableNestedScrollView scrollView, int x, int y, int oldx, int oldy) {
                // Compares the previous offset, not the new one, with 290. An event from 300 to
                // 100 still shows the top view, and the view hides on the next event, which starts
                // at 100.
                if (oldy >= 290) {
                    MyHomePageActivity.this.binding.topView.setVisibility(View.VISIBLE);
                } else {
                    MyHomePageActivity.this.binding.topView.setVisibility(View.GONE);
                }
            }
        });
        loadDoctor();
    }

    @Override
    public void onOfficeListLoaded(DoctorOfficeListBean data) {
        // Ends the pull-down animation before checking the data, so a null result still stops it
        // while the previous rows stay.
        binding.ptrFrame.refreshComplete();
        if (data != null && data.getData() != null) {
            adapter.setItems(data.getData());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDoctorDetailsLoaded(DoctorDetailsBean data) {
        // Replaces the whole bean, dropping the partial one from initBinding, and rebinds the
        // header; a later share or details click reads this new bean.
        doctorDetails = data;
        binding.setDoctorDetails(data);
    }

    @Override
    public void onRecommendResult(int shareType, StringResultBean stringResultBean) {
        // The result bean is not read, and a type other than 0 or 1 does nothing.
        if (shareType == 0) {
            loadAvatarAndShare();
        } else if (shareType == 1) {
            showPosterShareDialog();
        }
    }

    @Override
    public void onError(int code, String message) {
        binding.ptrFrame.refreshComplete();

        // Code 1007 replaces the rows with a single EmptyTipsBean; any other code shows the
        // message and keeps the current rows. Both paths then refresh the list.
        if (code == 1007) {
            adapter.setSingleItem(new EmptyTipsBean());
        } else {
            ToastUtils.showLongText(context, message);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Loads the avatar URL as a bitmap and shares with it. If the load fails, it falls back to the
     * bundled doc_icon, so the share goes ahead either way.
     */
    private void loadAvatarAndShare() {
        String url = doctorDetails.getAvatar();
        Glide.with(this)
                .asBitmap()
                .load(url)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        shareMiniProgram(new UMImage(context, resource));
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable placeholder) {
                        shareMiniProgram(new UMImage(context, R.drawable.doc_icon));
                    }
                });
    }

    /**
     * Builds a WeChat mini-program card and shares it with shareListener as callback; a null image
     * just means no thumbnail.
     */
    private void shareMiniProgram(UMImage image) {
        UMMin umMin = new UMMin("https://www.clinic.example/");
        if (image != null)
            umMin.setThumb(image);

        // Concatenates the logged-in user's name, the doctor's name and fixed text into the card
        // title.
        umMin.setTitle(LoginManager.getLoginBean().getUser().getName() + "向你推荐名医「" + doctorDetails.getName() + "医生」，康途，约名医");
        // Values go into the query as they are, without encoding. For example, doctor id 42, user
        // id u7 and user name N give
        // /pages/view/doctor?id=42&recommendid=u7&recommendname=N&recommendtype=1.
        umMin.setPath("/pages/view/doctor?id=" + doctorDetails.getId() + "&recommendid=" + LoginManager.getLoginBean().getUser().getId() + "&recommendname=" + LoginManager.getLoginBean().getUser().getName() + "&recommendtype=1");  //设置小程序页面路径
        umMin.setUserName("YOUR_MINI_PROGRAM_ID");
        new ShareAction(this)
                .withMedia(umMin)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(shareListener)
                .share();
    }

    /**
     * Binds the current bean into the poster layout and fills the office name from the first
     * office only when the list is non-empty.
     */
    private void showPosterShareDialog() {
        Dialog dialog = new Dialog(this, R.style.custom_dialog2);
        DoctorDetailsShareDialogLayoutBinding doctorDetailsShareDialogLayoutBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.doctor_details_share_dialog_layout, null, false);
        doctorDetailsShareDialogLayoutBinding.setDoctorDetails(doctorDetails);
        if (doctorDetails.getOffices() != null && doctorDetails.getOffices().size() > 0)
            doctorDetailsShareDialogLayoutBinding.officeNameText.setText(doctorDetails.getOffices().get(0).getName());

        doctorDetailsShareDialogLayoutBinding.wechatText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sizes the bitmap from screenshotLayout's measured size, which is set because the
                // dialog is shown and laid out by the time a button in it is tapped. RGB_565 has
                // no alpha channel.
                Bitmap bitmap = Bitmap.createBitmap(doctorDetailsShareDialogLayoutBinding.screenshotLayout.getMeasuredWidth(), doctorDetailsShareDialogLayoutBinding.screenshotLayout.getMeasuredHeight(), Bitmap.Config.RGB_565);
                if (null != bitmap) {
                    Canvas canvas = new Canvas();
                    canvas.setBitmap(bitmap);
                    doctorDetailsShareDialogLayoutBinding.screenshotLayout.draw(canvas);
                }
                shareBitmap(SHARE_MEDIA.WEIXIN, bitmap);
                dialog.dismiss();
            }
        });

        doctorDetailsShareDialogLayoutBinding.circleOfFriendsText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bitmap bitmap = Bitmap.createBitmap(doctorDetailsShareDialogLayoutBinding.screenshotLayout.getMeasuredWidth(), doctorDetailsShareDialogLayoutBinding.screenshotLayout.getMeasuredHeight(), Bitmap.Config.RGB_565);
                if (null != bitmap) {
                    Canvas canvas = new Canvas();
                    canvas.setBitmap(bitmap);
                    doctorDetailsShareDialogLayoutBinding.screenshotLayout.draw(canvas);
                }
                // Same capture as the WeChat button, sent to SHARE_MEDIA.WEIXIN_CIRCLE instead.
                shareBitmap(SHARE_MEDIA.WEIXIN_CIRCLE, bitmap);
                dialog.dismiss();
            }
        });

        doctorDetailsShareDialogLayoutBinding.savePicText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bitmap bitmap = Bitmap.createBitmap(doctorDetailsShareDialogLayoutBinding.screenshotLayout.getMeasuredWidth(), doctorDetailsShareDialogLayoutBinding.screenshotLayout.getMeasuredHeight(), Bitmap.Config.RGB_565);
                if (null != bitmap) {
                    Canvas canvas = new Canvas();
                    canvas.setBitmap(bitmap);
                    doctorDetailsShareDialogLayoutBinding.screenshotLayout.draw(canvas);
                }
                // Dismisses even when saving only triggers a permission request, so the user must
                // reopen the poster after granting it.
                saveBitmapToGallery(bitmap);
                dialog.dismiss();
            }
        });

        doctorDetailsShareDialogLayoutBinding.closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.setContentView(doctorDetailsShareDialogLayoutBinding.getRoot());
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
        dialog.show();
    }

    /**
     * Returns quietly on a null bitmap; otherwise shares the image to the given platform with
     * shareListener as callback.
     */
    private void shareBitmap(SHARE_MEDIA share_medias, Bitmap bitmap) {
        if (bitmap == null)
            return;
        UMImage image = new UMImage(this, bitmap);
        new ShareAction(this)
                .withMedia(image)
                .setPlatform(share_medias)
                .setCallback(shareListener)
                .share();
    }

    private void saveBitmapToGallery(Bitmap bitmap) {
        // Without the permission, it only requests it and returns; nothing is saved in that call.
        if (ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, STORAGE_REQUEST_CODE);
        } else {
            if (bitmap != null) {
                // mkdir creates only the last directory. If a parent is missing, it fails, the
                // stream open throws, and the catch below shows the failure toast.
                File picFile = new File(AppPaths.picturesDir);
                if (!picFile.exists()) {
                    picFile.mkdir();
                }
                // Names the file by the current millisecond, so two saves in the same millisecond
                // would target the same file.
                String fileName = System.currentTimeMillis() + ".png";
                File targetFile = new File(picFile, fileName);

                try {
                    // try-with-resources closes the stream before the gallery is notified. A false
                    // return from compress becomes an IOException, so it takes the same failure
                    // path as a write error.
                    try (FileOutputStream outputStream = new FileOutputStream(targetFile)) {
                        if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)) {
                            throw new java.io.IOException("compress failed");
                        }
                        outputStream.flush();
                    }
                    GalleryUtils.notifyGallery(this, targetFile.getAbsolutePath());
                    ToastUtils.showLongText(this, "保存成功" + targetFile.getAbsolutePath());
                } catch (Exception e) {
                    ToastUtils.showLongText(this, "保存失败");
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * onStart shows the loading indicator. It is hidden in onError or in onViewPause.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            showLoading();
        }

        // Leaves the loading indicator on; after a successful share, onViewPause clears it.
        @Override
        public void onResult(SHARE_MEDIA platform) {
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            hideLoading();
            ToastUtils.showLongText(context, "分享失败");
        }

        // Also hides the indicator when the user cancels.
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            hideLoading();
        }
    };
}
