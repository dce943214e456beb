/*
 * Reads the "orderId" string extra from the launch intent into a ConfirmDoorActivity's orderId
 * field when XRouter injection runs on it. The field becomes null if the extra is absent.
 */
package com.pelvonia.smart.activity.merchant;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class ConfirmDoorActivity$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    ConfirmDoorActivity substitute = (ConfirmDoorActivity)target;
    substitute.orderId = substitute.getIntent().getStringExtra("orderId");
  }
}
