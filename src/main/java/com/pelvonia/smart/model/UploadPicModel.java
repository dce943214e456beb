/*
 * Serializable set of house id, stylist id, type, picType and pic strings.
 */
package com.pelvonia.smart.model;

import java.io.Serializable;

public class UploadPicModel implements Serializable {

    public String houseId;
    public String stylistId;
    public String type;
    public String picType;
    public String pic;

}
