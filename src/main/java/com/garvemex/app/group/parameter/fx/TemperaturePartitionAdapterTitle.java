/*
 * Draws a fixed column of ten striped row labels: row 0 keeps the text the layout's name view had
 * when the holder was created, and rows 1 to 9 read 温度1 to 温度9.
 */
package com.garvemex.app.group.parameter.fx;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;

/**
 * 温度分区标题适配器
 */
public class TemperaturePartitionAdapterTitle extends RecyclerView.Adapter<TemperaturePartitionAdapterTitle.ViewHolder> {

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(BaseApplication.instance);
        ViewHolder holder = new ViewHolder(inflater.inflate(R.layout.item_tmp_title, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {


        // Stripes run login_bg then white from row 0, the reverse of TemperaturePartitionAdapter,
        // so title row 1 and item 0 are both white.
        if (position % 2 == 0)
            holder.line_bg.setBackgroundResource(R.color.login_bg);
        else
            holder.line_bg.setBackgroundResource(R.color.white);

        if (position!=0)
        holder.name.setText("温度"+position);
        else
        holder.name.setText(holder.header);
    }

    @Override
    public int getItemCount() {
        // The count is fixed: one header row plus nine labels.
        return 10;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView name;
        private LinearLayout line_bg;
        private CharSequence header;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            // The text is captured before any bind overwrites it, so row 0 can restore the
            // layout's label even on a recycled holder that last showed 温度3.
            header = name.getText();
            line_bg = itemView.findViewById(R.id.line_bg);
        }
    }
}
