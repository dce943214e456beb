/*
 * Fills WorkerOrderItemFragment's type and name fields from its argument Bundle keys "type" and
 * "name" when XRouter injects it; missing keys give 0 and null, and arguments must already be set.
 */
package com.pelvonia.smart.fragment.worker;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class WorkerOrderItemFragment$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    WorkerOrderItemFragment substitute = (WorkerOrderItemFragment)target;
    substitute.type = substitute.getArguments().getInt("type");
    substitute.name = substitute.getArguments().getString("name");
  }
}
