/*
 * User record mixing snake_case names such as user_id and nick_name with camelCase ones; every
 * field is a string.
 */
package com.pelvonia.smart.model;

import java.io.Serializable;

public class UserMapModel implements Serializable {

    public String user_id;
    public String userName;
    public String nick_name;
    public String avatar;
    public String money;
    public String otherID;

}
