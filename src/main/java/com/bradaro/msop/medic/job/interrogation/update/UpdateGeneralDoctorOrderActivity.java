/*
 * Loads an existing consultation interrogation record by id, lets the doctor edit its base text
 * fields and four repeatable item lists (diagnostic basis, disease development, treatment process,
 * examination), and submits the edited copy. onDetailLoaded copies the loaded bean into an
 * UpdateInterrogationParams, splits each stored comma-joined image string into a per-item image
 * list, and rebuilds the rows; text watchers then write every edit straight back into those params
 * objects. A shared date-range panel serves symptom and treatment rows, chosen through
 * timeTargetType and timeTargetIndex, while examination rows use a single-date picker. Photos from
 * the camera or album are compressed on a background thread, uploaded, and the returned URL is
 * appended to the item recorded for that upload. submit validates, joins image lists back into
 * comma strings and hands the params to the presenter, and finish prompts before leaving until
 * exitConfirmed is set.
 */
package com.bradaro.msop.medic.job.interrogation.update;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.base.appfragment.utils.DateUtils;
import com.base.appfragment.utils.FileProviderUtils;
import com.base.appfragment.utils.ImageUtils;
import com.base.appfragment.utils.ToastUtils;
import com.base.appfragment.utils.dialog.ActionSheetDialog;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.bean.StringResultBean;
import com.bradaro.msop.medic.base.picture.ApiUrls;
import com.bradaro.msop.medic.base.picture.AppPaths;
import com.bradaro.msop.medic.databinding.ActivityUpdateGeneralDoctorOrderBinding;
import com.bradaro.msop.medic.databinding.DiagnosticBasisItemBinding;
import com.bradaro.msop.medic.databinding.DiseaseDevelopmentItemBinding;
import com.bradaro.msop.medic.databinding.InspectionDoneItemBinding;
import com.bradaro.msop.medic.databinding.TreatmentProcessItemBinding;
import com.bradaro.msop.medic.job.interrogation.InterrogationBean;
import com.bradaro.msop.medic.job.interrogation.details.DiagnosticBasisBean;
import com.bradaro.msop.medic.job.interrogation.details.DiseaseDevelopmentBean;
import com.bradaro.msop.medic.job.interrogation.details.InspectionDoneBean;
import com.bradaro.msop.medic.job.interrogation.details.TreatmentProcessBean;
import com.bradaro.msop.medic.utils.LogUtils;
import com.bradaro.msop.medic.utils.choosepic.ChoosePhotosActivity;
import com.bradaro.msop.medic.utils.choosepic.ImageBrowserActivity;
import com.bradaro.msop.medic.utils.choosepic.ImageSelection;
import com.bradaro.msop.medic.utils.choosepic.PicGridAdapter;
import com.bradaro.msop.medic.utils.sendfile.FileResponseBean;
import com.bradaro.msop.medic.utils.sendfile.SendFileExtraPresenter;
import com.bradaro.msop.medic.utils.sendfile.SendFileExtraView;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 普通会诊问诊单修改页面
 */
@Route(path = "/doctor/updategeneraldoctororder")
public class UpdateGeneralDoctorOrderActivity extends BaseActivity implements InterrogationUpdateView, SendFileExtraView {
    private ActivityUpdateGeneralDoctorOrderBinding activityBinding;
    private LayoutInflater inflater;
    private SendFileExtraPresenter uploadPresenter;
    private InterrogationUpdatePresenter interrogationPresenter;
    /**
     * Working copy of the record being edited. It stays null until onDetailLoaded receives a bean
     * with assistAdded; the add-item and confirm handlers and submit check for null and do nothing
     * before then.
     */
    private UpdateInterrogationParams interrogationParams;
    /**
     * Set by ARouter.inject in initBinding from the "id" extra; loadInterrogation sends no request
     * when it is empty.
     */
    @Autowired
    String assistId;

    /**
     * Day-only pattern used both to write times into the params and to parse them back, so every
     * stored time carries no hour and parsing yields midnight of that day.
     */
    private DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    /**
     * Chooses which list the chosen time is written into: btn_confirm handles 1 and 2, and only
     * the examination picker's callback handles 3.
     */
    private int timeTargetType; // 1表示病情发展时间；2表示治疗过程时间；3表示检查结果时间
    /**
     * Position in the list chosen by timeTargetType; every writer checks it against the list size
     * before use.
     */
    private int timeTargetIndex;
    /**
     * finish only closes the screen when this is true; it is set after a successful submit or when
     * the user declines to submit in the exit prompt.
     */
    private boolean exitConfirmed = false;
    /**
     * Both this and photoItemIndex are read when a compression task finishes, not when the photo
     * is requested, so they must still name the requesting row at that moment.
     */
    private int photoTargetType; // 1表示诊断依据图片；2表示检查结果图片
    private int photoItemIndex;  // 记录哪一个列表项

    /**
     * Cap on images per item. The album limit is this minus the images the item already has, for
     * example 3 existing images leave room for 6.
     */
    private final int maxPhotoCount = 9;
    /**
     * Zero means "not chosen" for both bounds. The start is kept at the start of its day and the
     * end at the end of its day, so a range that begins and ends on the same day still has end
     * later than start.
     */
    private long startTimeMillis = 0;
    private long endTimeMillis = 0;
    /**
     * Where the camera app is told to write the photo; it is saved and restored with the instance
     * state because onActivityResult reads it after the camera returns, possibly into a recreated
     * activity.
     */
    private String cameraImagePath;

    /**
     * Request code for the storage permission; onRequestPermissionsResult ignores results with any
     * other code.
     */
    private final int permissionRequestCode = 1000;
    private int pendingPhotoSource = 0;  // 0 - 相机；1 - 相册；权限申请结果之后会触发选取图片
    private int pendingPhotoCount = 0;  // 申请相册权限时该项已有的图片数

    /**
     * Items that uploads were started for, looked up by the position passed to uploadFile.
     */
    private final List<Object> uploadTargets = new ArrayList<>();


    /**
     * Runs the setup in the order later steps depend on: injection fills assistId, the presenters
     * are created, and only then is the record requested.
     */
    @Override
    protected void initBinding(ViewDataBinding binding) {
        activityBinding = (ActivityUpdateGeneralDoctorOrderBinding) binding;

        // Must run before loadInterrogation, which reads assistId.
        ARouter.getInstance().inject(this);
        inflater = LayoutInflater.from(this);
        uploadPresenter = new SendFileExtraPresenter(this, this);
        interrogationPresenter = new InterrogationUpdatePresenter(this, this);
        loadInterrogation();
    }

