/*
 * Shows and edits the timing settings of a relay bean passed in the "data" argument, plus up to
 * five of its detail rows in a list. initView takes the bean and fills the adapter. initData
 * builds the three mode labels and fills the on/off period fields. It also attaches watchers that
 * write edits straight into the bean's Main object, and wires the mode picker. The Main
 * onOffStatus value is both the chosen mode and an index into the label list, and setItem switches
 * the visible panel to match it. Edits go into the bean object taken from the arguments.
 */
package com.garvemex.app.mvc.fragment.iot.k;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentTimerKBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.KRelayBean;
import com.garvemex.app.global.tool.DateUtils;
import com.garvemex.app.global.tool.I18nUnitTool;
import com.garvemex.app.global.tool.PvOptions;
import com.garvemex.app.global.tool.TextWatcherTool;
import com.garvemex.app.mvc.adapter.iot.f.TimerAdapterK;

import java.util.ArrayList;
import java.util.List;

public class KTimerFragment extends BaseFragment<FragmentTimerKBinding> {

    private TimerAdapterK timerAdapter;
    KRelayBean paraGetRelayInfos;
    /**
     * Main part of the argument bean; the text watchers and the mode picker write user edits into
     * it.
     */
    KRelayBean.Main paraRelayInfoMain;
    List<String> listString = new ArrayList<>();

    @Override
    protected void initView() {
        paraGetRelayInfos = (KRelayBean) getArguments().getSerializable("data");

        getViewBinding().recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        timerAdapter = new TimerAdapterK();

        // A list of 8 entries shows entries 0 to 4 through a subList view of the bean's own list;
        // a null or empty list leaves the adapter without a list.
        if (paraGetRelayInfos.getDetailList() != null && paraGetRelayInfos.getDetailList().size() != 0) {
            if (paraGetRelayInfos.getDetailList().size() > 5) {
                timerAdapter.setList(paraGetRelayInfos.getDetailList().subList(0, 5));
            } else {
                timerAdapter.setList(paraGetRelayInfos.getDetailList());
            }
        }

        paraRelayInfoMain = paraGetRelayInfos.getMain();

        timerAdapter.setContext(getContext());
        getViewBinding().recyclerView.setAdapter(timerAdapter);

        // Starts on the period panel; setItem in initData then switches to the panel for the
        // stored mode.
        getViewBinding().line3.setVisibility(View.VISIBLE);
        getViewBinding().line2.setVisibility(View.GONE);
        getViewBinding().recyclerView.setVisibility(View.GONE);
    }


    @Override
    protected void initData() {
        data();
    }

    private void data() {
        listString = new ArrayList<>();
        listString.add(getString(R.string.周期开关));
        listString.add(getString(R.string.准点开关));
        listString.add(getString(R.string.准点开延时关));

        // onOffStatus doubles as an index into the three labels, so out-of-range values such as -1
        // or 3 leave tvType unchanged.
        if (listString.size() > paraRelayInfoMain.getOnOffStatus() && paraRelayInfoMain.getOnOffStatus() >= 0) {
            getViewBinding().tvType.setText(listString.get(paraRelayInfoMain.getOnOffStatus()));
        }
        getViewBinding().onPeriod.setText(paraRelayInfoMain.getOnTime() + "");
        getViewBinding().offPeriod.setText(paraRelayInfoMain.getOffTime() + "");

        getViewBinding().onPeriod.addTextChangedListener(new TextWatcherTool() {
            @Override
            public void afterTextChanged(Editable s) {
                // Unlike the offPeriod watcher below, this writes on every change, including when
                // the field is cleared, storing whatever stringToInt returns for the text.
                paraRelayInfoMain.setOnTime(DateUtils.stringToInt(s.toString()));
            }
        });
        getViewBinding().offPeriod.addTextChangedListener(new TextWatcherTool() {
            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the field keeps the previous off time in the bean.
                if (!TextUtils.isEmpty(s.toString())) {
                    paraRelayInfoMain.setOffTime(DateUtils.stringToInt(s.toString()));
                }
            }
        });

        timerAdapter.setContext(getContext());
        getViewBinding().recyclerView.setAdapter(timerAdapter);
        getViewBinding().line3.setVisibility(View.VISIBLE);
        getViewBinding().line2.setVisibility(View.GONE);
        getViewBinding().recyclerView.setVisibility(View.GONE);

        // Runs after listString is rebuilt, because setItem also reads it to set the label.
        setItem(paraRelayInfoMain.getOnOffStatus());

        getView().findViewById(R.id.line1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (paraRelayInfoMain != null) {
                    OptionsPickerView pickerView = PvOptions.initOptionPicker1(getContext(), new OnOptionsSelectListener() {
                        @Override
                        public void onOptionsSelect(int options1, int options2, int options3, View v) {
                            // Stores the picked index as the mode, so it lines up with the label
                            // order built in data.
                            paraRelayInfoMain.setOnOffStatus(options1);
                            setItem(options1);
                        }
                    });
                    pickerView.setPicker(listString);
                    pickerView.show();
                }
            }
        });

    }


    private void setItem(int options1) {
        // Mode 0 shows the period panel. Mode 1 and every other value show the list panel and pass
        // the mode to the adapter, with a different title for 1. For example, a stored 4 takes the
        // last branch and gets the min title, and tvType stays unchanged because 4 is past the
        // three labels.
        if (options1 == 0) {
            getViewBinding().line3.setVisibility(View.VISIBLE);
            getViewBinding().line2.setVisibility(View.GONE);
            getViewBinding().recyclerView.setVisibility(View.GONE);
        } else if (options1 == 1) {
            getViewBinding().titleType.setText(getString(R.string.关闭时刻));
            getViewBinding().line3.setVisibility(View.GONE);
            getViewBinding().line2.setVisibility(View.VISIBLE);
            timerAdapter.setType(options1);
            getViewBinding().recyclerView.setVisibility(View.VISIBLE);
        } else {
            getViewBinding().titleType.setText(I18nUnitTool.text(R.string.延时时间, "min"));
            getViewBinding().line3.setVisibility(View.GONE);
            getViewBinding().line2.setVisibility(View.VISIBLE);
            timerAdapter.setType(options1);
            getViewBinding().recyclerView.setVisibility(View.VISIBLE);
        }
        if (listString.size() > options1 && options1 >= 0) {
            getViewBinding().tvType.setText(listString.get(options1));
        }

    }
}
