/*
 * Serializable wrapper around one OneBean that carries a title name and title content as strings.
 */
package com.pelvonia.smart.model;

import java.io.Serializable;

public class SeeTextByTypeModel implements Serializable {

    public OneBean one;

    public static class OneBean implements Serializable {

        public String titleName;
        public String titleContent;
    }

}
