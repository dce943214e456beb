/*
 * User record of ten strings, including money and userType, so balances and types stay text and
 * need parsing before arithmetic or numeric comparison.
 */
package com.pelvonia.smart.model;

import java.io.Serializable;

public class UserModel implements Serializable {

    public String userId;
    public String userName;
    public String nickName;
    public String avatar;
    public String phonenumber;
    public String money;
    public String userType;
    public String invitationCode;
    public String withdrawDepositName;
    public String withdrawDepositPhone;

}
