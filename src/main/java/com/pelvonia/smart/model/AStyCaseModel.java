package com.pelvonia.smart.model;

import java.io.Serializable;

public class AStyCaseModel implements Serializable {
    public String	userId;
    public String id;      //主键
    public String title;   //标题
    public String style;   //类型
    public String size;   //大小
    public String pic;    //图片
    public String idea;   //理念
    public String money;  //金额
    public String number;  //签到

}
