/*
 * During XRouter injection, copies the "id" string extra into a ServeOrderDetailslActivity1's id
 * field, which becomes null when the extra is absent.
 */
package com.pelvonia.smart.activity;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class ServeOrderDetailslActivity1$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    ServeOrderDetailslActivity1 substitute = (ServeOrderDetailslActivity1)target;
    substitute.id = substitute.getIntent().getStringExtra("id");
  }
}
