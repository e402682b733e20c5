/*
 * Loads one diagnosis note by id with an HTTP GET and hands the result, or the error code and
 * message, to DiagnosisReportView. Each call builds its own callback.
 */
package com.bradaro.msop.medic.app.diagnosis.diagnosislist.diagnosisreport;

import com.base.appfragment.thirdcode.http.observer.CallbackObserver;
import com.base.appfragment.thirdcode.http.observer.ResultCallback;
import com.bradaro.msop.medic.app.diagnosis.diagnosislist.DiagnosisBean;
import com.bradaro.msop.medic.base.BaseActivity;
import com.bradaro.msop.medic.base.BasePresenter;

import java.util.TreeMap;

public class DiagnosisReportPresenter extends BasePresenter<DiagnosisReportView, BaseActivity>{
  private final String tag = DiagnosisReportPresenter.class.getSimpleName();


  public DiagnosisReportPresenter(DiagnosisReportView view, BaseActivity activity) {
    super(view, activity);
  }

  public void loadDiagnosis(final String id,boolean isRefresh) {
    // The only request parameter is the note id under the key "id".
    TreeMap<String, Object> param = new TreeMap<>();
    param.put("id", id);
    CallbackObserver<DiagnosisBean> callback = new CallbackObserver<>(tag, DiagnosisBean.class, new ResultCallback<DiagnosisBean>() {
      @Override
      public void onSuccess(DiagnosisBean item) {
        // Results arriving after the activity is gone are dropped instead of being delivered to
        // the view.
        if (getActivity() != null) {
          getView().onDiagnosisLoaded(item);
        }
      }

      @Override
      public void onFailure(int errorNumber, String msg) {
        if (getActivity() != null) {
          getView().onDiagnosisError(errorNumber, msg);
        }
      }
    });
    getHttpRequest().get("biz/general/v1/thyroidDiagnosisNotes", param, getActivity(), callback);
  }
}
