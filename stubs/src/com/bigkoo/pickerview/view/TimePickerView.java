// Stand-in for Android-PickerView's TimePickerView: year / month / day / hour / minute / second wheels
// (android.widget.NumberPicker, those switched on by the type array, each followed by its label) in a
// bottom dialog; confirm hands the chosen date, kept inside the range, to the listener.
package com.bigkoo.pickerview.view;

import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final NumberPicker[] wheels = new NumberPicker[6];

    public TimePickerView(PickerOptions options) {
        super(options);
    }

    public void setDate(Calendar date) {
        mPickerOptions.date = date;
    }

    private Calendar initial() {
        return mPickerOptions.date != null ? (Calendar) mPickerOptions.date.clone() : Calendar.getInstance();
    }

    @Override
    protected View createContent() {
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        Calendar date = initial();
        int minYear = mPickerOptions.startDate != null ? mPickerOptions.startDate.get(Calendar.YEAR) : 1900;
        int maxYear = mPickerOptions.endDate != null ? mPickerOptions.endDate.get(Calendar.YEAR) : 2100;
        int[][] ranges = {{minYear, maxYear}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};
        for (int i = 0; i < 6; i++) {
            wheels[i] = null;
            if (!mPickerOptions.type[i]) {
                continue;
            }
            NumberPicker wheel = new NumberPicker(context);
            wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            wheel.setMinValue(ranges[i][0]);
            wheel.setMaxValue(ranges[i][1]);
            int value = date.get(FIELDS[i]) + (i == 1 ? 1 : 0);
            wheel.setValue(Math.max(ranges[i][0], Math.min(value, ranges[i][1])));
            wheel.setOnValueChangedListener((picker, oldVal, newVal) -> updateDayRange());
            wheels[i] = wheel;
            row.addView(wheel);
            String label = mPickerOptions.labels[i];
            if (label != null) {
                TextView tv = new TextView(context);
                tv.setText(label);
                row.addView(tv);
            }
        }
        updateDayRange();
        return row;
    }

    private Calendar selected() {
        Calendar c = initial();
        c.set(Calendar.DAY_OF_MONTH, 1);
        for (int i = 0; i < 6; i++) {
            if (wheels[i] != null && i != 2) {
                c.set(FIELDS[i], wheels[i].getValue() - (i == 1 ? 1 : 0));
            }
        }
        int day = wheels[2] != null ? wheels[2].getValue() : initial().get(Calendar.DAY_OF_MONTH);
        c.set(Calendar.DAY_OF_MONTH, Math.min(day, c.getActualMaximum(Calendar.DAY_OF_MONTH)));
        return c;
    }

    private void updateDayRange() {
        if (wheels[2] != null) {
            wheels[2].setMaxValue(selected().getActualMaximum(Calendar.DAY_OF_MONTH));
        }
    }

    @Override
    protected void returnData() {
        Calendar c = selected();
        if (mPickerOptions.startDate != null && c.before(mPickerOptions.startDate)) {
            c = (Calendar) mPickerOptions.startDate.clone();
        }
        if (mPickerOptions.endDate != null && c.after(mPickerOptions.endDate)) {
            c = (Calendar) mPickerOptions.endDate.clone();
        }
        if (mPickerOptions.timeSelectListener != null) {
            mPickerOptions.timeSelectListener.onTimeSelect(c.getTime(), clickView);
        }
    }
}
