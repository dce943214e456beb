/*
 * Copies the launching Intent's extras into a PaymentResultActivity's fields when XRouter injects
 * it, so the activity must call inject before it reads them.
 */
package com.pelvonia.smart.activity;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class PaymentResultActivity$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    PaymentResultActivity substitute = (PaymentResultActivity)target;
    // String extras are read without a default, so a missing key replaces the field's initial
    // value with null.
    substitute.id = substitute.getIntent().getStringExtra("id");
    substitute.type = substitute.getIntent().getStringExtra("type");
    substitute.content = substitute.getIntent().getStringExtra("content");
    substitute.acid = substitute.getIntent().getStringExtra("acid");
    substitute.total = substitute.getIntent().getStringExtra("total");
    // Int extras pass the field's current value as the default, so a missing "from" keeps 0.
    substitute.from = substitute.getIntent().getIntExtra("from", substitute.from);
    substitute.from1 = substitute.getIntent().getIntExtra("from1", substitute.from1);
    substitute.order = substitute.getIntent().getStringExtra("order");
  }
}
