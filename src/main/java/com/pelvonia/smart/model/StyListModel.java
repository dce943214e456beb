/*
 * Holds only a nested StylistBean with name and head picture; the outer class declares no fields.
 */
package com.pelvonia.smart.model;

import java.io.Serializable;

public class StyListModel implements Serializable {


    public static class StylistBean implements Serializable {

        public String name;
        public String headPic;
    }

}
