/*
 * One shared instance holds title, onlySelectToday and showNoon; setters change them and
 * setOnSelectDateListener reads them. They stay set for later callers until changed again. Each
 * call opens a date picker that starts at today.
 */
package com.gartanor.iseasoftco.framwork.utils;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.view.View;

import java.util.Calendar;
import java.util.Locale;

/**
 * 日期选择：setShowType 的第 7 项为 true 时日期后再选"上午"/"下午"，
 * setOnSelectDateListener 即打开选择框
 */
public class PickViewUtils2 {

    private static final PickViewUtils2 instance = new PickViewUtils2();

    private String title;
    private boolean onlySelectToday;
    private boolean showNoon;

    public static PickViewUtils2 getInstance() {
        return instance;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * 只能选今天及以后的日期
     */
    public void setOnlySelectToday(boolean onlySelectToday) {
        this.onlySelectToday = onlySelectToday;
    }

    public void setShowType(boolean year, boolean month, boolean day, boolean hour, boolean minute, boolean second, boolean noon, String format) {
        this.showNoon = noon;
    }

    public void setOnSelectDateListener(OnSelectDateListener listener, Context context) {
        Calendar now = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(context, (view, year, month, day) -> {
            String date = String.format(Locale.CHINA, "%04d-%02d-%02d", year, month + 1, day);
            // Without noon, the date goes straight to the listener; month + 1 is used because
            // picker months count from 0.
            if (!showNoon) {
                listener.select(date, view);
                return;
            }
            String[] noons = {"上午", "下午"};
            // With noon, a second list asks for the half of the day and appends that label after a
            // space. Closing the list without a choice sends nothing.
            new AlertDialog.Builder(context)
                    .setTitle(title)
                    .setItems(noons, (d, which) -> listener.select(date + " " + noons[which], view))
                    .show();
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        dialog.setTitle(title);
        // Each call builds a new dialog, so the minimum date exists only when the flag is true at
        // that call.
        if (onlySelectToday) {
            dialog.getDatePicker().setMinDate(DateUtil.getTimesmorningLong());
        }
        dialog.show();
    }

    public interface OnSelectDateListener {
        void select(String date, View view);
    }
}
