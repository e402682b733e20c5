/*
 * Fills the @Autowired fields of a LoadPDFActivity from its launch intent when ARouter injects it.
 */
package com.bradaro.msop.medic.job.interrogation.pdf;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LoadPDFActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LoadPDFActivity substitute = (LoadPDFActivity)target;
    // status keeps its current field value when the extra is missing. id and patientName become
    // null instead.
    substitute.status = substitute.getIntent().getIntExtra("status", substitute.status);
    substitute.id = substitute.getIntent().getStringExtra("id");
    substitute.patientName = substitute.getIntent().getStringExtra("patientName");
  }
}
