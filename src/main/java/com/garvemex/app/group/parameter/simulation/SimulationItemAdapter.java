package com.garvemex.app.group.parameter.simulation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.bean.SimulationBeanK.Data.ParaGetTransducerInfo.ParaTransducerInfoDetailsList;

import java.util.List;

/**
 * Detail rows of one K-series analog output, numbered from 1. The rows are the list the page sends
 * back; type is the page's edit switch. The row bean carries no known fields yet, so a row shows
 * only its number.
 */
public class SimulationItemAdapter extends RecyclerView.Adapter<SimulationItemAdapter.ViewHolder> {
    private List<ParaTransducerInfoDetailsList> list;
    private boolean type;

    public SimulationItemAdapter() {
    }

    public SimulationItemAdapter(List<ParaTransducerInfoDetailsList> list) {
        this.list = list;
    }

    public void setData(List<ParaTransducerInfoDetailsList> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setType(boolean type) {
        this.type = type;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_simulation, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvId.setText(String.valueOf(position + 1));
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvId;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvId = itemView.findViewById(R.id.tvId);
        }
    }
}
