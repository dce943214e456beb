/*
 * Copies the launching Intent's extras into an UploadPictureActivity's fields when XRouter injects
 * it: five string extras are read directly, and the int "type" is read with a fallback.
 */
package com.pelvonia.smart.activity.architect;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class UploadPictureActivity$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    UploadPictureActivity substitute = (UploadPictureActivity) target;
    substitute.id = substitute.getIntent().getStringExtra("id");
    substitute.name = substitute.getIntent().getStringExtra("name");
    // A missing "type" extra falls back to the field's current value, so the activity's default of
    // 1 survives.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.houseId = substitute.getIntent().getStringExtra("houseId");
    substitute.opics = substitute.getIntent().getStringExtra("opics");
    substitute.isView = substitute.getIntent().getStringExtra("isView");
  }
}
