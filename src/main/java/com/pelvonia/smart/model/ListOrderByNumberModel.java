/*
 * Four int counters, each mapped by Gson from exactly one key with no alternates; a missing key
 * leaves 0.
 */
package com.pelvonia.smart.model;

import com.google.gson.annotations.SerializedName;

public class ListOrderByNumberModel {



    @SerializedName(value = "djd")
    public int table1;

    @SerializedName(value = "jd")
    public int table2;

    @SerializedName(value = "wc")
    public int table3;

    @SerializedName(value = "sh")
    public int table4;
}
