/*
 * Response wrapper listing categories with id, name, status and category flag. create_time,
 * update_time, del_flag and pic are typed Object, so check their runtime type before casting.
 */
package com.pelvonia.smart.model;

import java.util.List;

public class GetTypeIdModel {

    public List<ListBean> list;

    public static class ListBean {

        public java.lang.String category; //0为显示类型 1为服务类型
        public java.lang.String id;
        public java.lang.String titleName;//类型名称

        public java.lang.String status;
        public java.lang.Object create_time;
        public java.lang.Object update_time;
        public java.lang.Object del_flag;
        public java.lang.Object pic;

    }

}
