/*
 * One address record; defaultSite is kept as a string rather than a boolean.
 */
package com.pelvonia.smart.model;

import java.io.Serializable;

public class UserAddressModel implements Serializable {

    public String id;
    public String userId;
    public String name;
    public String phone;
    public String site;
    public String defaultSite;

}
