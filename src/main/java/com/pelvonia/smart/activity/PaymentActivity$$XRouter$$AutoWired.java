/*
 * Copies PaymentActivity's launch intent extras into its fields when XRouter injects the activity.
 * String extras replace their fields and become null when a key is absent. The two int extras use
 * the field's current value as the default, so a missing from or from1 leaves it unchanged.
 */
package com.pelvonia.smart.activity;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class PaymentActivity$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    // target must be a PaymentActivity; the cast throws for any other object.
    PaymentActivity substitute = (PaymentActivity)target;
        substitute.id = substitute.getIntent().getStringExtra("id");
        substitute.from = substitute.getIntent().getIntExtra("from", substitute.from);
        substitute.from1 = substitute.getIntent().getIntExtra("from1", substitute.from1);
        substitute.content = substitute.getIntent().getStringExtra("content");
        substitute.total = substitute.getIntent().getStringExtra("total");
        substitute.order = substitute.getIntent().getStringExtra("order");
        substitute.materials = substitute.getIntent().getStringExtra("materials");
        substitute.materialsData = substitute.getIntent().getStringExtra("materialsData");
  }
}
