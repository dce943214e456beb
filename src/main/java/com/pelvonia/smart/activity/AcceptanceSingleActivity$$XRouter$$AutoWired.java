/*
 * Copies the "module", "orderId" and "fillIn" string extras from the launching Intent into the
 * matching fields of an AcceptanceSingleActivity when the router injects it. A missing extra
 * leaves its field null, and the fetched serialization service is stored but not read here.
 */
package com.pelvonia.smart.activity;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class AcceptanceSingleActivity$$XRouter$$AutoWired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = XRouter.getInstance().navigation(SerializationService.class);
        AcceptanceSingleActivity substitute = (AcceptanceSingleActivity)target;
        substitute.module = substitute.getIntent().getStringExtra("module");
        substitute.orderId = substitute.getIntent().getStringExtra("orderId");
        substitute.fillIn = substitute.getIntent().getStringExtra("fillIn");
    }
}
