package com.pelvonia.smart.model;

import java.io.Serializable;

public class ASysSourceModel implements Serializable {
	public String	number;//账号/金额
	public String	type;//类型
	public String	moneyState;//交易状态
	public String	useNumber;//使用账号
	public String	money;//金额
	public java.lang.String createTime;//创建时间
	public java.lang.String orderId;//订单id
	public java.lang.String updateTime;//更新时间

}
