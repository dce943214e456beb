/*
 * Holds totals and a size as text, a list of IntegralModel1 entries, and one separate
 * IntegralModel1.
 */
package com.pelvonia.smart.model;

import java.io.Serializable;
import java.util.List;

public class IntegralListModel1 implements Serializable {


    public String integrals;
    public String moneys;
    public String size;
    public List<IntegralModel1> list;
    public IntegralModel1 one;
}
