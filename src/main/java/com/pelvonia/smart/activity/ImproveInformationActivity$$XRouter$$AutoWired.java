/*
 * Reads the "id", "content" and "type" string extras from the intent that started an
 * ImproveInformationActivity and stores each one in the field of the same name.
 */
package com.pelvonia.smart.activity;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class ImproveInformationActivity$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    // Each assignment below overwrites its field, so a missing extra replaces any earlier value
    // with null, and a target of any other class fails at this cast.
    ImproveInformationActivity substitute = (ImproveInformationActivity)target;
    //封装intent参数
    substitute.id = substitute.getIntent().getStringExtra("id");
    //封装intent参数
    substitute.content = substitute.getIntent().getStringExtra("content");
    //封装intent参数
    substitute.type = substitute.getIntent().getStringExtra("type");
  }
}
