/*
 * Serializable container whose single ListBean groups three separate lists, gt, sh and sg, of the
 * same Bean record with id, content, textWorker, pic and createTime strings.
 */
package com.pelvonia.smart.model;

import java.io.Serializable;
import java.util.List;

public class SeeStageByOrderModel implements Serializable {

    public ListBean list;

    public static class ListBean implements Serializable {

        public List<Bean> gt;
        public List<Bean> sh;
        public List<Bean> sg;

        public static class Bean implements Serializable {

            public String id;
            public String content;
            public String textWorker;
            public String pic;
            public String createTime;
        }
    }

}
