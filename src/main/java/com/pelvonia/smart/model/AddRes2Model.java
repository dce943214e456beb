/*
 * Serializable record of a money movement tied to a house, an order, a user and a designer.
 * Amounts, states and times are all kept as Strings.
 */
package com.pelvonia.smart.model;

import java.io.Serializable;

public class AddRes2Model implements Serializable {
	public java.lang.String id;  //主键id
	public java.lang.String houseId;
	public java.lang.String orderNumber;
	/**
	 * This amount is a String, so parse it and handle null or empty values before doing
	 * arithmetic.
	 */
	public java.lang.String money;        //方案金额
	public java.lang.String userId;  //用户ID
	public java.lang.String userIdBysend;   //送账号
	public java.lang.String moneyState;   //交易状态 0支出 1收入
	public java.lang.String useNumber;    //使用账号
	public java.lang.String stylistId;   //设计师id
	public java.lang.String updateTime;   //修改时间
	public java.lang.String number;    //签到账号
	public java.lang.String type;     //类型
	public java.lang.String createTime;


}
