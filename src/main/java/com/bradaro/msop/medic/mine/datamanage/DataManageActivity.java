/*
 * Lets a doctor view and update qualification data: a title picked from an action sheet and two
 * certificate photos taken with the camera or picked from the album. initBinding creates three
 * presenters and loads the auth status and the account info. showAuthStatus locks or unlocks
 * editing by hiding or showing the update button, and the click handler checks that button before
 * opening any picker. A chosen photo is compressed off the main thread and uploaded with the
 * picType of the slot that was tapped, and onSuccess stores the returned URL in the shared user
 * bean. Submitting sends that bean through the regist presenter, and onLoginSuccess then locks the
 * screen.
 */
package com.bradaro.msop.medic.mine.datamanage;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.databinding.ViewDataBinding;

import com.base.appfragment.utils.FileProviderUtils;
import com.base.appfragment.utils.ImageUtils;
import com.base.appfragment.utils.ToastUtils;
import com.base.appfragment.utils.dialog.ActionSheetDialog;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.account.LoginManager;
import com.bradaro.msop.medic.base.login.LoginBean;
import com.bradaro.msop.medic.base.login.UserBean;
import com.bradaro.msop.medic.base.login.regist.RegistPresenter;
import com.bradaro.msop.medic.base.login.regist.RegistView;
import com.bradaro.msop.medic.base.picture.AppPaths;
import com.bradaro.msop.medic.databinding.ActivityDataManageBinding;
import com.bradaro.msop.medic.utils.LogUtils;
import com.bradaro.msop.medic.utils.choosepic.ChoosePhotosActivity;
import com.bradaro.msop.medic.utils.choosepic.ImageSelection;
import com.bradaro.msop.medic.utils.sendfile.FileResponseBean;
import com.bradaro.msop.medic.utils.sendfile.SendFilePresenter;
import com.bradaro.msop.medic.utils.sendfile.SendFileView;

import app.image.ImageLoader;
import de.greenrobot.event.EventBus;

import java.io.File;

