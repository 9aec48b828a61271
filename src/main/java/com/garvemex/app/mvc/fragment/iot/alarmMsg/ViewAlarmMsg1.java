/*
 * Custom LinearLayout that, once inflated, finds its child views, lays out a swipe list in two
 * columns and fills it from a list it owns. setData shows two on/off flags and a call frequency
 * from an alarm rule. Both setters rely on onFinishInflate having run, since the views they touch
 * are looked up there.
 */
package com.garvemex.app.mvc.fragment.iot.alarmMsg;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.global.bean.AlarmRuleBean;
import com.garvemex.app.global.bean.SystemHouseListBean;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ViewAlarmMsg1 extends LinearLayout {


    SwipeRecyclerView swipeRecyclerView;
    ViewAlarmMsg1Adapter viewAlarmMsg1Adapter;
    /**
     * The same list instance is given to the adapter, so it is changed in place and never
     * reassigned.
     */
    List<SystemHouseListBean.Data> dataList = new ArrayList<>();


    TextView callFrequency;
    ImageView warnCircularInformFlag, mainFlag;
    AlarmRuleBean.Data data;


    public ViewAlarmMsg1(Context context) {
        super(context);
    }

    public ViewAlarmMsg1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewAlarmMsg1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        swipeRecyclerView = findViewById(R.id.swipeRecyclerView);

        swipeRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        viewAlarmMsg1Adapter = new ViewAlarmMsg1Adapter(dataList);
        swipeRecyclerView.setAdapter(viewAlarmMsg1Adapter);



        callFrequency = findViewById(R.id.callFrequency);
        warnCircularInformFlag = findViewById(R.id.warnCircularInformFlag);
        mainFlag = findViewById(R.id.mainFlag);


    }


    public void setData(AlarmRuleBean.Data data) {
        this.data = data;
        // Each flag shows the on icon when true and the red off icon when false; the second line
        // expresses the same mapping through negation.
        mainFlag.setImageResource(data.isMainFlag() ? R.drawable.ic_kaiguankai : R.drawable.ic_kaiguanguan_red);
        warnCircularInformFlag.setImageResource(!data.isWarnCircularInformFlag() ? R.drawable.ic_kaiguanguan_red : R.drawable.ic_kaiguankai);
        callFrequency.setText(data.getCallFrequency());
    }

    public void setDataList(List<SystemHouseListBean.Data> dataListNew) {
        // Clearing then adding keeps the adapter's list reference intact; passing dataList itself
        // would clear it before copying and leave it empty.
        dataList.clear();
        dataList.addAll(dataListNew);
        viewAlarmMsg1Adapter.notifyDataSetChanged();
    }





}
