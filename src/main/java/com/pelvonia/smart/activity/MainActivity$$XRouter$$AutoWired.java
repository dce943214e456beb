/*
 * Copies the "postion" int extra from a MainActivity's launching intent into its postion field,
 * keeping the field's current value when the extra is absent.
 */
package com.pelvonia.smart.activity;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

/**
 * XRouter
 */
public class MainActivity$$XRouter$$AutoWired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
      serializationService = XRouter.getInstance().navigation(SerializationService.class);
      // The target must be a MainActivity; any other object makes this cast throw.
      MainActivity substitute = (MainActivity)target;
      substitute.postion = substitute.getIntent().getIntExtra("postion", substitute.postion);
  }
}
