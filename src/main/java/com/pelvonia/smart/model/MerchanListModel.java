/*
 * Holds a list of TagModel entries in type, one MerchanModel in wnShops, and a list of
 * MerchanModel.
 */
package com.pelvonia.smart.model;

import java.io.Serializable;
import java.util.List;

public class MerchanListModel implements Serializable {



    public List<TagModel> type;
    public MerchanModel wnShops;
    public List<MerchanModel> list;

}
