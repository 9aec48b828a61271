// Stand-in for nomanr WeekCalendar's (noman.weekcalendar, not served) OnDateClickListener.
package noman.weekcalendar.listener;

import org.joda.time.DateTime;

public interface OnDateClickListener {
    void onDateClick(DateTime dateTime);
}
