package com.garvemex.app.mvc.fragment.iot.alarmMsg;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.databinding.ItemAlarmTestingBinding;
import com.garvemex.app.global.onClick.OnClickListenerPositionObjectInt;

import java.util.List;

/**
 * The numbers of one alarm contact (AlarmUpDataInfoDialog). "upData" is reported with the row
 * position so the dialog can replace that number; "delete" removes the number from the shared
 * list here.
 */
public class AlarmTestingDialogAdapter extends RecyclerView.Adapter<AlarmTestingDialogAdapter.ViewHolder> {
    private List<String> list;
    private OnClickListenerPositionObjectInt onClickListenerPositionObjectInt;

    public AlarmTestingDialogAdapter(List<String> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemAlarmTestingBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.binding.id.setText(String.valueOf(position + 1));
        holder.binding.phone.setText(list.get(position));
        holder.binding.lineBg.setBackgroundResource(position % 2 == 0 ? R.color.colorBgF8 : R.color.white);
        holder.binding.upData.setOnClickListener(v -> {
            if (onClickListenerPositionObjectInt != null)
                onClickListenerPositionObjectInt.onItemClick("upData", holder.getAdapterPosition(), holder.getAdapterPosition());
        });
        holder.binding.delete.setOnClickListener(v -> {
            list.remove(holder.getAdapterPosition());
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void setOnClickListenerPositionObjectInt(OnClickListenerPositionObjectInt onClickListenerPositionObjectInt) {
        this.onClickListenerPositionObjectInt = onClickListenerPositionObjectInt;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        final ItemAlarmTestingBinding binding;

        public ViewHolder(ItemAlarmTestingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
