/*
 * Runs the first step of doctor registration: a form for avatar, name, gender, professional
 * degree, up to five offices, extra titles, specialty and introduction. Field edits, picker
 * choices and EventBus events all call updateSubmitButton, which enables submit only when every
 * required part is filled. The avatar path is camera or album result, then photoPath, then
 * PhotoCompressTask on a worker thread, then uploadPresenter, then onSuccess, which stores the
 * returned path in user. Submitting copies the form into the shared user object and calls
 * registPresenter. onLoginSuccess saves the user and token and opens the second step. Closing is
 * routed through an exit-confirm dialog unless exitConfirmed is set.
 */
package com.bradaro.msop.medic.base.login.regist.regist1;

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
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.databinding.ViewDataBinding;

import com.base.appfragment.utils.FileProviderUtils;
import com.base.appfragment.utils.ImageUtils;
import com.base.appfragment.utils.EditTextUtils;
import com.base.appfragment.utils.dialog.ActionSheetDialog;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.account.LoginManager;
import com.bradaro.msop.medic.base.choose.organ.ChooseOrganActivity;
import com.bradaro.msop.medic.base.choose.organ.OrganBean;
import com.bradaro.msop.medic.base.login.LoginBean;
import com.bradaro.msop.medic.base.login.UserBean;
import com.bradaro.msop.medic.base.login.regist.RegistPresenter;
import com.bradaro.msop.medic.base.login.regist.RegistView;
import com.bradaro.msop.medic.base.login.regist.regist1.addofficeaddress.RegistOfficesBean;
import com.bradaro.msop.medic.base.login.regist.regist1.regist2.Regist2Activity;
import com.bradaro.msop.medic.base.picture.AppPaths;
import com.bradaro.msop.medic.base.splash.HomeActivity;
import com.bradaro.msop.medic.databinding.ActivityRegist1Binding;
import com.bradaro.msop.medic.utils.LogUtils;
import com.bradaro.msop.medic.utils.choosepic.ChoosePhotosActivity;
import com.bradaro.msop.medic.utils.choosepic.ImageSelection;
import com.bradaro.msop.medic.utils.sendfile.FileResponseBean;
import com.bradaro.msop.medic.utils.sendfile.SendFilePresenter;
import com.bradaro.msop.medic.utils.sendfile.SendFileView;
import com.bradaro.msop.medic.utils.view.SlideLayout;

