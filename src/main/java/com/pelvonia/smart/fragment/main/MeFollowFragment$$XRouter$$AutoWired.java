/*
 * Copies the Bundle arguments "type" and "name" into MeFollowFragment's fields when its initArgs
 * calls XRouter.inject; the keys must match those written by newInstance.
 */
package com.pelvonia.smart.fragment.main;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class MeFollowFragment$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    MeFollowFragment substitute = (MeFollowFragment)target;
    // A missing "type" key reads as 0.
    substitute.type = substitute.getArguments().getInt("type");
    substitute.name = substitute.getArguments().getString("name");
  }
}
