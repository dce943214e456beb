/*
 * Serializable wrapper holding one list of ProducsDetialModel products.
 */
package com.pelvonia.smart.model;

import java.io.Serializable;
import java.util.List;

public class ProducsListModel implements Serializable {

    public List<ProducsDetialModel> list;

}
