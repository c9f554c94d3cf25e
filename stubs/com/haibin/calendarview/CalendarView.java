/*
 * Stand-in for the unserved CalendarView library (com.haibin.calendarview): a month grid. It shows
 * one month, a week bar (Sunday first) over rows of day numbers, and fills the days found in the
 * scheme map with their scheme colour. It opens on the current month; scrollToPre/scrollToNext
 * move one month and report the new year and month (1 to 12) to the OnMonthChangeListener.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

public class CalendarView extends FrameLayout {
    private static final String[] WEEK_DAYS = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int CELL_HEIGHT_DP = 44;

    private final LinearLayout monthLayout;
    /** Today's year and month (1 to 12). */
    private final int curYear;
    private final int curMonth;
    /** The month shown. */
    private int year;
    private int month;
    private Map<String, Calendar> schemeDates = new HashMap<>();
    private OnMonthChangeListener onMonthChangeListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        java.util.Calendar today = java.util.Calendar.getInstance();
        curYear = today.get(java.util.Calendar.YEAR);
        curMonth = today.get(java.util.Calendar.MONTH) + 1;
        year = curYear;
        month = curMonth;
        monthLayout = new LinearLayout(context);
        monthLayout.setOrientation(LinearLayout.VERTICAL);
        addView(monthLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        showMonth();
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        onMonthChangeListener = listener;
    }

    /** The current year (today's, not the month shown). */
    public int getCurYear() {
        return curYear;
    }

    /** The current month, 1 to 12 (today's, not the month shown). */
    public int getCurMonth() {
        return curMonth;
    }

    /** Replaces the marked days; keys are Calendar.toString() of each day (yyyyMMdd). */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        this.schemeDates = schemeDates;
        showMonth();
    }

    /** Shows the next month. */
    public void scrollToNext() {
        moveMonth(1);
    }

    /** Shows the previous month. */
    public void scrollToPre() {
        moveMonth(-1);
    }

    private void moveMonth(int step) {
        java.util.Calendar shown = java.util.Calendar.getInstance();
        shown.clear();
        shown.set(year, month - 1 + step, 1);
        year = shown.get(java.util.Calendar.YEAR);
        month = shown.get(java.util.Calendar.MONTH) + 1;
        showMonth();
        if (onMonthChangeListener != null) {
            onMonthChangeListener.onMonthChange(year, month);
        }
    }

    /** Rebuilds the grid of the month shown. */
    private void showMonth() {
        monthLayout.removeAllViews();
        LinearLayout weekBar = newRow();
        for (String weekDay : WEEK_DAYS) {
            weekBar.addView(newCell(weekDay), cellParams());
        }
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(year, month - 1, 1);
        // Blank cells before day 1, so that each day sits under its week day.
        int offset = first.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
        int days = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        LinearLayout row = null;
        for (int cell = 0; cell < offset + days; cell++) {
            if (cell % WEEK_DAYS.length == 0) {
                row = newRow();
            }
            TextView dayView = newCell(cell < offset ? "" : String.valueOf(cell - offset + 1));
            if (cell >= offset) {
                Calendar scheme = schemeDates.get(dayKey(cell - offset + 1));
                if (scheme != null) {
                    dayView.setBackgroundColor(scheme.getSchemeColor());
                    dayView.setTextColor(Color.WHITE);
                }
            }
            row.addView(dayView, cellParams());
        }
        // Fills the last week, so its cells keep the same width as the others.
        while (row != null && row.getChildCount() < WEEK_DAYS.length) {
            row.addView(newCell(""), cellParams());
        }
    }

    /** The scheme map key of a day of the month shown, made as Calendar makes it. */
    private String dayKey(int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        return calendar.toString();
    }

    private LinearLayout newRow() {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, CELL_HEIGHT_DP,
                getResources().getDisplayMetrics());
        monthLayout.addView(row, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, height));
        return row;
    }

    private TextView newCell(String text) {
        TextView cell = new TextView(getContext());
        cell.setGravity(Gravity.CENTER);
        cell.setText(text);
        return cell;
    }

    private LinearLayout.LayoutParams cellParams() {
        return new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
    }

    /** Told the year and month (1 to 12) each time the month shown changes. */
    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }
}
