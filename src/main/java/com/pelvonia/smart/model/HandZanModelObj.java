/*
 * Pairs a list of HandZanModel entries with a list of UserModel entries.
 */
package com.pelvonia.smart.model;

import java.io.Serializable;
import java.util.List;

public class HandZanModelObj implements Serializable {


    public List<HandZanModel> hzList;

    public List<UserModel> user;
}
