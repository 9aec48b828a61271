/*
 * RecyclerView adapter that shows a tickable list of RecPoultryDayWeightBleList entries. Each
 * row's tick comes from the entry's clearFlag, and a tap flips that flag directly on the entry in
 * the list that was passed in. The owner of that list therefore reads the selection back from its
 * own objects.
 */
package com.garvemex.app.mvc.ble;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.bean.BleOverviewAddBean;
import com.garvemex.app.global.tool.ResourceTool;

import java.util.List;

public class BleCheckboxAdapter extends RecyclerView.Adapter<BleCheckboxAdapter.ViewHolder> {
    /**
     * Held by reference, so flag changes made here are visible through the caller's list.
     */
    private List<BleOverviewAddBean.RecPoultryDayWeightBleList> dataList;

    public BleCheckboxAdapter(List<BleOverviewAddBean.RecPoultryDayWeightBleList> dataList) {
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_checkbox, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BleOverviewAddBean.RecPoultryDayWeightBleList item = dataList.get(position);
        // areaIndex -1 marks the entry labelled with R.string.全部 instead of its area title.
        holder.textView.setText(item.getAreaIndex()==-1?ResourceTool.resString(R.string.全部):item.getAreaTitle());
        // clearFlag 0 shows ic_wxz, and any other value shows ic_xz1.
        holder.checkBox.setImageResource(item.getClearFlag() == 0 ? R.mipmap.ic_wxz : R.mipmap.ic_xz1);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            // Flips 0 to 1 and every other value to 0, for example 2 becomes 0.
            // notifyDataSetChanged then rebinds every visible row.
            item.setClearFlag(item.getClearFlag()==0?1:0);
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows instead of throwing.
        return dataList == null ? 0 : dataList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView checkBox;
        TextView textView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.checkbox);
            textView = itemView.findViewById(R.id.text_view);
        }
    }
}
