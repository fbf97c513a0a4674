// Replacement for AigeStudio WheelPicker (com.aigestudio.wheelpicker.widgets.WheelDatePicker, not served): three
// wheels for year, month (1-12) and day, the days following the chosen year and month.
package com.aigestudio.wheelpicker.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.aigestudio.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

public class WheelDatePicker extends LinearLayout {
    private final WheelPicker yearPicker;
    private final WheelPicker monthPicker;
    private final WheelPicker dayPicker;
    /**
     * Years run from 1900 to the current year in this stub, where the library's year wheel has a
     * far wider default range, so setSelectedYear clamps any later year to the current one.
     */
    private int yearStart = 1900;
    private int yearEnd = Calendar.getInstance().get(Calendar.YEAR);

    public WheelDatePicker(Context context) {
        this(context, null);
    }

    public WheelDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        yearPicker = addWheel(context);
        monthPicker = addWheel(context);
        dayPicker = addWheel(context);
        monthPicker.setData(range(1, 12));
        WheelPicker.OnItemSelectedListener refreshDays = new WheelPicker.OnItemSelectedListener() {
            @Override
            public void onItemSelected(WheelPicker picker, Object data, int position) {
                fillDays();
            }
        };
        yearPicker.setOnItemSelectedListener(refreshDays);
        monthPicker.setOnItemSelectedListener(refreshDays);
        fillYears();
        Calendar today = Calendar.getInstance();
        setSelectedYear(today.get(Calendar.YEAR));
        setSelectedMonth(today.get(Calendar.MONTH) + 1);
        setSelectedDay(today.get(Calendar.DATE));
    }

    public void setItemTextSize(int size) {
        yearPicker.setItemTextSize(size);
        monthPicker.setItemTextSize(size);
        dayPicker.setItemTextSize(size);
    }

    public void setSelectedItemTextColor(int color) {
        yearPicker.setSelectedItemTextColor(color);
        monthPicker.setSelectedItemTextColor(color);
        dayPicker.setSelectedItemTextColor(color);
    }

    public boolean isCurved() {
        return yearPicker.isCurved();
    }

    public void setCurved(boolean curved) {
        yearPicker.setCurved(curved);
        monthPicker.setCurved(curved);
        dayPicker.setCurved(curved);
    }

    public int getYearEnd() {
        return yearEnd;
    }

    public void setYearEnd(int yearEnd) {
        int selected = getCurrentYear();
        this.yearEnd = Math.max(yearStart, yearEnd);
        fillYears();
        setSelectedYear(selected);
    }

    public int getSelectedYear() {
        return getCurrentYear();
    }

    public void setSelectedYear(int year) {
        yearPicker.setSelectedItemPosition(Math.max(yearStart, Math.min(year, yearEnd)) - yearStart, false);
        fillDays();
    }

    public int getSelectedMonth() {
        return getCurrentMonth();
    }

    public void setSelectedMonth(int month) {
        monthPicker.setSelectedItemPosition(Math.max(1, Math.min(month, 12)) - 1, false);
        fillDays();
    }

    public int getSelectedDay() {
        return getCurrentDay();
    }

    public void setSelectedDay(int day) {
        dayPicker.setSelectedItemPosition(Math.max(1, day) - 1, false);
    }

    public int getCurrentYear() {
        return yearStart + yearPicker.getCurrentItemPosition();
    }

    public int getCurrentMonth() {
        return monthPicker.getCurrentItemPosition() + 1;
    }

    public int getCurrentDay() {
        return dayPicker.getCurrentItemPosition() + 1;
    }

    private WheelPicker addWheel(Context context) {
        WheelPicker picker = new WheelPicker(context);
        addView(picker, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return picker;
    }

    private void fillYears() {
        yearPicker.setData(range(yearStart, yearEnd));
    }

    private void fillDays() {
        int day = dayPicker.getCurrentItemPosition() + 1;
        int days = new GregorianCalendar(getCurrentYear(), getCurrentMonth() - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
        dayPicker.setData(range(1, days));
        dayPicker.setSelectedItemPosition(Math.min(day, days) - 1, false);
    }

    private static List<Integer> range(int from, int to) {
        List<Integer> values = new ArrayList<>();
        for (int value = from; value <= to; value++) {
            values.add(value);
        }
        return values;
    }
}
