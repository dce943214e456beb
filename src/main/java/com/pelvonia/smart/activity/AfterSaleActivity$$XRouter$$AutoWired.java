/*
 * Copies the type, content and index string extras of an AfterSaleActivity's launching intent into
 * its same-named fields when the router calls inject.
 */
package com.pelvonia.smart.activity;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class AfterSaleActivity$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    AfterSaleActivity substitute = (AfterSaleActivity)target;
    // An absent extra sets its field to null, since getStringExtra returns null for missing keys.
    substitute.type = substitute.getIntent().getStringExtra("type");
    substitute.content = substitute.getIntent().getStringExtra("content");
    substitute.index = substitute.getIntent().getStringExtra("index");
  }
}
