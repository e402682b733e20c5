/*
 * Screen where a doctor fills in diagnosis, treatment advice and fee estimate, attaches up to nine
 * photos and picks doctors, then saves a draft or sends the result. initBinding injects
 * diagnosisId, builds the presenter and uploader, sets up the photo grid and, when an id exists,
 * fetches the existing params, which bindParams copies into the layout, the photo list and the
 * doctor text. Photos come from the camera or a picker, are compressed by ImageUploadTask and
 * uploaded; each returned URL is appended to photoUrls, which is joined with commas into
 * params.data on save or submit. finish is intercepted so that leaving asks to save unless
 * exitConfirmed is set.
 */
package com.bradaro.msop.medic.job.interrogation.write;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import androidx.core.app.ActivityCompat;
import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.base.appfragment.utils.FileProviderUtils;
import com.base.appfragment.utils.ImageUtils;
import com.base.appfragment.utils.ToastUtils;
import com.base.appfragment.utils.dialog.ActionSheetDialog;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.bean.StringResultBean;
import com.bradaro.msop.medic.base.picture.ApiUrls;
import com.bradaro.msop.medic.base.picture.AppPaths;
import com.bradaro.msop.medic.databinding.ActivityWriteGeneralDoctorDiagnosisBinding;
import com.bradaro.msop.medic.utils.LogUtils;
import com.bradaro.msop.medic.utils.RouteNavigator;
import com.bradaro.msop.medic.utils.choosepic.ChoosePhotosActivity;
import com.bradaro.msop.medic.utils.choosepic.ImageBrowserActivity;
import com.bradaro.msop.medic.utils.choosepic.ImageSelection;
import com.bradaro.msop.medic.utils.choosepic.PicGridAdapter;
import com.bradaro.msop.medic.utils.sendfile.FileResponseBean;
import com.bradaro.msop.medic.utils.sendfile.SendFileExtraPresenter;
import com.bradaro.msop.medic.utils.sendfile.SendFileExtraView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 医生问诊填写诊断
 */
