/*
 * Copies the launch intent's extras into a CancellationDetialActivity's fields when XRouter
 * injection runs on it: an int under "type" and strings under "content" and "code".
 */
package com.pelvonia.smart.activity.merchant;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class CancellationDetialActivity$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    CancellationDetialActivity substitute = (CancellationDetialActivity)target;
    // The field's current value is the default, so a missing "type" extra keeps it, while missing
    // "content" or "code" extras leave null.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.content = substitute.getIntent().getStringExtra("content");
    substitute.code = substitute.getIntent().getStringExtra("code");
  }
}
