/*
 * Centered dialog that lists a house's device states in three 3-column grids: relays, analog
 * inputs and EC fans. Each list gets its own IotHouseRunningAdapter, tagged "relay", "analog" or
 * "ec_fan" together with the house id, and the dialog closes only through the close button.
 */
package com.garvemex.app.mvc.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.garvemex.app.R;
import com.garvemex.app.databinding.DialogEnvironmentBinding;
import com.garvemex.app.global.data.DevMacStatusList;
import com.garvemex.app.global.dialog.CenterDialog;
import com.garvemex.app.mvc.adapter.iot.IotHouseRunningAdapter;

import java.util.List;

public class EnvironmentDialog extends CenterDialog<DialogEnvironmentBinding> implements View.OnClickListener {

    /**
     * The lists are kept as passed in and read once, when the view is created.
     */
    List<DevMacStatusList.BasicMacStatusList> relayList;
    List<DevMacStatusList.BasicMacStatusList> analogList;
    List<DevMacStatusList.BasicMacStatusList> ecList;


    IotHouseRunningAdapter iotHouseRunningAdapterAnalog;
    IotHouseRunningAdapter iotHouseRunningAdapterEc;
    IotHouseRunningAdapter iotHouseRunningAdapterRelay;


    String houseId;


    public EnvironmentDialog(List<DevMacStatusList.BasicMacStatusList> relayList, List<DevMacStatusList.BasicMacStatusList> analogList,
                             List<DevMacStatusList.BasicMacStatusList> ecList, String houseId) {
        this.analogList = analogList;
        this.relayList = relayList;
        this.ecList = ecList;
        this.houseId = houseId;
    }

    @Override
    protected void initView() {


        iotHouseRunningAdapterAnalog = new IotHouseRunningAdapter();
        getViewBinding().swipeRecyclerViewAnalog.setLayoutManager(new GridLayoutManager(getContext(), 3));
        getViewBinding().swipeRecyclerViewAnalog.setAdapter(iotHouseRunningAdapterAnalog);

        iotHouseRunningAdapterRelay = new IotHouseRunningAdapter();
        getViewBinding().swipeRecyclerViewRelay.setLayoutManager(new GridLayoutManager(getContext(), 3));
        getViewBinding().swipeRecyclerViewRelay.setAdapter(iotHouseRunningAdapterRelay);

        iotHouseRunningAdapterRelay.setData(relayList, houseId, "relay");
        iotHouseRunningAdapterAnalog.setData(analogList, houseId, "analog");
        TextView line2 = getViewBinding().line2;
        // The EC header line2 shows only for a non-null, non-empty ecList; the EC grid is still
        // created and given the list in either case.
        line2.setVisibility(ecList != null && ecList.size() != 0 ? View.VISIBLE : View.GONE);
        iotHouseRunningAdapterEc = new IotHouseRunningAdapter();
        iotHouseRunningAdapterEc.setData(ecList, houseId, "ec_fan");
        getViewBinding().swipeRecyclerViewEc.setLayoutManager(new GridLayoutManager(getContext(), 3));
        getViewBinding().swipeRecyclerViewEc.setAdapter(iotHouseRunningAdapterEc);
    }

    @Override
    protected void initData() {
        getViewBinding().close.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close:
                dismiss();
                break;
        }
    }
}
