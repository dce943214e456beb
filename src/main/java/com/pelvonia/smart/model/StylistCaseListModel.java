/*
 * Pairs one PersonalHomeModel with a list of StylistCaseModel entries.
 */
package com.pelvonia.smart.model;

import java.io.Serializable;
import java.util.List;

public class StylistCaseListModel implements Serializable {

    public PersonalHomeModel one;
    public List<StylistCaseModel> stylistCase;

}
