/*
 * Serializable record of twenty-five String fields. Coordinates, distance, cost and money-related
 * values are all text, so sorting or comparing them numerically needs parsing first; as strings,
 * "10" sorts before "9".
 */
package com.pelvonia.smart.model;

import java.io.Serializable;

public class MerchanModel implements Serializable {



    public String id;
    public String userId;
    public String category;
    public String latitude;
    public String longitude;
    public String name;
    public String hand;
    public String shopName;
    public String shopPic;
    public String phone;
    public String content;
    public String site;
    public String state;
    public String businessLicense;
    public String identityCard;
    public String distance;
    public String businessHours;
    public String area;
    public String earnestMoney;
    public String identity;
    public String stateContent;
    public String cost;
    public String orderNumber;
    public String moneyType;
    public String moneyState;

}
