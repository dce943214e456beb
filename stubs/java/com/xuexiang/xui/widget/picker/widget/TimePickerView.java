/** Stand-in for XUI's TimePickerView: a DatePicker in an AlertDialog that reports the chosen date. */
package com.xuexiang.xui.widget.picker.widget;

import android.app.AlertDialog;
import android.view.Gravity;
import android.view.View;
import android.widget.DatePicker;

import com.xuexiang.xui.widget.picker.widget.builder.TimePickerBuilder;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {
    private final TimePickerBuilder mOptions;
    private AlertDialog mDialog;

    public TimePickerView(TimePickerBuilder options) {
        mOptions = options;
    }

    public void show() {
        final Calendar date = (Calendar) (mOptions.date != null ? mOptions.date : Calendar.getInstance()).clone();
        // Only a date can be picked here, and hour, minute and second are carried over unchanged
        // from the starting date, while XUI's wheel picker can also show time fields.
        DatePicker picker = new DatePicker(mOptions.context);
        if (mOptions.startDate != null) {
            picker.setMinDate(mOptions.startDate.getTimeInMillis());
        }
        if (mOptions.endDate != null) {
            picker.setMaxDate(mOptions.endDate.getTimeInMillis());
        }
        picker.init(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH),
                (view, year, month, day) -> {
                    if (mOptions.changeListener != null) {
                        mOptions.changeListener.onTimeSelectChanged(toDate(date, year, month, day));
                    }
                });
        mDialog = new AlertDialog.Builder(mOptions.context).setTitle(mOptions.title).setView(picker)
                .setPositiveButton("确定", (dialog, which) -> mOptions.listener.onTimeSelected(
                        toDate(date, picker.getYear(), picker.getMonth(), picker.getDayOfMonth()), picker))
                .setNegativeButton("取消", null)
                .create();
        if (!mOptions.dialog) {
            mDialog.getWindow().setGravity(Gravity.BOTTOM);
        }
        mDialog.show();
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    private static Date toDate(Calendar base, int year, int month, int day) {
        Calendar calendar = (Calendar) base.clone();
        calendar.set(year, month, day);
        return calendar.getTime();
    }

    public interface OnTimeSelectListener {
        void onTimeSelected(Date date, View view);
    }

    public interface OnTimeSelectChangeListener {
        void onTimeSelectChanged(Date date);
    }
}
