/*
 * Lists MineBean label/value pairs with the item_alarm_detail binding. The rows arrive through
 * setList, which replaces the whole list and redraws every row.
 */
package com.garvemex.app.group.information;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.databinding.ItemAlarmDetailBinding;
import com.garvemex.app.global.bean.MineBean;
import com.garvemex.app.global.tool.ResourceTool;

import java.util.List;

/**
 * Rows of an alarm's details: the label (name) and its value (content) in the colour resource
 * colors.
 */
public class InfParticularsAdapter extends RecyclerView.Adapter<InfParticularsAdapter.ViewHolder> {
    private List<MineBean> list;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemAlarmDetailBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MineBean bean = list.get(position);
        holder.binding.title.setText(bean.getName());
        holder.binding.content.setText(bean.getContent());
        // A colors value of 0 means no colour was given, so the content colour is left untouched;
        // any other value is read as a colour resource id and resolved through ResourceTool.
        if (bean.getColors() != 0) holder.binding.content.setTextColor(ResourceTool.resColor(bean.getColors()));
    }

    @Override
    public int getItemCount() {
        // The list stays null until setList is called, so the adapter reports zero rows instead of
        // failing.
        return list != null ? list.size() : 0;
    }

    public void setList(List<MineBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemAlarmDetailBinding binding;

        public ViewHolder(ItemAlarmDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
