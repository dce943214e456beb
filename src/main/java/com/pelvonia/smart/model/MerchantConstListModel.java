/*
 * Serializable wrapper around one list of ProducsDetialModel entries.
 */
package com.pelvonia.smart.model;

import java.io.Serializable;
import java.util.List;

public class MerchantConstListModel implements Serializable {


    public List<ProducsDetialModel> list;

}
