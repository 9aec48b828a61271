/*
 * Shows one of three states: offline, an alarm count, or not reported. setData chooses the state
 * by switching the visibility of the alarm line and the not-reported view. The three child views
 * are looked up in onFinishInflate, so setData must not run before inflation finishes.
 */
package com.garvemex.app.mvc.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garvemex.app.R;
import com.garvemex.app.global.tool.ResourceTool;

public class AlarmLinerLayout extends BaseLinerLayout {

    private TextView gjNum;//告警数量
    private LinearLayout lineAlarm;//告警

    private LinearLayout noReport;//未上报

    public AlarmLinerLayout(Context context) {
        super(context);
    }

    public AlarmLinerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AlarmLinerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Only after these lookups succeed can setData change the child views.
        gjNum = findViewById(R.id.gj_num);
        lineAlarm = findViewById(R.id.line_alarm);
        noReport = findViewById(R.id.noReport);
    }

    /**
     * 数据
     *
     * @param alarmNum   告警数量
     * @param isOffline  是否离线
     */
    public void setData(long alarmNum, boolean isOffline) {
        // Offline takes precedence over the alarm count and hides the not-reported view. The
        // count's text colour is left as it was.
        if (isOffline) {
            noReport.setVisibility(GONE);
            lineAlarm.setVisibility(VISIBLE);
            gjNum.setText(ResourceTool.resString(R.string.离线));
        } else {
            // A nonzero count shows the alarm line with the number, and a count of zero shows the
            // not-reported view instead.
            if (alarmNum !=0) {
                noReport.setVisibility(GONE);
                lineAlarm.setVisibility(VISIBLE);
                // This branch runs only for nonzero counts, so the colour always resolves to red;
                // for example, alarmNum 3 shows a red "3".
                gjNum.setTextColor(ResourceTool.resColor(alarmNum == 0 ? R.color.color333 : R.color.red));
                gjNum.setText(alarmNum + "");
            } else {
                noReport.setVisibility(VISIBLE);
                lineAlarm.setVisibility(GONE);
            }

        }
    }


}
