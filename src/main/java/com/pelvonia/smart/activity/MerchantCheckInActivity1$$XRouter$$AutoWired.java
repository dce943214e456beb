/*
 * When XRouter injects a MerchantCheckInActivity1, fills its id, type and content fields from the
 * same-named string extras of its launching intent.
 */
package com.pelvonia.smart.activity;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class MerchantCheckInActivity1$$XRouter$$AutoWired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        this.serializationService = XRouter.getInstance().navigation(SerializationService.class);
        MerchantCheckInActivity1 substitute = (MerchantCheckInActivity1) target;
        // Each absent extra leaves its field null, since getStringExtra returns null for missing
        // keys.
        substitute.id = substitute.getIntent().getStringExtra("id");
        substitute.type = substitute.getIntent().getStringExtra("type");
        substitute.content = substitute.getIntent().getStringExtra("content");
    }
}
