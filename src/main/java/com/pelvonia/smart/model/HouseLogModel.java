/*
 * Five String fields: ids for the entry, a user and a house, plus content and createTime.
 */
package com.pelvonia.smart.model;

import java.io.Serializable;

public class HouseLogModel implements Serializable {


    public String id;
    public String userId;
    public String houseId;
    public String content;
    public String createTime;

}
