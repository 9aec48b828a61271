/*
 * Alarm category panel that swaps a read-only grade grid and an editable one inside linearNo2,
 * driven by events from AlarmMsgUpDataView. Both grids are inflated once and filled from the same
 * rule data, so edits in the editable grid change objects the read-only grid also shows. setData
 * must follow inflation; it stores the farm id, rule and category key and fills both grids. The
 * event callback swaps grids on "modify" and "quit" and asks the head view to save on "save". It
 * treats any other event object as a new rule.
 */
package com.garvemex.app.mvc.fragment.iot.alarmMsg;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.garvemex.app.R;
import com.garvemex.app.global.bean.AlarmRuleBean;
import com.garvemex.app.global.base.OnClickListenerPositionObject;

public class AlarmCategoryView extends LinearLayout {

    LinearLayout linearNo2;
    AlarmCategory1View viewAlarmMsg1;
    AlarmCategory2View viewAlarmMsg2;
    AlarmMsgUpDataView alarmMsgUpDataView;
    TextView modeName;
    String farmId;
    String type;
    AlarmRuleBean.Data alarmRuleBean;

    public AlarmCategoryView(Context context) {
        super(context);
    }

    public AlarmCategoryView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AlarmCategoryView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public AlarmCategoryView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        alarmMsgUpDataView = findViewById(R.id.alarmMsgUpDataView);
        modeName = findViewById(R.id.modeName);
        linearNo2 = findViewById(R.id.linearNo2);

        LayoutInflater from = LayoutInflater.from(getContext());
        // Inflated without a parent, so the grids get default layout params when added to
        // linearNo2.
        viewAlarmMsg1 = (AlarmCategory1View) from.inflate(R.layout.view_alarm_category1, null);
        viewAlarmMsg2 = (AlarmCategory2View) from.inflate(R.layout.view_alarm_category2, null);

        modeName.setText(R.string.告警类别);

        linearNo2.removeAllViews();
        // The read-only grid is shown first.
        linearNo2.addView(viewAlarmMsg1);

        alarmMsgUpDataView.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object ob) {
                // Runs for every event before the switch. For a new rule it first refreshes with
                // the previous rule, then refreshes again below.
                viewAlarmMsg1.setData(alarmRuleBean, type);
                switch (ob.toString()) {
                    case "modify":
                        linearNo2.removeAllViews();
                        linearNo2.addView(viewAlarmMsg2);
                        break;
                    case "quit":
                        // "quit" rebuilds the read-only grid from the same rule data. Grades
                        // changed in the editing grid (both grids share the config objects) are
                        // dropped when the head bar's reload of the stored rule arrives below.
                        linearNo2.removeAllViews();
                        viewAlarmMsg1.setData(alarmRuleBean, type);
                        linearNo2.addView(viewAlarmMsg1);
                        break;
                    case "save":
                        // Sends flag 2 for "kcxd" and 5 for any other key, with the current rule,
                        // which already carries the grade edits.
                        alarmMsgUpDataView.setFlag(!type.equals("kcxd") ? 5 : 2, alarmRuleBean);
                        break;
                    default:
                        // Any event whose text is not one of the three commands is cast to the
                        // rule data type and becomes the current rule for both grids.
                        alarmRuleBean = (AlarmRuleBean.Data) ob;
                        viewAlarmMsg1.setData(alarmRuleBean, type);
                        viewAlarmMsg2.setData(alarmRuleBean, type);
                        break;
                }
            }
        });

    }

    public void setData(String farmId, AlarmRuleBean.Data alarmRuleBean, String t) {
        this.type = t;
        this.farmId = farmId;
        this.alarmRuleBean = alarmRuleBean;
        alarmMsgUpDataView.setFarmId(farmId);
        viewAlarmMsg1.setData(alarmRuleBean, t);
        viewAlarmMsg2.setData(alarmRuleBean, t);
    }
}
