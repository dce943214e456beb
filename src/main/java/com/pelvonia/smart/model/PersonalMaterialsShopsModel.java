/*
 * Serializable shop summary with id, name, picture and an allMoney total kept as text.
 */
package com.pelvonia.smart.model;

import java.io.Serializable;

public class PersonalMaterialsShopsModel implements Serializable {

    public String id;
    public String shopName;
    public String shopPic;
    public String allMoney;

}
