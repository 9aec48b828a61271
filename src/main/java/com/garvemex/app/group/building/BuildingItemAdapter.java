/*
 * Binds a list of houses to RecyclerView rows, showing each house's name, a temperature pair, a
 * ventilation pair and an alarm count. Taps on online rows are reported through an
 * OnClickListenerPosition callback, and taps on offline rows show a toast. The list is held by
 * reference, and each bind reads it at the row's position. The callback must be set before the
 * first tap on an online row.
 */
package com.garvemex.app.group.building;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.base.ToastUtils;
import com.garvemex.app.global.bean.AFarmhouseBean;

import java.util.List;

public class BuildingItemAdapter extends RecyclerView.Adapter<BuildingItemAdapter.ViewHolder> {
    /**
     * getItemCount calls size() on this list directly, so it must not be null.
     */
    List<AFarmhouseBean.DataBean.InfoMapBean> list;

    public BuildingItemAdapter(List<AFarmhouseBean.DataBean.InfoMapBean> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public BuildingItemAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_item_building, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BuildingItemAdapter.ViewHolder holder, int position) {

        // Online rows get color8cbb19 and offline rows get color333. Setting a color in both
        // branches keeps a recycled view from showing the previous row's title color.
        if (list.get(position).getOnlineStatus()) {
            holder.title.setTextColor(holder.itemView.getResources().getColor(R.color.color8cbb19));
        } else {
            holder.title.setTextColor(holder.itemView.getResources().getColor(R.color.color333));
        }
        holder.title.setText(list.get(position).getHouseInfo() != null ? list.get(position).getHouseInfo().getHouseName() : "");

        // All three numbers need houseInfo, envData and envData's mainInfo, and if any of them is
        // missing the row shows zeros. The report count adds the sizes of the alarm and break
        // lists, so 2 alarms and 1 break show "3".
        if (list.get(position).getHouseInfo() != null && list.get(position).getEnvData() != null
                && list.get(position).getEnvData().getMainInfo() != null) {
            holder.temperature.setText(list.get(position).getEnvData().getMainInfo().getCurTemp() + "/" + list.get(position).getEnvData().getMainInfo().getTarTemp());
            holder.ventilate.setText(list.get(position).getEnvData().getMainInfo().getCurRunGrade() + "/" + list.get(position).getEnvData().getMainInfo().getCurVentilate());
            holder.report.setText((list.get(position).getHouseInfo().getCurAlarmList().size() + list.get(position).getHouseInfo().getCurBreakList().size()) + "");
        } else {
            holder.temperature.setText("0/0");
            holder.ventilate.setText("0/0");
            holder.report.setText("0");
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Offline rows only show a toast saying the device is offline, while online rows
                // send type 1 and the bound position to the callback.
                if (list.get(position).getOnlineStatus()) {
                    onClickListenerPosition.onItemClick(1, position);
                } else {
                    ToastUtils.showToast("设备已离线");
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView title, temperature, ventilate, report;

        public ViewHolder(@NonNull View view) {
            super(view);
            title = view.findViewById(R.id.title);
            temperature = view.findViewById(R.id.temperature);
            ventilate = view.findViewById(R.id.ventilate);
            report = view.findViewById(R.id.report);
        }
    }

    //    创建回调接口
    public OnClickListenerPosition onClickListenerPosition;

    public void setOnClickListenerPosition(OnClickListenerPosition mOI) {
        this.onClickListenerPosition = mOI;
    }
}
