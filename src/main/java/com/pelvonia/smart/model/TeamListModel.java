/*
 * Serializable wrapper around a list of TeamModel entries.
 */
package com.pelvonia.smart.model;

import java.io.Serializable;
import java.util.List;

public class TeamListModel implements Serializable {

    public List<TeamModel> list;

}
