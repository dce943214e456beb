package com.pelvonia.smart.model;

import java.io.Serializable;

public class FenSiModel implements Serializable {
    public java.lang.String userId;//用户id
    public java.lang.String phonenumber;//电话
    public java.lang.String avatar;//头像
    public java.lang.String invitationCode;//邀请码
    public java.lang.String nickName;//昵称
    public java.lang.String userType;//用户类型 2设计师 3工长 4用户（默认为纯用户） 5营销人员
    public java.lang.String paymentCode;
    public java.lang.String userName;//
    public java.lang.String sex;//性别
    public java.lang.String city;//市
    public java.lang.String email;//邮箱
    public java.lang.String site;//地址
    public java.lang.String money;//金额

}
