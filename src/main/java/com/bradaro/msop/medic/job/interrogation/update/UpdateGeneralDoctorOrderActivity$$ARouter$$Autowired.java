/*
 * Copies the route argument into UpdateGeneralDoctorOrderActivity: inject casts the target and
 * sets assistId from the intent's "id" string extra, which leaves it null when the extra is
 * absent.
 */
package com.bradaro.msop.medic.job.interrogation.update;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UpdateGeneralDoctorOrderActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UpdateGeneralDoctorOrderActivity substitute = (UpdateGeneralDoctorOrderActivity)target;
    substitute.assistId = substitute.getIntent().getStringExtra("id");
  }
}
