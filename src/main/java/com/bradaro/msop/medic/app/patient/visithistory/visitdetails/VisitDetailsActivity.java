/*
 * Shows one visit's details from the "orderBean" intent extra, fills the data binding from two
 * requests and opens a detail screen for each tapped entry. initBinding reads the order, creates
 * both presenters with this activity as view and context, asks for the patient card by visit
 * number and the arrangement detail by order number, then binds the order. showMedicCard stores
 * the loaded card on the order and rebinds it. Later clicks therefore pass the loaded patient,
 * together with the visit number, to the screen they open.
 */
package com.bradaro.msop.medic.app.patient.visithistory.visitdetails;

import android.content.Intent;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bradaro.msop.medic.R;
import com.bradaro.msop.medic.app.patient.MedicCardBean;
import com.bradaro.msop.medic.app.patient.basedata.BasePatientDataActivity;
import com.bradaro.msop.medic.app.patient.basedata.BasePatientDataPresenter;
import com.bradaro.msop.medic.app.patient.basedata.BasePatientDataView;
import com.bradaro.msop.medic.app.patient.visithistory.OrderBean;
import com.bradaro.msop.medic.app.patient.visithistory.visitdetails.beforemsg.LookBeforeMsgActivity;
import com.bradaro.msop.medic.app.patient.visithistory.visitdetails.followuprecord.HistoryFollowUpRecordsActivity;
import com.bradaro.msop.medic.app.patient.visithistory.visitdetails.healthreports.LookHealthReportActivity;
import com.bradaro.msop.medic.app.patient.visithistory.visitdetails.preoperativesummary.LookPreoperativeSummaryActivity;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.databinding.ActivityVisitDetailsBinding;

public class VisitDetailsActivity extends BaseActivity implements BasePatientDataView, VisitDetailsView {

    private ActivityVisitDetailsBinding dataBinding;

    @Override
    public void onViewDestroy() {

    }

    @Override
    public void onViewPause() {

    }

    @Override
    public void refreshList() {

    }
    @Override
    public void onClickEvent(View view) {
        // Views whose id matches no case do nothing.
        switch (view.getId()) {
            case R.id.tv_base_msg:
                startActivity(new Intent(context, BasePatientDataActivity.class).
                        putExtra("visitNumber", orderBean.getVisitNumber()).
                        putExtra("medicCardBean", orderBean.getPatient()));
                break;
            // The visit number goes under "idOrVisitNumber", the key LookBeforeMsgActivity reads
            // in its initBinding.
            case R.id.tv_before_msg://术前资料
                startActivity(new Intent(context, LookBeforeMsgActivity.class).
                        putExtra("medicCardBean", orderBean.getPatient()).
                        putExtra("idOrVisitNumber", orderBean.getVisitNumber()));
                // The new screen slides up from the bottom while this one holds still;
                // LookBeforeMsgActivity plays slide_bottom_out in its finish to reverse it.
                overridePendingTransition(R.anim.slide_bottom_in, R.anim.anim_hold);
                break;
            case R.id.tv_follow_up://随访记录
                startActivity(new Intent(context, HistoryFollowUpRecordsActivity.class).
                        putExtra("medicCardBean", orderBean.getPatient()).
                        putExtra("visitNumber", orderBean.getVisitNumber()));
                overridePendingTransition(R.anim.slide_bottom_in, R.anim.anim_hold);
                break;
            // All three health-report ids open the same screen with the same extras, plus
            // "isClose" set to true.
            case R.id.tv_health_report://健康问卷
            case R.id.tv_health_report1://健康问卷
            case R.id.tv_health_report2://健康问卷
                startActivity(new Intent(context, LookHealthReportActivity.class).
                        putExtra("medicCardBean", orderBean.getPatient()).
                        putExtra("isClose", true).
                        putExtra("visitNumber", orderBean.getVisitNumber()));
                overridePendingTransition(R.anim.slide_bottom_in, R.anim.anim_hold);
                break;
            case R.id.tv_preoperativesummary://术前谈话小结
                startActivity(new Intent(context, LookPreoperativeSummaryActivity.class).
                        putExtra("medicCardBean", orderBean.getPatient()).
                        putExtra("visitNumber", orderBean.getVisitNumber()));
                overridePendingTransition(R.anim.slide_bottom_in, R.anim.anim_hold);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_visit_details;
    }

    private OrderBean orderBean;
    private VisitDetailsPresenter presenter;
    private BasePatientDataPresenter basePatientPresenter;

    @Override
    protected void initBinding(ViewDataBinding binding) {
        dataBinding = (ActivityVisitDetailsBinding) binding;
        // Precondition: the intent must carry a Serializable OrderBean under "orderBean", since
        // the calls below dereference it without a null check.
        orderBean= (OrderBean) getIntent().getSerializableExtra("orderBean");
        presenter=new VisitDetailsPresenter(this,this);
        basePatientPresenter=new BasePatientDataPresenter(this,this);
        // false means no loading indicator for the patient request; the arrangement request below
        // passes true, so its presenter shows the indicator and hides it in both callbacks.
        basePatientPresenter.loadPatientByVisitNumber(orderBean.getVisitNumber(), false);
        presenter.loadArrangeDetail(orderBean.getOrderNo(),true);
        // Binding the order at once shows its fields before either request returns; showMedicCard
        // rebinds it once the patient arrives.
        dataBinding.setOrder(orderBean);
    }

    @Override
    public void showMedicCard(MedicCardBean bean) {
        // Until this runs, getPatient returns whatever patient the intent's order carried, so a
        // click before the card loads passes that value.
        orderBean.setPatient(bean);
        dataBinding.setOrder(orderBean);
    }

    @Override
    public void showArrangeDetail(ArrangeDetailVOBean bean) {
        dataBinding.setArrangeDetail(bean);
    }

    /**
     * Failures reported by VisitDetailsPresenter end here and are ignored, after that presenter
     * has already hidden the loading indicator.
     */
    @Override
    public void onRequestFailed(int errorCode, String content) {

    }
}
