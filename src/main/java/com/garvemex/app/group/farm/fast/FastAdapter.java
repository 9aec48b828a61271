/*
 * A RecyclerView adapter that turns SetBean.Data entries into tiles. setList swaps the list and
 * redraws everything, onBindViewHolder fills each tile's title and icon from its entry, and a tap
 * reports the tile's position to the listener given by setClickListenerPosition. The list is held
 * by reference, so later changes to it need another setList or notify call.
 */
package com.garvemex.app.group.farm.fast;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.databinding.ItemFarmFastBinding;
import com.garvemex.app.global.base.OnClickListenerPosition;
import com.garvemex.app.mvc.fragment.mine.userinfo.SetBean;

import java.util.List;

/**
 * Quick-entry tiles of a house: each entry's name under the mipmap "icon_" + img. Taps go to the
 * listener by position.
 */
public class FastAdapter extends RecyclerView.Adapter<FastAdapter.ViewHolder> {
    private List<SetBean.Data> list;
    /**
     * Where the tiles stand ("farm" for a house page); the tiles look the same for every value.
     */
    private String typeStar;
    private OnClickListenerPosition clickListenerPosition;

    public void setList(List<SetBean.Data> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setTypeStar(String typeStar) {
        this.typeStar = typeStar;
    }

    public void setClickListenerPosition(OnClickListenerPosition clickListenerPosition) {
        this.clickListenerPosition = clickListenerPosition;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemFarmFastBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SetBean.Data data = list.get(position);
        Context context = holder.itemView.getContext();
        holder.binding.title.setText(data.getName());
        // getIdentifier returns 0 when no mipmap has that name; setImageResource(0) then leaves
        // the tile without an icon.
        holder.binding.img.setImageResource(context.getResources().getIdentifier("icon_" + data.getImg(), "mipmap", context.getPackageName()));
        holder.itemView.setOnClickListener(v -> {
            // With no listener set, taps do nothing.
            if (clickListenerPosition != null) clickListenerPosition.onItemClick(position);
        });
    }

    @Override
    public int getItemCount() {
        // Before setList, or after it is given null, no tiles are shown.
        return list == null ? 0 : list.size();
    }

    /**
     * Keeps the inflated binding so onBindViewHolder reaches title and img directly.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemFarmFastBinding binding;

        public ViewHolder(ItemFarmFastBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
