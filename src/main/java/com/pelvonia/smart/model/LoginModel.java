/*
 * Pairs a UserMapModel with a token string in one Serializable object.
 */
package com.pelvonia.smart.model;

import java.io.Serializable;

public class LoginModel implements Serializable {



    public UserMapModel userMap;
    public String token;


}
