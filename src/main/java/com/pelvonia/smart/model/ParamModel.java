/*
 * Serializable pair of a name and a path, both Strings.
 */
package com.pelvonia.smart.model;

import java.io.Serializable;

public class ParamModel implements Serializable {

    public String name;
    public String path;

}
