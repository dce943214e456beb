/*
 * Pairs one PersonalHomeModel with one HouseModel in a Serializable holder.
 */
package com.pelvonia.smart.model;

import java.io.Serializable;

public class HouseByListModel implements Serializable {


    public PersonalHomeModel user;
    public HouseModel one;


}
