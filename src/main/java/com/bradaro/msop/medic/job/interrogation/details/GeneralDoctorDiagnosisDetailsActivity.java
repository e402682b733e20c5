/*
 * Shows the details of one interrogation to a doctor. After ARouter fills the id, initBinding
 * creates the presenter and asks it for the detail, and the presenter answers through
 * onDetailLoaded, which stores the bean and spreads it over the header, the status controls and
 * several RecyclerView lists. Each list is built with BindingAdapter and a bind listener that
 * styles rows by position; where a row carries a comma-separated picture string, the listener
 * nests a picture grid whose taps open ImageBrowserActivity. The status field is set while the
 * data is shown and read later when the report is opened. The write and update screens report back
 * through onActivityResult, which either closes this screen or reloads the detail.
 */
package com.bradaro.msop.medic.job.interrogation.details;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.app.patient.MedicCardBean;
import com.bradaro.msop.medic.app.patient.basedata.BasePatientDataActivity;
import com.bradaro.msop.medic.app.patient.visithistory.VisitHistoryListActivity;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.adapter.BindingAdapter;
import com.bradaro.msop.medic.base.picture.ApiUrls;
import com.bradaro.msop.medic.databinding.ActivityGeneralDoctorDiagnosisDetailsBinding;
import com.bradaro.msop.medic.databinding.DiagnosticBasisListItemBinding;
import com.bradaro.msop.medic.databinding.DiseaseDevelopmentListItemBinding;
import com.bradaro.msop.medic.databinding.GeneralDorctorAdviceListItemBinding;
import com.bradaro.msop.medic.databinding.InspectionDoneListItemBinding;
import com.bradaro.msop.medic.databinding.TreatmentProcessListItemBinding;
import com.bradaro.msop.medic.job.interrogation.InterrogationBean;
import com.bradaro.msop.medic.mine.myhomepage.DoctorDetailsBean;
import com.bradaro.msop.medic.mine.myhomepage.MyHomePageActivity;
import com.bradaro.msop.medic.utils.RouteNavigator;
import com.bradaro.msop.medic.utils.choosepic.ImageBrowserActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @describe 预览信息
 */
@Route(path = "/doctor/generaldoctordiagnosisdetails")
public class GeneralDoctorDiagnosisDetailsActivity extends BaseActivity implements InterrogationDetailsView {

    //问诊id
    @Autowired(name = "id")
    String interrogationId;
    //0:没查看1：查看完整报告 2:写诊断
    private int status;
    /**
     * Request code for the write-diagnosis screen; an OK result from it makes onActivityResult
     * finish this activity.
     */
    private static final int REQUEST_WRITE = 4097;
    /**
     * Request code for the update-order screen; an OK result from it makes onActivityResult reload
     * the detail without animation.
     */
    private static final int REQUEST_UPDATE = 4098;

