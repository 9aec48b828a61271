package com.garvemex.app.group.farmhouse.control.history;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CalendarView;
import android.widget.LinearLayout;

import java.util.Locale;

/**
 * Calendar for picking a date range (yyyy-MM-dd): the first tapped day starts the range, the
 * second ends it and reports both, the earlier one first.
 */
public class CalendarList extends LinearLayout {

    public interface OnDateSelected {
        void selected(String startDate, String endDate);
    }

    private String startDate;
    private String endDate;
    private OnDateSelected onDateSelected;

    public CalendarList(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        CalendarView calendarView = new CalendarView(context);
        addView(calendarView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        calendarView.setOnDateChangeListener((view, year, month, dayOfMonth) -> {
            String day = String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, dayOfMonth);
            if (startDate == null || endDate != null) {
                startDate = day;
                endDate = null;
                return;
            }
            if (day.compareTo(startDate) < 0) {
                endDate = startDate;
                startDate = day;
            } else {
                endDate = day;
            }
            if (onDateSelected != null) {
                onDateSelected.selected(startDate, endDate);
            }
        });
    }

    /**
     * The range shown as chosen until the user picks a new one.
     */
    public void setData(String startDate, String endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public void setOnDateSelected(OnDateSelected onDateSelected) {
        this.onDateSelected = onDateSelected;
    }
}
