/*
 * Fills a MainNoteDetailsFragment's isSpecial, id, title, content and type fields from its
 * argument Bundle when XRouter injects it. Each field reads the key of the same name, except
 * isSpecial, which reads key_is_special.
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
public class MainNoteDetailsFragment$$XRouter$$AutoWired implements ISyringe {
   private SerializationService serializationService;

   @Override
   public void inject(Object target) {
       serializationService = XRouter.getInstance().navigation(SerializationService.class);

       // The cast throws ClassCastException if the target is not a MainNoteDetailsFragment.
       MainNoteDetailsFragment substitute = (MainNoteDetailsFragment)target;
       // Missing int keys read as 0 and missing string keys read as null, which are Bundle's
       // defaults.
       substitute.isSpecial = substitute.getArguments().getInt("key_is_special");
       substitute.id = substitute.getArguments().getString("id");
       substitute.title = substitute.getArguments().getString("title");
       substitute.content = substitute.getArguments().getString("content");
       substitute.type = substitute.getArguments().getInt("type");
   }
}
