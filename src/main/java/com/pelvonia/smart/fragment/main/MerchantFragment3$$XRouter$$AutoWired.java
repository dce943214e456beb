/*
 * Copies the "id" and "type" string arguments of a MerchantFragment3 into its fields when XRouter
 * injects it, after looking up the serialization service.
 */
package com.pelvonia.smart.fragment.main;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class MerchantFragment3$$XRouter$$AutoWired implements ISyringe{
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    com.pelvonia.smart.fragment.main.MerchantFragment3 substitute = (com.pelvonia.smart.fragment.main.MerchantFragment3) target;
    // The fragment must already have its arguments set, as newInstance does, or getArguments has
    // nothing to read.
    substitute.id = substitute.getArguments().getString("id");
    substitute.type = substitute.getArguments().getString("type");
  }
}
