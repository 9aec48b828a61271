/*
 * Wraps a week calendar and a today button and sends every date choice through setDate. setDate
 * selects the day in the calendar, shows it in timeTv and forwards the yyyy-MM-dd string to the
 * registered listener, if there is one. Dates come from a calendar tap, the today button, or the
 * host calling setReportDate.
 */
package com.garvemex.app.mvc.fragment.ytzhInfo;

import android.view.View;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentCalenderBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.OnClickListenerPositionObject;

import java.time.LocalDate;

import noman.weekcalendar.listener.OnDateClickListener;

import org.joda.time.DateTime;

public class CalendarFragment extends BaseFragment<FragmentCalenderBinding> implements View.OnClickListener {

    public OnClickListenerPositionObject onClickListenerPositionObject;
    String reportDate;
    @Override
    protected void initView() {

        getViewBinding().day.setOnClickListener(this);

        getViewBinding().weekCalendar.setOnDateClickListener(new OnDateClickListener() {
            @Override
            public void onDateClick(DateTime dateTime) {
                String dateTimeStr = dateTime.toString();
                if (dateTimeStr != null){
                    // DateTime.toString() produces ISO 8601, so the first 10 characters are the
                    // yyyy-MM-dd part.
                    String s = dateTimeStr.substring(0, 10);
                    setDate(s);
                }
            }
        });

    }

    public void setOnClickListenerPositionObject(OnClickListenerPositionObject onClickListenerPositionObject) {
        this.onClickListenerPositionObject = onClickListenerPositionObject;
    }

    public void setReportDate(String content){
        reportDate = content;
        setDate(content);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.day){
            // LocalDate.toString gives the same yyyy-MM-dd form that calendar taps produce.
            String s = LocalDate.now().toString();
            setDate(s);
        }
    }

    /**
     * Null input is ignored. A string that DateTime.parse cannot read throws an exception before
     * the calendar or text changes.
     */
    public void setDate(String s){
        if (s != null){
            DateTime parse = DateTime.parse(s);
            getViewBinding().weekCalendar.setSelectedDate(parse);
            getViewBinding().timeTv.setText("选中日期：" + s);
            if (onClickListenerPositionObject != null){
                onClickListenerPositionObject.onItemClick(s);
            }
        }
    }
}
