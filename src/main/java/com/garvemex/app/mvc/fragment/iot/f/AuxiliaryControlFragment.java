/*
 * Shows a horizontal tab header above a content frame. It offers three AuxiliaryFragment tabs
 * (values 0, 1, 2) and two FCO2Fragment tabs (values 1, 2). initView builds the tabs, fills the
 * shared bundle from the incoming arguments and shows the first tab. initData then attaches the
 * tab listener, which stores the tab's value as subId in the bundle and swaps the content.
 */
package com.garvemex.app.mvc.fragment.iot.f;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.FragmentAuxiliaryControlBinding;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.data.DevInfos;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.mvc.adapter.iot.IotComparisonHeadAdapter;
import com.garvemex.app.mvc.fragment.iot.FCO2Fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class AuxiliaryControlFragment extends BaseFragment<FragmentAuxiliaryControlBinding> {

    DevInfos devInfos;

    Bundle bundle = new Bundle();

    int subId;

    IotComparisonHeadAdapter iotComparisonHeadAdapter;

    List<GeneralData> list;

    @Override
    protected void initView() {
        devInfos = (DevInfos) getArguments().getSerializable("data");
        // Without a device or its software version, nothing is built. initData then stops early as
        // well, because the adapter stays null.
        if (devInfos == null || devInfos.getSwVersion() == null){
            return;
        }

        iotComparisonHeadAdapter = new IotComparisonHeadAdapter();

        list = new ArrayList<>();

        // Each tab's fragment instance is created once and stored as the entry's name. Switching
        // tabs reuses that instance.
        list.add(new GeneralData(getString(R.string.日龄), "0", new AuxiliaryFragment()));
        list.add(new GeneralData(getString(R.string.时段), "1", new AuxiliaryFragment()));
        list.add(new GeneralData(getString(R.string.室外), "2", new AuxiliaryFragment()));

        list.add(new GeneralData(getString(R.string.CO2), "1", new FCO2Fragment()));
        list.add(new GeneralData(getString(R.string.NH3), "2", new FCO2Fragment()));

        // The tab labels come from each entry's key, in list order.
        List<String> ks = list.stream().map(data -> data.getK().toString()).collect(Collectors.toList());
        iotComparisonHeadAdapter.setData(ks);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        getViewBinding().swipeRecyclerView.setLayoutManager(linearLayoutManager);
        getViewBinding().swipeRecyclerView.setAdapter(iotComparisonHeadAdapter);
        bundle.putSerializable("data", devInfos);
        // subId still has its default of 0 here, which matches the first tab's value "0".
        bundle.putInt("subId", subId);
        bundle.putString("parameterName", getArguments().getString("parameterName"));
        bundle.putString("name", getArguments().getString("name"));
        bundle.putString("farmId", getArguments().getString("farmId"));
        switchFragment(list.get(0).getName());
    }

    @Override
    protected void initData() {
        if (iotComparisonHeadAdapter == null){
            return;
        }
        iotComparisonHeadAdapter.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int position) {
                GeneralData data = list.get(position);
                // The value string is parsed as an int. A tab's value is not unique: "1" and "2"
                // each appear on two tabs, and the fragment type tells them apart.
                subId = Integer.valueOf(data.getV().toString());
                bundle.putInt("subId", subId);
                switchFragment(data.getName());
            }
        });
    }

    /**
     * 切换fragment
     */
    private void switchFragment(Object tag) {
        // tag is the fragment stored as the entry's name, so any other type fails this cast.
        Fragment fragment = (Fragment) tag;
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragment.setArguments(bundle);
        // replace removes whatever fragment is showing. commitAllowingStateLoss lets the switch go
        // ahead even after state has been saved, but the change may then be lost on restore.
        fragmentTransaction.replace(R.id.frameLayout_content, fragment).commitAllowingStateLoss();
    }

}
