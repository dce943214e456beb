/*
 * Six category tabs in display order; getPage resolves a tab index by ordinal, and getPageNames
 * returns the constant names as titles.
 */
package com.pelvonia.smart.constant;

public enum MainKanKanWPage {
    推荐(0),
    装修经验(1),
    业主避坑(2),
    收纳(3),
    客厅(4),
    卧室(5),;

    private final int position;

    public static MainKanKanWPage getPage(int index) {
        // Any index below 0 or above 5 throws ArrayIndexOutOfBoundsException.
        return values()[index];
    }

    public static int size() {
        return values().length;
    }

    public static String[] getPageNames() {
        MainKanKanWPage[] values = values();
        String[] pageNames = new String[values.length];
        for (int i = 0, len = pageNames.length; i < len; i++) {
            pageNames[i] = values[i].name();
        }
        return pageNames;
    }

    MainKanKanWPage(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

}
