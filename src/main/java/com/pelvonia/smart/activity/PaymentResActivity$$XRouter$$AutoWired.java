/*
 * Fills a PaymentResActivity's order fields from the extras of the intent that started it, and
 * runs when the activity calls XRouter.getInstance().inject(this) in onCreate.
 */
package com.pelvonia.smart.activity;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class PaymentResActivity$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    PaymentResActivity substitute = (PaymentResActivity)target;
    substitute.id = substitute.getIntent().getStringExtra("id");
    // Only "from" has a fallback: when the extra is missing, the field keeps its initial 0. A
    // missing string extra leaves its field null.
    substitute.from = substitute.getIntent().getIntExtra("from", substitute.from);
    substitute.content = substitute.getIntent().getStringExtra("content");
    substitute.total = substitute.getIntent().getStringExtra("total");
  }
}
