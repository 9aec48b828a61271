/*
 * Binds function tiles from a MineBean list to the item_group_fast80 layout and reports taps as
 * adapter positions. The list is fixed at construction. The click listener, set through
 * setOnClickListenerPosition or the public field, is only read when a tap happens, so it can be
 * attached after the rows are shown.
 */
package com.garvemex.app.group.monitoring;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.databinding.ItemGroupFast80Binding;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.global.bean.MineBean;

import java.util.List;

/**
 * Function tiles of the monitoring pages: each MineBean(name, icon) shows its icon (held in colors)
 * above its name. Taps go to the listener by position.
 */
public class MonitoringAdapter extends RecyclerView.Adapter<MonitoringAdapter.ViewHolder> {
    private final List<MineBean> list;
    public OnClickListenerPosition onClickListenerPosition;

    public MonitoringAdapter(List<MineBean> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemGroupFast80Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MineBean bean = list.get(position);
        // The bean's colors field holds the icon's drawable resource id here, not a colour.
        holder.binding.img.setImageResource(bean.getColors());
        holder.binding.name.setText(bean.getName());
        // Each bind sets a new listener, replacing the one from the row's previous position; when
        // no listener is set, taps are ignored.
        holder.itemView.setOnClickListener(v -> {
            if (onClickListenerPosition != null) onClickListenerPosition.onItemClick(position);
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void setOnClickListenerPosition(OnClickListenerPosition onClickListenerPosition) {
        this.onClickListenerPosition = onClickListenerPosition;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemGroupFast80Binding binding;

        public ViewHolder(ItemGroupFast80Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
