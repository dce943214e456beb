/*
 * Fills the "id" field of an ArchitectOrderDetailslActivity1 from its launch intent when XRouter
 * injects into that activity.
 */
package com.pelvonia.smart.activity.architect;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class ArchitectOrderDetailslActivity1$$XRouter$$AutoWired implements ISyringe {
 
    private SerializationService serializationService;
 
    @Override
    public void inject(Object target) {
        serializationService = XRouter.getInstance().navigation(SerializationService.class);
        ArchitectOrderDetailslActivity1    substitute = (ArchitectOrderDetailslActivity1) target;
        // getStringExtra gives null when the intent has no "id" extra, so the field stays null
        // then.
        substitute.id = substitute.getIntent().getStringExtra("id");
    }
}
