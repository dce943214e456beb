/*
 * When XRouter injects a StylistActivity, copies the "id" and "content" string extras and the
 * "type" int extra from its launch intent into its fields; type keeps its current value when that
 * extra is absent.
 */
package com.pelvonia.smart.activity;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class StylistActivity$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    StylistActivity substitute = (StylistActivity)target;
    substitute.id = substitute.getIntent().getStringExtra("id");
    substitute.content = substitute.getIntent().getStringExtra("content");
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
