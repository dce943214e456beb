/*
 * When XRouter injects a MerchantCheckInActivity3, this class copies the launching intent's "type"
 * and "content" string extras into it. A missing extra yields null, which replaces the field's
 * initial value.
 */
package com.pelvonia.smart.activity;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class MerchantCheckInActivity3$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    MerchantCheckInActivity3 substitute = (MerchantCheckInActivity3)target;
    substitute.type = substitute.getIntent().getStringExtra("type");
    substitute.content = substitute.getIntent().getStringExtra("content");
  }
}
