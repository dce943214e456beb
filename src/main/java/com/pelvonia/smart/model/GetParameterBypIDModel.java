/*
 * Response wrapper listing parameter name and value pairs. Each row carries its own id and the
 * productId it belongs to, all as Strings.
 */
package com.pelvonia.smart.model;

import java.util.List;

public class GetParameterBypIDModel {

    public List<ListBean> list;

    public static class ListBean {
        /**
         * id : 034cd5c9bd8541a583b8a4d2ccf9c5f3
         * productId : 0eefa7d17f4749b9a1f7878f180db161
         * parameter : 规格
         * parameterValue : 年
         */

        public java.lang.String id;//主键id
        public java.lang.String productId;
        public java.lang.String parameter;
        public java.lang.String parameterValue;
    }
}
