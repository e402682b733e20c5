/*
 * Shows a read-only preoperative summary for one visit, plus its base treatment data, through data
 * binding and four image grids. It starts either from a summary bean passed in the intent, which
 * is shown at once, or from a bare visit number. Either way it then asks
 * PreoperativeSummaryPresenter for a fresh summary and for base treatment data. The presenter
 * answers through showSummary and showBaseTreat, and showSummary rebinds the layout and rebuilds
 * every grid. Tapping an image opens a full-screen browser at that image, and the base-info view
 * opens the patient's base data screen.
 */
package com.bradaro.msop.medic.app.patient.visithistory.visitdetails.preoperativesummary;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.base.appfragment.utils.DataUtils;
import com.base.appfragment.utils.DensityUtils;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.app.patient.basedata.BasePatientDataActivity;
import com.bradaro.msop.medic.app.patient.visithistory.visitdetails.healthreports.BaseTreatVOBean;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.adapter.CommonBindingAdapter;
import com.bradaro.msop.medic.base.bean.ImageGridViewBean;
import com.bradaro.msop.medic.databinding.ActivityLookPreoperativeSummaryBinding;
import com.bradaro.msop.medic.databinding.ImageGridItemBinding;
import com.bradaro.msop.medic.utils.choosepic.ImageBrowserActivity;

import java.util.List;

public class LookPreoperativeSummaryActivity extends BaseActivity implements PreoperativeSummaryView {
    private ActivityLookPreoperativeSummaryBinding binding;
    private PreoperativeSummaryPresenter presenter;
    /**
     * Latest summary: it comes first from the intent and is replaced by each showSummary call.
     */
    private PreoperativeSummaryBean summary;
    /**
     * Visit number that drives both requests and the base-data screen; it is null if the intent
     * carried neither extra.
     */
    private String visitNumber;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_look_preoperative_summary;
    }

    @Override
    protected void initBinding(ViewDataBinding viewDataBinding) {
        setTitleText("术前小结");
        binding = (ActivityLookPreoperativeSummaryBinding) viewDataBinding;
        presenter = new PreoperativeSummaryPresenter(this, this);

        // A passed-in bean is bound right away, so the screen is filled before the server replies.
        if (getIntent().getSerializableExtra("PreoperativeSummaryBean") != null) {
            summary = (PreoperativeSummaryBean) getIntent().getSerializableExtra("PreoperativeSummaryBean");
            binding.setPreoperativeSummary(summary);
            visitNumber = summary.getVisitNumber();
            setupImageGrid(binding.preoperativeDataList, summary.getPreoperativeDataUrl());
            setupImageGrid(binding.fullBodyPhotoList, summary.getFullBodyPhotoUrl());
            setupImageGrid(binding.partialPhotoList, summary.getPartialPhotoUrl());
            setupImageGrid(binding.examinateResultsList, summary.getPreoperativeExaminateResultsUrl());
        } else if (getIntent().getStringExtra("visitNumber") != null) {
            visitNumber = getIntent().getStringExtra("visitNumber");
        }
        // Both requests run even when a bean was passed in, and the summary reply overwrites that
        // bean.
        presenter.loadPreoperativeSummary(visitNumber);
        presenter.loadBaseTreat(visitNumber, true);
    }

    @Override
    public void finish() {
        // An enter animation of 0 means none; the closing screen slides out downwards.
        super.finish();
        overridePendingTransition(0, R.anim.slide_bottom_out);
    }

    @Override
    public void refreshList() {

    }

    private void setupImageGrid(RecyclerView recyclerView, String url){
        // The URL string holds several images, and the helper turns it into one bean per grid
        // cell.
        List<ImageGridViewBean> images = ImageGridViewBean.getImageListBean(url);
        CommonBindingAdapter<ImageGridViewBean, ImageGridItemBinding> adapter;
        adapter = new CommonBindingAdapter<>(this, R.layout.image_grid_item);
        adapter.setItems(images);
        adapter.setBindListener(new CommonBindingAdapter.BindingCallback<ImageGridItemBinding>() {
            // Cell height is (screen width − 105dp) / 4 in integer pixels. For example, a
            // 1080px-wide screen at density 3 gives (1080 − 315) / 4 = 191px.
            @Override
            public void onBind(ImageGridItemBinding binding, int position) {
                // four square cells per row
                binding.image.getLayoutParams().height = (DensityUtils.getScreenWidth(context) -
                        DensityUtils.dp2px(context, 105)) / 4;
                binding.setImageGridBean(images.get(position));
                binding.image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The browser gets every image of this grid, split from the same URL
                        // string with a fixed host prefix, and opens at the tapped position.
                        ImageBrowserActivity.launchAt(context, DataUtils.splitWithPrefix(url, "https://images.example/"), position);
                    }
                });
            }
        });
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.setHasFixedSize(true);
        // Nested scrolling is off, so scrolling is left to a scrolling parent rather than the
        // grid.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setFocusableInTouchMode(false);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onViewPause() {

    }

    @Override
    public void onViewDestroy() {

    }

    @Override
    public void onClickEvent(View view) {
        switch (view.getId()){
            case R.id.tv_base_msg:
                // Falls back to the summary's visit number when none was known yet.
                if (TextUtils.isEmpty(visitNumber) && summary != null) visitNumber = summary.getVisitNumber();
                startActivity(new Intent(context, BasePatientDataActivity.class).putExtra("visitNumber", visitNumber));
                break;
        }
    }

    @Override
    public void showError(int code, String msg) {

    }

    @Override
    public void showSummary(PreoperativeSummaryBean bean) {
        // The title gains the patient name once the server summary arrives.
        setTitleText(bean.getPatientName() + "的术前小结");
        summary = bean;
        binding.setPreoperativeSummary(summary);
        // New adapters replace the ones built from the intent bean.
        setupImageGrid(binding.preoperativeDataList, summary.getPreoperativeDataUrl());
        setupImageGrid(binding.fullBodyPhotoList, summary.getFullBodyPhotoUrl());
        setupImageGrid(binding.partialPhotoList, summary.getPartialPhotoUrl());
        setupImageGrid(binding.examinateResultsList, summary.getPreoperativeExaminateResultsUrl());
    }

    @Override
    public void onSummaryRefreshed(PreoperativeSummaryBean summaryBean) {

    }

    @Override
    public void showBaseTreat(BaseTreatVOBean bean) {
        // Base treatment data only feeds the binding; no grid or title depends on it.
        binding.setBaseTreatVO(bean);
    }
}
