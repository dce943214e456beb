/*
 * Six home category tabs; getPage maps an ordinal to a constant, and getPageNames builds the title
 * array from the constant names, logging each step at info level.
 */
package com.pelvonia.smart.constant;

import android.util.Log;

public enum MainHomePage {
    推荐(0),
    设备类(1),
    辅料类(2),
    主材类(3),
    产品类(4),
    新材料(5),
    ;

    private final int position;

    public static MainHomePage getPage(int index) {
        return values()[index];
    }

    public static int size() {
        return values().length;
    }

    public static String[] getPageNames() {
        MainHomePage[] values = values();
        // Java arrays do not override toString, so this logs the array's type and hash rather than
        // the constants.
        Log.i("MainHomePage", "pages:"+values.toString());
        String[] pageNames = new String[values.length];
        for (int i = 0, len = pageNames.length; i < len; i++) {
            pageNames[i] = values[i].name();
            Log.i("MainHomePage", "pages[i]:"+values[i]);
            Log.i("MainHomePage", "pageNames[i]:"+pageNames[i]);

        }
        return pageNames;
    }

    MainHomePage(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }

}
