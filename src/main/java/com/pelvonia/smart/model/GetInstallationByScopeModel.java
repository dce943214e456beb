/*
 * Response wrapper listing installation rows. Each row gives an area range, a unit, a construction
 * value, a number and module text.
 */
package com.pelvonia.smart.model;

import java.util.List;

public class GetInstallationByScopeModel {


    public List<ListBean> list;

    public static class ListBean {
        /**
         * title : 贵州省
         * specification : 1-20㎡
         * unit : 天
         * construction : 16
         * number : 4
         * scopeMin : 1
         * id : 005a80e164054971bac6adba4c83985f
         * module : 1<br/>2-3<br/>1
         * scopeMax : 20
         */

        public java.lang.String title;
        public java.lang.String specification;
        public java.lang.String unit;
        public java.lang.String construction;
        /**
         * This is an int, unlike the other fields, so it reads 0 when unset.
         */
        public int number;
        /**
         * scopeMin and scopeMax are Strings, so checking whether an area such as 15 falls between
         * 1 and 20 needs both parsed first.
         */
        public java.lang.String scopeMin;
        public java.lang.String id;
        public java.lang.String module;
        public java.lang.String scopeMax;


    }
}
