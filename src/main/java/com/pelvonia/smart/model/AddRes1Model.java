package com.pelvonia.smart.model;

import java.io.Serializable;

public class AddRes1Model implements Serializable {
	public String houseId;//房屋ID
	public String money;//方案金额
	public String type;//阶段类型
	public String id;//主键
	public String number;//账号
	public String stylistId;//设计师ID
	public String updateTime;//更新时间
	public String orderNumber;//订单号
	public String useNumber;//使用账号
	public String createTime;//创建时间
	public String userId;//用户ID

}
