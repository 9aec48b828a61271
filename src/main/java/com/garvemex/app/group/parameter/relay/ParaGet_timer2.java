/*
 * Shows and edits the second timer section of a relay for one sub-channel. initView reads the
 * serialized relay bean and the sub id, finds the views and sets an empty TimerAdapter2. initData
 * then calls data(), which picks this sub id's main entry out of a list, binds its mode and
 * periods to the views and slices the shared detail list. The picker callback, the period watchers
 * and setItem all modify that main entry, while setData toggles editing from variable.isRight().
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
import com.garvemex.app.group.parameter.relay.timer.TimerAdapter2;

import java.util.ArrayList;
import java.util.List;

public class ParaGet_timer2 extends BaseFragment {
    private LinearLayout line3;
    private LinearLayout line2;
    private RecyclerView recyclerView;
    private TimerAdapter2 timerAdapter;
    private TextView tv_type;
    /**
     * Main entry of this sub-channel, shared by the picker callback, the watchers and the line1
     * click handler.
     */
    RelayDataBean.DataBean.Timer2Bean.ParaTimer2MainListBean paraTimer2MainList;
    RelayDataBean.DataBean relayInfo;
    List<RelayDataBean.DataBean.Timer2Bean.ParaTimer2DetailsListBean> paraTimer2DetailsList;
    private EditText onPeriod;
    private EditText offPeriod;
    /**
     * Sub-channel index; it indexes the main list and the five-entry detail blocks, and is passed
     * on in setItem.
     */
    int subIds = 0;

    private FontIconView font_view;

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
        // The cast holds because paraTimer2DetailsList was just created as an ArrayList.
        timerAdapter = new TimerAdapter2((ArrayList<RelayDataBean.DataBean.Timer2Bean.ParaTimer2DetailsListBean>) paraTimer2DetailsList);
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
        // The main entries are a list indexed directly by sub id, so a sub id past its end makes
        // get throw.
        paraTimer2MainList = relayInfo.getParaGet_Timer2().getParaTimer2MainList().get(subIds);
        paraTimer2DetailsList = relayInfo.getParaGet_Timer2().getParaTimer2DetailsList();
        // each sub id owns a block of five detail entries
        int st = subIds * 5;
        // Example: subIds 1 gives st 5 and et 10, the detail entries 5 through 9.
        int et = subIds * 5 + 5;
        listString.add("周期开关");
        listString.add("准点开关");
        listString.add("准点开延时关");
        // The stored mode indexes the label list, so it must be 0, 1 or 2.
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
            // A slice is used only when the list reaches et; with 8 entries and subIds 1 the empty
            // adapter from initView remains.
            if (paraTimer2DetailsList.size() >= et) {
                List<RelayDataBean.DataBean.Timer2Bean.ParaTimer2DetailsListBean> list = paraTimer2DetailsList.subList(st, et);
                timerAdapter = new TimerAdapter2(list);
            }
        }
        timerAdapter.setContext(getContext());
        recyclerView.setAdapter(timerAdapter);
        line3.setVisibility(View.VISIBLE);
        line2.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        // Runs after the adapter is chosen, because modes 1 and 2 pass the type to whichever
        // adapter is current.
        setItem(paraTimer2MainList.getTimerMode());

        // The adapter and the header fields receive the same flag, so list rows and periods become
        // editable together.
        timerAdapter.setData(variable.isRight());
        setData(variable.isRight());
    }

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
        // The handler is bound to the aBoolean given here, so the picker opens, preselected on the
        // stored mode, only when that call enabled editing.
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
     * Mode 0 shows line3 only; modes 1 and 2, and any other value, show line2 and the list after
     * calling setType with the mode and sub id. The label is then looked up by the same value.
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
