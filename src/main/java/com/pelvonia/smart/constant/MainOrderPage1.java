/*
 * Five shop-order status tabs; getPageNames returns the constant names as titles, replacing 退款售后
 * with a slash form.
 */
package com.pelvonia.smart.constant;

public enum MainOrderPage1 {
    全部(0),
    待发货(1),
    待收货(2),
    待评价(3),
    退款售后(4),
    ;

    private final int position;

    public static MainOrderPage1 getPage(int index) {
        return values()[index];
    }

    public static int size() {
        return values().length;
    }

    public static String[] getPageNames() {
        MainOrderPage1[] values = values();
        String[] pageNames = new String[values.length];
        for (int i = 0, len = pageNames.length; i < len; i++) {
            // The match is by name, so the replacement follows that constant wherever it sits;
            // ignoring case has no effect on these characters.
            if ("退款售后".equalsIgnoreCase(values[i].name())) {
                pageNames[i] = "退款/售后";
            } else {
                pageNames[i] = values[i].name();
            }
        }
        return pageNames;
    }

    MainOrderPage1(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

}
