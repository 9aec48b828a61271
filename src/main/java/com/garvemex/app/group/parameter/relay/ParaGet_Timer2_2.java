/*
 * Edits one timer, chosen by the "subId" argument, out of the Timer2_2 data in the RelayDataBean
 * passed as "relayInfo". initView picks that timer's main entry and its ten detail rows, shows
 * mode, type and on/off periods, and switches the layout by mode through setItem. initData wires
 * text watchers and two tap targets that share one options picker; the type field records which
 * list the picker is showing so the single callback knows whether to store a timer type or a timer
 * mode. It relies on initView having set the bean fields before initData's listeners fire.
 */
package com.garvemex.app.group.parameter.relay;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseEditText;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.RelayDataBean;
import com.garvemex.app.global.icon.FontIconView;
import com.garvemex.app.global.utitls.ClickUtils;
import com.garvemex.app.group.parameter.relay.timer.TimerAdapter2;

import java.util.ArrayList;
import java.util.List;

public class ParaGet_Timer2_2 extends BaseFragment {
    RelayDataBean.DataBean relayInfo;
    TimerAdapter2 timerAdapter;
    /**
     * The full detail list for all timers; this fragment shows only the ten-row slice that belongs
     * to subId.
     */
    List<RelayDataBean.DataBean.Timer2Bean.ParaTimer2DetailsListBean> paraTimer22DetailsList;
    /**
     * The main entry for subId; period edits and picker choices are written into it.
     */
    RelayDataBean.DataBean.Timer2Bean.ParaTimer2MainListBean paraTimer2MainListBean;
    private RecyclerView recyclerView;
    private int subId;
    private LinearLayout line2, line3;
    private BaseEditText offPeriod;
    private BaseEditText onPeriod;
    private TextView timerType;
    private TextView timerMode;
    private FontIconView font_view1, font_view;
    private List<String> modeList, typeList;

    @Override
    protected void initView() {
        line3 = getView().findViewById(R.id.line3);
        line2 = getView().findViewById(R.id.line2);
        recyclerView = getView().findViewById(R.id.recyclerView);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Indexes both the main list and, times ten, the detail list.
        subId = getArguments().getInt("subId");


        modeList = new ArrayList<>();
        typeList = new ArrayList<>();
        typeList.add("定时器");
        typeList.add("灯光");
        typeList.add("水线");
        typeList.add("喂料");

        modeList.add("周期开关");
        modeList.add("准点开关");
        modeList.add("准点开延时关");
        offPeriod = getView().findViewById(R.id.offPeriod);
        onPeriod = getView().findViewById(R.id.onPeriod);
        timerType = getView().findViewById(R.id.timerType);
        timerMode = getView().findViewById(R.id.timerMode);
        font_view1 = getView().findViewById(R.id.font_view1);
        font_view = getView().findViewById(R.id.font_view);

        relayInfo = (RelayDataBean.DataBean) getArguments().getSerializable("relayInfo");
        paraTimer22DetailsList = relayInfo.getParaGet_Timer2_2().getParaTimer22DetailsList();

        paraTimer2MainListBean = relayInfo.getParaGet_Timer2_2().getParaTimer22MainList().get(subId);
        // Sets the selected entry's main flag to true each time the view is built.
        paraTimer2MainListBean.setMainFlag(true);
        // The stored mode and type are list indices, so mode must be 0 to 2 and type 0 to 3, or
        // get throws IndexOutOfBoundsException.
        timerMode.setText("" + modeList.get(paraTimer2MainListBean.getTimerMode()));
        timerType.setText("" + typeList.get(paraTimer2MainListBean.getTimerType()));
        offPeriod.setText(paraTimer2MainListBean.getOffPeriod() + "");
        onPeriod.setText(paraTimer2MainListBean.getOnPeriod() + "");
        // Each timer owns ten detail rows, so subId 2 uses rows 20 to 29, that is subList(20, 30).
        // The slice is made only when the list holds at least endNum rows; otherwise no rows show.
        int stopNum = subId * 10;
        int endNum = (subId * 10) + 10;
        // Starts with an empty list so setItem and the RecyclerView always have an adapter even
        // when no rows are sliced.
        timerAdapter = new TimerAdapter2(new ArrayList<>());
        if (paraTimer22DetailsList.size() != 0) {
            if (paraTimer22DetailsList.size() >= endNum) {
                // subList returns a view backed by the full list, so changes the adapter makes to
                // these rows go into relayInfo's detail list.
                timerAdapter = new TimerAdapter2(paraTimer22DetailsList.subList(stopNum, endNum));
            }
        }


        timerAdapter.setContext(getContext());
        // Passes the edit-rights flag to the adapter.
        timerAdapter.setData(variable.isRight());
        recyclerView.setAdapter(timerAdapter);
        // Done after the adapter exists because setItem calls setType on it for modes 1 and 2.
        setItem(paraTimer2MainListBean.getTimerMode());
        getType(variable.isRight());
    }

