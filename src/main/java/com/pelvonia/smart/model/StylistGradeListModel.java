/*
 * Pairs the string pf with a list of StylistGradeModel entries.
 */
package com.pelvonia.smart.model;

import java.io.Serializable;
import java.util.List;

public class StylistGradeListModel implements Serializable {

    public String pf;
    public List<StylistGradeModel> grade;

}
