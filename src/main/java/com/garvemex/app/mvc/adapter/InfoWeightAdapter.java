/*
 * Fills a list of weight records, one row each, with average weight, gain, multiples, feed
 * figures, a 1-based row number and the day age, plus a weighing date that shows only when label
 * is not 0. setList and setLabel each store their value and rebind every row.
 */
package com.garvemex.app.mvc.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.data.RecPoultryDayWeight;
import com.garvemex.app.global.tool.DateUtils;

import java.util.List;

public class InfoWeightAdapter extends RecyclerView.Adapter<InfoWeightAdapter.ViewHolder> {

    /**
     * Records in display order; while it is null there are no rows.
     */
    List<RecPoultryDayWeight> list;

    /**
     * The default 0 hides the date on every row.
     */
    int label;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_info_weight, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final RecPoultryDayWeight res = list.get(position);
        // Most figures go through DateUtils.getContent, while accumFoodUsed is joined to an empty
        // string and shows in its plain string form.
        holder.avgBodyWeight.setText(DateUtils.getContent(res.getAvgBodyWeight()));
        holder.weightGain.setText(DateUtils.getContent(res.getWeightGain()));
        holder.multiples.setText(DateUtils.getContent(res.getMultiples()));
        holder.accumFoodUsed.setText("" + res.getAccumFoodUsed());
        holder.fcr.setText(DateUtils.getContent(res.getFcr()));
        // Row numbers start at 1, e.g. position 0 shows "1".
        holder.tv_id.setText("" + (position + 1));
        holder.tv_minVentilate.setText("日龄：" + res.getDayAge());
        // The empty text for label 0 is needed because a reused row would otherwise keep the date
        // from an earlier record.
        if (label == 0) holder.reportDate.setText("");
        else holder.reportDate.setText("称重日期：" + res.getReportDate());
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    public void setList(List<RecPoultryDayWeight> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Rebinds all rows so the dates show or hide at once.
     */
    public void setLabel(int label) {
        this.label = label;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView avgBodyWeight, weightGain, multiples, accumFoodUsed, fcr, tv_id, tv_minVentilate, reportDate;

        public ViewHolder(View itemView) {
            super(itemView);
            avgBodyWeight = itemView.findViewById(R.id.avgBodyWeight);
            weightGain = itemView.findViewById(R.id.weightGain);
            multiples = itemView.findViewById(R.id.multiples);
            accumFoodUsed = itemView.findViewById(R.id.accumFoodUsed);
            fcr = itemView.findViewById(R.id.fcr);
            tv_id = itemView.findViewById(R.id.tv_id);
            tv_minVentilate = itemView.findViewById(R.id.tv_minVentilate);
            reportDate = itemView.findViewById(R.id.reportDate);

        }
    }

}
