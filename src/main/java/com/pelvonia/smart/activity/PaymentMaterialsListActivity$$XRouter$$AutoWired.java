/*
 * Fills a PaymentMaterialsListActivity's content, purchase and change fields from string extras of
 * its launching intent when XRouter injects it.
 */
package com.pelvonia.smart.activity;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class PaymentMaterialsListActivity$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    // The target must be a PaymentMaterialsListActivity, or this cast throws ClassCastException.
    PaymentMaterialsListActivity substitute = (PaymentMaterialsListActivity)target;
    // A missing extra yields null, overwriting any value the field already held.
    substitute.content = substitute.getIntent().getStringExtra("content");
    substitute.purchase = substitute.getIntent().getStringExtra("purchase");
    substitute.change = substitute.getIntent().getStringExtra("change");
  }
}
