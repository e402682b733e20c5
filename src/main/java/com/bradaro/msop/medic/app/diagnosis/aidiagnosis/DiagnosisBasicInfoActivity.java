/*
 * Collects a patient's basic information for a diagnosis, either as a new form or prefilled from
 * an existing note, and hands it to DiagnosisNotePresenter to fetch the first question. Pictures
 * come from the camera or the gallery, are compressed in a background task, uploaded through
 * SendFilePresenter, and the returned URLs are kept in picList, which feeds the grid and is joined
 * into params on submit. All inputs gather in one DiagnosisBasicInfoParams object shared by the
 * dialogs, the date picker and the presenter callbacks. When the first question arrives the screen
 * opens DiagnosisContentActivity and closes itself; any other exit goes through a confirmation
 * dialog that finish intercepts.
 */
package com.bradaro.msop.medic.app.diagnosis.aidiagnosis;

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
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.databinding.ViewDataBinding;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import com.base.appfragment.utils.ImageUtils;
import com.base.appfragment.utils.DateUtils;
import com.base.appfragment.utils.FileProviderUtils;
import com.base.appfragment.utils.ToastUtils;
import com.base.appfragment.utils.dialog.ActionSheetDialog;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.app.diagnosis.diagnosislist.DiagnosisBean;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.picture.AppPaths;
import com.bradaro.msop.medic.databinding.ActivityDiagnosisBasicInfoBinding;
import com.bradaro.msop.medic.utils.LogUtils;
import com.bradaro.msop.medic.utils.chatutils.ChatStringUtils;
import com.bradaro.msop.medic.utils.choosepic.ChoosePhotosActivity;
import com.bradaro.msop.medic.utils.choosepic.ImageBrowserActivity;
import com.bradaro.msop.medic.utils.choosepic.ImageSelection;
import com.bradaro.msop.medic.utils.sendfile.FileResponseBean;
import com.bradaro.msop.medic.utils.sendfile.SendFilePresenter;
import com.bradaro.msop.medic.utils.sendfile.SendFileView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Acts as the view for both presenters, so upload results, the loaded note and the first question
 * all come back through the callback methods below.
 */
