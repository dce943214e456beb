/*
 * Serializable user summary: account money, service points, order count, head picture and name,
 * all as Strings.
 */
package com.pelvonia.smart.model;

import java.io.Serializable;

public class AddRes5Model implements Serializable {
	public java.lang.String accMoney;   //授权账号金额
	public java.lang.String serviceScore;    //服务积分
	public java.lang.String accOrder;   //授权订单数
	public java.lang.String headPic;      //用户头像
	public java.lang.String name;   //用户名称

}
