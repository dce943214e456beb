/*
 * Serializable holder for one boolean, judge, which is false until assigned.
 */
package com.pelvonia.smart.model;

import java.io.Serializable;

public class StylistByHouseModel implements Serializable {

    public boolean judge;

}
