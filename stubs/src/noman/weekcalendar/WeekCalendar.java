// Stand-in for nomanr WeekCalendar (noman.weekcalendar, not served): one week (Monday to Sunday) with
// its month, arrows to the previous / next week and the selected day marked; tapping a day selects it
// and reports it to the OnDateClickListener. setSelectedDate shows that day's week.
package noman.weekcalendar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.joda.time.DateTime;

import noman.weekcalendar.listener.OnDateClickListener;

public class WeekCalendar extends LinearLayout {
    private static final String[] DAY_NAMES = {"一", "二", "三", "四", "五", "六", "日"};
    private final TextView month;
    private final LinearLayout days;
    private DateTime selected = DateTime.now().withTimeAtStartOfDay();
    private DateTime weekStart;
    private OnDateClickListener listener;

    public WeekCalendar(Context context) {
        this(context, null);
    }

    public WeekCalendar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WeekCalendar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        LinearLayout header = new LinearLayout(context);
        TextView prev = cell("‹");
        // Weeks change here only through the arrow cells, whereas the library's calendar pages
        // weeks by swiping.
        prev.setOnClickListener(v -> showWeek(weekStart.minusWeeks(1)));
        month = cell("");
        TextView next = cell("›");
        next.setOnClickListener(v -> showWeek(weekStart.plusWeeks(1)));
        header.addView(prev, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        header.addView(month, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 5));
        header.addView(next, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(header);
        LinearLayout names = new LinearLayout(context);
        for (String name : DAY_NAMES) {
            names.addView(cell(name), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(names);
        days = new LinearLayout(context);
        addView(days);
        showWeek(selected);
    }

    private TextView cell(String text) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        tv.setPadding(0, pad, 0, pad);
        return tv;
    }

    private void showWeek(DateTime day) {
        weekStart = day.withTimeAtStartOfDay().withDayOfWeek(1);
        month.setText(weekStart.toString("yyyy-MM"));
        days.removeAllViews();
        for (int i = 0; i < 7; i++) {
            final DateTime date = weekStart.plusDays(i);
            TextView tv = cell(String.valueOf(date.getDayOfMonth()));
            boolean isSelected = date.toLocalDate().equals(selected.toLocalDate());
            tv.setTextColor(isSelected ? Color.WHITE : Color.DKGRAY);
            tv.setBackgroundColor(isSelected ? Color.parseColor("#4CAF50") : Color.TRANSPARENT);
            tv.setOnClickListener(v -> {
                selected = date;
                showWeek(date);
                if (listener != null) {
                    listener.onDateClick(date);
                }
            });
            days.addView(tv, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    public void setOnDateClickListener(OnDateClickListener listener) {
        this.listener = listener;
    }

    public void setSelectedDate(DateTime selectedDate) {
        selected = selectedDate.withTimeAtStartOfDay();
        showWeek(selected);
    }
}
