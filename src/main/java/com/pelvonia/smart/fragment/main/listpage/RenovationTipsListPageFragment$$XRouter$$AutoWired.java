/*
 * Fills RenovationTipsListPageFragment's fields from its argument bundle when XRouter inject runs:
 * the int "id" (0 if absent) and the string "title" (null if absent). The fragment must have
 * arguments set.
 */
package com.pelvonia.smart.fragment.main.listpage;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class RenovationTipsListPageFragment$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    RenovationTipsListPageFragment substitute = (RenovationTipsListPageFragment)target;
    substitute.id = substitute.getArguments().getInt("id");
    substitute.title = substitute.getArguments().getString("title");
  }
}
