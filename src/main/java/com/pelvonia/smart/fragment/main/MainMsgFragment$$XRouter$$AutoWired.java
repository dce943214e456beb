/*
 * Copies the integer under key_is_special from a MainMsgFragment's argument Bundle into its
 * isSpecial field when XRouter injects it.
 */
package com.pelvonia.smart.fragment.main;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

/**
 * <pre>
 *     desc   : 注入自动生成的辅助类
 * </pre>
 */
public class MainMsgFragment$$XRouter$$AutoWired implements ISyringe {
   private SerializationService serializationService;

   @Override
   public void inject(Object target) {
       serializationService = XRouter.getInstance().navigation(SerializationService.class);

       MainMsgFragment substitute = (MainMsgFragment)target;
       // Bundle.getInt returns 0 for a missing key, so a fragment opened without that argument
       // gets isSpecial 0.
       substitute.isSpecial = substitute.getArguments().getInt("key_is_special");
   }
}
