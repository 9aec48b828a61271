/*
 * Shows one waterline device card with a title header, an alarm count, a list of alarms and a
 * four-column grid of valve icons. initView parses two delimited strings from AWDataInfo. warnData
 * becomes WaterlineCall rows for WaterlineCallItemAdapter, and the control data becomes
 * GeneralData items built by type() for RelayAdapter. onFinishInflate must run first, because
 * initView uses the views and the grid layout manager it sets up.
 */
package com.garvemex.app.mvc.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.AWDataInfo;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.tool.ResourceTool;
import com.garvemex.app.mvc.adapter.iot.RelayAdapter;
import com.garvemex.app.mvc.adapter.iot.WaterlineCallItemAdapter;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

public class WaterlineCallLiner extends LinearLayout {
    LinearLayout header;
    TextView id;
    TextView call;
    ImageView imgSetting;
    SwipeRecyclerView swipeRecyclerView;

    SwipeRecyclerView swipeRecyclerViewType;

    ViewTotHeader viewTotHeader;

    public WaterlineCallLiner(Context context) {
        super(context);
    }

    public WaterlineCallLiner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WaterlineCallLiner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        viewTotHeader = findViewById(R.id.viewTotHeader);
        viewTotHeader.into(R.string.水线信息, R.string.更多, false);
        id = findViewById(R.id.id);
        call = findViewById(R.id.call);
        imgSetting = findViewById(R.id.imgSetting);
        swipeRecyclerView = findViewById(R.id.swipeRecyclerView);
        swipeRecyclerViewType = findViewById(R.id.swipeRecyclerViewType);
        // The grid has four columns; type() accepts exactly four keys, so one of each valve kind
        // fills a row.
        swipeRecyclerViewType.setLayoutManager(new GridLayoutManager(getContext(), 4));
        header = findViewById(R.id.header);
    }


    AWDataInfo dataBean;

    public void initView(AWDataInfo aWDataInfo, String n) {

        dataBean = aWDataInfo;
        id.setText(n);
        // warnData holds entries separated by ";". Each entry is split on ":"; part 0 is the alarm
        // type, and every part containing a comma becomes one row. Example: "A:1,2,3:4,5,6;" gives
        // two rows of type "A" with ids 1 and 2, the first with tier "1-2" plus the 列 string and
        // column "3" plus the 层 string.
        String warnData = dataBean.getWarnData();
        String control = dataBean.getControlData();
        List<WaterlineCall> list = new ArrayList<>();
        List<GeneralData> types = new ArrayList<>();
        // A warnData with no ";" at all gives no rows, even if it holds one well-formed entry.
        if (!TextUtils.isEmpty(warnData) && warnData.contains(";")) {
            String[] cal = warnData.split(";");
            for (int i = 0; i < cal.length; i++) {
                String s = cal[i];
                if (!TextUtils.isEmpty(s) && s.contains(":")) {
                    String[] warnDataList = s.split(":");
                    for (int childKe = 0; childKe < warnDataList.length; childKe++) {
                        String alarm = warnDataList[childKe];
                        // A comma part must hold at least three values; with fewer, alarmList[1]
                        // or alarmList[2] throws ArrayIndexOutOfBoundsException.
                        if (!TextUtils.isEmpty(alarm) && alarm.contains(",")) {
                            String[] alarmList = alarm.split(",");
                            WaterlineCall waterlineCall = new WaterlineCall();
                            // id is the index of the part inside its ":"-split entry, not a
                            // running count, so rows from different entries can share an id.
                            waterlineCall.setId(childKe);
                            waterlineCall.setAlarmType(warnDataList[0]);
                            waterlineCall.setTier(alarmList[0] + "-" + alarmList[1] + ResourceTool.resString(R.string.列));
                            waterlineCall.setColumn(alarmList[2] + ResourceTool.resString(R.string.层));
                            list.add(waterlineCall);
                        }
                    }
                }

            }
        }
        // Only the text before the first "&" is used. It is split on "|", and each item containing
        // ":" gives one icon from its fields 1 and 2. Example: "x:31:1|y:33:0&rest" gives a
        // drinking-water icon with state "1", then a dosing icon with state "0". An item needs at
        // least three fields.
        if (control != null && control.contains("&")) {
            String[] cal = control.split("&");
            String controlData = cal[0];

            if (controlData.contains("|")) {
                // "|" is a regex metacharacter, so it must be escaped; an unescaped pattern would
                // split between every character.
                String[] waterlineControlData = controlData.split("\\|");
                for (String s : waterlineControlData) {
                    if (s.contains(":")) {
                        String[] controlItem = s.split(":");
                        types.add(this.type(controlItem[1], controlItem[2]));
                    }
                }
            }
        }

        // The count is the number of parsed alarm rows, not of entries; the warnData example above
        // shows 2.
        call.setText(list.size() + "");


        imgSetting.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                //水线设备
                Bundle bt = new Bundle();
                bt.putString("houseName", "--");
                bt.putInt("houseId", aWDataInfo.getHouseId());
                bt.putString("type", "waterline");
            }
        });


        swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        WaterlineCallItemAdapter adapter = new WaterlineCallItemAdapter();
        swipeRecyclerView.setAdapter(adapter);
        adapter.setData(list);
        // The list header is hidden whenever no alarm row was parsed.
        header.setVisibility(list.size() > 0 ? View.VISIBLE : View.GONE);


        swipeRecyclerView.setAdapter(adapter);
        // Icons appear in the same order as the items in the control data.
        RelayAdapter relayAdapter = new RelayAdapter(types);
        swipeRecyclerViewType.setAdapter(relayAdapter);
    }

    // key 31饮水 32冲洗 33加药 34消毒
    public GeneralData type(String s, String t) {
        // A state t of "0" selects color333, and any other value selects colorMain. The icon is
        // looked up by name as a mipmap made from a prefix plus t: s "32" with t "1" looks up
        // "rinse1", and getIdentifier returns 0 if no such resource exists. A key outside 31–34
        // throws IllegalStateException, which propagates out of initView.
        GeneralData data = new GeneralData();
        data.setColour(t.equals("0") ? R.color.color333 : R.color.colorMain);
        switch (s) {
            case "31":
                data.setV(getResources().getIdentifier("drinkingwater" + t, "mipmap", BaseApplication.instance.getPackageName()));
                data.setK(ResourceTool.resString(R.string.主管道饮水阀));
                break;
            case "32":
                data.setV(getResources().getIdentifier("rinse" + t, "mipmap", BaseApplication.instance.getPackageName()));
                data.setK(ResourceTool.resString(R.string.主管道冲洗阀));
                break;
            case "33":
                data.setV(getResources().getIdentifier("dosing" + t, "mipmap", BaseApplication.instance.getPackageName()));
                data.setK(ResourceTool.resString(R.string.主管道喂药阀));
                break;
            case "34":
                data.setV(getResources().getIdentifier("disinfect" + t, "mipmap", BaseApplication.instance.getPackageName()));
                data.setK(ResourceTool.resString(R.string.主管道消毒机));
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + s);
        }

        return data;
    }

    @Data
    public class WaterlineCall {
        private String number;
        private String column;
        private String tier;
        private String alarmType;
        private int id;
    }
}
