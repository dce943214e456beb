/*
 * Serializable list of case entries, each with id, title, picture, style, size and money strings.
 */
package com.pelvonia.smart.model;

import java.io.Serializable;
import java.util.List;

public class StylistZPBAreaModel implements Serializable {

    public List<StylistCaseBean> stylistCase;

    public static class StylistCaseBean implements Serializable {

        public String id;
        public String title;
        public String pic;
        public String style;
        public String size;
        public String money;
    }

}
