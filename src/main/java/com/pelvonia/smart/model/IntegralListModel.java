/*
 * Pairs an integral value kept as text with a list of IntegralModel entries.
 */
package com.pelvonia.smart.model;

import java.io.Serializable;
import java.util.List;

public class IntegralListModel implements Serializable {



    public String integral;
    public List<IntegralModel> list;

}
