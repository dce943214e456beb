/*
 * Serializable list of title and content string pairs, with no ordering or checking applied here.
 */
package com.pelvonia.smart.model;

import java.io.Serializable;
import java.util.List;

public class SeeZCheckModel implements Serializable {

    public List<ListBean> list;

    public static class ListBean implements Serializable {

        public String title;
        public String content;
    }

}
