/*
 * Serializable grouping of three lists: sjs and gr hold GuanZhuModel items, and yh holds UserModel
 * items.
 */
package com.pelvonia.smart.model;

import java.io.Serializable;
import java.util.List;

public class GuanZhuModelObj implements Serializable {


    public List<GuanZhuModel> sjs;
    public List<UserModel> yh;
    public List<GuanZhuModel> gr;

}
