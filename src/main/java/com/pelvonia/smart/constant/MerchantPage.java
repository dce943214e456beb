/*
 * Four material-category tabs; getPage resolves a tab index by ordinal, and getPageNames returns
 * the constant names in declaration order as titles.
 */
package com.pelvonia.smart.constant;

public enum MerchantPage {
    水泥砖(0),
    沙子(1),
    水泥(2),
    钢材(3),;

    private final int position;

    public static MerchantPage getPage(int index) {
        // Any index outside 0 to 3 throws ArrayIndexOutOfBoundsException.
        return values()[index];
    }

    public static int size() {
        return values().length;
    }

    public static String[] getPageNames() {
        MerchantPage[] values = values();
        String[] pageNames = new String[values.length];
        for (int i = 0, len = pageNames.length; i < len; i++) {
            pageNames[i] = values[i].name();
        }
        return pageNames;
    }

    MerchantPage(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

}
