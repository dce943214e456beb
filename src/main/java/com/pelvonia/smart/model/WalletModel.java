/*
 * One wallet entry with six strings, including payerTotal and addMoney, kept as text rather than
 * numbers.
 */
package com.pelvonia.smart.model;

import java.io.Serializable;

public class WalletModel implements Serializable {

    public String tradeType;
    public String createTime;
    public String paymentType;
    public String tradeState;
    public String payerTotal;
    public String addMoney;

}