public class DataManageActivity extends BaseActivity implements  SendFileView, RegistView, DataManageView {
    private ActivityDataManageBinding binding;
    private SendFilePresenter uploadPresenter;
    private RegistPresenter registPresenter;
    private DataManagePresenter dataManagePresenter;
    /**
     * Request code for the storage permission; showPhotoSourceDialog passes the literal 1000
     * rather than this field, so the two values must change together.
     */
    private final int permissionRequestCode = 1000;
    /**
     * Slot that the next photo fills: 1 for the qualification certificate and 2 for the
     * highest-education certificate, as onSuccess maps them.
     */
    private int picType;
    private static final int REQUEST_ALBUM= 0x03;
    private static final int REQUEST_CAMERA = 0x01;
    private String photoPath;
    /**
     * 0 means camera and 1 means album; it is kept across a permission request so
     * onRequestPermissionsResult opens the source the user chose.
     */
    private int pictureSource=0;
    /**
     * Bean edited in place by the title sheet and by upload results, and sent on submit;
     * showUserInfo replaces it with the fetched bean.
     */
    private UserBean user;
    /*选择职称*/
    public void showDoctorTypeDialog() {
        // Each item writes its label into the view, copies the view text into user, and sets
        // degree 1 to 4 in list order; the last two items also show a toast asking for the
        // highest-education certificate.
        new ActionSheetDialog(this).create().setCancelable(false).setCanceledOnTouchOutside(true)
                .addItem("医师", ActionSheetDialog.SheetItemColor.Green, position -> {
                    binding.degreeNameView.setText("医师");
                    binding.titleTipsView.setVisibility(View.VISIBLE);
                    user.setDegreeName(binding.degreeNameView.getText().toString());
                    user.setDegree(1);
                }).addItem("主治医师", ActionSheetDialog.SheetItemColor.Green, position -> {
            binding.degreeNameView.setText("主治医师");
            binding.titleTipsView.setVisibility(View.VISIBLE);
            user.setDegreeName(binding.degreeNameView.getText().toString());
            user.setDegree(2);
        }).addItem("副主任医师", ActionSheetDialog.SheetItemColor.Green, position -> {
            ToastUtils.showLongText(context,"您的职称需提供最高学历证，请上传");
            binding.degreeNameView.setText("副主任医师");
            binding.titleTipsView.setVisibility(View.VISIBLE);
            user.setDegreeName(binding.degreeNameView.getText().toString());
            user.setDegree(3);
        }).addItem("主任医师", ActionSheetDialog.SheetItemColor.Green, position -> {
            ToastUtils.showLongText(context,"您的职称需提供最高学历证，请上传");
            binding.degreeNameView.setText("主任医师");
            binding.titleTipsView.setVisibility(View.VISIBLE);
            user.setDegreeName(binding.degreeNameView.getText().toString());
            user.setDegree(4);
        }).show();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The camera target path must survive if the activity is recreated while the camera app is
        // in front, because onActivityResult compresses the file at photoPath.
        outState.putString("photoPath", photoPath);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        photoPath = savedInstanceState.getString("photoPath");
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The camera is given EXTRA_OUTPUT, so it returns no path; photoPath must already hold
        // the file set before the launch.
        if (requestCode == REQUEST_CAMERA&&resultCode==RESULT_OK) {
            new PhotoCompressTask(photoPath).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        }else  if (requestCode == REQUEST_ALBUM&&resultCode==RESULT_OK) {
            // The picker leaves its result in the static ImageSelection, and an empty selection
            // does nothing. Only the first path is used, which matches the max count of 1 set
            // before launch.
            if(ImageSelection.getSelectedPaths().size()>0){
                photoPath=ImageSelection.getSelectedPaths().get(0);
                new PhotoCompressTask(photoPath).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClickEvent(View v) {
        switch (v.getId()){
            case R.id.tv_user_title://医生类型
                // The update button is hidden when authStatus is 1 and after a submit succeeds, so
                // a locked profile cannot change its title or photos.
                if(binding.updateButton.getVisibility()==View.VISIBLE) {
                    showDoctorTypeDialog();
                }
                break;
            case R.id.tv_degreePic_ps://提示
                showTipDialog(R.drawable.content_img_job);
                break;
            case R.id.degreePic://资格证
               // picType is copied by the compress task when it is created, so a later tap does
               // not change the slot of an upload already under way.
               picType=1;
                if(binding.updateButton.getVisibility()==View.VISIBLE) {
                    showPhotoSourceDialog();
                }
                break;
            case R.id.educationPic://最高学历证
                picType=2;
                if(binding.updateButton.getVisibility()==View.VISIBLE) {
                    showPhotoSourceDialog();
                }
                break;
            case R.id.btn_update://提交
                // Type 2 is set on the bean just before it is sent, together with the title and
                // any uploaded picture URLs already stored in it.
                user.setType(2);
                registPresenter.updateQualification(user);
                break;
            default:
                break;
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        if (requestCode == permissionRequestCode) {
            // 请求被中断时两个数组可能为空
            if (permissions.length > 0 && grantResults.length > 0
                    && permissions[0].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {//选择上传照片来源
                // Resumes the source stored in pictureSource before the request and repeats the
                // same launch steps as the dialog item; a denial, or any other request code, opens
                // nothing.
                if(pictureSource==0){
                    Intent intent = new Intent();
                    intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    photoPath = AppPaths.getRootPath() + System.currentTimeMillis() + ".jpg";
                    File file = new File(photoPath);
                    if (file.exists()) {
                        file.delete();
                    }
                    // The file is passed as a content URI from FileProviderUtils so that the
                    // camera app can write into it.
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProviderUtils.getUriForFile(context, file));
                    startActivityForResult(intent, REQUEST_CAMERA);
                }else  if(pictureSource==1){
                    ImageSelection.setMaxCount(1);
                    ImageSelection.clearAll();
                    startActivityForResult(new Intent(context, ChoosePhotosActivity.class),REQUEST_ALBUM);
                }
            }
        }
    }

    @Override
    public void refreshList() {

    }

    @Override
    public void showAuthStatus(UserBean bean) {
        // Status 1 locks the screen: it hides the update button and the certificate tips, shows
        // the title in C_90a and removes the arrow. Any other status unlocks the screen and shows
        // the arrow.
        if(bean.getAuthStatus()==1){
            binding.authTipsView.setVisibility(View.VISIBLE);
            binding.updateButton.setVisibility(View.INVISIBLE);
            binding.degreePicTipsView.setVisibility(View.GONE);
            binding.degreeNameView.setTextColor(getResources().getColor(R.color.C_90a));
            binding. degreeNameView.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        }else {
            binding.updateButton.setVisibility(View.VISIBLE);
            binding.degreePicTipsView.setVisibility(View.VISIBLE);
            binding.degreeNameView.setTextColor(getResources().getColor(R.color.C_253));
            binding. degreeNameView.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.list_icon_arrowright_3,0);
        }
    }

    @Override
    public void onLoginSuccess(LoginBean bean) {
        // Applies the same locked state as authStatus 1 once a submit succeeds.
        binding.authTipsView.setVisibility(View.VISIBLE);
        binding.updateButton.setVisibility(View.INVISIBLE);
        binding.degreePicTipsView.setVisibility(View.GONE);
        binding.degreeNameView.setTextColor(getResources().getColor(R.color.C_90a));
        binding. degreeNameView.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
        // This local variable shadows the field, so only the binding switches to the stored login
        // user; the field keeps its own bean.
        UserBean user = LoginManager.getLoginBean().getUser();
        binding.setUser(user);
        ToastUtils.showLongText(context,"提交成功");
    }


    //选择照片来源：拍照或相册
    public void showPhotoSourceDialog() {
        // Each item stores its source in pictureSource. On Android M and later, if storage
        // permission is missing, it requests the permission and returns, and
        // onRequestPermissionsResult finishes the launch.
        ActionSheetDialog dialog = new ActionSheetDialog(this).create().setCancelable(false).setCanceledOnTouchOutside(true)
                .addItem("拍照", ActionSheetDialog.SheetItemColor.Green, position -> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        int storagePermission = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        if (storagePermission != PackageManager.PERMISSION_GRANTED) {
                            pictureSource=0;
                            ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1000);
                            return;
                        }
                    }
                    pictureSource=0;
                    Intent intent = new Intent();
                    intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    // A millisecond timestamp gives each shot a new name, and any file already at
                    // that path is deleted so the camera writes into an empty target.
                    photoPath = AppPaths.getRootPath() + System.currentTimeMillis() + ".jpg";
                    File file = new File(photoPath);
                    if (file.exists()) {
                        file.delete();
            }
            intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProviderUtils.getUriForFile(context,file));
            startActivityForResult(intent, REQUEST_CAMERA);

                });

