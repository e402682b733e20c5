/*
 * Copies the launching intent's "experienceLogId" string extra into
 * EmpiricalValueDetailsActivity's field of the same name. It runs when ARouter.inject is called on
 * that activity, which must happen before the field is read.
 */
package com.bradaro.msop.medic.job.interrogation.empirical;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EmpiricalValueDetailsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EmpiricalValueDetailsActivity substitute = (EmpiricalValueDetailsActivity)target;
    // Reads null if the extra is absent; the activity then skips its load.
    substitute.experienceLogId = substitute.getIntent().getStringExtra("experienceLogId");
  }
}
