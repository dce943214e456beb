/*
 * Copies the "id" string extra from the launching Intent into ArchitectFeedbackActivity.id when
 * XRouter injects the activity; a missing extra leaves id null. The activity calls this from
 * onCreate, after super.onCreate, so getIntent is already available.
 */
package com.pelvonia.smart.activity.architect;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

/**
 * Entry of XRouter Auto Wired
 */
public class ArchitectFeedbackActivity$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    ArchitectFeedbackActivity substitute = (ArchitectFeedbackActivity) target;
    substitute.id = substitute.getIntent().getStringExtra("id");
  }
}