public class DiagnosisBasicInfoActivity extends BaseActivity implements ImageGridAdapter.OnPictureDeleteListener
        , SendFileView, DiagnosisNoteView {


    /**
     * Set by the cast in initBinding; every view access below assumes initBinding has already run.
     */
    private ActivityDiagnosisBasicInfoBinding binding;
    /**
     * Replaced by a new adapter each time initPicGrid runs, which is how the grid is refreshed
     * after picList changes.
     */
    private ImageGridAdapter picAdapter;

    /**
     * Gender starts at the int default 0 until initBinding sets -1 for a new form or onNoteLoaded
     * copies the stored value.
     */
    private DiagnosisBasicInfoParams params = new DiagnosisBasicInfoParams();

    private DiagnosisNotePresenter presenter;
    /**
     * Used by the date picker, so a date of 5 March 1990 is stored and shown as "1990-03-05".
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    /**
     * While false, finish shows the exit dialog instead of closing; it is set true by the dialog's
     * confirm button and before leaving for the question screen.
     */
    private boolean finishAllowed = false;
    /**
     * Uploaded picture URLs in the order they were added or split from a loaded note; its size is
     * the position of the add cell in the grid and caps gallery selection at 9 minus that size.
     */
    private ArrayList<String> picList = new ArrayList<>();
    /**
     * Target file of the current camera shot, read back in onActivityResult and kept across
     * recreation by the instance-state methods.
     */
    private String photoPath;
    private SendFilePresenter fileUploader;
    private final int PERMISSION_REQUEST_CODE = 1000;
    /**
     * 0 means camera, 1 means gallery; remembered so that onRequestPermissionsResult can resume
     * the choice the user made before the permission prompt.
     */
    private int photoSource = 0;
    /**
     * Null means a new form; otherwise it names the note to load and prefill.
     */
    private String thyroidDiagnosisNotesId;

    // 压缩图片后上传
    private class DownloadTask extends AsyncTask<Void, Void, File> {
        private String filePath;

        public DownloadTask(String filePath) {
            this.filePath = filePath;
        }

        /**
         * Runs off the UI thread because compression is file work; onPostExecute treats a null
         * result as failure and tells the user.
         */
        @Override
        protected File doInBackground(Void... voids) {
            File target = ImageUtils.compressImage(filePath, AppPaths.getPicturesDir());
            return target;
        }

        @Override
        protected void onPostExecute(File file) {
            super.onPostExecute(file);
            if (file == null) {
                ToastUtils.showLongText(DiagnosisBasicInfoActivity.this, "图片上传失败");
                return;
            }
            try {
                // Runs on the UI thread. Any exception is printed and the user is told that
                // the picture was not added to the list.
                fileUploader.uploadFile(file, 0);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showLongText(DiagnosisBasicInfoActivity.this, "图片上传失败");
            }
        }
    }

    /**
     * Builds a fresh adapter over picList and registers the click listener again, so it is safe to
     * call after every change to picList.
     */
    private void initPicGrid() {
        picAdapter = new ImageGridAdapter(this, picList, this);
        binding.gridView.setAdapter(picAdapter);
        binding.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A position equal to picList.size() is the cell after the last picture and opens
                // the source dialog, e.g. with 2 pictures position 2 adds and positions 0 and 1
                // open the browser.
                if (position == picList.size()) {
                    showPhotoSourceDialog();
                } else {
                    // Each stored path gets the image host prefix to form a full URL, and the same
                    // list is passed as both the large and the small images.
                    ArrayList<String> bigPic = new ArrayList<String>();
                    for (String string : picList) {
                        bigPic.add("https://images.clinic.example/" + string);
                    }
                    Intent openCameraIntent = new Intent(DiagnosisBasicInfoActivity.this, ImageBrowserActivity.class);
                    openCameraIntent.putExtra("position", position);
                    openCameraIntent.putStringArrayListExtra("picsList", bigPic);
                    openCameraIntent.putStringArrayListExtra("smallList", bigPic);
                    startActivityForResult(openCameraIntent, 4);
                }
            }
        });
    }

    /**
     * Checks name, gender and birthday in that order and shows the hint for the first one missing;
     * phone, inspection time and pictures are optional. Only when all checks pass are params
     * filled and the first question requested, whose result arrives in onQuestionLoaded.
     */
    private void submit() {
        String name = binding.nameEdit.getText().toString().trim();
        String phone = binding.phoneEdit.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showLongResource(DiagnosisBasicInfoActivity.this, R.string.hint_name_empty);
        } else if (params.getGender() == -1) {
            ToastUtils.showLongResource(DiagnosisBasicInfoActivity.this, R.string.hint_sex_empty);
        } else if (TextUtils.isEmpty(params.getBirthday())) {
            ToastUtils.showLongResource(DiagnosisBasicInfoActivity.this, R.string.hint_date_of_birth_empty);
        } else {
            // Joins the URLs with commas, e.g. [a, b, c] gives "a,b,c"; with no pictures the
            // result is an empty string.
            StringBuilder s = new StringBuilder();
            for (int i = 0; i < picList.size(); i++) {
                if (i > 0) {
                    s.append(",");
                }
                s.append(picList.get(i));
            }
            params.setName(name);
            params.setPhoneNum(phone);
            params.setCheckDataUrl(s.toString());
            presenter.loadFirstQuestion(params);
        }
    }

    /**
     * Closes only when finishAllowed is set; otherwise it asks for confirmation, and the confirm
     * button sets the flag and calls finish again, which then goes straight to super.finish. The
     * other button has a null listener and keeps the user here.
     */
    @Override
    public void finish() {
        if (finishAllowed) {
            super.finish();
        } else {
            showTwoButtonDialog(getString(R.string.hint_exit_diagnosis), getString(R.string.hint_go_on_diagnosis), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finishAllowed = true;
                    finish();
                }
            }, null);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_diagnosis_basic_info;
    }


    /**
     * On API 23 and above each option first checks write-storage permission; if it is missing the
     * choice is saved in photoSource and the permission requested, so onRequestPermissionsResult
     * can repeat the same steps once it is granted.
     */
    public void showPhotoSourceDialog() {
        ActionSheetDialog actionSheetDialog = new ActionSheetDialog(this)
                .create()
                .setCancelable(false)
                .setCanceledOnTouchOutside(true);
        actionSheetDialog.addItem("拍照", ActionSheetDialog.SheetItemColor.Green,
                new ActionSheetDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            int permissionCheck = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                            if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                                photoSource = 0;
                                ActivityCompat.requestPermissions((Activity) context,
                                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
                                return;
                            }
                        }
                        Intent openCameraIntent = new Intent();
                        openCameraIntent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                        openCameraIntent.addCategory(Intent.CATEGORY_DEFAULT);
                        // 拍下的图片存入该路径
                        photoPath = AppPaths.getRootPath() + System.currentTimeMillis() + ".jpg";
                        File file = new File(photoPath);
                        if (file.exists()) {
                            file.delete();
                        }
                        // The camera app writes into this URI rather than returning the image in
                        // the result intent, so onActivityResult reads the picture from photoPath.
                        Uri fileUri = FileProviderUtils.getUriForFile(context, file);
                        openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
                        startActivityForResult(openCameraIntent, 1);
                    }
                });
        actionSheetDialog.addItem("相册", ActionSheetDialog.SheetItemColor.Green, new ActionSheetDialog.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    int permissionCheck = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
                        photoSource = 1;
                        ActivityCompat.requestPermissions((Activity) context,
                                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, PERMISSION_REQUEST_CODE);
                        return;
                    }
                }
                // Limits the new selection so the total stays within 9, e.g. 4 pictures already
                // added leave room for 5, and clears selections left from an earlier run.
                ImageSelection.setMaxCount(9 - picList.size());
                ImageSelection.clearAll();
                Intent intent = new Intent(DiagnosisBasicInfoActivity.this, ChoosePhotosActivity.class);
                startActivityForResult(intent, 3);
            }
        }).show();
    }

    /**
     * Stores the DiagnosisBean gender constant and shows the matching text; closing the sheet
     * without a choice leaves gender as it was, so submit still rejects -1.
     */
    public void showGenderDialog() {
        ActionSheetDialog actionSheetDialog = new ActionSheetDialog(this)
                .create().setCancelable(false).setCanceledOnTouchOutside(true)
                .addItem("男", ActionSheetDialog.SheetItemColor.Green, new ActionSheetDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        params.setGender(DiagnosisBean.GENDER_MALE);
                        binding.sexView.setText("男");
                    }
                });
        actionSheetDialog.addItem("女", ActionSheetDialog.SheetItemColor.Green, new ActionSheetDialog.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                params.setGender(DiagnosisBean.GENDER_FEMALE);
                binding.sexView.setText("女");
            }
        });
        actionSheetDialog.show();
    }


    /**
     * Keeps the camera target path if the activity is recreated while the camera app is in front,
     * so the result can still find the file.
     */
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

    /**
     * Handles only RESULT_OK: request 1 compresses and uploads the camera file, request 3 starts
     * one task per non-empty selected path. Tasks use the thread pool executor so several pictures
     * can compress at once, and each success appends to picList when its upload reports back.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case 1:
                        new DownloadTask(photoPath).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                        break;
                    case 3:
                        for (int i = 0; i < ImageSelection.getSelectedPaths().size(); i++) {
                            String s = ImageSelection.getSelectedPaths().get(i);
                            if (!TextUtils.isEmpty(s)) {
                                new DownloadTask(s).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                            }
                        }
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Creates both presenters before any call can reach them. With no note ID the form starts
     * empty with gender -1, the device model and the order number from the intent; with an ID the
     * note is loaded and the grid is built later, in onNoteLoaded.
     */
    @Override
    protected void initBinding(ViewDataBinding viewDataBinding) {
        setTitleText(getString(R.string.basic_information));
        binding = (ActivityDiagnosisBasicInfoBinding) viewDataBinding;
        fileUploader = new SendFilePresenter(this, this);
        presenter = new DiagnosisNotePresenter(DiagnosisBasicInfoActivity.this, this);

        thyroidDiagnosisNotesId = getIntent().getStringExtra("thyroidDiagnosisNotesId");
        if (thyroidDiagnosisNotesId == null) {
            // 初始化图片列表
            initPicGrid();
            params.setGender(-1);
            params.setPhoneModel(Build.MODEL);
            params.setOrderNo(getIntent().getStringExtra("orderNo"));
        } else {
            presenter.loadDiagnosisNote(thyroidDiagnosisNotesId);
        }


    }

    /**
     * Date picker type 1 fills the birth date, type 2 the inspection date; the next-step button
     * runs the checks in submit.
     */
    @Override
    public void onClickEvent(View v) {
        switch (v.getId()) {
            case R.id.et_sex:
                showGenderDialog();
                break;
            case R.id.et_date_of_birth:
                showDatePicker(1);
                break;
            case R.id.et_inspection_time:
                showDatePicker(2);
                break;
            case R.id.tv_next_step:
                submit();
                break;
            default:
                break;
        }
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
    public void onPictureDeleted(int position) {

    }

    /**
     * Acts only on the write-storage request from this screen; when granted it repeats the camera
     * or gallery steps saved in photoSource, and a denial does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == PERMISSION_REQUEST_CODE && permissions.length > 0 && grantResults.length > 0
                && permissions[0].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (photoSource == 0) {
                    Intent openCameraIntent = new Intent();
                    openCameraIntent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                    openCameraIntent.addCategory(Intent.CATEGORY_DEFAULT);
                    // 拍下的图片存入该路径
                    photoPath = AppPaths.getRootPath() + System.currentTimeMillis() + ".jpg";
                    File file = new File(photoPath);
                    if (file.exists()) {
                        file.delete();
                    }
                    Uri fileUri = FileProviderUtils.getUriForFile(context, file);
                    openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
                    startActivityForResult(openCameraIntent, 1);
                } else if (photoSource == 1) {
                    ImageSelection.setMaxCount(9 - picList.size());
                    ImageSelection.clearAll();
                    Intent intent = new Intent(this, ChoosePhotosActivity.class);
                    startActivityForResult(intent, 3);
                }
            }
        }
    }

    /**
     * Shows only year, month and day columns and sets the end of the range to the current moment,
     * so a future date cannot be picked. The chosen date goes to params and the matching view as
     * yyyy-MM-dd text.
     */
    private void showDatePicker(int type) {
        Calendar selectedDate = Calendar.getInstance();
        new TimePickerBuilder(DiagnosisBasicInfoActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String time = DateUtils.formatWithFormat(date.getTime(), dateFormat);
                if (type == 1) {
                    params.setBirthday(time);
                    binding.dateOfBirthView.setText(time);
                } else if (type == 2) {
                    params.setThyroidCheckTime(time);
                    binding.inspectionTimeView.setText(time);
                }
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText(getString(R.string.cancel))
                .setSubmitText(getString(R.string.confirm))
                .setTitleText(getString(R.string.select_date))
                .setOutSideCancelable(true)
                .setRangDate(null, selectedDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isDialog(false)
                .build()
                .show();
    }

    /**
     * Appends the server URL and rebuilds the grid, so pictures appear in the order their uploads
     * finish.
     */
    @Override
    public void onSuccess(FileResponseBean data, int what) {
        LogUtils.debug("上传成功" + data.getUrl());
        picList.add(data.getUrl());
        initPicGrid();
    }

    /**
     * Shows the message from the failed request as is, with no retry.
     */
    @Override
    public void onRequestFailed(int code, String msg) {
        ToastUtils.showLongText(DiagnosisBasicInfoActivity.this, msg);
    }

    /**
     * Sets finishAllowed before finish so the question screen opens without the exit dialog; a
     * null question leaves the user on this screen.
     */
    @Override
    public void onQuestionLoaded(QuestionBean question) {
        if (question != null) {
            startActivity(new Intent(this, DiagnosisContentActivity.class)
                    .putExtra("question_bean", question));
            finishAllowed = true;
            finish();
        }
    }

    /**
     * Copies the stored fields into params and the views, passing both dates through
     * ChatStringUtils.formatDate. Name and phone go only to the edit texts, because submit reads
     * them from there.
     */
    @Override
    public void onNoteLoaded(DiagnosisBean data) {
        if (data != null) {
            params.setPhoneModel(data.getPhoneModel());
            params.setOrderNo(data.getOrderNo());
            params.setGender(data.getGender());
            params.setBirthday(ChatStringUtils.formatDate(data.getBirthday()));
            params.setThyroidCheckTime(ChatStringUtils.formatDate(data.getThyroidCheckTime()));

            binding.nameEdit.setText(data.getName());
            binding.phoneEdit.setText(data.getPhoneNum());
            // Any gender other than GENDER_MALE, including 0 or -1, is shown as female.
            binding.sexView.setText(data.getGender() == DiagnosisBean.GENDER_MALE ? R.string.male : R.string.female);
            binding.dateOfBirthView.setText(ChatStringUtils.formatDate(data.getBirthday()));
            binding.inspectionTimeView.setText(ChatStringUtils.formatDate(data.getThyroidCheckTime()));
            // Splits the stored comma list back into separate URLs, e.g. "a,b" adds two entries;
            // an empty or null value adds none.
            if (!TextUtils.isEmpty(data.getCheckDataUrl())) {
                String[] split = data.getCheckDataUrl().split(",");
                for (String s : split) {
                    picList.add(s);
                }
            }
            // 初始化图片列表
            initPicGrid();
        }
    }
}
