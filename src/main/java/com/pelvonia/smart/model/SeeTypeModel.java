/*
 * List of content strings; DataRequestUtils.seeType overwrites type with the requested step before
 * posting the model.
 */
package com.pelvonia.smart.model;

import java.io.Serializable;
import java.util.List;

public class SeeTypeModel implements Serializable {

    public String type;
    public List<ListBean> list;

    public static class ListBean implements Serializable {

        public String content;
    }

}
