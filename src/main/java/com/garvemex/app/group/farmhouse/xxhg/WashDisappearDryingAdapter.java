/*
 * Shows a fixed list of MineBean rows in a RecyclerView, each row inflating item_environment_tow
 * and putting the bean's name in the title view and its content in the content view. The list is
 * given once at construction and never swapped, so callers change rows by editing that list and
 * notifying the adapter themselves.
 */
package com.garvemex.app.group.farmhouse.xxhg;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.bean.MineBean;

import java.util.List;

/**
 * The temperature readings of the wash/disinfect/dry room: each sensor's label and value.
 */
public class WashDisappearDryingAdapter extends RecyclerView.Adapter<WashDisappearDryingAdapter.ViewHolder> {
    private final List<MineBean> list;

    public WashDisappearDryingAdapter(List<MineBean> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_environment_tow, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.title.setText(list.get(position).getName());
        holder.content.setText(list.get(position).getContent());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Both views are looked up once per holder, so binding a recycled row only sets text and
         * does not search the view tree again.
         */
        private final TextView title, content;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            content = itemView.findViewById(R.id.content);
        }
    }
}
