/*
 * Lays out one cell per heating zone, each holding a title and a nested vertical list driven by
 * its own TemperaturePartitionAdapter. onBindViewHolder hands the zone's items and the current
 * type to that inner adapter, so the edit flag set here reaches every zone bound afterwards.
 */
package com.garvemex.app.group.parameter.fx;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.ParaGetTempPartition1Bean;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;

/**
 * @描述 RecyclerViewAdapter
 */
public class TemperaturePartitionAdapterID extends RecyclerView.Adapter<TemperaturePartitionAdapterID.ViewHolder> {

    /**
     * One entry per zone; each entry's getList() supplies the rows of its inner list.
     */
    List<ParaGetTempPartition1Bean> list;

    private boolean type;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(BaseApplication.instance);
        ViewHolder holder = new ViewHolder(inflater.inflate(R.layout.item_id, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        holder.name.setText(list.get(position).getName());
        // The inner adapter redraws for whichever zone this recycled holder now shows; calling
        // setType afterwards is enough because the inner adapter reads type only when an icon is
        // tapped.
        holder.temperaturePartitionAdapter.setData(list.get(position).getList());
        holder.temperaturePartitionAdapter.setType(type);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }


    /**
     * Only holders bound after this call receive the new value; cells already on screen keep the
     * value from their last bind.
     */
    public void setType(boolean type) {
        this.type = type;
    }

    public void setData(List<ParaGetTempPartition1Bean> list) {

        this.list = list;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView name;
        private SwipeRecyclerView swipeRecyclerView;
        private TemperaturePartitionAdapter temperaturePartitionAdapter;


        public ViewHolder(View itemView) {
            super(itemView);

            swipeRecyclerView = itemView.findViewById(R.id.swipeRecyclerView);
            name = itemView.findViewById(R.id.name);

            // The inner adapter and its layout manager are made once per holder and reused when
            // the holder is rebound to another zone.
            temperaturePartitionAdapter = new TemperaturePartitionAdapter();
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(itemView.getContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            swipeRecyclerView.setLayoutManager(linearLayoutManager);
            swipeRecyclerView.setAdapter(temperaturePartitionAdapter);
        }
    }
}
