/*
 * Shows one course's details and lets the user share or save a picture of it. The course arrives
 * as the "course_bean" extra in initBinding or onNewIntent, and the presenter can replace it after
 * a pull-to-refresh; each of these paths ends in showCourse, which binds the course, fills the
 * harvest list and loads the HTML abstract into the WebView. The presenter reports back through
 * onCourseLoaded or onCourseLoadFailed, and both end the refresh animation. Sharing goes through a
 * bottom dialog that either shares plain text or opens a second dialog, which renders a layout
 * into a bitmap to share or save.
 */
package com.bradaro.msop.medic.app.mycourse.details;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.base.appfragment.utils.DensityUtils;
import com.base.appfragment.utils.GalleryUtils;
import com.base.appfragment.utils.ToastUtils;
import com.base.appfragment.utils.view.ObservableScrollView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.app.mycourse.CourseBean;
import com.bradaro.msop.medic.app.mycourse.play.CoursePlayActivity;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.adapter.BindingAdapter;
import com.bradaro.msop.medic.base.picture.AppPaths;
import com.bradaro.msop.medic.databinding.ActivityCourseDetailsBinding;
import com.bradaro.msop.medic.databinding.DoctorCourseShareDialogLayoutBinding;

import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.io.File;
import java.io.FileOutputStream;

public class CourseDetailsActivity extends BaseActivity implements CourseDetailsView {

    /**
     * Assigned in initBinding; every view access in this class goes through it, except inside
     * showShareImageDialog, where a local of the same name shadows it.
     */
    private ActivityCourseDetailsBinding binding;
    
    private BindingAdapter adapter;

    /**
     * The course currently on screen. It is replaced by the intent extra and by each server
     * result, and may be null, so showCourse, loadCourseDetail, shareToWeChat and the enter button
     * check it first.
     */
    private CourseBean course;

    private CourseDetailsPresenter presenter;

    /**
     * Drives the loading indicator around a share: onStart shows it, and onError and onCancel hide
     * it. onViewPause also hides it whenever the activity pauses.
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param share_media 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA share_media) {

            showLoading();
        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
          
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            hideLoading();
          
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            hideLoading();
           
        }
    };


    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_details;
    }
    
    /**
     * Wraps the abstract fragment in a full page. The viewport meta fixes the width to the device
     * and blocks user scaling, and the CSS stretches every image to full width with proportional
     * height and zeroes all margins, so "<p>a</p>" renders edge to edge.
     */
    private String buildHtmlPage(String html) {
        return "<html><head><meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> <style>img{max-width: 100%; width:100%; height:auto;}*{margin:0px;}</style></head><body>" + html + "</body></html>";
    }

    /**
     * Binds the course even when it is null. The WebView is reloaded only for a non-empty
     * abstract, so an empty or null abstract leaves the previous page showing.
     */
    private void showCourse() {

        binding.setCourse(course);
        refreshHarvestList();

        if (course != null && !TextUtils.isEmpty(course.getAbs())) {
            // With a null base URL, the HTML is loaded as a data page declared as UTF-8, so
            // non-ASCII text in the abstract displays correctly.
            binding.webDetail.loadDataWithBaseURL(null, buildHtmlPage(course.getAbs()), "text/html", "utf-8", null);
        }
    }

