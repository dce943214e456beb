/*
 * Serializable list of entries, each pairing a switchType string with a versions string; nothing
 * here parses or compares them.
 */
package com.pelvonia.smart.model;

import java.io.Serializable;
import java.util.List;

public class SeeSwitchModel implements Serializable {

    public List<ListBean> list;

    public static class ListBean implements Serializable {

        public String switchType;
        public String versions;
    }

}
