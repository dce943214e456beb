/*
 * Copies the "id" and "content" string extras from a WorkerCheckInActivity's launch Intent into
 * that activity's fields whenever XRouter calls inject.
 */
package com.pelvonia.smart.activity;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

/**
 * 该文件是 <B>XRouter</B> 自动生成的参数注入相关代码
 *
 */
public class WorkerCheckInActivity$$XRouter$$AutoWired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {

        serializationService = XRouter.getInstance().navigation(SerializationService.class);
        // The target must be a WorkerCheckInActivity, or this cast throws ClassCastException.
        WorkerCheckInActivity substitute = (WorkerCheckInActivity) target;
        // getStringExtra returns null when the extra is absent, so the field becomes null.
        substitute.id = substitute.getIntent().getStringExtra("id");
        substitute.content = substitute.getIntent().getStringExtra("content");

    }
}