    /**
     * Zoom is disabled here as well as by the viewport meta in buildHtmlPage, so the page cannot
     * be scaled either way.
     */
    private void setupWebView() {
        WebSettings webSettings = binding.webDetail.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);// 不使用内置缩放
        webSettings.setDisplayZoomControls(false);// 不显示缩放按钮
    }

    /**
     * Replaces all items and notifies a full change. If the course or its list is null, the
     * adapter keeps whatever items it already had.
     */
    private void refreshHarvestList() {
        if (course != null && course.getHarvestList() != null) {
            adapter.setItems(course.getHarvestList());
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Order matters here. The adapter must exist before showCourse runs, because
     * refreshHarvestList uses it. The WebView is also configured before any content loads.
     */
    @Override
    protected void initBinding(ViewDataBinding viewDataBinding) {
        binding = (ActivityCourseDetailsBinding) viewDataBinding;
        presenter = new CourseDetailsPresenter(this, this);
        // Switches the top bar between transparent and white at 150dp of scroll. At a density of
        // 3.0 that is 450px: y=449 stays transparent and y=450 turns white.
        binding.scrollView.setScrollViewListener(new ObservableScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableScrollView observableScrollView, int x, int y, int oldX, int oldY) {
                if (y >= DensityUtils.dp2px(CourseDetailsActivity.this, 150)) {
                    binding.rlTop.setBackgroundColor(Color.WHITE);
                } else {
                    binding.rlTop.setBackgroundColor(Color.TRANSPARENT);
                }
            }
        });

        // Pull-down refresh reloads the course with the loading indicator, and pull-up load-more
        // does nothing.
        adapter = BindingAdapter.setupLinearList(this, binding.ptrFrame, binding.recyclerView, new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout ptrFrameLayout) {

            }

            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                loadCourseDetail(true);
            }
        }, new BindingAdapter.ViewTypeResolver() {
            // Every item, whatever its position, uses the same row layout.
            @Override
            public int resolveViewType(Object o, int position) {
                return R.layout.recommend_reason_list_item;
            }
        });

        setupWebView();

        // Uses the same "course_bean" key that onNewIntent reads and that the enter button passes
        // to CoursePlayActivity.
        course = (CourseBean) getIntent().getSerializableExtra("course_bean");
        showCourse();
    }

    @Override
    public void onViewPause() {
       hideLoading();
    }

    @Override
    public void onViewDestroy() {

    }

    /**
     * Requests the course by id. The answer comes back later through onCourseLoaded or
     * onCourseLoadFailed, and nothing is sent when no course is set.
     */
    public void loadCourseDetail(boolean showLoading) {
        if (course != null) {
            presenter.loadCourseDetail(course.getId(), showLoading);
        }
    }

    /**
     * Reloads without the loading indicator, unlike the pull-to-refresh path.
     */
    @Override
    public void refreshList() {
        loadCourseDetail(false);
    }

    /**
     * Forwards the result to the share SDK so it can finish a share that returned from another app
     * and fire shareListener.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Called when the running activity is reused. An intent without the extra sets course to null,
     * and showCourse then binds null.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            course = (CourseBean) intent.getSerializableExtra("course_bean");
            showCourse();
        }
    }

    @Override
    public void onClickEvent(View view) {
        switch (view.getId()) {
            case R.id.tv_share:
                
                showShareDialog();
                break;
            case R.id.tv_enter:

                if (course != null) {
                    // A course with zero class hours shows a toast instead of opening the player.
                    if (course.getTotalClassHourCount() == 0) {
                        ToastUtils.showLongText(this, "视频正在准备的路上");
                    } else {
                        startActivity(new Intent(this, CoursePlayActivity.class).putExtra("course_bean", course));
                    }
                }
                break;
        }
    }
    
    private void shareToWeChat() {

        // Returns early because shareCourseText reads course fields without checking for null.
        if (course == null) {
            return;
        }
        shareCourseText();

    }

    private void showShareDialog() {
        final Dialog dialog = new Dialog(this, R.style.custom_dialog2);
        
        // Each option dismisses this dialog before acting, so the image dialog never stacks on top
        // of it.
        View rootView = LayoutInflater.from(this).inflate(R.layout.share_dialog_layout1, null, false);

        /** 分享到微信 */
        rootView.findViewById(R.id.tv_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();

                shareToWeChat();
            }
        });

        /** 分享到朋友圈 */
        rootView.findViewById(R.id.tv_circle_of_friends).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
                showShareImageDialog();
            }
        });

        dialog.setContentView(rootView);
        
        // Pins the dialog to the bottom of the screen at full width; showShareImageDialog repeats
        // the same setup.
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);

        dialog.show();
    }

    private void showShareImageDialog() {
        
        final Dialog dialog = new Dialog(this, R.style.custom_dialog2);

        // This local shadows the field binding, so inside the listeners below, binding means the
        // dialog layout, not the activity layout.
        DoctorCourseShareDialogLayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.doctor_course_share_dialog_layout, null, false);

        binding.setCourse(course);

        binding.wechatText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Captures screenshotLayout at its measured size in RGB_565, which has no alpha
                // and uses 2 bytes per pixel (1080x1920 is about 4 MB). The three capture handlers
                // differ only in where the bitmap goes.
                Bitmap bitmap = Bitmap.createBitmap(binding.screenshotLayout.getMeasuredWidth(), binding.screenshotLayout.getMeasuredHeight(), Bitmap.Config.RGB_565);
                if (bitmap != null) {
                    Canvas canvas = new Canvas();
                    canvas.setBitmap(bitmap);
                    binding.screenshotLayout.draw(canvas);
                }
                shareImage(SHARE_MEDIA.WEIXIN, bitmap);
                dialog.dismiss();
            }
        });

        binding.circleOfFriendsText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bitmap bitmap = Bitmap.createBitmap(binding.screenshotLayout.getMeasuredWidth(), binding.screenshotLayout.getMeasuredHeight(), Bitmap.Config.RGB_565);
                if (bitmap != null) {
                    Canvas canvas = new Canvas();
                    canvas.setBitmap(bitmap);
                    binding.screenshotLayout.draw(canvas);
                }
                shareImage(SHARE_MEDIA.WEIXIN_CIRCLE, bitmap);
                dialog.dismiss();
            }
        });

        binding.savePicText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bitmap bitmap = Bitmap.createBitmap(binding.screenshotLayout.getMeasuredWidth(), binding.screenshotLayout.getMeasuredHeight(), Bitmap.Config.RGB_565);
                if (bitmap != null) {
                    Canvas canvas = new Canvas();
                    canvas.setBitmap(bitmap);
                    binding.screenshotLayout.draw(canvas);
                }
                saveBitmap(bitmap);
                dialog.dismiss();
            }
        });

        binding.closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
            }
        });

        dialog.setContentView(binding.getRoot());

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);

        dialog.show();

    }

    /**
     * Shares the bitmap as an image to the given platform, with shareListener handling the
     * callbacks; a null bitmap shares nothing.
     */
    private void shareImage(SHARE_MEDIA platform, Bitmap bitmap) {
    
        if (bitmap != null) {

            UMImage image = new UMImage(CourseDetailsActivity.this, bitmap);
            new ShareAction(CourseDetailsActivity.this)
                    .withMedia(image)
                    .setPlatform(platform)
                    .setCallback(shareListener)
                    .share();
        }
    }

    private void shareCourseText() {

        // Builds the message from the doctor name, the course name in 《》 brackets and a fixed
        // download link, then shares it as text to WeChat.
        String text = course.getDoctorName() + "医生的精品健康课程《" + course.getName() + "》，点击立即下载观看：" +
                "https://a.app.qq.com/o/simple.jsp?pkgname=com.bradaro.msop.general";

        new ShareAction(this)
                .withText(text)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(shareListener).share();
    }

    /**
     * 把bitmap保存到图片保存到指定路径
     */
    private void saveBitmap(Bitmap bitmap) {

        // Without the storage permission, this call only requests it under REQUEST_CODE_STORAGE
        // and writes nothing.
        if (ContextCompat.checkSelfPermission(CourseDetailsActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(CourseDetailsActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_STORAGE);
        } else {
            if (bitmap != null) {
                File picturePath = new File(AppPaths.picturesDir);
                if (!picturePath.exists()) {
                    // mkdir creates only the last directory level, so this relies on the parent of
                    // picturesDir already existing.
                    picturePath.mkdir();
                }
                // Names the file by the current time in milliseconds, so two saves within the same
                // millisecond would target the same file.
                String picName = System.currentTimeMillis() + ".png";
                File pictureFile = new File(picturePath, picName);
                FileOutputStream out = null;
                try {
                    out = new FileOutputStream(pictureFile);
                    // PNG is lossless, so the quality value 100 has no effect here.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                    out.flush();
                    out.close();
                    // Runs only after the stream is flushed and closed, so the gallery is told
                    // about a complete file.
                    GalleryUtils.notifyGallery(this, pictureFile.getAbsolutePath());
                    ToastUtils.showLongText(CourseDetailsActivity.this, "保存成功" + pictureFile.getAbsolutePath());
                } catch (Exception e) {
                    ToastUtils.showLongText(CourseDetailsActivity.this, "保存失败");
                    e.printStackTrace();
                } finally {
                    // Closes again if an exception skipped the close in the try; closing a
                    // FileOutputStream that is already closed has no effect.
                    if (out != null) {
                        try {
                            out.close();
                        } catch (Exception ignored) {
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onCourseLoaded(CourseBean result) {

        // Ends the pull-to-refresh animation before the course is replaced and shown again.
        binding.ptrFrame.refreshComplete();

        course = result;
        showCourse();
    }

    @Override
    public void onCourseLoadFailed(int errorCode, String errorMsg) {

        // Ends the refresh on failure too, so the refresh header is not left showing.
        binding.ptrFrame.refreshComplete();

        // 错误码 1007 不弹出提示
        if (errorCode != 1007) {
            ToastUtils.showLongText(context, errorMsg);
        }
    }

    private static final int REQUEST_CODE_STORAGE = 1001;

}
