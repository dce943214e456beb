/*
 * Serializable wrapper that carries a list of bank entries in wnBanks.
 */
package com.pelvonia.smart.model;

import java.io.Serializable;
import java.util.List;

public class BankListModel implements Serializable {
    public List<BankModel> wnBanks;
}
