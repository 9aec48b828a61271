/*
 * Lists GeneralData rows as title and icon items, with the list fixed at construction and a
 * position listener set separately. Each bind sets the text, icon and divider, then installs a
 * click handler that reports the holder's current adapter position to the listener, if one is set.
 */
package com.garvemex.app.mvc.adapter.iot;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.databinding.ItemMineBinding;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;

import java.util.List;

/**
 * The clean-heat (wash and dry) types of an idle washing house: k is the name, v its icon. A tap
 * reports the row position.
 */
public class IotHCleanHeatTypeAdapter extends RecyclerView.Adapter<IotHCleanHeatTypeAdapter.ViewHolder> {
    /**
     * Given once in the constructor; getItemCount treats null as an empty list.
     */
    private List<GeneralData> list;
    private OnClickListenerPositionInt onClickListenerPosition;

    public IotHCleanHeatTypeAdapter(List<GeneralData> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemMineBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GeneralData data = list.get(position);
        holder.binding.title.setText(String.valueOf(data.getK()));
        // v must be an Integer drawable resource id, because the unboxing cast fails on any other
        // type, including null.
        holder.binding.icon.setImageResource((int) data.getV());
        // The last row hides its divider.
        holder.binding.xian.setVisibility(position == list.size() - 1 ? View.GONE : View.VISIBLE);
        holder.itemView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The position is read at tap time, not captured at bind, so it follows the row;
                // for example a row bound at 2 that later shifts to 1 reports 1.
                if (onClickListenerPosition != null) onClickListenerPosition.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Can be set before or after binding, because the click handler reads the field when tapped;
     * with null, taps report nothing.
     */
    public void setOnClickListenerPosition(OnClickListenerPositionInt onClickListenerPosition) {
        this.onClickListenerPosition = onClickListenerPosition;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        final ItemMineBinding binding;

        public ViewHolder(ItemMineBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
