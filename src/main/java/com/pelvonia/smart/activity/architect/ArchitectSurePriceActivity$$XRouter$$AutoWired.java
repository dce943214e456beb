/*
 * Copies the string extras "id", "period", "cost" and "paymentContent" from the target activity's
 * launching Intent into its same-named fields. A missing extra leaves its field null.
 */
package com.pelvonia.smart.activity.architect;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

/**
 * 注意！本类为自动生成的，有改动不会被保留！
 */
public class ArchitectSurePriceActivity$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if inject receives anything other than an
    // ArchitectSurePriceActivity.
    ArchitectSurePriceActivity substitute = (ArchitectSurePriceActivity)target;
    substitute.id = substitute.getIntent().getStringExtra("id");
    substitute.period = substitute.getIntent().getStringExtra("period");
    substitute.cost = substitute.getIntent().getStringExtra("cost");
    substitute.paymentContent = substitute.getIntent().getStringExtra("paymentContent");
  }
}
