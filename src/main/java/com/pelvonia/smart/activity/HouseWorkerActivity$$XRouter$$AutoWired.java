/*
 * Sets a HouseWorkerActivity's typeTag field from the "typeTag" string extra of its launching
 * intent when XRouter injects the activity.
 */
package com.pelvonia.smart.activity;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class HouseWorkerActivity$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    // The target is cast without a check, so any other object throws here, and an absent extra
    // gives a null typeTag.
    HouseWorkerActivity substitute = (HouseWorkerActivity)target;
    //封装intent参数
    substitute.typeTag = substitute.getIntent().getStringExtra("typeTag");
  }
}
