/*
 * Holds two separate lists of MessageItemModel, infos and infosByUser.
 */
package com.pelvonia.smart.model;

import java.io.Serializable;
import java.util.List;

public class MessageModel implements Serializable {

    public List<MessageItemModel> infos;
    public List<MessageItemModel> infosByUser;

}
