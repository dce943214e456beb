/*
 * Copies routing arguments from a MainHouseFragment1's argument bundle into its type, id and
 * content fields when XRouter injects the fragment.
 */
package com.pelvonia.smart.fragment.main.one;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class MainHouseFragment1$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    com.pelvonia.smart.fragment.main.one.MainHouseFragment1 substitute = (com.pelvonia.smart.fragment.main.one.MainHouseFragment1)target;
    // A missing key leaves type at getInt's default of 0 and id or content null; the arguments
    // bundle must be set beforehand, or these calls throw.
    substitute.type = substitute.getArguments().getInt("type");
    substitute.id = substitute.getArguments().getString("id");
    substitute.content = substitute.getArguments().getString("content");
  }
}
