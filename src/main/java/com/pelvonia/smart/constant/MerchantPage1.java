/*
 * Two merchant tabs; getPage resolves a tab index by ordinal, and getPageNames returns the
 * constant names in declaration order as titles.
 */
package com.pelvonia.smart.constant;

public enum MerchantPage1 {
    材料单(0),
    店内商品(1),
    ;

    private final int position;

    public static MerchantPage1 getPage(int index) {
        // Any index other than 0 or 1 throws ArrayIndexOutOfBoundsException.
        return values()[index];
    }

    public static int size() {
        return values().length;
    }

    public static String[] getPageNames() {
        MerchantPage1[] values = values();
        String[] pageNames = new String[values.length];
        for (int i = 0, len = pageNames.length; i < len; i++) {
            pageNames[i] = values[i].name();
        }
        return pageNames;
    }

    MerchantPage1(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

}
