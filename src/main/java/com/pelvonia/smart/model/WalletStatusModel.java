/*
 * Serializable wrapper around one OneBean holding an id and a money string.
 */
package com.pelvonia.smart.model;

import java.io.Serializable;

public class WalletStatusModel implements Serializable {

    public OneBean one;

    public static class OneBean implements Serializable {

        public String id;
        public String money;
    }

}
