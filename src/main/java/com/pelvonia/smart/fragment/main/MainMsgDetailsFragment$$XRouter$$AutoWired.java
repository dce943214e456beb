/*
 * Copies the "type" int and "content" string from a MainMsgDetailsFragment's arguments into its
 * fields during XRouter injection; the fragment must have arguments, such as those set by
 * newInstance, or getArguments() returns null.
 */
package com.pelvonia.smart.fragment.main;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class MainMsgDetailsFragment$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    MainMsgDetailsFragment substitute = (MainMsgDetailsFragment)target;
    substitute.type = substitute.getArguments().getInt("type");
    substitute.content = substitute.getArguments().getString("content");
  }
}
