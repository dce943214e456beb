/*
 * Copies the fragment's argument Bundle into four of its fields when injected, reading the ints
 * pType and type and the strings pName and name. It also looks up a SerializationService through
 * XRouter before reading.
 */
package com.pelvonia.smart.fragment.main;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class MainOrderItemToItemFragment1$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    MainOrderItemToItemFragment1 substitute = (MainOrderItemToItemFragment1)target;
    // getArguments() must be non-null here; a missing int key reads as 0, and a missing string key
    // reads as null.
    substitute.pType = substitute.getArguments().getInt("pType");
    substitute.pName = substitute.getArguments().getString("pName");
    substitute.type = substitute.getArguments().getInt("type");
    substitute.name = substitute.getArguments().getString("name");
  }
}
