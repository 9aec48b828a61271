/*
 * Shows two rows for one device, analog and relay, and lets the user trigger a device read for
 * either one. A tap passes IotPresenter a controlType of row position plus one. The readDeviceId
 * callback maps that value back to its row, marks it 1 on success or 2 on failure, and then
 * redraws the list. The arrow button closes the hosting activity.
 */
package com.garvemex.app.mvc.fragment.iot.f.ventilate;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentSynchronizationBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.bean.BaseResponseBean;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.mvc.adapter.iot.f.ResultVentilateFsynAdapter;
import com.garvemex.app.mvc.fragment.iot.IotContract;
import com.garvemex.app.mvc.fragment.iot.IotPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 参数同步
 */
public class SynchronizationFragment extends BaseFragment<FragmentSynchronizationBinding> implements IotContract.getReadDeviceId {
    String deviceId;
    IotPresenter iotPresenter;
    ResultVentilateFsynAdapter resultAdapter;
    List<GeneralData> list;

    @Override
    protected void initView() {
        // Requires a "deviceId" argument; both rows and every read use it.
        deviceId = getArguments().getString("deviceId");
        iotPresenter = new IotPresenter(this);
        resultAdapter = new ResultVentilateFsynAdapter();
        GeneralData data1 = new GeneralData();
        data1.setName(getString(R.string.模拟量));
        data1.setK(deviceId);
        GeneralData data2 = new GeneralData();
        data2.setName(getString(R.string.继电器));
        data2.setK(deviceId);
        list = new ArrayList<>();
        // Row order is fixed: index 0 is analog (controlType 1) and index 1 is relay (controlType
        // 2).
        list.add(data1);
        list.add(data2);
        resultAdapter.setData(list);
        getViewBinding().swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        getViewBinding().swipeRecyclerView.setAdapter(resultAdapter);
    }

    @Override
    protected void initData() {
        resultAdapter.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int pos) {
                // Converts the zero-based row to the one-based control type, so a tap on the relay
                // row at position 1 sends 2.
                iotPresenter.getReadDeviceId(deviceId, pos + 1);
            }
        });
        getViewBinding().imgNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });


    }

    @Override
    public void readDeviceId(BaseResponseBean data, int controlType) {
        if (data.isSucceeded()) {
            // controlType minus one finds the row again, so only the values 1 and 2 map to rows.
            list.get(controlType - 1).setState(1);
        } else {
            list.get(controlType - 1).setState(2);
        }
        // Hands the same list back to the adapter so the changed state is drawn.
        resultAdapter.setData(list);
    }
}
