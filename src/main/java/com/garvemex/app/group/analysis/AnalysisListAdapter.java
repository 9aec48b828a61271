/*
 * Lists per-house usage rows in a RecyclerView. setData swaps in a new list and redraws. Each row
 * shows the house name with water used, electricity used, feed used and feed added, each rounded
 * to two decimals.
 */
package com.garvemex.app.group.analysis;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.AnalysisBean;

import java.math.BigDecimal;
import java.util.List;

public class AnalysisListAdapter extends RecyclerView.Adapter<AnalysisListAdapter.ViewHolder> {

    /**
     * Assigned directly in setData; null until then, which getItemCount treats as empty.
     */
    private List<AnalysisBean.Data.DataInfo> list;

    public void setData(List<AnalysisBean.Data.DataInfo> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated from the application context with attachToRoot false, because the RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(BaseApplication.instance)
                .inflate(R.layout.item_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Even positions get a white background and odd ones get login_bg, giving alternating
        // rows.
        if (position % 2 == 0) {
            holder.line1.setBackgroundResource(R.color.white);
        } else {
            holder.line1.setBackgroundResource(R.color.login_bg);
        }
        holder.title.setText(list.get(position).getHouseName());

        // Water is divided by 1000 and then rounded half up to two places, so 2500 gives 2.50.
        // setScale pads with zeros, so whole numbers show as x.00.
        holder.ysl.setText(new BigDecimal(list.get(position).getWaterUsed() / 1000.0).setScale(2, BigDecimal.ROUND_HALF_UP) + "");
        holder.ydl.setText(new BigDecimal(list.get(position).getPowerUsed()).setScale(2, BigDecimal.ROUND_HALF_UP) + "");
        holder.yll.setText(new BigDecimal(list.get(position).getFoodUsed()).setScale(2, BigDecimal.ROUND_HALF_UP) + "");
        holder.dll.setText(new BigDecimal(list.get(position).getFoodAdd()).setScale(2, BigDecimal.ROUND_HALF_UP) + "");
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Holds the row's views, so binding does not look them up again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private TextView ysl;
        private TextView ydl;
        private TextView yll;
        private TextView dll;
        private LinearLayout line1;

        public ViewHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.title);
            ysl = (TextView) view.findViewById(R.id.ysl);
            ydl = (TextView) view.findViewById(R.id.ydl);
            yll = (TextView) view.findViewById(R.id.yll);
            dll = (TextView) view.findViewById(R.id.dll);
            line1 = (LinearLayout) view.findViewById(R.id.line1);
        }
    }
}
