package com.pelvonia.smart.model;

import java.io.Serializable;

public class AOrderDetialModel implements Serializable {
	public String id;
	public String orderNumber;//wn订单
	public String userId; //下单用户id
	public String housePhone;//电话
	public String nickName;//名字
	public String avatar;//头像
	public String houseId;//房产id
	public String communitySite;//小区
	public String acreage;//面积
	public String houseCity;//所在城市
	public String type;//类型 1普通订单 2预约安装 3全包
	public String period;//阶段 1量房阶段 2设计阶段 3全包
	
	
	
	public java.lang.String payState;//支付状态 0未支付1已支付
	public java.lang.String state;//订单状态 0未完成1已完成
	public java.lang.String name;//姓名
	public java.lang.String phone;//联系电话
	public java.lang.String site;//联系地址
	public java.lang.String orderName;//预约安装名称
	public java.lang.String goodsState;//货品状态
	public java.lang.String buildState;//安装状态
	public java.lang.String cost;//应付金额
	public java.lang.String serveStartTime;//服务开始时间
	public java.lang.String PaymentTime;//支付时间
	public java.lang.String checkState;//签到状态 0未签到1已签到
	public java.lang.String checkout;//核销码
	public java.lang.String costState;//款项状态
	public java.lang.String paymentContent;//付款内容
	public java.lang.String paymentPic;
	public java.lang.String logPic;//上传图片
	public java.lang.String logContent;//上门记录
	public java.lang.String interflowState;//交换状态 0未交换1已交换
	public java.lang.String afterSale;//售后时间
	public java.lang.String workerId;//工人id
	public java.lang.String workerType;
	public java.lang.String stylistId;//设计师id
	public java.lang.String houseStylistId;//设计师id
	public java.lang.String createTime;//创建时间
	public java.lang.String updateTime;//更新时间
	public java.lang.String delFlag;//逻辑删除

	public String userContent;
	public String userContentPic;


	public java.lang.String phonenumber;
	public String PaymentType;

	public String stylistPhone;
	
	public OrderDecorationBean typeByShModel;
	public String doorOrderNumber;//上门费为支付时提交支付
	public String doorPaymentTime;//支付时间
	public String doorPayType;//支付方式

	public String visitCost;//上门费
	public String orderType;//订单类型
}
