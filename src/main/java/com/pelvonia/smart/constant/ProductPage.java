/*
 * Two product-page tabs; getPage resolves a tab index by ordinal, and getPageNames returns the
 * constant names in declaration order as titles.
 */
package com.pelvonia.smart.constant;

public enum ProductPage {
    产品详情(0),
    用户评价(1),;

    private final int position;

    public static ProductPage getPage(int index) {
        // Any index other than 0 or 1 throws ArrayIndexOutOfBoundsException.
        return values()[index];
    }

    public static int size() {
        return values().length;
    }

    public static String[] getPageNames() {
        ProductPage[] values = values();
        String[] pageNames = new String[values.length];
        for (int i = 0, len = pageNames.length; i < len; i++) {
            pageNames[i] = values[i].name();
        }
        return pageNames;
    }

    ProductPage(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

}
