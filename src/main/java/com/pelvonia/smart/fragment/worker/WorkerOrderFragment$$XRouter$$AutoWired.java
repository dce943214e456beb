/*
 * Copies the int under "key_is_special" from the fragment's argument Bundle into its isSpecial
 * field when XRouter injects it; arguments must already be set, and a missing key gives 0.
 */
package com.pelvonia.smart.fragment.worker;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class WorkerOrderFragment$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    WorkerOrderFragment substitute = (WorkerOrderFragment)target;
    substitute.isSpecial = substitute.getArguments().getInt("key_is_special");
  }
}
