/*
 * Serializable holder for a period String, two lists of PersonalMaterialsObjModel and a list of
 * shop summaries.
 */
package com.pelvonia.smart.model;

import java.io.Serializable;
import java.util.List;

public class PersonalMaterialsListModel implements Serializable {

    public String period;
    public List<PersonalMaterialsObjModel> list;
    public List<PersonalMaterialsObjModel> objects;
    public List<PersonalMaterialsShopsModel> shops;

}
