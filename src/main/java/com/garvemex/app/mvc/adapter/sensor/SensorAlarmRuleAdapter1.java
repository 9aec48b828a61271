/*
 * Edit list of warning thresholds per sensor type that writes typed values straight into the
 * SysPaasWarnConfigs objects the owner passed in. passWarnMode picks which of two input layouts is
 * visible: mode 0 shows the first, and any other value shows the second. Text watchers are
 * attached once per holder and update the config at the position they were first bound to. The
 * binding flag silences them while stored values are put into the fields, so showing a row does
 * not write back into the data.
 */
package com.garvemex.app.mvc.adapter.sensor;

import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.EditTextBase;
import com.garvemex.app.global.bean.SysPaasWarnConfigs;
import com.garvemex.app.global.envm.SensorTypeRule;
import com.garvemex.app.global.tool.TextWatcherTool;

import java.util.List;

public class SensorAlarmRuleAdapter1 extends RecyclerView.Adapter<SensorAlarmRuleAdapter1.ViewHolder> {

    List<SysPaasWarnConfigs> list;

    //预警模式
    int passWarnMode;

    /**
     * True only while onBindViewHolder is filling the input fields; the watchers check it and
     * return early.
     */
    private boolean binding;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_sensor_alarm_rule1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        SysPaasWarnConfigs sysPaasWarnConfigs = list.get(position);
        SensorTypeRule byCmdType = SensorTypeRule.getByCmdType(sysPaasWarnConfigs.getType());
        // The holder's flag stops repeated binds from stacking extra watchers on the same fields.
        if (!holder.watched) {
        holder.watched = true;
        holder.highPercent.addTextChangedListener(new TextWatcherTool() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                if (binding) return;
                // Uses the position captured at the first bind. That stays correct because
                // getItemViewType gives each position its own type, so a holder never moves to
                // another row.
                list.get(position).setHighVal(holder.highPercent.getText().toString());
            }
        });

        holder.highPercent1.addTextChangedListener(new TextWatcherTool() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                if (binding) return;
                // The second high field writes the same highVal, so whichever high input was
                // edited last decides the stored value.
                list.get(position).setHighVal(holder.highPercent1.getText().toString());
            }
        });

        holder.lowPercent.addTextChangedListener(new TextWatcherTool() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                if (binding) return;
                // The low field writes lowVal, so the two thresholds are kept independently.
                list.get(position).setLowVal(holder.lowPercent.getText().toString());
            }
        });
        }

        //65535 / -65535 表示未设置，不显示
        String highVal = sysPaasWarnConfigs.getHighVal() != null && !sysPaasWarnConfigs.getHighVal().equals("65535") ? sysPaasWarnConfigs.getHighVal() : null;
        // The watchers above are already attached, so they are muted while the stored values are
        // shown.
        binding = true;
        holder.highPercent.setText(highVal);


        highVal = sysPaasWarnConfigs.getHighVal() != null && !sysPaasWarnConfigs.getHighVal().equals("65535") ? sysPaasWarnConfigs.getHighVal() : null;
        holder.highPercent1.setText(highVal);

        // A stored "-65535" shows as an empty field, while a value such as "-10" shows as it is.
        String lowVal = sysPaasWarnConfigs.getLowVal() != null && !sysPaasWarnConfigs.getLowVal().equals("-65535") ? sysPaasWarnConfigs.getLowVal() : null;

        // A null value clears the field, which keeps a reused view from showing text left over
        // from before.
        holder.lowPercent.setText(lowVal);
        binding = false;



        holder.typeName.setText(byCmdType.getName() + byCmdType.getUnit());

        // Mode 0 shows linear1, and every other mode value shows linear2; exactly one of the two
        // is visible after binding.
        if (passWarnMode == 0) {
            holder.linear1.setVisibility(View.VISIBLE);
            holder.linear2.setVisibility(View.GONE);
        } else {
            holder.linear2.setVisibility(View.VISIBLE);
            holder.linear1.setVisibility(View.GONE);
        }
    }


    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    public void setData(List<SysPaasWarnConfigs> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setType(int passWarnMode) {
        this.passWarnMode = passWarnMode;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private EditTextBase highPercent;
        private EditTextBase lowPercent;
        private TextView typeName;
        private LinearLayout linear1;
        private RelativeLayout linear2;
        private EditTextBase highPercent1;
        /**
         * Set once the three watchers are attached to this holder.
         */
        private boolean watched;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            highPercent = itemView.findViewById(R.id.highPercent);
            lowPercent = itemView.findViewById(R.id.lowPercent);
            typeName = itemView.findViewById(R.id.typeName);
            linear1 = itemView.findViewById(R.id.linear1);
            linear2 = itemView.findViewById(R.id.linear2);
            highPercent1 = itemView.findViewById(R.id.highPercent1);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position keeps the captured positions in the watchers tied to their
        // rows.
        return position;
    }
}