@Route(path = "/doctor/writegeneraldoctordiagnosis")
public class WriteGeneralDoctorDiagnosisActivity extends BaseActivity implements GeneralDoctorDiagnosisView,
        SendFileExtraView {

    /**
     * Request code for the doctor chooser opened by the ll_doctor click and matched in
     * onActivityResult.
     */
    private static final int REQUEST_SELECT_DOCTOR = 4097;
    /**
     * Upper bound on attached photos. The picker is given the remaining room, so with 3 photos
     * attached it may select 9 - 3 = 6.
     */
    private final int maxPhotoCount = 9;
    private final int permissionRequestCode = 1000;
    private ActivityWriteGeneralDoctorDiagnosisBinding viewBinding;
    private PicGridAdapter photoAdapter;
    /**
     * Stored URLs of the attached photos, handed to photoAdapter; their order is the order written
     * into params.data.
     */
    private ArrayList<String> photoUrls = new ArrayList<>();
    @Autowired
    String diagnosisId;
    private GeneralDoctorDiagnosisPresenter presenter;
    /**
     * Set before a deliberate finish, so the overridden finish closes the screen instead of
     * showing the save prompt again.
     */
    private boolean exitConfirmed = false;
    /**
     * Target file of the latest camera capture. It is kept across recreation through the saved
     * instance state, so the result handler can still find the file.
     */
    private String photoPath;
    private SendFileExtraPresenter uploader;
    /**
     * Null until onParamsLoaded runs, and saveDraft, validateAndSubmit and the doctor result
     * handler all do nothing while it is null. This means that without a diagnosisId the save and
     * send buttons have no effect.
     */
    private InterrogationParams params;
    /**
     * Records which action a pending permission request should resume: 0 opens the camera and 1
     * opens the picker. onRequestPermissionsResult reads it.
     */
    private int pendingPhotoSource = 0;

    @Override
    public void refreshList() {

    }

    /**
     * The response arrives in onParamsLoaded. No progress indicator is shown for this request.
     */
    private void loadInitialData() {
        if (!TextUtils.isEmpty(diagnosisId)) {
            presenter.fetchDiagnosis(diagnosisId, false);
        }
    }

    @SuppressWarnings("unchecked")
    private void setupPhotoGrid() {
        // A transparent selector removes the default pressed highlight on the grid cells.
        viewBinding.gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        photoAdapter = new PicGridAdapter(this, photoUrls, null);
        photoAdapter.setMaxCount(maxPhotoCount);
        photoAdapter.setColumnCount(4);
        viewBinding.gridView.setAdapter(photoAdapter);

        viewBinding.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A position equal to the photo count is the cell after the last photo and is
                // treated as the add button. For example, with 2 photos, position 2 opens the
                // source dialog, while 0 or 1 open the browser at that photo.
                if (position == photoUrls.size()) {
                    showPhotoSourceDialog();
                } else {
                    // Stored values are turned into full image URLs with ApiUrls.buildImageUrl
                    // before browsing. The same list serves as both the full-size and the
                    // thumbnail source.
                    ArrayList<String> tmpList = new ArrayList<>();
                    for (String url : photoUrls) {
                        tmpList.add(ApiUrls.buildImageUrl(url));
                    }
                    Intent intent = new Intent(context, ImageBrowserActivity.class);
                    intent.putExtra("position", position);
                    intent.putStringArrayListExtra("picsList", tmpList);
                    intent.putStringArrayListExtra("smallList", tmpList);
                    // Request code 4 has no case in onActivityResult, so the browser's result
                    // falls to default and is ignored.
                    startActivityForResult(intent, 4);
                }
            }
        });
    }

    /**
     * Copies loaded params into the screen. It binds them to the layout, splits the comma-joined
     * data string into photoUrls and shows the doctor names joined by commas. For example, data
     * "a.jpg,b.jpg" appends two entries.
     */
    private void bindParams() {
        if (params == null)
            params = new InterrogationParams();
        // Stamps the routed id onto params, so later saves and submits carry it whatever the
        // response held.
        params.setDiagnosisGeneralDoctorId(diagnosisId);
        if (params != null) {
            viewBinding.setParams(params);
            if (!TextUtils.isEmpty(params.getData())) {
                String[] temps = params.getData().split(",");
                for (String pic : temps) {
                    photoUrls.add(pic);
                }
            }
            photoAdapter.notifyDataSetChanged();
            // Only the names are shown; the ids stay in params.doctorList and are sent from there.
            if (params.getDoctorList() != null && params.getDoctorList().size() > 0) {
                StringBuilder idBuilder = new StringBuilder();
                for (int i = 0; i < params.getDoctorList().size(); i++) {
                    if (i != 0)
                        idBuilder.append(",");
                    idBuilder.append(params.getDoctorList().get(i).getName());
                }
                viewBinding.doctorText.setText(idBuilder.toString());
            }
        }
    }

    /**
     * Reads the three text fields without any checks and copies them into params. It joins
     * photoUrls with commas into data, or sets null when there are none, then posts a temporary
     * save; on success, onTemporarySaved closes the screen. For example, photos [x, y] become
     * "x,y".
     */
    private void saveDraft() {
        if (params != null) {
            String diagnosis = viewBinding.diagnosisEdit.getText().toString().trim();
            String treatment = viewBinding.treatmentEdit.getText().toString().trim();
            String feeEstimate = viewBinding.feeEstimateEdit.getText().toString().trim();
            params.setDiagnosisAndBasis(diagnosis);
            params.setTreatmentAdvice(treatment);
            params.setFeeEstimate(feeEstimate);
            if (photoUrls != null && photoUrls.size() > 0) {
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < photoUrls.size(); i++) {
                    if (i != 0)
                        builder.append(",");
                    builder.append(photoUrls.get(i));
                }
                params.setData(builder.toString());
            } else
                params.setData(null);
            presenter.saveTemporarily(params);
        }
    }

    /**
     * Collects the same data as saveDraft, but each of the three fields must be non-empty after
     * trimming. The first empty field shows a hint and stops the method; only when all pass does
     * it ask for confirmation before sending.
     */
    private void validateAndSubmit() {
        if (params != null) {
            String diagnosis = viewBinding.diagnosisEdit.getText().toString().trim();
            if (TextUtils.isEmpty(diagnosis)) {
                ToastUtils.showLongResource(this, R.string.hint_interrogation_info);
                return;
            }
            String treatment = viewBinding.treatmentEdit.getText().toString().trim();
            if (TextUtils.isEmpty(treatment)) {
                ToastUtils.showLongResource(this, R.string.hint_interrogation_info);
                return;
            }
            String feeEstimate = viewBinding.feeEstimateEdit.getText().toString().trim();
            if (TextUtils.isEmpty(feeEstimate)) {
                ToastUtils.showLongResource(this, R.string.hint_interrogation_info);
                return;
            }
            // Fields and data are written to params only after every check passes, so a rejected
            // attempt leaves params unchanged.
            params.setDiagnosisAndBasis(diagnosis);
            params.setTreatmentAdvice(treatment);
            params.setFeeEstimate(feeEstimate);
            if (photoUrls != null && photoUrls.size() > 0) {
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < photoUrls.size(); i++) {
                    if (i != 0)
                        builder.append(",");
                    builder.append(photoUrls.get(i));
                }
                params.setData(builder.toString());
            } else
                params.setData(null);
            confirmSubmit();
        }
    }

    /**
     * The request is sent only from the first button; the second listener is empty, so that choice
     * sends nothing.
     */
    private void confirmSubmit() {
        showTwoButtonDialog("提示", "确认发送给用户和医小助吗？",
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        presenter.submitDiagnosis(params);
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
    }

    /**
     * The first button saves a draft, which closes the screen once the save succeeds. The second
     * button sets exitConfirmed and finishes, which discards the edits.
     */
    private void confirmSaveOnExit() {
        showTwoButtonDialog("提示", getString(R.string.hint_save_message_content), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveDraft();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitConfirmed = true;
                finish();
            }
        });
    }

    /**
     * Each call to finish while exitConfirmed is false shows the save prompt instead of closing.
     * Every path that really closes the screen sets the flag first.
     */
    @Override
    public void finish() {
        if (exitConfirmed)
            super.finish();
        else
            confirmSaveOnExit();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not RESULT_OK are ignored for every request code.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:// 拍照
                    // The camera wrote its output to photoPath; that file is compressed and
                    // uploaded on the thread pool.
                    new ImageUploadTask(photoPath).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    break;
                case 3:
                    // Each non-empty path chosen in the picker gets its own upload task on the
                    // thread pool. Because the tasks run concurrently, URLs may be appended in the
                    // order uploads finish rather than the order they were selected.
                    for (int i = 0; i < ImageSelection.getSelectedPaths().size(); i++) {
                        if (!TextUtils.isEmpty(ImageSelection.getSelectedPaths().get(i)))
                            new ImageUploadTask(ImageSelection.getSelectedPaths().get(i)).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    }
                    break;
                // The chooser returns comma-separated ids and names that are paired by index. For
                // example, ids "7,9" and names "A,B" become DoctorParams (7, A) and (9, B), which
                // replace the previous list.
                case REQUEST_SELECT_DOCTOR:
                    if (params != null && data != null) {
                        String doctorId = data.getStringExtra("select_doctor_id");
                        String doctorName = data.getStringExtra("select_doctor_name");
                        if (!TextUtils.isEmpty(doctorId) && !TextUtils.isEmpty(doctorName)) {
                            String[] ids = doctorId.split(",");
                            String[] names = doctorName.split(",");
                            List<DoctorParams> doctors = new ArrayList<>();
                            for (int i = 0; i < ids.length; i++) {
                                DoctorParams temp = new DoctorParams();
                                temp.setId(ids[i]);
                                temp.setName(names[i]);
                                doctors.add(temp);
                            }
                            params.setDoctorList(doctors);
                            viewBinding.doctorText.setText(doctorName);
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onClickEvent(View view) {
        // Click dispatch for the layout's buttons: save a draft, validate and send, or open the
        // doctor chooser with null as its second argument.
        switch (view.getId()) {
            case R.id.btn_save:
                saveDraft();
                break;
            case R.id.btn_send:
                validateAndSubmit();
                break;
            case R.id.ll_doctor:
                RouteNavigator.openChooseDoctor(this, null, REQUEST_SELECT_DOCTOR);
                break;
            default:
                break;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Resumes the action recorded in pendingPhotoSource only when the first permission in the
        // result is storage and it was granted. A denial does nothing.
        if (requestCode == permissionRequestCode
                && permissions.length > 0 && grantResults.length > 0
                && permissions[0].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (pendingPhotoSource == 0) {
                Intent intent = new Intent();
                intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                // The file gets a timestamped name under the app root, and any existing file with
                // that name is deleted before the camera is given its FileProvider URI.
                photoPath = AppPaths.getRootPath() + System.currentTimeMillis() + ".jpg";
                File file = new File(photoPath);
                if (file.exists()) {
                    file.delete();
                }
                intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProviderUtils.getUriForFile(context, file));
                startActivityForResult(intent, 1);
            } else if (pendingPhotoSource == 1) {
                // The limit is set to the free slots before the picker opens. clearAll drops the
                // previous selection, which onActivityResult later reads back from ImageSelection.
                ImageSelection.setMaxCount(maxPhotoCount - photoUrls.size());
                ImageSelection.clearAll();
                Intent intent = new Intent(context, ChoosePhotosActivity.class);
                startActivityForResult(intent, 3);
            }
        }
    }

    /**
     * A draft save ends the screen; setting the flag lets finish close it instead of prompting.
     */
    @Override
    public void onTemporarySaved(StringResultBean bean) {
        exitConfirmed = true;
        finish();
    }

    @Override
    public void onSubmitted(StringResultBean bean) {
        ToastUtils.showLongText(context, "发送成功");
        exitConfirmed = true;
        setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * Action sheet with a camera item and an album item. From API 23 (M) up, each item checks the
     * storage permission; if it is missing, the item records its choice in pendingPhotoSource and
     * requests the permission, so onRequestPermissionsResult can continue the same action.
     */
    public void showPhotoSourceDialog() {
        ActionSheetDialog dialog = new ActionSheetDialog(this).create()
                .setCancelable(false).setCanceledOnTouchOutside(true)
                .addItem("拍照", ActionSheetDialog.SheetItemColor.Green, new ActionSheetDialog.OnItemClickListener() {
                    @SuppressWarnings("unchecked")
                    @Override
                    public void onItemClick(int which) {
                        int checkPermission = PackageManager.PERMISSION_GRANTED;
                        // Below M the check stays PERMISSION_GRANTED, so the picker opens
                        // directly.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            checkPermission = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        }
                        if (checkPermission != PackageManager.PERMISSION_GRANTED) {
                            pendingPhotoSource = 0;
                            ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, permissionRequestCode);
                            return;
                        }
                        Intent intent = new Intent();
                        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                        photoPath = AppPaths.getRootPath() + System.currentTimeMillis() + ".jpg";
                        File file = new File(photoPath);
                        if (file.exists()) {
                            file.delete();
                        }
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProviderUtils.getUriForFile(context, file));
                        startActivityForResult(intent, 1);
                    }
                });
        dialog.addItem("相册", ActionSheetDialog.SheetItemColor.Green, new ActionSheetDialog.OnItemClickListener() {
            @SuppressWarnings("unchecked")
            @Override
            public void onItemClick(int which) {
                int checkPermission = PackageManager.PERMISSION_GRANTED;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkPermission = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
                if (checkPermission != PackageManager.PERMISSION_GRANTED) {
                    pendingPhotoSource = 1;
                    ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, permissionRequestCode);
                    return;
                }
                // Same picker launch as in onRequestPermissionsResult, reached directly when the
                // permission is already held.
                ImageSelection.setMaxCount(maxPhotoCount - photoUrls.size());
                ImageSelection.clearAll();
                Intent intent = new Intent(context, ChoosePhotosActivity.class);
                startActivityForResult(intent, 3);
            }
        });
        dialog.show();
    }

    /**
     * The order matters here. inject must fill diagnosisId before loadInitialData reads it, and
     * setupPhotoGrid must create photoAdapter before a loaded response reaches bindParams, which
     * notifies it.
     */
    @Override
    protected void initBinding(ViewDataBinding binding) {
        viewBinding = (ActivityWriteGeneralDoctorDiagnosisBinding) binding;
        ARouter.getInstance().inject(this);
        uploader = new SendFileExtraPresenter(this, this);
        presenter = new GeneralDoctorDiagnosisPresenter(this, this);
        setupPhotoGrid();
        loadInitialData();
    }

    @Override
    public void onParamsLoaded(InterrogationParams params) {
        // Replaces the field with the object from the server, then binds it; the parameter shadows
        // the field.
        this.params = params;
        bindParams();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeping photoPath means a camera result delivered after the activity is recreated still
        // names the file to upload.
        outState.putString("photoPath", photoPath);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        photoPath = savedInstanceState.getString("photoPath");
    }

    @Override
    public void onSuccess(FileResponseBean bean, int width, int height) {
        LogUtils.debug("上传成功" + bean.getUrl());
        if (photoUrls != null) {
            photoUrls.add(bean.getUrl());
            photoAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onError(int status, String msg) {
        // Shows the message as a long toast; the status code is not used.
        ToastUtils.showLongText(this, msg);
    }

    @Override
    public void onViewDestroy() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_write_general_doctor_diagnosis;
    }

    @Override
    public void onViewPause() {

    }

    /**
     * Compresses the image off the main thread, then starts the upload from onPostExecute on the
     * main thread. A failed compression or an exception from starting the upload shows a message.
     */
    private class ImageUploadTask extends AsyncTask<Void, Void, File> {

        private String filePath;

        public ImageUploadTask(String filePath) {
            this.filePath = filePath;
        }

        @Override
        protected File doInBackground(Void... voids) {
            // Runs on a pool thread, so no views are touched here; the result goes to
            // onPostExecute.
            File file = ImageUtils.compressImage(filePath, AppPaths.getPicturesDir());
            return file;
        }

        @Override
        protected void onPostExecute(File file) {
            super.onPostExecute(file);
            if (file == null) {
                ToastUtils.showLongText(context, "图片处理失败");
                return;
            }
            try {
                // Passes 0 for both size arguments; onSuccess ignores the width and height it
                // receives back.
                uploader.uploadFile(file, 0, 0);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showLongText(context, "图片上传失败");
            }
        }
    }


}
