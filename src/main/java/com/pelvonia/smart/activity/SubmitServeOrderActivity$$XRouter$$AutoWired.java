/*
 * Copies the launching intent's "id" and "content" string extras into a SubmitServeOrderActivity's
 * fields when XRouter injects it. The activity calls inject in onCreate before reading them.
 */
package com.pelvonia.smart.activity;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class SubmitServeOrderActivity$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    SubmitServeOrderActivity substitute = (SubmitServeOrderActivity) target;
    substitute.id = substitute.getIntent().getStringExtra("id");
    substitute.content = substitute.getIntent().getStringExtra("content");
  }
}
