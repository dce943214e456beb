/*
 * Serializable holder for a list of shops, each entry carrying an id, name and picture as plain
 * strings.
 */
package com.pelvonia.smart.model;

import java.io.Serializable;
import java.util.List;

public class SeeShopsByAreaModel implements Serializable {

    public List<ListBean> list;

    public static class ListBean implements Serializable {

        public String id;
        public String shopName;
        public String shopPic;
    }

}
