/*
 * One cart line: ids, price, quantity and install charges are strings, so arithmetic needs parsing
 * first; isSelected starts false until set.
 */
package com.pelvonia.smart.model;

import java.io.Serializable;

public class ShopCarModel implements Serializable {

    public String id;
    public String userId;
    public String houseId;
    public String shopsId;
    public String shopsName;
    public String product;
    public String productName;
    public String pic;
    public String money;
    public String number;
    public String color;
    public String specification;
    public String freight;
    public String install;
    public String installMoney;
    public boolean isSelected;

}
