/*
 * Holds a list of KankanModel entries plus name and pic string lists, which are read by index
 * through range-checked getters.
 */
package com.pelvonia.smart.model;

import java.io.Serializable;
import java.util.List;

public class KankanListModel implements Serializable {


    public String size;
    public List<String> name;
    public List<String> pic;
    public List<KankanModel> list;

    /**
     * Returns "" when name is null or index is past the end. With two names, getName(1) gives the
     * second and getName(2) gives "".
     */
    public String getName(int index) {
        return null != name && name.size() > index ? name.get(index) : "";
    }
    public String getPic(int index) {
        return null != pic && pic.size() > index ? pic.get(index) : "";
    }

}
