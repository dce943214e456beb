/*
 * Copies five string arguments from the fragment's Bundle into MerchantFragment1's fields when its
 * initArgs calls XRouter.inject; each key must match what newInstance wrote, and a missing key
 * leaves its field null.
 */
package com.pelvonia.smart.fragment.main;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class MerchantFragment1$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    MerchantFragment1 substitute = (MerchantFragment1)target;
    substitute.id = substitute.getArguments().getString("id");
    substitute.mid = substitute.getArguments().getString("mid");
    substitute.title = substitute.getArguments().getString("title");
    // The Bundle key "type" lands in the field typeTage, not in a field named type.
    substitute.typeTage = substitute.getArguments().getString("type");
    substitute.mID = substitute.getArguments().getString("mID");
  }
}
