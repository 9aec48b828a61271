/*
 * Adapts BaseIotFarmAdapter for the farm overview. Running counts come from each house's device
 * MAC status list, and the row title is the house name. Rows use the item_iot_fram_over layout.
 */
package com.garvemex.app.mvc.adapter.iot;

import com.garvemex.app.R;
import com.garvemex.app.global.bean.IotHouseBean;
import com.garvemex.app.global.data.DevInfos;
import com.garvemex.app.mvc.fragment.iot.a1.BaseIotFarmAdapter;

import java.util.ArrayList;
import java.util.List;

public class IotFarmA1Adapter extends BaseIotFarmAdapter {

    public IotFarmA1Adapter(List<IotHouseBean.Data> list) {
        super(list);
    }

    @Override
    protected String getDevRunNum(IotHouseBean.Data houseInfo, String type, ArrayList<String> macType) {
        // Passes the house-level status list, with the type and MAC types, to the inherited
        // calculateRunNum.
        return super.calculateRunNum(houseInfo.getDevMacStatusList(), type, macType);
    }

    @Override
    protected void setHouseNameText(ViewHolder holder, IotHouseBean.Data houseInfos, DevInfos devInfos) {
        holder.houseName.setText(houseInfos.getName());
    }

    @Override
    protected int getItemLayoutResId() {
        return R.layout.item_iot_fram_over;
    }
}
