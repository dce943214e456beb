/*
 * Three-level category tree. Each ListBean pairs a top-level TypeBean with twoLists, and each
 * entry there pairs a second-level TwoBean with its third-level ThreesBean items. All nested types
 * are static and every value is a String.
 */
package com.pelvonia.smart.model;

import java.util.List;

public class GetTypeByLocationModel {

    public List<ListBean> list;

    public static class ListBean {
        public TypeBean type;
        public List<TwoListsBean> twoLists;

        public static class TypeBean {
            public java.lang.String id; //id
            public java.lang.String category;//类型 0为显示类型 1为服务类型
            public java.lang.String type;//类别名称
            public java.lang.String pic;//封面图


            public java.lang.String status;//状态
            /**
             * create_time, update_time and del_flag use snake case, unlike the fields in TwoBean
             * and ThreesBean. Under name-based mapping they bind only to keys spelled the same
             * way.
             */
            public java.lang.String create_time;//创建时间
            public java.lang.String update_time;//更新时间
            public java.lang.String del_flag;//删除符号
        }

        public static class TwoListsBean {
            public TwoBean two;
            public List<ThreesBean> threes;

            public static class TwoBean {

                public java.lang.String status;
                public java.lang.String id;
                public java.lang.String titleName;
                public java.lang.String classifyId;


            }

            public static class ThreesBean {

                public java.lang.String status;
                public java.lang.String pic;
                public java.lang.String id;
                public java.lang.String titleName;
                public java.lang.String classifyId;

            }
        }
    }
}
