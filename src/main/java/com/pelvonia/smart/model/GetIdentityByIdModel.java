package com.pelvonia.smart.model;

public class GetIdentityByIdModel {

	public PersonalHomeModel one;
	public String type;//类型 0为用户 1 以为设计师
	public String userId;//用户id

}
