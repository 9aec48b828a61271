/*
 * Nests one list inside each group card. Each bind of a BleGroup card builds a fresh
 * BleGroupingItemDialogAdapter with a linear layout manager and hands it that group's detail list.
 * The outer list is kept by reference, so the inner adapters receive the BleGroup objects the
 * caller passed in.
 */
package com.garvemex.app.mvc.ble;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.databinding.ItemBleGroupBinding;
import com.garvemex.app.global.bean.BleGroup;

import java.util.List;

/**
 * One card per weight grouping; its bands are edited by BleGroupingItemDialogAdapter, which
 * writes into the group's own detail list.
 */
public class BleGroupingDialogAdapter extends RecyclerView.Adapter<BleGroupingDialogAdapter.ViewHolder> {
    private List<BleGroup> list;

    public BleGroupingDialogAdapter(List<BleGroup> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemBleGroupBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A new inner adapter and layout manager are made on every bind, so a reused card drops
        // the previous group's rows and shows only this position's group.
        BleGroupingItemDialogAdapter adapter = new BleGroupingItemDialogAdapter();
        holder.binding.recyclerView.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));
        holder.binding.recyclerView.setAdapter(adapter);
        // The inner adapter is attached first and then given the list object returned by
        // getBleGroupDetailList.
        adapter.setData(list.get(position).getBleGroupDetailList());
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        final ItemBleGroupBinding binding;

        public ViewHolder(ItemBleGroupBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
