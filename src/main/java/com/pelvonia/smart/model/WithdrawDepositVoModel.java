/*
 * Serializable set of user id, name, phone, money and passWord strings, with no checks or
 * formatting here.
 */
package com.pelvonia.smart.model;

import java.io.Serializable;

public class WithdrawDepositVoModel implements Serializable {

    public String userId;
    public String name;
    public String phone;
    public String money;
    public String passWord;

}
