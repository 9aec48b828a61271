/*
 * Displays label-value rows from a list of GeneralData handed in through setList, which replaces
 * the list and redraws every row. Until then getItemCount reports zero rows.
 */
package com.garvemex.app.mvc.adapter.iot;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.databinding.ItemAlarmDetailBinding;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.tool.ResourceTool;

import java.util.List;

/**
 * Rows of an alarm's details: k is the label, v the value and name the colour resource of the
 * value. The list stays null until setList is called.
 */
public class AlarmDetailAdapter extends RecyclerView.Adapter<AlarmDetailAdapter.ViewHolder> {
    /**
     * Held by reference; changes the caller makes to the list appear only after setList or another
     * notify call.
     */
    List<GeneralData> list;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemAlarmDetailBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GeneralData data = list.get(position);
        holder.binding.title.setText(String.valueOf(data.getK()));
        // A null value shows as an empty string.
        holder.binding.content.setText(data.getV() == null ? "" : data.getV().toString());
        // Only an Integer name is treated as a colour resource; for any other name the text colour
        // is not set in this bind.
        if (data.getName() instanceof Integer) {
            holder.binding.content.setTextColor(ResourceTool.resColor((int) data.getName()));
        }
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    /**
     * Accepts null, which empties the view because getItemCount then returns 0.
     */
    public void setList(List<GeneralData> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        final ItemAlarmDetailBinding binding;

        public ViewHolder(ItemAlarmDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
