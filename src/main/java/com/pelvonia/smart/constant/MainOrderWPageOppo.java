/*
 * Same tab-enum shape as the other page enums but with a single constant, so size() is 1 and
 * getPageNames returns a one-element array.
 */
package com.pelvonia.smart.constant;

public enum MainOrderWPageOppo {
    服务订单(0),
            ;

    private final int position;

    public static MainOrderWPageOppo getPage(int index) {
        // 0 is the only valid index; any other throws ArrayIndexOutOfBoundsException.
        return values()[index];
    }

    public static int size() {
        return values().length;
    }

    public static String[] getPageNames() {
        MainOrderWPageOppo[] values = values();
        String[] pageNames = new String[values.length];
        for (int i = 0, len = pageNames.length; i < len; i++) {
            pageNames[i] = values[i].name();
        }
        return pageNames;
    }

    MainOrderWPageOppo(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

}
