/*
 * Two order-type tabs; getPage maps a tab index to its constant by ordinal, and getPageNames
 * returns the constant names as tab titles.
 */
package com.pelvonia.smart.constant;

/**
 * 订单
 */
public enum MainOrderWPage {
    服务订单(0),
    商城订单(1),
    ;

    private final int position;

    public static MainOrderWPage getPage(int index) {
        // Only 0 and 1 are valid; any other index throws ArrayIndexOutOfBoundsException.
        return values()[index];
    }

    public static int size() {
        return values().length;
    }

    public static String[] getPageNames() {
        MainOrderWPage[] values = values();
        String[] pageNames = new String[values.length];
        for (int i = 0, len = pageNames.length; i < len; i++) {
            pageNames[i] = values[i].name();
        }
        return pageNames;
    }

    MainOrderWPage(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

}
