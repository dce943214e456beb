/*
 * Serializable event payload of content, bank card, password, and a code that starts at 200.
 */
package com.pelvonia.smart.model;

import java.io.Serializable;

public class EventBustMsg implements Serializable {
    public String content;
    public String bankCard;
    public String password;
    public int code = 200;//默认顶部为无网络连接提示
}
