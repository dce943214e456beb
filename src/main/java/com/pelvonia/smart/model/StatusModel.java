/*
 * Response flags and strings; DataRequestUtils.cancelOrder counts the request as a success only
 * when b is true.
 */
package com.pelvonia.smart.model;

import java.io.Serializable;

public class StatusModel implements Serializable {

    public boolean b;
    public boolean result;
    public String status;
    public String day;

}
