/*
 * Binds each BusinessOnDetailWithBatch entry to one row showing its short name, egg count, car
 * label and age.
 */
package com.garvemex.app.ytzh.incubate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.bean.BusinessOnDetailWithBatch;
import com.garvemex.app.global.tool.DateUtils;

import java.util.List;

public class UpwardIncubationAddItemAdapter extends RecyclerView.Adapter<UpwardIncubationAddItemAdapter.ViewHolder> {

    List<BusinessOnDetailWithBatch> list;

    /**
     * Keeps the caller's list reference, not a copy, so changes to that list appear once the owner
     * notifies the adapter.
     */
    public UpwardIncubationAddItemAdapter(List<BusinessOnDetailWithBatch> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance).inflate(R.layout.item_upward_incubation_add_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {

        // Rows alternate: white at even positions, colorBgF8 at odd ones.
        holder.linearBg.setBackgroundResource(position % 2 == 0 ? R.color.white : R.color.colorBgF8);

        BusinessOnDetailWithBatch data = list.get(position);

        holder.batchId.setText(DateUtils.getContent(data.getShortName()));
        holder.eggCount.setText(data.getEggCount() + "");
        // The car label is the index alone for car type 0; any other type appends the car code in
        // brackets, so index 3 with code A shows 3(A).
        holder.id.setText(data.getCarIndex() + (data.getCarType() != 0 ? "(" + data.getCarCode() + ")" : ""));


        // A day age of 0 shows "--"; otherwise day age with week age in brackets, such as 150(21).
        if (list.get(position).getDayAge() != 0) {
            holder.dayAge.setText(list.get(position).getDayAge() + "(" + list.get(position).getWeekAge() + ")");
        } else {
            holder.dayAge.setText("--");
        }

    }


    @Override
    public int getItemCount() {
        // A null list yields no rows instead of failing.
        return list == null ? 0 : list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout linearBg;

        private TextView batchId, id, eggCount, dayAge;

        public ViewHolder(View itemView) {
            super(itemView);

            linearBg = itemView.findViewById(R.id.linearBg);
            id = (TextView) itemView.findViewById(R.id.id);
            eggCount = (TextView) itemView.findViewById(R.id.eggCount);
            dayAge = (TextView) itemView.findViewById(R.id.dayAge);
            batchId = (TextView) itemView.findViewById(R.id.batchId);

        }
    }
}