    /**
     * Assigned in initBinding before any load starts, and every bind method and click handler
     * reads its views through it.
     */
    private ActivityGeneralDoctorDiagnosisDetailsBinding binding;
    /**
     * Built with this activity as both the context and the view, so loadDetail reports back
     * through onDetailLoaded on this instance.
     */
    private InterrogationDetailsPresenter presenter;
    /**
     * Null until the first detail arrives, which is why the click handlers that read it check for
     * null and do nothing before then.
     */
    private InterrogationBean interrogation;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_general_doctor_diagnosis_details;
    }

    /**
     * Order matters here: the binding is kept first, then inject fills interrogationId from the
     * route extras, and only then is the load started, because loadData skips the request while
     * the id is still null.
     */
    @Override
    protected void initBinding(ViewDataBinding binding) {
        this.binding = (ActivityGeneralDoctorDiagnosisDetailsBinding) binding;
        ARouter.getInstance().inject(this);
        presenter = new InterrogationDetailsPresenter(this, this);
        loadData(false);
    }

    /**
     * Passes the id and the animation flag to the presenter unchanged; if the route carried no id,
     * nothing is requested and the screen keeps its empty layout.
     */
    private void loadData(boolean showAnim) {
        if (interrogationId != null) {
            presenter.loadDetail(interrogationId, showAnim);
        }
    }


    /**
     * Each result replaces the held bean, so a reload after REQUEST_UPDATE redraws every section
     * from the fresh data rather than merging it with the old.
     */
    @Override
    public void onDetailLoaded(InterrogationBean interrogationBean) {
        interrogation = interrogationBean;
        showInterrogation();
    }

    /**
     * 设置滚动标题折叠列表数据
     */
    private void showInterrogation() {
        // Only the first entry of the doctor list drives the status area. otherStatus 0 shows the
        // write and update controls and sets status 2; otherStatus 1 shows the question and
        // evaluation sections and sets status 1. Any other value changes no labels and leaves
        // status as it was, which is 0 on the first load.
        if (interrogation != null) {
            binding.setInterrogationBean(interrogation);
            if (interrogation.getDoctorList() != null && interrogation.getDoctorList().size() > 0) {
                DiagnosisDoctorBean diagnosisDoctorBean = interrogation.getDoctorList().get(0);
                binding.setDiagnosisDoctorBean(diagnosisDoctorBean);

                if (diagnosisDoctorBean.getOtherStatus() == 0) {
                    binding.tvStatus.setText(R.string.to_be_diagnosed);
                    binding.tvFullReport.setText("预览报告");
                    // The full-report click forwards this value, so the report screen opens with 2
                    // for a case that is still awaiting diagnosis.
                    status = 2;
                    binding.btnWrite.setVisibility(View.VISIBLE);
                    binding.tvUpdateData.setVisibility(View.VISIBLE);
                } else if (diagnosisDoctorBean.getOtherStatus() == 1) {
                    binding.tvStatus.setText(R.string.completed);
                    binding.tvFullReport.setText("完整报告");
                    status = 1;
                    binding.llQuestion.setVisibility(View.VISIBLE);
                    binding.llEvaluate.setVisibility(View.VISIBLE);
                }
            }
            // The doctor list is bound even without assist data. The four assist lists are bound
            // only when getAssistAdded is non-null, because each of those bind methods
            // dereferences it without its own check.
            bindDoctorList();
            if (interrogation.getAssistAdded() != null) {
                bindSymptomList();
                bindBasisList();
                bindTreatmentList();
                bindExaminationList();
            }
            // The interrogation's own pictures are bound last and do not depend on the assist
            // data.
            bindPictures();
        }
    }

    /**
     * 填充诊断依据数据
     */
    @SuppressWarnings("unchecked")
    private void bindBasisList() {
        // Nothing is set up when the basis list is null. Each basis row gets a numbered title and,
        // if it has pictures, its own four-column grid.
        if (interrogation.getAssistAdded().getBasisList() != null) {
            // The resolver returns the same layout for every object, so all rows use the basis
            // item view.
            final BindingAdapter<DiagnosticBasisBean> basisAdapter = BindingAdapter.setupLinearList(this, null, binding.rvBasis,
                    null, new BindingAdapter.ViewTypeResolver() {
                        @Override
                        public int resolveViewType(Object object, int position) {
                            return R.layout.diagnostic_basis_list_item;
                        }
                    });
            basisAdapter.setBindListener(new BindingAdapter.BindListener() {
                @Override
                public void onBind(ViewDataBinding binding, final int position) {
                    if (binding instanceof DiagnosticBasisListItemBinding) {
                        DiagnosticBasisListItemBinding basisListItemBinding = (DiagnosticBasisListItemBinding) binding;
                        DiagnosticBasisBean childBasisBean = basisAdapter.getItem(position);
                        ((DiagnosticBasisListItemBinding) binding).nameText.setText("诊断依据" + (position + 1));
                        // data holds picture paths joined by commas; a null or empty string skips
                        // the grid, and a value such as "a,b" gives two cells.
                        if (!TextUtils.isEmpty(childBasisBean.getData())) {
                            List<String> picsList = Arrays.asList(childBasisBean.getData().split(","));
                            // A new four-column grid adapter is created for this row's inner
                            // RecyclerView each time the row is bound.
                            final BindingAdapter picBasisAdapter = BindingAdapter.setupGridList(context,
                                    null, basisListItemBinding.recyclerView, null, new BindingAdapter.ViewTypeResolver() {
                                        @Override
                                        public int resolveViewType(Object object, int position) {
                                            return R.layout.picture_four_list_item;
                                        }
                                    }, 4);
                            picBasisAdapter.setItemClickListener(new BindingAdapter.OnItemClickListener<String>() {
                                @Override
                                public void onItemClick(View view, String item, int pos) {
                                    // The browser receives the whole grid, not just the tapped
                                    // cell: every raw path is turned into a full URL by
                                    // ApiUrls.buildImageUrl, and pos tells the browser where to
                                    // start.
                                    ArrayList<String> pictureList = new ArrayList<>();
                                    for (int n = 0; n < picBasisAdapter.getItemCount(); n++) {
                                        pictureList.add(ApiUrls.buildImageUrl((String) picBasisAdapter.getItem(n)));
                                    }
                                    Intent intent = new Intent(context, ImageBrowserActivity.class);
                                    intent.putExtra("position", pos);
                                    intent.putStringArrayListExtra("picsList", pictureList);
                                    // The same URL list is passed as both the large and the small
                                    // images.
                                    intent.putStringArrayListExtra("smallList", pictureList);
                                    // Request code 4 matches neither case in onActivityResult, so
                                    // closing the browser does not change this screen.
                                    startActivityForResult(intent, 4);
                                }
                            });
                            picBasisAdapter.setItems(picsList);
                            picBasisAdapter.notifyDataSetChanged();
                        }
                    }
                }
            });
            // Handing the list to the adapter triggers the bind listener above once per visible
            // row.
            basisAdapter.setItems(interrogation.getAssistAdded().getBasisList());
            basisAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 填充患者病情发展过程数据
     */
    @SuppressWarnings("unchecked")
    private void bindSymptomList() {
        // Symptom rows form a timeline. The last row hides its separator, and when there are at
        // least two rows the first one is highlighted in the main colour while the others turn
        // grey.
        if (interrogation.getAssistAdded().getSymptomList() != null) {
            final BindingAdapter symptomAdapter = BindingAdapter.setupLinearList(this, null,
                    binding.rvSymptom, null, new BindingAdapter.ViewTypeResolver() {
                        @Override
                        public int resolveViewType(Object object, int position) {
                            return R.layout.disease_development_list_item;
                        }
                    });
            symptomAdapter.setBindListener(new BindingAdapter.BindListener() {
                @Override
                public void onBind(ViewDataBinding binding, int position) {
                    if (binding instanceof DiseaseDevelopmentListItemBinding) {
                        DiseaseDevelopmentListItemBinding developmentListItemBinding = (DiseaseDevelopmentListItemBinding) binding;
                        // With three rows, positions 0 and 1 show a separator and position 2 does
                        // not.
                        if (position == symptomAdapter.getItemCount() - 1) {
                            developmentListItemBinding.separatorView.setVisibility(View.GONE);
                        } else {
                            developmentListItemBinding.separatorView.setVisibility(View.VISIBLE);
                        }
                        // A single row keeps the layout's default colours, since no highlighting
                        // branch runs when the count is 1.
                        if (symptomAdapter.getItemCount() > 1) {
                            if (position == 0) {
                                developmentListItemBinding.titleText.setTextColor(getResources().getColor(R.color.new_main_color));
                                developmentListItemBinding.iconView.setImageResource(R.drawable.new_main_color_circle);
                            } else {
                                developmentListItemBinding.titleText.setTextColor(getResources().getColor(R.color.C_535));
                                developmentListItemBinding.iconView.setImageResource(R.drawable.gray_d1_circle);
                            }
                        }
                    }
                }
            });
            symptomAdapter.setItems(interrogation.getAssistAdded().getSymptomList());
            symptomAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 填充医生建议报告数据
     */
    @SuppressWarnings("unchecked")
    private void bindDoctorList() {
        // Every doctor entry becomes one advice row. A row can hold two inner grids: the pictures
        // of its diagnosis result and the doctors it recommends.
        if (interrogation.getDoctorList() != null) {
            final BindingAdapter<DiagnosisDoctorBean> doctorAdapter = BindingAdapter.setupLinearList(this, null,
                    binding.rvDoctorAdvice, null, new BindingAdapter.ViewTypeResolver() {
                        @Override
                        public int resolveViewType(Object object, int position) {
                            return R.layout.general_dorctor_advice_list_item;
                        }
                    });
            doctorAdapter.setBindListener(new BindingAdapter.BindListener() {
                @Override
                public void onBind(ViewDataBinding binding, int position) {
                    if (binding instanceof GeneralDorctorAdviceListItemBinding) {
                        GeneralDorctorAdviceListItemBinding doctorAdviceListItemBinding = (GeneralDorctorAdviceListItemBinding) binding;
                        DiagnosisDoctorBean bean = doctorAdapter.getItem(position);
                        // Both the diagnosis result and its data string must be present; the data
                        // is split on commas into picture paths exactly as in the basis list.
                        if (bean.getDiagnosisResult() != null && !TextUtils.isEmpty(bean.getDiagnosisResult().getData())) {
                            List<String> picsList = Arrays.asList(bean.getDiagnosisResult().getData().split(","));
                            // A four-column grid, rebuilt each time the row is bound, fills the
                            // row's second RecyclerView.
                            final BindingAdapter picAdapter = BindingAdapter.setupGridList(context,
                                    null, doctorAdviceListItemBinding.recyclerView2, null, new BindingAdapter.ViewTypeResolver() {
                                        @Override
                                        public int resolveViewType(Object object, int position) {
                                            return R.layout.picture_four_list_item;
                                        }
                                    }, 4);
                            picAdapter.setItemClickListener(new BindingAdapter.OnItemClickListener<String>() {
                                @Override
                                public void onItemClick(View view, String item, int pos) {
                                    // As in the other grids, every path in this grid becomes a
                                    // full URL, and the tapped position is passed so the browser
                                    // opens on that picture.
                                    ArrayList<String> pictureList = new ArrayList<>();
                                    for (int n = 0; n < picAdapter.getItemCount(); n++) {
                                        pictureList.add(ApiUrls.buildImageUrl((String) picAdapter.getItem(n)));
                                    }
                                    Intent intent = new Intent(context, ImageBrowserActivity.class);
                                    intent.putExtra("position", pos);
                                    intent.putStringArrayListExtra("picsList", pictureList);
                                    intent.putStringArrayListExtra("smallList", pictureList);
                                    startActivityForResult(intent, 4);
                                }
                            });
                            picAdapter.setItems(picsList);
                            picAdapter.notifyDataSetChanged();
                        }
                        // A two-column grid lists the recommended doctors. Inside this block the
                        // name doctorAdapter refers to this inner grid and not to the outer list
                        // adapter.
                        if (bean.getDiagnosisResult() != null && bean.getDiagnosisResult().getRecommendDoctorList() != null) {
                            final BindingAdapter doctorAdapter = BindingAdapter.setupGridList(context,
                                    null, doctorAdviceListItemBinding.recyclerView, null, new BindingAdapter.ViewTypeResolver() {
                                        @Override
                                        public int resolveViewType(Object object, int position) {
                                            return R.layout.diagnosis_doctor_list_item;
                                        }
                                    }, 2);
                            doctorAdapter.setItemClickListener(new BindingAdapter.OnItemClickListener<DoctorDetailsBean>() {
                                @Override
                                public void onItemClick(View view, DoctorDetailsBean item, int pos) {
                                    // The tapped DoctorDetailsBean is passed whole as the
                                    // doctor_details_bean extra.
                                    startActivity(new Intent(context, MyHomePageActivity.class).
                                            putExtra("doctor_details_bean", item));
                                }
                            });
                            doctorAdapter.setItems(bean.getDiagnosisResult().getRecommendDoctorList());
                            doctorAdapter.notifyDataSetChanged();
                        }
                    }
                }
            });
            // The outer adapter receives the same list whose first entry set the status area in
            // showInterrogation.
            doctorAdapter.setItems(interrogation.getDoctorList());
            doctorAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 填充检验检查数据
     */
    @SuppressWarnings("unchecked")
    private void bindExaminationList() {
        // Examination rows form a timeline like the symptom list: the last row hides its line, and
        // when there are two or more rows the first is highlighted. Each row can also carry a
        // picture grid.
        if (interrogation.getAssistAdded().getExaminationList() != null) {
            final BindingAdapter<InspectionDoneBean> examinationAdapter = BindingAdapter.setupLinearList(this, null,
                    binding.rvExamination, null, new BindingAdapter.ViewTypeResolver() {
                        @Override
                        public int resolveViewType(Object object, int position) {
                            return R.layout.inspection_done_list_item;
                        }
                    });
            examinationAdapter.setBindListener(new BindingAdapter.BindListener() {
                @Override
                public void onBind(ViewDataBinding binding, int position) {
                    if (binding instanceof InspectionDoneListItemBinding) {
                        InspectionDoneListItemBinding listItemBinding = (InspectionDoneListItemBinding) binding;
                        // The bean for this position provides the picture string that is read
                        // below.
                        InspectionDoneBean inspectionDoneBean = examinationAdapter.getItem(position);

                        if (position == examinationAdapter.getItemCount() - 1) {
                            listItemBinding.lineView.setVisibility(View.GONE);
                        } else {
                            listItemBinding.lineView.setVisibility(View.VISIBLE);
                        }
                        // In the non-first rows the time view and the text to its left get
                        // different greys (C_999 and C_535); in the first row both use the main
                        // colour.
                        if (examinationAdapter.getItemCount() > 1) {
                            if (position == 0) {
                                listItemBinding.timeView.setTextColor(getResources().getColor(R.color.new_main_color));
                                listItemBinding.timeLeftView.setTextColor(getResources().getColor(R.color.new_main_color));
                                listItemBinding.circleImage.setImageResource(R.drawable.new_main_color_circle);
                            } else {
                                listItemBinding.timeView.setTextColor(getResources().getColor(R.color.C_999));
                                listItemBinding.timeLeftView.setTextColor(getResources().getColor(R.color.C_535));
                                listItemBinding.circleImage.setImageResource(R.drawable.gray_d1_circle);
                            }
                        }

                        // A null or empty data string leaves this row without pictures.
                        if (!TextUtils.isEmpty(inspectionDoneBean.getData())) {
                            List<String> picsList = Arrays.asList(inspectionDoneBean.getData().split(","));
                            // This grid has three columns, where the other picture grids on this
                            // screen have four.
                            final BindingAdapter picAdapter = BindingAdapter.setupGridList(context,
                                    null, listItemBinding.recyclerView, null, new BindingAdapter.ViewTypeResolver() {
                                        @Override
                                        public int resolveViewType(Object object, int position) {
                                            return R.layout.picture_four_list_item;
                                        }
                                    }, 3);
                            picAdapter.setItemClickListener(new BindingAdapter.OnItemClickListener<String>() {
                                @Override
                                public void onItemClick(View view, String item, int pos) {
                                    // Builds full URLs for every picture in this row's grid, in
                                    // grid order, so pos indexes the same list.
                                    ArrayList<String> pictureList = new ArrayList<>();
                                    for (int n = 0; n < picAdapter.getItemCount(); n++) {
                                        pictureList.add(ApiUrls.buildImageUrl((String) picAdapter.getItem(n)));
                                    }
                                    Intent intent = new Intent(context, ImageBrowserActivity.class);
                                    intent.putExtra("position", pos);
                                    intent.putStringArrayListExtra("picsList", pictureList);
                                    intent.putStringArrayListExtra("smallList", pictureList);
                                    startActivityForResult(intent, 4);
                                }
                            });
                            picAdapter.setItems(picsList);
                            picAdapter.notifyDataSetChanged();
                        }
                    }
                }
            });
            // The adapter is typed to InspectionDoneBean, so getItem in the listener returns the
            // bean without a cast.
            examinationAdapter.setItems(interrogation.getAssistAdded().getExaminationList());
            examinationAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 填充处理过程数据
     */
    @SuppressWarnings("unchecked")
    private void bindTreatmentList() {
        // Treatment rows use the same timeline styling as the other lists, with no pictures: the
        // last row hides its line, and with two or more rows the first row's time and content use
        // the main colour.
        if (interrogation.getAssistAdded().getTreatmentList() != null) {
            final BindingAdapter treatmentAdapter = BindingAdapter.setupLinearList(this, null,
                    binding.rvTreatment, null, new BindingAdapter.ViewTypeResolver() {
                        @Override
                        public int resolveViewType(Object object, int position) {
                            return R.layout.treatment_process_list_item;
                        }
                    });
            treatmentAdapter.setBindListener(new BindingAdapter.BindListener() {
                @Override
                public void onBind(ViewDataBinding binding, int position) {
                    if (binding instanceof TreatmentProcessListItemBinding) {
                        TreatmentProcessListItemBinding listItemBinding = (TreatmentProcessListItemBinding) binding;
                        if (position == treatmentAdapter.getItemCount() - 1) {
                            listItemBinding.viewLine.setVisibility(View.GONE);
                        } else {
                            listItemBinding.viewLine.setVisibility(View.VISIBLE);
                        }
                        // With one row neither colour branch runs, so the single row keeps the
                        // layout's default text colours and dot.
                        if (treatmentAdapter.getItemCount() > 1) {
                            if (position == 0) {
                                listItemBinding.tvTime.setTextColor(getResources().getColor(R.color.new_main_color));
                                listItemBinding.tvContent.setTextColor(getResources().getColor(R.color.new_main_color));
                                listItemBinding.ivDot.setImageResource(R.drawable.new_main_color_circle);
                            } else {
                                listItemBinding.tvTime.setTextColor(getResources().getColor(R.color.C_999));
                                listItemBinding.tvContent.setTextColor(getResources().getColor(R.color.C_535));
                                listItemBinding.ivDot.setImageResource(R.drawable.gray_d1_circle);
                            }
                        }
                    }
                }
            });
            treatmentAdapter.setItems(interrogation.getAssistAdded().getTreatmentList());
            treatmentAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 填充问诊图片数据
     */
    @SuppressWarnings("unchecked")
    private void bindPictures() {
        // The interrogation's own pictures come from its comma-separated data string; null or
        // empty data leaves this grid without an adapter from this method.
        if (!TextUtils.isEmpty(interrogation.getData())) {
            List<String> picsList = Arrays.asList(interrogation.getData().split(","));
            // This grid is set up with the activity itself as context and has four columns.
            final BindingAdapter picsAdapter = BindingAdapter.setupGridList(this,
                    null, binding.dataRecyclerView, null, new BindingAdapter.ViewTypeResolver() {
                        @Override
                        public int resolveViewType(Object object, int position) {
                            return R.layout.picture_four_list_item;
                        }
                    }, 4);
            picsAdapter.setItemClickListener(new BindingAdapter.OnItemClickListener<String>() {
                @Override
                public void onItemClick(View view, String item, int pos) {
                    // Every picture in this grid is turned into a full URL in grid order, and the
                    // tapped index is passed so the browser opens on that picture.
                    ArrayList<String> pictureList = new ArrayList<>();
                    for (int n = 0; n < picsAdapter.getItemCount(); n++) {
                        pictureList.add(ApiUrls.buildImageUrl((String) picsAdapter.getItem(n)));
                    }
                    Intent intent = new Intent(context, ImageBrowserActivity.class);
                    intent.putExtra("position", pos);
                    intent.putStringArrayListExtra("picsList", pictureList);
                    intent.putStringArrayListExtra("smallList", pictureList);
                    startActivityForResult(intent, 4);
                }
            });
            picsAdapter.setItems(picsList);
            picsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Only RESULT_OK is acted on. A cancelled return, and any other code such as the 4 used by the
     * image browser, falls through with no effect.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_WRITE:
                    finish();
                    break;
                case REQUEST_UPDATE:
                    // Reloads without animation, and the new bean redraws every section through
                    // onDetailLoaded.
                    loadData(false);
                    break;
            }
        }
    }

    @Override
    public void refreshList() {

    }

    @Override
    public void onError(int errCode, String msg) {

    }

    @Override
    public void onViewPause() {

    }

    @Override
    public void onViewDestroy() {

    }

    /**
     * Routes clicks by view id. The five section headers each toggle their content between VISIBLE
     * and GONE and switch the toggle's text and right-hand icon to match. The other ids open
     * further screens and need either the route id or the loaded bean.
     */
    @Override
    public void onClickEvent(View view) {
        switch (view.getId()) {
            case R.id.ll_patient_info_up_down://患者完整信息
                // Any state other than VISIBLE, INVISIBLE included, counts as collapsed and gets
                // expanded.
                if (binding.llPatientInfoContent.getVisibility() == View.VISIBLE) {
                    binding.llPatientInfoContent.setVisibility(View.GONE);
                    binding.tvPatientInfoToggle.setText(R.string.spread);
                    // The icon is set as the right-hand compound drawable, and the zeros leave the
                    // other three sides empty.
                    binding.tvPatientInfoToggle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_shouqi, 0);

                } else {
                    binding.llPatientInfoContent.setVisibility(View.VISIBLE);
                    binding.tvPatientInfoToggle.setText(R.string.pack);
                    binding.tvPatientInfoToggle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_zhangkai, 0);
                }
                break;
            case R.id.ll_doctor_advice_up_down://下级医生的辅助报告信息
                if (binding.llDoctorAdviceContent.getVisibility() == View.VISIBLE) {
                    binding.llDoctorAdviceContent.setVisibility(View.GONE);
                    binding.tvDoctorAdviceToggle.setText(R.string.spread);
                    binding.tvDoctorAdviceToggle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_shouqi, 0);
                } else {
                    binding.llDoctorAdviceContent.setVisibility(View.VISIBLE);
                    binding.tvDoctorAdviceToggle.setText(R.string.pack);
                    binding.tvDoctorAdviceToggle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_zhangkai, 0);
                }
                break;
            case R.id.ll_assistant_supplementary_up_down://助理辅助信息
                if (binding.llAssistantSupplementaryContent.getVisibility() == View.VISIBLE) {
                    binding.llAssistantSupplementaryContent.setVisibility(View.GONE);
                    binding.tvAssistantSupplementaryToggle.setText(R.string.spread);
                    binding.tvAssistantSupplementaryToggle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_shouqi, 0);
                } else {
                    binding.llAssistantSupplementaryContent.setVisibility(View.VISIBLE);
                    binding.tvAssistantSupplementaryToggle.setText(R.string.pack);
                    binding.tvAssistantSupplementaryToggle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_zhangkai, 0);
                }
                break;
            case R.id.ll_evaluate_up_down://其他评分
                if (binding.llEvaluateContent.getVisibility() == View.VISIBLE) {
                    binding.llEvaluateContent.setVisibility(View.GONE);
                    binding.tvEvaluateToggle.setText(R.string.spread);
                    binding.tvEvaluateToggle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_shouqi, 0);
                } else {
                    binding.llEvaluateContent.setVisibility(View.VISIBLE);
                    binding.tvEvaluateToggle.setText(R.string.pack);
                    binding.tvEvaluateToggle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_zhangkai, 0);
                }
                break;
            case R.id.ll_question_up_down://其他问题回答
                if (binding.llQuestionContent.getVisibility() == View.VISIBLE) {
                    binding.llQuestionContent.setVisibility(View.GONE);
                    binding.tvQuestionToggle.setText(R.string.spread);
                    binding.tvQuestionToggle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_shouqi, 0);
                } else {
                    binding.llQuestionContent.setVisibility(View.VISIBLE);
                    binding.tvQuestionToggle.setText(R.string.pack);
                    binding.tvQuestionToggle.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_zhangkai, 0);
                }
                break;
            case R.id.btn_write:
                // Guarded on the route id and not on the loaded bean, so it can open before the
                // detail arrives; an OK result then closes this screen through REQUEST_WRITE.
                if (!TextUtils.isEmpty(interrogationId)) {
                    Map<String,Object> map = new HashMap<>();
                    map.put("id", interrogationId);
                    RouteNavigator.openWriteDiagnosis(this,map, REQUEST_WRITE);
                }
                break;
            case R.id.tv_update_data://更新会诊信息
                // Also keyed only on the route id; an OK result from the update screen triggers a
                // reload through REQUEST_UPDATE.
                if (!TextUtils.isEmpty(interrogationId)) {
                    Map<String,Object> map = new HashMap<>();
                    map.put("id", interrogationId);
                    RouteNavigator.openUpdateOrder(this,map, REQUEST_UPDATE);
                }
                break;
            case R.id.tv_user_report://原始问诊报告
                if (interrogation != null) {
                    // The card sent to the visit history list carries only the patient id and name
                    // taken from the loaded bean.
                    MedicCardBean bean = new MedicCardBean();
                    bean.setId(interrogation.getPatientId());
                    bean.setName(interrogation.getPatientName());
                    startActivity(new Intent(context, VisitHistoryListActivity.class).
                            putExtra("medicCardBean", bean));
                }
                break;
            case R.id.tv_user_data://查看患者
                // Needs both a loaded bean and a non-empty visit number; otherwise the click does
                // nothing.
                if (interrogation != null && !TextUtils.isEmpty(interrogation.getVisitNumber())) {
                    startActivity(new Intent(context, BasePatientDataActivity.class).
                            putExtra("visitNumber", interrogation.getVisitNumber()));
                }
                break;
            case R.id.tv_full_report:
                if (interrogation != null) {
                    // The report screen gets the bean's own id, the patient name and the status
                    // set in showInterrogation: 2 when awaiting diagnosis, 1 when completed, and 0
                    // if no first-doctor entry with otherStatus 0 or 1 has been shown.
                    Map<String,Object> map = new HashMap<>();
                    map.put("id", interrogation.getId());
                    map.put("status", status);
                    map.put("patientName", interrogation.getPatientName());
                    RouteNavigator.openLoadPdf(map);
                }
                break;
        }
    }
}
