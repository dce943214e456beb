/*
 * Copies the "id" and "type" intent extras into the given ArchitectCaseListActivity when XRouter
 * injects it; a missing "type" keeps the field's current value, and the serialization service is
 * fetched but not read here.
 */
package com.pelvonia.smart.activity.architect;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class ArchitectCaseListActivity$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    ArchitectCaseListActivity substitute = (ArchitectCaseListActivity)target;
    substitute.id = substitute.getIntent().getStringExtra("id");
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
