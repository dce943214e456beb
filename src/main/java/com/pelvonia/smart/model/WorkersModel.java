/*
 * Serializable list of entries, each with name, headPic and workerType strings.
 */
package com.pelvonia.smart.model;

import java.io.Serializable;
import java.util.List;

public class WorkersModel implements Serializable {

    public List<ListBean> list;

    public static class ListBean implements Serializable {

        public String name;
        public String headPic;
        public String workerType;
    }

}