        dialog.addItem("相册", ActionSheetDialog.SheetItemColor.Green, position -> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        int storagePermission = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        if (storagePermission != PackageManager.PERMISSION_GRANTED) {
                            pictureSource=1;
                            ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1000);
                            return;
                        }
                    }
                    // Limits the picker to one image and clears any earlier selection, so
                    // onActivityResult reads only this pick.
                    ImageSelection.setMaxCount(1);
                    ImageSelection.clearAll();
                    startActivityForResult(new Intent(context, ChoosePhotosActivity.class),REQUEST_ALBUM);

                }
            );

        dialog.show();
    }

    /**
     * Compresses the captured or picked image into the pictures directory on a pool thread, then
     * hands the file to uploadPresenter on the main thread; any exception from uploadFile is only
     * printed.
     */
    private class PhotoCompressTask extends AsyncTask<Void, Void, File> {
        private String picPath;
        private final int taskPicType = picType;

        public PhotoCompressTask(String picPath) {
            this.picPath = picPath;
        }

        @Override
        protected File doInBackground(Void... params) {
            return ImageUtils.compressImage(picPath, AppPaths.getPicturesDir());
        }

        @Override
        protected void onPostExecute(File file) {
            super.onPostExecute(file);
            try {
                uploadPresenter.uploadFile(file,taskPicType);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_data_manage;
    }

    @Override
    protected void initBinding(ViewDataBinding viewDataBinding) {
        // binding must be set before the loads below, because their callbacks write to it. user
        // starts as the stored login user and is replaced when loadUserInfo answers.
        this.binding= (ActivityDataManageBinding) viewDataBinding;
        uploadPresenter=new SendFilePresenter(this,this);
        registPresenter=new RegistPresenter(this,this);
        dataManagePresenter=new DataManagePresenter(this,this);
        user=LoginManager.getLoginBean().getUser();
        binding.setUser(user);
        dataManagePresenter.loadAuthStatus();
        dataManagePresenter.loadUserInfo();
    }

    /**
     * Shows a tip dialog whose background is the given drawable; its sure button only dismisses
     * it.
     */
    private void showTipDialog(int drawable) {
        final Dialog dialog = new Dialog(this, R.style.NoTitleDialog);
        View view = LayoutInflater.from(this).inflate(
                R.layout.regist2_ps_dialog_layout, null, false);
        dialog
                .setContentView(view);
        RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.rl_bg);
        relativeLayout.setBackgroundResource(drawable);
        //sure
        View sureBtn = view.findViewById(R.id.btn_sure);
        sureBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
    public void onError(int code, String msg) {

    }

    @Override
    public void onRequestFailed(int code, String msg) {

    }

    @Override
    public void onSuccess(FileResponseBean bean, int picType) {
        LogUtils.debug("上传成功https://images.example/"+bean.getUrl());
        String url = bean.getUrl();
        // Branches on the picType passed back with this upload. The URL is stored exactly as
        // returned; the host prefix is added only for display.
        if (picType==1) {
            user.setDegreePic(url);
            ImageLoader.display(context, "https://images.example/" + url,binding.degreePicView);
        } else if (picType==2) {
            user.setEducationPic(url);
            ImageLoader.display(context, "https://images.example/" + url, binding.educationPicView);
        }
    }

    @Override
    public void showUserInfo(UserBean bean) {
        // A null bean is ignored. Otherwise the fetched bean replaces user, is saved into the
        // stored login bean, is posted on EventBus so other subscribers receive it, and is then
        // bound to the views.
        if(bean!=null) {
            user=bean;
            LoginBean loginBean= LoginManager.getLoginBean();
            loginBean.setUser(user);
            LoginManager.saveLogin(context,loginBean);
            EventBus.getDefault().post(loginBean);
            binding.setUser(user);
        }
    }

    @Override
    public void onRequestError(int code, String msg) {
        // DataManagePresenter calls this on failure for both of its requests; it shows msg as a
        // toast.
        ToastUtils.showLongText(context,msg);

    }
}
