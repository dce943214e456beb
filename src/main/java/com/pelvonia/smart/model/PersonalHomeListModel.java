/*
 * Serializable reply type of the stylist lookup in LoginFragment, with single records in one and
 * stylist and more in list.
 */
package com.pelvonia.smart.model;

import java.io.Serializable;
import java.util.List;

public class PersonalHomeListModel implements Serializable {

    public String status;
    public String size;
    public PersonalHomeModel one;
    public PersonalHomeModel stylist;
    public List<PersonalHomeModel> list;

}
