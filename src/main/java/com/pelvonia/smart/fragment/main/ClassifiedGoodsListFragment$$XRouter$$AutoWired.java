/*
 * Fills a ClassifiedGoodsListFragment's fields from its argument Bundle when XRouter injects into
 * it, reading each value by a fixed string key.
 */
package com.pelvonia.smart.fragment.main;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class ClassifiedGoodsListFragment$$XRouter$$AutoWired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = XRouter.getInstance().navigation(SerializationService.class);
        // The target must be this fragment type, and it must already have arguments set.
        ClassifiedGoodsListFragment substitute = (ClassifiedGoodsListFragment) target;
        // Bundle.getInt gives 0 when the key is absent.
        substitute.keyID = substitute.getArguments().getInt("key_is_id");
        // Bundle.getString gives null for an absent key.
        substitute.id = substitute.getArguments().getString("id");
        substitute.scope = substitute.getArguments().getString("scope");
        substitute.module = substitute.getArguments().getString("module");
        substitute.titleName = substitute.getArguments().getString("titleName");
        substitute.typeTage = substitute.getArguments().getString("type");

    }
}
