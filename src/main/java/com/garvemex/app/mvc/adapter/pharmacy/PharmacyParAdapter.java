/*
 * Shows a read-only list of FastBean rows, binding each one's name and title to two text views.
 * The list is replaced as a whole through setData, which refreshes every row, and a null list
 * shows no rows.
 */
package com.garvemex.app.mvc.adapter.pharmacy;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.base.FastBean;

import java.util.List;

public class PharmacyParAdapter extends RecyclerView.Adapter<PharmacyParAdapter.ViewHolder> {
    List<FastBean> list;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_pharmacy_par, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FastBean fastBean = list.get(position);
        holder.name.setText(fastBean.getName());
        holder.title.setText(fastBean.getTitle());
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public void setData(List<FastBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    /**
     * Since each position is its own view type, holders are never recycled between rows, so every
     * row that appears inflates its own layout.
     */
    @Override
    public int getItemViewType(int position) {
        // 返回每个Item的类型（可以根据position返回不同的类型值）
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView name;
        private TextView title;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.name);
            title = itemView.findViewById(R.id.title);
        }
    }
}
