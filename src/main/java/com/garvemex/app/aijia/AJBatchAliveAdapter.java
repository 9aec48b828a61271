/*
 * Shows one grid cell for each RecPoultryBreedInfoVo in the list it is given. onBindViewHolder
 * writes the item's alive count, and the name BreedType returns for its breed type, into an
 * inflated ItemAjAliveBinding. The ViewHolder keeps that binding, so a recycled cell is refilled
 * without looking its views up again.
 */
package com.garvemex.app.aijia;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.databinding.ItemAjAliveBinding;
import com.garvemex.app.global.bean.RecPoultryBreedInfoVo;
import com.garvemex.app.global.envm.BreedType;

import java.util.List;

/**
 * Grid of alive counts, one cell per breed type: the count above the breed type's name.
 */
public class AJBatchAliveAdapter extends RecyclerView.Adapter<AJBatchAliveAdapter.ViewHolder> {

    List<RecPoultryBreedInfoVo> list;

    /**
     * The caller's list is stored as is, not copied. A null list gives an empty grid.
     */
    public AJBatchAliveAdapter(List<RecPoultryBreedInfoVo> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemAjAliveBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RecPoultryBreedInfoVo res = list.get(position);
        // Appending "" turns the count into a string before it goes to setText.
        holder.binding.content.setText(res.getAliveNum() + "");
        holder.binding.name.setText(BreedType.getByBreedId(res.getBreedType()).getName());
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items, so the grid can be shown before any data arrives.
        return list == null ? 0 : list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemAjAliveBinding binding;

        public ViewHolder(@NonNull ItemAjAliveBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
