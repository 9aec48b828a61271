package com.garvemex.app.mvc.adapter.iot;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garvemex.app.R;
import com.garvemex.app.global.base.BaseApplication;
import com.garvemex.app.global.data.GeneralData;

import java.util.List;

/**
 * Shows read-only GeneralData rows, putting getName, getK and getV into the name, day and
 * yesterday views respectively. The data arrives through setList, which redraws every row. Before
 * that the adapter reports zero rows.
 */
public class IotConsumingAdapter extends RecyclerView.Adapter<IotConsumingAdapter.ViewHolder> {
    /**
     * Null until setList is called. getItemCount returns 0 for null.
     */
    List<GeneralData> list;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        return new ViewHolder(LayoutInflater.from(BaseApplication.instance)
                .inflate(R.layout.item_iot_consuming, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        GeneralData generalData = list.get(position);
        // Each value is converted with toString, so a null name, K or V throws
        // NullPointerException during binding.
        holder.name.setText(generalData.getName().toString());
        holder.day.setText(generalData.getK().toString());
        holder.yesterday.setText(generalData.getV().toString());
    }


    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * Replaces the list reference and redraws all rows.
     */
    public void setList(List<GeneralData> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView name, yesterday, day;


        public ViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.name);
            yesterday = (TextView) itemView.findViewById(R.id.yesterday);
            day = (TextView) itemView.findViewById(R.id.day);
        }

    }

}
