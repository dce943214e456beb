package com.pelvonia.smart.model;

public class ArchitectCaseModel {

	public java.lang.String id;//
	public java.lang.String stylistId;//设计师id
	public java.lang.String title;//标题
	public java.lang.String type;//类型
	public java.lang.String money;//方案金额
	public java.lang.String size;//规格
	public java.lang.String userId;//用户id
	public java.lang.String pic;//图片
	public java.lang.String idea;//理念
	public java.lang.String number;//账号
	public java.lang.String style;//风格
	public java.lang.String createTime;//创建时间
	public java.lang.String updateTime;//更新时间

}
