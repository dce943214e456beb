/*
 * Sets the intent extras "id" and "content" on an ArchitectCaseDetailsActivity when XRouter
 * injects it; no other field is set.
 */
package com.pelvonia.smart.activity.architect;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class ArchitectCaseDetailsActivity$$XRouter$$AutoWired implements ISyringe {

  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    ArchitectCaseDetailsActivity substitute = (ArchitectCaseDetailsActivity) target;
    // Both extras are read as strings and stay null when the launching intent did not supply them.
    substitute.id = substitute.getIntent().getStringExtra("id");
    substitute.content = substitute.getIntent().getStringExtra("content");
  }
}
