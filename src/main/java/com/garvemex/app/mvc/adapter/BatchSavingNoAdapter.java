/*
 * Lists house names read-only, with no selection and no click handling. setData swaps in the list
 * and redraws every row, and a null list shows no rows.
 */
package com.garvemex.app.mvc.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.IotHouseBean;

import java.util.List;

public class BatchSavingNoAdapter extends RecyclerView.Adapter<BatchSavingNoAdapter.ViewHolder> {

    /**
     * Held by reference; changes the caller makes to this list appear only after setData or
     * another notify call.
     */
    List<IotHouseBean.Data> houseList;

    @NonNull
    @Override
    public BatchSavingNoAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_batch_saving_no, parent, false);
        return new BatchSavingNoAdapter.ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull BatchSavingNoAdapter.ViewHolder holder, final int position) {
        // Only the name is bound; each row keeps the same layout regardless of the item.
        holder.houseName.setText(houseList.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return houseList != null ? houseList.size() : 0;
    }

    public void setData(List<IotHouseBean.Data> houseList) {
        this.houseList = houseList;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView houseName;

        public ViewHolder(View itemView) {
            super(itemView);
            houseName = itemView.findViewById(R.id.houseName);
        }

    }
}
