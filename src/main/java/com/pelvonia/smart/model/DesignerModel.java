package com.pelvonia.smart.model;

public class DesignerModel {
    public java.lang.String id;  //主键id
    public java.lang.String username;   //签到账号
    public java.lang.String number;   //设计师Id
    public java.lang.String fitmentType;   //类型
    public java.lang.String orderNumber;   //订单号
    public java.lang.String demand;   //需求
    public java.lang.String commencementDate;    //开始时间
    public java.lang.String houseId;  //房屋id
    public java.lang.String style;   //风格
    public java.lang.String houseDeliveryTime;   //交房时间
    public java.lang.String stylistDemand;    //设计师需求
    public java.lang.String avatar;   //签到头像
    public java.lang.String measurementTime;   //测量时间
    public java.lang.String money;   //方案金额
    public java.lang.String phone;   //手机号码
    public java.lang.String moneyState;   //交易状态 0未支出 1已收益
    public java.lang.String city;   //城市
    public java.lang.String userId;   //用户ID
    public java.lang.String communitySite;   //小区名称
    public java.lang.String acreage;   //房屋面积
    public java.lang.String createTime;   //创建时间
}
