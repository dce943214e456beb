/*
 * Serializable holder for two PictureModel lists, xg and sg.
 */
package com.pelvonia.smart.model;

import java.io.Serializable;
import java.util.List;

public class PictureListModel implements Serializable {

    public List<PictureModel> xg;
    public List<PictureModel> sg;

}
