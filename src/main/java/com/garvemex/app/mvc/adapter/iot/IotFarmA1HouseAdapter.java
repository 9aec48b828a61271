/*
 * Adapts BaseIotFarmAdapter for the A1 house view. Running counts come from each house's A1 MAC
 * status list, and the row title is the code of the given device. Rows use the item_iot_house_a1
 * layout.
 */
package com.garvemex.app.mvc.adapter.iot;

import com.garvemex.app.R;
import com.garvemex.app.global.bean.IotHouseBean;
import com.garvemex.app.global.data.DevInfos;
import com.garvemex.app.mvc.fragment.iot.a1.BaseIotFarmAdapter;

import java.util.ArrayList;
import java.util.List;

public class IotFarmA1HouseAdapter extends BaseIotFarmAdapter {

    public IotFarmA1HouseAdapter(List<IotHouseBean.Data> list) {
        super(list);
    }

    @Override
    protected String getDevRunNum(IotHouseBean.Data houseInfo, String type, ArrayList<String> macType) {
        // Uses the A1 status list instead of the general device list that IotFarmA1Adapter counts
        // from.
        return super.calculateRunNum(houseInfo.getA1DevMacStatusList(), type, macType);

    }

    @Override
    protected void setHouseNameText(ViewHolder holder, IotHouseBean.Data houseInfos, DevInfos devInfos) {
        // Prefixing an empty string turns the device code into text whatever its type.
        holder.houseName.setText("" + devInfos.getDeviceCode());
    }

    @Override
    protected int getItemLayoutResId() {
        return R.layout.item_iot_house_a1;
    }
}
