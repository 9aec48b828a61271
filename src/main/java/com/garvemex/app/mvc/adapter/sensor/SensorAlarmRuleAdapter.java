/*
 * Lists warning-rule configs, one row per sensor type, and each row holds a nested list of detail
 * entries drawn by SensorTempAdapter. Binding makes sure every config has at least one detail,
 * writing a default back into the config so the owner's data sees it too. Only rows whose rule
 * type is "temp" show the add button, the day-age header and the operation column. Tapping add
 * appends a blank detail to the same list the nested adapter shows, then refreshes it.
 */
package com.garvemex.app.mvc.adapter.sensor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.SysPaasWarnConfigDetail;
import com.garvemex.app.global.bean.SysPaasWarnConfigs;
import com.garvemex.app.global.envm.SensorTypeRule;
import com.garvemex.app.global.tool.ResourceTool;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SensorAlarmRuleAdapter extends RecyclerView.Adapter<SensorAlarmRuleAdapter.ViewHolder> {

    List<SysPaasWarnConfigs> list;

    //预警模式
    int passWarnMode;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_sensor_alarm_rule, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        SysPaasWarnConfigs sysPaasWarnConfigs = list.get(position);
        List<SysPaasWarnConfigDetail> paasWarnConfigDetails = sysPaasWarnConfigs.getPaasWarnConfigDetails();

        //没有明细时补一条起始日龄为0的默认明细
        SysPaasWarnConfigDetail detail = new SysPaasWarnConfigDetail();
        // A fresh default is built on every bind, but it is only used when the config has no
        // details.
        detail.setStartDayAge("0");
        // A null detail list is replaced by a new one holding the default, and the new list is
        // stored on the config.
        if (sysPaasWarnConfigs.getPaasWarnConfigDetails() == null) {
            paasWarnConfigDetails = new ArrayList<>();
            paasWarnConfigDetails.add(detail);
            sysPaasWarnConfigs.setPaasWarnConfigDetails(paasWarnConfigDetails);
        } else if (sysPaasWarnConfigs.getPaasWarnConfigDetails().size() == 0) {
            paasWarnConfigDetails.add(detail);
            sysPaasWarnConfigs.setPaasWarnConfigDetails(paasWarnConfigDetails);
        }

        // The rule looked up from the config's type drives both the nested adapter and which
        // controls are visible below.
        SensorTypeRule byCmdType = SensorTypeRule.getByCmdType(sysPaasWarnConfigs.getType());

        // A new nested adapter is built on every bind, so it always shows the config's current
        // details, including any added by earlier taps on add.
        SensorTempAdapter sensorTempAdapter = new SensorTempAdapter(paasWarnConfigDetails, byCmdType);
        // A span count of 1 makes the grid a single column.
        GridLayoutManager manager = new GridLayoutManager(holder.itemView.getContext(), 1);
        holder.swipeRecyclerView.setLayoutManager(manager);
        holder.swipeRecyclerView.setAdapter(sensorTempAdapter);

        if (byCmdType.getType().equals("temp")) {
            holder.add.setVisibility(View.VISIBLE);
            holder.tv_dayAge.setVisibility(View.VISIBLE);
            holder.operation.setVisibility(View.VISIBLE);
        } else {
            holder.add.setVisibility(View.GONE);
            holder.tv_dayAge.setVisibility(View.GONE);
            holder.operation.setVisibility(View.GONE);
        }

        holder.typeName.setText(ResourceTool.resItnToString(byCmdType.getName()) + byCmdType.getUnit());

        // This copy is effectively final so the anonymous listener can capture it. It is the same
        // list object the nested adapter holds, so adding to it and notifying that adapter shows
        // the new row.
        List<SysPaasWarnConfigDetail> finalPaasWarnConfigDetails = paasWarnConfigDetails;
        holder.add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finalPaasWarnConfigDetails.add(new SysPaasWarnConfigDetail());
                sensorTempAdapter.notifyDataSetChanged();
            }
        });
    }


    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    public void setData(List<SysPaasWarnConfigs> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Stores the warning mode and rebinds all rows, though onBindViewHolder here does not read it.
     */
    public void setType(int passWarnMode) {
        this.passWarnMode = passWarnMode;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout dayAgeL;
        private TextView typeName;
        private TextView operation;
        private TextView tv_dayAge;
        private ImageView add;
        private SwipeRecyclerView swipeRecyclerView;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            typeName = itemView.findViewById(R.id.typeName);
            operation = itemView.findViewById(R.id.operation);
            tv_dayAge = itemView.findViewById(R.id.tv_dayAge);
            swipeRecyclerView = itemView.findViewById(R.id.swipeRecyclerView);
            dayAgeL = itemView.findViewById(R.id.dayAgeL);
            add = itemView.findViewById(R.id.add);

        }
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is only ever reused at the position it
        // was made for.
        return position;
    }
}
