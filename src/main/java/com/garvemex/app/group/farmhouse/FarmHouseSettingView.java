/*
 * Shows a three-column grid of setting entries for one house and starts the matching parameter
 * screen when an entry is tapped. initView reads the "houseName" argument and builds three
 * MineBean entries, with labels from EnvcCmdName constants and mipmap icons. It wires
 * SelectAdapter to a click handler. On a tap, the handler writes the entry name and house name
 * into the arguments bundle and passes this fragment and that bundle to ParameterSettingAll1
 * before calling all().
 */
package com.garvemex.app.group.farmhouse;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseFragment;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.bean.MineBean;
import com.garvemex.app.global.envm.EnvcCmdName;
import com.garvemex.app.group.farmhouse.control.SelectAdapter;
import com.garvemex.app.group.parameter.DialogCompile;
import com.garvemex.app.group.parameter.ParameterSettingAll1;

import java.util.ArrayList;
import java.util.List;

public class FarmHouseSettingView extends BaseFragment {

    private RecyclerView recyclerView_select;
    /**
     * Starts as "" and is replaced in initView by the "houseName" argument. Bundle.getString
     * yields null when that key is absent.
     */
    private String houseName = "";

    @Override
    protected int setLayoutId() {
        return R.layout.view_farm_house;
    }

    @Override
    protected void initView() {
        houseName = getArguments().getString("houseName");
        recyclerView_select = getView().findViewById(R.id.recyclerView_select);
        // A span count of 3 with exactly three entries puts them all on a single row.
        recyclerView_select.setLayoutManager(new GridLayoutManager(getContext(), 3));
        List<MineBean> selectList = new ArrayList<>();
        selectList.add(new MineBean(EnvcCmdName.TempCurve.getName(), R.mipmap.icon_wdqx_cs));
        selectList.add(new MineBean(EnvcCmdName.VentGrade.getName(), R.mipmap.icon_tfjb_cszz));
        selectList.add(new MineBean(EnvcCmdName.RelayInfo.getName(), R.mipmap.sl));
        SelectAdapter selectAdapter = new SelectAdapter(selectList);
        selectAdapter.setOnClickListenerPosition(new OnClickListenerPosition() {
            @Override
            public void onItemClick(int position) {
                ParameterSettingAll1 parameterSettingAll1 = new ParameterSettingAll1();
                // The bundle returned by getArguments() is the one filled here, so "name" and
                // "houseName" are written into it before it is handed on.
                Bundle bundle = getArguments();
                bundle.putString("name", selectList.get(position).getName());
                bundle.putString("houseName", houseName);
                // setFragment and setBundle must both run before all(), because they hand the
                // fragment and the bundle to ParameterSettingAll1.
                parameterSettingAll1.setFragment(FarmHouseSettingView.this);
                parameterSettingAll1.setBundle(bundle);
                parameterSettingAll1.all();
            }

            // The two-argument variant ignores both type and position and always opens the
            // DialogCompile activity.
            @Override
            public void onItemClick(int type, int position) {
                startActivity(new Intent(getContext(), DialogCompile.class));
            }
        });
        recyclerView_select.setAdapter(selectAdapter);
    }

    @Override
    protected void initData() {
    }
}
