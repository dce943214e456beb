/*
 * Serializable list whose entries each wrap one ProducsItemModel in the wnProducts field and hold
 * nothing else.
 */
package com.pelvonia.smart.model;

import java.io.Serializable;
import java.util.List;

public class SelectByTitleYJZModel implements Serializable {

    public List<ProductBean> product;

    public static class ProductBean implements Serializable {

        public ProducsItemModel wnProducts;
    }

}
