/*
 * Holds one rule object and passes that same instance to both child views, with only one of them
 * inside linearNo2 at a time. The head bar sends strings: "modify" shows the editor, "quit" shows
 * the refreshed read-only view, and "save" posts the rule with flag 3. Any other object is treated
 * as a reloaded rule and replaces the one held. setData seeds the farm id and the first rule.
 */
package com.garvemex.app.mvc.fragment.iot.alarmMsg;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.garvemex.app.R;
import com.garvemex.app.global.base.OnClickListenerPositionObject;
import com.garvemex.app.global.bean.AlarmRuleBean;

/**
 * Offline-alarm section (fragment_alarm_off): swaps the read-only and the editing view inside
 * linearNo2, driven by the actions of alarmMsgUpDataView.
 */
public class AlarmOffView extends LinearLayout {

    LinearLayout linearNo2;
    AlarmOff1View alarmOff1View;
    AlarmOff2View alarmOff2View;
    AlarmMsgUpDataView alarmMsgUpDataView;
    TextView modeName;
    String farmId;
    /**
     * On "quit" the read-only view is first filled from this object, which may still hold unsaved
     * edits, and is replaced when the reloaded rule arrives in the default case.
     */
    AlarmRuleBean.Data alarmRuleBean;

    public AlarmOffView(Context context) {
        super(context);
    }

    public AlarmOffView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AlarmOffView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        alarmMsgUpDataView = findViewById(R.id.alarmMsgUpDataView);
        modeName = findViewById(R.id.modeName);
        linearNo2 = findViewById(R.id.linearNo2);

        LayoutInflater from = LayoutInflater.from(getContext());
        // With no parent given, these views stay detached until they are added to linearNo2.
        alarmOff1View = (AlarmOff1View) from.inflate(R.layout.view_alarm_off1, null);
        alarmOff2View = (AlarmOff2View) from.inflate(R.layout.view_alarm_off2, null);

        modeName.setText(R.string.离线告警);
        // This clears whatever the layout placed in linearNo2, so at first only the read-only view
        // shows.
        linearNo2.removeAllViews();
        linearNo2.addView(alarmOff1View);

        alarmMsgUpDataView.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object ob) {
                switch (ob.toString()) {
                    case "modify":
                        linearNo2.removeAllViews();
                        // The editor gets the same instance, so its edits land in alarmRuleBean,
                        // which is the object "save" sends.
                        alarmOff2View.setData(alarmRuleBean);
                        linearNo2.addView(alarmOff2View);
                        break;
                    case "quit":
                        linearNo2.removeAllViews();
                        alarmOff1View.setData(alarmRuleBean);
                        linearNo2.addView(alarmOff1View);
                        break;
                    case "save":
                        // On success, the head bar goes back to read-only, sends "quit" and loads
                        // the rule again.
                        alarmMsgUpDataView.setFlag(3, alarmRuleBean);
                        break;
                    default:
                        // The rule loaded again after a quit, a reset or a save.
                        alarmRuleBean = (AlarmRuleBean.Data) ob;
                        alarmOff1View.setData(alarmRuleBean);
                        alarmOff2View.setData(alarmRuleBean);
                        break;
                }
            }
        });
    }

    /**
     * Must be called after inflation, since the child views are created in onFinishInflate.
     */
    public void setData(String farmId, AlarmRuleBean.Data alarmRuleBean) {
        this.farmId = farmId;
        this.alarmRuleBean = alarmRuleBean;
        // The head bar needs the farm id so that its quit, reset and save reloads fetch this
        // farm's rule.
        alarmMsgUpDataView.setFarmId(farmId);
        alarmOff1View.setData(alarmRuleBean);
        alarmOff2View.setData(alarmRuleBean);
    }
}
