/*
 * Three follow-list tabs in display order; getPage turns a tab index into a constant, and
 * getPageNames returns each constant's name as the tab label.
 */
package com.pelvonia.smart.constant;

public enum FollowPage {
    用户(0),
    设计师(1),
    工人(2),
    ;

    private final int position;

    public static FollowPage getPage(int index) {
        // Indexes outside 0 to 2 throw ArrayIndexOutOfBoundsException; here position equals the
        // ordinal.
        return values()[index];
    }

    public static int size() {
        return values().length;
    }

    public static String[] getPageNames() {
        FollowPage[] values = values();
        String[] pageNames = new String[values.length];
        for (int i = 0, len = pageNames.length; i < len; i++) {
            pageNames[i] = values[i].name();
        }
        return pageNames;
    }

    FollowPage(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

}
