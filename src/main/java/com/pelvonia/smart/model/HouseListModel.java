/*
 * Combines one HouseUserModel with a list of HouseModel entries in a Serializable holder.
 */
package com.pelvonia.smart.model;

import java.io.Serializable;
import java.util.List;

public class HouseListModel implements Serializable {

    public HouseUserModel user;
    public List<HouseModel> list;

}
