/*
 * Fills one list row per weight record with its uniformity, average body weight and point count.
 * The adapter holds the caller's list, so the owner's in-place changes appear after
 * notifyDataSetChanged.
 */
package com.garvemex.app.mvc.fragment.info.chicken;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.ChickenWeightDetailsBean;
import com.garvemex.app.global.tool.DateUtils;

import java.util.List;

public class ChickenWeightDetailsListAdapter extends RecyclerView.Adapter<ChickenWeightDetailsListAdapter.ViewHolder> {

    List<ChickenWeightDetailsBean.Data> list;

    public ChickenWeightDetailsListAdapter(List<ChickenWeightDetailsBean.Data> list) {
        this.list = list;
    }

    /**
     * Returning the position makes each row its own view type, so a view is never reused for a
     * different position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are inflated through the application instance's context rather than the parent's.
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_info_details_list_weight, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Uniformity passes through DateUtils.getContent, while weight and count are set as
        // returned.
        holder.uniformity.setText(DateUtils.getContent(list.get(position).getUniformity()));
        holder.avgBodyWeight.setText(list.get(position).getAvgBodyWeight());
        holder.pointCount.setText(list.get(position).getPointCount());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView uniformity;
        private TextView avgBodyWeight;
        private TextView pointCount;

        public ViewHolder(View itemView) {
            super(itemView);

            uniformity = itemView.findViewById(R.id.uniformity);
            avgBodyWeight = itemView.findViewById(R.id.avgBodyWeight);
            pointCount = itemView.findViewById(R.id.pointCount);
        }

    }
}
