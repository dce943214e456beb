/** Stand-in for XUI's TimePickerType: which fields the time picker asks for (DATE: year, month, day). */
package com.xuexiang.xui.widget.picker.widget.configure;

public enum TimePickerType {
    DATE
}
