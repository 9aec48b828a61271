/*
 * Binds the list of GeneralData pairs given at construction into label and value text cells, one
 * cell per entry.
 */
package com.garvemex.app.mvc.fragment.info.chickbreeder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.databinding.ItemFarmHouseListItemBinding;
import com.garvemex.app.global.data.GeneralData;

import java.util.List;

/**
 * Metric cells of one breeder batch card: k is the label, v the value ("--" when missing).
 */
public class ChickBreederFarmListItemAdapter extends RecyclerView.Adapter<ChickBreederFarmListItemAdapter.ViewHolder> {
    /**
     * Kept by reference; a null list shows no cells.
     */
    private List<GeneralData> list;

    public ChickBreederFarmListItemAdapter(List<GeneralData> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemFarmHouseListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GeneralData data = list.get(position);
        // Any label type is shown through String.valueOf; for example an Integer 12 displays as
        // 12.
        holder.binding.name.setText(String.valueOf(data.getK()));
        // For example, v 3.5 shows 3.5 and v null shows --.
        holder.binding.title.setText(data.getV() == null ? "--" : data.getV().toString());
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        final ItemFarmHouseListItemBinding binding;

        public ViewHolder(ItemFarmHouseListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
