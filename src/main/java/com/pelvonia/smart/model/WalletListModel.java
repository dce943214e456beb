/*
 * Serializable wrapper around a list of WalletModel entries.
 */
package com.pelvonia.smart.model;

import java.io.Serializable;
import java.util.List;

public class WalletListModel implements Serializable {

    public List<WalletModel> list;

}
