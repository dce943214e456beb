/*
 * Three tabs in display order; getPage resolves a tab index by ordinal, and getPageNames returns
 * the constant names as titles.
 */
package com.pelvonia.smart.constant;

public enum StylistPage {
    服务内容(0),
    案例作品(1),
    评价(2),
    ;

    private final int position;

    public static StylistPage getPage(int index) {
        // Any index outside 0 to 2 throws ArrayIndexOutOfBoundsException.
        return values()[index];
    }

    public static int size() {
        return values().length;
    }

    public static String[] getPageNames() {
        StylistPage[] values = values();
        String[] pageNames = new String[values.length];
        for (int i = 0, len = pageNames.length; i < len; i++) {
            pageNames[i] = values[i].name();
        }
        return pageNames;
    }

    StylistPage(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

}
