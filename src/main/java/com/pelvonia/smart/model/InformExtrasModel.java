/*
 * Holds one string that Gson fills from either the url or the toPage key.
 */
package com.pelvonia.smart.model;

import com.google.gson.annotations.SerializedName;

public class InformExtrasModel {
    @SerializedName(value = "url", alternate = "toPage")
    public String toPage;
}
