/*
 * Shows the logged-in user's profile for editing and saves it. The avatar can come from the camera
 * or the gallery after a storage-permission check. The picked image is compressed on a background
 * thread and uploaded through SendFilePresenter; on success its server path goes into user and the
 * local file becomes avatarFile. Office rows let one office be marked first, and title rows can be
 * added until five exist. The next button copies the form into user and calls modifyBaseInfo;
 * onLoginSuccess then stores the user in the saved LoginBean, pushes avatarFile to JMessage for
 * the user and a group, and finishes.
 */
package com.bradaro.msop.medic.mine.basedata;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.databinding.ViewDataBinding;

import app.image.ImageLoader;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.GetGroupInfoCallback;
import cn.jpush.im.android.api.model.GroupInfo;
import cn.jpush.im.api.BasicCallback;

import com.base.appfragment.utils.EditTextUtils;
import com.base.appfragment.utils.ImageUtils;
import com.base.appfragment.utils.dialog.ActionSheetDialog;
import com.base.appfragment.utils.FileProviderUtils;
import com.base.appfragment.utils.ToastUtils;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.account.LoginManager;
import com.bradaro.msop.medic.base.login.LoginBean;
import com.bradaro.msop.medic.base.login.UserBean;
import com.bradaro.msop.medic.base.login.regist.RegistPresenter;
import com.bradaro.msop.medic.base.login.regist.RegistView;
import com.bradaro.msop.medic.base.login.regist.regist1.addofficeaddress.RegistOfficesBean;
import com.bradaro.msop.medic.base.config.JMessageConfig;
import com.bradaro.msop.medic.base.picture.AppPaths;
import com.bradaro.msop.medic.databinding.ActivityBaseDataBinding;
import com.bradaro.msop.medic.utils.choosepic.ChoosePhotosActivity;
import com.bradaro.msop.medic.utils.choosepic.ImageSelection;
import com.bradaro.msop.medic.utils.LogUtils;
import com.bradaro.msop.medic.utils.sendfile.FileResponseBean;
import com.bradaro.msop.medic.utils.sendfile.SendFilePresenter;
import com.bradaro.msop.medic.utils.sendfile.SendFileView;
import com.bradaro.msop.medic.utils.view.SlideLayout;

import java.io.File;
import java.util.Arrays;
import java.util.List;

public class BaseDataActivity extends BaseActivity implements SendFileView, RegistView {
    private ActivityBaseDataBinding binding;
    private SendFilePresenter fileUploadPresenter;
    private RegistPresenter registPresenter;
    /**
     * The user read from LoginManager at startup. Form edits and the uploaded avatar path are
     * written into it before it is saved.
     */
    private UserBean user;
    /**
     * Set only after an upload succeeds. A non-null value is what makes onLoginSuccess update the
     * JMessage avatars.
     */
    private File avatarFile;
    /**
     * The compressed file whose upload is in flight. It waits here until onSuccess promotes it to
     * avatarFile.
     */
    private File pendingAvatarFile;
    /**
     * The same list as the user's offices. Office-row taps rewrite isFirst in it, and btn_next
     * sets it back on user.
     */
    List<RegistOfficesBean> offices;

