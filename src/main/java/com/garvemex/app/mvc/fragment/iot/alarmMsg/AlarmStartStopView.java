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
import com.garvemex.app.global.bean.IotHouseBean;
import com.garvemex.app.global.bean.SystemHouseListBean;
import com.garvemex.app.mvc.fragment.iot.contract.SystemContract;
import com.garvemex.app.mvc.fragment.iot.presenter.SystemPresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Alarm on/off section (fragment_alarm_management): the main switch, circular notice, call
 * frequency and the houses the alarms cover (the rule's houseIds). The read-only view
 * (ViewAlarmMsg1) and the editor (ViewAlarmMsg2) are swapped inside linearNo2 by the actions of
 * alarmMsgUpDataView.
 */
public class AlarmStartStopView extends LinearLayout implements SystemContract.HouseList {

    LinearLayout linearNo2;
    ViewAlarmMsg1 viewAlarmMsg1;
    ViewAlarmMsg2 viewAlarmMsg2;
    AlarmMsgUpDataView alarmMsgUpDataView;
    TextView modeName;
    String farmId;
    AlarmRuleBean.Data alarmRuleBean;
    SystemPresenter systemPresenter;
    List<SystemHouseListBean.Data> houseList = new ArrayList<>();

    public AlarmStartStopView(Context context) {
        super(context);
    }

    public AlarmStartStopView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AlarmStartStopView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        systemPresenter = new SystemPresenter(this);
        alarmMsgUpDataView = findViewById(R.id.alarmMsgUpDataView);
        modeName = findViewById(R.id.modeName);
        linearNo2 = findViewById(R.id.linearNo2);

        LayoutInflater from = LayoutInflater.from(getContext());
        viewAlarmMsg1 = (ViewAlarmMsg1) from.inflate(R.layout.view_alarm_msg1, null);
        viewAlarmMsg2 = (ViewAlarmMsg2) from.inflate(R.layout.view_alarm_msg2, null);

        modeName.setText(R.string.告警开关);
        linearNo2.removeAllViews();
        linearNo2.addView(viewAlarmMsg1);

        alarmMsgUpDataView.setOnClickListenerPositionObject(new OnClickListenerPositionObject() {
            @Override
            public void onItemClick(Object ob) {
                switch (ob.toString()) {
                    case "modify":
                        linearNo2.removeAllViews();
                        viewAlarmMsg2.setData(alarmRuleBean);
                        linearNo2.addView(viewAlarmMsg2);
                        break;
                    case "quit":
                        // House switches not saved go back to the rule's houseIds.
                        linearNo2.removeAllViews();
                        setHouseFlag();
                        viewAlarmMsg1.setData(alarmRuleBean);
                        linearNo2.addView(viewAlarmMsg1);
                        break;
                    case "save":
                        alarmRuleBean.setHouseIds(houseList.stream().filter(SystemHouseListBean.Data::isFlag)
                                .map(SystemHouseListBean.Data::getId).collect(Collectors.joining(",")));
                        alarmMsgUpDataView.setFlag(1, alarmRuleBean);
                        break;
                    default:
                        // The rule loaded again after a quit, a reset or a save.
                        alarmRuleBean = (AlarmRuleBean.Data) ob;
                        setHouseFlag();
                        viewAlarmMsg1.setData(alarmRuleBean);
                        viewAlarmMsg2.setData(alarmRuleBean);
                        break;
                }
            }
        });
    }

    /**
     * Must be called after inflation. The farm's houses are loaded to show which of them the
     * alarms cover.
     */
    public void setData(String farmId, AlarmRuleBean.Data alarmRuleBean) {
        this.farmId = farmId;
        this.alarmRuleBean = alarmRuleBean;
        alarmMsgUpDataView.setFarmId(farmId);
        viewAlarmMsg1.setData(alarmRuleBean);
        viewAlarmMsg2.setData(alarmRuleBean);
        systemPresenter.getHouseList(farmId);
    }

    /**
     * A house is on when its id is in the rule's comma-separated houseIds.
     */
    private void setHouseFlag() {
        List<String> ids = alarmRuleBean == null || alarmRuleBean.getHouseIds() == null
                ? new ArrayList<>() : Arrays.asList(alarmRuleBean.getHouseIds().split(","));
        for (SystemHouseListBean.Data house : houseList) {
            house.setFlag(ids.contains(house.getId()));
        }
        viewAlarmMsg1.setDataList(houseList);
        viewAlarmMsg2.setDataList(houseList);
    }

    @Override
    public void houseList(SystemHouseListBean data) {
        if (data == null || !data.isSucceeded() || data.getData() == null) return;
        houseList.clear();
        houseList.addAll(data.getData());
        setHouseFlag();
    }

    @Override
    public void houseDetails(IotHouseBean data) {
    }
}
