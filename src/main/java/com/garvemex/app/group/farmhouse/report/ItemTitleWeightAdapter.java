/*
 * Shows the house name of each weight summary entry as a header cell from the item_top layout.
 * getItemViewType returns the position, so each position is its own view type and RecyclerView
 * never recycles a holder from one position into another. setList replaces the list and redraws
 * all cells; before it is called the adapter reports no items.
 */
package com.garvemex.app.group.farmhouse.report;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.WeightAllBean;

import java.util.List;

public class ItemTitleWeightAdapter extends RecyclerView.Adapter<ItemTitleWeightAdapter.ViewHolder> {


    List<WeightAllBean.Data> list;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_top, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {


        holder.title.setText(list.get(position).getHouseName());
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }


    /**
     * Stores the caller's list reference and redraws every header.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setList(List<WeightAllBean.Data> list) {
        this.list = list;
        notifyDataSetChanged();
    }


    /**
     * Returning the position makes every header its own type, so each is inflated once and never
     * reused elsewhere.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView title;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            title = itemView.findViewById(R.id.title);
        }
    }
}
