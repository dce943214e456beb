/*
 * Four order tabs in display order; getPage maps a tab index to its constant, and getPageNames
 * returns the constant names as tab titles.
 */
package com.pelvonia.smart.constant;

/**
 * 设计师订单
 */
public enum ArchitectPage {
    待接单(0),
    服务中(1),
    已完成(2),
    售后(3),
    ;

    private final int position;

    public static ArchitectPage getPage(int index) {
        // The index is the ordinal; any value outside 0 to 3 throws
        // ArrayIndexOutOfBoundsException.
        return values()[index];
    }

    public static int size() {
        return values().length;
    }

    public static String[] getPageNames() {
        ArchitectPage[] values = values();
        String[] pageNames = new String[values.length];
        for (int i = 0, len = pageNames.length; i < len; i++) {
            pageNames[i] = values[i].name();
        }
        return pageNames;
    }

    ArchitectPage(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

}
