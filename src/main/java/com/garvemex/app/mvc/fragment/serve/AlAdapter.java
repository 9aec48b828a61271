package com.garvemex.app.mvc.fragment.serve;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.databinding.ItemAlBinding;
import com.garvemex.app.global.bean.AlBean;
import com.garvemex.app.global.onClick.NoDoubleClickListener;
import com.garvemex.app.global.onClick.OnClickListenerPositionInt;
import com.garvemex.app.global.tool.DateUtils;

import java.util.List;

/**
 * Notice rows: title, category, publisher and time. A tap reports the row position. The list is
 * shared with the caller, which refills it and calls notifyDataSetChanged.
 */
public class AlAdapter extends RecyclerView.Adapter<AlAdapter.ViewHolder> {
    private List<AlBean.Data> list;
    private OnClickListenerPositionInt onClickListenerPositionInt;

    public AlAdapter(List<AlBean.Data> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemAlBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AlBean.Data data = list.get(position);
        holder.binding.titleTv.setText(DateUtils.getContent(data.getTitle()));
        holder.binding.categoryName.setText(DateUtils.getContent(data.getCategoryName()));
        holder.binding.nameTv.setText(DateUtils.getContent(data.getNickName()));
        holder.binding.timeTv.setText(DateUtils.getContent(data.getCreateTime()));
        holder.itemView.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                if (onClickListenerPositionInt != null) onClickListenerPositionInt.onItemClick(holder.getAdapterPosition());
            }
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
        final ItemAlBinding binding;

        public ViewHolder(ItemAlBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
