/** Stand-in for XUI's OptionsPickerBuilder: collects the settings of an OptionsPickerView. */
package com.xuexiang.xui.widget.picker.widget.builder;

import android.content.Context;
import android.graphics.Color;

import com.xuexiang.xui.widget.picker.widget.OptionsPickerView;

public class OptionsPickerBuilder {
    public final Context context;
    public final OptionsPickerView.OnOptionsSelectListener listener;
    public String title;
    public int[] selectOptions = new int[0];
    public int dividerColor;
    public int textColorCenter = Color.BLACK;
    public int contentTextSize = 18;
    public boolean restoreItem;
    public boolean dialog;

    public OptionsPickerBuilder(Context context, OptionsPickerView.OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public OptionsPickerBuilder setTitleText(String title) {
        this.title = title;
        return this;
    }

    public OptionsPickerBuilder setSelectOptions(int... options) {
        selectOptions = options;
        return this;
    }

    public OptionsPickerBuilder setDividerColor(int color) {
        dividerColor = color;
        return this;
    }

    public OptionsPickerBuilder setTextColorCenter(int color) {
        textColorCenter = color;
        return this;
    }

    /** Text size in sp. */
    public OptionsPickerBuilder setContentTextSize(int size) {
        contentTextSize = size;
        return this;
    }

    /** Whether the later wheels go back to their first item when an earlier wheel changes. */
    public OptionsPickerBuilder isRestoreItem(boolean restore) {
        restoreItem = restore;
        return this;
    }

    /** Centred dialog; otherwise the picker sits at the bottom of the screen. */
    public OptionsPickerBuilder isDialog(boolean dialog) {
        this.dialog = dialog;
        return this;
    }

    public <T> OptionsPickerView<T> build() {
        return new OptionsPickerView<>(this);
    }
}
