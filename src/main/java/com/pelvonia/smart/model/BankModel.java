/*
 * Serializable bank card record for a user: card number, holder name and bank details, all as
 * plain Strings.
 */
package com.pelvonia.smart.model;

import java.io.Serializable;

public class BankModel implements Serializable {
    public java.lang.String id;
    public java.lang.String userId;//用户id
    public java.lang.String bankSite;//开户银行
    public java.lang.String bankCard;//银行卡号
    public java.lang.String userName;//持卡人名称
    public java.lang.String userBank;//开户银行
}
