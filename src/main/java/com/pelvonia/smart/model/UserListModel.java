/*
 * Serializable wrapper around a list of UserModel entries.
 */
package com.pelvonia.smart.model;

import java.io.Serializable;
import java.util.List;

public class UserListModel implements Serializable {

    public List<UserModel> user;

}
