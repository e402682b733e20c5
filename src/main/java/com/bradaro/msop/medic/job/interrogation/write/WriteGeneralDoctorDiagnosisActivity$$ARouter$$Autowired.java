/*
 * Fills WriteGeneralDoctorDiagnosisActivity from its routing extras: inject reads the intent's
 * "id" string extra into diagnosisId, which is null when the extra is absent. The activity calls
 * it from initBinding before it loads any data.
 */
package com.bradaro.msop.medic.job.interrogation.write;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WriteGeneralDoctorDiagnosisActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WriteGeneralDoctorDiagnosisActivity substitute = (WriteGeneralDoctorDiagnosisActivity)target;
    substitute.diagnosisId = substitute.getIntent().getStringExtra("id");
  }
}