    /**
     * Mode 0 shows the period fields and hides the rows; modes 1 and 2 both hide the period
     * fields, show the rows, and pass the mode and subId to the adapter so it can lay rows out for
     * that mode.
     */
    private void setItem(int i) {
        if (i == 0) {
            line3.setVisibility(View.VISIBLE);
            line2.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
        } else if (i == 1) {
            line3.setVisibility(View.GONE);
            line2.setVisibility(View.VISIBLE);
            timerAdapter.setType(i, subId);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            line3.setVisibility(View.GONE);
            line2.setVisibility(View.VISIBLE);
            timerAdapter.setType(i, subId);
            recyclerView.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Enables or locks the two period fields and shows the picker icons only when type is true;
     * without focus the fields cannot be typed into.
     */
    public void getType(boolean type) {
        onPeriod.setFocusable(type);
        onPeriod.setFocusableInTouchMode(type);

        offPeriod.setFocusable(type);
        offPeriod.setFocusableInTouchMode(type);

        if (type) {
            font_view1.setVisibility(View.VISIBLE);
            font_view.setVisibility(View.VISIBLE);
        } else {
            font_view1.setVisibility(View.GONE);
            font_view.setVisibility(View.GONE);
        }

    }

    @Override
    protected void initData() {
        // Stores the raw text, so an empty field saves an empty string and no number check is made
        // here.
        onPeriod.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                paraTimer2MainListBean.setOnPeriod(s.toString());
            }
        });

        offPeriod.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                paraTimer2MainListBean.setOffPeriod(s.toString());
            }
        });
        // One callback serves both pickers and branches on the type set by the last tap: 1 means
        // timer type, any other value means timer mode, which also redraws the layout through
        // setItem.
        initOptionPicker(new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {

                if (type == 1) {
                    paraTimer2MainListBean.setTimerType(options1);
                    timerType.setText(typeList.get(options1));
                } else {
                    paraTimer2MainListBean.setTimerMode(options1);
                    timerMode.setText(modeList.get(options1));
                    setItem(options1);
                }

            }
        });

        getView().findViewById(R.id.line_type).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens only for users with edit rights when ClickUtils.isFastClick()
                // returns true.
                if (variable.isRight() && ClickUtils.isFastClick()) {
                    type = 1;
                    pvOptions.setPicker(typeList);
                    pvOptions.show();

                }

            }
        });

        getView().findViewById(R.id.line_mode).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (variable.isRight() && ClickUtils.isFastClick()) {
                    // Zero sends the next picker result to the mode branch.
                    type = 0;
                    pvOptions.setPicker(modeList);
                    pvOptions.show();
                }


            }
        });
    }

    /**
     * Records which list the shared picker last showed; the starting value matches neither tap
     * target and falls into the mode branch if the callback ran before any tap.
     */
    private int type = -1024;

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_timer_2_2;
    }
}
