/*
 * Composes and publishes a post with text, photos in a grid capped at nine, and doctors from a
 * picker that is given a limit of three, and keeps unfinished work as a draft in preferences.
 * bindViews restores a stored DynamicBean draft into the text box, doctor label and photo grid, or
 * starts a blank one. Camera and album photos are compressed off the main thread by UploadFileTask
 * and uploaded through SendFilePresenter, whose onSuccess appends the returned URL to the list the
 * grid adapter shares. Publishing and saving a draft both copy text, comma-joined URLs and doctors
 * into dynamicBean; after AddDynamicPresenter publishes it, showAddResult clears the draft and
 * closes.
 */
package com.bradaro.msop.medic.app.dynamic.adddynamic;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;

import androidx.core.app.ActivityCompat;
import androidx.databinding.ViewDataBinding;

import com.base.appfragment.utils.ImageUtils;
import com.base.appfragment.utils.FileProviderUtils;
import com.base.appfragment.utils.PreferenceUtils;
import com.base.appfragment.utils.ToastUtils;
import com.base.appfragment.utils.ValueUtils;
import com.base.appfragment.utils.dialog.ActionSheetDialog;
import com.base.appfragment.utils.dialog.AlertDialogBuilder;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.app.dynamic.adddynamic.choose.ChooseDoctorActivity;
import com.bradaro.msop.medic.app.dynamic.dynamiclist.DynamicBean;
import com.bradaro.msop.medic.app.dynamic.dynamiclist.ExpertAddVOBean;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.picture.ApiUrls;
import com.bradaro.msop.medic.base.picture.AppPaths;
import com.bradaro.msop.medic.base.bean.StringResultBean;
import com.bradaro.msop.medic.base.bean.eventbusbean.RefreshDataBean;
import com.bradaro.msop.medic.databinding.ActivityAddDynamicBinding;
import com.bradaro.msop.medic.mine.myhomepage.DoctorDetailsBean;
import com.bradaro.msop.medic.utils.LogUtils;
import com.bradaro.msop.medic.utils.choosepic.ChoosePhotosActivity;
import com.bradaro.msop.medic.utils.choosepic.ImageBrowserActivity;
import com.bradaro.msop.medic.utils.choosepic.PicGridAdapter;
import com.bradaro.msop.medic.utils.choosepic.ImageSelection;
import com.bradaro.msop.medic.utils.sendfile.FileResponseBean;
import com.bradaro.msop.medic.utils.sendfile.SendFilePresenter;
import com.bradaro.msop.medic.utils.sendfile.SendFileView;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AddDynamicActivity extends BaseActivity implements PicGridAdapter.OnDeleteListener, SendFileView, AddDynamicView {

    /**
     * Tells the doctor picker's result apart from the camera, album and image browser, which use
     * the literal codes 1, 3 and 4.
     */
    private static final int SELECT_DOCTOR_REQUEST_CODE = 0x1001;
    /**
     * Preference key of the draft; saving writes the bean under it, and both publishing and
     * discarding write null.
     */
    private static final String DYNAMIC_BEAN_KEY = "dynamicBeanKey";

    private PicGridAdapter photoAdapter;
    AlertDialogBuilder confirmDialog;
    private DynamicBean dynamicBean;

    /**
     * File the camera writes into; onActivityResult compresses and uploads this path.
     */
    private String photoPath;
    private SendFilePresenter fileSender;

    /**
     * Holds uploaded URLs, not local paths. Entries come only from onSuccess or from a
     * restored draft.
     */
    private ArrayList<String> selectedPhotos = new ArrayList<>();
    /**
     * Filled from the draft in fillEditedDynamic and replaced whole by the picker result.
     */
    private List<DoctorDetailsBean> selectedDoctors = new ArrayList<>();

    private AddDynamicPresenter presenter;
    private ActivityAddDynamicBinding binding;

    @Override
    public void releaseResources() {

    }

    @Override
    public void onPausePage() {

    }

    @Override
    public void onResumePage() {

    }

    @Override
    public void onClickEvent(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                // Unlike the back-key check, the text is not trimmed here, so a box holding only
                // spaces still brings up the draft prompt.
                if (!TextUtils.isEmpty(binding.etContent.getText().toString()) || selectedDoctors.size() > 0 || selectedPhotos.size() > 0) {
                    confirmSaveDraft();
                } else {
                    finish();
                }
                break;
            case R.id.tv_doc:
                Intent intent = new Intent(context, ChooseDoctorActivity.class);
                // The cast selects the Serializable overload of putExtra, and lets the picker
                // start from the current choice.
                intent.putExtra("select_doctor", (Serializable) selectedDoctors);
                intent.putExtra("maxChoose", 3);
                startActivityForResult(intent, SELECT_DOCTOR_REQUEST_CODE);
                break;
            case R.id.tv_publish:
                submitDynamic();
                break;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so the camera result can still be found if the activity is recreated while the
        // camera is open.
        outState.putString("photoPath", photoPath);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        photoPath = savedInstanceState.getString("photoPath");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so a cancelled camera or picker uploads nothing and keeps
        // the doctor choice.
        if (resultCode == RESULT_OK) {
            //拍照
            if (requestCode == 1) {
                // One task for the file the camera wrote to photoPath.
                UploadFileTask task = new UploadFileTask(photoPath);
                task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                //相册
            } else if (requestCode == 3) {
                // One parallel upload task per non-empty picked path, so URLs are appended in the
                // order uploads finish, not the order picked.
                for (int i = 0; i < ImageSelection.getSelectedPaths().size(); i++) {
                    if (!TextUtils.isEmpty(ImageSelection.getSelectedPaths().get(i))) {
                        UploadFileTask task = new UploadFileTask(ImageSelection.getSelectedPaths().get(i));
                        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    }
                }
            } else if (requestCode == SELECT_DOCTOR_REQUEST_CODE) {
                if (data != null) {
                    // The picker's list replaces the current one; names are joined with "、", so
                    // two doctors A and B show as A、B, and an empty or null result clears the
                    // label.
                    selectedDoctors = (List<DoctorDetailsBean>) data.getSerializableExtra("select_doctor");
                    if (selectedDoctors != null && selectedDoctors.size() > 0) {
                        StringBuilder sb = new StringBuilder();
                        for (int i = 0; i < selectedDoctors.size(); i++) {
                            if (i != 0) {
                                sb.append("、");
                            }
                            sb.append(selectedDoctors.get(i).getName());
                        }

                        binding.tvDoctors.setText(sb.toString());
                    } else {
                        binding.tvDoctors.setText(null);
                    }
                }

            }
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Anything entered brings up the draft prompt instead of closing; returning true
            // consumes the key so the default back handling does not also close the screen.
            if (TextUtils.isEmpty(binding.etContent.getText().toString().trim()) && selectedDoctors.size() <= 0 && selectedPhotos.size() <= 0) {
                finish();
            } else {
                confirmSaveDraft();
            }
            return true;
        }
        return false;
    }

    @Override
    protected void bindViews(ViewDataBinding viewDataBinding) {
        binding = (ActivityAddDynamicBinding) viewDataBinding;
        presenter = new AddDynamicPresenter(this, this);
        fileSender = new SendFilePresenter(this, this);
        //获取存储的草稿内容
        dynamicBean = PreferenceUtils.getObject(context, DYNAMIC_BEAN_KEY, DynamicBean.class);
        if (dynamicBean != null) {
            fillEditedDynamic();
        } else {
            // A blank bean gives the publish and draft code an object to write into.
            dynamicBean = new DynamicBean();
        }
        binding.etContent.addTextChangedListener(contentWatcher);
        initPhotoGrid();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_dynamic;
    }


    /**
     * 1.照片模块
     */
    //照片网格布局初始化
    private void initPhotoGrid() {
        if (!TextUtils.isEmpty(dynamicBean.getImages())) {
            // The draft's comma-separated URLs become the list, which must happen before the
            // adapter is created, since the adapter is given this list object and later appends
            // must reach it.
            selectedPhotos = ValueUtils.splitTrimmedList(dynamicBean.getImages(), ",");
        }
        binding.gvPhotos.setSelector(new ColorDrawable(Color.TRANSPARENT));
        photoAdapter = new PicGridAdapter(this, selectedPhotos, this);
        // The grid shows at most nine cells, the same limit the album picker uses.
        photoAdapter.setMaxCount(maxPhotos);
        photoAdapter.setColumnCount(4);
        binding.gvPhotos.setAdapter(photoAdapter);

        binding.gvPhotos.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //点击添加按钮
                if (position == selectedPhotos.size()) {
                    // The add cell follows the photos, so with 3 photos it is at position 3 and
                    // positions 0 to 2 open the browser.
                    showPhotoSourceDialog();
                }
                //点击查看大图
                else {
                    // Each stored URL is expanded by ApiUrls.buildImageUrl, and the same expanded
                    // list is sent as both the large and the small list.
                    ArrayList<String> smallList = new ArrayList<>();
                    for (String photo : selectedPhotos) {
                        smallList.add(ApiUrls.buildImageUrl(photo));
                    }
                    Intent intent = new Intent(context, ImageBrowserActivity.class);
                    intent.putExtra("position", position);
                    intent.putStringArrayListExtra("picsList", smallList);
                    intent.putStringArrayListExtra("smallList", smallList);
                    startActivityForResult(intent, 4);
                }
            }
        });
    }

    //压缩并上传图片的异步任务
    private class UploadFileTask extends AsyncTask<Void, Void, File> {
        /**
         * Local path of the image to compress, either the camera file or one picked path.
         */
        private String path;

        public UploadFileTask(String path) {
            this.path = path;
        }

        @Override
        protected File doInBackground(Void... voids) {
            // Runs off the main thread; a null result from compression is handled in
            // onPostExecute.
            return ImageUtils.compressImage(path, AppPaths.getPicturesDir());
        }

        @Override
        protected void onPostExecute(File file) {
            super.onPostExecute(file);
            // Nothing was compressed, so nothing is uploaded and only the failure toast is shown.
            if (file == null) {
                ToastUtils.showShortText(context, "图片上传失败");
                return;
            }
            try {
                // An exception from upload shows a toast, and no photo is added. The
                // index is always 0.
                fileSender.uploadFile(file, 0);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showShortText(context, "图片上传失败");
            }
        }
    }

    @Override
    public void onDelete(int position) {

    }

    /**
     * 2.发表动态模块
     */
    //提交动态
    private void submitDynamic() {
        // Text is required; photos or doctors alone cannot be published.
        if (TextUtils.isEmpty(binding.etContent.getText().toString().trim())) {
            ToastUtils.showShortText(context, "内容不能为空");
            return;
        }
        dynamicBean.setContent(binding.etContent.getText().toString().trim());
        // Joins the URLs with commas, so ["a", "b"] becomes "a,b" and no photos become an empty
        // string.
        StringBuilder sb = new StringBuilder();
        if (selectedPhotos != null) {
            for (int i = 0; i < selectedPhotos.size(); i++) {
                if (i != 0) {
                    sb.append(",");
                }
                sb.append(selectedPhotos.get(i));
            }
        }
        dynamicBean.setImages(sb.toString());
        // Each chosen doctor becomes an ExpertAddVOBean carrying avatar, id, name and title, the
        // form the draft and the request use.
        List<ExpertAddVOBean> expertAddVOBeans = new ArrayList<>();
        for (DoctorDetailsBean doctorBean : selectedDoctors) {
            ExpertAddVOBean expert = new ExpertAddVOBean();
            expert.setExpertHeadImgUrl(doctorBean.getBaseAvatar());
            expert.setExpertId(doctorBean.getId());
            expert.setExpertName(doctorBean.getName());
            expert.setExpertTitle(doctorBean.getDegreeName());
            expertAddVOBeans.add(expert);
        }
        dynamicBean.setExperts(expertAddVOBeans);
        // The stored draft is cleared only after publishing succeeds, in showAddResult.
        presenter.addDynamic(dynamicBean);

    }

    /**
     * Rebuilds the doctor list and label from the draft's experts; it appends to selectedDoctors,
     * which bindViews calls it on while the list is still empty.
     */
    private void fillEditedDynamic() {
        binding.etContent.setText(dynamicBean.getContent());
        if (dynamicBean.getExperts() != null && dynamicBean.getExperts().size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < dynamicBean.getExperts().size(); i++) {
                if (i != 0) {
                    sb.append("、");
                }
                DoctorDetailsBean doctorDetailsBean = new DoctorDetailsBean();
                doctorDetailsBean.setAvatar(dynamicBean.getExperts().get(i).getExpertHeadImgUrl());
                doctorDetailsBean.setId(dynamicBean.getExperts().get(i).getExpertId());
                doctorDetailsBean.setName(dynamicBean.getExperts().get(i).getExpertName());
                doctorDetailsBean.setDegreeName(dynamicBean.getExperts().get(i).getExpertTitle());
                sb.append(dynamicBean.getExperts().get(i).getExpertName());
                selectedDoctors.add(doctorDetailsBean);
            }
            binding.tvDoctors.setText(sb.toString());
        }
    }

    //文本内容输入框监听
    private TextWatcher contentWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Only warns: the text is not cut, and every change at or above 3000 characters shows
            // the toast again.
            if (!TextUtils.isEmpty(binding.etContent.getText().toString()) && binding.etContent.getText().toString().length() >= 3000) {
                ToastUtils.showShortText(context, "字数限制3000字");
            }
        }
    };

    @Override
    public void onSuccess(FileResponseBean responseBean, int index) {
        LogUtils.debug("上传成功" + responseBean.getUrl());
        // Appends to the same list the adapter holds, so notifying it makes the new photo appear;
        // the index argument is not read.
        selectedPhotos.add(responseBean.getUrl());
        photoAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRequestFailed(int errorCode, String errorMessage) {
        // A failed upload shows the server's message and adds no photo.
        ToastUtils.showShortText(context, errorMessage);
    }

    public void showPhotoSourceDialog() {
        // Action sheet with two entries, camera and album, each started with its own request code.
        ActionSheetDialog dialog = new ActionSheetDialog(this).create();
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(true);
        dialog.addItem("拍照", ActionSheetDialog.SheetItemColor.Green,
                new ActionSheetDialog.OnItemClickListener() {

                    @Override
                    public void onItemClick(int position) {

                        // From Android 6 the storage permission is checked at run time; if it is
                        // missing, pendingAction remembers the chosen entry and the permission
                        // result resumes it.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            int checkCallPhonePermission = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                            if (checkCallPhonePermission != PackageManager.PERMISSION_GRANTED) {
                                pendingAction = 0;
                                ActivityCompat.requestPermissions((android.app.Activity) context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
                                return;
                            }
                        }
                        //调用系统相机
                        Intent intent = new Intent();
                        //指定开启系统相机的Action
                        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                        // A millisecond timestamp names the file, so each capture gets its own
                        // path.
                        photoPath = AppPaths.getRootPath() + System.currentTimeMillis() + ".jpg";
                        File dest = new File(photoPath);
                        if (dest.exists()) {
                            // Deleting any earlier file at that path keeps the camera from leaving
                            // an old image there.
                            dest.delete();
                        }
                        // The file is given to the camera through a content URI built by
                        // FileProviderUtils.
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProviderUtils.getUriForFile(context, dest));
                        startActivityForResult(intent, 1);
                    }
                });
        dialog.addItem("相册", ActionSheetDialog.SheetItemColor.Green,
                new ActionSheetDialog.OnItemClickListener() {

                    @Override
                    public void onItemClick(int position) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            int checkCallPhonePermission = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                            if (checkCallPhonePermission != PackageManager.PERMISSION_GRANTED) {
                                pendingAction = 1;
                                ActivityCompat.requestPermissions((android.app.Activity) context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
                                return;
                            }
                        }

                        // The picker's limit is what is left of the 9, e.g. 4 photos leave 5.
                        // Picks are read back from ImageSelection.getSelectedPaths() in
                        // onActivityResult.
                        ImageSelection.setMaxCount(maxPhotos - selectedPhotos.size());
                        // Earlier selections are cleared, so onActivityResult reads only the paths
                        // picked this time.
                        ImageSelection.clearAll();
                        startActivityForResult(new Intent(context, ChoosePhotosActivity.class), 3);
                    }
                });
        dialog.show();
    }

    /**
     * Which entry waits on the permission: 0 for camera, 1 for album; the camera value is also the
     * default.
     */
    private int pendingAction = 0;
    private final int maxPhotos = 9;
    private final int PERMISSION_REQUEST_CODE = 1000;

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Resumes only when the first permission in the result is storage and was granted; a
        // denial does nothing.
        if (requestCode == PERMISSION_REQUEST_CODE
                && permissions.length > 0 && grantResults.length > 0
                && permissions[0].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Repeats the step of the entry that asked for the permission, the same as in
            // showPhotoSourceDialog.
            if (pendingAction == 0) {
                //调用系统相机
                Intent intent = new Intent();
                //指定开启系统相机的Action
                intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                photoPath = AppPaths.getRootPath() + System.currentTimeMillis() + ".jpg";
                File dest = new File(photoPath);
                if (dest.exists()) {
                    dest.delete();
                }
                intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProviderUtils.getUriForFile(context, dest));
                startActivityForResult(intent, 1);
            } else if (pendingAction == 1) {
                ImageSelection.setMaxCount(maxPhotos - selectedPhotos.size());
                ImageSelection.clearAll();
                startActivityForResult(new Intent(context, ChoosePhotosActivity.class), 3);
            }
        }
    }

    /**
     * 3.发表成功
     */
    @Override
    public void showAddResult(StringResultBean currentBean) {
        ToastUtils.showRes(context, R.string.publish_success);
        // Publishing succeeded, so the stored draft is removed by writing null under the key.
        PreferenceUtils.putObject(context, DYNAMIC_BEAN_KEY, null);
        // Lets EventBus subscribers that handle RefreshDataBean reload after the post.
        EventBus.getDefault().post(new RefreshDataBean(1));
        finish();
    }

    public void confirmSaveDraft() {
        // Closes a prompt still open from an earlier cancel or back press, so dialogs do not
        // stack.
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
        }
        // Not cancelable, so the prompt only closes through one of its two buttons.
        confirmDialog = new AlertDialogBuilder(this).build();
        confirmDialog.setMessage("编辑内容是否保留？");
        confirmDialog.setCancelable(false);
        confirmDialog.setPositiveButton("保留", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Content is written only when non-empty, so clearing the box keeps the text the
                // draft already held.
                if (!TextUtils.isEmpty(binding.etContent.getText().toString().trim())) {
                    dynamicBean.setContent(binding.etContent.getText().toString().trim());
                }
                StringBuilder sb = new StringBuilder();
                if (selectedPhotos != null) {
                    for (int i = 0; i < selectedPhotos.size(); i++) {
                        if (i != 0) {
                            sb.append(",");
                        }
                        sb.append(selectedPhotos.get(i));
                    }
                }
                // Images and doctors are always overwritten, even with an empty string or list.
                dynamicBean.setImages(sb.toString());
                List<ExpertAddVOBean> expertAddVOBeans = new ArrayList<>();
                for (DoctorDetailsBean doctorBean : selectedDoctors) {
                    ExpertAddVOBean expert = new ExpertAddVOBean();
                    expert.setExpertHeadImgUrl(doctorBean.getBaseAvatar());
                    expert.setExpertId(doctorBean.getId());
                    expert.setExpertName(doctorBean.getName());
                    expert.setExpertTitle(doctorBean.getDegreeName());
                    expertAddVOBeans.add(expert);
                }
                dynamicBean.setExperts(expertAddVOBeans);
                // The draft is stored before finishing, so the next visit restores it in
                // bindViews.
                PreferenceUtils.putObject(context, DYNAMIC_BEAN_KEY, dynamicBean);
                finish();
            }
        });
        confirmDialog.setNegativeButton("不保留", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Discarding removes any stored draft, including one that was restored when the
                // screen opened.
                PreferenceUtils.putObject(context, DYNAMIC_BEAN_KEY, null);
                finish();
            }
        });
        confirmDialog.show();
    }
}