import app.image.ImageLoader;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;
import de.greenrobot.event.ThreadMode;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Regist1Activity extends BaseActivity implements SendFileView, RegistView {

    private ActivityRegist1Binding binding;
    /**
     * The UserBean held by LoginManager's login bean, edited in place by the pickers, the upload
     * callback and the submit handler, then saved in onLoginSuccess.
     */
    private UserBean user;
    private SendFilePresenter uploadPresenter;
    private RegistPresenter registPresenter;
    /**
     * Request codes matched in onActivityResult, one for the camera intent and one for the in-app
     * album picker.
     */
    static final int REQUEST_CAMERA = 1;
    static final int REQUEST_ALBUM = 3;
    /**
     * Target file for the next camera shot, or the album path picked last. It is saved and
     * restored with the instance state so a recreated activity can still find the camera output.
     */
    private String photoPath = "";
    /**
     * Shared by nameEdit, goodatEdit and introEdit so every committed edit re-checks the submit
     * button.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            updateSubmitButton();
        }
    };

    /**
     * The submit button is enabled only when all seven hold: binding.nameEdit, binding.goodatEdit and binding.introEdit
     * are non-blank after trimming, binding.sexText and binding.userTitleText are non-empty, at least one office row
     * exists in binding.officeLayout, and the user has an avatar. The avatar is set only by a finished upload
     * in onSuccess.
     */
    private void updateSubmitButton() {
        if (!TextUtils.isEmpty(binding.nameEdit.getText().toString().trim()) &&
                !TextUtils.isEmpty(binding.sexText.getText().toString()) && !TextUtils.isEmpty(user.getAvatar())
                && !TextUtils.isEmpty(binding.userTitleText.getText().toString()) && binding.officeLayout.getChildCount() > 0
                && !TextUtils.isEmpty(binding.goodatEdit.getText().toString().trim()) && !TextUtils.isEmpty(binding.introEdit.getText().toString().trim())
        ) {
            binding.submitButton.setEnabled(true);
        } else {
            binding.submitButton.setEnabled(false);
        }
    }


    /**
     * Set to true only just before a close that should bypass the exit dialog: from the dialog's
     * confirm button or from a LoginBean event.
     */
    private boolean exitConfirmed = false;

    /**
     * Every close goes through here, including back1. While exitConfirmed is false it only shows
     * the confirm dialog and the activity stays open; the LoginBean event sets it first.
     */
    @Override
    public void finish() {
        if (exitConfirmed) {
            super.finish();
        } else {
            showTwoButtonDialog(getString(R.string.hint_exit_login), "", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // HomeActivity is started first, then the flag is set, so the nested finish
                    // call takes the super.finish branch instead of reopening the dialog.
                    startActivity(new Intent(context, HomeActivity.class));
                    exitConfirmed = true;
                    Regist1Activity.this.finish();
                }
            }, null);
        }
    }

    /**
     * Request code for the storage permission prompt; onRequestPermissionsResult ignores results
     * carrying any other code.
     */
    private final int permissionRequestCode = 1000;
    /**
     * Remembers which sheet item asked for permission: 0 for camera, 1 for album.
     * onRequestPermissionsResult reads it to resume that action after a grant.
     */
    private int pendingPermissionAction = 0;

    /**
     * Shows the avatar source sheet. Either choice first checks WRITE_EXTERNAL_STORAGE, and when
     * it is missing records the choice and asks for it instead of launching.
     */
    public void showPhotoSourceDialog() {
        ActionSheetDialog dialog = new ActionSheetDialog(this)
                .create()
                .setCancelable(false)
                .setCanceledOnTouchOutside(true);
        dialog.addItem("拍照",
                ActionSheetDialog.SheetItemColor.Green,
                new ActionSheetDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(int which) {
                        // Below API 23 the permission is treated as granted, since runtime checks
                        // do not exist there.
                        int hasWriteStoragePermission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) : PackageManager.PERMISSION_GRANTED;
                        if (hasWriteStoragePermission != PackageManager.PERMISSION_GRANTED) {
                            pendingPermissionAction = 0;
                            ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, permissionRequestCode);
                        } else {
                            Intent cameraIntent = new Intent();
                            cameraIntent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                            cameraIntent.addCategory(Intent.CATEGORY_DEFAULT);
                            // A millisecond timestamp names the file, so each shot gets a fresh
                            // path under the app root.
                            photoPath = AppPaths.getRootPath() + System.currentTimeMillis() + ".jpg";
                            File file = new File(photoPath);
                            // Any file already at that path is removed so the camera writes a new
                            // image rather than leaving stale content behind.
                            if (file.exists()) {
                                file.delete();
                            }
                            // The camera writes into this content URI from FileProviderUtils. Its
                            // result intent carries no image, so onActivityResult reads photoPath
                            // instead.
                            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProviderUtils.getUriForFile(context, file));
                            // 启动照相程序
                            startActivityForResult(cameraIntent, REQUEST_CAMERA);
                        }
                    }
                });
        dialog.addItem("相册",
                ActionSheetDialog.SheetItemColor.Green,
                new ActionSheetDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(int which) {
                        int hasWriteStoragePermission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) : PackageManager.PERMISSION_GRANTED;
                        if (hasWriteStoragePermission != PackageManager.PERMISSION_GRANTED) {
                            pendingPermissionAction = 1;
                            ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, permissionRequestCode);
                        } else {
                            // ImageSelection holds static state. The cap is set to one and earlier
                            // picks are cleared so that the first selected path in
                            // onActivityResult is this pick.
                            ImageSelection.setMaxCount(1);
                            ImageSelection.clearAll();
                            startActivityForResult(new Intent(context, ChoosePhotosActivity.class), REQUEST_ALBUM);
                        }
                    }
                });
        dialog.show();
    }

    /**
     * Sets the gender label and reveals its tip. Submit later maps the label to gender code 1 or
     * 2.
     */
    public void showSexPicker() {
        ActionSheetDialog dialog = new ActionSheetDialog(this)
                .create()
                .setCancelable(false)
                .setCanceledOnTouchOutside(true);
        dialog.addItem("男",
                ActionSheetDialog.SheetItemColor.Green,
                new ActionSheetDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(int which) {
                        binding.sexText.setText("男");
                        binding.sexTipsText.setVisibility(View.VISIBLE);
                        updateSubmitButton();
                    }
                });
        dialog.addItem("女",
                ActionSheetDialog.SheetItemColor.Green,
                new ActionSheetDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(int which) {
                        binding.sexText.setText("女");
                        binding.sexTipsText.setVisibility(View.VISIBLE);
                        updateSubmitButton();
                    }
                });
        dialog.show();
    }

    /**
     * Offers four degree options. Each writes its label to userTitleText and user.degreeName, and
     * sets user.degree to 1, 2, 3 or 4 in the order listed.
     */
    public void showDegreePicker() {
        ActionSheetDialog dialog = new ActionSheetDialog(this)
                .create()
                .setCancelable(false)
                .setCanceledOnTouchOutside(true);
        dialog.addItem("医师",
                ActionSheetDialog.SheetItemColor.Green,
                new ActionSheetDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(int which) {
                        binding.userTitleText.setText("医师");
                        binding.titleTipsText.setVisibility(View.VISIBLE);
                        // The name is read back from the view just set, so it always matches the
                        // displayed label.
                        user.setDegreeName(binding.userTitleText.getText().toString());
                        user.setDegree(1);
                        updateSubmitButton();
                    }
                }).addItem("主治医师",
                ActionSheetDialog.SheetItemColor.Green,
                new ActionSheetDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(int which) {
                        binding.userTitleText.setText("主治医师");
                        binding.titleTipsText.setVisibility(View.VISIBLE);
                        user.setDegreeName(binding.userTitleText.getText().toString());
                        user.setDegree(2);
                        updateSubmitButton();
                    }
                }).addItem("副主任医师",
                ActionSheetDialog.SheetItemColor.Green,
                new ActionSheetDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(int which) {
                        binding.userTitleText.setText("副主任医师");
                        binding.titleTipsText.setVisibility(View.VISIBLE);
                        user.setDegreeName(binding.userTitleText.getText().toString());
                        user.setDegree(3);
                        updateSubmitButton();
                    }
                }).addItem("主任医师",
                ActionSheetDialog.SheetItemColor.Green,
                new ActionSheetDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(int which) {
                        binding.userTitleText.setText("主任医师");
                        binding.titleTipsText.setVisibility(View.VISIBLE);
                        user.setDegreeName(binding.userTitleText.getText().toString());
                        user.setDegree(4);
                        updateSubmitButton();
                    }
                });
        dialog.show();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the pending camera target across process death or recreation while the camera app
        // is in front.
        outState.putString("photoPath", photoPath);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Overwrites photoPath with the saved value, restoring the path chosen before the camera
        // launched.
        photoPath = savedInstanceState.getString("photoPath");
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Camera success compresses and uploads the file at photoPath. A cancelled or failed
        // result does nothing, and the avatar stays as it was.
        if (requestCode == REQUEST_CAMERA && resultCode == RESULT_OK) {
            PhotoCompressTask task = new PhotoCompressTask(photoPath);
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else if (requestCode == REQUEST_ALBUM && resultCode == RESULT_OK) {
            // An OK result with no selection is ignored; otherwise only the first path is used,
            // matching the cap of one set before launch.
            if (ImageSelection.getSelectedPaths().size() > 0) {
                photoPath = ImageSelection.getSelectedPaths().get(0);
                PhotoCompressTask task = new PhotoCompressTask(photoPath);
                task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClickEvent(View v) {
        // Accumulator reused by two branches: joined extra titles for submit, and selected office
        // ids for the office picker.
        String title = "";
        switch (v.getId()) {
            // Submit copies every form field into user before sending it. The button is enabled
            // only when updateSubmitButton's checks pass.
            case R.id.btn_next:
                user.setName(binding.nameEdit.getText().toString().trim());
                // Any text other than "男" is saved as 2. The button stays disabled while binding.sexText
                // is empty.
                user.setGender(binding.sexText.getText().toString().equals("男") ? 1 : 2);
                // Extra titles are joined with commas in row order, for example rows "A" and "B"
                // give "A,B", which initBinding splits back into rows. A blank row adds no
                // separator, so rows "" and "B" give "B".
                for (int i = 0; i < binding.otherTitleLayout.getChildCount(); i++) {
                    EditText invoiceEdit = binding.otherTitleLayout.getChildAt(i).findViewById(R.id.et_other_title);
                    if (!TextUtils.isEmpty(title)) {
                        title += ",";
                    }
                    title += invoiceEdit.getText().toString();
                }
                user.setTitle(title);
                List<RegistOfficesBean> list = new ArrayList<>();
                // Each office row's tag is the RegistOfficesBean set in addOfficeView. The topmost
                // row is marked first with 1 and the rest get 0, so row order decides the primary
                // office.
                for (int i = 0; i < binding.officeLayout.getChildCount(); i++) {
                    RegistOfficesBean bean = (RegistOfficesBean) binding.officeLayout.getChildAt(i).getTag();
                    if (i == 0)
                        bean.setIsFirst(1);
                    else
                        bean.setIsFirst(0);
                    list.add(bean);
                }
                user.setRegistOffices(list);
                user.setIntro(binding.introEdit.getText().toString().trim());
                user.setGoodat(binding.goodatEdit.getText().toString().trim());
                // The RegistView callbacks receive the result; onLoginSuccess is the one that
                // moves to the next step.
                registPresenter.loadBaseInfo(user);
                break;
            case R.id.back1:
                finish();
                break;
            case R.id.et_sex:
                showSexPicker();
                break;
            case R.id.tv_user_title:
                showDegreePicker();
                break;
            case R.id.tv_office_add:
            case R.id.tv_office:
                // Builds a dash-terminated list of the current office ids, for example ids 7 and 9
                // give "7-9-", passed as "select" so the chooser knows what is already picked.
                for (int i = 0; i < binding.officeLayout.getChildCount(); i++) {
                    RegistOfficesBean bean = (RegistOfficesBean) binding.officeLayout.getChildAt(i).getTag();
                    title += bean.getInstOfficeId() + "-";
                }
                // The chooser is started without a result code. Chosen offices come back as
                // OrganBean or RegistOfficesBean events handled by the onEventBus overloads.
                startActivity(new Intent(context, ChooseOrganActivity.class)
                        .putExtra("isCanAdd", true).putExtra("select", title));
                break;
            case R.id.tv_goodat:
                showDialogLayout(R.layout.regist1_goodat_dialog_layout);
                break;
            case R.id.tv_introduce:
                showDialogLayout(R.layout.regist1_ps_dialog_layout);
                break;
            case R.id.tv_orther_title:
                binding.otherTitleTipsText.setVisibility(View.VISIBLE);
                binding.otherTitleText.setVisibility(View.GONE);
                binding.otherTitleLayout.setVisibility(View.VISIBLE);
                binding.otherTitleAddText.setVisibility(View.VISIBLE);
                addOtherTitleView("");
                break;
            case R.id.tv_other_title_add:
                addOtherTitleView("");
                break;
            case R.id.iv_user_icon:
                showPhotoSourceDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Converts a chosen organ into an office row, then re-checks submit because the row count is
     * one of its conditions.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventBus(OrganBean bean) {
        addOfficeView(RegistOfficesBean.getRegistOfficesBean(bean));
        updateSubmitButton();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first requested permission is examined, and only a grant resumes the pending
        // action; a denial leaves the sheet choice unperformed.
        if (requestCode == permissionRequestCode && permissions.length > 0 && grantResults.length > 0 && permissions[0].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE) && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Repeats the camera launch from showPhotoSourceDialog, including a new timestamped
            // photoPath, because the original attempt stopped at the permission request.
            if (pendingPermissionAction == 0) {
                Intent cameraIntent = new Intent();
                cameraIntent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                cameraIntent.addCategory(Intent.CATEGORY_DEFAULT);
                photoPath = AppPaths.getRootPath() + System.currentTimeMillis() + ".jpg";
                File file = new File(photoPath);
                if (file.exists()) {
                    file.delete();
                }
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProviderUtils.getUriForFile(context, file));
                // 启动照相程序
                startActivityForResult(cameraIntent, REQUEST_CAMERA);
            } else if (pendingPermissionAction == 1) {
                ImageSelection.setMaxCount(1);
                ImageSelection.clearAll();
                startActivityForResult(new Intent(context, ChoosePhotosActivity.class), REQUEST_ALBUM);
            }
        }
    }

    /**
     * Adds one swipeable office row showing bean's office name. The bean is stored as the view
     * tag, and the submit and picker branches cast it back, so every child of officeLayout must
     * carry one.
     */
    private void addOfficeView(RegistOfficesBean bean) {
        // Inflated with no parent, so the row is attached only by the addView call below.
        View view = LayoutInflater.from(this).inflate(R.layout.office_data_item, null, false);
        ImageView iv_del = view.findViewById(R.id.iv_del);
        final SlideLayout slideLayout = (SlideLayout) view.findViewById(R.id.slide_layout);
        TextView tv_delete = view.findViewById(R.id.tv_delete);
        TextView et_other_title = view.findViewById(R.id.et_other_title);
        et_other_title.setText(bean.getOfficeName());
        view.setTag(bean);
        // The delete icon only slides the row closed; removal happens through the revealed
        // tv_delete.
        iv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                slideLayout.close();
            }
        });
        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The lambda removes the captured row view itself, so other rows keep their order
                // and their first-office flags are recomputed on submit.
                binding.officeLayout.removeView(view);
                // With no rows left the empty-state label comes back and the add controls hide;
                // otherwise the add controls are shown, since the count is now below five.
                if (binding.officeLayout.getChildCount() == 0) {
                    binding.officeTipsText.setVisibility(View.INVISIBLE);
                    binding.officeText.setVisibility(View.VISIBLE);
                    binding.officeAddText.setVisibility(View.GONE);
                    binding.officeAddLine.setVisibility(View.GONE);
                } else {
                    binding.officeAddText.setVisibility(View.VISIBLE);
                    binding.officeAddLine.setVisibility(View.VISIBLE);
                }
                updateSubmitButton();
            }
        });
        binding.officeLayout.addView(view);
        // The threshold is five rows. From five rows up, binding.officeAddText and binding.officeAddLine are hidden; below
        // five they are shown again. Deleting a row restores them.
        if (binding.officeLayout.getChildCount() >= 5) {
            binding.officeAddText.setVisibility(View.GONE);
            binding.officeAddLine.setVisibility(View.GONE);
        } else {
            binding.officeAddText.setVisibility(View.VISIBLE);
            binding.officeAddLine.setVisibility(View.VISIBLE);
        }
        // After any addition the list is non-empty, so the tip shows and the empty-state label is
        // hidden.
        binding.officeTipsText.setVisibility(View.VISIBLE);
        binding.officeText.setVisibility(View.GONE);
    }


    /**
     * Shows a help layout in a NoTitleDialog. The layout must contain a view with id btn_sure,
     * since its listener is attached without a null check.
     */
    private void showDialogLayout(int layout) {
        final Dialog dialog = new Dialog(this, R.style.NoTitleDialog);
        View dialogView = LayoutInflater.from(this).inflate(layout, null, false);
        dialog.setContentView(dialogView);
        dialogView.findViewById(R.id.btn_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Adds one editable extra-title row, prefilled with s unless s is empty. Rows are removed by
     * swiping and tapping delete.
     */
    private void addOtherTitleView(String s) {
        View view = LayoutInflater.from(this).inflate(R.layout.other_title_item, null, false);
        ImageView iv_del = view.findViewById(R.id.iv_del);
        final SlideLayout slideLayout = (SlideLayout) view.findViewById(R.id.slide_layout);
        TextView tv_delete = view.findViewById(R.id.tv_delete);
        EditText et_other_title = view.findViewById(R.id.et_other_title);
        // Length limits for each extra title come from EditTextUtils.limitInput.
        EditTextUtils.limitInput(et_other_title, 60, 30);
        if (!TextUtils.isEmpty(s)) {
            et_other_title.setText(s);
        }
        iv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                slideLayout.close();
            }
        });
        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removing a title row does not call updateSubmitButton, because extra titles are
                // not among its conditions.
                binding.otherTitleLayout.removeView(view);
                // When the last row goes, the whole extra-title area collapses back to the
                // placeholder text, the reverse of the tv_orther_title click branch.
                if (binding.otherTitleLayout.getChildCount() == 0) {
                    binding.otherTitleTipsText.setVisibility(View.INVISIBLE);
                    binding.otherTitleText.setVisibility(View.VISIBLE);
                    binding.otherTitleLayout.setVisibility(View.GONE);
                    binding.otherTitleAddText.setVisibility(View.GONE);
                    binding.otherTitleAddLine.setVisibility(View.GONE);
                } else {
                    binding.otherTitleAddText.setVisibility(View.VISIBLE);
                    binding.otherTitleAddLine.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.otherTitleLayout.addView(view);
        // This uses the same five-row threshold as the office list, applied to binding.otherTitleAddText and
        // binding.otherTitleAddLine.
        if (binding.otherTitleLayout.getChildCount() >= 5) {
            binding.otherTitleAddText.setVisibility(View.GONE);
            binding.otherTitleAddLine.setVisibility(View.GONE);
        } else {
            binding.otherTitleAddText.setVisibility(View.VISIBLE);
            binding.otherTitleAddLine.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Same handling as the OrganBean overload, for events that already carry a RegistOfficesBean.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventBus(RegistOfficesBean bean) {
        addOfficeView(bean);
        updateSubmitButton();
    }

    /**
     * Wires the form once the layout is bound. Registration with EventBus here is balanced by
     * unregister in onViewDestroy, so office events reach only a live activity.
     */
    @Override
    protected void initBinding(ViewDataBinding dataBinding) {
        binding = (ActivityRegist1Binding) dataBinding;
        EventBus.getDefault().register(this);
        uploadPresenter = new SendFilePresenter(this, this);
        registPresenter = new RegistPresenter(this, this);
        //注册监听函数
        InputFilter[] filters = {nameFilter, new InputFilter.LengthFilter(50)};
        binding.nameEdit.setFilters(filters);
        binding.nameEdit.addTextChangedListener(textWatcher);
        binding.goodatEdit.addTextChangedListener(textWatcher);
        binding.introEdit.addTextChangedListener(textWatcher);
        // user is the same object held by the stored login bean, so the edits below change it
        // until onLoginSuccess saves it.
        user = LoginManager.getLoginBean().getUser();
        // A non-empty stored name is taken to mean earlier data exists, so the form is prefilled
        // from it. Otherwise submit starts disabled.
        if (!TextUtils.isEmpty(user.getName())) {
            // The avatar is shown by prefixing the image host to the stored relative path, with
            // R.drawable.doc_icon as placeholder.
            ImageLoader.displayCircularNoMemoryCache(context, "https://images.clinic-app.example/" + user.getAvatar(), binding.userIcon, R.drawable.doc_icon);
            // Gender code 1 shows the first label; any other code shows the second, the same
            // mapping submit uses in reverse.
            binding.sexText.setText(user.getGender() == 1 ? "男" : "女");
            binding.sexTipsText.setVisibility(View.VISIBLE);
            binding.titleTipsText.setVisibility(View.VISIBLE);
            binding.userTitleText.setText(user.getDegreeName());
            binding.setUser(user);
            // Stored offices are re-added in saved order, so the first one stays the topmost row
            // and is flagged first again on submit.
            for (RegistOfficesBean bean : user.getRegistOffices()) {
                addOfficeView(bean);
            }

            if (!TextUtils.isEmpty(user.getTitle())) {
                binding.otherTitleTipsText.setVisibility(View.VISIBLE);
                binding.otherTitleText.setVisibility(View.GONE);
                binding.otherTitleLayout.setVisibility(View.VISIBLE);
                binding.otherTitleAddText.setVisibility(View.VISIBLE);
                // Splits the comma-joined title string from submit back into rows, for example
                // "A,B" gives two rows.
                for (String title : Arrays.asList(user.getTitle().split(","))) {
                    addOtherTitleView(title);
                }
            }
        } else {
            binding.submitButton.setEnabled(false);
        }
    }

    /**
     * Compression reads the image and writes a smaller copy, so it runs on the thread pool; the
     * upload starts back on the main thread.
     */
    private class PhotoCompressTask extends AsyncTask<Void, Void, File> {//压缩图片 然后上传图片
        private String imagePath;

        public PhotoCompressTask(String imagePath) {
            this.imagePath = imagePath;
        }

        @Override
        protected File doInBackground(Void... params) {
            // Writes the compressed copy into AppPaths.getPicturesDir() and returns that file for
            // upload.
            File file = ImageUtils.compressImage(imagePath, AppPaths.getPicturesDir());
            return file;
        }

        @Override
        protected void onPostExecute(File file) {
            super.onPostExecute(file);
            // Request type 0 identifies the avatar upload in the SendFileView callbacks.
            // Exceptions thrown while starting the upload are only printed.
            try {
                //上传头像
                uploadPresenter.uploadFile(file, 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onSuccess(FileResponseBean value, int requestType) {
        LogUtils.debug("上传成功https://images.clinic-app.example/" + value.getUrl());
        // The server returns a relative path. It is stored as is and prefixed with the image host
        // only for display.
        String path = value.getUrl();
        user.setAvatar(path);
        updateSubmitButton();
        ImageLoader.displayCircularNoMemoryCache(context, "https://images.clinic-app.example/" + path, binding.userIcon, R.drawable.doc_icon);
    }

    @Override
    public void onRequestFailed(int requestType, String message) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_regist1;
    }

    @Override
    public void refreshList() {

    }

    /**
     * Undoes the EventBus registration from initBinding and clears the static image selection so
     * later pickers start empty.
     */
    @Override
    public void onViewDestroy() {
        EventBus.getDefault().unregister(this);
        ImageSelection.clearAll();
    }

    @Override
    public void onError(int errorCode, String message) {

    }

    /**
     * A LoginBean event closes this screen without the exit dialog; the flag must be set before
     * finish runs.
     */
    @Subscribe(threadMode = ThreadMode.MainThread)
    public void onEventBus(LoginBean bean) {
        exitConfirmed = true;
        this.finish();
    }

    @Override
    public void onViewPause() {

    }

    @Override
    public void onLoginSuccess(LoginBean loginBean) {
        final LoginBean sp_loginBean = LoginManager.getLoginBean();
        sp_loginBean.setUser(user);
        sp_loginBean.setToken(loginBean.getToken());
        LoginManager.saveLogin(context, sp_loginBean);
        startActivity(new Intent(context, Regist2Activity.class));
    }

    /**
     * Rejects any inserted chunk that is not entirely letters, dots, spaces, bars or the CJK range
     * given. Returning "" drops the whole chunk, and null keeps it.
     */
    InputFilter nameFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart,
                                   int dend) {
            Pattern pattern = Pattern.compile("[. |a-zA-Z|一-龥]+");
            Matcher matcher = pattern.matcher(source.toString());
            // One bad character drops the whole insertion, for example pasting "Li3" inserts
            // nothing. A deletion passes an empty source, which fails the match, but replacing the
            // deleted range with "" still removes it.
            if (!matcher.matches()) {
                return "";
            }
            return null;
        }
    };
}
