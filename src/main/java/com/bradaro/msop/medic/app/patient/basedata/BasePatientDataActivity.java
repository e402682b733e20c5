/*
 * Shows a patient's basic record screen: the card passed in through the intent is bound at once,
 * and if a visit number is also passed, the presenter fetches a fresh card and swaps it in through
 * showMedicCard. The activity is both the presenter's view and its host activity, so the presenter
 * calls back into the same object that started the request.
 */
package com.bradaro.msop.medic.app.patient.basedata;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.app.patient.MedicCardBean;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.databinding.ActivityBasePatientDataBinding;

/**
 * 基本资料
 */
public class BasePatientDataActivity extends BaseActivity implements BasePatientDataView {


    private ActivityBasePatientDataBinding binding;
    private MedicCardBean medicCard;
    private BasePatientDataPresenter presenter;
    private String visitNumber;

    @Override
    protected void initBinding(ViewDataBinding binding) {
        this.binding = (ActivityBasePatientDataBinding) binding;
        presenter = new BasePatientDataPresenter(this, this);

        visitNumber = getIntent().getStringExtra("visitNumber");

        // The card extra may be absent, in which case the layout is first bound with null until a
        // fetch succeeds.
        medicCard = (MedicCardBean) getIntent().getSerializableExtra("medicCardBean");

        this.binding.setMedicCard(medicCard);

        // A null or empty visit number sends no request, so the screen keeps only the intent's
        // card.
        if (!TextUtils.isEmpty(visitNumber)) {
            presenter.loadPatientByVisitNumber(visitNumber,true);
        }

    }

    @Override//根据visitNumber获取到患者基本资料显示
    public void showMedicCard(MedicCardBean medicCard) {
        // Keep the field in step with the binding so later reads see the fetched card, not the one
        // from the intent.
        this.medicCard = medicCard;
        binding.setMedicCard(this.medicCard);
    }

    @Override//根据visitNumber获取患者基本资料失败
    public void onRequestFailed(int code, String message) {
    }

    @Override
    public void onClickEvent(View view) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_patient_data;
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

}
