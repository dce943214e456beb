/*
 * Serializable list of shops, each with id, name, picture and earnestMoney, all kept as strings.
 */
package com.pelvonia.smart.model;

import java.io.Serializable;
import java.util.List;

public class ShopsListModel implements Serializable {

    public List<WnShopsBean> wnShops;

    public static class WnShopsBean implements Serializable {

        public String id;
        public String shopName;
        public String shopPic;
        public String earnestMoney;
    }

}
