/*
 * When XRouter injects a MeWalletActivity, copies the "id" string extra from its launching intent
 * into the activity's id field.
 */
package com.pelvonia.smart.activity;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class MeWalletActivity$$XRouter$$AutoWired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        this.serializationService = XRouter.getInstance().navigation(SerializationService.class);
        MeWalletActivity substitute = (MeWalletActivity) target;
        // getStringExtra returns null for a missing key, so id may be null.
        substitute.id = substitute.getIntent().getStringExtra("id");
    }
}
