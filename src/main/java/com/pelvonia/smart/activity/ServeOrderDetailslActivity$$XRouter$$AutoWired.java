/*
 * Copies intent extras into a ServeOrderDetailslActivity when XRouter injects it. id, content and
 * title are read as strings and are null when absent. type is read as an int and keeps the field's
 * current value when the extra is missing.
 */
package com.pelvonia.smart.activity;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class ServeOrderDetailslActivity$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    ServeOrderDetailslActivity substitute = (ServeOrderDetailslActivity)target;
    substitute.id = substitute.getIntent().getStringExtra("id");
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.content = substitute.getIntent().getStringExtra("content");
    substitute.title = substitute.getIntent().getStringExtra("title");
  }
}
