/*
 * Second registration step: the user uploads up to eight certificate photos and enters an ID card
 * number and practice office, then submits them for authentication. A tapped photo slot sets
 * pendingPicType and opens a camera/album sheet; the returned image is compressed on a background
 * thread, uploaded through SendFilePresenter, and the stored path comes back in onSuccess with the
 * slot number, where it is put on the shared UserBean and shown. Each upload, text change and
 * binding rechecks whether Next may be enabled. Submitting sends the UserBean through
 * RegistPresenter; on success the updated login is saved, posted on EventBus, and AuthingActivity
 * opens.
 */
package com.bradaro.msop.medic.base.login.regist.regist1.regist2;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.app.ActivityCompat;
import androidx.databinding.ViewDataBinding;

import app.image.ImageLoader;

import com.base.appfragment.utils.FileProviderUtils;
import com.base.appfragment.utils.IdCardUtils;
import com.base.appfragment.utils.ImageUtils;
import com.base.appfragment.utils.ToastUtils;
import com.base.appfragment.utils.dialog.ActionSheetDialog;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.account.LoginManager;
import com.bradaro.msop.medic.base.login.LoginBean;
import com.bradaro.msop.medic.base.login.UserBean;
import com.bradaro.msop.medic.base.login.auth.AuthingActivity;
import com.bradaro.msop.medic.base.login.regist.RegistPresenter;
import com.bradaro.msop.medic.base.login.regist.RegistView;
import com.bradaro.msop.medic.base.picture.AppPaths;
import com.bradaro.msop.medic.databinding.ActivityRegist2Binding;
import com.bradaro.msop.medic.utils.LogUtils;
import com.bradaro.msop.medic.utils.choosepic.ChoosePhotosActivity;
import com.bradaro.msop.medic.utils.choosepic.ImageSelection;
import com.bradaro.msop.medic.utils.sendfile.FileResponseBean;
import com.bradaro.msop.medic.utils.sendfile.SendFilePresenter;
import com.bradaro.msop.medic.utils.sendfile.SendFileView;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Regist2Activity extends BaseActivity implements SendFileView, RegistView {

    private ActivityRegist2Binding binding;

    /**
     * Request code for the storage permission; onRequestPermissionsResult matches it before
     * replaying the action in permissionAction.
     */
    private final int permissionRequestCode = 1000;
    /**
     * Which action to resume once the permission is granted: 0 resumes the camera, 1 the album.
     */
    private int permissionAction = 0;

    private static final int cameraRequestCode = 1;  // 拍照
    private static final int albumRequestCode = 3;  // 相册

    /**
     * Target file for the camera intent; it is saved in the instance state so onActivityResult can
     * still find it if the activity is recreated while the camera is open.
     */
    private String photoPath;

    private SendFilePresenter fileUploader;

    private RegistPresenter registPresenter;

    /**
     * Photo slot 1..8 set by the last tapped image. Each upload task copies it when the task is
     * created, so a later tap does not change the slot of an upload already under way.
     */
    private int pendingPicType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_regist2;
    }

    /**
     * Taken from the stored login in initBinding and edited in place by uploads and submit; the
     * layout is bound to this same object.
     */
    private UserBean user;

    /**
     * Next needs six photos (both ID sides, both certificates, both practice certificates) and
     * both text fields; a degree of 3 or 4 also needs the degree and education photos. E.g. degree
     * 3 with all six photos and both fields but no education photo keeps Next disabled.
     */
    private void refreshNextButton() {

        if (!TextUtils.isEmpty(user.getUpIdCardPic()) &&
                !TextUtils.isEmpty(user.getDownIdCardPic()) &&
                !TextUtils.isEmpty(user.getCertificatePic()) &&
                !TextUtils.isEmpty(user.getInnerCertificatePic()) &&
                !TextUtils.isEmpty(user.getPracticePic()) &&
                !TextUtils.isEmpty(user.getInnerPracticePic()) &&
                !TextUtils.isEmpty(binding.etPracticeOffice.getText()) &&
                !TextUtils.isEmpty(binding.etIdCard.getText())) {
            if(user.getDegree() == 3 || user.getDegree() == 4){
                if(!TextUtils.isEmpty(user.getDegreePic()) && !TextUtils.isEmpty(user.getEducationPic())) {
                    binding.btnNext.setEnabled(true);
                }else{
                    binding.btnNext.setEnabled(false);
                }
            } else {
                binding.btnNext.setEnabled(true);
            }
        } else {
            binding.btnNext.setEnabled(false);
        }
    }

    InputFilter nameFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // The whole inserted chunk must match the class; if any character fails, "" is
            // returned and the chunk is dropped, while null keeps the input as typed. Typing "a1"
            // passes; pasting "a b" is dropped whole because of the space.
            Pattern pattern = Pattern.compile("[0-9|a-zA-Z|\u4e00-\u9fa5]+");
            Matcher matcher = pattern.matcher(source.toString());
            if (!matcher.matches()) {
                return "";
            } else {
                return null;
            }
        }
    };

    class IdCardWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Validation runs only at 15 or 18 characters with no "*", so partial input gives no
            // toast; e.g. 17 digits are not checked, the 18th triggers the check. An invalid
            // number only shows a toast and does not block typing.
            if (!TextUtils.isEmpty(binding.etIdCard.getText()) && (binding.etIdCard.getText().toString().length() == 15 || binding.etIdCard.getText().toString().length() == 18) && binding.etIdCard.getText().toString().contains("*") == false) {
                if(!new IdCardUtils(binding.etIdCard.getText().toString()).validator().isValid(binding.etIdCard.getText().toString())) {
                    ToastUtils.showShortText(context, "您输入的身份证有误");
                }
            }
            refreshNextButton();
        }
    }

    class NextButtonWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            refreshNextButton();
        }
    }

    /**
     * 弹出拍照/相册选择
     */
    public void showPhotoSourceDialog() {
        ActionSheetDialog dialog = new ActionSheetDialog(this).create()
                .setCancelable(false)
                .setCanceledOnTouchOutside(true)
                .addItem("拍照", ActionSheetDialog.SheetItemColor.Green,
                        new ActionSheetDialog.OnItemClickListener() {
                            @Override
                            public void onItemClick(int i) {
                                // Below API 23 permissions are granted at install, so the runtime
                                // check is skipped and the value stays granted.
                                int hasPermission = PackageManager.PERMISSION_GRANTED;
                                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                                    hasPermission = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                                }

                                // Without permission the request is made and this click ends;
                                // onRequestPermissionsResult later redoes the same steps for
                                // permissionAction 0.
                                if (hasPermission != PackageManager.PERMISSION_GRANTED) {
                                    permissionAction = 0;
                                    ActivityCompat.requestPermissions((Activity) context,
                                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                            permissionRequestCode);
                                    return;
                                }

                                Intent intent = new Intent();
                                intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                                intent.addCategory(Intent.CATEGORY_DEFAULT);
                                // The name is the current time in milliseconds, so each shot gets
                                // a new file; a file left at that path is deleted first.
                                photoPath = AppPaths.getRootPath() + System.currentTimeMillis() + ".jpg";
                                File file = new File(photoPath);
                                if (file.exists()) {
                                    file.delete();
                                }
                                // The camera app writes to this URI, not to the result intent,
                                // which is why onActivityResult reads photoPath and not data.
                                Uri imageUri = FileProviderUtils.getUriForFile(context, file);
                                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                                startActivityForResult(intent, cameraRequestCode);
                            }
                        }).addItem("相册", ActionSheetDialog.SheetItemColor.Green,
                new ActionSheetDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(int i) {
                        int hasPermission = PackageManager.PERMISSION_GRANTED;
                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                            hasPermission = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        }

                        if (hasPermission != PackageManager.PERMISSION_GRANTED) {
                            // Marks the album as the action to resume if the permission is granted
                            // later.
                            permissionAction = 1;
                            ActivityCompat.requestPermissions((Activity) context,
                                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                    permissionRequestCode);
                            return;
                        }


                        // Limits selection to one image and clears any earlier selection, so only
                        // this pick is read from getSelectedPaths().
                        ImageSelection.setMaxCount(1);
                        ImageSelection.clearAll();
                        // The picker's result is read from ImageSelection in onActivityResult, not
                        // from the returned intent.
                        startActivityForResult(new Intent(context, ChoosePhotosActivity.class), albumRequestCode);
                    }
                });
        dialog.show();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("photoPath", photoPath);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        photoPath = savedInstanceState.getString("photoPath");
    }

    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 拍照
        if (requestCode == cameraRequestCode && resultCode == RESULT_OK) {
            // The task takes pendingPicType when it is constructed here, so the slot is whichever
            // image was tapped last before the result came back.
            ImageUploadTask uploadTask = new ImageUploadTask(photoPath);
            uploadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

            // 相册
        } else if (requestCode == albumRequestCode && resultCode == RESULT_OK && ImageSelection.getSelectedPaths().size() > 0) {
            // Only the first selected path is used; with the max count set to 1 there is at most
            // one.
            photoPath = ImageSelection.getSelectedPaths().get(0);

            ImageUploadTask uploadTask = new ImageUploadTask(photoPath);
            uploadTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClickEvent(View view) {
        switch (view.getId()) {
            case R.id.upIdCardPic:

                // Slots 1 to 8 match the picType branches in onSuccess; each photo case sets its
                // slot before opening the sheet.
                pendingPicType = 1;
                showPhotoSourceDialog();
                break;
            case R.id.downIdCardPic:
                pendingPicType = 2;
                showPhotoSourceDialog();
                break;
            case R.id.certificatePic:
                pendingPicType = 3;
                showPhotoSourceDialog();
                break;
            case R.id.innerCertificatePic:
                pendingPicType = 4;
                showPhotoSourceDialog();
                break;
            case R.id.practicePic:
                pendingPicType = 5;
                showPhotoSourceDialog();
                break;
            case R.id.innerPracticePic:
                pendingPicType = 6;
                showPhotoSourceDialog();
                break;
            case R.id.degreePic:
                pendingPicType = 7;
                showPhotoSourceDialog();
                break;
            case R.id.educationPic:
                pendingPicType = 8;
                showPhotoSourceDialog();
                break;
            // The "_ps" views open a sample image in a dialog; the practice and practice-office
            // tips show the same drawable.
            case R.id.tv_certificatePic_ps:
                showTipsDialog(R.drawable.content_img_zige);
                break;
            case R.id.tv_practicePic_ps:
                showTipsDialog(R.drawable.content_img_zhiye);
                break;
            case R.id.tv_practiceOffice_ps:
                showTipsDialog(R.drawable.content_img_zhiye);
                break;
            case R.id.tv_degreePic_ps:
                showTipsDialog(R.drawable.content_img_job);
                break;
            case R.id.btn_next:
                // A number of 15 or 18 characters with no "*" that fails validation stops the
                // submit; other lengths, or text with "*", go on without this check.
                if (!TextUtils.isEmpty(binding.etIdCard.getText()) && (binding.etIdCard.getText().toString().length() == 15 || binding.etIdCard.getText().toString().length() == 18) && binding.etIdCard.getText().toString().contains("*") == false) {
                    if(!new IdCardUtils(binding.etIdCard.getText().toString()).validator().isValid(binding.etIdCard.getText().toString())) {
                        ToastUtils.showShortText(context, "您输入的身份证有误");
                        return;
                    }
                }
                // Text fields are copied onto the user only at submit; photo paths were already
                // set by each upload.
                user.setIdCard(binding.etIdCard.getText().toString());
                user.setPracticeOffice(binding.etPracticeOffice.getText().toString());

                user.setAuthStatus(1);

                if (user.getAuthStatus() == 2) {
                    user.setType(2);
                } else {
                    user.setType(1);
                }
                // The result comes back through onLoginSuccess or the error callbacks of
                // RegistView.
                registPresenter.submitAuth(user);
                break;
        }
    }

    /**
     * 获取权限回调
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,String[] permissions,int[] grantResults) {
        // Only a grant of the storage permission on this request code resumes the action; a denial
        // does nothing and the user must tap again.
        if (requestCode == permissionRequestCode && permissions.length > 0 && grantResults.length > 0 && permissions[0].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE) && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (permissionAction == 0) {
                Intent intent = new Intent();
                intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                photoPath = AppPaths.getRootPath() + System.currentTimeMillis() + ".jpg";
                File file = new File(photoPath);
                if (file.exists()) {
                    file.delete();
                }
                Uri imageUri = FileProviderUtils.getUriForFile(context, file);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                startActivityForResult(intent, cameraRequestCode);
            } else if (permissionAction == 1) {
                ImageSelection.setMaxCount(1);
                ImageSelection.clearAll();
                startActivityForResult(new Intent(context, ChoosePhotosActivity.class), albumRequestCode);
            }

        }
    }

    /**
     * Each call makes a new dialog showing resId as the background, closed by its confirm button.
     */
    private void showTipsDialog(int resId) {
        Dialog dialog = new Dialog(this, R.style.NoTitleDialog);

        View view = LayoutInflater.from(this).inflate(R.layout.regist2_ps_dialog_layout, null, false);
        dialog.setContentView(view);

        RelativeLayout rl_bg = view.findViewById(R.id.rl_bg);
        rl_bg.setBackgroundResource(resId);

        view.findViewById(R.id.btn_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void onViewPause() {
    }

    @Override
    public void onViewDestroy() {

    }

    @Override
    public void refreshList() {

    }

    @Override
    protected void initBinding(ViewDataBinding mBinding) {
        binding = (ActivityRegist2Binding) mBinding;
        // Both presenters report back to this activity, which implements SendFileView and
        // RegistView.
        fileUploader = new SendFilePresenter(this, this);
        registPresenter = new RegistPresenter(this, this);
        binding.etIdCard.addTextChangedListener(new IdCardWatcher());
        binding.etPracticeOffice.addTextChangedListener(new NextButtonWatcher());
        // Practice office input goes through the character filter and a 30-character limit.
        binding.etPracticeOffice.setFilters(new InputFilter[] { nameFilter, new InputFilter.LengthFilter(30) });

        // The user comes from the stored login, so fields filled in earlier steps, such as degree,
        // are already set here.
        user = LoginManager.getLoginBean().getUser();
        binding.setUser(user);
        // Runs once at start so Next reflects photos and fields that the stored user already has.
        refreshNextButton();
    }

    @Override
    public void onLoginSuccess(LoginBean loginBean) {
        // The stored login object gets the edited user before it is saved and posted, so listeners
        // and later reads see the new photos and fields.
        LoginBean storedLogin = LoginManager.getLoginBean();
        storedLogin.setUser(user);
        LoginManager.saveLogin(context, storedLogin);
        EventBus.getDefault().post(storedLogin);

        startActivity(new Intent(context, AuthingActivity.class));
        finish();
    }

    @Override
    public void onError(int errCode, String errMsg) {
    }

    @Override
    public void onSuccess(FileResponseBean fileInfo, int picType) {
        LogUtils.debug("上传成功https://images.clinic.example/"+fileInfo.getUrl());
        // The server's relative path is what is stored on the user; only the image shown is loaded
        // with the host prefix.
        String path = fileInfo.getUrl();
        // 身份证正面
        if (picType == 1) {
            user.setUpIdCardPic(path);
            ImageLoader.load(context, "https://images.clinic.example/"+path, binding.upIdCardPic);
            // 身份证背面
        } else if (picType == 2) {
            user.setDownIdCardPic(path);
            ImageLoader.load(context, "https://images.clinic.example/"+path, binding.downIdCardPic);

            // 资格证
        } else if (picType == 3) {
            user.setCertificatePic(path);
            ImageLoader.load(context, "https://images.clinic.example/"+path, binding.certificatePic);

            // 内部资格证
        } else if (picType == 4) {
            user.setInnerCertificatePic(path);
            ImageLoader.load(context, "https://images.clinic.example/"+path, binding.innerCertificatePic);

            // 执业证
        } else if (picType == 5) {
            user.setPracticePic(path);
            ImageLoader.load(context, "https://images.clinic.example/"+path, binding.practicePic);

            // 内部执业证
        } else if (picType == 6) {
            user.setInnerPracticePic(path);
            ImageLoader.load(context, "https://images.clinic.example/"+path, binding.innerPracticePic);

        } else if (picType == 7) {
                    user.setDegreePic(path);
                    ImageLoader.load(context, "https://images.clinic.example/"+path, binding.degreePic);
        } else if (picType == 8) {
            user.setEducationPic(path);
            ImageLoader.load(context, "https://images.clinic.example/"+path, binding.educationIcon);
        }

        // Rechecked after every upload, since each photo may be the last one needed.
        refreshNextButton();
    }

    @Override
    public void onRequestFailed(int errCode, String errMsg) {
        // Upload and request failures only show the server message; the slot keeps its earlier
        // path, if any.
        ToastUtils.showShortText(context, errMsg);
    }

    /**
     * Compression runs on a background thread and the upload starts from onPostExecute on the main
     * thread.
     */
    private class ImageUploadTask extends AsyncTask<Void, Void, File> {
        private String filePath;
        /**
         * A field initializer runs as part of construction, so the slot is fixed when the task is
         * created, not when it runs.
         */
        private final int picType = pendingPicType;

        public ImageUploadTask(String imagePath) {
            this.filePath = imagePath;
        }

        @Override
        protected File doInBackground(Void... params) {
            // Writes a compressed copy into the pictures directory and returns it; the source file
            // is what filePath names.
            return ImageUtils.compressImage(filePath, AppPaths.getPicturesDir());
        }

        @Override
        protected void onPostExecute(File result) {
            super.onPostExecute(result);

            // Any exception from starting the upload is only printed; no toast is shown and Next
            // stays as it was.
            try {
                fileUploader.uploadFile(result, picType);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
