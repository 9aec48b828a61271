/*
 * Shows and edits relay on/off timer settings held in a RelayInfoBean section passed under the
 * "data" argument. initView keeps that section, caps its detail list at five entries for
 * TimerAdapterK and takes the main entry. data() then binds the main entry's mode and on/off times
 * to the views and sets the starting layout. The picker callback, the time watchers and setItem
 * all write to that main entry, and setData toggles editing from variable.isRight().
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
import com.garvemex.app.global.bean.RelayInfoBean;
import com.garvemex.app.global.icon.FontIconView;
import com.garvemex.app.global.tool.TextWatcherTool;

import java.util.ArrayList;
import java.util.List;

public class ParaGet_timerK extends BaseFragment {
    private LinearLayout line3;
    private LinearLayout line2;
    private RecyclerView recyclerView;
    private TimerAdapterK timerAdapter;
    private TextView tv_type;
    private TextView titleType;
    /**
     * Main entry whose OnOffStatus serves as the timer mode and whose on and off times back the
     * two fields.
     */
    RelayInfoBean.Data.ParaGetRelayInfo.ParaRelayInfoMain paraRelayInfoMain;
    RelayInfoBean.Data.ParaGetRelayInfo paraGetRelayInfos;
    private EditText onPeriod;
    private EditText offPeriod;
    private FontIconView font_view;
    List<String> listString = new ArrayList<>();

    @Override
    protected void initView() {
        titleType = getView().findViewById(R.id.titleType);
        paraGetRelayInfos = (RelayInfoBean.Data.ParaGetRelayInfo) getArguments().getSerializable("data");
        font_view = getView().findViewById(R.id.font_view);
        initOptionPicker(new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // The chosen index is written as OnOffStatus before setItem redraws, so the bean
                // and screen stay in step.
                paraRelayInfoMain.setOnOffStatus(options1);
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
        timerAdapter = new TimerAdapterK();
        // Details are handed over only when present and non-empty; otherwise the adapter keeps
        // whatever list it starts with.
        if (paraGetRelayInfos.getParaRelayInfoDetailsList() != null) {
            if (paraGetRelayInfos.getParaRelayInfoDetailsList().size() != 0) {
                // Example: 8 details give subList(0, 5), entries 0 through 4; 3 details are passed
                // whole.
                if (paraGetRelayInfos.getParaRelayInfoDetailsList().size() > 5) {
                    timerAdapter.setList(paraGetRelayInfos.getParaRelayInfoDetailsList().subList(0, 5));
                } else {
                    timerAdapter.setList(paraGetRelayInfos.getParaRelayInfoDetailsList());
                }
            }
        }

        // Must be set before data() runs, since data() reads the mode and times from it
        // immediately.
        paraRelayInfoMain = paraGetRelayInfos.getParaRelayInfoMain();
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
        return R.layout.fragment_timer_k;
    }

    private void data() {
        // A fresh list on each call, so the labels do not pile up and the picker gets exactly
        // three.
        listString = new ArrayList<>();
        listString.add("周期开关");
        listString.add("准点开关");
        listString.add("准点开延时关");
        // OnOffStatus indexes the labels, so only 0, 1 and 2 resolve.
        tv_type.setText(listString.get(paraRelayInfoMain.getOnOffStatus()));
        onPeriod.setText(paraRelayInfoMain.getOnTime() + "");
        offPeriod.setText(paraRelayInfoMain.getOffTime() + "");
        // Typed periods are written back into the bean that is sent.
        onPeriod.addTextChangedListener(new TextWatcherTool() {
            @Override
            public void afterTextChanged(Editable s) {
                paraRelayInfoMain.setOnTime(s.toString());
            }
        });
        offPeriod.addTextChangedListener(new TextWatcherTool() {
            @Override
            public void afterTextChanged(Editable s) {
                paraRelayInfoMain.setOffTime(s.toString());
            }
        });
        pvOptions.setPicker(listString);

        timerAdapter.setContext(getContext());
        recyclerView.setAdapter(timerAdapter);
        line3.setVisibility(View.VISIBLE);
        line2.setVisibility(View.GONE);
        recyclerView.setVisibility(View.GONE);
        // Applies the stored status after the reset above, so the screen matches the bean rather
        // than the mode 0 default.
        setItem(paraRelayInfoMain.getOnOffStatus());

        // Adapter rows and header fields follow the same variable.isRight() flag.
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
        getView().findViewById(R.id.line1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // aBoolean is the value captured when setData ran, not re-read at tap time.
                if (aBoolean) {
                    if (paraRelayInfoMain != null) {
                        pvOptions.setSelectOptions(paraRelayInfoMain.getOnOffStatus());
                        pvOptions.show();
                    }
                }
            }
        });
    }

    /**
     * Mode 0 shows line3 and hides line2 and the list. Mode 1 gives the list column a closing-time
     * heading, and other values give it a delay heading in minutes. Both then pass the mode to
     * setType before showing the list.
     */
    private void setItem(int opt) {
        if (opt == 0) {
            line3.setVisibility(View.VISIBLE);
            line2.setVisibility(View.GONE);
            recyclerView.setVisibility(View.GONE);
        } else if (opt == 1) {
            titleType.setText("关闭时刻");
            line3.setVisibility(View.GONE);
            line2.setVisibility(View.VISIBLE);
            timerAdapter.setType(opt);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            titleType.setText("延时时间(min)");
            line3.setVisibility(View.GONE);
            line2.setVisibility(View.VISIBLE);
            timerAdapter.setType(opt);
            recyclerView.setVisibility(View.VISIBLE);
        }
        tv_type.setText(listString.get(opt));
    }
}
