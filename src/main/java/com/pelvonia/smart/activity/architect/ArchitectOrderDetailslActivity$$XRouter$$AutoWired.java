/*
 * Reads the "id", "orderType" and "houseId" string extras from the launching Intent into the
 * matching fields of ArchitectOrderDetailslActivity when XRouter injects it. Any extra that is
 * missing sets its field to null, because getStringExtra returns null for an absent key.
 */
package com.pelvonia.smart.activity.architect;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

/**
 * Entry of XRouter Auto Wired
 */
public class ArchitectOrderDetailslActivity$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    ArchitectOrderDetailslActivity substitute = (ArchitectOrderDetailslActivity) target;
    substitute.id = substitute.getIntent().getStringExtra("id");
    substitute.orderType = substitute.getIntent().getStringExtra("orderType");
    substitute.houseId = substitute.getIntent().getStringExtra("houseId");
  }
}