    /**
     * Intercepts every close, including the one after a successful submit, which is why
     * onUpdateSubmitted and the prompt's decline button set exitConfirmed before calling finish.
     */
    @Override
    public void finish() {
        if (exitConfirmed) {
            super.finish();
        } else {
            confirmExit();
        }
    }

    @Override
    public void refreshList() {

    }

    @Override
    public void onViewDestroy() {

    }

    @Override
    public void onViewPause() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_general_doctor_order;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the pending camera output path so request code 1 can still find the photo if the
        // activity is recreated while the camera is open.
        outState.putString("cameraImagePath", cameraImagePath);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        cameraImagePath = savedInstanceState.getString("cameraImagePath");
    }

    /**
     * Handles only RESULT_OK. Code 1 is the camera, whose photo is at cameraImagePath; code 3 is
     * the album, whose choices are in ImageSelection. The image browser's code 4 and any other
     * codes are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1) {
                new ImageCompressTask(cameraImagePath).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            } else if (requestCode == 3) {
                // Each non-empty selected path gets its own compression task on the thread pool,
                // so the tasks can finish and upload in a different order than the images were
                // selected.
                for (int i = 0; i < ImageSelection.getSelectedPaths().size(); i++) {
                    if (!TextUtils.isEmpty(ImageSelection.getSelectedPaths().get(i))) {
                        new ImageCompressTask(ImageSelection.getSelectedPaths().get(i))
                                .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    }
                }
            }
        }
    }

    @Override
    public void onClickEvent(View view) {
        switch (view.getId()) {
            // Applies the panel's range to the row chosen in timeTargetType and timeTargetIndex.
            // Both bounds are required: with a start chosen but the end still 0, the end-time hint
            // is shown and the panel stays open. Type 3 is not handled here because examination
            // rows use their own picker.
            case R.id.btn_confirm:
                if (startTimeMillis == 0) {
                    ToastUtils.showLongResource(context, R.string.hint_select_start_time);
                    return;
                }
                if (endTimeMillis == 0) {
                    ToastUtils.showLongResource(context, R.string.hint_select_end_time);
                    return;
                }
                if (timeTargetType == 1) {
                    if (interrogationParams != null &&
                            interrogationParams.getSymptomList() != null &&
                            interrogationParams.getSymptomList().size() > timeTargetIndex) {
                        interrogationParams.getSymptomList().get(timeTargetIndex)
                                .setStartTime(DateUtils.formatWithFormat(startTimeMillis, dateFormat));
                        interrogationParams.getSymptomList().get(timeTargetIndex)
                                .setEndTime(DateUtils.formatWithFormat(endTimeMillis, dateFormat));
                        renderSymptomList();
                    }
                } else if (timeTargetType == 2) {
                    if (interrogationParams != null &&
                            interrogationParams.getTreatmentList() != null &&
                            interrogationParams.getTreatmentList().size() > timeTargetIndex) {
                        interrogationParams.getTreatmentList().get(timeTargetIndex)
                                .setStartTime(DateUtils.formatWithFormat(startTimeMillis, dateFormat));
                        interrogationParams.getTreatmentList().get(timeTargetIndex)
                                .setEndTime(DateUtils.formatWithFormat(endTimeMillis, dateFormat));
                        renderTreatmentList();
                    }
                }
                // Clears the range and hides the panel even when the index was out of range, so
                // the next row opened starts from its own stored times or from empty fields.
                resetTimeRange();
                break;
            case R.id.btn_send:
                submit();
                break;
            // The four add cases create the list when it is null, append an empty params object
            // and rebuild that whole section; earlier typing survives the rebuild because the text
            // watchers already stored it in the params objects.
            case R.id.ll_add_diagnostic_basis:
                if (interrogationParams != null) {
                    if (interrogationParams.getBasisList() == null) {
                        interrogationParams.setBasisList(new ArrayList<>());
                    }
                    // 添加一项
                    interrogationParams.getBasisList().add(new DiagnosticBasisParams());
                    renderBasisRows();
                }
                break;
            case R.id.ll_add_disease_development:
                if (interrogationParams != null) {
                    if (interrogationParams.getSymptomList() == null) {
                        interrogationParams.setSymptomList(new ArrayList<>());
                    }
                    // 添加一项
                    interrogationParams.getSymptomList().add(new DiseaseDevelopmentParams());
                    renderSymptomList();
                }
                break;
            case R.id.ll_add_inspection_done:
                if (interrogationParams != null) {
                    if (interrogationParams.getExaminationList() == null) {
                        interrogationParams.setExaminationList(new ArrayList<>());
                    }
                    // 添加一项
                    interrogationParams.getExaminationList().add(new InspectionDoneParams());
                    renderExaminationList();
                }
                break;
            case R.id.ll_add_treatment_process:
                if (interrogationParams != null) {
                    if (interrogationParams.getTreatmentList() == null) {
                        interrogationParams.setTreatmentList(new ArrayList<>());
                    }
                    // 添加一项
                    interrogationParams.getTreatmentList().add(new TreatmentProcessParams());
                    renderTreatmentList();
                }
                break;
            // The five up/down cases share one pattern: a visible section is hidden and its header
            // switches to the "spread" text with ic_shouqi, and a hidden section is shown with the
            // "pack" text and ic_zhangkai.
            case R.id.ll_base_info_up_down:
                if (activityBinding.baseInfoLayout.getVisibility() == View.VISIBLE) {
                    activityBinding.baseInfoLayout.setVisibility(View.GONE);
                    activityBinding.baseInfoUpDownText.setText(R.string.spread);
                    activityBinding.baseInfoUpDownText.setCompoundDrawablesWithIntrinsicBounds(
                            0, 0, R.drawable.ic_shouqi, 0);
                } else {
                    activityBinding.baseInfoLayout.setVisibility(View.VISIBLE);
                    activityBinding.baseInfoUpDownText.setText(R.string.pack);
                    activityBinding.baseInfoUpDownText.setCompoundDrawablesWithIntrinsicBounds(
                            0, 0, R.drawable.ic_zhangkai, 0);
                }
                break;
            case R.id.ll_diagnostic_basis_up_down:
                if (activityBinding.diagnosticBasisLayout.getVisibility() == View.VISIBLE) {
                    activityBinding.diagnosticBasisLayout.setVisibility(View.GONE);
                    activityBinding.diagnosticBasisUpDownText.setText(R.string.spread);
                    activityBinding.diagnosticBasisUpDownText.setCompoundDrawablesWithIntrinsicBounds(
                            0, 0, R.drawable.ic_shouqi, 0);
                } else {
                    activityBinding.diagnosticBasisLayout.setVisibility(View.VISIBLE);
                    activityBinding.diagnosticBasisUpDownText.setText(R.string.pack);
                    activityBinding.diagnosticBasisUpDownText.setCompoundDrawablesWithIntrinsicBounds(
                            0, 0, R.drawable.ic_zhangkai, 0);
                }
                break;
            case R.id.ll_disease_development_up_down:
                if (activityBinding.diseaseDevelopmentLayout.getVisibility() == View.VISIBLE) {
                    activityBinding.diseaseDevelopmentLayout.setVisibility(View.GONE);
                    activityBinding.diseaseDevelopmentUpDownText.setText(R.string.spread);
                    activityBinding.diseaseDevelopmentUpDownText.setCompoundDrawablesWithIntrinsicBounds(
                            0, 0, R.drawable.ic_shouqi, 0);
                } else {
                    activityBinding.diseaseDevelopmentLayout.setVisibility(View.VISIBLE);
                    activityBinding.diseaseDevelopmentUpDownText.setText(R.string.pack);
                    activityBinding.diseaseDevelopmentUpDownText.setCompoundDrawablesWithIntrinsicBounds(
                            0, 0, R.drawable.ic_zhangkai, 0);
                }
                break;
            case R.id.ll_inspection_done_up_down:
                if (activityBinding.inspectionDoneLayout.getVisibility() == View.VISIBLE) {
                    activityBinding.inspectionDoneLayout.setVisibility(View.GONE);
                    activityBinding.inspectionDoneUpDownText.setText(R.string.spread);
                    activityBinding.inspectionDoneUpDownText.setCompoundDrawablesWithIntrinsicBounds(
                            0, 0, R.drawable.ic_shouqi, 0);
                } else {
                    activityBinding.inspectionDoneLayout.setVisibility(View.VISIBLE);
                    activityBinding.inspectionDoneUpDownText.setText(R.string.pack);
                    activityBinding.inspectionDoneUpDownText.setCompoundDrawablesWithIntrinsicBounds(
                            0, 0, R.drawable.ic_zhangkai, 0);
                }
                break;
            // A tap on the time panel container discards the chosen range and hides the panel
            // without writing to any row.
            case R.id.ll_time_dialog:
                resetTimeRange();
                break;
            case R.id.ll_treatment_process_up_down:
                if (activityBinding.treatmentProcessLayout.getVisibility() == View.VISIBLE) {
                    activityBinding.treatmentProcessLayout.setVisibility(View.GONE);
                    activityBinding.treatmentProcessUpDownText.setText(R.string.spread);
                    activityBinding.treatmentProcessUpDownText.setCompoundDrawablesWithIntrinsicBounds(
                            0, 0, R.drawable.ic_shouqi, 0);
                } else {
                    activityBinding.treatmentProcessLayout.setVisibility(View.VISIBLE);
                    activityBinding.treatmentProcessUpDownText.setText(R.string.pack);
                    activityBinding.treatmentProcessUpDownText.setCompoundDrawablesWithIntrinsicBounds(
                            0, 0, R.drawable.ic_zhangkai, 0);
                }
                break;
            // The end picker needs a start first; pickEndTime shows the start-time hint and
            // returns when startTimeMillis is 0.
            case R.id.tv_end_time:
                pickEndTime();
                break;
            case R.id.tv_start_time:
                pickStartTime();
                break;
            default:
                break;
        }
    }

    /**
     * Continues the photo request that was waiting for the storage permission. Only the first
     * permission and result are checked, and a denial does nothing. photoTargetType and
     * photoItemIndex were set before the dialog opened, so the eventual image still goes to the
     * requesting row.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == permissionRequestCode && permissions.length > 0 && grantResults.length > 0
                && permissions[0].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (pendingPhotoSource == 0) {
                Intent intent = new Intent();
                intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                // The file name is the current time in milliseconds under the root path; any
                // existing file with that name is deleted so the camera writes a fresh one, and
                // the path is passed through the FileProvider helper.
                cameraImagePath = AppPaths.getRootPath() + System.currentTimeMillis() + ".jpg";
                File tempFile = new File(cameraImagePath);
                if (tempFile.exists()) {
                    tempFile.delete();
                }
                intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProviderUtils.getUriForFile(context, tempFile));
                startActivityForResult(intent, 1);
            } else if (pendingPhotoSource == 1) {
                // Uses pendingPhotoCount, stored when the permission was requested, because the
                // dialog's length argument is no longer available here; for example 4 existing
                // images allow 5 more.
                ImageSelection.setMaxCount(maxPhotoCount - pendingPhotoCount);
                // The selection is cleared after the cap is set so choices from an earlier album
                // visit do not carry over into this one.
                ImageSelection.clearAll();
                Intent intent = new Intent(context, ChoosePhotosActivity.class);
                startActivityForResult(intent, 3);
            }
        }
    }

    /**
     * Rebuilds the whole diagnostic basis section from the params list: all old rows are removed
     * and one row is inflated per item with fresh listeners. Rows are labelled from 1, so deleting
     * the first of three relabels the rest as 1 and 2. It runs after each add, delete, successful
     * upload and the initial load.
     */
    private void renderBasisRows() {
        activityBinding.diagnosticBasisListLayout.removeAllViews();
        final List<DiagnosticBasisParams> basisList = interrogationParams.getBasisList();
        // A null list leaves the section empty.
        if (basisList == null) return;
        for (int i = 0; i < basisList.size(); i++) {
            // Captured per row so the add-photo tile records which item the next image belongs to.
            final int itemIndex = i;
            final DiagnosticBasisParams basis = basisList.get(i);
            DiagnosticBasisItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.diagnostic_basis_item, null, false);
            binding.setParams(basis);
            binding.nameText.setText("诊断依据" + (i + 1));
            binding.deleteText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Removes by object rather than by index, taking the first element equal to
                    // this row's params, then rebuilds so numbering and captured indexes match the
                    // new list.
                    basisList.remove(basis);
                    renderBasisRows();
                }
            });

            // 添加变化监听，同步数据
            binding.diagnosisNameEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    String content = editable.toString().trim();
                    basis.setDiagnosisName(content);
                }
            });
            binding.hospitalNameEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    String content = editable.toString().trim();
                    basis.setHospitalName(content);
                }
            });
            binding.doctorNameEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    String content = editable.toString().trim();
                    basis.setDoctorName(content);
                }
            });
            binding.basisEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    String content = editable.toString().trim();
                    basis.setBasis(content);
                }
            });

            // 图片列表
            binding.gridView.setSelector(new ColorDrawable(0));
            // The adapter is given the item's own image list, so URLs appended on upload show up
            // once the section is rebuilt; it allows up to 9 tiles in 4 columns.
            PicGridAdapter adapter = new PicGridAdapter(this, basis.getImageList(), null);
            adapter.setMaxCount(maxPhotoCount);
            adapter.setColumnCount(4);
            binding.gridView.setAdapter(adapter);
            binding.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The position just past the last image is treated as the add tile: with 2
                    // images, positions 0 and 1 open the browser and position 2 opens the photo
                    // source dialog.
                    if (position == basis.getImageList().size()) {
                        photoTargetType = 1;
                        photoItemIndex = itemIndex;
                        showPhotoSourceDialog(basis.getImageList().size());
                    } else {
                        // Builds full image URLs for the browser and passes the same list for both
                        // the large and small images; the browser's result code 4 is not acted on
                        // in onActivityResult.
                        ArrayList<String> loadList = new ArrayList<>();
                        for (String item : basis.getImageList()) {
                            loadList.add(ApiUrls.buildImageUrl(item));
                        }
                        Intent intent = new Intent(context, ImageBrowserActivity.class);
                        intent.putExtra("position", position);
                        intent.putStringArrayListExtra("picsList", loadList);
                        intent.putStringArrayListExtra("smallList", loadList);
                        startActivityForResult(intent, 4);
                    }
                }
            });

            activityBinding.diagnosticBasisListLayout.addView(binding.getRoot());
        }
    }

    /**
     * Rebuilds the disease development section the same way as renderBasisRows, with each row's
     * time text filled only when both start and end are stored.
     */
    private void renderSymptomList() {
        activityBinding.diseaseDevelopmentListLayout.removeAllViews();
        final List<DiseaseDevelopmentParams> symptomList = interrogationParams.getSymptomList();
        if (symptomList == null) return;
        for (int i = 0; i < symptomList.size(); i++) {
            final int itemPosition = i;
            final DiseaseDevelopmentParams symptom = symptomList.get(i);
            DiseaseDevelopmentItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.disease_development_item, null, false);
            binding.setParams(symptom);
            binding.nameText.setText("病情发展" + (i + 1));
            // With only one bound stored the time text is left as laid out, and submit later
            // rejects that row.
            if (!TextUtils.isEmpty(symptom.getStartTime()) && !TextUtils.isEmpty(symptom.getEndTime())) {
                binding.timeText.setText(String.format(getString(R.string.format_start_end_time),
                        symptom.getStartTime(),
                        symptom.getEndTime()));
            }
            binding.timeText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Points the time panel at this item. Stored times are parsed back into
                    // startTimeMillis and endTimeMillis; the start becomes midnight of its day and
                    // the end the end of its day. Missing or unparsable times keep the current
                    // values, which resetTimeRange leaves at 0.
                    timeTargetType = 1;
                    timeTargetIndex = itemPosition;
                    // 如果之前已经选过起止时间，则将其作为已选日期
                    if (!TextUtils.isEmpty(symptom.getStartTime())) {
                        Date now = DateUtils.parseWithFormat(symptom.getStartTime(), dateFormat);
                        if (now != null) {
                            startTimeMillis = now.getTime();
                        }
                    }
                    if (!TextUtils.isEmpty(symptom.getEndTime())) {
                        Date now = DateUtils.parseWithFormat(symptom.getEndTime(), dateFormat);
                        if (now != null) {
                            endTimeMillis = DateUtils.endOfDay(now.getTime());
                        }
                    }
                    refreshTimeTexts();
                }
            });
            // Removes this row's params from the list by object and rebuilds the section so labels
            // and indexes are renumbered.
            binding.deleteText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    symptomList.remove(symptom);
                    renderSymptomList();
                }
            });

            // 添加变化监听，同步数据
            binding.symptomEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    String content = editable.toString().trim();
                    symptom.setSymptom(content);
                }
            });
            activityBinding.diseaseDevelopmentListLayout.addView(binding.getRoot());
        }
    }

    /**
     * Rebuilds the examination section like renderBasisRows; its time is a single date chosen
     * through pickExaminationTime instead of the shared range panel.
     */
    private void renderExaminationList() {
        activityBinding.inspectionDoneListLayout.removeAllViews();
        final List<InspectionDoneParams> examinationList = interrogationParams.getExaminationList();
        if (examinationList == null) return;
        for (int i = 0; i < examinationList.size(); i++) {
            final int itemPosition = i;
            final InspectionDoneParams inspection = examinationList.get(i);
            InspectionDoneItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.inspection_done_item, null, false);
            binding.setInspectionDoneParams(inspection);
            binding.nameView.setText("检查详情" + (i + 1));
            binding.timeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Sets type 3 and this row's index first, because the picker callback writes
                    // only when timeTargetType is still 3 and the index is inside the list.
                    timeTargetType = 3;
                    timeTargetIndex = itemPosition;
                    pickExaminationTime(inspection.getExaminationTime());
                }
            });
            binding.deleteView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Removes the row by object and rebuilds, so the remaining rows get new labels
                    // and captured indexes.
                    examinationList.remove(inspection);
                    renderExaminationList();
                }
            });

            // 添加变化监听，同步数据
            binding.nameEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    String content = editable.toString().trim();
                    inspection.setExaminationName(content);
                }
            });
            // Trimmed result text is stored in the params and checked by submit together with the
            // name and time.
            binding.editResult.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    String content = editable.toString().trim();
                    inspection.setExaminationResult(content);
                }
            });

            // 图片列表
            binding.gridView.setSelector(new ColorDrawable(0));
            // Same image grid as the diagnostic basis rows, except the add tile sets
            // photoTargetType to 2 so the upload lands in this examination item.
            PicGridAdapter adapter = new PicGridAdapter(this, inspection.getImageList(), null);
            adapter.setMaxCount(maxPhotoCount);
            adapter.setColumnCount(4);
            binding.gridView.setAdapter(adapter);
            binding.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // As in the basis rows, a position equal to the image count is the add tile.
                    if (position == inspection.getImageList().size()) {
                        photoTargetType = 2;
                        photoItemIndex = itemPosition;
                        showPhotoSourceDialog(inspection.getImageList().size());
                    } else {
                        ArrayList<String> loadList = new ArrayList<>();
                        for (String item : inspection.getImageList()) {
                            loadList.add(ApiUrls.buildImageUrl(item));
                        }
                        Intent intent = new Intent(context, ImageBrowserActivity.class);
                        intent.putExtra("position", position);
                        intent.putStringArrayListExtra("picsList", loadList);
                        intent.putStringArrayListExtra("smallList", loadList);
                        startActivityForResult(intent, 4);
                    }
                }
            });

            activityBinding.inspectionDoneListLayout.addView(binding.getRoot());
        }
    }

    /**
     * Rebuilds the treatment process section like renderSymptomList, with its rows writing through
     * the shared range panel as type 2.
     */
    private void renderTreatmentList() {
        activityBinding.treatmentProcessListLayout.removeAllViews();
        final List<TreatmentProcessParams> treatmentList = interrogationParams.getTreatmentList();
        if (treatmentList == null) return;
        for (int i = 0; i < treatmentList.size(); i++) {
            final int itemPosition = i;
            final TreatmentProcessParams treatment = treatmentList.get(i);
            TreatmentProcessItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.treatment_process_item, null, false);
            binding.setParams(treatment);
            binding.tvName.setText("治疗过程" + (i + 1));
            if (!TextUtils.isEmpty(treatment.getStartTime()) && !TextUtils.isEmpty(treatment.getEndTime())) {
                binding.tvTime.setText(String.format(getString(R.string.format_start_end_time),
                        treatment.getStartTime(),
                        treatment.getEndTime()));
            }
            // Loads the row's stored range into the panel as the symptom rows do: the start parses
            // to midnight of its day and the end is moved to the end of its day; unparsable or
            // missing values keep the current ones.
            binding.tvTime.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    timeTargetType = 2;
                    timeTargetIndex = itemPosition;
                    // 如果之前已经选过起止时间，则将其作为已选日期
                    if (!TextUtils.isEmpty(treatment.getStartTime())) {
                        Date now = DateUtils.parseWithFormat(treatment.getStartTime(), dateFormat);
                        if (now != null) {
                            startTimeMillis = now.getTime();
                        }
                    }
                    if (!TextUtils.isEmpty(treatment.getEndTime())) {
                        Date now = DateUtils.parseWithFormat(treatment.getEndTime(), dateFormat);
                        if (now != null) {
                            endTimeMillis = DateUtils.endOfDay(now.getTime());
                        }
                    }
                    refreshTimeTexts();
                }
            });
            // Removes by object and rebuilds so labels and captured indexes follow the new list.
            binding.tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    treatmentList.remove(treatment);
                    renderTreatmentList();
                }
            });

            // 添加变化监听，同步数据
            binding.etTreatmentProgram.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    String content = editable.toString().trim();
                    treatment.setTreatmentProgram(content);
                }
            });
            binding.etEvaluation.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    String content = editable.toString().trim();
                    treatment.setEvaluation(content);
                }
            });
            activityBinding.treatmentProcessListLayout.addView(binding.getRoot());
        }
    }

    /**
     * Puts the panel back in its "nothing chosen" state: both bounds go to 0, the marker checked
     * by btn_confirm, pickEndTime and refreshTimeTexts, and the texts are cleared before hiding.
     */
    private void resetTimeRange() {
        startTimeMillis = 0;
        endTimeMillis = 0;
        activityBinding.startTimeText.setText(null);
        activityBinding.endTimeText.setText(null);
        activityBinding.timeDialogLayout.setVisibility(View.GONE);
    }

    /**
     * With an empty id no request is sent, so interrogationParams stays null and the page shows no
     * rows.
     */
    private void loadInterrogation() {
        if (!TextUtils.isEmpty(assistId)) {
            interrogationPresenter.loadInterrogationDetail(assistId, false);
        }
    }

    /**
     * Turns each item's stored comma-joined image string into entries of its image list, then
     * renders all four sections. Entries are appended, not replaced, so a second call on the same
     * params objects would list every image twice; onDetailLoaded creates new params objects
     * before each call.
     */
    private void mergeImagesAndRender() {
        // 诊断依据处理
        List<DiagnosticBasisParams> basisList = interrogationParams.getBasisList();
        if (basisList != null && basisList.size() > 0) {
            for (int i = 0; i < basisList.size(); i++) {
                if (!TextUtils.isEmpty(basisList.get(i).getData())) {
                    // String.split keeps empty middle pieces and drops trailing ones: "a,,b"
                    // yields "a", "", "b", while "a,b," yields "a", "b".
                    String[] urls = basisList.get(i).getData().split(",");
                    ArrayList<String> imageList = basisList.get(i).getImageList();
                    for (String item : urls) {
                        imageList.add(item);
                    }
                }
            }
        }
        // 检查结果处理
        List<InspectionDoneParams> examinationList = interrogationParams.getExaminationList();
        if (examinationList != null && examinationList.size() > 0) {
            for (int i = 0; i < examinationList.size(); i++) {
                if (!TextUtils.isEmpty(examinationList.get(i).getData())) {
                    String[] urls = examinationList.get(i).getData().split(",");
                    ArrayList<String> imageList = examinationList.get(i).getImageList();
                    for (String item : urls) {
                        imageList.add(item);
                    }
                }
            }
        }
        renderSymptomList();
        renderBasisRows();
        renderTreatmentList();
        renderExaminationList();
    }

    /**
     * 刷新选择的时间段
     */
    private void refreshTimeTexts() {
        // Only bounds that are non-zero are shown, so a row with no stored range opens the panel
        // with blank fields; the panel is made visible in every case.
        if (startTimeMillis != 0) {
            activityBinding.startTimeText.setText(DateUtils.formatWithFormat(startTimeMillis, dateFormat));
        }
        if (endTimeMillis != 0) {
            activityBinding.endTimeText.setText(DateUtils.formatWithFormat(endTimeMillis, dateFormat));
        }
        activityBinding.timeDialogLayout.setVisibility(View.VISIBLE);
    }

    /**
     * 校验输入并提交修改
     */
    private void submit() {
        // Does nothing before the record has loaded. Checks run in a fixed order, the four base
        // fields and then symptom, basis, treatment and examination items, and the first failure
        // shows the one shared hint and returns. Null or empty lists pass.
        if (interrogationParams != null) {
            String mainSymptom = activityBinding.mainSymptomInput.getText().toString().trim();
            if (TextUtils.isEmpty(mainSymptom)) {
                ToastUtils.showLongResource(this, R.string.hint_interrogation_info);
                return;
            }
            String coreDemand = activityBinding.coreDemandInput.getText().toString().trim();
            if (TextUtils.isEmpty(coreDemand)) {
                ToastUtils.showLongResource(this, R.string.hint_interrogation_info);
                return;
            }
            String existDisease = activityBinding.existDiseaseInput.getText().toString().trim();
            if (TextUtils.isEmpty(existDisease)) {
                ToastUtils.showLongResource(this, R.string.hint_interrogation_info);
                return;
            }
            String historyDisease = activityBinding.historyDiseaseInput.getText().toString().trim();
            if (TextUtils.isEmpty(historyDisease)) {
                ToastUtils.showLongResource(this, R.string.hint_interrogation_info);
                return;
            }

            // 病情发展
            boolean hasEmptyItem = false;
            List<DiseaseDevelopmentParams> symptomList = interrogationParams.getSymptomList();
            if (symptomList != null && symptomList.size() > 0) {
                for (DiseaseDevelopmentParams item : symptomList) {
                    if (TextUtils.isEmpty(item.getStartTime())
                            || TextUtils.isEmpty(item.getEndTime())
                            || TextUtils.isEmpty(item.getSymptom())) {
                        hasEmptyItem = true;
                        break;
                    }
                }
            }
            if (hasEmptyItem) {
                ToastUtils.showLongResource(this, R.string.hint_interrogation_info);
                return;
            }

            // 诊断依据
            hasEmptyItem = false;
            List<DiagnosticBasisParams> basisList = interrogationParams.getBasisList();
            if (basisList != null && basisList.size() > 0) {
                for (DiagnosticBasisParams item : basisList) {
                    if (TextUtils.isEmpty(item.getBasis())
                            || TextUtils.isEmpty(item.getDiagnosisName())
                            || TextUtils.isEmpty(item.getHospitalName())
                            || TextUtils.isEmpty(item.getDoctorName())) {
                        hasEmptyItem = true;
                        break;
                    }
                }
            }
            if (hasEmptyItem) {
                ToastUtils.showLongResource(this, R.string.hint_interrogation_info);
                return;
            }

            // 治疗过程
            hasEmptyItem = false;
            List<TreatmentProcessParams> treatmentList = interrogationParams.getTreatmentList();
            if (treatmentList != null && treatmentList.size() > 0) {
                for (TreatmentProcessParams item : treatmentList) {
                    if (TextUtils.isEmpty(item.getStartTime())
                            || TextUtils.isEmpty(item.getEndTime())
                            || TextUtils.isEmpty(item.getTreatmentProgram())
                            || TextUtils.isEmpty(item.getEvaluation())) {
                        hasEmptyItem = true;
                        break;
                    }
                }
            }
            if (hasEmptyItem) {
                ToastUtils.showLongResource(this, R.string.hint_interrogation_info);
                return;
            }

            // 检查结果
            List<InspectionDoneParams> examinationList = interrogationParams.getExaminationList();
            if (examinationList != null && examinationList.size() > 0) {
                for (InspectionDoneParams item : examinationList) {
                    if (TextUtils.isEmpty(item.getExaminationTime())
                            || TextUtils.isEmpty(item.getExaminationName())
                            || TextUtils.isEmpty(item.getExaminationResult())) {
                        hasEmptyItem = true;
                        break;
                    }
                }
            }
            if (hasEmptyItem) {
                ToastUtils.showLongResource(this, R.string.hint_interrogation_info);
                return;
            }

            // 拼接图片
            if (basisList != null && basisList.size() > 0) {
                for (DiagnosticBasisParams item : basisList) {
                    if (item.getImageList() != null && item.getImageList().size() > 0) {
                        StringBuilder shot = new StringBuilder();
                        for (int i = 0; i < item.getImageList().size(); i++) {
                            if (i != 0) {
                                shot.append(",");
                            }
                            shot.append(item.getImageList().get(i));
                        }
                        item.setData(shot.toString());
                    } else {
                        item.setData(null);
                    }
                }
            }
            if (examinationList != null && examinationList.size() > 0) {
                for (InspectionDoneParams item : examinationList) {
                    if (item.getImageList() != null && item.getImageList().size() > 0) {
                        StringBuilder shot = new StringBuilder();
                        for (int i = 0; i < item.getImageList().size(); i++) {
                            if (i != 0) {
                                shot.append(",");
                            }
                            shot.append(item.getImageList().get(i));
                        }
                        item.setData(shot.toString());
                    } else {
                        item.setData(null);
                    }
                }
            }
            // The base text is copied into the params only after every check passes, so a rejected
            // submit leaves the params' base fields as they were.
            interrogationParams.setMainSymptom(mainSymptom);
            interrogationParams.setCoreDemand(coreDemand);
            interrogationParams.setExistDisease(existDisease);
            interrogationParams.setHistoryDisease(historyDisease);
            interrogationPresenter.submitInterrogationUpdate(interrogationParams);
        }
    }

    /**
     * Ignores a null bean or one without assistAdded. An existing params object is reused, but all
     * four lists are replaced by new ones, so a repeat load discards any rows edited locally.
     */
    @Override
    public void onDetailLoaded(InterrogationBean bean) {
        if (bean != null && bean.getAssistAdded() != null) {
            // 转换
            if (interrogationParams == null) {
                interrogationParams = new UpdateInterrogationParams();
            }
            // Fields are copied one by one because the loaded beans and the params sent back are
            // different types; image lists stay empty until mergeImagesAndRender splits the data
            // strings.
            interrogationParams.setId(bean.getAssistAdded().getId());
            interrogationParams.setMainSymptom(bean.getAssistAdded().getMainSymptom());
            interrogationParams.setCoreDemand(bean.getAssistAdded().getCoreDemand());
            interrogationParams.setExistDisease(bean.getAssistAdded().getExistDisease());
            interrogationParams.setHistoryDisease(bean.getAssistAdded().getHistoryDisease());
            interrogationParams.setBasisList(new ArrayList<>());
            interrogationParams.setSymptomList(new ArrayList<>());
            interrogationParams.setTreatmentList(new ArrayList<>());
            interrogationParams.setExaminationList(new ArrayList<>());
            if (bean.getAssistAdded().getBasisList() != null) {
                for (DiagnosticBasisBean item : bean.getAssistAdded().getBasisList()) {
                    DiagnosticBasisParams params = new DiagnosticBasisParams();
                    params.setBasis(item.getBasis());
                    params.setData(item.getData());
                    params.setDiagnosisName(item.getDiagnosisName());
                    params.setDoctorName(item.getDoctorName());
                    params.setHospitalName(item.getHospitalName());
                    interrogationParams.getBasisList().add(params);
                }
            }
            if (bean.getAssistAdded().getSymptomList() != null) {
                for (DiseaseDevelopmentBean item : bean.getAssistAdded().getSymptomList()) {
                    DiseaseDevelopmentParams params = new DiseaseDevelopmentParams();
                    params.setSymptom(item.getSymptom());
                    params.setStartTime(item.getStartTime());
                    params.setEndTime(item.getEndTime());
                    interrogationParams.getSymptomList().add(params);
                }
            }
            if (bean.getAssistAdded().getTreatmentList() != null) {
                for (TreatmentProcessBean item : bean.getAssistAdded().getTreatmentList()) {
                    TreatmentProcessParams params = new TreatmentProcessParams();
                    params.setTreatmentProgram(item.getTreatmentProgram());
                    params.setEvaluation(item.getEvaluation());
                    params.setStartTime(item.getStartTime());
                    params.setEndTime(item.getEndTime());
                    interrogationParams.getTreatmentList().add(params);
                }
            }
            if (bean.getAssistAdded().getExaminationList() != null) {
                for (InspectionDoneBean item : bean.getAssistAdded().getExaminationList()) {
                    InspectionDoneParams params = new InspectionDoneParams();
                    params.setExaminationName(item.getExaminationName());
                    params.setExaminationResult(item.getExaminationResult());
                    params.setExaminationTime(item.getExaminationTime());
                    params.setData(item.getData());
                    interrogationParams.getExaminationList().add(params);
                }
            }
            // The params are bound to the layout before the rows are rendered.
            activityBinding.setParams(interrogationParams);
            mergeImagesAndRender();
        }
    }

    @Override
    public void onUpdateSubmitted(StringResultBean bean) {
        ToastUtils.showLongText(context, "修改成功");
        // Set before finish so the overridden finish closes the screen instead of showing the exit
        // prompt again.
        exitConfirmed = true;
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void onSuccess(FileResponseBean bean, int requestCode, int position) {
        LogUtils.debug("上传成功" + bean.getUrl());
        // Uploads that finish before the record has loaded are dropped.
        if (interrogationParams == null) return;
        // requestCode is the photoTargetType given to uploadFile: 1 appends to a diagnostic basis
        // item and 2 to an examination item. position indexes uploadTargets, which holds that
        // item. The URL is dropped if the item was deleted while the upload was running.
        Object target = uploadTargets.get(position);
        if (requestCode == 1) {
            List<DiagnosticBasisParams> basisList = interrogationParams.getBasisList();
            if (basisList != null && basisList.contains(target)) {
                ((DiagnosticBasisParams) target).getImageList().add(bean.getUrl());
                // Only the section that received the image is rebuilt; the others keep their
                // current views.
                renderBasisRows();
            }
        } else if (requestCode == 2) {
            List<InspectionDoneParams> examinationList = interrogationParams.getExaminationList();
            if (examinationList != null && examinationList.contains(target)) {
                ((InspectionDoneParams) target).getImageList().add(bean.getUrl());
                renderExaminationList();
            }
        }
    }

    @Override
    public void onError(int requestCode, String error) {
        // The failed upload's entry remains in uploadTargets, so positions given to later uploads
        // keep counting up from the list's end.
        ToastUtils.showLongText(this, error);
    }

    /**
     * Opens a year-month-day picker for examination rows. It starts at the row's stored date or
     * today when that is empty or unparsable, and its range ends at today, so no later date can be
     * chosen.
     */
    public void pickExaminationTime(String oldTime) {
        Calendar selectedDate = Calendar.getInstance();
        if (!TextUtils.isEmpty(oldTime)) {
            Date now = DateUtils.parseWithFormat(oldTime, dateFormat);
            if (now != null) {
                selectedDate.setTime(now);
            }
        }
        Calendar maxDate = Calendar.getInstance();
        new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The chosen date is written only when the target is still an examination row
                // inside the list; the row is then rebuilt to show it.
                String time = DateUtils.formatWithFormat(date.getTime(), dateFormat);
                if (timeTargetType == 3 && interrogationParams != null && interrogationParams.getExaminationList() != null
                        && interrogationParams.getExaminationList().size() > timeTargetIndex) {
                    interrogationParams.getExaminationList().get(timeTargetIndex).setExaminationTime(time);
                    renderExaminationList();
                }
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText(getString(R.string.cancel))
                .setSubmitText(getString(R.string.confirm))
                .setTitleText(getString(R.string.select_date))
                .setOutSideCancelable(true)
                .setDate(selectedDate)
                .setRangDate(null, maxDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isDialog(false)
                .build()
                .show();
    }

    /**
     * Asks whether the image comes from the camera or the album. length is the number of images
     * the item already has and caps the album choice at maxPhotoCount minus length, for example 7
     * existing images allow 2 more.
     */
    public void showPhotoSourceDialog(final int length) {
        ActionSheetDialog dialog = new ActionSheetDialog(this)
                .create()
                .setCancelable(false)
                .setCanceledOnTouchOutside(true)
                .addItem("拍照", ActionSheetDialog.SheetItemColor.Green, new ActionSheetDialog.OnItemClickListener() {
                    @Override
                    public void onItemClick(int which) {
                        // Below Android M the permission counts as granted; from M on it is
                        // checked at run time.
                        int currentVersion = Build.VERSION.SDK_INT;
                        int result = PackageManager.PERMISSION_GRANTED;
                        if (currentVersion >= Build.VERSION_CODES.M) {
                            // 检查 WRITE_EXTERNAL_STORAGE 权限
                            result = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        }
                        // Without the permission, the source is remembered in pendingPhotoSource
                        // and onRequestPermissionsResult continues the request once the user
                        // answers.
                        if (result != PackageManager.PERMISSION_GRANTED) {
                            pendingPhotoSource = 0;
                            ActivityCompat.requestPermissions((Activity) context, new String[]{
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE}, permissionRequestCode);
                            return;
                        }
                        Intent intent = new Intent();
                        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                        // Same camera launch as in onRequestPermissionsResult: a new file named by
                        // the current time, any same-named file deleted, and the output URI passed
                        // through the FileProvider helper.
                        cameraImagePath = AppPaths.getRootPath() + System.currentTimeMillis() + ".jpg";
                        File tempFile = new File(cameraImagePath);
                        if (tempFile.exists()) {
                            tempFile.delete();
                        }
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProviderUtils.getUriForFile(context, tempFile));
                        startActivityForResult(intent, 1);
                    }
                });
        dialog.addItem("相册", ActionSheetDialog.SheetItemColor.Green, new ActionSheetDialog.OnItemClickListener() {
            @Override
            public void onItemClick(int which) {
                int currentVersion = Build.VERSION.SDK_INT;
                int result = PackageManager.PERMISSION_GRANTED;
                if (currentVersion >= Build.VERSION_CODES.M) {
                    // 检查 WRITE_EXTERNAL_STORAGE 权限
                    result = checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                }
                // For the album the existing image count is also saved, because the permission
                // callback needs it to set the selection cap.
                if (result != PackageManager.PERMISSION_GRANTED) {
                    pendingPhotoSource = 1;
                    pendingPhotoCount = length;
                    ActivityCompat.requestPermissions((Activity) context, new String[]{
                            Manifest.permission.WRITE_EXTERNAL_STORAGE}, permissionRequestCode);
                    return;
                }
                // The cap is set before clearing the previous selection and opening the chooser
                // under request code 3.
                ImageSelection.setMaxCount(maxPhotoCount - length);
                ImageSelection.clearAll();
                Intent intent = new Intent(context, ChoosePhotosActivity.class);
                startActivityForResult(intent, 3);
            }
        });
        dialog.show();
    }

    /**
     * Compresses one image into the pictures directory on a background thread and then, on the
     * main thread, starts its upload.
     */
    private class ImageCompressTask extends AsyncTask<Void, Void, File> {
        private String sourcePath;

        public ImageCompressTask(String sourcePath) {
            this.sourcePath = sourcePath;
        }

        @Override
        protected File doInBackground(Void... voids) {
            return ImageUtils.compressImage(sourcePath, AppPaths.getPicturesDir());
        }

        @Override
        protected void onPostExecute(File file) {
            super.onPostExecute(file);
            try {
                // The target item is taken from photoTargetType and photoItemIndex as they are
                // when compression ends. Any exception here, such as an index no longer in the
                // list, is printed and that photo is not uploaded.
                List<?> targetList = photoTargetType == 1 ? interrogationParams.getBasisList()
                        : interrogationParams.getExaminationList();
                // The item is recorded first and its index passed as the upload position: the
                // third upload started gets position 2, which onSuccess uses to find the item
                // again.
                uploadTargets.add(targetList.get(photoItemIndex));
                uploadPresenter.uploadFile(file, photoTargetType, uploadTargets.size() - 1);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Submit runs the full validation, so the screen stays open if it fails and closes only
     * through onUpdateSubmitted; the other button sets exitConfirmed and closes without saving.
     */
    private void confirmExit() {
        showTwoButtonDialog("提示", "是否提交修改？", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitConfirmed = true;
                finish();
            }
        });
    }

    /**
     * Picks the range start from a year-month-day picker that opens on today and allows no later
     * day.
     */
    private void pickStartTime() {
        Calendar selectedDate = Calendar.getInstance();
        new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View view) {
                // A date after an end that is already chosen is rejected with a hint and the start
                // is left as it was.
                if (endTimeMillis != 0 && date.getTime() > endTimeMillis) {
                    ToastUtils.showLongResource(context, R.string.hint_start_time_more_than_end_time);
                    return;
                }
                // Stored as the start of its day so it never exceeds an end chosen on that same
                // day, which is kept at the end of its day.
                startTimeMillis = DateUtils.startOfDay(date.getTime());
                activityBinding.startTimeText.setText(DateUtils.formatWithFormat(startTimeMillis, dateFormat));
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText(getString(R.string.cancel))
                .setSubmitText(getString(R.string.confirm))
                .setTitleText(getString(R.string.select_date))
                .setOutSideCancelable(true)
                .setDate(selectedDate)
                .setRangDate(null, selectedDate)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isDialog(false)
                .build()
                .show();
    }

    /**
     * Picks the range end between the chosen start and today, opening on the latest allowed day,
     * and stores it as the end of its day.
     */
    private void pickEndTime() {
        if (startTimeMillis == 0) {
            ToastUtils.showLongResource(this, R.string.hint_select_start_time);
            return;
        }
        Calendar minTime = Calendar.getInstance();
        minTime.setTimeInMillis(startTimeMillis);
        Calendar maxTime = Calendar.getInstance();
        // A start parsed from a row can be later than now; pinning the maximum to the minimum then
        // leaves a one-day range instead of an empty one.
        if (maxTime.getTimeInMillis() < minTime.getTimeInMillis()) {
            maxTime = minTime;
        }
        new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The end of the chosen day is stored, so btn_confirm writes a range whose end day
                // is the day picked here.
                endTimeMillis = DateUtils.endOfDay(date.getTime());
                activityBinding.endTimeText.setText(DateUtils.formatWithFormat(endTimeMillis, dateFormat));
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText(getString(R.string.cancel))
                .setSubmitText(getString(R.string.confirm))
                .setTitleText(getString(R.string.select_date))
                .setOutSideCancelable(true)
                .setDate(maxTime)
                .setRangDate(minTime, maxTime)
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(false)
                .isDialog(false)
                .build()
                .show();
    }
}
