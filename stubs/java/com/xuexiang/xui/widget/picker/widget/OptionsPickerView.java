/** Stand-in for XUI's OptionsPickerView: one to three (linked or independent) wheels in an AlertDialog that report the chosen positions. */
package com.xuexiang.xui.widget.picker.widget;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.xuexiang.xui.widget.picker.wheelview.WheelView;
import com.xuexiang.xui.widget.picker.wheelview.interfaces.IPickerViewData;
import com.xuexiang.xui.widget.picker.widget.builder.OptionsPickerBuilder;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> {
    private final OptionsPickerBuilder mOptions;
    private List<T> mItems1 = Collections.emptyList();
    private List<List<T>> mItems2;
    private List<List<List<T>>> mItems3;
    private List<T> mNItems2;
    private WheelView[] mWheels;

    public OptionsPickerView(OptionsPickerBuilder options) {
        mOptions = options;
    }

    public void setPicker(T[] items) {
        setPicker(Arrays.asList(items), null, null);
    }

    /** Linked wheels: the second lists depend on the first choice, the third on the first two. */
    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        mItems1 = options1;
        mItems2 = options2;
        mItems3 = options3;
        mNItems2 = null;
    }

    /** Two independent wheels. */
    public void setNPicker(T[] options1, T[] options2) {
        setPicker(Arrays.asList(options1), null, null);
        mNItems2 = Arrays.asList(options2);
    }

    public void show() {
        int columns = mItems3 != null ? 3 : mItems2 != null || mNItems2 != null ? 2 : 1;
        LinearLayout row = new LinearLayout(mOptions.context);
        mWheels = new WheelView[columns];
        for (int i = 0; i < columns; i++) {
            final int next = i + 1;
            WheelView wheel = new WheelView(mOptions.context);
            wheel.setDividerColor(mOptions.dividerColor);
            wheel.setTextColor(mOptions.textColorCenter);
            wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, mOptions.contentTextSize,
                    mOptions.context.getResources().getDisplayMetrics()));
            wheel.setOnValueChangedListener((picker, oldVal, newVal) -> refresh(next, mOptions.restoreItem));
            row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            mWheels[i] = wheel;
        }
        for (int i = 0; i < columns; i++) {
            setItems(mWheels[i], column(i));
            if (i < mOptions.selectOptions.length) {
                mWheels[i].setValue(Math.min(mOptions.selectOptions[i], mWheels[i].getMaxValue()));
            }
        }
        // This stub shows the wheels in a plain AlertDialog with positive and negative buttons,
        // while XUI's OptionsPickerView builds its own picker panel and, unless isDialog is set,
        // attaches it to the bottom of the activity's window instead of opening a dialog.
        final AlertDialog dialog = new AlertDialog.Builder(mOptions.context).setTitle(mOptions.title).setView(row)
                .setPositiveButton("确定", null).setNegativeButton("取消", null).create();
        dialog.setOnShowListener(d -> dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
            if (!mOptions.listener.onOptionsSelect(v, selected(0), selected(1), selected(2))) {
                dialog.dismiss();
            }
        }));
        if (!mOptions.dialog) {
            dialog.getWindow().setGravity(Gravity.BOTTOM);
        }
        dialog.show();
    }

    private int selected(int column) {
        return column < mWheels.length ? mWheels[column].getValue() : 0;
    }

    private List<?> column(int column) {
        if (column == 0) {
            return mItems1;
        }
        if (column == 1) {
            return mNItems2 != null ? mNItems2 : at(mItems2, selected(0));
        }
        List<List<T>> thirds = at(mItems3, selected(0));
        return thirds == null ? null : at(thirds, selected(1));
    }

    private void refresh(int from, boolean restore) {
        if (mNItems2 != null) {
            return;
        }
        for (int i = from; i < mWheels.length; i++) {
            int keep = restore ? 0 : mWheels[i].getValue();
            setItems(mWheels[i], column(i));
            mWheels[i].setValue(Math.min(keep, mWheels[i].getMaxValue()));
        }
    }

    private static <E> E at(List<E> list, int index) {
        return list != null && index < list.size() ? list.get(index) : null;
    }

    private static void setItems(WheelView wheel, List<?> items) {
        int size = items == null ? 0 : items.size();
        String[] texts = new String[Math.max(size, 1)];
        texts[0] = "";
        for (int i = 0; i < size; i++) {
            Object item = items.get(i);
            texts[i] = item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
        }
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(texts.length - 1);
        wheel.setDisplayedValues(texts);
        wheel.setWrapSelectorWheel(false);
    }

    public interface OnOptionsSelectListener {
        /** Called with the chosen position of each wheel; returning true keeps the picker open. */
        boolean onOptionsSelect(View view, int options1, int options2, int options3);
    }
}
