/*
 * Serializable list whose entries use snake_case order_id and head_pic beside id and name, all
 * strings.
 */
package com.pelvonia.smart.model;

import java.io.Serializable;
import java.util.List;

public class WorkerBySendModel implements Serializable {

    public List<ListBean> list;

    public static class ListBean implements Serializable {

        public String id;
        public String order_id;
        public String name;
        public String head_pic;
    }

}
