/*
 * Fills the routed fields of a WorkerCaseDetailsActivity from its launching Intent: inject casts
 * the target, then copies the "id" and "content" string extras, after storing XRouter's
 * SerializationService lookup in a field.
 */
package com.pelvonia.smart.activity.worker;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class WorkerCaseDetailsActivity$$XRouter$$AutoWired implements ISyringe {

  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    WorkerCaseDetailsActivity substitute = (WorkerCaseDetailsActivity) target;
    substitute.id = substitute.getIntent().getStringExtra("id");
    substitute.content = substitute.getIntent().getStringExtra("content");
  }
}
