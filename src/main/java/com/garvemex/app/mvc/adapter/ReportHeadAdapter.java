/*
 * Fills a two-column grid of labels from a GeneralData list and shows each item's name. For every
 * cell it decides whether to show the "wire" view, hiding it for cells in the last row. setList
 * replaces the data and redraws everything.
 */
package com.garvemex.app.mvc.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.data.GeneralData;

import java.util.List;

public class ReportHeadAdapter extends RecyclerView.Adapter<ReportHeadAdapter.ViewHolder> {


    List<GeneralData> list;

    @Override
    public ReportHeadAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ReportHeadAdapter.ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_report_head, parent, false));
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        //横向数据  2列
        int verRow = 2;
        // Column count that the last-row checks below rely on.
        int spanCount = verRow;
        int vv = position % spanCount;
        // Left-column cell: with 4 items, position 2 equals size-2 and position 3 equals size-1,
        // so both bottom cells hide the wire. With 5 items, only position 4 matches.
        if (vv == 0) {
            if (position == list.size() - 1 || position == (list.size() - 2)) {
                holder.wire.setVisibility(View.GONE);
            } else {
                holder.wire.setVisibility(View.VISIBLE);
            }
        } else {
            // Right-column cell: only the very last item hides its wire.
            if (position == list.size() - 1) {
                holder.wire.setVisibility(View.GONE);
            } else {
                holder.wire.setVisibility(View.VISIBLE);
            }
        }

        holder.content.setText(list.get(position).getName().toString());
    }

    @Override
    public int getItemCount() {
        if (list == null) {
            return 0;
        }
        return list.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView wire;
        private TextView content;

        public ViewHolder(View itemView) {
            super(itemView);
            wire = (TextView) itemView.findViewById(R.id.wire);
            content = (TextView) itemView.findViewById(R.id.content);
        }
    }


    public void setList(List<GeneralData> list) {
        this.list = list;
        notifyDataSetChanged();
    }

}
