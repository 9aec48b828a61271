/*
 * Binds the fragment's filtered device rows, one card per device: a header naming group, farm and
 * house, and a horizontal strip of setting entries built by ParameterConfigurationTool. While
 * binding, it builds a DevInfos from the row, maps the server status to a device status, and
 * stores the DevInfos back on the row, where the fragment reads it when a tap is handled. Setting
 * taps report ("set", row, entry) and DWC header taps report ("house", row, 0) through one
 * listener, which must be set before the first tap.
 */
package com.garvemex.app.lc;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.DeListBean;
import com.garvemex.app.global.data.DevInfos;
import com.garvemex.app.global.envm.EnumDevType;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;
import com.garvemex.app.global.tool.ParameterConfigurationTool;
import com.garvemex.app.mvc.adapter.iot.IotSetting2Adapter;
import com.garvemex.app.mvc.view.ViewTotHeader;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;

public class LcDeviceListDialogListAdapter extends RecyclerView.Adapter<LcDeviceListDialogListAdapter.ViewHolder> {
    List<DeListBean.Rows> houseList;
    public OnClickListenerPositionObjectInt onClickListenerPositionObjectInt;

    public LcDeviceListDialogListAdapter(List<DeListBean.Rows> houseList) {
        this.houseList = houseList;
    }

    @androidx.annotation.NonNull
    @Override
    public ViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_lc_dialog_list, parent, false));
    }

    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {

        DeListBean.Rows rows = houseList.get(position);
        // The header reads group-farm-house. The flag marks DWC devices (type 54), the only type
        // whose header tap opens the house page.
        holder.viewTotHeader.into(houseList.get(position).getGroupName() + "-" + houseList.get(position).getFarmName() + "-" + houseList.get(position).getHouseName(), rows.getDeviceType() == EnumDevType.DWC.getDevId());
        // A new settings adapter is created on every bind and reports only the tapped entry index,
        // so the row position is captured here.
        IotSetting2Adapter iotSetting2Adapter = new IotSetting2Adapter();
        iotSetting2Adapter.setOnClickListenerPositionInt(new OnClickListenerPositionInt() {
            @Override
            public void onItemClick(int item) {
                onClickListenerPositionObjectInt.onItemClick("set", position, item);
            }
        });

        holder.viewTotHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (rows.getDeviceType() == EnumDevType.DWC.getDevId()) {
                    onClickListenerPositionObjectInt.onItemClick("house", position, 0);
                }
            }
        });

        DevInfos devInfos1 = new DevInfos();
        devInfos1.setDevType(rows.getDeviceType());
        devInfos1.setDeviceId(rows.getId());
        // Status 3 becomes 2, 2 becomes 1, 6 becomes 3, and both 1 and 5 become 99. Any other code
        // leaves 0; for example status 4 gives devStatus 0.
        int devStatus = 0;
        switch (rows.getStatus()) {
            case 3:
                devStatus = 2;
                break;
            case 2:
                devStatus = 1;
                break;
            case 1:
                devStatus = 99;
                break;
            case 6:
                devStatus = 3;
                break;
            case 5:
                devStatus = 99;
                break;
        }
        devInfos1.setDevStatus(devStatus);
        devInfos1.setDeviceCode(rows.getDeviceCode());
        devInfos1.setHouseId(rows.getHouseId());
        // A null or empty version is replaced by "0", since TextUtils.isEmpty treats both as
        // empty.
        devInfos1.setSwVersion(TextUtils.isEmpty(rows.getVersion()) ? "0" : rows.getVersion());

        // The fragment's click handler reads this DevInfos back from the row, so it is stored on
        // every bind, before any tap on the row can happen.
        rows.setDevInfos(devInfos1);
        // The fragment rebuilds this same list from the stored DevInfos to resolve a "set" tap, so
        // entry order here must match what getList returns there.
        iotSetting2Adapter.setData(ParameterConfigurationTool.getList(devInfos1));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(BaseApplication.instance);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.swipeRecyclerView.setLayoutManager(linearLayoutManager);
        holder.swipeRecyclerView.setAdapter(iotSetting2Adapter);
    }


    @Override
    public int getItemCount() {
        // Unlike the other dialog adapters, this one has no null check, so the list passed in must
        // not be null.
        return houseList.size();
    }

    public void setOnClickListenerPositionObjectInt(OnClickListenerPositionObjectInt onClickListenerPositionObjectInt) {
        this.onClickListenerPositionObjectInt = onClickListenerPositionObjectInt;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ViewTotHeader viewTotHeader;
        private SwipeRecyclerView swipeRecyclerView;

        @SuppressLint("WrongViewCast")
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            viewTotHeader = itemView.findViewById(R.id.viewTotHeader);
            swipeRecyclerView = itemView.findViewById(R.id.swipeRecyclerView);
        }
    }
}
