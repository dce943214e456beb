/*
 * Holds eight String values, among them five allMoney variants, next to a list of HouseLogModel
 * entries; amounts stay as text until parsed.
 */
package com.pelvonia.smart.model;

import java.io.Serializable;
import java.util.List;

public class HouseLogListModel implements Serializable {



    public String s;
    public String allMoney;
    public String allMoney2;
    public String allMoney3;
    public String allMoney4;
    public String allMoney5;
    public String day;
    public String complete;
    public List<HouseLogModel> logs;
}
