/*
 * Copies the "city" and "type" string extras from the intent that started a CaseListActivity into
 * that activity's fields of the same names when XRouter calls inject.
 */
package com.pelvonia.smart.activity;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class CaseListActivity$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    // The cast throws if target is not a CaseListActivity, and getStringExtra returns null for a
    // missing key, so an absent extra leaves its field null.
    CaseListActivity substitute = (CaseListActivity)target;
    //封装intent参数
    substitute.city = substitute.getIntent().getStringExtra("city");
    //封装intent参数
    substitute.type = substitute.getIntent().getStringExtra("type");
  }
}
