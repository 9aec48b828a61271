/*
 * Binds a caller-owned list of GeneralData to function tiles and forwards taps to the one listener
 * set through setOnClickListenerPositionInt.
 */
package com.garvemex.app.ytzh.incubate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.databinding.ItemIncubateFunBinding;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;

import java.util.List;

/**
 * The incubation overview's function tiles: icon (name), title (k) and count text (v); a tap
 * reports the tile's position.
 */
public class IncubateOverViewFunAdapter extends RecyclerView.Adapter<IncubateOverViewFunAdapter.ViewHolder> {
    List<GeneralData> list;
    OnClickListenerPositionInt onClickListenerPositionInt;

    public IncubateOverViewFunAdapter(List<GeneralData> list) {
        // The list is kept, not copied, so the caller's later changes show once the adapter is
        // notified.
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemIncubateFunBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GeneralData data = list.get(position);
        // Concatenating with an empty string turns a null k or v into the text "null" instead of
        // failing.
        holder.binding.name.setText(data.getK() + "");
        holder.binding.content.setText(data.getV() + "");
        // name must hold a drawable resource id for this cast.
        holder.binding.icon.setImageResource((int) data.getName());
        holder.itemView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // Reports the position the row was bound with. The listener is called without a
                // null check, so it must be set before the first tap.
                onClickListenerPositionInt.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can exist before any data arrives.
        return list == null ? 0 : list.size();
    }

    public void setOnClickListenerPositionInt(OnClickListenerPositionInt onClickListenerPositionInt) {
        this.onClickListenerPositionInt = onClickListenerPositionInt;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemIncubateFunBinding binding;

        public ViewHolder(@NonNull ItemIncubateFunBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
