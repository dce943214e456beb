/*
 * Five int counters that Gson fills from short JSON keys; a missing key leaves its counter at 0.
 */
package com.pelvonia.smart.model;

import com.google.gson.annotations.SerializedName;


public class ListByUserIdByNewNumberModel {

    @SerializedName(value = "all")
    public int table1;

    /**
     * Read from either dfh or djd, but written back only as dfh; the same value/alternate rule
     * applies to table3 through table5.
     */
    @SerializedName(value = "dfh" ,alternate = "djd")
    public int table2;

    @SerializedName(value = "dsh" ,alternate = "jxz")
    public int table3;

    @SerializedName(value = "dpj" ,alternate = "dys")
    public int table4;

    @SerializedName(value = "tksh" ,alternate = "wcsh")
    public int table5;
}
