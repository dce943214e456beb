/*
 * Pairs a number, kept as a String, with its ProducsDetialModel product.
 */
package com.pelvonia.smart.model;

import java.io.Serializable;

public class PersonalMaterialsObjModel implements Serializable {

    public String number;
    public ProducsDetialModel product;

}
