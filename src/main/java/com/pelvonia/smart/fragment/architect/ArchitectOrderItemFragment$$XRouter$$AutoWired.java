/*
 * Copies the int under "type" and the String under "name" from the target fragment's arguments
 * Bundle into its fields, so setArguments must have run before inject is called.
 */
package com.pelvonia.smart.fragment.architect;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

/**
 * XRouter参数自动装载类
 *
 */
public class ArchitectOrderItemFragment$$XRouter$$AutoWired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = XRouter.getInstance().navigation(SerializationService.class);
        ArchitectOrderItemFragment substitute = (ArchitectOrderItemFragment) target;
        // getArguments must be non-null here; a missing "type" key gives 0.
        substitute.type = substitute.getArguments().getInt("type");
        substitute.name = substitute.getArguments().getString("name");
    }
}
