/*
 * Shows the house's water-line devices from the "dataBean" and "houseName" arguments in a vertical
 * list built by WaterlineCallAdapter. initView wires the adapter's two callbacks: the settings
 * icon opens the parameter screen for an online device, and the more link opens
 * WaterlineListActivity with that device's alarms. The child fragment manager is handed to the
 * adapter so each card's relay panel lives under this fragment.
 */
package com.garvemex.app.group.parameter.waterline;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.ToastUtils;
import com.garvemex.app.global.base.VeinRouter;
import com.garvemex.app.global.bean.ParticularsBean;
import com.garvemex.app.global.envm.EnumContent;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;

public class WaterlineCallFragment extends BaseFragment {

    ParticularsBean.DataBean dataBean1;
    List<ParticularsBean.DataBean.AwData> awDataList;
    private String houseName;

    @Override
    protected void initView() {
        houseName = getArguments().getString("houseName");

        // Clears the dim-behind flag on the host window, so content behind it is not darkened.
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dataBean1 = (ParticularsBean.DataBean) getArguments().getSerializable("dataBean");
        // The same list object goes to the adapter and is read by both callbacks, so positions
        // from the adapter index straight into it.
        awDataList = dataBean1.getAwDataList();
        SwipeRecyclerView swipeRecyclerView = getView().findViewById(R.id.swipeRecyclerView);
        swipeRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        WaterlineCallAdapter waterlineCallAdapter = new WaterlineCallAdapter();
        waterlineCallAdapter.setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int i) {
                // Offline devices get a toast instead of navigation. For online ones the bundle
                // carries the house name, the current house id from the application's global data,
                // the row index and type "waterline", and the result is requested with code 3000.
                if (awDataList.get(i).getDevInfo().isOnlineStatus()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("houseName", houseName);
                    bundle.putInt("houseId", BaseApplication.getDataBean().getHouseInfo().getHouseId());
                    bundle.putInt("index", i);
                    bundle.putString("type", "waterline");
                    VeinRouter.PARMENTER.setTitle("参数设置");
                    toFragmentForResult(VeinRouter.PARMENTER.setBundle(bundle), 3000);
                } else {
                    ToastUtils.showToast(EnumContent.OFF.getName());
                }
            }

            @Override
            public void onItemClick(int i, int position) {
                Intent it = new Intent(getContext(), WaterlineListActivity.class);
                it.putExtra("Alarm1", awDataList.get(position).getAlarmInfo().getAlarm1());
                it.putExtra("deviceCode", awDataList.get(position).getDevInfo().getDeviceCode());
                it.putExtra("title", "智能水线");
                it.putExtra("houseName", houseName);
                startActivity(it);
                // Passing 0 and 0 turns off the enter and exit animations for the new activity.
                getActivity().overridePendingTransition(0, 0);
            }
        });
        waterlineCallAdapter.setList(awDataList, getChildFragmentManager());
        swipeRecyclerView.setAdapter(waterlineCallAdapter);

    }

    @Override
    protected void initData() {

    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_waterline_call;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 3000) {
            onClickListenerPosition.onItemClick(1);
        }
    }
}
