package com.pelvonia.smart.model;

public class AddSaleModel {
	public java.lang.String afterState;//售后状态
	public java.lang.String afterContent;//反馈内容
	public java.lang.String orderType;//订单类型
	public java.lang.String platform;//平台
	public java.lang.String afterType;//售后类型
	public java.lang.String orderId;//订单id
	public java.lang.String userId;//用户id
	public java.lang.String phone;//联系电话
	public java.lang.String name;//联系人
	public java.lang.String afterPic;//售后图片
	public java.lang.String afterSale;//是否需要售后 0 不需要1需要
	public java.lang.String ids;//商家订单编号
	public java.lang.String shopsId;
	public java.lang.String result;//处理结果
	public java.lang.String createTime;//创建时间
	public java.lang.String updateTime;//更新时间
	public java.lang.String delFlag;//逻辑删除
	public java.lang.String id;

	public String type;         //同意拒绝

}
