/*
 * Two-level list: each ListBean pairs one TwoBean title with a list of ThreeBean entries carrying
 * id, title and picture, so both levels are read from the same element.
 */
package com.pelvonia.smart.model;

import java.io.Serializable;
import java.util.List;

public class SeeTwoAndThreeByOneModel implements Serializable {

    public List<ListBean> list;

    public static class ListBean implements Serializable {

        public TwoBean two;
        public List<ThreeBean> three;

        public static class TwoBean implements Serializable {

            public String titleName;
        }

        public static class ThreeBean implements Serializable {

            public String id;
            public String titleName;
            public String pic;
        }
    }

}
