/*
 * Shows breeding plans grouped by plant date. Each row carries a date heading, a line with the
 * plan's house total and overall count, and a nested list of per-department details shown through
 * ChickenSuchItemAdapter.
 */
package com.garvemex.app.mvc.adapter.chicken;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.BreedingPlanBean;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;

public class ChickenSuchAdapter extends RecyclerView.Adapter<ChickenSuchAdapter.ViewHolder> {

    List<BreedingPlanBean.Data> list;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_chicken_such, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ChickenSuchAdapter.ViewHolder holder, int position) {
        BreedingPlanBean.Data bean = list.get(position);
        holder.title.setText(bean.getPlantDate());
        // Both totals come straight from the plan bean, not summed from its detail list.
        holder.titleRight.setText("合计栋舍: " + bean.getHouseCount() + " 合计数: " + bean.getVarietyCount());

        // Every bind builds a fresh child adapter for the row's detail list and replaces whatever
        // adapter the recycled inner list had, so no detail data carries over between rows.
        ChickenSuchItemAdapter chickenSuchItemAdapter = new ChickenSuchItemAdapter();
        chickenSuchItemAdapter.setData(bean.getDetailList());
        holder.swipeRecyclerView.setAdapter(chickenSuchItemAdapter);
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    public void setData(List<BreedingPlanBean.Data> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView title;
        TextView titleRight;
        SwipeRecyclerView swipeRecyclerView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            titleRight = itemView.findViewById(R.id.titleRight);
            swipeRecyclerView = itemView.findViewById(R.id.swipeRecyclerView);
            // The layout manager is set once per holder here, because the inner list cannot lay
            // out items without one; binding only swaps adapters.
            swipeRecyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        }
    }
}
