/*
 * Shows and edits the temperature-control switch settings held inside the RelayDataBean.DataBean
 * passed in the "relayInfo" argument. initView builds two spinners and a swipe list, fills each
 * from that bean, and writes spinner changes straight back into the same bean, so any screen
 * holding this object sees the edits. The work-type choices depend on the "deviceType" and
 * "version" arguments, and the list rows come from the bean's detail list through SwitchAdapter.
 */
package com.garvemex.app.group.parameter.relay;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.RelayDataBean;
import com.garvemex.app.global.envm.EnumDevType;
import com.garvemex.app.global.utitls.BaseSpinner;
import com.garvemex.app.group.parameter.relay.curtain.SwitchAdapter;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ParaGet_TempControlSwitch extends BaseFragment {

    /**
     * Holds the bean read from the arguments; every listener in this fragment mutates it in place
     * rather than keeping a separate copy.
     */
    RelayDataBean.DataBean relayInfo;


    private BaseSpinner workType;
    private BaseSpinner referenceTemp;
    private float version;
    private int deviceType;

    @Override
    protected void initView() {
        version = getArguments().getFloat("version");
        deviceType = getArguments().getInt("deviceType");

        workType = getView().findViewById(R.id.workType);
        referenceTemp = getView().findViewById(R.id.referenceTemp);

        relayInfo = (RelayDataBean.DataBean) getArguments().getSerializable("relayInfo");

        SwipeRecyclerView recyclerView = getView().findViewById(R.id.swipeRecyclerView);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        SwitchAdapter adapter = new SwitchAdapter();
        // The adapter gets the edit-rights flag before its data, so rows are built editable or
        // read-only to match the user's rights.
        adapter.setType(variable.isRight());

        // Builds eight entries: index 0 is the average, and indices 1 to 7 are the numbered
        // sensors, so the stored referenceTemp index maps one-to-one onto this list.
        List<String> referenceTempList = new ArrayList<>();
        referenceTempList.add("平均温度");
        for (int i = 1; i < 8; i++) {
            referenceTempList.add("温度" + i);
        }
        List<String> list = new ArrayList<>();
        list.add("高温开启");
        list.add("低温开启");
        // Since && binds tighter than ||, this reads as (F100 and version at least 3.02) or (FX
        // and version at least 1.29); for example an FX at 1.30 gets a third work type, while an
        // F100 at 3.01 gets only two.
        if (deviceType == EnumDevType.F100.getDevId() && version >= 3.02f || deviceType == EnumDevType.FX.getDevId() && version >= 1.29f) {
            list.add("节能引风机");
        }
        BaseDialog.getList(referenceTemp, referenceTempList, getContext());
        BaseDialog.getList(workType, list, getContext());

        // The stored workType is used directly as a spinner position, so it must be below the list
        // size (2 or 3 entries) built above.
        workType.setSelection(relayInfo.getParaGet_TempControlSwitch().getParaTempControlSwitchMain().getWorkType());
        workType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                relayInfo.getParaGet_TempControlSwitch().getParaTempControlSwitchMain().setWorkType(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        referenceTemp.setSelection(relayInfo.getParaGet_TempControlSwitch().getParaTempControlSwitchMain().getReferenceTemp());
        referenceTemp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                relayInfo.getParaGet_TempControlSwitch().getParaTempControlSwitchMain().setReferenceTemp(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // The adapter is handed the bean's own detail list, so row edits made in SwitchAdapter
        // land in relayInfo as well.
        adapter.setData(relayInfo.getParaGet_TempControlSwitch().getParaTempControlSwitchDetailsList());
        adapter.setContext(getContext());
        recyclerView.setAdapter(adapter);

    }

    @Override
    protected void initData() {
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_switch;
    }
}
