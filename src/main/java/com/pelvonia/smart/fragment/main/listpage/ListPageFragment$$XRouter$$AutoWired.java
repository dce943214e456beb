/*
 * Fills a ListPageFragment's id field from the int argument key_is_id when XRouter injects it,
 * after first looking up the router's serialization service.
 */
package com.pelvonia.smart.fragment.main.listpage;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class ListPageFragment$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    ListPageFragment substitute = (ListPageFragment)target;
    substitute.id = substitute.getArguments().getInt("key_is_id");
  }
}