    /**
     * Target path of the camera photo, or the path chosen in the gallery. It is saved across
     * activity recreation so the camera result can still find its file.
     */
    private String imagePath = "";
    /**
     * One request code is shared by both photo sources; permissionAction tells the grant handler
     * which source to resume.
     */
    private final int permissionRequestCode = 1000;
    private int permissionAction = 0; //0:拍照 1：相册

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_data;
    }

    /**
     * Each item checks WRITE_EXTERNAL_STORAGE first. If the permission is missing, the item
     * records which source was chosen and asks for it, and onRequestPermissionsResult reopens the
     * same flow on grant. Otherwise the item starts the camera with request code 1 or the picker
     * with request code 3.
     */
    public void showPhotoSourceDialog() {
        ActionSheetDialog dialog = new ActionSheetDialog(this);
        dialog.create().setCancelable(false).setCanceledOnTouchOutside(true)
                .addItem("拍照", ActionSheetDialog.SheetItemColor.Green, new ActionSheetDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // Below M the check stays PERMISSION_GRANTED and passes without asking.
                        int permission = PackageManager.PERMISSION_GRANTED;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            permission = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        }
                        if (permission != PackageManager.PERMISSION_GRANTED) {
                            permissionAction = 0;
                            ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, permissionRequestCode);
                        } else {
                            Intent intent = new Intent();
                            intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                            intent.addCategory(Intent.CATEGORY_DEFAULT);

                            // A timestamped name under the root path keeps each shot separate. Any
                            // file already at that path is deleted so the camera writes a fresh
                            // one.
                            imagePath = AppPaths.getRootPath() + System.currentTimeMillis() + ".jpg";
                            File file = new File(imagePath);
                            if (file.exists()) {
                                file.delete();
                            }
                            // Passing a FileProvider Uri as EXTRA_OUTPUT makes the camera write
                            // the full image to imagePath, which is why onActivityResult reads
                            // imagePath and not the returned Intent.
                            Uri imageUri = FileProviderUtils.getUriForFile(context, file);
                            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);

                            startActivityForResult(intent, 1);
                        }
                    }
                }).addItem("相册", ActionSheetDialog.SheetItemColor.Green, new ActionSheetDialog.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                int permission = PackageManager.PERMISSION_GRANTED;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    permission = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
                if (permission != PackageManager.PERMISSION_GRANTED) {
                    permissionAction = 1;
                    ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, permissionRequestCode);
                } else {
                    // The picker's selection lives in static ImageSelection state. It is capped at
                    // one and cleared before each launch so an older pick is not read back.
                    ImageSelection.setMaxCount(1);
                    ImageSelection.clearAll();
                    Intent intent = new Intent(context, ChoosePhotosActivity.class);
                    startActivityForResult(intent, 3);
                }
            }
        }).show();
    }

    /**
     * Only the label changes here. btn_next later maps 男 to gender 1 and any other text to 2.
     */
    public void showGenderSheet() {
        ActionSheetDialog dialog = new ActionSheetDialog(this);
        dialog.create().setCancelable(false).setCanceledOnTouchOutside(true)
                .addItem("男", ActionSheetDialog.SheetItemColor.Green, new ActionSheetDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        binding.sexText.setText("男");
                        binding.sexTips.setVisibility(View.VISIBLE);
                    }
                }).addItem("女", ActionSheetDialog.SheetItemColor.Green, new ActionSheetDialog.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                binding.sexText.setText("女");
                binding.sexTips.setVisibility(View.VISIBLE);
            }
        }).show();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("imagePath", imagePath);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        imagePath = savedInstanceState.getString("imagePath");
    }

    /**
     * TargetApi covers executeOnExecutor, which arrived in API 11. Request 1 compresses the photo
     * the camera wrote to imagePath. Request 3 takes the first picked path. A cancelled result or
     * an empty pick starts nothing. THREAD_POOL_EXECUTOR runs compressions in parallel instead of
     * on AsyncTask's serial default.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            ImageCompressTask task = new ImageCompressTask(imagePath);
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else if (requestCode == 3 && resultCode == Activity.RESULT_OK) {
            if (ImageSelection.getSelectedPaths().size() > 0) {
                imagePath = ImageSelection.getSelectedPaths().get(0);
                ImageCompressTask task = new ImageCompressTask(imagePath);
                task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Compresses the image at path into the pictures directory off the main thread, then starts
     * the upload from onPostExecute back on the main thread.
     */
    private class ImageCompressTask extends AsyncTask<Void, Void, File> {
        private String path;

        public ImageCompressTask(String path) {
            this.path = path;
        }

        @Override
        protected File doInBackground(Void... params) {
            return ImageUtils.compressImage(path, AppPaths.getPicturesDir());
        }

        @Override
        protected void onPostExecute(File file) {
            super.onPostExecute(file);
            // Anything thrown while the upload is being started is only printed, so the avatar and
            // avatarFile keep their earlier values.
            try {
                // The file becomes avatarFile only once onSuccess reports the upload stored.
                // onLoginSuccess later sends avatarFile to JMessage.
                pendingAvatarFile = file;

                fileUploadPresenter.uploadFile(file, 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onViewPause() {
    }

    @Override
    public void onViewDestroy() {

    }


    /**
     * 简单的点击事件
     */
    @Override
    public void onClickEvent(View v) {
        // Used only by the btn_next branch to build the comma-joined titles.
        String otherTitle = "";
        switch (v.getId()) {
            case R.id.iv_user_icon:
                showPhotoSourceDialog();
                break;
            case R.id.et_sex:
                showGenderSheet();
                break;
            // The first tap on the placeholder reveals the title section and adds one empty row.
            case R.id.tv_orther_title:
                binding.otherTitleTips.setVisibility(View.VISIBLE);
                binding.otherTitle.setVisibility(View.GONE);
                binding.otherTitleLayout.setVisibility(View.VISIBLE);
                binding.otherTitleAdd.setVisibility(View.VISIBLE);
                addOtherTitle("");
                break;
            case R.id.tv_other_title_add:
                addOtherTitle("");
                break;
            // Every form value is written into user before modifyBaseInfo. The name is read back
            // from the disabled name field, so it stays as loaded.
            case R.id.btn_next:
                user.setName(binding.nameEdit.getEditText());
                user.setGender(binding.sexText.getText().toString().equals("男") ? 1 : 2);
                // Rows are joined with commas, and a comma is added only once the text so far is
                // non-empty. Rows A, empty, B give A,,B, while a leading empty row adds no leading
                // comma.
                for (int i = 0; i < binding.otherTitleLayout.getChildCount(); i++) {
                    View titleItem = binding.otherTitleLayout.getChildAt(i);
                    final EditText otherTitleEdit = titleItem.findViewById(R.id.et_other_title);
                    if (!TextUtils.isEmpty(otherTitle)) {
                        otherTitle += ",";
                    }
                    otherTitle += otherTitleEdit.getText().toString();
                }
                user.setTitle(otherTitle);

                user.setRegistOffices(offices);
                user.setIntro(binding.introEdit.getText().toString().trim());
                user.setGoodat(binding.goodAtEdit.getText().toString().trim());
                registPresenter.modifyBaseInfo(user);
                break;
            default:
                break;
        }
    }


    /**
     * Acts only when WRITE_EXTERNAL_STORAGE is granted for this request code; a denial starts
     * nothing. permissionAction 0 resumes the camera flow and 1 the gallery flow, repeating the
     * dialog's steps.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == permissionRequestCode && permissions.length > 0 && grantResults.length > 0 && permissions[0].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE) && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (permissionAction == 0) {
                Intent intent = new Intent();
                intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.addCategory(Intent.CATEGORY_DEFAULT);

                imagePath = AppPaths.getRootPath() + System.currentTimeMillis() + ".jpg";
                File file = new File(imagePath);
                if (file.exists()) {
                    file.delete();
                }
                Uri imageUri = FileProviderUtils.getUriForFile(context, file);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);

                startActivityForResult(intent, 1);
            } else if (permissionAction == 1) {
                ImageSelection.setMaxCount(1);
                ImageSelection.clearAll();
                Intent intent = new Intent(context, ChoosePhotosActivity.class);
                startActivityForResult(intent, 3);
            }

        }
    }

    @Override
    public void refreshList() {

    }

    @Override
    protected void initBinding(ViewDataBinding dataBinding) {
        this.binding = (ActivityBaseDataBinding) dataBinding;
        fileUploadPresenter = new SendFilePresenter(this, this);
        registPresenter = new RegistPresenter(this, this);

        // Fills the form from the stored login's user. The name field is shown dimmed, disabled
        // and unfocusable. Gender 1 shows 男 and any other value shows 女.
        user = LoginManager.getLoginBean().getUser();
        binding.setUser(user);
        // The stored avatar is a path that is shown by prefixing the fixed image host.
        ImageLoader.displayCircularNoMemoryCache(context, "https://images.app.example/" + user.getAvatar(), binding.userIcon, R.drawable.doc_icon);

        binding.nameEdit.getEditView().setTextColor(getResources().getColor(R.color.C_99a));
        binding.nameEdit.getEditView().setText(user.getName());
        binding.nameEdit.getEditView().setEnabled(false);
        binding.nameEdit.getEditView().setFocusable(false);
        binding.sexText.setText(user.getGender() == 1 ? "男" : "女");
        binding.sexTips.setVisibility(View.VISIBLE);

        binding.titleTips.setVisibility(View.VISIBLE);
        binding.userTitle.setText(user.getDegreeName());
        binding.setUser(user);
        //科室
        offices = user.getRegistOffices();
        for (RegistOfficesBean office : offices) {
            addOfficeItem(office);
        }

        //其他头衔，一对多
        if (!TextUtils.isEmpty(user.getTitle())) {
            binding.otherTitleTips.setVisibility(View.VISIBLE);
            binding.otherTitle.setVisibility(View.GONE);
            binding.otherTitleLayout.setVisibility(View.VISIBLE);
            binding.otherTitleAdd.setVisibility(View.VISIBLE);
            // Saved titles are one comma-joined string. split drops trailing empty parts but keeps
            // inner ones, so A,,B rebuilds rows A, empty, B.
            for (String title : Arrays.asList(user.getTitle().split(","))) {
                addOtherTitle(title);
            }
        }
    }

    /**
     * The returned url is set on user as-is, so the next save sends it; the image host prefix is
     * added only for display.
     */
    @Override
    public void onSuccess(FileResponseBean file, int status) {
        LogUtils.debug("上传成功https://images.app.example/" + file.getUrl());
        String url = file.getUrl();
        user.setAvatar(url);
        avatarFile = pendingAvatarFile;
        ImageLoader.displayCircularNoMemoryCache(context, "https://images.app.example/" + url, binding.userIcon, R.drawable.doc_icon);
    }

    /**
     * An upload failure is ignored. user's avatar and avatarFile keep their earlier values, and
     * pendingAvatarFile is overwritten by the next compression.
     */
    @Override
    public void onError(int type, String error) {
    }

    /**
     * Inflates one office row and appends it. Tapping a row that is not first sets isFirst to 1
     * for the matching id and 0 for every other office, then rebuilds every row from the list;
     * tapping the current first row does nothing. Example: with X first and Y second, tapping Y
     * clears the layout and re-adds X unchecked and Y checked.
     */
    private void addOfficeItem(final RegistOfficesBean office) {
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.first_office_data_item, null, false);
        LinearLayout layout = view.findViewById(R.id.content);
        final CheckBox firstOffice = view.findViewById(R.id.cb_first_office);
        TextView officeName = view.findViewById(R.id.et_other_title);


        officeName.setText(office.getOfficeName());
        firstOffice.setChecked(office.getIsFirst() == 1);
        layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (office.getIsFirst() == 1) return;
                binding.officeLayout.removeAllViews();
                for (RegistOfficesBean _office : offices) {
                    if (TextUtils.equals(_office.getId(), office.getId())) {
                        _office.setIsFirst(1);
                    } else {
                        _office.setIsFirst(0);
                    }
                    addOfficeItem(_office);
                }
            }
        });
        binding.officeLayout.addView(view);
        binding.officeTipsLayout.setVisibility(View.VISIBLE);
        binding.officeText.setVisibility(View.GONE);
    }


    /**
     * Inflates one editable title row, prefilled when otherTitle is non-empty and with input
     * limited through EditTextUtils. The delete icon slides the row open to reveal its delete
     * button, which removes the row. Removing the last row collapses the section back to its
     * placeholder; otherwise the add row is shown. After each add the add row hides once five or
     * more rows exist, so a fifth add hides it and deleting any row while others remain shows it
     * again.
     */
    private void addOtherTitle(String otherTitle) {
        LayoutInflater inflater = LayoutInflater.from(this);
        final View view = inflater.inflate(R.layout.other_title_item, null, false);
        final ImageView del = view.findViewById(R.id.iv_del);
        final SlideLayout slideLayout = view.findViewById(R.id.slide_layout);
        final TextView tvdel = view.findViewById(R.id.tv_delete);
        final EditText otherTitleEdit = view.findViewById(R.id.et_other_title);
        EditTextUtils.limitInput(otherTitleEdit, 60, 30);
        if (!TextUtils.isEmpty(otherTitle)) {
            otherTitleEdit.setText(otherTitle);
        }
        del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                slideLayout.open();
            }
        });
        tvdel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                binding.otherTitleLayout.removeView(view);
                if (binding.otherTitleLayout.getChildCount() == 0) {
                    binding.otherTitleTips.setVisibility(View.INVISIBLE);
                    binding.otherTitle.setVisibility(View.VISIBLE);
                    binding.otherTitleLayout.setVisibility(View.GONE);
                    binding.otherTitleAdd.setVisibility(View.GONE);
                } else {
                    binding.otherTitleAdd.setVisibility(View.VISIBLE);
                    binding.otherTitleAddLine.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.otherTitleLayout.addView(view);
        if (binding.otherTitleLayout.getChildCount() >= 5) {
            binding.otherTitleAdd.setVisibility(View.GONE);
            binding.otherTitleAddLine.setVisibility(View.GONE);
        } else {
            binding.otherTitleAdd.setVisibility(View.VISIBLE);
            binding.otherTitleAddLine.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Works on the LoginBean read fresh from LoginManager rather than the argument, sets the
     * edited user on it and saves it. When an avatar was uploaded during this screen, the file
     * also becomes the JMessage user avatar and the avatar of the group with
     * JMessageConfig.groupId. Those results are only logged or ignored, and finish runs without
     * waiting for them.
     */
    @Override
    public void onLoginSuccess(LoginBean loginBean) {
        //获取最新LoginBean
        LoginBean loginBeanNew = LoginManager.getLoginBean();
        loginBeanNew.setUser(user);
        LoginManager.saveLogin(context, loginBeanNew);
        ToastUtils.showLongText(context, "保存成功");
        if (avatarFile != null) {
            //修改头像
            JMessageClient.updateUserAvatar(avatarFile, new BasicCallback() {
                @Override
                public void gotResult(int status, String cacheFilei) {
                    LogUtils.debug("cacheFilei=" + status + " s=" + cacheFilei);
                }
            });
            //修改群头像
            JMessageClient.getGroupInfo(JMessageConfig.groupId, new GetGroupInfoCallback() {
                @Override
                public void gotResult(int i, String s, GroupInfo groupInfo) {
                    if (groupInfo != null) {
                        groupInfo.updateAvatar(avatarFile, "", new BasicCallback() {
                            @Override
                            public void gotResult(int i, String s) {

                            }
                        });
                    }
                }
            });


        }

        this.finish();
    }

    @Override
    public void onRequestFailed(int type, String error) {
    }
}
