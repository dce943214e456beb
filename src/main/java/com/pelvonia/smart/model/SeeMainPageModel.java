/*
 * Serializable holder with three String fields gz, hz and fb, nested holders gzList and hzList,
 * and a FaBuModel list fblist.
 */
package com.pelvonia.smart.model;

import java.io.Serializable;
import java.util.List;

public class SeeMainPageModel implements Serializable {

    public String gz;
    public String hz;
    public String fb;
    public GzListBean gzList;
    public HzListBean hzList;
    public List<FaBuModel> fblist;

    /**
     * Holds one UserModel list and two GuanZhuModel lists.
     */
    public static class GzListBean implements Serializable {

        public List<UserModel> yh;
        public List<GuanZhuModel> sjs;
        public List<GuanZhuModel> gr;
    }

    /**
     * Holds a HandZanModel list and a UserModel list.
     */
    public static class HzListBean implements Serializable {

        public List<HandZanModel> hzList;
        public List<UserModel> user;
    }

}
