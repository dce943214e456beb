/** Stand-in for XUI's Badge: the setters of a number badge bound to a view. */
package com.xuexiang.xui.widget.textview.badge;

public interface Badge {
    /** Shows the number; 0 or less hides the badge. */
    Badge setBadgeNumber(int number);

    Badge setBadgePadding(float padding, boolean isDp);

    Badge setBadgeGravity(int gravity);

    Badge setBadgeTextSize(float size, boolean isSp);
}
