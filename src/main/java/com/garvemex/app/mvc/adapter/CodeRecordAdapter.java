/*
 * Lists scan records with leave-farm time, unit, driver and plate number, and reports a tapped
 * row's position to a listener. Each text value goes through a DateUtils helper before display.
 * setData swaps in the list and redraws, and a null list shows no rows. The tap handler calls the
 * listener without a null check, so it must be set through setOnClickListenerPosition before rows
 * can be tapped.
 */
package com.garvemex.app.mvc.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.RecHairyScanRecord;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.tool.DateUtils;

import java.util.List;

public class CodeRecordAdapter extends RecyclerView.Adapter<CodeRecordAdapter.ViewHolder> {

    List<RecHairyScanRecord> list;

    public OnClickListenerPosition onClickListenerPosition;

    @NonNull
    @Override
    public CodeRecordAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_code_record, parent, false);
        return new CodeRecordAdapter.ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull CodeRecordAdapter.ViewHolder holder, final int position) {
        RecHairyScanRecord itemData = list.get(position);

        // Time uses getUpdateTime1, while the text fields below share getContent.
        holder.leaveFarmTime.setText(DateUtils.getUpdateTime1(itemData.getLeaveFarmTime()));//时间
        holder.deptName.setText(DateUtils.getContent(itemData.getDeptName()));//单位
        holder.driverName.setText(DateUtils.getContent(itemData.getDriverName()));//司机
        holder.vehicleNo.setText(DateUtils.getContent(itemData.getVehicleNo()));//车牌号

        // A new handler is made on each bind and captures this bind's position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListenerPosition.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    /**
     * Keeps the caller's list by reference and redraws all rows.
     */
    public void setData(List<RecHairyScanRecord> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setOnClickListenerPosition(OnClickListenerPosition onClickListenerPosition) {
        this.onClickListenerPosition = onClickListenerPosition;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView leaveFarmTime, deptName, driverName, vehicleNo;

        public ViewHolder(View itemView) {
            super(itemView);

            leaveFarmTime = itemView.findViewById(R.id.leaveFarmTime);
            deptName = itemView.findViewById(R.id.deptName);
            driverName = itemView.findViewById(R.id.driverName);
            vehicleNo = itemView.findViewById(R.id.vehicleNo);
        }

    }
}
