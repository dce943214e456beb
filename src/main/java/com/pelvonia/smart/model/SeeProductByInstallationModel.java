/*
 * Serializable holder for a product list, each entry pairing a title with a nested modules record
 * of ids and pricing values.
 */
package com.pelvonia.smart.model;

import java.io.Serializable;
import java.util.List;

public class SeeProductByInstallationModel implements Serializable {

    public List<ProductBean> product;

    public static class ProductBean implements Serializable {

        public String title;
        public ModulesBean modules;

        /**
         * The ids stay Strings; only fluctuationsPrices and construction are numeric.
         */
        public static class ModulesBean implements Serializable {

            public String id;
            public String productId;
            public String shopsId;
            public String specificationId;
            public String typeClassify;
            /**
             * A double and an int, so both hold zero unless set.
             */
            public double fluctuationsPrices;
            public int construction;
        }
    }

}
