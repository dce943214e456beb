/*
 * Serializable carrier for one product line to add. Quantity, money and ids are all Strings, so
 * callers must parse any numbers themselves.
 */
package com.pelvonia.smart.model;

import java.io.Serializable;

/**
 * 购物车列表实体类
 */
public class AddProModel implements Serializable {

    public String number;//数量
    public String userId;

    public String productId;
    public String type;//1为购物车2 直接购买
    public String shopsId;
    public String houseId;//房产id
    public String workerId;//有为空
    public String commonId;
    public String money;

}
