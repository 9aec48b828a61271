/*
 * Lists reflux groups. Each UPwardBean row shows the text "回流" plus its area index as a title,
 * followed by a vertical nested list of its BusinessOnDetailWithBatch entries, drawn by
 * UpwardIncubationAddItemAdapter.
 */
package com.garvemex.app.ytzh.incubate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.BusinessOnDetailWithBatch;
import com.garvemex.app.global.bean.UPwardBean;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.List;

/**
 * 回流列表
 */
public class UpwardIncubationAddAdapter extends RecyclerView.Adapter<UpwardIncubationAddAdapter.ViewHolder> {

    /**
     * The caller's list is stored as given and read on every bind and count.
     */
    List<UPwardBean> list;

    public UpwardIncubationAddAdapter(List<UPwardBean> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated from the application context, with attachToRoot false so RecyclerView can
        // attach the view itself.
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_upward_incubation_add, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.modeName.setText("回流" + list.get(position).getAreaIndex());

        List<BusinessOnDetailWithBatch> listReflux = list.get(position).getListReflux();

        // Every bind creates a fresh nested adapter for that group's reflux entries.
        UpwardIncubationAddItemAdapter upwardIncubationAddItemAdapter = new UpwardIncubationAddItemAdapter(listReflux);
        holder.swipeRecyclerView.setAdapter(upwardIncubationAddItemAdapter);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so a holder is never reused
        // for a different position.
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView modeName;

        SwipeRecyclerView swipeRecyclerView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            modeName = itemView.findViewById(R.id.modeName);
            swipeRecyclerView = itemView.findViewById(R.id.swipeRecyclerView);


            // The vertical layout manager is set once, when the holder is created, and is not set
            // again on each bind.
            swipeRecyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        }
    }

}
