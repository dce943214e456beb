/*
 * Copies the "content" string extra of the launching intent into AftermarketListActivity.content
 * when XRouter injects it; the object must be that activity or the cast throws.
 */
package com.pelvonia.smart.activity;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class AftermarketListActivity$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object object) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    AftermarketListActivity mAftermarketListActivity = (AftermarketListActivity) object;
    // A missing extra yields null here, replacing the field's "" default.
    mAftermarketListActivity.content = mAftermarketListActivity.getIntent().getStringExtra("content");
  }
}
