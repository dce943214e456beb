/*
 * Copies the "id" and "orderId" string extras from the launching Intent into an
 * AddressManageActivity's fields when XRouter injects it.
 */
package com.pelvonia.smart.activity;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class AddressManageActivity$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    // The target must be an AddressManageActivity, or the cast throws ClassCastException.
    AddressManageActivity substitute = (AddressManageActivity) target;
    // If the extra is missing, getStringExtra returns null.
    substitute.id = substitute.getIntent().getStringExtra("id");
    substitute.orderId = substitute.getIntent().getStringExtra("orderId");
  }
}
