/** Stand-in for XPage's CoreAnim: the page animations the app names (only "none"). */
package com.xuexiang.xpage.enums;

public enum CoreAnim {
    none
}
