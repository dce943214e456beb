/*
 * Three search tabs whose position values (0, 2, 3) differ from their ordinals (0, 1, 2);
 * getPageNames returns the constant names as titles.
 */
package com.pelvonia.smart.constant;

public enum SearchPage {
    商品(0),
    设计师(2),
    工人(3),
    ;

    private final int position;

    public static SearchPage getPage(int index) {
        // getPage uses the ordinal, not position: getPage(2) returns 工人, whose position is 3, and
        // getPage(3) throws ArrayIndexOutOfBoundsException.
        return values()[index];
    }

    public static int size() {
        return values().length;
    }

    public static String[] getPageNames() {
        SearchPage[] values = values();
        String[] pageNames = new String[values.length];
        for (int i = 0, len = pageNames.length; i < len; i++) {
            pageNames[i] = values[i].name();
        }
        return pageNames;
    }

    SearchPage(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

}
