/*
 * Carries a single id string and nothing else.
 */
package com.pelvonia.smart.model;

public class InsertSiteModel {



    public String id;

}
