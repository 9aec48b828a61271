/*
 * Renders labels with one highlighted selection. In onBindViewHolder, selectedPosition decides
 * which row gets the 14dp text and the visible card. A tap reports the position to the listener,
 * moves the selection and asks for only the old and new rows to rebind.
 */
package com.garvemex.app.mvc.adapter.iot;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.databinding.ItemRealBinding;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;

import java.util.List;

/**
 * A row of options (k is the label) in which the selected one shows its card with larger text.
 * The first option starts selected.
 */
public class RealAdapter extends RecyclerView.Adapter<RealAdapter.ViewHolder> {
    private List<GeneralData> list;
    /**
     * Starts at 0, so the first row shows as selected before any tap.
     */
    private int selectedPosition = 0;
    /**
     * Public, and also set through setOnClickListenerPositionInt; both write this one field.
     */
    public OnClickListenerPositionInt onClickListenerPositionInt;

    public RealAdapter(List<GeneralData> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemRealBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.title.setText(String.valueOf(list.get(position).getK()));
        // Both branches set size and card, because a reused holder would keep the other state.
        if (selectedPosition == position) {
            holder.binding.title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            holder.binding.cardView.setVisibility(View.VISIBLE);
        } else {
            holder.binding.title.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            holder.binding.cardView.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(v -> {
            // Taken at tap time, so it matches the row's current place in the list.
            int pos = holder.getAdapterPosition();
            // The listener is told before the highlight moves, and tapping the already selected
            // row still reports it.
            if (onClickListenerPositionInt != null) onClickListenerPositionInt.onItemClick(pos);
            // Only the old and the new row repaint.
            notifyItemChanged(selectedPosition);
            // For example, with row 1 selected, tapping row 3 notifies row 1, sets the selection
            // to 3 and notifies row 3, which rebinds as the 14dp card.
            selectedPosition = pos;
            notifyItemChanged(selectedPosition);
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void setOnClickListenerPositionInt(OnClickListenerPositionInt onClickListenerPositionInt) {
        this.onClickListenerPositionInt = onClickListenerPositionInt;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        final ItemRealBinding binding;

        public ViewHolder(ItemRealBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
