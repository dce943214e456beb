/*
 * Serializable wrapper around a list of ShopCarModel cart lines.
 */
package com.pelvonia.smart.model;

import java.io.Serializable;
import java.util.List;

public class ShopCarListModel implements Serializable {

    public List<ShopCarModel> shoppings;

}
