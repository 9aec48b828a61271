/*
 * Shows and edits the timer settings of one relay sub-channel. BaseFragment drives it through
 * initView and then initData. initView reads the relay bean and sub id from the arguments, finds
 * the views and installs an empty TimerAdapter. initData calls data(), which binds the main timer
 * bean and this sub id's slice of details. The picker callback, the period watchers and setItem
 * all work on the same main bean, and setData switches the screen between read-only and editable
 * using variable.isRight().
 */
package com.garvemex.app.group.parameter.relay;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.RelayDataBean;
import com.garvemex.app.global.icon.FontIconView;
import com.garvemex.app.global.tool.TextWatcherTool;
import com.garvemex.app.group.parameter.relay.timer.TimerAdapter;

import java.util.ArrayList;
import java.util.List;

public class ParaGet_timer extends BaseFragment {
    private LinearLayout line3;
    private LinearLayout line2;
    private RecyclerView recyclerView;
    private TimerAdapter timerAdapter;
    private TextView tv_type;
    /**
     * Main timer bean shared by the picker callback, the watchers and the line1 handler; it is
     * null until data() runs, hence the null check in setData.
     */
    RelayDataBean.DataBean.ParaGetTimer.ParaTimerMain paraTimer2MainList;
    RelayDataBean.DataBean relayInfo;
    List<RelayDataBean.DataBean.ParaGetTimer.ParaTimerDetailsList> paraTimer2DetailsList;
    private EditText onPeriod;
    private EditText offPeriod;
    /**
     * Sub-channel index from the "subId" argument, 0 when absent; it picks the detail block and is
     * passed to the adapter.
     */
    int subIds = 0;

    private FontIconView font_view;

    /**
     * Mode labels in picker order, so a stored mode is used directly as an index and only 0 to 2
     * resolve.
     */
    List<String> listString = new ArrayList<>();

    @Override
    protected void initView() {
        font_view = getView().findViewById(R.id.font_view);
        relayInfo = (RelayDataBean.DataBean) getArguments().getSerializable("relayInfo");
        subIds = getArguments().getInt("subId", 0);
        initOptionPicker(new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                paraTimer2MainList.setTimerMode(options1);
                setItem(options1);
            }
        });
        tv_type = getView().findViewById(R.id.tv_type);
        onPeriod = getView().findViewById(R.id.onPeriod);
        offPeriod = getView().findViewById(R.id.offPeriod);
        line3 = getView().findViewById(R.id.line3);
        line2 = getView().findViewById(R.id.line2);
        recyclerView = getView().findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        paraTimer2DetailsList = new ArrayList<>();
        // An adapter over an empty list is in place before data() runs; data() swaps it only when
        // a full detail block exists.
        timerAdapter = new TimerAdapter((ArrayList<RelayDataBean.DataBean.ParaGetTimer.ParaTimerDetailsList>) paraTimer2DetailsList);
        timerAdapter.setContext(getContext());
        recyclerView.setAdapter(timerAdapter);
        line3.setVisibility(View.VISIBLE);
        line2.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {
        data();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_timer;
    }

    private void data() {
        paraTimer2DetailsList.clear();
        listString.clear();
        paraTimer2MainList = relayInfo.getParaGet_Timer().getParaTimerMain();
        paraTimer2DetailsList = relayInfo.getParaGet_Timer().getParaTimerDetailsList();
        // each sub id owns a block of five detail entries
        int st = subIds * 5;
        // Example: subIds 2 gives st 10 and et 15, the entries 10 through 14.
        int et = subIds * 5 + 5;
        listString.add("周期开关");
        listString.add("准点开关");
        listString.add("准点开延时关");
        tv_type.setText(listString.get(paraTimer2MainList.getTimerMode()));
        onPeriod.setText(paraTimer2MainList.getOnPeriod() + "");
        offPeriod.setText(paraTimer2MainList.getOffPeriod() + "");
        // Typed periods are written back into the bean that is sent.
        onPeriod.addTextChangedListener(new TextWatcherTool() {
            @Override
            public void afterTextChanged(Editable s) {
                paraTimer2MainList.setOnPeriod(s.toString());
            }
        });
        offPeriod.addTextChangedListener(new TextWatcherTool() {
            @Override
            public void afterTextChanged(Editable s) {
                paraTimer2MainList.setOffPeriod(s.toString());
            }
        });
        pvOptions.setPicker(listString);

        if (paraTimer2DetailsList.size() != 0) {
            // With 12 entries and subIds 2 this check fails and the empty adapter from initView
            // stays.
            if (paraTimer2DetailsList.size() >= et) {
                // subList is a view, so the adapter works on the same detail objects held in
                // relayInfo.
                List<RelayDataBean.DataBean.ParaGetTimer.ParaTimerDetailsList> list = paraTimer2DetailsList.subList(st, et);
                timerAdapter = new TimerAdapter(list);
            }
        }
        timerAdapter.setContext(getContext());
        recyclerView.setAdapter(timerAdapter);
        // Resetting to the mode 0 layout first means setItem starts from a known state.
        line3.setVisibility(View.VISIBLE);
        line2.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        setItem(paraTimer2MainList.getTimerMode());

        timerAdapter.setData(variable.isRight());
        setData(variable.isRight());
    }

    /**
     * Applies the edit flag: the icon and period focus follow aBoolean, and the line1 handler
     * captures it, so a tap opens the picker, preselected on the current mode, only when it was
     * true.
     */
    public void setData(boolean aBoolean) {
        if (aBoolean) {
            font_view.setVisibility(View.VISIBLE);
        } else {
            font_view.setVisibility(View.GONE);
        }
        onPeriod.setFocusable(aBoolean);
        onPeriod.setFocusableInTouchMode(aBoolean);
        offPeriod.setFocusable(aBoolean);
        offPeriod.setFocusableInTouchMode(aBoolean);
        getView().findViewById(R.id.line1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (aBoolean) {
                    if (paraTimer2MainList != null) {
                        pvOptions.setSelectOptions(paraTimer2MainList.getTimerMode());
                        pvOptions.show();
                    }
                }
            }
        });
    }

    /**
     * Mode 0 shows line3 and hides line2 and the list; any other value shows line2 and the list
     * after handing the mode and subIds to the adapter so its rows match. The label lookup throws
     * above 2.
     */
    private void setItem(int opt) {
        if (opt == 0) {
            line3.setVisibility(View.VISIBLE);
            line2.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
        } else if (opt == 1) {
            line3.setVisibility(View.GONE);
            line2.setVisibility(View.VISIBLE);
            timerAdapter.setType(opt, subIds);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            line3.setVisibility(View.GONE);
            line2.setVisibility(View.VISIBLE);
            timerAdapter.setType(opt, subIds);
            recyclerView.setVisibility(View.VISIBLE);
        }
        tv_type.setText(listString.get(opt));
    }
}
