/*
 * Serializable address with contact name, phone, province, detail, and a default flag that starts
 * false.
 */
package com.pelvonia.smart.model;

import java.io.Serializable;

public class AddressModel implements Serializable {
    public String id;
    public String name;
    public String phone;
    public String province;
    public String detail;
    public boolean isDef;
}
