/*
 * Copies the fragment's launch arguments into its package-visible fields when XRouter injection
 * runs. It looks up a SerializationService through XRouter first, then reads four keys from the
 * target's arguments Bundle.
 */
package com.pelvonia.smart.fragment.main;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class AftermarketListFragment$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);

    AftermarketListFragment substitute = (AftermarketListFragment) target;
    // getArguments() must be non-null here, as newInstance guarantees. A missing "type" yields 0
    // and a missing string key yields null.
    substitute.type = substitute.getArguments().getInt("type");
    substitute.name = substitute.getArguments().getString("name");
    substitute.shopsId = substitute.getArguments().getString("shopsId");
    substitute.listOrderId = substitute.getArguments().getString("listOrderId");
  }
}
