/*
 * Filled in by XRouter when MainKanKanItemFragment calls inject. It copies the "userType" string
 * from the fragment's arguments into its userType field.
 */
package com.pelvonia.smart.fragment.main;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class MainKanKanItemFragment$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    MainKanKanItemFragment substitute = (MainKanKanItemFragment)target;
    // This fails if the fragment has no arguments bundle; newInstance always sets one.
    substitute.userType = substitute.getArguments().getString("userType");
  }
}
