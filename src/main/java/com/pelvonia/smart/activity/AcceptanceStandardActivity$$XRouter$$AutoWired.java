/*
 * Copies four string extras from the target activity's launching intent into its fields when
 * XRouter runs injection.
 */
package com.pelvonia.smart.activity;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

/**
 * 自动注入
 */
public class AcceptanceStandardActivity$$XRouter$$AutoWired implements ISyringe {

    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = XRouter.getInstance().navigation(SerializationService.class);

        // The target must be an AcceptanceStandardActivity, or this cast throws
        // ClassCastException.
        AcceptanceStandardActivity substitute = (AcceptanceStandardActivity) target;
        // An absent extra yields null, which still overwrites the field's earlier value; the same
        // holds for the three lines below.
        substitute.module = substitute.getIntent().getStringExtra("module");
        substitute.fillIn = substitute.getIntent().getStringExtra("fillIn");
        substitute.orderId = substitute.getIntent().getStringExtra("orderId");
        substitute.title = substitute.getIntent().getStringExtra("title");
    }
}
