/*
 * Paged product result: an int total plus entries whose prices and flags are strings, posted by
 * DataRequestUtils.selectYJZProductTypeId.
 */
package com.pelvonia.smart.model;

import java.io.Serializable;
import java.util.List;

public class SelectYJZProductTypeIdModel implements Serializable {

    /**
     * Set from the caller's tag in selectYJZProductTypeId on success and on error, so subscribers
     * can tell requests apart.
     */
    public String type;
    public int total;
    public List<ListBean> list;

    public static class ListBean implements Serializable {

        public String id;
        public String title;
        public String pic;
        public String price;
        public String originalCost;
        public String courier;
        public String install;
        public String logType;
        public String shopsName;
        public String strictSelection;
    }

}
