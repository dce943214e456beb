/*
 * Fills BigImgActivity.pic from the "pic" string extra of the activity's launching intent; the
 * XRouter inject call in BigImgActivity.onCreate leads here, and the call also looks up XRouter's
 * SerializationService.
 */
package com.pelvonia.smart.activity;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class BigImgActivity$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    BigImgActivity substitute = (BigImgActivity)target;
    substitute.pic = substitute.getIntent().getStringExtra("pic");
  }
}
