/*
 * Serializable picture entry: a pic value plus its picType, both held as Strings.
 */
package com.pelvonia.smart.model;

import java.io.Serializable;

public class PictureModel implements Serializable {

    public String pic;
    public String picType;

}
