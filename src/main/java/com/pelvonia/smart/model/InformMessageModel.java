/*
 * Message text fields. action-loc-key is not a legal Java name, so the annotation maps that key
 * onto actionlockey.
 */
package com.pelvonia.smart.model;

import com.google.gson.annotations.SerializedName;

public class InformMessageModel {
    public String title;
    public String subtitle;
    public String body;
    @SerializedName(value = "action-loc-key")
    public String actionlockey;
}
