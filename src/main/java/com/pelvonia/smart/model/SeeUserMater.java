/*
 * Materials list: each ObjectsBean holds an int quantity plus one MaterialBean and one
 * ProductBean. Ids, prices and specifications are strings, which BigDecimalUtils.doubleBigDecimal
 * accepts directly, reading null or blank as zero.
 */
package com.pelvonia.smart.model;

import java.io.Serializable;
import java.util.List;

public class SeeUserMater implements Serializable {

    public List<ObjectsBean> objects;

    public static class ObjectsBean implements Serializable {

        public int number;
        public MaterialBean material;
        public ProductBean product;

        public static class MaterialBean implements Serializable {

            public String id;
            public String idUser;
            public String workerId;
            public String materialsType;
            public String specification;
            public String specificationByPt;
            public String specificationId;
            public String lastProduct;
            public String lastNumber;
            public String money;
            public String delFlag;
            /**
             * An int separate from ObjectsBean.number and from the lastNumber string; the three
             * are read and written independently.
             */
            public int number;
        }

        public static class ProductBean implements Serializable {

            public String id;
            public String shopsId;
            public String shopsName;
            public String title;
            public String pic;
            public String unit;
            public String freight;
            public String installs;
        }
    }

}
