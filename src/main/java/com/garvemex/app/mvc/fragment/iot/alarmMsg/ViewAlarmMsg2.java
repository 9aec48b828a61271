/*
 * Edits one alarm rule: two toggle icons and a call-frequency field write straight into the
 * AlarmRuleBean.Data given to setData, while a two-column grid lists house items whose switches
 * ViewAlarmMsg2Adapter toggles in place. Child views are looked up in onFinishInflate, so the
 * panel must be inflated from XML containing those ids, and setData or setDataList only work after
 * inflation has finished. The edits live only in that data object and in the list items; nothing
 * here sends them anywhere.
 */
package com.garvemex.app.mvc.fragment.iot.alarmMsg;

import android.content.Context;
import android.text.Editable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.global.bean.AlarmRuleBean;
import com.garvemex.app.global.bean.SystemHouseListBean;
import com.garvemex.app.global.tool.TextWatcherTool;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ViewAlarmMsg2 extends LinearLayout {
    SwipeRecyclerView swipeRecyclerView;
    /**
     * The adapter is built on this one instance, so setDataList refills it in place rather than
     * replacing it, keeping the adapter pointed at the same list.
     */
    List<SystemHouseListBean.Data> dataList = new ArrayList<>();
    ViewAlarmMsg2Adapter viewAlarmMsg1Adapter;
    EditText callFrequency;
    ImageView warnCircularInformFlag, mainFlag;
    AlarmRuleBean.Data data;

    public ViewAlarmMsg2(Context context) {
        super(context);
    }

    public ViewAlarmMsg2(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewAlarmMsg2(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        swipeRecyclerView = findViewById(R.id.swipeRecyclerView);
        // Two columns per row; combined with the adapter's position / 2 % 2 shading, both cells in
        // a grid row share one background.
        swipeRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        viewAlarmMsg1Adapter = new ViewAlarmMsg2Adapter(dataList);
        swipeRecyclerView.setAdapter(viewAlarmMsg1Adapter);
        callFrequency = findViewById(R.id.callFrequency);
        warnCircularInformFlag = findViewById(R.id.warnCircularInformFlag);
        mainFlag = findViewById(R.id.mainFlag);
        // Every text change, including the one caused by setText inside setData, copies the
        // field's text into the rule's call frequency as a string.
        callFrequency.addTextChangedListener(new TextWatcherTool() {
            @Override
            public void afterTextChanged(Editable s) {
                data.setCallFrequency(s.toString());
            }
        });
    }

    public void setData(AlarmRuleBean.Data data) {
        // Assigned before setText below, because that setText fires the watcher, which writes into
        // whatever object the data field holds at that moment.
        this.data = data;
        mainFlag.setImageResource(data.isMainFlag() ? R.mipmap.ic_kg_k_lv : R.mipmap.ic_kg_g_lv);
        warnCircularInformFlag.setImageResource(data.isWarnCircularInformFlag() ? R.mipmap.ic_kg_k_lv : R.mipmap.ic_kg_g_lv);
        callFrequency.setText(data.getCallFrequency());
        // Each setData call replaces the earlier listener; the anonymous class captures this
        // call's data parameter, so clicks always act on the most recently set rule.
        mainFlag.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sets the icon for the state after the flip, then flips: with the main flag true
                // the icon becomes ic_kg_g_lv and the flag becomes false, matching the mapping
                // used when setData draws it.
                mainFlag.setImageResource(data.isMainFlag() ? R.mipmap.ic_kg_g_lv : R.mipmap.ic_kg_k_lv);
                data.setMainFlag(!data.isMainFlag());
            }
        });
        warnCircularInformFlag.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                warnCircularInformFlag.setImageResource(data.isWarnCircularInformFlag() ? R.mipmap.ic_kg_g_lv : R.mipmap.ic_kg_k_lv);
                data.setWarnCircularInformFlag(!data.isWarnCircularInformFlag());
            }
        });
    }


    public void setDataList(List<SystemHouseListBean.Data> list) {
        // Copies the new elements into the existing list; notifyDataSetChanged then rebinds every
        // row.
        dataList.clear();
        dataList.addAll(list);
        viewAlarmMsg1Adapter.notifyDataSetChanged();
    }
}
