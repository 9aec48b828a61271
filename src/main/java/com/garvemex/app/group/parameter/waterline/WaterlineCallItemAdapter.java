/*
 * Draws the alarm rows of one water-line card: a 1-based number, an alarm name chosen from the
 * type code, and the column and tier text that WaterlineCallAdapter built. Rows alternate between
 * white and the login background colour. setData replaces the list and redraws every row; a null
 * list shows none.
 */
package com.garvemex.app.group.parameter.waterline;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;

import java.util.List;

public class WaterlineCallItemAdapter extends RecyclerView.Adapter<WaterlineCallItemAdapter.ViewHolder> {

    List<WaterlineBean> list;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_water_line_call_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // Even positions are white and odd ones the login background, so row 0 is white and row 1
        // shaded.
        if (i % 2 == 0) {
            viewHolder.line_bg.setBackgroundResource(R.color.white);
        } else {
            viewHolder.line_bg.setBackgroundResource(R.color.login_bg);
        }
        viewHolder.Id.setText((i + 1) + "");

        String type = list.get(i).getType();
        // Type "86" shows the low-water alarm and "87" the collector communication fault; any
        // other code leaves the type text as it was.
        switch (type) {
            case "86":
                viewHolder.type.setText("水线缺水报警");
                break;
            case "87":
                viewHolder.type.setText("水线采集模块通信故障");
                break;
        }


        // column holds the "层" text and tier the "列" text, as built by WaterlineCallAdapter.
        viewHolder.column.setText(list.get(i).getColumn());
        viewHolder.tier.setText(list.get(i).getTier());

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        private TextView Id;
        private TextView type;
        private TextView column;
        private TextView tier;
        private LinearLayout line_bg;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            Id = itemView.findViewById(R.id.Id);
            type = itemView.findViewById(R.id.type);
            column = itemView.findViewById(R.id.column);
            tier = itemView.findViewById(R.id.tier);
            line_bg = itemView.findViewById(R.id.line_bg);
        }
    }

    public void setData(List<WaterlineBean> list) {

        this.list = list;

        notifyDataSetChanged();
    }
}
