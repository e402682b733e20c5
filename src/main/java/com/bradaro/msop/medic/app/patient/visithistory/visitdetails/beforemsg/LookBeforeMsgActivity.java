/*
 * Shows a visit's pre-operative material. It reads the visit number from "idOrVisitNumber" and,
 * only if it is non-empty, requests the base treatment record and the pre-medicine info. The base
 * treatment result is bound directly. Pre-medicine info is stored, bound, and, when its data
 * string is non-empty, rendered as a four-column image grid whose tiles open an image browser at
 * the tapped position. finish plays a slide-out matching the slide-in set by the screen that
 * opened it.
 */
package com.bradaro.msop.medic.app.patient.visithistory.visitdetails.beforemsg;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;

import com.base.appfragment.utils.DataUtils;
import com.base.appfragment.utils.DensityUtils;
import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.app.patient.basedata.BasePatientDataActivity;
import com.bradaro.msop.medic.app.patient.visithistory.visitdetails.PreMedicineInfoBean;
import com.bradaro.msop.medic.app.patient.visithistory.visitdetails.healthreports.BaseTreatVOBean;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.adapter.CommonBindingAdapter;
import com.bradaro.msop.medic.base.bean.ImageGridViewBean;
import com.bradaro.msop.medic.base.bean.StringResultBean;
import com.bradaro.msop.medic.databinding.ActivityLookBeforeMsgBinding;
import com.bradaro.msop.medic.databinding.ImageGridItemBinding;
import com.bradaro.msop.medic.utils.choosepic.ImageBrowserActivity;

import java.util.List;

public class LookBeforeMsgActivity extends BaseActivity implements LookBeforeMsgView {

    private CommonBindingAdapter adapter;

    private PreMedicineInfoBean preMedicineInfo;

    private LookBeforeMsgPresenter presenter;

    private String visitNumber;

    private ActivityLookBeforeMsgBinding dataBinding;

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so the exit animation applies: 0 means no animation for the
        // screen underneath, and this one slides out downward.
        overridePendingTransition(0, R.anim.slide_bottom_out);
    }

    @Override
    public void onViewDestroy() {

    }

    @Override
    public void onViewPause() {

    }

    @Override
    public void refreshList() {

    }

    /**
     * 以每行四张的网格显示术前资料图片
     */
    private void showImageGrid() {
        // With null info or an empty data string no adapter is set and the grid stays empty; each
        // successful call builds a fresh adapter.
        if (preMedicineInfo != null && !TextUtils.isEmpty(preMedicineInfo.getData())) {
            List<ImageGridViewBean> imageList = ImageGridViewBean.getImageListBean(preMedicineInfo.getData());
            adapter = new CommonBindingAdapter<>(this, R.layout.image_grid_item);
            adapter.setItems(imageList);
            adapter.setBindListener((CommonBindingAdapter.BindingCallback<ImageGridItemBinding>)
                    (binding, position) -> {
                        // Tile height is a quarter of the screen width less 105dp. Example: 1080px
                        // wide at density 3, 105dp is 315px, and (1080 - 315) / 4 = 191 after
                        // integer division.
                        binding.image.getLayoutParams().height = (DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 70 + 35)) / 4;
                        binding.setImageGridBean(imageList.get(position));
                        // The browser list is built from the same data string with the fixed image
                        // prefix, so position indexes both it and imageList.
                        binding.image.setOnClickListener(v ->
                                ImageBrowserActivity.launchAt(context, DataUtils.splitWithPrefix(preMedicineInfo.getData(),
                                        "https://images.example/"), position));
                    });
            // Four columns, matching the divide-by-four in the tile height.
            GridLayoutManager layoutManager = new GridLayoutManager(this, 4); //每行显示个数
            dataBinding.recyclerView.setLayoutManager(layoutManager);
            dataBinding.recyclerView.setHasFixedSize(true);
            dataBinding.recyclerView.setNestedScrollingEnabled(false);
            dataBinding.recyclerView.setFocusableInTouchMode(false);
            dataBinding.recyclerView.setAdapter(adapter);
        }
    }

    private void refreshViews() {
        // The info is bound first, then the grid is rebuilt from the same object.
        dataBinding.setPreMedicineInfo(preMedicineInfo);
        showImageGrid();
    }




    private BaseTreatVOBean baseTreatInfo;

    @Override
    public void onClickEvent(View view) {
        switch (view.getId()) {
            // The "medicCardBean" extra this screen received is passed on unchanged, together with
            // the visit number.
            case R.id.tv_base_msg://基础资料
                startActivity(new Intent(context, BasePatientDataActivity.class).
                    putExtra("visitNumber",visitNumber).
                    putExtra("medicCardBean", getIntent().getSerializableExtra("medicCardBean")));
                break;
        }
    }


    @Override
    protected void initBinding(ViewDataBinding binding) {
        presenter=new LookBeforeMsgPresenter(this,this);
        // Set by VisitDetailsActivity when opening this screen.
        visitNumber=getIntent().getStringExtra("idOrVisitNumber");
        dataBinding = (ActivityLookBeforeMsgBinding) binding;
        // A missing or empty visit number sends no request, so nothing is ever bound.
        if(!TextUtils.isEmpty(visitNumber)){
            // false shows no loading indicator; loadPreMedicineInfo never shows one either.
            presenter.loadBaseTreatByVisitNumber(visitNumber,false);
            presenter.loadPreMedicineInfo(visitNumber);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_look_before_msg;
    }

    @Override
    public void onSuccess(StringResultBean bean) {
    }

    @Override
    public void onFail(String content) {

    }

    @Override
    public void onPreMedicineLoaded(PreMedicineInfoBean preMedicineInfo) {
        // A new result replaces the stored one and rebuilds the grid.
        this.preMedicineInfo=preMedicineInfo;
        refreshViews();
    }

    @Override
    public void onBaseTreatLoaded(BaseTreatVOBean bean) {
        dataBinding.setTreatVO(bean);
    }
}
