/*
 * Lists the per-department details of one breeding plan, showing department name, house count and
 * variety count; ChickenSuchAdapter creates one instance per plan row and fills it through
 * setData.
 */
package com.garvemex.app.mvc.adapter.chicken;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.BreedingPlanBean;

import java.util.List;

public class ChickenSuchItemAdapter extends RecyclerView.Adapter<ChickenSuchItemAdapter.ViewHolder> {

    List<BreedingPlanBean.Data.DetailList> list;

    @NonNull
    @Override
    public ChickenSuchItemAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ChickenSuchItemAdapter.ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_chicken_such_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ChickenSuchItemAdapter.ViewHolder holder, int position) {
        BreedingPlanBean.Data.DetailList bean = list.get(position);
        holder.deptName.setText(bean.getDeptName());
        // Appending an empty string turns each count into text, so setText shows the number
        // instead of reading it as a resource id.
        holder.houseCount.setText(bean.getHouseCount() + "");
        holder.varietyCount.setText(bean.getVarietyCount() + "");
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    /**
     * Stores the given list without copying it and redraws every row; a null list shows nothing,
     * because getItemCount returns 0.
     */
    public void setData(List<BreedingPlanBean.Data.DetailList> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Each position gets its own view type, so holders are only reused for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView varietyCount;
        TextView deptName;
        TextView houseCount;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            varietyCount = itemView.findViewById(R.id.varietyCount);
            deptName = itemView.findViewById(R.id.deptName);
            houseCount = itemView.findViewById(R.id.houseCount);
        }
    }
}
