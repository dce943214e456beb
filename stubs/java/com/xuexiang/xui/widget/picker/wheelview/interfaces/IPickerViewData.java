/** Stand-in for XUI's IPickerViewData: an option item that gives its own text to the option pickers. */
package com.xuexiang.xui.widget.picker.wheelview.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
