/*
 * Copies the launch intent's extras into a ShopAppraiseActivity's fields when XRouter injects it.
 * The fields id, content, pic and pid are read as strings. index is read as an int whose default
 * is its own current value, so it stays -1 when no index extra is sent.
 */
package com.pelvonia.smart.activity;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class ShopAppraiseActivity$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
      serializationService = XRouter.getInstance().navigation(SerializationService.class);
    ShopAppraiseActivity substitute = (ShopAppraiseActivity)target;
    substitute.id = substitute.getIntent().getStringExtra("id");
    substitute.content = substitute.getIntent().getStringExtra("content");
    substitute.index = substitute.getIntent().getIntExtra("index", substitute.index);
    substitute.pic = substitute.getIntent().getStringExtra("pic");
    substitute.pid = substitute.getIntent().getStringExtra("pid");
  }
}
