/*
 * Serializable wrapper around a single list of BannerModel entries.
 */
package com.pelvonia.smart.model;

import java.io.Serializable;
import java.util.List;

public class ListModel implements Serializable {
    public List<BannerModel> list;
}
