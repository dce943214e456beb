/*
 * Fills a ProductDetailsActivity's fields from its launching Intent when XRouter injects it. The
 * id field is read from the key "key_is_id", not "id", and every extra is read as a String without
 * a default, so a missing one leaves its field null.
 */
package com.pelvonia.smart.activity;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class ProductDetailsActivity$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = XRouter.getInstance().navigation(SerializationService.class);
    ProductDetailsActivity substitute = (ProductDetailsActivity)target;
    substitute.id = substitute.getIntent().getStringExtra("key_is_id");
    substitute.mType = substitute.getIntent().getStringExtra("type");
    substitute.typeTage = substitute.getIntent().getStringExtra("typeTage");
    substitute.mModule = substitute.getIntent().getStringExtra("mModule");
    substitute.mater = substitute.getIntent().getStringExtra("mater");
  }
}
