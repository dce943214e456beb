/*
 * Copies the routing extras "id", "mId", "coordinate1", "coordinate2" and "type" from the
 * launching Intent into the matching MerchantStoreActivity fields whenever XRouter injects into
 * that activity.
 */
package com.pelvonia.smart.activity;

import com.xuexiang.xrouter.facade.service.SerializationService;
import com.xuexiang.xrouter.facade.template.ISyringe;
import com.xuexiang.xrouter.launcher.XRouter;

public class MerchantStoreActivity$$XRouter$$AutoWired implements ISyringe {

	private SerializationService serializationService;
	@Override
	public void inject(Object target) {
		serializationService = XRouter.getInstance().navigation(SerializationService.class);
		MerchantStoreActivity substitute = (MerchantStoreActivity)target;
		substitute.id = substitute.getIntent().getStringExtra("id");
		substitute.mId = substitute.getIntent().getStringExtra("mId");
		substitute.coordinate1 = substitute.getIntent().getStringExtra("coordinate1");
		substitute.coordinate2 = substitute.getIntent().getStringExtra("coordinate2");
		// The "type" extra goes into mType; if the extra is missing, getStringExtra returns null,
		// and that replaces the field's own initial value.
		substitute.mType = substitute.getIntent().getStringExtra("type");
	}
}
