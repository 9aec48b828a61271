package com.garvemex.app.mvc.fragment.iot.group;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.databinding.ItemGroupitemBinding;
import com.garvemex.app.global.data.GeneralData;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.tool.ResourceTool;

import java.util.List;

/**
 * Grid of a farm's statistic cells (IotGroupOverviewAdapter): k is the icon, v the title, name
 * the value and diffValue the value's colour resource.
 */
public class GroupItemAdapter extends RecyclerView.Adapter<GroupItemAdapter.ViewHolder> {

    private List<GeneralData> list;
    private OnClickListenerPositionInt onClickListenerPositionInt;

    public GroupItemAdapter(List<GeneralData> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemGroupitemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GeneralData data = list.get(position);
        holder.binding.icon.setImageResource((int) data.getK());
        holder.binding.tvTitle.setText(String.valueOf(data.getV()));
        holder.binding.tvContent.setText(String.valueOf(data.getName()));
        holder.binding.tvContent.setTextColor(ResourceTool.resColor((int) data.getDiffValue()));
        holder.itemView.setOnClickListener(v -> {
            if (onClickListenerPositionInt != null) onClickListenerPositionInt.onItemClick(holder.getAdapterPosition());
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
        final ItemGroupitemBinding binding;

        public ViewHolder(ItemGroupitemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
