/*
 * Serializable product detail linked to a shop by shopsId, with price, unit, freight and guarantee
 * period all held as Strings, so numeric values need parsing.
 */
package com.pelvonia.smart.model;

import java.io.Serializable;

public class ProducsDetialModel implements Serializable {

    public String id;
    public String shopsId;
    public String shopsName;
    public String title;
    public String pic;
    public String price;
    public String unit;
    public String freight;
    public String colourProduct;
    public String guaranteePeriod;

}
