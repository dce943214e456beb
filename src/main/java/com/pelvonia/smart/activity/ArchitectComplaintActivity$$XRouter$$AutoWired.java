/*
 * Fills ArchitectComplaintActivity's id and type fields from the "id" and "type" string extras of
 * its launching intent when XRouter injects it. A missing extra sets that field to null, and the
 * object must be that activity or the cast throws.
 */
package com.pelvonia.smart.activity;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class ArchitectComplaintActivity$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object object) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    ArchitectComplaintActivity mArchitectComplaintActivity = (ArchitectComplaintActivity) object;
    mArchitectComplaintActivity.id = mArchitectComplaintActivity.getIntent().getStringExtra("id");
    mArchitectComplaintActivity.type = mArchitectComplaintActivity.getIntent().getStringExtra("type");
  }
}
