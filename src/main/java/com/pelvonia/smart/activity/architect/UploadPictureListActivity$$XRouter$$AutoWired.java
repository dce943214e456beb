/*
 * Copies the extras of the intent that started an UploadPictureListActivity into that activity's
 * fields when XRouter injects into it; each field reads the extra with the same name.
 */
package com.pelvonia.smart.activity.architect;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

// Generated code. Do not modify!
public class UploadPictureListActivity$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    UploadPictureListActivity substitute = (UploadPictureListActivity)target;
    substitute.id = substitute.getIntent().getStringExtra("id");
    // Only type keeps its current field value, 0 by default, when the extra is absent; each string
    // extra that is missing becomes null, which overwrites houseId's empty-string default.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.stylistId = substitute.getIntent().getStringExtra("stylistId");
    substitute.houseId = substitute.getIntent().getStringExtra("houseId");
    substitute.isView = substitute.getIntent().getStringExtra("isView");
  }
}
