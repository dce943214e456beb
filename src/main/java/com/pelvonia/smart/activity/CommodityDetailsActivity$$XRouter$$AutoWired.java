/*
 * Fills a CommodityDetailsActivity's orderNo field from the "orderNo" string extra of the intent
 * that started it, when XRouter calls inject.
 */
package com.pelvonia.smart.activity;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class CommodityDetailsActivity$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    // The target must be a CommodityDetailsActivity or this cast throws, and a missing extra sets
    // orderNo to null.
    CommodityDetailsActivity substitute = (CommodityDetailsActivity)target;
    //封装intent参数
    substitute.orderNo = substitute.getIntent().getStringExtra("orderNo");
  }
}
