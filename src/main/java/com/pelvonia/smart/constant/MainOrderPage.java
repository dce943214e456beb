/*
 * Five order-status tabs; getPageNames returns the constant names as titles, except the last,
 * which gets a slash form that no Java identifier can hold.
 */
package com.pelvonia.smart.constant;

public enum MainOrderPage {
    全部(0),
    待接单(1),
    进行中(2),
    待验收(3),
    完成售后(4),
    ;

    private final int position;

    public static MainOrderPage getPage(int index) {
        return values()[index];
    }

    public static int size() {
        return values().length;
    }

    public static String[] getPageNames() {
        MainOrderPage[] values = values();
        String[] pageNames = new String[values.length];
        for (int i = 0, len = pageNames.length; i < len; i++) {
            // The title is chosen by index, not by name: with five constants, index 4 is 完成售后 and
            // becomes "完成/售后", so reordering the constants would relabel a different tab.
            if (i == 4) {
                pageNames[i] = "完成/售后";
            } else {
                pageNames[i] = values[i].name();
            }
        }
        return pageNames;
    }

    MainOrderPage(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

}
