/*
 * Centred dialog that hosts a CalendarList for picking a date range. setData must run before
 * initView, because initView passes the stored start and end to the calendar. A picked range is
 * trimmed, forwarded through onOtherListener, and the dialog then closes one second later.
 */
package com.garvemex.app.group.farmhouse.control;

import android.os.Handler;
import android.view.View;

import com.garvemex.app.R;
import com.garvemex.app.global.dialog.CenterDialog;
import com.garvemex.app.global.tool.LogUtils;
import com.garvemex.app.group.farmhouse.control.history.CalendarList;

public class HistoryDialog extends CenterDialog {
    String starTime, endTime;


    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {


        getView().findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        CalendarList calendarList = (CalendarList) getView().findViewById(R.id.calendarList);

        // starTime and endTime are null here unless setData was called first.
        calendarList.setData(starTime, endTime);
        calendarList.setSelected(true);
        calendarList.setOnDateSelected(new CalendarList.OnDateSelected() {
            @Override
            public void selected(String startDate, String endDate) {
                // onOtherListener must already be set, since it is called here without a null
                // check.
                onOtherListener.onOther(startDate.trim(), endDate.trim());
                LogUtils.e("s:" + startDate + "e:" + endDate);
                // The dismissal is posted 1000 ms later on a Handler for the current thread's
                // looper, so the chosen range stays visible for a moment.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        dismiss();
                    }
                }, 1000);

            }
        });

    }


    public void setData(String starTime, String endTime) {
        this.starTime = starTime;
        this.endTime = endTime;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_history;
    }
}
