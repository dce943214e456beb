/*
 * Serializable holder for a single money string.
 */
package com.pelvonia.smart.model;

import java.io.Serializable;

public class UserMoneyListModel implements Serializable {

    public String money;

}
