/*
 * Copies the "id", "type", "content" and "utype" string extras of a KanKanActivity's launching
 * intent into its fields of the same names. The target passed to inject must be a KanKanActivity,
 * or the cast throws ClassCastException.
 */
package com.pelvonia.smart.activity;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class KanKanActivity$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    KanKanActivity substitute = (KanKanActivity)target;
    substitute.id = substitute.getIntent().getStringExtra("id");
    substitute.type = substitute.getIntent().getStringExtra("type");
    substitute.content = substitute.getIntent().getStringExtra("content");
    substitute.utype = substitute.getIntent().getStringExtra("utype");
  }
}
