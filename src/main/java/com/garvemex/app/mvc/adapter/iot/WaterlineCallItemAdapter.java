/*
 * Lists water-line alarm calls as striped rows showing a 1-based row number, an alarm-type text
 * chosen from its code, and the column and tier of each call. The list is replaced as a whole
 * through setData, which triggers a full rebind.
 */
package com.garvemex.app.mvc.adapter.iot;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.tool.ResourceTool;
import com.garvemex.app.mvc.view.WaterlineCallLiner;

import java.util.List;

public class WaterlineCallItemAdapter extends RecyclerView.Adapter<WaterlineCallItemAdapter.ViewHolder> {

    /**
     * Null until setData is first called; getItemCount treats that as zero rows.
     */
    List<WaterlineCallLiner.WaterlineCall> list;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_water_line_call_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Even rows are white and odd rows use login_bg, alternating from row 0.
        if (position % 2 == 0) {
            holder.line_bg.setBackgroundResource(R.color.white);
        } else {
            holder.line_bg.setBackgroundResource(R.color.login_bg);
        }
        // The number is the row position plus one rather than a value from the data, so rows
        // renumber whenever the list changes.
        holder.Id.setText((position + 1) + "");
        // Only codes "86", "87" and "88" map to a text; any other code shows an empty type text.
        switch (list.get(position).getAlarmType()) {
            case "87":
                holder.type.setText(ResourceTool.resString(R.string.水线采集模块通信故障));
                break;
            case "88":
                holder.type.setText(ResourceTool.resString(R.string.水线控制模块通信故障));
                break;
            case "86":
                holder.type.setText(ResourceTool.resString(R.string.水线缺水报警));
                break;
            default:
                holder.type.setText("");
                break;
        }
        holder.column.setText(list.get(position).getColumn());
        holder.tier.setText(list.get(position).getTier());
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Replaces the list reference and calls notifyDataSetChanged, so every visible row rebinds;
     * passing null empties the list.
     */
    public void setData(List<WaterlineCallLiner.WaterlineCall> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView Id;
        private TextView type;
        private TextView column;
        private TextView tier;
        /**
         * Row container whose background carries the stripe.
         */
        private LinearLayout line_bg;

        public ViewHolder(View itemView) {
            super(itemView);
            Id = itemView.findViewById(R.id.Id);
            type = itemView.findViewById(R.id.type);
            column = itemView.findViewById(R.id.column);
            tier = itemView.findViewById(R.id.tier);
            line_bg = itemView.findViewById(R.id.line_bg);
        }
    }
}
