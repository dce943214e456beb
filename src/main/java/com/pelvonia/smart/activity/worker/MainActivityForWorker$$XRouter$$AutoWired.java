/*
 * Injects routed extras into MainActivityForWorker. inject fetches the router's
 * SerializationService, then copies the int extra "postion" from the target's launch Intent into
 * its postion field. When the extra is absent, the field keeps its current value.
 */
package com.pelvonia.smart.activity.worker;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class MainActivityForWorker$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    MainActivityForWorker substitute = (MainActivityForWorker)target;
    substitute.postion = substitute.getIntent().getIntExtra("postion", substitute.postion);
  }
}
