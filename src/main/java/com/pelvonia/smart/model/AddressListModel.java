package com.pelvonia.smart.model;

import java.util.List;

public class AddressListModel {
    public  List<ListBean> list;

    public static class ListBean {
        public String id; //设计师对该房屋的编号
        public String site;//	地址
        public String userId;//用户id
        public String name;//房产小区名称
        public String phone;//客户手机号码
        public String defaultSite;//是否为默认地址, 0表示是, 1表示否
        public String createTime;//创建时间
    }


}
