/*
 * Serializable holder for a single acc list of AccBean entries.
 */
package com.pelvonia.smart.model;

import java.io.Serializable;
import java.util.List;

public class SeeAccModel implements Serializable {

    public List<AccBean> acc;

    /**
     * Static nested, so each entry serializes without any outer SeeAccModel instance.
     */
    public static class AccBean implements Serializable {

        public String id;
        public String type;
        public String title;
        public String content;
        public String pic;
        public String userContent;
    }

}
